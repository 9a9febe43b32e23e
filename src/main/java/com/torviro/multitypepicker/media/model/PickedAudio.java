/*
 * A PickedMedia whose concrete type marks it as audio; its data, and how it is parcelled, come
 * from PickedMedia.
 */
package com.torviro.multitypepicker.media.model;

import android.os.Parcel;

/**
 * A picked audio (see PickedMedia).
 */
public class PickedAudio extends PickedMedia {

    public PickedAudio(String path, String name, long size) {
        super(path, name, size);
    }

    protected PickedAudio(Parcel in) {
        super(in);
    }

    /**
     * Required by Parcelable so that unparcelling rebuilds a PickedAudio rather than the abstract
     * base; it delegates to the Parcel constructor.
     */
    public static final Creator<PickedAudio> CREATOR = new Creator<PickedAudio>() {
        @Override
        public PickedAudio createFromParcel(Parcel in) {
            return new PickedAudio(in);
        }

        @Override
        public PickedAudio[] newArray(int size) {
            return new PickedAudio[size];
        }
    };
}
