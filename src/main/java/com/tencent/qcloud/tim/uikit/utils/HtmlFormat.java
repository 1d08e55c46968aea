/*
 * A single regex rewrite gives every img tag the same inline sizing style, whatever case the tag
 * name is written in.
 */
package com.tencent.qcloud.tim.uikit.utils;

/**
 * An article's HTML fragment (WebActivity's "htmlData") as the web view's template page shows it:
 * its pictures fit the screen's width and keep their proportions. The page asks for it through the
 * androidH5 bridge (getContentHtml).
 */
public class HtmlFormat {

    /**
     * For example "<IMG src=a.png>" becomes "<img style=... src=a.png>", with the tag name
     * lowercased.
     */
    public static String getNewContent(String html) {
        // A browser keeps the first of two like-named attributes, so this style wins over the
        // picture's own.
        return html.replaceAll("(?i)<img\\b", "<img style=\"max-width:100%;height:auto\"");
    }
}
