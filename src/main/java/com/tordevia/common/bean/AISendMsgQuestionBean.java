/*
 * Holds the new question as an id, its text and its attached files, with the accessors storing
 * values exactly as given. It is the type of AISendMsgBean's question field.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The question of a message to the AI assistant: its id, text and files.
 */
public class AISendMsgQuestionBean implements Serializable {
    private String message_id;
    private String message;
    private List<AISendMsgFileBean> file;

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
        // The caller's list itself is stored, so later changes to that list are seen by getFile.
        this.file = file;
    }
}
