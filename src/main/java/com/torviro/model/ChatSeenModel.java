/*
 * Holds the seen message ids as a bare array, which is null when the event carries none.
 */
package com.torviro.model;

/** The messages the other party has seen (socket getMessageSeenEvent). */
public class ChatSeenModel {
    public String[] messageIds;
}
