/*
 * Holds a single nullable cert string, read and written through one getter and one setter.
 */
package com.tordevia.evidence.bean;

import org.jetbrains.annotations.Nullable;

public final class EvidenceCertificatesBean {
    @Nullable
    private String cert;

    @Nullable
    public final String getCert() {
        return this.cert;
    }

    public final void setCert(@Nullable String cert) {
        this.cert = cert;
    }
}
