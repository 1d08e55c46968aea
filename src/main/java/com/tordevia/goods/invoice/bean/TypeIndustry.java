/*
 * Holds one filter option. id and name have only getters, so nothing in this class changes them.
 * The selected flag is the only state that callers can flip, and being Serializable the object can
 * travel in a Bundle.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One contract type or industry of the template filters (TypeAndIndustryBean's type_list and
 * industry_list): its id, its name, and whether the user picked it in the filter popup.
 */
@Keep
public class TypeIndustry implements Serializable {
    private String id;
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
