/*
 * Reads the photo's size first and picks a power-of-two sample so the decoded bitmap comes near
 * MAX_SIDE. It then re-encodes the bitmap at JPEG quality 80 into a cache folder.
 */
package com.torviro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a picked photo smaller before it is uploaded: at most MAX_SIDE pixels on its longer side,
 * saved as a JPEG under the app's cache with the photo's own name.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    /** The smaller copy, or the photo itself when it can't be read or written. */
    public static File compressImage(File image, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), bounds);
        int sample = 1;
        // For a 4000 x 3000 photo, 4000 > 1280 makes the sample 2, 2000 > 1280 makes it 4, and
        // 1000 stops the loop, so the photo decodes at about 1000 x 750. An unreadable file leaves
        // the size at -1, so the sample stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        if (bitmap == null) {
            return image;
        }
        File folder = new File(context.getCacheDir(), "compressed");
        folder.mkdirs();
        // The copy keeps the photo's name, so a later photo with the same name overwrites it.
        File compressed = new File(folder, image.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return compressed;
        } catch (IOException e) {
            return image;
        }
    }
}
