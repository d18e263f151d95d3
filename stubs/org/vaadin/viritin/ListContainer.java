// Stand-in for Viritin's list container: a Vaadin container whose item ids are the list's rows,
// read only when asked for, and whose properties are the bean class's readable properties.
package org.vaadin.viritin;

import com.vaadin.data.Container;
import com.vaadin.data.Property;
import com.vaadin.data.util.AbstractInMemoryContainer;
import com.vaadin.data.util.BeanItem;
import com.vaadin.data.util.BeanItemContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListContainer<T> extends AbstractInMemoryContainer<T, String, BeanItem<T>>
        implements Container.Sortable {
    private final BeanItemContainer<T> properties;

    public ListContainer(Class<T> type, List<T> list) {
        properties = new BeanItemContainer<>(type);
        setAllItemIds(list);
    }

    public ListContainer(Collection<T> collection) {
        this((Class<T>) collection.iterator().next().getClass(), new ArrayList<>(collection));
    }

    @Override
    public BeanItem<T> getItem(Object itemId) {
        return getUnfilteredItem(itemId);
    }

    @Override
    protected BeanItem<T> getUnfilteredItem(Object itemId) {
        return new BeanItem<>((T) itemId);
    }

    @Override
    public Collection<String> getContainerPropertyIds() {
        return properties.getContainerPropertyIds();
    }

    @Override
    public Class<?> getType(Object propertyId) {
        return properties.getType(propertyId);
    }

    @Override
    public Property<?> getContainerProperty(Object itemId, Object propertyId) {
        return getItem(itemId).getItemProperty(propertyId);
    }

    @Override
    public Collection<?> getSortableContainerPropertyIds() {
        return getContainerPropertyIds();
    }

    @Override
    public void sort(Object[] propertyId, boolean[] ascending) {
        if (getAllItemIds() instanceof SortableLazyList) {
            // No property means no sort: ascending, as before the first sort.
            boolean sorted = propertyId.length > 0;
            ((SortableLazyList<T>) getAllItemIds()).sort(!sorted || ascending[0], sorted ? (String) propertyId[0] : null);
            fireItemSetChange();
        }
    }
}
