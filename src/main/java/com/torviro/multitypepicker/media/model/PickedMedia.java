/*
 * The parcelable base of every picked item: it holds the absolute path, the file name and the
 * size, writes them to a Parcel and reads them back in the same order. Each subclass adds only a
 * CREATOR and two constructors that forward here.
 */
package com.torviro.multitypepicker.media.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file the user picked on the device: its path, name and size.
 */
public abstract class PickedMedia implements Parcelable {
    private String path;
    private String name;
    private long size;

    protected PickedMedia(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    /**
     * Reads in exactly the order that writeToParcel writes (path, name, size); adding a field
     * means changing both places in step.
     */
    protected PickedMedia(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /**
     * flags are ignored; the three values are always written the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
