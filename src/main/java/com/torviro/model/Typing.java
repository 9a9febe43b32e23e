/*
 * Serializable record of sender and receiver ids and a boolean type flag, read from JSON keys of
 * the same names.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Typing implements Serializable {

    @SerializedName("receiverId")
    @Expose
    public Integer receiverId;

    @SerializedName("senderId")
    @Expose
    public Integer senderId;

    @SerializedName("type")
    @Expose
    public boolean type;

}
