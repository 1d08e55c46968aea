/*
 * Models one chat bubble. It is filled from the server frame and then tagged by the page with
 * isSelf, isEnd and showRepeat. The text getters walk detail.data in order and keep only entries
 * of one type: "text" for the answer and "text_reasoning" for deep thinking. The bubble text then
 * chooses between the user's sent msg and the joined answer text with the end marker removed.
 * isShowDeep derives from the reasoning text, so it changes as entries are added.
 */
package com.tordevia.common.bean;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One message of the AI chat: the server's frame {"status_code", "detail": {msg, group_id,
 * message_id, data: [MsgContent...], file: [...]}} and what the page keeps with it: who sent it
 * (isSelf 1 the user, 2 the assistant), whether the reply has ended (isEnd 1 ended, 2 not yet) and
 * whether its repeat button shows (showRepeat 0).
 */
public class HomeMsgBean implements Serializable {
    private String status_code;
    private MsgDetail detail;
    /**
     * Stays 0 until the page sets it; any value other than 1 is rendered as the assistant's reply
     * by getXmlMsgTextContent.
     */
    private int isSelf;
    private int isEnd;
    private int showRepeat;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public MsgDetail getDetail() {
        return detail;
    }

    public void setDetail(MsgDetail detail) {
        this.detail = detail;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getShowRepeat() {
        return showRepeat;
    }

    public void setShowRepeat(int showRepeat) {
        this.showRepeat = showRepeat;
    }

    /** The text of the message's "text" entries, joined in order. */
    public String getMsgTextContent() {
        // Reads the data field directly rather than getData, so calling this on an empty message
        // never creates a list.
        StringBuilder sb = new StringBuilder();
        if (detail != null && detail.data != null) {
            for (MsgContent content : detail.data) {
                // Null entries, other types and null content are skipped, so a partly filled
                // streamed entry adds nothing instead of "null".
                if (content != null && "text".equals(content.getType()) && content.getContent() != null) {
                    // For entries [text "Hel", text_reasoning "x", text "lo"] the result is
                    // "Hello".
                    sb.append(content.getContent());
                }
            }
        }
        return sb.toString();
    }

    /** The deep-think text of the reply: its "text_reasoning" entries, joined in order. */
    public String getXMLMsgDeepTextContent() {
        StringBuilder sb = new StringBuilder();
        if (detail != null && detail.data != null) {
            for (MsgContent content : detail.data) {
                // For the same entries [text "Hel", text_reasoning "x", text "lo"] the result is
                // "x".
                if (content != null && "text_reasoning".equals(content.getType()) && content.getContent() != null) {
                    sb.append(content.getContent());
                }
            }
        }
        return sb.toString();
    }

    /** 1 when the reply has deep-think text to show, else 0. */
    public int isShowDeep() {
        // Rebuilds the whole reasoning string on each call, so it returns 1 as soon as one
        // non-empty reasoning entry exists.
        return getXMLMsgDeepTextContent().isEmpty() ? 0 : 1;
    }

    /**
     * The text the bubble shows: the user's own message as sent, or the reply's text without its
     * end marker "[DONE]".
     */
    public String getXmlMsgTextContent() {
        // The user's own bubble shows msg as sent and ignores data entirely.
        if (isSelf == 1) {
            // A missing detail or msg shows as an empty bubble, not null.
            return detail == null || detail.msg == null ? "" : detail.msg;
        }
        // String.replace removes every occurrence, so entries "Hi", "[DONE]" give "Hi".
        return getMsgTextContent().replace("[DONE]", "");
    }

    /**
     * This is a non-static inner class, so an instance built in code needs an enclosing
     * HomeMsgBean, as in outer.new MsgDetail().
     */
    public class MsgDetail implements Serializable {
        private String msg;
        private String group_id;
        private String message_id;
        private List<MsgContent> data;
        private List<ContentFile> file;
        /**
         * is_need_reasoning, noPushStatisfy and is_generate_document are int flags that default to
         * 0 when absent.
         */
        private int is_need_reasoning;
        private int noPushStatisfy;
        private int is_generate_document;
        private int isInsertHistory;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        /** The entries of the message; an empty list when there are none. */
        public List<MsgContent> getData() {
            // The new list is stored back in the field, so entries a caller appends here stay with
            // the message.
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public void setData(List<MsgContent> data) {
            this.data = data;
        }

        /** The files of the message; an empty list when there are none. */
        public List<ContentFile> getFile() {
            // Same as getData: the created list is kept, so appended files persist.
            if (file == null) {
                file = new ArrayList<>();
            }
            return file;
        }

        public void setFile(List<ContentFile> file) {
            this.file = file;
        }

        public int getIs_need_reasoning() {
            return is_need_reasoning;
        }

        public void setIs_need_reasoning(int is_need_reasoning) {
            this.is_need_reasoning = is_need_reasoning;
        }

        public int getNoPushStatisfy() {
            return noPushStatisfy;
        }

        public void setNoPushStatisfy(int noPushStatisfy) {
            this.noPushStatisfy = noPushStatisfy;
        }

        public int getIs_generate_document() {
            return is_generate_document;
        }

        public void setIs_generate_document(int is_generate_document) {
            this.is_generate_document = is_generate_document;
        }

        /** 0 when the message goes into the history sent with the next question. */
        public int getIsInsertHistory() {
            return isInsertHistory;
        }

        public void setIsInsertHistory(int isInsertHistory) {
            this.isInsertHistory = isInsertHistory;
        }
    }
}
