// Stand-in for the platform's components factory.
package com.haulmont.cuba.gui.xml.layout;

import com.haulmont.cuba.gui.components.Component;

public class ComponentsFactory {
    public <T extends Component> T createComponent(Class<T> type) {
        try {
            // Instantiates the given class itself, not a platform implementation of it.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create " + type, e);
        }
    }
}
