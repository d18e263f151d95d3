// Stand-in for the platform's file storage error.
package com.haulmont.cuba.core.global;

public class FileStorageException extends Exception {
    public FileStorageException(Throwable cause) {
        super(cause);
    }
}
