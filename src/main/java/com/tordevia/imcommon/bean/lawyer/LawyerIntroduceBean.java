/*
 * A read-only holder whose field names, underscores included, are the JSON keys, and whose getters
 * keep those names. The counts differ in type: service_star and party_status are ints, while
 * service_quantity arrives as text, so arithmetic on it needs parsing first.
 */
package com.tordevia.imcommon.bean.lawyer;

import java.io.Serializable;

/**
 * A lawyer's introduction (api/im/legalAffairsInfo): industries, school, service stars, signature,
 * party membership and the number of services.
 */
public class LawyerIntroduceBean implements Serializable {
    private String industry_name;
    private String graduation;
    private int service_star;
    private String personality_autograph;
    private int party_status;
    private String service_quantity;

    public String getIndustry_name() {
        return industry_name;
    }

    public String getGraduation() {
        return graduation;
    }

    public int getService_star() {
        return service_star;
    }

    public String getPersonality_autograph() {
        return personality_autograph;
    }

    public int getParty_status() {
        return party_status;
    }

    public String getService_quantity() {
        return service_quantity;
    }
}
