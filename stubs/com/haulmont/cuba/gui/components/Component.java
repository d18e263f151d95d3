// Stand-in for the platform's UI component: one over a Vaadin component gives it here.
package com.haulmont.cuba.gui.components;

public interface Component {
    default com.vaadin.ui.Component getComposition() {
        return null;
    }
}
