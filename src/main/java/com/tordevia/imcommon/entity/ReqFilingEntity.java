/*
 * Holds a single order id; getId and setId read and write the order_id field.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class ReqFilingEntity implements Serializable {

    private String order_id;

    public String getId() {
        return order_id;
    }

    public void setId(String order_id) {
        this.order_id = order_id;
    }
}
