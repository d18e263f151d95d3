// Stand-in for the platform's metadata annotation: names an entity's meta-class.
package com.haulmont.chile.core.annotations;

public @interface MetaClass {
    String name();
}
