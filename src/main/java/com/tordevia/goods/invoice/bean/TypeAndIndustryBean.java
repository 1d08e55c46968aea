/*
 * Serializable container for two lists of TypeIndustry entries, one for industries and one for
 * types, read from the JSON keys industry_list and type_list.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class TypeAndIndustryBean implements Serializable {
    @SerializedName("industry_list")
    private List<TypeIndustry> industryList;
    @SerializedName("type_list")
    private List<TypeIndustry> typeList;

    public List<TypeIndustry> getIndustryList() {
        return industryList;
    }

    public List<TypeIndustry> getTypeList() {
        return typeList;
    }

    public void setIndustryList(List<TypeIndustry> industryList) {
        this.industryList = industryList;
    }

    public void setTypeList(List<TypeIndustry> typeList) {
        this.typeList = typeList;
    }
}
