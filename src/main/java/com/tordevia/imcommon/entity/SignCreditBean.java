package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * One entry of the server's configuration (ConfigEntity): its value.
 */
public class SignCreditBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
