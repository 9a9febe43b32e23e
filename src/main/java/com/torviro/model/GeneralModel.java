/*
 * Base of the reply models: Gson fills status and message from keys of the same name.
 */
package com.torviro.model;

import java.io.Serializable;

/**
 * Status and message that every reply of the backend carries.
 */
public class GeneralModel implements Serializable {
    /**
     * A reply without a "status" key leaves this false, which reads the same as a failure.
     */
    public boolean status;
    public String message;
}
