/*
 * Holds the current OwnerServer and SetMealEntity in static fields shared across the process. They
 * are read and replaced through JvmStatic accessors, so Java and Kotlin callers reach them the
 * same way.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tordevia.imcommon.bean.OwnerServer;
import com.tordevia.imcommon.entity.SetMealEntity;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LawKnowDataUtils {

    @NotNull

    public static final LawKnowDataUtils INSTANCE = new LawKnowDataUtils();

    @JvmStatic
    public static final void setOwnerServer(@Nullable OwnerServer ownerServer) {
        mOwnerServer = ownerServer;
    }

    @JvmStatic
    @Nullable
    public static final OwnerServer getOwnerServer() {
        return mOwnerServer;
    }

    @JvmStatic
    public static final void setSetMealEntity(@Nullable SetMealEntity setMealEntity) {
        mSetMealEntity = setMealEntity;
    }

    @JvmStatic
    @Nullable
    public static final SetMealEntity getSetMealEntity() {
        return mSetMealEntity;
    }

    /**
     * Both fields start null and stay null until their setters run, so the getters can return null
     * and callers must check.
     */
    @Nullable
    private static OwnerServer mOwnerServer;
    @Nullable
    private static SetMealEntity mSetMealEntity;

    private LawKnowDataUtils() {

    }
}
