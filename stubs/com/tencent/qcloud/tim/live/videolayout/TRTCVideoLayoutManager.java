/*
 * Stand-in for the TRTC calling kit's video-call layout manager (Tencent's calling kit, as the project
 * keeps it under com.tencent.qcloud.tim.live): it lays out one video tile per party of a call, each
 * rendered by the TRTC engine (native), which can't be had here. A plain ViewGroup that
 * view_videoing_item inflates (id video_manager): one TRTCVideoLayout per user ID, the own one filling
 * the screen and the others side by side in the upper third; only the members the project calls.
 */
package com.tencent.qcloud.tim.live.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends FrameLayout {
    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String selfUserId;
    private boolean volumeBarsHidden;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    /** The user's tile, made and placed the first time; null without a user ID. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout == null) {
            layout = new TRTCVideoLayout(getContext());
            if (volumeBarsHidden) {
                layout.hideAudioVolumeProgressBar();
            }
            layouts.put(userId, layout);
            addView(layout);
            initVH();
        }
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    /** The user's tile leaves the screen. */
    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = userId == null ? null : layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
            initVH();
        }
    }

    public void hideAllAudioVolumeProgressBar() {
        volumeBarsHidden = true;
        for (TRTCVideoLayout layout : layouts.values()) {
            layout.hideAudioVolumeProgressBar();
        }
    }

    /** Lays the tiles out again (after a turn of the screen or a change of parties). */
    public void initVH() {
        int others = 0;
        for (Map.Entry<String, TRTCVideoLayout> entry : layouts.entrySet()) {
            boolean self = entry.getKey().equals(selfUserId) || layouts.size() == 1;
            LayoutParams params = self
                    ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(getWidth() > 0 ? getWidth() / 3 : 240, getHeight() > 0 ? getHeight() / 3 : 320);
            if (!self) {
                params.leftMargin = others++ * params.width;
            }
            entry.getValue().setLayoutParams(params);
            if (!self) {
                entry.getValue().bringToFront();
            }
        }
    }
}
