/*
 * Carries one case-source ID in a package-private field that only the constructor sets.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

/**
 * Event asking to choose another lawyer for the case source mainId (its lawyer refused it).
 */
public class SwitchLawEvent implements Serializable {

    String mainId;

    public SwitchLawEvent(String mainId) {
        this.mainId = mainId;
    }
}
