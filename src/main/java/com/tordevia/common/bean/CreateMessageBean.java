/*
 * Builds the request body for a new question in a conversation. The caller sets the group id and a
 * QuestionDTO holding the text, the message id and the attached files. The same shape is read back
 * when the server answers with its ids.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question created in a conversation (the server answers it with its ids).
 */
public class CreateMessageBean implements Serializable {
    private String groupId;
    /**
     * Null until setQuestion is called, so the question must be set before the bean is sent.
     */
    private QuestionDTO question;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public QuestionDTO getQuestion() {
        return question;
    }

    public void setQuestion(QuestionDTO question) {
        this.question = question;
    }


    /** The question itself: its text, id and files. */
    public static class QuestionDTO implements Serializable {
        private String message;
        private String messageId;
        /**
         * Attachments here use AISendMsgFileBean, not ContentFile, so files from a reply must be
         * converted before they can be resent.
         */
        private List<AISendMsgFileBean> file;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public List<AISendMsgFileBean> getFile() {
            return file;
        }

        public void setFile(List<AISendMsgFileBean> file) {
            this.file = file;
        }
    }
}
