/*
 * Lets a user upload a file, keep it in file storage and later view it. When the upload field
 * reports success, the listener in init moves the temporary upload into storage, commits the
 * descriptor and keeps it in fd. onButtonClick reuses that fd to open the export display and to
 * stream the content into the browser frame. The button therefore relies on a successful upload
 * having happened first.
 */
package com.company.testupload;

import com.haulmont.cuba.core.entity.FileDescriptor;
import com.haulmont.cuba.core.global.FileLoader;
import com.haulmont.cuba.core.global.FileStorageException;
import com.haulmont.cuba.gui.AppConfig;
import com.haulmont.cuba.gui.components.AbstractWindow;
import com.haulmont.cuba.gui.components.BrowserFrame;
import com.haulmont.cuba.gui.components.FileUploadField;
import com.haulmont.cuba.gui.components.StreamResource;
import com.haulmont.cuba.gui.data.DataSupplier;
import com.haulmont.cuba.gui.upload.FileUploadingAPI;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import javax.inject.Inject;

public class Screen extends AbstractWindow {
    @Inject
    private FileUploadingAPI fileUploadingAPI;
    @Inject
    private FileUploadField upload;
    @Inject
    private DataSupplier dataSupplier;

    FileDescriptor fd;

    @Inject
    private FileLoader fileLoader;

    @Override
    public void init(Map<String, Object> params) {
        upload.addFileUploadSucceedListener((event)->{
            try {
                // The move into storage happens before the commit, so a FileStorageException skips
                // the commit and leaves fd unchanged.
                fileUploadingAPI.putFileIntoStorage(upload.getFileId(),upload.getFileDescriptor());
                fd = upload.getFileDescriptor();

            // commit returns the persisted instance, kept in f, while fd still holds the
            // descriptor taken from the upload field.
            FileDescriptor f=dataSupplier.commit(fd);
                System.out.println(fd);
                System.out.println(f);
            } catch (FileStorageException e) {
                e.printStackTrace();
            }
        });
    }

    public void onButtonClick()  {
        try {
            AppConfig.createExportDisplay(this).show(
                    fd);
            InputStream inputstream=fileLoader.openStream(fd);
            // The supplier hands out the one stream opened above; the MIME type is guessed from
            // the file name's extension and may be null when unknown.
            browserFrame.setSource(StreamResource.class).setStreamSupplier(() -> inputstream)
                    .setMimeType(Files.probeContentType(Paths.get(fd.getName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Inject
    BrowserFrame browserFrame;
}
