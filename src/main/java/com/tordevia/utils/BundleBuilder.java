/*
 * Fills one Bundle through chained put calls that each return the builder, and getBundle hands out
 * that same Bundle.
 */
package com.tordevia.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 链式构造 Bundle，用于路由跳转传参：new BundleBuilder().putString(k, v).putInt(k, v).getBundle()
 */
public class BundleBuilder {

    /**
     * Putting the same key twice keeps only the last value, whatever its type.
     */
    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * The instance is returned as is, so puts made later still show up in it.
     */
    public Bundle getBundle() {
        return bundle;
    }
}
