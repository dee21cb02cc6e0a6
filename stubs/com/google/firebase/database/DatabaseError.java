// Stand-in for Firebase Realtime Database: the in-memory tree never cancels a read, so none is made.
package com.google.firebase.database;

public class DatabaseError {
}
