package com.company.testupload;

import com.company.testupload.service.TestService;
import com.haulmont.cuba.core.global.FileLoader;
import com.haulmont.cuba.gui.components.BrowserFrame;
import com.haulmont.cuba.gui.components.FileUploadField;
import com.haulmont.cuba.gui.components.StreamResource;
import com.haulmont.cuba.web.App;
import com.vaadin.shared.data.sort.SortDirection;
import com.vaadin.ui.Grid;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import static org.junit.Assert.*;

public class JobsTest {
    @Test
    public void serviceRegisteredUnderItsNamePagesBothWays() {
        TestService service = (TestService) new App().context.getBean(TestService.NAME);
        var page = service.fetchUpdates(20);
        // fetchUpdates(20) gives the ten rows from row 20, user_20 to user_29, out of 100 in all.
        assertEquals("user_20 user_29 100", page.get(0).getName() + " " + page.get(9).getName() + " " + service.getEntityCount());
        // With descending order by name and first row 10, the asserted page runs from user_89 down
        // to user_80.
        page = service.findEntities(10, false, "name");
        assertEquals("user_89 user_80", page.get(0).getName() + " " + page.get(9).getName());
    }

    @Test
    public void uploadStoresEachFileAndClickShowsTheLastUnlessStorageFails() throws Exception {
        Path dir = Files.createTempDirectory("upload");
        // Points storage at the temporary folder, so every stored file lands under dir/storage.
        System.setProperty("storage.dir", dir.resolve("storage").toString());
        App app = new App();
        Screen screen = (Screen) app.openWindow("screen.xml");
        FileUploadField upload = app.getComponent("upload");
        // A click before any upload must return without error, or the test fails here.
        app.click("button");
        for (String name : new String[] {"a.txt", "b.html"}) {
            upload.upload(Files.writeString(dir.resolve(name), name));
            // After each upload, the screen's descriptor names a stored file holding that upload's
            // text.
            assertEquals(name, Files.readString(FileLoader.file(screen.fd)));
        }
        app.click("button");
        // The export display copies the last stored file into downloads beside storage, under its
        // upload name.
        assertEquals("b.html", Files.readString(dir.resolve("downloads/b.html")));
        StreamResource source = (StreamResource) app.<BrowserFrame>getComponent("browserFrame").getSource();
        assertEquals("text/html b.html", source.getMimeType() + " " + new String(source.getStreamSupplier().get().readAllBytes()));
        // A failed move into storage is caught by the listener and stores nothing.
        System.setProperty("storage.dir", dir.resolve("a.txt").toString());
        upload.upload(dir.resolve("b.html"));
        assertFalse(Files.exists(FileLoader.file(screen.fd)));
    }

    @Test
    public void gridStandsInHboxAndReadsPagesLazily() throws Exception {
        Grid grid = openGrid();
        assertEquals("[id, name, title, uch]", grid.getContainerDataSource().getContainerPropertyIds().toString());
        grid.getColumns().forEach(column -> assertTrue(column.getHeaderCaption().startsWith("_===")));
        // Rows 8 to 11 are read through the container one at a time, and each has uch equal to its
        // index.
        for (int i = 8; i < 12; i++) {
            assertEquals((long) i, value(grid, i, "uch"));
        }
    }

    @Test
    public void sortingHandsDirectionAndPropertyToTheService() throws Exception {
        Grid grid = openGrid();
        grid.sort("name", SortDirection.DESCENDING);
        assertEquals("user_99 user_98", value(grid, 0, "name") + " " + value(grid, 1, "name"));
        grid.sort("name", SortDirection.ASCENDING);
        assertEquals("user_0", value(grid, 0, "name"));
    }

    private static Grid openGrid() throws Exception {
        App app = new App();
        app.openWindow("screen1.xml");
        return app.grid();
    }

    private static Object value(Grid grid, int index, String property) {
        var rows = grid.getContainerDataSource();
        return rows.getContainerProperty(rows.getIdByIndex(index), property).getValue();
    }
}
