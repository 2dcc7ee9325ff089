package com.downloader;

/** Stand-in for PRDownloader's listener. */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
