/*
 * A PickedMedia whose concrete type marks it as a document file; NormalFilePickActivity returns
 * these.
 */
package com.torviro.multitypepicker.media.model;

import android.os.Parcel;

/**
 * A picked file (see PickedMedia).
 */
public class PickedFile extends PickedMedia {

    public PickedFile(String path, String name, long size) {
        super(path, name, size);
    }

    protected PickedFile(Parcel in) {
        super(in);
    }

    /**
     * Lets a receiver of "ResultPickFILE" unparcel the items as PickedFile, reading fields in the
     * base class's order.
     */
    public static final Creator<PickedFile> CREATOR = new Creator<PickedFile>() {
        @Override
        public PickedFile createFromParcel(Parcel in) {
            return new PickedFile(in);
        }

        @Override
        public PickedFile[] newArray(int size) {
            return new PickedFile[size];
        }
    };
}
