// Stand-in for LitePal 3.x (org.litepal.FluentQuery): a chained query (select/where/order/limit/offset)
// run by the org.litepal stand-in's Operator over SQLite.
package org.litepal;

import java.util.List;

public class FluentQuery {
    String[] columns;
    String[] conditions;
    String orderBy;
    String limit;
    String offset;

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Operator.query(modelClass, columns, conditions, orderBy, limit, offset);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Operator.query(modelClass, columns, conditions, orderBy, limit == null ? "1" : limit, offset);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return Operator.aggregate(modelClass, "COUNT", "*", conditions, Integer.class);
    }

    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        return Operator.aggregate(modelClass, "SUM", columnName, conditions, columnType);
    }
}
