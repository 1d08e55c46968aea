package com.tordevia.imcommon.entity;

import java.io.Serializable;

/** A user found by the joiner search: kf_id is set for customer-service accounts. */
public class SearchJoinerEntity implements Serializable {
    private String kf_id;

    public String getKfId() {
        return kf_id;
    }
}
