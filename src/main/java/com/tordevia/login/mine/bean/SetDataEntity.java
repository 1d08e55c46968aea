/*
 * Carries a content string, an icon string and a product list. Its getters replace missing values,
 * so callers never receive null from them: an empty or null string comes back as "".
 */
package com.tordevia.login.mine.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetDataEntity implements Serializable {
    private String content;

    private String icon;

    private List<ProductBean> product;

    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }

    public String getIcon() {
        if (TextUtils.isEmpty(icon)) {
            return "";
        } else {
            return icon;
        }
    }

    /**
     * A null product list yields a new empty ArrayList on each call and is not stored, so adding
     * to the returned list leaves this entity unchanged.
     */
    public List<ProductBean> getProduct() {
        if (product == null) {
            return new ArrayList();
        }
        return product;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }
}
