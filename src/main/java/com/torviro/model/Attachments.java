/*
 * Holds one project attachment row, built through its constructor or by deserialization; every
 * field is public and can be changed after construction.
 */
package com.torviro.model;

import java.io.Serializable;

/**
 * A file the client attached to a gig project: its name under the project's attachmentPath. A row
 * named "temp" stands for files still uploading.
 */
public class Attachments implements Serializable {
    public int id;
    public String filepath;
    public String filename;
    public int size;
    /**
     * Ties the file to the project contract it was attached under.
     */
    public int contractID;

    public Attachments(int id, String filepath, String filename, int size, int contractID) {
        this.id = id;
        this.filepath = filepath;
        this.filename = filename;
        this.size = size;
        this.contractID = contractID;
    }
}
