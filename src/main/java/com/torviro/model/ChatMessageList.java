/*
 * Gson shape of one page of a conversation's history: the messages, the cursor for the next older
 * page, and the project the conversation belongs to. The message attachments reuse
 * ChatList.FileData.
 */
package com.torviro.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a conversation's history (socket loadMessageHistory): the messages, the cursor of the
 * next older page, and the project the conversation belongs to. One message also arrives alone
 * (getMessage).
 */
public class ChatMessageList implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        /** The cursor of the next older page; null on the last page. */
        public Object lastEvaluatedKey;
        public List<DataChatList> dataChatList;
        public Project project;
    }

    public static class DataChatList implements Serializable {
        public String messageId;
        /**
         * Ids are strings here, while ChatList.Datum uses int ids, so matching a message to a
         * conversation needs a conversion.
         */
        public String senderId;
        public String receiverId;
        public boolean self;
        public String message;
        /**
         * A string here, while ChatList.LastMessageData holds the same kind of value as a long, so
         * the two are not interchangeable.
         */
        public String messageCreatedAt;
        /** "1" delivered, "2" seen by the receiver. */
        public String isSeenMessage;
        public boolean isDayChange;
        public ChatList.FileData file;
    }

    public static class Project implements Serializable {
        public int projectId;
        public String projectType;
        public boolean c_mute;
    }
}
