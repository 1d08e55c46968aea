/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video, keeping the short names
 * they call and override.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * The controls. The layout of getLayoutId() is inflated into the view and its parts are found by
 * id name: "start" (c2), "layout_top" (m2), "layout_bottom" (n2), "thumb" (o2),
 * "bottom_progressbar" (p2), "progress" (f2, a SeekBar), "lock_screen" (i2), "surface_container"
 * (the surface, where the placeholder goes), "fullscreen". Without a layout, or without the
 * surface, the whole view shows the placeholder. Flags by meaning at the call sites: r0/q0/t0 a
 * seek/volume/brightness drag is under way, p0 the seek bar is being dragged, f0 the drag's seek
 * position, B0/C0 the screen is locked / locking is wanted in fullscreen, A0 a tap on the surface
 * in error replays, z0 a tap on the thumb plays, v0 the navigation keys hide in fullscreen.
 * Methods: Q0(view, visibility), J0(event) a tap shows/hides the controls, W0() hides them after
 * the dismiss time, d1() ends a drag, Y0(event) double tap, s0() the start button, d0()/C0()/V0()
 * start with/without the mobile-data question, L0(view) puts the thumb view in place, P() resets
 * the progress, R0/T0/U0 show the brightness/seek/volume overlay and t0/u0/v0 close them.
 */
