// Stand-in for the platform's metadata annotation: marks a field as an entity's meta-property.
package com.haulmont.chile.core.annotations;

public @interface MetaProperty {
}
