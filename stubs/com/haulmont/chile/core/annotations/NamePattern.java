// Stand-in for the platform's metadata annotation: the pattern of an entity's instance name.
package com.haulmont.chile.core.annotations;

public @interface NamePattern {
    String value();
}
