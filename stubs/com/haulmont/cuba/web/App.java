// The stand-in host: plays the platform's web client, which opens screens from their descriptors,
// and its user, from the command line: upload FILE... | grid [PROPERTY asc|desc] (see README.md).
package com.haulmont.cuba.web;

import com.haulmont.cuba.core.global.FileLoader;
import com.haulmont.cuba.gui.components.AbstractWindow;
import com.haulmont.cuba.gui.components.BrowserFrame;
import com.haulmont.cuba.gui.components.Component;
import com.haulmont.cuba.gui.components.FileUploadField;
import com.haulmont.cuba.gui.components.HBoxLayout;
import com.haulmont.cuba.gui.components.StreamResource;
import com.haulmont.cuba.gui.data.DataSupplier;
import com.haulmont.cuba.gui.upload.FileUploadingAPI;
import com.haulmont.cuba.gui.xml.layout.ComponentsFactory;
import com.vaadin.shared.data.sort.SortDirection;
import com.vaadin.ui.Grid;
import com.vaadin.ui.Layout;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.w3c.dom.Element;

public class App {
    private static final Map<String, Class<? extends Component>> TYPES = Map.of("upload", FileUploadField.class,
            "browserFrame", BrowserFrame.class, "hbox", HBoxLayout.class);

    public final GenericXmlApplicationContext context = new GenericXmlApplicationContext();
    private final Map<String, Object> components = new HashMap<>();
    private final Map<String, String> invokes = new HashMap<>();
    private AbstractWindow window;

    public App() {
        context.load("classpath:com/company/testupload/spring.xml");
        for (Class<?> bean : new Class<?>[] {ComponentsFactory.class, FileUploadingAPI.class, FileLoader.class,
                DataSupplier.class}) {
            context.registerBean(bean);
        }
        context.refresh();
    }

    public AbstractWindow openWindow(String descriptor) throws Exception {
        var elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/com/company/testupload/" + descriptor)).getElementsByTagName("*");
        window = (AbstractWindow) Class.forName(((Element) elements.item(0)).getAttribute("class")).getConstructor().newInstance();
        for (int i = 1; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            Class<? extends Component> type = TYPES.get(element.getTagName());
            if (type != null) {
                // Only upload, browserFrame and hbox tags become components here, and none is
                // added to its parent, while the platform builds every element of the descriptor
                // and nests it.
                components.put(element.getAttribute("id"), inject(context.getBean(ComponentsFactory.class).createComponent(type)));
            }
            invokes.put(element.getAttribute("id"), element.getAttribute("invoke"));
        }
        // init gets an empty map here, while the platform passes the parameters the screen was
        // opened with.
        inject(window).init(new HashMap<>());
        return window;
    }

    private <T> T inject(T target) throws IllegalAccessException {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                Object component = components.get(field.getName());
                field.set(target, component != null ? component : context.getBean(field.getType()));
            }
        }
        return target;
    }

    public <T> T getComponent(String id) {
        return (T) components.get(id);
    }

    public void click(String id) throws Exception {
        window.getClass().getMethod(invokes.get(id)).invoke(window);
    }

    public Grid grid() {
        Layout hbox = this.<HBoxLayout>getComponent("hbox").getComposition();
        return (Grid) ((Layout) hbox.iterator().next()).iterator().next();
    }

    public static void main(String[] args) throws Exception {
        App app = new App();
        if (args[0].equals("upload")) {
            app.openWindow("screen.xml");
            for (int i = 1; i < args.length; i++) {
                app.<FileUploadField>getComponent("upload").upload(Paths.get(args[i]));
                app.click("button");
                StreamResource source = (StreamResource) app.<BrowserFrame>getComponent("browserFrame").getSource();
                System.out.println(source.getMimeType() + "\n" + new String(source.getStreamSupplier().get().readAllBytes()));
            }
        } else {
            app.openWindow("screen1.xml");
            Grid grid = app.grid();
            if (args.length > 2) {
                grid.sort(args[1], args[2].equals("desc") ? SortDirection.DESCENDING : SortDirection.ASCENDING);
            }
            grid.getColumns().forEach(column -> System.out.print(column.getHeaderCaption() + " "));
            System.out.println();
            var rows = grid.getContainerDataSource();
            for (int i = 0; i < 12; i++) {
                System.out.println(rows.getItem(rows.getIdByIndex(i)));
            }
        }
        app.context.close();
    }
}
