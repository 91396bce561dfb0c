/* Stand-in for LitePal 2.x's FluentQuery (org.litepal), which no registry serves: only the members this app calls;
 * builds a parameterised SQLite query over a model's table. */
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.List;

public class FluentQuery {

    private String[] conditions;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.of(modelClass).query(modelClass, conditions, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelTable.of(modelClass).query(modelClass, conditions, "id asc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return ModelTable.of(modelClass).count(conditions);
    }
}
