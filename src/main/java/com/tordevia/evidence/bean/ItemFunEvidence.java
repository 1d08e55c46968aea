/*
 * Describes one item by an icon int, a description, a router string, an int funType and an
 * optional Bundle. These are filled through three overlapping constructors or through the setters.
 */
package com.tordevia.evidence.bean;

import android.os.Bundle;

import java.io.Serializable;

public class ItemFunEvidence implements Serializable {
    private Bundle bundle;
    private int funType;
    private String des;
    private String router;
    private int icon;


    /**
     * With this constructor, funType stays 0 and bundle stays null.
     */
    public ItemFunEvidence(int icon, String des, String router) {
        this.icon = icon;
        this.des = des;
        this.router=router;
    }


    public Bundle getBundle() {
        return bundle;
    }

    public String getDes() {
        return des;
    }


    public int getFunType() {
        return funType;
    }

    public int getIcon() {
        return icon;
    }

    public String getRouter() {
        return router;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFunType(int funType) {
        this.funType = funType;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    /**
     * Leaves bundle null, so getBundle returns null until setBundle is called.
     */
    public ItemFunEvidence(int icon, String des, String router, int funType) {
        this.icon = icon;
        this.des = des;
        this.router = router;
        this.funType = funType;
    }

    /**
     * The given Bundle is stored by reference, so later changes made to it by the caller show
     * through getBundle.
     */
    public ItemFunEvidence(int icon, String des, String router, int funType, Bundle bundle) {
        this.icon = icon;
        this.des = des;
        this.router = router;
        this.funType = funType;
        this.bundle = bundle;
    }
}
