// Stand-in for Firebase Realtime Database: a fixed copy of one node of the in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;      // never changed: writes replace nodes, they do not edit them

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), FirebaseDatabase.get(node, path));
    }

    /** The children in the snapshot's order (a query's order, else key order). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map)
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) children.add(new DataSnapshot(e.getKey(), e.getValue()));
        return children;
    }

    /** Long, Double, String, Boolean, Map, or List for a node keyed 0..n-1; null if missing. */
    public Object getValue() {
        return read(node);
    }

    /** A class with a no-argument constructor, filled through its public fields. */
    public <T> T getValue(Class<T> type) {
        try {
            return type.cast(convert(getValue(), type));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object read(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        int n = 0;
        while (map.containsKey(String.valueOf(n))) n++;
        if (n == map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < n; i++) list.add(read(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) copy.put(e.getKey(), read(e.getValue()));
        return copy;
    }

    private static Object convert(Object value, Type type) throws ReflectiveOperationException {
        if (value == null) return null;
        if (type instanceof ParameterizedType && value instanceof List) {         // List<X>
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(convert(o, item));
            return list;
        }
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (!(type instanceof Class) || !(value instanceof Map) || Map.class.isAssignableFrom((Class<?>) type)) return value;
        Object object = ((Class<?>) type).getDeclaredConstructor().newInstance();
        for (Field f : ((Class<?>) type).getFields()) {
            Object fieldValue = convert(((Map<?, ?>) value).get(f.getName()), f.getGenericType());
            if (!Modifier.isStatic(f.getModifiers()) && fieldValue != null) f.set(object, fieldValue);
        }
        return object;
    }
}
