/*
 * A PickedMedia whose concrete type marks it as a video; its data, and how it is parcelled, come
 * from PickedMedia.
 */
package com.torviro.multitypepicker.media.model;

import android.os.Parcel;

/**
 * A picked video (see PickedMedia).
 */
public class PickedVideo extends PickedMedia {

    public PickedVideo(String path, String name, long size) {
        super(path, name, size);
    }

    protected PickedVideo(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable so that unparcelling rebuilds a PickedVideo rather than the abstract
     * base; it delegates to the Parcel constructor.
     */
    public static final Creator<PickedVideo> CREATOR = new Creator<PickedVideo>() {
        @Override
        public PickedVideo createFromParcel(Parcel in) {
            return new PickedVideo(in);
        }

        @Override
        public PickedVideo[] newArray(int size) {
            return new PickedVideo[size];
        }
    };
}
