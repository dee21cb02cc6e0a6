// Stand-in for Firebase Realtime Database: a place in the in-memory tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path, null, 0);
    }

    /** path may hold several keys separated by '/'. */
    public DatabaseReference child(String path) {
        StringBuilder full = new StringBuilder(this.path);
        // Unlike Firebase, key characters that Firebase rejects do not throw here.
        for (String key : path.split("/"))
            if (!key.isEmpty()) full.append(full.length() == 0 ? "" : "/").append(key);
        return new DatabaseReference(full.toString());
    }

    /** Replaces the value here; null removes it. */
    public void setValue(Object value) {
        FirebaseDatabase.set(path, value);
    }
}
