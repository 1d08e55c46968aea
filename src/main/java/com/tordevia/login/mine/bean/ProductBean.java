/*
 * A product's name and icon path, exposed through getters only; the class is Serializable so it
 * can be put in an Intent or Bundle.
 */
package com.tordevia.login.mine.bean;

import java.io.Serializable;

/**
 * One product of the safety reminder reply (SetDataEntity.product): its name and the icon path that
 * the screen joins to the files host.
 */
public class ProductBean implements Serializable {
    private String name;

    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
