/*
 * Gson shape of one submitted delivery: the note and time in titleData, and the file rows in
 * filesData. getFileLists reads a project's deliveries from the reply's data key.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One delivery the freelancer submitted on a gig project: its note and time, and its files. */
public class FileList implements Serializable {
    public TitleData titleData;
    public List<FilesDatum> filesData;

    /** The deliveries of a project, as getGigSubmittedFiles answers them. */
    public static ArrayList<FileList> getFileLists(String json) {
        Holder holder = new Gson().fromJson(json, Holder.class);
        // Never returns null: a null or empty string, or a reply without data, gives an empty list
        // that callers can iterate directly.
        return holder != null && holder.data != null ? holder.data : new ArrayList<>();
    }

    private static class Holder {
        ArrayList<FileList> data;
    }

    public static class TitleData implements Serializable {
        public String description;
        public String timestamp;
    }

    public static class FilesDatum implements Serializable {
        public int id;
        public String filename;
        /**
         * A long here, while Attachments.size is an int.
         */
        public long size;
    }
}
