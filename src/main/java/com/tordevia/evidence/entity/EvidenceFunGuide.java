/*
 * Holds a function guide parsed from JSON: a description, a video URL and a list of steps, each
 * with a title, text and an image URL. The fields have no setters and are filled when the JSON is
 * parsed. A key missing from the JSON leaves its getter returning null.
 */
package com.tordevia.evidence.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 取证功能引导：EvidenceIntro.content 中的 JSON，功能说明、使用步骤和介绍视频。
 */
@Keep
public class EvidenceFunGuide {
    private String desc;
    private String videoUrl;
    private List<Instructions> instructions;

    public String getDesc() {
        return desc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<Instructions> getInstructions() {
        return instructions;
    }

    /**
     * 使用步骤：标题、说明和配图。
     */
    @Keep
    public static class Instructions {
        private String title;
        private String content;
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
