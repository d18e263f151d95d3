/*
 * Builds a Vaadin Grid inside a CUBA box layout and tries several sortable containers of Person
 * rows. init wraps the grid in a VBoxLayout and adds it to the injected hbox. It then builds three
 * containers: an in-memory BeanItemContainer with a custom ItemSorter, a lazily paged
 * myListContainer fed by TestService, and a ListContainer over a SortableLazyList, which is the
 * one bound to the grid. The sorter and container overrides print their arguments to standard
 * output so sort calls can be watched.
 */
package com.company.testupload;

import com.company.testupload.entity.Person;
import com.company.testupload.service.TestService;
import com.google.common.collect.Lists;
import com.haulmont.cuba.gui.components.AbstractWindow;
import com.haulmont.cuba.gui.components.Component;
import com.haulmont.cuba.gui.components.HBoxLayout;
import com.haulmont.cuba.gui.components.VBoxLayout;
import com.haulmont.cuba.gui.xml.layout.ComponentsFactory;
import com.haulmont.cuba.web.gui.components.WebComponentsHelper;
import com.vaadin.data.Container;
import com.vaadin.data.Item;
import com.vaadin.data.util.BeanItemContainer;
import com.vaadin.data.util.GeneratedPropertyContainer;
import com.vaadin.data.util.ItemSorter;
import com.vaadin.data.util.PropertyValueGenerator;
import com.vaadin.ui.Grid;
import com.vaadin.ui.Layout;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.vaadin.viritin.LazyList;
import org.vaadin.viritin.ListContainer;
import org.vaadin.viritin.SortableLazyList;

public class Screen1 extends AbstractWindow {
	@Inject
	TestService testService;
	@Inject
	HBoxLayout hbox;
	@Inject
	private ComponentsFactory componentsFactory;


	/**
	 * Reports every pair of items as equal, and setSortProperties ignores its arguments.
	 */
	class myItemSorter implements ItemSorter {
		public void setSortProperties(Container.Sortable container, Object [] propertyId,
									  boolean [] ascending) {}
		public int compare(Object itemId1, Object itemId2) {
			System.out.println("=="+itemId1);
			System.out.println("=="+itemId2);
			return 0;
		}

	}
	/**
	 * Its sorter prints the first sort property and treats all items as equal; sort only delegates
	 * to the superclass.
	 */
	public class myBeanItemContainer extends BeanItemContainer<Person> {
		public myBeanItemContainer(Collection<? extends Person> collection) throws IllegalArgumentException {
			super(collection);
			this.setItemSorter(new ItemSorter() {
				public int compare(Object itemId1, Object itemId2) {
					System.out.println("=="+itemId1);
					System.out.println("=="+itemId2);
					return 0;
				}

				public void setSortProperties(Container.Sortable container, Object [] propertyId,
											  boolean [] ascending) {
					if(propertyId.length>0)
										System.out.println("==>"+propertyId[0]);
				}
			});
		}

		@Override
		public void sort(Object[] propertyId, boolean[] ascending) {
			super.sort(propertyId, ascending);
		}
	}
	public class myListContainer extends ListContainer{
		public myListContainer(Collection backingList) {
			super(backingList);
		}
		public myListContainer(Class<Person> class1, LazyList lazyList) {
			super(class1, lazyList);
		}
		// Only logs the sortable property ids; no sorting is performed
		@Override
		public void sort(Object[] propertyId, boolean[] ascending) {
			System.out.println("=sort");
			for(Object o:getSortableContainerPropertyIds())
				System.out.println("=sort" + o);
		}
	}
	@Override
	public void init(Map<String, Object> params) {
		Grid grid = new Grid();
		Component vbox = componentsFactory.createComponent(VBoxLayout.class);
		// Unwrapping yields the underlying Vaadin Layout, so the plain Vaadin Grid, which is not a
		// CUBA component, can be added to it.
		Layout layout = (Layout) WebComponentsHelper.unwrap(vbox);
		layout.addComponent(grid);
		grid.setSizeFull();
		hbox.add(vbox);

		Collection<Person> people = Lists.newArrayList(
				new Person(1543L, "Nicolaus Copernicus",""),
				new Person(1564L, "Galileo Galilei",""),
				new Person(1571L, "Johannes Kepler",""));
		BeanItemContainer<Person> container = new BeanItemContainer<Person>(
				Person.class, people);
		System.out.println("container="+container);

		// setSortProperties stores the first property and direction before compare runs. compare
		// always orders by getUch, whatever sortProperty says. For example, with values 1543 and
		// 1564: when asc is true, 1543.compareTo(1564) gives a negative result and the 1543 row
		// goes first. When asc is false, the arguments are swapped and the order flips. c is
		// computed only for printing.
		container.setItemSorter(new ItemSorter() {
			String sortProperty="";
			boolean asc;
			public int compare(Object itemId1, Object itemId2) {
				System.out.println("=="+sortProperty);
				System.out.println("=="+itemId1);
				System.out.println("=="+itemId2);
				Long v0=((Person)itemId1).getUch();
				Long v1=((Person)itemId2).getUch();
				int c=Long.compare(v0,v1);
				int cc=asc?v0.compareTo(v1):v1.compareTo(v0);
				System.out.println("ccc=="+c+" "+cc+" v0="+v0+" v1="+v1);
				return cc;
			}
			@Override
			public void setSortProperties(Container.Sortable container, Object [] propertyId,
										  boolean [] ascending) {
				System.out.println("==>==>"+container);
				if(propertyId.length>0){
					System.out.println("==>"+propertyId[0]);
					sortProperty=(String) propertyId[0];
				}
				// Empty arrays keep the previous values; asc starts false, so sorting is
				// descending until a direction arrives.
				if(ascending.length>0)
					asc=ascending[0];

			}
		});
		// The lazy list pulls pages of 10 rows through fetchUpdates and the total size through
		// getEntityCount. The intersection casts make both method references Serializable.
		myListContainer mlc=new myListContainer(Person.class,
				new LazyList((LazyList.PagingProvider<Person> & Serializable) testService::fetchUpdates,
						(LazyList.CountProvider & Serializable) testService::getEntityCount,10));
		ListContainer lc=new ListContainer(Person.class,
				new SortableLazyList<Person>(
						new SortableLazyList.SortablePagingProvider<Person>() {

							@Override
							public List<Person> findEntities(int firstRow,
															 boolean asc, String ordPropName) {
								return  testService.findEntities(firstRow, asc, ordPropName);
							}
						},
						new LazyList.CountProvider() {
							public int size() {
								// Reports a fixed size of 100 rows, whatever the service holds.
								return 100;
							}
						},10)
				{
					private static final long serialVersionUID = 1L;
				});
		GeneratedPropertyContainer gpc=new GeneratedPropertyContainer(lc);
		// Adds a generated uch property over lc whose value is always 1L.
		gpc.addGeneratedProperty("uch",new PropertyValueGenerator<Long>(){
			@Override
			public Long getValue(Item item, Object itemId, Object propertyId) {
				System.out.println("====================getValue "+item);
				return 1L;
			}

			@Override
			public Class getType() {
				System.out.println("====================getType");	return  Long.class;
			}

			});

		grid.setContainerDataSource(lc);
		System.out.println("==>cs="+mlc.getSortableContainerPropertyIds());
		// Each header caption gets the "_===" prefix; setHeaderCaption returns the column, which
		// is then printed.
		for (Grid.Column c1 : grid.getColumns()) {
			System.out.println("column="+c1.setHeaderCaption("_==="+c1.getHeaderCaption()));
		}
	}
}
