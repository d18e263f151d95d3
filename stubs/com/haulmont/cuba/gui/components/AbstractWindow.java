// Stand-in for the platform's screen controller base class.
package com.haulmont.cuba.gui.components;

import java.util.Map;

public class AbstractWindow {
    public void init(Map<String, Object> params) {
    }
}
