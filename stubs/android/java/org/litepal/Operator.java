// Stand-in for LitePal 3.x (org.litepal.Operator): a small ORM over android.database.sqlite.
// Reads assets/litepal.xml, keeps one table per model class (columns from its fields, `id` primary
// key, `<owner>_id` columns for one-to-many lists of other models) and runs the queries of
// LitePal, FluentQuery and LitePalSupport. Where-clause values are passed as SQL parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Operator {
    private static final String TAG = "LitePal";
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList((
            "abort action add after all alter analyze and as asc attach autoincrement before begin between by "
                    + "cascade case cast check collate column commit conflict constraint create cross current_date "
                    + "current_time current_timestamp database default deferrable deferred delete desc detach "
                    + "distinct drop each else end escape except exclusive exists explain fail for foreign from full "
                    + "glob group having if ignore immediate in index indexed initially inner insert instead "
                    + "intersect into is isnull join key left like limit match natural no not notnull null of offset "
                    + "on or order outer plan pragma primary query raise recursive references regexp reindex release "
                    + "rename replace restrict right rollback row savepoint select set table temp temporary then to "
                    + "transaction trigger union unique update using vacuum values view virtual when where with without")
            .split(" ")));
    private static final Pattern WORD = Pattern.compile("'[^']*'|\"[^\"]*\"|[A-Za-z_][A-Za-z0-9_]*");

    private static Context context;
    private static SQLiteDatabase database;
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<Class<?>> mapped = new ArrayList<>();
    private static final Map<Class<?>, Table> tables = new HashMap<>();

    /** One model class's table: its columns, id field and one-to-many list fields. */
    static final class Table {
        final String name;
        final Class<?> type;
        final Map<String, Field> columns = new LinkedHashMap<>();
        final List<Field> oneToMany = new ArrayList<>();
        final Set<String> foreignKeys = new HashSet<>();
        Field idField;
        Object blank;

        Table(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
        }

        Field column(String name) {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        boolean hasColumn(String name) {
            if (column(name) != null || "id".equalsIgnoreCase(name)) return true;
            for (String fk : foreignKeys) if (fk.equalsIgnoreCase(name)) return true;
            return false;
        }
    }

    /**
     * Calling this again closes any open database and re-reads litepal.xml, whereas LitePal's own
     * initialize only keeps the context.
     */
    public static synchronized void initialize(Context c) {
        if (database != null) {
            database.close();
            database = null;
        }
        tables.clear();
        mapped.clear();
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                // Only dbname, version and mapping are read; LitePal's storage and cases settings
                // are ignored, so the file always goes to the app's database folder and table and
                // column names keep their case as written.
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    String name = parser.getAttributeValue(null, "class");
                    try {
                        mapped.add(Class.forName(name.trim()));
                    } catch (ClassNotFoundException e) {
                        Log.w(TAG, "litepal.xml maps a missing class: " + name);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "litepal.xml not read: " + e);
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
            String file = dbName.endsWith(".db") ? dbName : dbName + ".db";
            database = new SQLiteOpenHelper(context, file, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // The upgrade does nothing, unlike LitePal, which on a higher version drops tables
                // no longer mapped and columns of removed fields; here old tables and columns
                // stay, and table() only adds what is missing.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
            for (Class<?> c : mapped) table(c);
        }
        return database;
    }

    static synchronized Table table(Class<?> type) {
        Table t = tables.get(type);
        if (t != null) return t;
        SQLiteDatabase db = getDatabase();
        t = tables.get(type);
        if (t != null) return t;
        t = new Table(type);
        tables.put(type, t);
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Column ann = f.getAnnotation(Column.class);
                if (ann != null && ann.ignore()) continue;
                f.setAccessible(true);
                String n = f.getName();
                if (("id".equalsIgnoreCase(n) || "_id".equals(n)) && isInteger(f.getType())) {
                    if (t.idField == null) t.idField = f;
                } else if (sqlType(f.getType()) != null) {
                    if (t.column(n) == null) t.columns.put(n, f);
                } else if (Collection.class.isAssignableFrom(f.getType()) && modelElement(f) != null) {
                    t.oneToMany.add(f);
                }
            }
        }
        for (Class<?> owner : mapped) {
            if (owner == type) continue;
            for (Class<?> c = owner; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Collection.class.isAssignableFrom(f.getType()) && modelElement(f) == type) {
                        t.foreignKeys.add(fkName(owner));
                    }
                }
            }
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(t.name))
                .append(" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            sql.append(", ").append(columnDef(e.getKey(), e.getValue()));
        }
        for (String fk : t.foreignKeys) sql.append(", ").append(q(fk)).append(" INTEGER");
        db.execSQL(sql.append(")").toString());
        Set<String> present = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(t.name) + ")", null)) {
            while (c.moveToNext()) present.add(c.getString(1).toLowerCase(Locale.ROOT));
        }
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            if (!present.contains(e.getKey().toLowerCase(Locale.ROOT))) {
                Column ann = e.getValue().getAnnotation(Column.class);
                String def = q(e.getKey()) + " " + sqlType(e.getValue().getType());
                if (ann != null && !ann.defaultValue().isEmpty()) def += " DEFAULT " + literal(ann.defaultValue());
                db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + def);
            }
        }
        for (String fk : t.foreignKeys) {
            if (!present.contains(fk)) db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + q(fk) + " INTEGER");
        }
        t.blank = instantiate(type);
        for (Field f : t.oneToMany) {
            Table child = table(modelElement(f));
            String fk = fkName(type);
            if (child.foreignKeys.add(fk)) {
                try {
                    db.execSQL("ALTER TABLE " + q(child.name) + " ADD COLUMN " + q(fk) + " INTEGER");
                } catch (SQLiteException ignored) {
                    // the column is there already
                }
            }
        }
        return t;
    }

    private static String columnDef(String name, Field f) {
        StringBuilder s = new StringBuilder(q(name)).append(' ').append(sqlType(f.getType()));
        Column ann = f.getAnnotation(Column.class);
        if (ann != null) {
            if (!ann.nullable()) s.append(" NOT NULL");
            if (ann.unique()) s.append(" UNIQUE");
            if (!ann.defaultValue().isEmpty()) s.append(" DEFAULT ").append(literal(ann.defaultValue()));
        }
        return s.toString();
    }

    private static String literal(String v) {
        return "'" + v.replace("'", "''") + "'";
    }

    static String fkName(Class<?> owner) {
        return owner.getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    private static Class<?> modelElement(Field f) {
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) g).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) args[0])) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    private static boolean isInteger(Class<?> c) {
        return c == long.class || c == int.class || c == Long.class || c == Integer.class;
    }

    private static String sqlType(Class<?> c) {
        if (c == int.class || c == long.class || c == short.class || c == byte.class || c == boolean.class
                || c == Integer.class || c == Long.class || c == Short.class || c == Byte.class || c == Boolean.class
                || c == Date.class) return "INTEGER";
        if (c == float.class || c == double.class || c == Float.class || c == Double.class) return "REAL";
        if (c == String.class || c == char.class || c == Character.class) return "TEXT";
        if (c == byte[].class) return "BLOB";
        return null;
    }

    static String q(String name) {
        return "\"" + name + "\"";
    }

    /** Quotes the table's column names that are SQL keywords (such as `with` or `from`) in a clause. */
    static String clause(Table t, String sql) {
        if (sql == null) return null;
        Matcher m = WORD.matcher(sql);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String w = m.group();
            if (KEYWORDS.contains(w.toLowerCase(Locale.ROOT)) && t.hasColumn(w)) {
                m.appendReplacement(out, Matcher.quoteReplacement(q(w)));
            } else {
                m.appendReplacement(out, Matcher.quoteReplacement(w));
            }
        }
        m.appendTail(out);
        return out.toString();
    }

    /** A constructor's object argument: an empty one where the type has a no-argument constructor, else null. */
    private static Object emptyValue(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    static Object instantiate(Class<?> type) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) best = c;
            }
            best.setAccessible(true);
            Class<?>[] ps = best.getParameterTypes();
            Object[] args = new Object[ps.length];
            for (int i = 0; i < ps.length; i++) args[i] = ps[i].isPrimitive() ? primitiveDefault(ps[i]) : emptyValue(ps[i]);
            return best.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("LitePal cannot create " + type.getName(), e);
        }
    }

    private static Object primitiveDefault(Class<?> c) {
        if (!c.isPrimitive()) return null;
        if (c == boolean.class) return false;
        if (c == char.class) return '\0';
        if (c == long.class) return 0L;
        if (c == float.class) return 0f;
        if (c == double.class) return 0d;
        if (c == short.class) return (short) 0;
        if (c == byte.class) return (byte) 0;
        return 0;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            if (v == null && f.getType().isPrimitive()) v = primitiveDefault(f.getType());
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void bind(SQLiteStatement st, int i, Object v) {
        if (v == null) st.bindNull(i);
        else if (v instanceof Boolean) st.bindLong(i, (Boolean) v ? 1 : 0);
        else if (v instanceof Date) st.bindLong(i, ((Date) v).getTime());
        else if (v instanceof Float || v instanceof Double) st.bindDouble(i, ((Number) v).doubleValue());
        else if (v instanceof Number) st.bindLong(i, ((Number) v).longValue());
        else if (v instanceof byte[]) st.bindBlob(i, (byte[]) v);
        else st.bindString(i, v.toString());
    }

    private static void bindArgs(SQLiteStatement st, int from, String[] args) {
        for (int i = 0; i < args.length; i++) bind(st, from + i, args[i]);
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) return new String[0];
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String whereOf(Table t, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return "";
        }
        return " WHERE " + clause(t, conditions[0]);
    }

    // ---- writing ----

    /** Inserts a new row (null fields left to the column default) or rewrites a saved one. */
    public static synchronized boolean save(LitePalSupport model) {
        Table t = table(model.getClass());
        SQLiteDatabase db = getDatabase();
        try {
            long id = model.getBaseObjId();
            if (id > 0) {
                Map<String, Object> values = new LinkedHashMap<>();
                for (Map.Entry<String, Field> e : t.columns.entrySet()) values.put(e.getKey(), get(e.getValue(), model));
                updateRows(t, values, new String[]{"id = ?", String.valueOf(id)});
            } else {
                List<String> names = new ArrayList<>();
                List<Object> vals = new ArrayList<>();
                for (Map.Entry<String, Field> e : t.columns.entrySet()) {
                    Object v = get(e.getValue(), model);
                    if (v == null) continue;
                    names.add(q(e.getKey()));
                    vals.add(v);
                }
                String sql = names.isEmpty()
                        ? "INSERT INTO " + q(t.name) + " DEFAULT VALUES"
                        : "INSERT INTO " + q(t.name) + " (" + String.join(",", names) + ") VALUES ("
                        + String.join(",", java.util.Collections.nCopies(names.size(), "?")) + ")";
                SQLiteStatement st = db.compileStatement(sql);
                try {
                    for (int i = 0; i < vals.size(); i++) bind(st, i + 1, vals.get(i));
                    id = st.executeInsert();
                } finally {
                    st.close();
                }
                if (id <= 0) return false;
                assignId(t, model, id);
            }
            linkChildren(t, model, id);
            return true;
        } catch (SQLiteException e) {
            Log.w(TAG, "save " + t.name + " failed: " + e.getMessage());
            return false;
        }
    }

    private static void linkChildren(Table t, Object model, long id) {
        for (Field f : t.oneToMany) {
            Collection<?> children = (Collection<?>) get(f, model);
            if (children == null) continue;
            for (Object child : children) {
                if (child instanceof LitePalSupport && ((LitePalSupport) child).isSaved()) {
                    Table ct = table(child.getClass());
                    Map<String, Object> v = new HashMap<>();
                    v.put(fkName(t.type), id);
                    updateRows(ct, v, new String[]{"id = ?", String.valueOf(((LitePalSupport) child).getBaseObjId())});
                }
            }
        }
    }

    private static Field baseObjIdField;

    /** Sets the row id on the model: its LitePalSupport base id and its own `id` field if it has one. */
    static void assignId(Table t, Object model, long id) {
        if (model instanceof LitePalSupport) setBaseObjId(model, id);
        if (t.idField != null) set(t.idField, model, t.idField.getType() == int.class
                || t.idField.getType() == Integer.class ? (Object) (int) id : (Object) id);
    }

    /** Writes the changed fields (and those named by setToDefault) to the row with this id. */
    public static int update(LitePalSupport model, long id, Collection<String> toDefault) {
        return updateRows(table(model.getClass()), changedValues(model, toDefault),
                new String[]{"id = ?", String.valueOf(id)});
    }

    /** Writes the changed fields (and those named by setToDefault) to every row that matches. */
    public static int updateAll(LitePalSupport model, Collection<String> toDefault, String... conditions) {
        return updateRows(table(model.getClass()), changedValues(model, toDefault), conditions);
    }

    /** Deletes the model's row and marks it unsaved. */
    public static synchronized int delete(LitePalSupport model) {
        if (!model.isSaved()) return 0;
        int n = delete(model.getClass(), model.getBaseObjId());
        setBaseObjId(model, 0);
        return n;
    }

    private static void setBaseObjId(Object model, long id) {
        try {
            if (baseObjIdField == null) {
                Field f = LitePalSupport.class.getDeclaredField("baseObjId");
                f.setAccessible(true);
                baseObjIdField = f;
            }
            baseObjIdField.setLong(model, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rewrites each row that matches with all of the model's fields (it takes the last one's id), or saves when none does. */
    public static synchronized boolean saveOrUpdate(LitePalSupport model, Collection<String> toDefault,
                                                    String... conditions) {
        if (conditions == null || conditions.length == 0) return save(model);
        Table t = table(model.getClass());
        List<?> found = query(model.getClass(), null, conditions, null, null, null);
        if (found.isEmpty()) return save(model);
        boolean all = true;
        for (Object row : found) {
            assignId(t, model, ((LitePalSupport) row).getBaseObjId());
            all &= save(model);
        }
        return all;
    }

    /** The fields that differ from a fresh instance's, plus the ones named by setToDefault. */
    static Map<String, Object> changedValues(LitePalSupport model, Collection<String> toDefault) {
        Table t = table(model.getClass());
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            Object v = get(e.getValue(), model);
            Object blank = get(e.getValue(), t.blank);
            if (!Objects.equals(v, blank)) values.put(e.getKey(), v);
        }
        for (String name : toDefault) {
            Field f = t.column(name);
            if (f != null) values.put(name, get(f, t.blank));
        }
        return values;
    }

    static synchronized int updateRows(Table t, Map<String, Object> values, String[] conditions) {
        if (values.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(t.name)).append(" SET ");
        List<Object> vals = new ArrayList<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!vals.isEmpty()) sql.append(", ");
            sql.append(q(e.getKey())).append(" = ?");
            vals.add(e.getValue());
        }
        sql.append(whereOf(t, conditions));
        SQLiteStatement st = getDatabase().compileStatement(sql.toString());
        try {
            for (int i = 0; i < vals.size(); i++) bind(st, i + 1, vals.get(i));
            bindArgs(st, vals.size() + 1, args(conditions));
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : values.keySet()) map.put(key, values.get(key));
        return updateRows(table(modelClass), map, conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        Table t = table(modelClass);
        SQLiteStatement st = getDatabase().compileStatement("DELETE FROM " + q(t.name) + whereOf(t, conditions));
        try {
            bindArgs(st, 1, args(conditions));
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    /**
     * Removes just this row; LitePal's delete by id also deletes rows of associated models that
     * refer to it.
     */
    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection == null) return false;
        SQLiteDatabase db = getDatabase();
        boolean all = true;
        db.beginTransaction();
        try {
            for (T model : collection) all &= model.save();
            // The transaction is committed whatever the saves return, so models saved before a
            // failing one stay saved and the result is false; LitePal's saveAll rolls back the
            // whole batch when any save fails.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return all;
    }

    // ---- reading ----

    static synchronized <T> List<T> query(Class<T> type, String[] columns, String[] conditions, String order,
                                          String limit, String offset) {
        Table t = table(type);
        List<Field> read = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add("\"id\"");
        for (Map.Entry<String, Field> e : t.columns.entrySet()) {
            if (columns != null && columns.length > 0) {
                boolean wanted = false;
                for (String c : columns) wanted |= c.trim().equalsIgnoreCase(e.getKey());
                if (!wanted) continue;
            }
            read.add(e.getValue());
            names.add(q(e.getKey()));
        }
        StringBuilder sql = new StringBuilder("SELECT ").append(String.join(",", names)).append(" FROM ")
                .append(q(t.name)).append(whereOf(t, conditions));
        if (order != null && !order.trim().isEmpty()) sql.append(" ORDER BY ").append(clause(t, order));
        if (limit != null) sql.append(" LIMIT ").append(limit);
        else if (offset != null) sql.append(" LIMIT -1");
        if (offset != null) sql.append(" OFFSET ").append(offset);
        List<T> result = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery(sql.toString(), args(conditions))) {
            while (c.moveToNext()) {
                @SuppressWarnings("unchecked") T model = (T) instantiate(type);
                long id = c.getLong(0);
                assignId(t, model, id);
                for (int i = 0; i < read.size(); i++) set(read.get(i), model, value(c, i + 1, read.get(i).getType()));
                result.add(model);
            }
        }
        return result;
    }

    private static Object value(Cursor c, int i, Class<?> type) {
        if (c.isNull(i)) return null;
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == short.class || type == Short.class) return c.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(i);
        if (type == double.class || type == Double.class) return c.getDouble(i);
        if (type == char.class || type == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == Date.class) return new Date(c.getLong(i));
        if (type == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }

    static synchronized <T> T aggregate(Class<?> modelClass, String function, String column, String[] conditions,
                                        Class<T> resultType) {
        Table t = table(modelClass);
        String sql = "SELECT " + function + "(" + clause(t, column) + ") FROM " + q(t.name) + whereOf(t, conditions);
        try (Cursor c = getDatabase().rawQuery(sql, args(conditions))) {
            Object v = c.moveToFirst() && !c.isNull(0) ? value(c, 0, resultType) : primitiveDefault(primitiveOf(resultType));
            @SuppressWarnings("unchecked") T r = (T) v;
            return r;
        }
    }

    private static Class<?> primitiveOf(Class<?> c) {
        if (c == Integer.class) return int.class;
        if (c == Long.class) return long.class;
        if (c == Float.class) return float.class;
        if (c == Double.class) return double.class;
        return c;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return query(modelClass, null, null, null, null, null);
        StringBuilder in = new StringBuilder("id in (");
        String[] cond = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            cond[i + 1] = String.valueOf(ids[i]);
        }
        cond[0] = in.append(")").toString();
        return query(modelClass, null, cond, null, null, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, null, new String[]{"id = ?", String.valueOf(id)}, null, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "id asc", "1", null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "id desc", "1", null);
        return list.isEmpty() ? null : list.get(0);
    }
}
