// Stand-in for Firebase Auth: makes the credential of a Google account.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // accessToken is ignored, while Firebase builds the credential from both tokens.
        return new AuthCredential(idToken);
    }
}
