/*
 * An image picker: it offers files of five common image suffixes from the shared Pictures folder
 * and returns PickedImage items under "ResultPickImage".
 */
package com.torviro.multitypepicker.activity;

import android.os.Environment;

import com.torviro.multitypepicker.media.model.PickedImage;
import com.torviro.multitypepicker.media.model.PickedMedia;

import java.io.File;
import java.util.Arrays;

/**
 * Picks images from the device's Pictures folder; the result is "ResultPickImage".
 */
public class ImagePickActivity extends FilePickActivity {
    /**
     * Lower-case entries only, since accepts receives the suffix already lower-cased by
     * FilePickActivity.
     */
    private static final String[] SUFFIXES = {"jpg", "jpeg", "png", "gif", "webp"};

    @Override
    File folder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    @Override
    boolean accepts(String suffix) {
        return Arrays.asList(SUFFIXES).contains(suffix);
    }

    @Override
    PickedMedia picked(File file) {
        // The size is file.length() in bytes, read when Done is pressed.
        return new PickedImage(file.getAbsolutePath(), file.getName(), file.length());
    }

    @Override
    String resultKey() {
        return "ResultPickImage";
    }
}
