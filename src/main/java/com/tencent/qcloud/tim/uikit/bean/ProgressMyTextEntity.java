/*
 * Keeps the fields under their snake_case names, all private and with no accessors; timestamps
 * stay plain strings, and the object can be carried as a Serializable value.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;

/**
 * One step of a work order's progress (WorkOrderProgressDataEntity.progress), as the server sends
 * it: title, content, attachment path, type and rank. No field is read yet.
 */
public class ProgressMyTextEntity implements Serializable {
    private int id;
    private String customer_id;
    private String type;
    private String title;
    private String content;
    private String attachment;
    private int rank;
    private String create_time;
    private String update_time;
    private String delete_time;
}
