// Stand-in for the platform's file descriptor entity: the name of a file kept in file storage.
package com.haulmont.cuba.core.entity;

public class FileDescriptor extends BaseUuidEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
