/*
 * Service contract for paged Person rows and their total count.
 */
package com.company.testupload.service;

import com.company.testupload.entity.Person;

import java.util.List;

public interface TestService {
    /**
     * Bean name that the implementation registers under.
     */
    String NAME = "testupload_TestService";

    List<Person> fetchUpdates(int startIndex);

    int getEntityCount();

    List<Person> findEntities(int firstRow, boolean sortAscending, String property);

}
