/*
 * Carries a past exchange in the same message_id, message and file shape as AISendMsgQuestionBean,
 * plus the answer text, so its fields line up one to one with a question's.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One earlier question of the conversation with its answer (null until it has one), sent along
 * with a new question.
 */
public class AISendMsgHistoryBean implements Serializable {
    private String message_id;
    private String message;
    private List<AISendMsgFileBean> file;
    private String answer;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AISendMsgFileBean> getFile() {
        return file;
    }

    public void setFile(List<AISendMsgFileBean> file) {
        // The list is stored by reference, so later changes to it show up through getFile.
        this.file = file;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
