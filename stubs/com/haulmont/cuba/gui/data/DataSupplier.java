// Stand-in for the platform's data supplier: keeps no database, so a commit gives the entity back.
package com.haulmont.cuba.gui.data;

public class DataSupplier {
    public <E> E commit(E entity) {
        return entity;
    }
}
