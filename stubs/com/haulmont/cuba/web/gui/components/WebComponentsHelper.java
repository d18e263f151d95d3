// Stand-in for the platform's web component helpers.
package com.haulmont.cuba.web.gui.components;

import com.haulmont.cuba.gui.components.Component;

public class WebComponentsHelper {
    public static com.vaadin.ui.Component unwrap(Component component) {
        return component.getComposition();
    }
}
