// Stand-in for the platform's marker of enhanced entity classes.
package com.haulmont.cuba.core.sys;

public interface CubaEnhanced {
}
