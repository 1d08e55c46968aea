/*
 * Holds a saved AI conversation: the group's settings and its question records, each with its
 * files and answer entries in MsgContent form. The outer list and each record's answers never come
 * back null. A record's files can be null.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A conversation with the AI assistant as the server keeps it: the group and its records.
 */
public class GroupHistoryBean implements Serializable {
    private Group group;
    private List<Record> list;

    public Group getGroup() {
        return group;
    }

    public List<Record> getList() {
        // A missing list gives a new empty list on each call, so the history screen can iterate
        // without a null check.
        return list == null ? new java.util.ArrayList<>() : list;
    }

    /** The conversation: its id, deep reasoning on (1), whether satisfaction is asked (notPushSatisfied)
     * and the last progress entry. */
    public static class Group implements Serializable {
        private String groupId;
        /**
         * The snake_case name matches the key directly; 1 turns deep reasoning on, and 0 (also the
         * default when absent) leaves it off.
         */
        private int is_deep_think;
        private int notPushSatisfied;
        /**
         * The last progress entry uses the same MsgContent shape as an answer entry, and is null
         * when absent.
         */
        private MsgContent groupProgress;

        public String getGroupId() {
            return groupId;
        }

        public int getIs_deep_think() {
            return is_deep_think;
        }

        public int getNotPushSatisfied() {
            return notPushSatisfied;
        }

        public MsgContent getGroupProgress() {
            return groupProgress;
        }
    }

    /** One question of the conversation with its answer entries. */
    public static class Record implements Serializable {
        private String messageId;
        private String message;
        private String ywId;
        private List<ContentFile> file;
        private List<MsgContent> answer;

        public String getMessageId() {
            return messageId;
        }

        public String getMessage() {
            return message;
        }

        public String getYwId() {
            return ywId;
        }

        /**
         * Unlike getAnswer, this may return null.
         */
        public List<ContentFile> getFile() {
            return file;
        }

        /** The answer entries; an empty list when there are none. */
        public List<MsgContent> getAnswer() {
            // A fresh empty list each time the field is null, so additions are not kept.
            return answer == null ? new java.util.ArrayList<>() : answer;
        }
    }
}
