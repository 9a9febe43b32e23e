/*
 * Gson shape of the conversation-list reply: status, message, and one Datum per person, holding
 * that person's last message and any files it carries. FreelancersFragment uses data only when
 * status is true.
 */
package com.torviro.model;

import java.io.Serializable;
import java.util.List;

/**
 * The conversations of the signed-in user (api/users/getAllUsers), and one of them as the socket
 * reports it online or offline.
 */
public class ChatList implements Serializable {
    public boolean status;
    public String message;
    public List<Datum> data;

    public static class Datum implements Serializable {
        public int id;
        public String username;
        public String profilePic;
        /**
         * FreelancersFragment overwrites this with 1 or 0 as presence events arrive for the
         * person's id.
         */
        public int isSocketOnline;
        public boolean typing;
        public LastMessageData lastMessageData;
    }

    public static class LastMessageData implements Serializable {
        public int senderId;
        public String message;
        public long messageCreatedAt;
        public String isSeenMessage;
        /**
         * Null for a last message without files; the file names sit in files.
         */
        public FileData file;
    }

    public static class FileData implements Serializable {
        public List<FileName> files;
    }

    public static class FileName implements Serializable {
        public String file;
    }
}
