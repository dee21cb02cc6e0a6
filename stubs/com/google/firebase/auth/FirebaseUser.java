// Stand-in for Firebase Auth: an account of the in-memory accounts.
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseUser {
    private final String uid = UUID.randomUUID().toString();

    public String getUid() {
        return uid;
    }
}
