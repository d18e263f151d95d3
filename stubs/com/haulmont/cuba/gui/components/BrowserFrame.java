// Stand-in for the platform's browser frame: keeps the resource it shows.
package com.haulmont.cuba.gui.components;

public class BrowserFrame implements Component {
    private Object source;

    public <R> R setSource(Class<R> type) throws ReflectiveOperationException {
        R resource = type.getDeclaredConstructor().newInstance();
        source = resource;
        return resource;
    }

    public Object getSource() {
        return source;
    }
}
