/*
 * The screen lists the accepted files of one device folder, sorted, as checkable rows; it caps the
 * number of checks at MaxNumber and returns the picks as parcelable PickedMedia under a key the
 * subclass chooses. Subclasses supply four hooks: the folder, the suffix test, the PickedMedia
 * subtype and the result key. onCreate builds the file list once, and the checked positions in the
 * ListView index straight into that list when Done is pressed.
 */
package com.torviro.multitypepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.multitypepicker.media.model.PickedMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The pickers' common part: lists the files of one folder of the device that the picker accepts,
 * lets the user check up to MaxNumber of them, and returns them under the picker's result key.
 */
abstract class FilePickActivity extends Activity {
    /**
     * Fills once in onCreate and is never changed afterwards; its order is the row order of the
     * list.
     */
    private final List<File> files = new ArrayList<>();
    private ListView list;
    /**
     * The cap on checked rows, read from the "MaxNumber" extra; it defaults to 9 when the caller
     * gives none.
     */
    private int maxNumber;

    /** The folder whose files are offered. */
    abstract File folder();

    /**
     * Receives the text after the last dot, already lower-cased.
     */
    abstract boolean accepts(String suffix);

    /**
     * Wraps one chosen file in the PickedMedia subtype that the caller expects under resultKey.
     */
    abstract PickedMedia picked(File file);

    /** The extra that carries the picked files back. */
    abstract String resultKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = getIntent().getIntExtra("MaxNumber", 9);
        // listFiles returns null when the folder is missing or can't be read; the list then stays
        // empty and Done returns an empty result.
        File[] found = folder().listFiles();
        if (found != null) {
            // File's natural order compares path names, so rows appear in name order within the
            // folder.
            Arrays.sort(found);
            for (File file : found) {
                String name = file.getName();
                // lastIndexOf means "a.tar.gz" yields suffix "gz".
                int dot = name.lastIndexOf('.');
                // dot > 0 skips names with no dot and names that start with their only dot, such
                // as ".nomedia"; Locale.US lower-casing lets "IMG.JPG" match "jpg" on any device
                // locale.
                if (file.isFile() && dot > 0 && accepts(name.substring(dot + 1).toLowerCase(Locale.US))) {
                    files.add(file);
                }
            }
        }
        // Built from files in the same order, so row position i always means files.get(i).
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setId(R.id.rv_files);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The row is checked before this runs, so the count already includes it: with
            // maxNumber 9, checking a tenth row gives 10 > 9, and that row is unchecked again with
            // a toast.
            if (list.getCheckedItemCount() > maxNumber) {
                list.setItemChecked(position, false);
                Toast.makeText(this, getString(R.string.max_files_picked, maxNumber), Toast.LENGTH_SHORT).show();
            }
        });
        Button done = new Button(this);
        done.setId(R.id.tv_save);
        done.setText(R.string.done);
        done.setOnClickListener(view -> finishWithPicks());
        layout.addView(done);
        // Height 0 with weight 1 lets the list fill the space left below the Done button.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    private void finishWithPicks() {
        ArrayList<PickedMedia> picked = new ArrayList<>();
        // Walks the file indices and asks the list whether each one is checked, which relies on
        // the one-to-one order set up in onCreate.
        for (int i = 0; i < files.size(); i++) {
            if (list.isItemChecked(i)) {
                picked.add(picked(files.get(i)));
            }
        }
        Intent data = new Intent();
        // Sent even when nothing is checked, as an empty list with RESULT_OK.
        data.putParcelableArrayListExtra(resultKey(), picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
