// Stand-in for Firebase Auth: the failure of a sign-in to an account that does not exist.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
    FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
