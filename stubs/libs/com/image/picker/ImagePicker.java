package com.image.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image picker library: asks the system for an image (ACTION_GET_CONTENT) and
 * hands the listener a copy of the chosen file in the app's cache. Only picking ("PIC") is done;
 * the picked image is neither compressed nor cropped (the app asks for neither).
 */
public class ImagePicker {

    /** Receives the copied image and the tag given to {@link #setTag}. */
    public interface ImagePickerListener {
        void onImagePicked(File file, String tag);
    }

    private static final int REQUEST_PICK = 7401;

    private final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private String tag;
    private ImagePickerListener listener;

    public ImagePicker(Activity activity) {
        this(activity, activity, null);
    }

    public ImagePicker(Context context, Fragment fragment) {
        this(context, null, fragment);
    }

    private ImagePicker(Context context, Activity activity, Fragment fragment) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
    }

    public ImagePicker setMode(String mode) {
        return this;
    }

    public ImagePicker setCompress(boolean compress) {
        return this;
    }

    public ImagePicker setCrop(boolean crop) {
        return this;
    }

    public ImagePicker setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ImagePicker setImagePickerListener(ImagePickerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the system picker; the answer comes back through the host's onActivityResult. */
    public void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (fragment != null) fragment.startActivityForResult(intent, REQUEST_PICK);
        else activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Copies the picked content Uri (or file path) into the cache and tells the listener. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null || listener == null) return;
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        File file = new File(context.getCacheDir(), "picked_" + tag + (dot > 0 ? name.substring(dot) : ".jpg"));
        boolean isPath = uri.getScheme() == null || "file".equals(uri.getScheme());
        try (InputStream in = isPath ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            Log.e("ImagePicker", "Could not read the picked image " + uri, e);
            return;
        }
        listener.onImagePicked(file, tag);
    }
}
