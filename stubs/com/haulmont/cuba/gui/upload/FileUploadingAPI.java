// Stand-in for the platform's upload service: keeps each upload as a temporary file under a new
// id until it is moved into file storage.
package com.haulmont.cuba.gui.upload;

import com.haulmont.cuba.core.entity.FileDescriptor;
import com.haulmont.cuba.core.global.FileLoader;
import com.haulmont.cuba.core.global.FileStorageException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

public class FileUploadingAPI {
    private static Path temporary(UUID fileId) {
        return Paths.get(System.getProperty("java.io.tmpdir"), "upload-" + fileId);
    }

    public UUID saveFile(Path source) throws IOException {
        UUID fileId = UUID.randomUUID();
        Files.copy(source, temporary(fileId));
        return fileId;
    }

    public void putFileIntoStorage(UUID fileId, FileDescriptor fd) throws FileStorageException {
        try {
            Files.createDirectories(FileLoader.file(fd).getParent());
            Files.move(temporary(fileId), FileLoader.file(fd));
        } catch (IOException e) {
            throw new FileStorageException(e);
        }
    }
}
