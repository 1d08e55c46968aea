/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video, keeping the short names
 * they call and override.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * The player's state and playback. Fields and methods by meaning at the call sites: j the state
 * (CURRENT_STATE_*), u fullscreen, H the url, I the url first set, J the caller's objects,
 * N the event callback, E/Q the audio manager and its focus listener, G the context, w whether it
 * played, B whether playback followed the preparation; e0() starts, f0() prepares, c0() runs
 * after the preparation, b() pauses, m() resumes, R() releases, Q() retries after an error,
 * C() whether this view is the one playing, V(speed, soundTouch) the speed, S()/g0() what
 * leaving the window releases (the pause cover, the network watch).
 */
public class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public int j = CURRENT_STATE_NORMAL;
    public boolean u;
    public String H = "";
    public String I = "";
    public Object[] J;
    public VideoAllCallBack N;
    public AudioManager E;
    public AudioManager.OnAudioFocusChangeListener Q = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a full loss is handled; the library also pauses on a transient loss, which this
            // stub ignores.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && j == CURRENT_STATE_PLAYING) {
                if (mReleaseWhenLossAudio) {
                    R();
                } else {
                    b();
                    setStateAndUi(CURRENT_STATE_PAUSE);
                }
            }
        }
    };
    public Context G;
    public boolean w;
    public boolean B;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mSeekOnStart = -1;
    private String mPlayTag = "";
    private boolean mShowPauseCover;
    private float mSpeed = 1f;
    private boolean mLooping;
    private boolean mReleaseWhenLossAudio = true;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        G = context;
    }

    /** The layout of the controls; 0 = none (the stand-in then shows its placeholder only). */
    public int getLayoutId() {
        return 0;
    }

    public Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (j == CURRENT_STATE_PLAYING && url != null && url.equals(H) && C()) {
            return false;
        }
        H = url == null ? "" : url;
        if (TextUtils.isEmpty(I)) {
            I = H;
        }
        J = title == null ? new Object[0] : new Object[]{title};
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        N = callBack;
    }

    public void setPlayTag(String tag) {
        mPlayTag = tag == null ? "" : tag;
    }

    public boolean isShowPauseCover() {
        return mShowPauseCover;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    /** Kept only: the stand-in decodes nothing, so playback never reaches an end to loop from. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Whether losing the audio focus releases the player (true) or only pauses it. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return j;
    }

    public void setStateAndUi(int state) {
        j = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                m0();
                break;
            case CURRENT_STATE_PREPAREING:
                q0();
                break;
            case CURRENT_STATE_PLAYING:
                p0();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                o0();
                break;
            case CURRENT_STATE_PAUSE:
                onPauseUi();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                onCompleteUi();
                break;
            case CURRENT_STATE_ERROR:
                onErrorUi();
                break;
            default:
                break;
        }
        Z1();
    }

    // ---- UI of the states (the control view draws them)

    public void m0() {
    }

    public void q0() {
    }

    public void p0() {
    }

    public void o0() {
    }

    public void Z1() {
    }

    void onPauseUi() {
    }

    void onCompleteUi() {
    }

    void onErrorUi() {
    }

    // ---- playback

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean C() {
        return getGSYVideoManager().listener() == this;
    }

    public long getDuration() {
        return C() ? getGSYVideoManager().getDuration() : 0;
    }

    public void e0() {
        if (TextUtils.isEmpty(H)) {
            onError(-1, 0);
            return;
        }
        f0();
    }

    public void f0() {
        // The library fetches the audio manager when the view is built; nothing in these views
        // assigns E, so unless a caller does, no focus is requested and the focus listener never
        // fires.
        if (E != null) {
            E.requestAudioFocus(Q, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        B = false;
        getGSYVideoManager().prepare(H, (GSYVideoPlayer) this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (N != null) {
            Debuger.h("onStartPrepared");
            N.onStartPrepared(H, J, this);
        }
        // The library waits for the decoder's prepared event; this stub posts it to the main
        // thread at once, so playing starts one message-loop turn after preparing, unless the
        // state changed or another view took over meanwhile.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (j != CURRENT_STATE_PREPAREING || !C()) {
                    return;
                }
                if (N != null) {
                    Debuger.h("onPrepared");
                    N.onPrepared(H, J, GSYVideoView.this);
                }
                c0();
            }
        });
    }

    public void c0() {
        B = true;
        if (!C()) {
            return;
        }
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        getGSYVideoManager().setSpeed(mSpeed);
        getGSYVideoManager().start();
        w = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void b() {
        if (C()) {
            getGSYVideoManager().pause();
        }
    }

    public void m() {
        if (C()) {
            getGSYVideoManager().start();
        }
    }

    public void Q() {
        e0();
    }

    public void R() {
        if (C()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        if (E != null) {
            E.abandonAudioFocus(Q);
        }
        w = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Another view took the playback over, or it was released. */
    public void onVideoReleased() {
        w = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (C()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        if (N != null) {
            Debuger.h("onPlayError");
            N.onPlayError(H, J, this);
        }
    }

    /**
     * soundTouch is ignored here; the library passes it on to keep the pitch when the speed
     * changes.
     */
    public void V(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (C()) {
            getGSYVideoManager().setSpeed(speed);
        }
    }

    /** Drops the pause cover; the stand-in keeps none beyond the flag. */
    public void S() {
        mShowPauseCover = false;
    }

    /** Stops watching the network; the stand-in watches none. */
    public void g0() {
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
