package com.downloader;

/** Stand-in for the PRDownloader library: plain HTTP downloads into a given folder and file name. */
public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
