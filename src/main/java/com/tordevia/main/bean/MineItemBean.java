/*
 * Row model holding display text, an icon resource id, a router string, an optional Bundle, an
 * unread count and an array of event objects. The full constructor sets all six values. The
 * varargs constructor leaves the bundle null, and the four-argument constructor leaves both the
 * bundle and the event array null.
 */
package com.tordevia.main.bean;

import android.os.Bundle;

import java.io.Serializable;

public class MineItemBean implements Serializable {


    private String itemText;

    private int itemResId;

    private String router;

    private Bundle bundle;

    private int unRead;

    /**
     * Can be null or empty depending on the constructor. new MineItemBean(text, id, router, 0)
     * picks the non-varargs constructor and gives null, while passing one extra object gives an
     * array of length 1.
     */
    private Object[] eventBus;

    public MineItemBean(String itemText, int itemResId, String router, Bundle bundle, int unRead, Object[] eventBus) {
        this.itemText = itemText;
        this.itemResId = itemResId;
        this.router = router;
        this.bundle=bundle;
        this.unRead = unRead;
        this.eventBus=eventBus;
    }

    /**
     * When the call has extra arguments, or an explicit array, the varargs form is chosen. It
     * stores the array as given.
     */
    public MineItemBean(String itemText, int itemResId, String router, int unRead, Object... eventBus) {
        this.itemText = itemText;
        this.itemResId = itemResId;
        this.router = router;
        this.unRead = unRead;
        this.eventBus = eventBus;
    }

    public MineItemBean(String itemText, int iconId, String router, int unRead) {
        this.itemText = itemText;
        this.itemResId = iconId;
        this.router = router;
        this.unRead = unRead;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Object[] getEventBus() {
        return eventBus;
    }

    public int getItemResId() {
        return itemResId;
    }

    public String getItemText() {
        return itemText;
    }

    public String getRouter() {
        return router;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setEventBus(Object[] eventBus) {
        this.eventBus = eventBus;
    }

    public void setItemResId(int itemResId) {
        this.itemResId = itemResId;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
