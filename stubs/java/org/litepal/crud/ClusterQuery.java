package org.litepal.crud;

import java.util.List;

/**
 * Stand-in for LitePal's query builder: holds the conditions of DataSupport.where(...) and finds
 * the matching rows of a model's table.
 */
public class ClusterQuery {

    final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.find(modelClass, conditions);
    }
}
