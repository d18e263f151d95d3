// Stand-in for the platform's upload field: the host, as the browser, hands it each file.
package com.haulmont.cuba.gui.components;

import com.haulmont.cuba.core.entity.FileDescriptor;
import com.haulmont.cuba.gui.upload.FileUploadingAPI;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.inject.Inject;

public class FileUploadField implements Component {
    @Inject
    private FileUploadingAPI fileUploadingAPI;

    private final List<Consumer<Path>> succeedListeners = new ArrayList<>();
    private UUID fileId;
    private FileDescriptor fileDescriptor;

    public void addFileUploadSucceedListener(Consumer<Path> listener) {
        succeedListeners.add(listener);
    }

    public void upload(Path file) throws IOException {
        fileId = fileUploadingAPI.saveFile(file);
        // Only the name is set here, while the platform's field also fills in the descriptor's
        // extension, size and creation date.
        fileDescriptor = new FileDescriptor();
        fileDescriptor.setName(file.getFileName().toString());
        succeedListeners.forEach(listener -> listener.accept(file));
    }

    public UUID getFileId() {
        return fileId;
    }

    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