public class GSYVideoControlView extends GSYVideoView
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public View c2;
    public ViewGroup m2;
    public ViewGroup n2;
    public RelativeLayout o2;
    public ProgressBar p2;
    public SeekBar f2;
    public View i2;
    public boolean r0;
    public boolean q0;
    public boolean t0;
    public boolean p0;
    public long f0;
    public boolean B0;
    public boolean C0 = true;
    public boolean A0 = true;
    public boolean z0;
    public boolean v0 = true;

    private View mThumbImageView;
    private View mSurface;
    private ImageView mFullscreenButton;
    private int mDismissControlTime = 2500;
    private boolean mShowDragProgressText;
    private float mDownX;
    private float mDownY;
    private long mSeekStartPosition;
    private final Runnable mDismissControl = new Runnable() {
        @Override
        public void run() {
            if (j == CURRENT_STATE_PLAYING) {
                Q0(m2, INVISIBLE);
                Q0(n2, INVISIBLE);
                Q0(c2, INVISIBLE);
            }
        }
    };

    public GSYVideoControlView(Context context) {
        this(context, null);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getLayoutId();
        if (layout != 0) {
            try {
                inflate(context, layout, this);
            } catch (RuntimeException e) {
                Debuger.h("player layout not inflated: " + e.getMessage());
            }
        }
        c2 = find("start");
        m2 = find("layout_top");
        n2 = find("layout_bottom");
        o2 = find("thumb");
        p2 = find("bottom_progressbar");
        f2 = find("progress");
        i2 = find("lock_screen");
        mSurface = find("surface_container");
        View fullscreen = find("fullscreen");
        mFullscreenButton = fullscreen instanceof ImageView ? (ImageView) fullscreen : new ImageView(context);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(0xFF202020);
        ViewGroup.LayoutParams match = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (mSurface instanceof ViewGroup) {
            ((ViewGroup) mSurface).addView(placeholder, 0, match);
            mSurface.setOnClickListener(this);
            mSurface.setOnTouchListener(this);
        } else {
            addView(placeholder, 0, match);
        }
        if (c2 != null) {
            c2.setOnClickListener(this);
        }
        if (o2 != null) {
            o2.setOnClickListener(this);
        }
        if (f2 != null) {
            f2.setOnSeekBarChangeListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return (T) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setDismissControlTime(int millis) {
        mDismissControlTime = millis;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressText = show;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (view != null) {
            L0(view);
        }
    }

    public void L0(View view) {
        if (o2 == null || view == null) {
            return;
        }
        o2.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        o2.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void Q0(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // ---- state UI

    @Override
    public void m0() {
        Q0(m2, VISIBLE);
        Q0(n2, INVISIBLE);
        Q0(c2, VISIBLE);
        Q0(o2, VISIBLE);
        Q0(p2, INVISIBLE);
    }

    @Override
    public void q0() {
        Q0(m2, VISIBLE);
        Q0(n2, VISIBLE);
        Q0(c2, INVISIBLE);
        Q0(o2, VISIBLE);
    }

    @Override
    public void p0() {
        Q0(m2, VISIBLE);
        Q0(n2, VISIBLE);
        Q0(c2, VISIBLE);
        Q0(o2, INVISIBLE);
        Q0(p2, INVISIBLE);
        W0();
    }

    @Override
    public void o0() {
        Q0(m2, VISIBLE);
        Q0(n2, VISIBLE);
        Q0(c2, INVISIBLE);
    }

    @Override
    void onPauseUi() {
        Q0(m2, VISIBLE);
        Q0(n2, VISIBLE);
        Q0(c2, VISIBLE);
        Q0(o2, isShowPauseCover() ? VISIBLE : INVISIBLE);
    }

    @Override
    void onCompleteUi() {
        Q0(c2, VISIBLE);
        Q0(o2, VISIBLE);
        P();
    }

    @Override
    void onErrorUi() {
        Q0(c2, VISIBLE);
        Q0(n2, INVISIBLE);
    }

    /** Progress back to 0. */
    public void P() {
        if (f2 != null) {
            f2.setProgress(0);
        }
        if (p2 != null) {
            p2.setProgress(0);
        }
    }

    public void W0() {
        removeCallbacks(mDismissControl);
        postDelayed(mDismissControl, mDismissControlTime);
    }

    public void J0(MotionEvent e) {
        if (u && B0 && C0) {
            Q0(i2, VISIBLE);
            return;
        }
        boolean show = n2 == null || n2.getVisibility() != VISIBLE;
        Q0(m2, show ? VISIBLE : INVISIBLE);
        Q0(n2, show ? VISIBLE : INVISIBLE);
        Q0(c2, show ? VISIBLE : INVISIBLE);
        if (show) {
            W0();
        }
    }

    public void Y0(MotionEvent e) {
        s0();
    }

    // ---- start button

    public void s0() {
        if (j == CURRENT_STATE_NORMAL || j == CURRENT_STATE_ERROR) {
            if (C0()) {
                V0();
            } else {
                d0();
            }
        } else if (j == CURRENT_STATE_PLAYING) {
            b();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (N != null && C()) {
                if (u) {
                    N.onClickStopFullscreen(H, J, this);
                } else {
                    N.onClickStop(H, J, this);
                }
            }
        } else if (j == CURRENT_STATE_PAUSE) {
            if (N != null && C()) {
                if (u) {
                    N.onClickResumeFullscreen(H, J, this);
                } else {
                    N.onClickResume(H, J, this);
                }
            }
            if (!w && !B) {
                c0();
            }
            m();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (j == CURRENT_STATE_AUTO_COMPLETE) {
            d0();
        }
    }

    public void d0() {
        if (N != null && j == CURRENT_STATE_NORMAL) {
            N.onClickStartIcon(H, J, this);
        } else if (N != null) {
            N.onClickStartError(H, J, this);
        }
        e0();
    }

    /** Whether to ask before playing over a metered (mobile) network. */
    public boolean C0() {
        // Unlike the library, local file or resource urls are not exempted and the question cannot
        // be turned off: any active metered network asks.
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getActiveNetworkInfo() != null && cm.isActiveNetworkMetered();
    }

    public void V0() {
        // The message is fixed English text with the system OK and Cancel labels, where the
        // library takes it from its own string resources.
        new android.app.AlertDialog.Builder(getActivityContext())
                .setMessage("Playing uses mobile data. Continue?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    d0();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v == c2) {
            s0();
        } else if (v == o2) {
            if (z0 && j == CURRENT_STATE_NORMAL) {
                if (N != null) {
                    N.onClickStartThumb(H, J, this);
                }
                d0();
            }
        } else if (v == mSurface) {
            if (j == CURRENT_STATE_ERROR) {
                if (!A0) {
                    J0(null);
                    return;
                }
                if (N != null) {
                    N.onClickStartError(H, J, this);
                }
                Q();
                return;
            }
            if (N != null && C()) {
                if (u) {
                    N.onClickBlankFullscreen(H, J, this);
                } else {
                    N.onClickBlank(H, J, this);
                }
            }
            J0(null);
        }
    }

    // ---- gestures on the surface: horizontal drag seeks, vertical drag on the left half sets the
    // brightness, on the right half the volume

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mSurface) {
            return false;
        }
        float threshold = 20 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                r0 = false;
                q0 = false;
                t0 = false;
                mSeekStartPosition = C() ? getGSYVideoManager().getCurrentPosition() : 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (!r0 && !q0 && !t0) {
                    if (Math.abs(dx) > threshold && j != CURRENT_STATE_AUTO_COMPLETE) {
                        r0 = true;
                    } else if (Math.abs(dy) > threshold) {
                        if (mDownX < getWidth() / 2f) {
                            t0 = true;
                        } else {
                            q0 = true;
                        }
                    }
                }
                if (r0) {
                    long duration = getDuration();
                    f0 = Math.max(0, Math.min(duration, (long) (mSeekStartPosition + dx * duration / Math.max(1, getWidth()))));
                    // Raw millisecond counts go in as the seek and total text, where the library
                    // formats them as times: 65000 shows as "65000", not "01:05".
                    T0(dx, String.valueOf(f0), f0, String.valueOf(duration), duration);
                } else if (q0) {
                    android.media.AudioManager audio = (android.media.AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    if (audio != null) {
                        int max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
                        float percent = -dy / Math.max(1, getHeight());
                        // Unlike the library, which adds the change to the volume read at the
                        // touch-down, this adds it to the current volume on every move, so steps
                        // pile up: with max 15 and height 1000, each move still 100 px above the
                        // start adds 1, giving +3 after three moves.
                        int volume = Math.max(0, Math.min(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC)
                                + (int) (percent * max)));
                        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, volume, 0);
                        U0(percent, max == 0 ? 0 : volume * 100 / max);
                    }
                } else if (t0) {
                    Activity activity = CommonUtil.scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        // Likewise the base is the brightness now, not at touch-down as in the
                        // library, so the change compounds over move events.
                        float base = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, base - dy / Math.max(1, getHeight())));
                        activity.getWindow().setAttributes(lp);
                        R0(lp.screenBrightness);
                    }
                }
                return r0 || q0 || t0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = r0 || q0 || t0;
                if (dragged) {
                    d1();
                }
                r0 = false;
                q0 = false;
                t0 = false;
                return dragged;
            default:
                return false;
        }
    }

    public void d1() {
        if (r0 && C() && (j == CURRENT_STATE_PLAYING || j == CURRENT_STATE_PAUSE)) {
            getGSYVideoManager().seekTo(f0);
            if (N != null) {
                N.onTouchScreenSeekPosition(H, J, this);
            }
        } else if (t0 && N != null && C()) {
            N.onTouchScreenSeekLight(H, J, this);
        } else if (q0 && N != null && C()) {
            N.onTouchScreenSeekVolume(H, J, this);
        }
        p0 = false;
        u0();
        v0();
        t0();
    }

    // ---- overlays (drawn by StandardGSYVideoPlayer)

    public void R0(float percent) {
    }

    public void T0(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    public void U0(float deltaY, int volumePercent) {
    }

    public void t0() {
    }

    public void u0() {
    }

    public void v0() {
    }

    // ---- seek bar

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        p0 = true;
        removeCallbacks(mDismissControl);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        p0 = false;
        if (N != null && C()) {
            if (u) {
                N.onClickSeekbarFullscreen(H, J, this);
            } else {
                N.onClickSeekbar(H, J, this);
            }
        }
        if (C() && (j == CURRENT_STATE_PLAYING || j == CURRENT_STATE_PAUSE)) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        W0();
    }

    /**
     * Empty here: the library updates the current-time text while the user drags when the
     * drag-text option is on, so setShowDragProgressTextOnSeekBar has no effect in this stub.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
