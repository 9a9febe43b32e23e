/*
 * A document picker: it offers the Documents folder's files whose suffix is in the caller's
 * "Suffix" array, or every file that has a suffix when the caller gives no array, and returns
 * PickedFile items under "ResultPickFILE".
 */
package com.torviro.multitypepicker.activity;

import android.os.Environment;

import com.torviro.multitypepicker.media.model.PickedFile;
import com.torviro.multitypepicker.media.model.PickedMedia;

import java.io.File;
import java.util.Arrays;

/**
 * Picks documents with the suffixes the caller gives ("Suffix") from the device's Documents
 * folder; the result is "ResultPickFILE".
 */
public class NormalFilePickActivity extends FilePickActivity {

    @Override
    File folder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    @Override
    boolean accepts(String suffix) {
        // This extra is read again for each file, because FilePickActivity calls accepts once per
        // entry of the folder.
        String[] suffixes = getIntent().getStringArrayExtra("Suffix");
        // The suffix arrives lower-cased, so callers must pass lower-case entries: "PDF" in the
        // array would never match.
        return suffixes == null || Arrays.asList(suffixes).contains(suffix);
    }

    @Override
    PickedMedia picked(File file) {
        return new PickedFile(file.getAbsolutePath(), file.getName(), file.length());
    }

    @Override
    String resultKey() {
        return "ResultPickFILE";
    }
}
