// Stand-in for Firebase Realtime Database: keeps the tree in memory, one per process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /** Keys in Firebase order: integer keys first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            // Only keys of up to nine digits count as integers here, while Firebase orders every
            // 32-bit integer key numerically.
            boolean na = a.matches("-?\\d{1,9}"), nb = b.matches("-?\\d{1,9}");
            if (na && nb) return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            return na ? -1 : nb ? 1 : a.compareTo(b);
        }
    };
    /** The whole tree: nested TreeMaps, leaves Long, Double, String or Boolean; null when empty.
     *  A write copies the maps on its path, so a node once handed to a snapshot never changes. */
    static Object root;
    private static final List<Object[]> listeners = new ArrayList<>();     // {Query, ValueEventListener}

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    static Object get(Object node, String path) {
        for (String key : path.isEmpty() ? new String[0] : path.split("/"))
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    static void set(String path, Object value) {
        List<Object[]> changed = new ArrayList<>();
        for (Object[] l : listeners) {
            String at = ((Query) l[0]).path;
            if (under(at, path) || under(path, at)) changed.add(new Object[]{l[0], l[1], get(root, at)});
        }
        root = put(root, path.isEmpty() ? new String[0] : path.split("/"), 0, store(value));
        for (Object[] l : changed) {
            Object now = get(root, ((Query) l[0]).path);
            if (now == null ? l[2] != null : !now.equals(l[2])) deliver((Query) l[0], (ValueEventListener) l[1]);
        }
    }

    static void listen(Query query, ValueEventListener listener) {
        listeners.add(new Object[]{query, listener});
        deliver(query, listener);
    }

    static void unlisten(Query query, ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--)
            if (listeners.get(i)[1] == listener && ((Query) listeners.get(i)[0]).path.equals(query.path)) listeners.remove(i);
    }

    /** Posts the query's current value to the main thread, as Firebase delivers its events. */
    static void deliver(Query query, final ValueEventListener listener) {
        final DataSnapshot snapshot = query.snapshot();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean under(String parent, String path) {
        return parent.isEmpty() || path.equals(parent) || path.startsWith(parent + "/");
    }

    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) map.remove(keys[i]);
        else map.put(keys[i], child);
        return map.isEmpty() ? null : map;
    }

    /** A value as Firebase stores it: whole numbers Long, other numbers Double, lists and
     *  objects (their public fields) as maps, empty maps nothing. */
    private static Object store(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e18 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof List) {
            for (int i = 0; i < ((List<?>) value).size(); i++) putStored(map, String.valueOf(i), ((List<?>) value).get(i));
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) putStored(map, String.valueOf(e.getKey()), e.getValue());
        } else {
            try {
                // Public fields only, while Firebase also maps public getters and honours its
                // annotations.
                for (Field f : value.getClass().getFields())
                    if (!Modifier.isStatic(f.getModifiers())) putStored(map, f.getName(), f.get(value));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putStored(Map<String, Object> map, String key, Object value) {
        Object stored = store(value);
        if (stored != null) map.put(key, stored);
    }
}
