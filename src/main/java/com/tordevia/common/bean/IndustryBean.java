/*
 * Holds one industry option, with an id and a name that are both read-only and stay null if absent
 * from the reply.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * One industry of the user's profile choices (the list that UserInfoViewModel loads and keeps in
 * IndustryDataSingleton): its id, sent as industry_id, and its name.
 */
public class IndustryBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
