/*
 * Builds Person pages in memory rather than reading stored data, taking ids and names from the row
 * index. fetchUpdates and ascending findEntities return ten people from the given index upward,
 * while descending findEntities counts down from entityCount.
 */
package com.company.testupload.service;

import com.company.testupload.entity.Person;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(TestService.NAME)
public class TestServiceBean implements TestService {

    /**
     * Fixed total that getEntityCount reports; descending pages also start from it.
     */
    int entityCount = 100;

    @Override
    public List<Person> fetchUpdates(int startIndex) {
        List<Person> persons = Lists.newArrayList();

        // Always ten rows: a startIndex of 20 gives ids 20 to 29, named user_20 to user_29, each
        // with an empty title.
        for (int i = startIndex; i < (startIndex + 10); i++) {
            persons.add(new Person((long)i, "user_" + i, ""));
        }

        System.out.println(startIndex + " " + persons.size());

        return persons;
    }

    @Override
    public int getEntityCount() {
        return entityCount;
    }

    @Override
    public List<Person> findEntities(int firstRow, boolean sortAscending, String property) {
        List<Person> persons = Lists.newArrayList();

        System.out.println("firstRow=" + firstRow + " sortAscending=" + sortAscending + " property=" + property);
        if(sortAscending) {
            for (int i = firstRow; i < (firstRow + 10); i++) {
                persons.add(new Person((long)i, "user_" + i, ""));
            }
        } else {
            // Descending counts down from the last row, so firstRow 10 gives ids 89 to 80.
            for (int i = entityCount - 1 - firstRow; i > (entityCount - 11 - firstRow); i--) {
                persons.add(new Person((long)i, "user_" + i, ""));
            }
        }

        System.out.println(firstRow + " " + persons.size());

        return persons;
    }
}
