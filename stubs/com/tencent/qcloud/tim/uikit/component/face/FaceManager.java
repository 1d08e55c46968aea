/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

/**
 * The kit's emoji faces: the kit swaps its "[face]" codes in a text for its face pictures. Its face
 * pictures are not here, so the text is shown as it is, codes included.
 */
public class FaceManager {
    private FaceManager() {
    }

    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
    }
}
