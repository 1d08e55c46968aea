package com.tordevia.imcommon.bean.lawyer;

/**
 * One rating of a lawyer (a percentage, 0-100) with its label.
 */
public class NumDegreeBean {
    private final int num;
    private final String title;

    public NumDegreeBean(int num, String title) {
        this.num = num;
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
