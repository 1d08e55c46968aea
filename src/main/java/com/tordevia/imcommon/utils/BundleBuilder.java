package com.tordevia.imcommon.utils;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM pages' BundleBuilder: com.tordevia.utils.BundleBuilder with the puts they use besides, each
 * returning this type so that a chain ends in build().
 */
public class BundleBuilder extends com.tordevia.utils.BundleBuilder {

    @Override
    public BundleBuilder putString(String key, String value) {
        super.putString(key, value);
        return this;
    }

    @Override
    public BundleBuilder putInt(String key, int value) {
        super.putInt(key, value);
        return this;
    }

    @Override
    public BundleBuilder putSerializable(String key, Serializable value) {
        super.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        getBundle().putBoolean(key, value);
        return this;
    }

    /** The list goes in as a Serializable ArrayList (read back with getSerializable). */
    public BundleBuilder putList(String key, List<?> list) {
        getBundle().putSerializable(key, list == null ? null : new ArrayList<>(list));
        return this;
    }

    public Bundle build() {
        return getBundle();
    }
}
