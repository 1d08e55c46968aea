/*
 * Pairs a list of LegalBannerBean entries with one OwnerServer. Both start null and are stored and
 * returned by reference, with no copying or defaults.
 */
package com.tencent.qcloud.tim.uikit.bean;

import androidx.annotation.Keep;

import com.tordevia.imcommon.bean.OwnerServer;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LegalHeaderBean {
    @Nullable
    private List<LegalBannerBean> banner;

    @Nullable
    private OwnerServer ownerServer;

    /**
     * Callers must check for null before iterating.
     */
    @Nullable
    public final List<LegalBannerBean> getBanner() {
        return this.banner;
    }

    @Nullable
    public final OwnerServer getOwnerServer() {
        return this.ownerServer;
    }

    public final void setBanner(@Nullable List<LegalBannerBean> banner) {
        this.banner = banner;
    }

    public final void setOwnerServer(@Nullable OwnerServer ownerServer) {
        this.ownerServer = ownerServer;
    }
}
