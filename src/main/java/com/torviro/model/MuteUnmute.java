/*
 * Holds the socket's mute reply; Gson or similar maps the "c_mute" key by its exact name.
 */
package com.torviro.model;

/** Whether the conversation is now muted (socket responseOfMuteUnmute). */
public class MuteUnmute {
    public boolean c_mute;
}
