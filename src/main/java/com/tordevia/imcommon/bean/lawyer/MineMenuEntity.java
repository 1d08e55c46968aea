package com.tordevia.imcommon.bean.lawyer;

/**
 * A row of a lawyer's profile: its icon and its text.
 */
public class MineMenuEntity {
    private final int resImg;
    private final String title;

    public MineMenuEntity(int resImg, String title) {
        this.resImg = resImg;
        this.title = title;
    }

    public int getResImg() {
        return resImg;
    }

    public String getTitle() {
        return title;
    }
}
