/*
 * Stand-in for the TRTC calling kit's audio-call layout manager (Tencent's calling kit, as the project
 * keeps it under com.tencent.qcloud.tim.live): it lays out one tile per party of a voice call, each fed
 * by the TRTC engine (native), which can't be had here. A plain ViewGroup that view_audioing_item
 * inflates (id video_manager); the members ViewAudioView calls (allocAudioCallLayout, ...) come with
 * that view and TRTCAudioLayout, still out of the build.
 */
package com.tencent.qcloud.tim.live.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TRTCAudioLayoutManager extends FrameLayout {
    public TRTCAudioLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
