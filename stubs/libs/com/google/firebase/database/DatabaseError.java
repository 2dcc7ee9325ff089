package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError; the in-memory database never fails, so none is made. */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
