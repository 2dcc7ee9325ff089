package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database: one tree of values kept in this process's memory.
 * Writes are stored at once; listeners hear of them on the main thread.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<ChildWatch> childWatches = new ArrayList<>();
    private long lastPushTime;
    private int pushCount;

    private static class ChildWatch {
        final List<String> path;
        final ChildEventListener listener;

        ChildWatch(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The reference at the URL's path; every URL names this one in-memory database. */
    public DatabaseReference getReferenceFromUrl(String url) {
        return new DatabaseReference(this, Uri.parse(url).getPathSegments());
    }

    /** A new child key, later keys sorting after earlier ones. */
    synchronized String pushKey() {
        // These keys are hex of time and a counter, not Firebase's 20-character push ids with
        // random characters.
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format("-%012x%04x", now, pushCount);
    }

    /**
     * Writing null stores a null entry and reports onChildAdded or onChildChanged instead of
     * removing the child and reporting onChildRemoved as Firebase does; onChildMoved is never
     * reported.
     */
    synchronized void set(List<String> path, Object value) {
        List<Boolean> existed = new ArrayList<>();
        for (ChildWatch w : childWatches) existed.add(below(w.path, path) && get(path.subList(0, w.path.size() + 1)) != null);
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) node.put(key, child = new LinkedHashMap<String, Object>());
            node = cast(child);
        }
        node.put(path.get(path.size() - 1), copy(value));
        for (int i = 0; i < childWatches.size(); i++) {
            ChildWatch w = childWatches.get(i);
            if (!below(w.path, path)) continue;
            DataSnapshot snapshot = snapshot(path.subList(0, w.path.size() + 1));
            if (existed.get(i)) post(() -> w.listener.onChildChanged(snapshot, null));
            else post(() -> w.listener.onChildAdded(snapshot, null));
        }
    }

    synchronized void readOnce(List<String> path, ValueEventListener listener) {
        DataSnapshot snapshot = snapshot(path);
        post(() -> listener.onDataChange(snapshot));
    }

    /** Tells the listener of every child already there, then of each child added or changed. */
    synchronized void watchChildren(List<String> path, ChildEventListener listener) {
        childWatches.add(new ChildWatch(path, listener));
        // Children come in the order they were first written, whereas Firebase gives them sorted
        // by key.
        for (DataSnapshot child : snapshot(path).getChildren()) post(() -> listener.onChildAdded(child, null));
    }

    synchronized void unwatchChildren(ChildEventListener listener) {
        childWatches.removeIf(w -> w.listener == listener);
    }

    private DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(get(path)));
    }

    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Whether path lies strictly below parent. */
    private static boolean below(List<String> parent, List<String> path) {
        return path.size() > parent.size() && path.subList(0, parent.size()).equals(parent);
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) copy.put(String.valueOf(e.getKey()), copy(e.getValue()));
        return copy;
    }
}
