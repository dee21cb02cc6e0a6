// Stand-in for Firebase Auth: accounts and the signed-in user are kept in memory, one set per process.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth instance = new FirebaseAuth();
    private final Map<String, String> passwords = new HashMap<>();         // e-mail -> password
    private final Map<String, FirebaseUser> accounts = new HashMap<>();    // e-mail or Google token -> user
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // A plain Exception here, where Firebase fails with FirebaseAuthUserCollisionException.
        if (accounts.containsKey(email)) return Tasks.forException(new Exception("The email address is already in use by another account."));
        passwords.put(email, password);
        accounts.put(email, new FirebaseUser());
        return signIn(accounts.get(email));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier. The user may have been deleted."));
        // A plain Exception here, where Firebase gives FirebaseAuthInvalidCredentialsException.
        if (!password.equals(passwords.get(email))) return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        return signIn(accounts.get(email));
    }

    /** Signs in the Google account of the credential's token, making it on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Keyed by token, so a fresh token for the same Google account makes a new user, unlike
        // Firebase.
        String key = "google:" + credential.idToken;
        if (!accounts.containsKey(key)) accounts.put(key, new FirebaseUser());
        return signIn(accounts.get(key));
    }

    public void signOut() {
        currentUser = null;
        for (AuthStateListener listener : listeners) notify(listener);
    }

    /** The listener hears the current state now and every change after. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notify(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) notify(listener);
        return Tasks.forResult(new AuthResult());
    }

    /** Calls the listener on the main thread, unless it was removed in the meantime. */
    private void notify(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }
}
