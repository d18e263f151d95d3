// Stand-in for the platform's horizontal box: wraps a real Vaadin HorizontalLayout.
package com.haulmont.cuba.gui.components;

import com.haulmont.cuba.web.gui.components.WebComponentsHelper;
import com.vaadin.ui.HorizontalLayout;

public class HBoxLayout implements Component {
    private final HorizontalLayout layout = new HorizontalLayout();

    public void add(Component component) {
        layout.addComponent(WebComponentsHelper.unwrap(component));
    }

    @Override
    public HorizontalLayout getComposition() {
        return layout;
    }
}
