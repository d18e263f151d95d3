// Stand-in for Viritin's lazy list: sized by its count provider, fetching and keeping a page of
// rows when a row of it is first read.
package org.vaadin.viritin;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LazyList<T> extends AbstractList<T> {
    public interface PagingProvider<T> {
        List<T> findEntities(int firstRow);
    }

    public interface CountProvider {
        int size();
    }

    protected PagingProvider<T> pagingProvider;
    private final CountProvider countProvider;
    private final int pageSize;
    protected final Map<Integer, List<T>> pages = new HashMap<>();

    public LazyList(PagingProvider<T> pagingProvider, CountProvider countProvider, int pageSize) {
        this.pagingProvider = pagingProvider;
        this.countProvider = countProvider;
        this.pageSize = pageSize;
    }

    @Override
    public T get(int index) {
        List<T> page = pages.computeIfAbsent(index / pageSize, p -> pagingProvider.findEntities(p * pageSize));
        return page.get(index % pageSize);
    }

    @Override
    public int size() {
        return countProvider.size();
    }
}
