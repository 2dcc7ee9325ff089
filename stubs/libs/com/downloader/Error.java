package com.downloader;

/** Stand-in for PRDownloader's error: what went wrong, as its text. */
public class Error {

    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
