/*
 * Holds the reply to a file upload: Gson parses the JSON into a list of stored files, each with
 * its id, path, name, size and contract id.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/** The answer to uploading files to a gig project: the files as they are kept (same keys as Attachments). */
public class FileUpload {
    public List<Data> data;

    /**
     * Gson fills data from the reply's "data" array; keys the reply lacks leave 0 or null in each
     * entry.
     */
    public static FileUpload getAttachmentList(String json) {
        return new Gson().fromJson(json, FileUpload.class);
    }

    public static class Data {
        public int id;
        public String filepath;
        public String filename;
        public int size;
        public int contractID;
    }
}
