// Stand-in for Viritin's sortable lazy list: pages are fetched in the current sort (ascending, no
// property, until a sort), and a sort drops those fetched.
package org.vaadin.viritin;

import java.util.List;

public class SortableLazyList<T> extends LazyList<T> {
    public interface SortablePagingProvider<T> {
        List<T> findEntities(int firstRow, boolean sortAscending, String property);
    }

    private boolean sortAscending = true;
    private String sortProperty;

    public SortableLazyList(SortablePagingProvider<T> sortablePagingProvider, CountProvider countProvider,
                            int pageSize) {
        super(null, countProvider, pageSize);
        pagingProvider = firstRow -> sortablePagingProvider.findEntities(firstRow, sortAscending, sortProperty);
    }

    public void sort(boolean ascending, String property) {
        sortAscending = ascending;
        sortProperty = property;
        pages.clear();
    }
}
