/*
 * Plain serializable holder. question and history nest AISendMsgQuestionBean and
 * AISendMsgHistoryBean, and those carry AISendMsgFileBean lists, so one instance holds the whole
 * request tree. Fields are only set and read through the accessors, with no checks and no defaults
 * beyond Java's.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the chat socket sends for a question: the conversation, the question, its history and how
 * to answer (scene inner/outer, deep reasoning, generate a document, message type).
 */
public class AISendMsgBean implements Serializable {
    /**
     * The String and List fields stay null until they are set.
     */
    private String groupId;
    private AISendMsgQuestionBean question;
    private String scene;
    /**
     * Nothing here turns a missing history into an empty list, so readers must handle null.
     */
    private List<AISendMsgHistoryBean> history;
    private String yw_id;
    /**
     * The int flags are primitives, so an unset bean carries 0 rather than null for them.
     */
    private int is_need_reasoning;
    private String messageType;
    private int is_generate_document;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public AISendMsgQuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(AISendMsgQuestionBean question) {
        this.question = question;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public List<AISendMsgHistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<AISendMsgHistoryBean> history) {
        this.history = history;
    }

    public String getYw_id() {
        return yw_id;
    }

    public void setYw_id(String yw_id) {
        this.yw_id = yw_id;
    }

    public int getIs_need_reasoning() {
        return is_need_reasoning;
    }

    public void setIs_need_reasoning(int is_need_reasoning) {
        this.is_need_reasoning = is_need_reasoning;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getIs_generate_document() {
        return is_generate_document;
    }

    public void setIs_generate_document(int is_generate_document) {
        this.is_generate_document = is_generate_document;
    }
}
