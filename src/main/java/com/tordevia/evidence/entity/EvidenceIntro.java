/*
 * Holds one evidence instruction entry read from JSON: a title, the content string and the
 * appContent text; absent keys leave null.
 */
package com.tordevia.evidence.entity;

import androidx.annotation.Keep;

/**
 * 取证说明：证据取证的一条使用介绍（api/certificate/getCertificateInfo 的列表项）。
 * content 为功能引导（EvidenceFunGuide）的 JSON，appContent 为介绍页显示的文字。
 */
@Keep
public class EvidenceIntro {
    private String title;
    private String content;
    private String appContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAppContent() {
        return appContent;
    }
}
