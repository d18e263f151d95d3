// Stand-in for the platform's client configuration: its export display plays the browser's
// download into a folder "downloads" beside storage.
package com.haulmont.cuba.gui;

import com.haulmont.cuba.core.entity.FileDescriptor;
import com.haulmont.cuba.core.global.FileLoader;
import com.haulmont.cuba.gui.components.AbstractWindow;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class AppConfig {
    /**
     * The frame argument is ignored, and each call returns a new display.
     */
    public static ExportDisplay createExportDisplay(AbstractWindow frame) {
        return new ExportDisplay();
    }

    public static class ExportDisplay {
        public void show(FileDescriptor fd) {
            try {
                Path stored = FileLoader.file(fd).toAbsolutePath();
                Path downloads = Files.createDirectories(stored.getParent().resolveSibling("downloads"));
                Path target = Files.copy(stored, downloads.resolve(fd.getName()), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("downloaded to " + target);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
