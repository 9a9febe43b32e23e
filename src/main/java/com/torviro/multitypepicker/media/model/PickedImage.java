/*
 * A PickedMedia whose concrete type marks it as an image; ImagePickActivity returns these.
 */
package com.torviro.multitypepicker.media.model;

import android.os.Parcel;

/**
 * A picked image (see PickedMedia).
 */
public class PickedImage extends PickedMedia {

    public PickedImage(String path, String name, long size) {
        super(path, name, size);
    }

    protected PickedImage(Parcel in) {
        super(in);
    }

    /**
     * Lets a receiver of "ResultPickImage" unparcel the items as PickedImage, reading fields in
     * the base class's order.
     */
    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in);
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };
}
