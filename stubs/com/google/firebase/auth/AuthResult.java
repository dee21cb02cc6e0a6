// Stand-in for Firebase Auth: the result of a sign-in; the callers only look at the task's success.
package com.google.firebase.auth;

public class AuthResult {
}
