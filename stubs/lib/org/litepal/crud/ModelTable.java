/* Part of the LitePal 2.x stand-in (org.litepal), which no registry serves: maps a model class to its SQLite table
 * the way LitePal does. The table is named after the class; each non-static, non-transient field of a supported type
 * (primitives, their boxes, String, Date) is a column named after the field; "id" is the row id. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelTable {

    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    private final String table;
    private final List<Field> columns = new ArrayList<>();
    private Field idField;

    private ModelTable(Class<?> modelClass) {
        table = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                if (f.getName().equalsIgnoreCase("id") && (f.getType() == int.class || f.getType() == long.class
                        || f.getType() == Integer.class || f.getType() == Long.class)) {
                    idField = f;
                } else {
                    columns.add(f);
                }
            }
        }
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field f : columns) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        LitePal.getDatabase().execSQL(sql.append(')').toString());
    }

    /** The table of a model class, created in the database on first use. */
    public static synchronized ModelTable of(Class<?> modelClass) {
        ModelTable t = TABLES.get(modelClass);
        if (t == null) {
            t = new ModelTable(modelClass);
            TABLES.put(modelClass, t);
        }
        return t;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        return null;
    }

    boolean save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns) {
                put(values, f.getName(), f.get(model));
            }
            SQLiteDatabase db = LitePal.getDatabase();
            if (model.baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            setId(model, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String name, Object v) {
        if (v == null) {
            values.putNull(name);
        } else if (v instanceof Boolean) {
            values.put(name, (Boolean) v ? 1 : 0);
        } else if (v instanceof Date) {
            values.put(name, ((Date) v).getTime());
        } else if (v instanceof Long || v instanceof Integer || v instanceof Short) {
            values.put(name, ((Number) v).longValue());
        } else if (v instanceof Float || v instanceof Double) {
            values.put(name, ((Number) v).doubleValue());
        } else {
            values.put(name, v.toString());
        }
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()
                ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    public <T> List<T> query(Class<T> modelClass, String[] conditions, String order, String limit) {
        List<T> list = new ArrayList<>();
        Cursor c = LitePal.getDatabase().query(table, null, where(conditions), args(conditions), null, null, order,
                limit);
        try {
            while (c.moveToNext()) {
                list.add(read(c, modelClass));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public int count(String[] conditions) {
        Cursor c = LitePal.getDatabase().query(table, new String[]{"count(1)"}, where(conditions), args(conditions),
                null, null, null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    public int delete(String[] conditions) {
        return LitePal.getDatabase().delete(table, where(conditions), args(conditions));
    }

    private <T> T read(Cursor c, Class<T> modelClass) {
        try {
            T model = newInstance(modelClass);
            setId(model, c.getLong(c.getColumnIndexOrThrow("id")));
            for (Field f : columns) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || (c.isNull(i) && !f.getType().isPrimitive())) {
                    continue;
                }
                Class<?> t = f.getType();
                Object v;
                if (t == int.class || t == Integer.class) v = c.getInt(i);
                else if (t == long.class || t == Long.class) v = c.getLong(i);
                else if (t == short.class || t == Short.class) v = c.getShort(i);
                else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) != 0;
                else if (t == float.class || t == Float.class) v = c.getFloat(i);
                else if (t == double.class || t == Double.class) v = c.getDouble(i);
                else if (t == Date.class) v = new Date(c.getLong(i));
                else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    v = s == null || s.isEmpty() ? '\0' : s.charAt(0);
                } else v = c.getString(i);
                f.set(model, v);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row id into the record and its id field, if it has one. */
    private void setId(Object model, long id) throws IllegalAccessException {
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = id;
        }
        if (idField != null) {
            Class<?> t = idField.getType();
            idField.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        }
    }

    /** Like LitePal: the constructor with the fewest parameters, given default values. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) {
                best = k;
            }
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) params[i] = false;
            else if (t == char.class) params[i] = '\0';
            else if (t == int.class) params[i] = 0;
            else if (t == long.class) params[i] = 0L;
            else if (t == short.class) params[i] = (short) 0;
            else if (t == byte.class) params[i] = (byte) 0;
            else if (t == float.class) params[i] = 0f;
            else if (t == double.class) params[i] = 0d;
            else if (t == String.class) params[i] = "";
        }
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(params));
    }
}
