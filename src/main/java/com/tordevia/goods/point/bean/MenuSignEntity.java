/*
 * Menu row holding a title, content text, count string, integer res value, right-side title and
 * integer type, set once by the constructor and exposed only through getters.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;

public class MenuSignEntity implements Serializable {
    private String title;
    private String content;
    private int res;
    private String titleRight;
    private int type;
    private String num;

    /**
     * num is the third argument, ahead of res, unlike the field order, so positional calls must
     * follow this signature.
     */
    public MenuSignEntity(String title, String content, String num, int res, String titleRight, int type) {
        this.title = title;
        this.content = content;
        this.res = res;
        this.titleRight = titleRight;
        this.type = type;
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public String getNum() {
        // Only num is defaulted: null becomes an empty string, while the other string getters may
        // return null.
        return num == null ? "" : num;
    }

    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleRight() {
        return titleRight;
    }

    public int getType() {
        return type;
    }
}
