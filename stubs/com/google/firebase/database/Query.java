// Stand-in for Firebase Realtime Database: a read of the in-memory tree, maybe ordered and limited.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final String path;
    private final String orderKey;
    private final int limit;

    Query(String path, String orderKey, int limit) {
        this.path = path;
        this.orderKey = orderKey;
        this.limit = limit;
    }

    /**
     * A second call here replaces the ordering key, where Firebase throws IllegalArgumentException
     * on a second orderBy call.
     */
    public Query orderByChild(String key) {
        return new Query(path, key, limit);
    }

    /**
     * A limit of zero or less means no limit in this stub, where Firebase throws
     * IllegalArgumentException; a second call here replaces the limit instead of throwing.
     */
    public Query limitToLast(int n) {
        return new Query(path, orderKey, n);
    }

    /** Fires with the current value, then on every change under this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener);
        return listener;
    }

    /** Stops the listener added to this query; it hears no change after. */
    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.deliver(this, listener);
    }

    DataSnapshot snapshot() {
        Object node = FirebaseDatabase.get(FirebaseDatabase.root, path);
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        if (!(node instanceof Map) || (orderKey == null && limit == 0)) return new DataSnapshot(key, node);
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderKey != null) Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                return compareValues(FirebaseDatabase.get(a.getValue(), orderKey), FirebaseDatabase.get(b.getValue(), orderKey));
            }
        });     // stable: equal values stay in key order
        if (limit > 0 && children.size() > limit) children = children.subList(children.size() - limit, children.size());
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) result.put(e.getKey(), e.getValue());
        return new DataSnapshot(key, result);
    }

    /** Firebase's order of child values: missing, booleans, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
