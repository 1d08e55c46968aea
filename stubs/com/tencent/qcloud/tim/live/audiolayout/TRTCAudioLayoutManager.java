/*
 * Stand-in for the TRTC calling kit's audio-call layout manager (Tencent's calling kit, as the project
 * keeps it under com.tencent.qcloud.tim.live): it lays out one tile per party of a voice call, each fed
 * by the TRTC engine (native), which can't be had here. A plain ViewGroup that view_audioing_item
 * inflates (id video_manager): one TRTCAudioLayout per user ID, in a row; only the members the project calls.
 */
package com.tencent.qcloud.tim.live.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class TRTCAudioLayoutManager extends LinearLayout {
    private final Map<String, TRTCAudioLayout> layouts = new HashMap<>();

    public TRTCAudioLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The user's tile, made and placed the first time; null without a user ID. */
    public TRTCAudioLayout allocAudioCallLayout(String userId) {
        if (userId == null) {
            return null;
        }
        TRTCAudioLayout layout = layouts.get(userId);
        if (layout == null) {
            layout = new TRTCAudioLayout(getContext());
            layouts.put(userId, layout);
            addView(layout);
        }
        return layout;
    }

    public TRTCAudioLayout findAudioCallLayout(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    public void recyclerAudioCallLayout(String userId) {
        TRTCAudioLayout layout = userId == null ? null : layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
        }
    }
}
