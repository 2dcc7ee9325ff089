package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for PRDownloader's request: fetches the URL on a background thread, writes it to
 * dirPath/fileName and reports on the main thread.
 */
public class DownloadRequest {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * PRDownloader's start returns an int download id; this one returns nothing. Each call runs on
     * its own new thread, with no queue, pause, resume or progress callbacks.
     */
    public void start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    // The Error carries only this text, where PRDownloader's Error tells server
                    // errors from connection errors through its isServerError and
                    // isConnectionError flags.
                    main.post(() -> listener.onError(new Error("server error: HTTP " + code)));
                    return;
                }
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                main.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                file.delete();
                main.post(() -> listener.onError(new Error("connection error: " + e)));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "download " + fileName).start();
    }
}
