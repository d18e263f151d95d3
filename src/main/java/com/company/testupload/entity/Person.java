/*
 * CUBA metadata class, not a persistent entity, holding a numeric uch, a name and a title;
 * TestServiceBean creates instances with new. Each setter compares the value before and after the
 * write so that listeners only hear about real changes, while the constructor sets all three
 * fields with no notification.
 */
package com.company.testupload.entity;

import com.haulmont.chile.core.annotations.MetaClass;
import com.haulmont.chile.core.annotations.MetaProperty;
import com.haulmont.chile.core.annotations.NamePattern;
import com.haulmont.chile.core.model.utils.InstanceUtils;
import com.haulmont.cuba.core.entity.BaseUuidEntity;
import com.haulmont.cuba.core.sys.CubaEnhanced;

/**
 * A Person's instance name is its name value.
 */
@NamePattern("%s|name")
@MetaClass(name = "testupload$Person")
public class Person extends BaseUuidEntity implements CubaEnhanced {

    private static final long serialVersionUID = -8346930786689322873L;

    /**
     * Writes the fields directly, so construction fires no propertyChanged events.
     */
    public Person(Long uch, String name, String title) {

        this.uch = uch;

        this.name = name;

        this.title = title;
    }

    @MetaProperty
    protected Long uch;

    @MetaProperty
    protected String name;

    @MetaProperty
    protected String title;


    public void setUch(Long uch) {
        Long __prev = getUch();
        this.uch = uch;
        Long __new = getUch();
        // An unchanged value fires no event, including null replaced by null; for example,
        // setUch(5L) when uch is already 5 stays silent.
        if (!InstanceUtils.propertyValueEquals(__prev, __new)) {
            propertyChanged("uch", __prev, __new);
        }
    }

    public Long getUch() {
        return uch;
    }

    public void setName(String name) {
        String __prev = getName();
        this.name = name;
        String __new = getName();
        if (!InstanceUtils.propertyValueEquals(__prev, __new)) {
            propertyChanged("name", __prev, __new);
        }
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        String __prev = getTitle();
        this.title = title;
        String __new = getTitle();
        if (!InstanceUtils.propertyValueEquals(__prev, __new)) {
            propertyChanged("title", __prev, __new);
        }
    }

    public String getTitle() {
        return title;
    }


}
