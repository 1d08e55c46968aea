/*
 * Holds one row of the pay-way list. state marks the chosen row and is the only field that can
 * change. type tells which SDK path to take.
 */
package com.tordevia.common.bean;

/**
 * One way to pay in the pay list: whether it is chosen (state, 0 not chosen), its name, its icon
 * and its type (2 WeChat, 3 Alipay).
 */
public class PayListEntity {
    /**
     * 0 means not chosen; the list code sets it on one row and clears it on the others.
     */
    private int state;
    private String name;
    /**
     * An icon id passed by the caller, not a url.
     */
    private int img;
    private int type;

    public PayListEntity(int state, String name, int img, int type) {
        this.state = state;
        this.name = name;
        this.img = img;
        this.type = type;
    }

    /** A way to pay of the given type, not chosen. */
    public PayListEntity(int type, String name, int img) {
        // The argument order differs from the four-argument constructor (type first here, last
        // there), and both take ints in those places, so swapped values still compile.
        this(0, name, img, type);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
