/*
 * Serializable status flag and message pair; a missing status key reads as false and a missing
 * message as null.
 */
package com.torviro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wrapper implements Serializable {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
