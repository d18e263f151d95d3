// Stand-in for the platform's vertical box: wraps a real Vaadin VerticalLayout.
package com.haulmont.cuba.gui.components;

import com.vaadin.ui.VerticalLayout;

public class VBoxLayout implements Component {
    private final VerticalLayout layout = new VerticalLayout();

    @Override
    public VerticalLayout getComposition() {
        return layout;
    }
}
