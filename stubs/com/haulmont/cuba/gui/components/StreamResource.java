// Stand-in for the platform's stream resource.
package com.haulmont.cuba.gui.components;

import java.io.InputStream;
import java.util.function.Supplier;

public class StreamResource {
    private Supplier<InputStream> streamSupplier;
    private String mimeType;

    public StreamResource setStreamSupplier(Supplier<InputStream> streamSupplier) {
        this.streamSupplier = streamSupplier;
        return this;
    }

    public StreamResource setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public Supplier<InputStream> getStreamSupplier() {
        return streamSupplier;
    }

    public String getMimeType() {
        return mimeType;
    }
}
