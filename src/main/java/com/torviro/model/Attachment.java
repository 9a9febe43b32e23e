/*
 * A plain Serializable holder for one job-post file, filled entirely by its constructor; which
 * fields are set tells a local file from an uploaded one.
 */
package com.torviro.model;

import java.io.Serializable;

/**
 * A file of a job post: a local file picked on this device (filepath) or one already uploaded
 * (fileUrl, fileId).
 */
public class Attachment implements Serializable {
    public String filepath;
    public String fileUrl;
    public String fileId;
    /**
     * Set by whoever builds the attachment; nothing in this class inspects the file.
     */
    public boolean isImage;

    public Attachment(String filepath, String fileUrl, String fileId, boolean isImage) {
        this.filepath = filepath;
        this.fileUrl = fileUrl;
        this.fileId = fileId;
        this.isImage = isImage;
    }
}
