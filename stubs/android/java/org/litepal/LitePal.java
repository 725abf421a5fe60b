// Stand-in for LitePal 3.x (org.litepal.LitePal): the static entry points of the org.litepal stand-in,
// an ORM over Android's SQLite (see Operator).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        Operator.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Operator.getDatabase();
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return Operator.find(modelClass, id);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return Operator.findAll(modelClass, ids);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return Operator.findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return Operator.findLast(modelClass);
    }

    /**
     * Deletes only the row with this id, leaving rows of associated models that point to it,
     * whereas LitePal deletes those associated rows too.
     */
    public static int delete(Class<?> modelClass, long id) {
        return Operator.delete(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Operator.deleteAll(modelClass, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Operator.updateAll(modelClass, values, conditions);
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return Operator.saveAll(collection);
    }
}
