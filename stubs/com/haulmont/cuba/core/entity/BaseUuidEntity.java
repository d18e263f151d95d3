// Stand-in for the platform's entity base class: a serializable entity with a UUID id.
package com.haulmont.cuba.core.entity;

import java.io.Serializable;
import java.util.UUID;

public class BaseUuidEntity implements Serializable {
    protected UUID id = UUID.randomUUID();

    public UUID getId() {
        return id;
    }

    // Nothing here listens.
    protected void propertyChanged(String property, Object prevValue, Object newValue) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "-" + id;
    }
}
