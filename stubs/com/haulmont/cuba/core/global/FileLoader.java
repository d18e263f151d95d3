// Stand-in for the platform's file loader. File storage is the folder named by the system property
// storage.dir (default: "storage"), each file under its descriptor's id.
package com.haulmont.cuba.core.global;

import com.haulmont.cuba.core.entity.FileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileLoader {
    public static Path file(FileDescriptor fd) {
        return Paths.get(System.getProperty("storage.dir", "storage"), fd.getId().toString());
    }

    public InputStream openStream(FileDescriptor fd) throws FileStorageException {
        try {
            return Files.newInputStream(file(fd));
        } catch (IOException e) {
            throw new FileStorageException(e);
        }
    }
}
