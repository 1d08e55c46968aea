/*
 * Stand-in for tech.oom.idealrecorder.IdealRecorder (IdealRecorder; not served by Maven Central).
 * The microphone is a device: this host records nothing. Written from its caller
 * EvidenceRecordAudioActivity.kt: k() the instance, l(context) init, s(path) the file to write,
 * r(config)/q(maxMillis)/u(intervalMillis)/t(listener) settings, w() start, x() stop.
 * While "recording" the listener gets a tick every interval carrying no samples (count 0) until
 * x() or the maximum time; stopping reports the stop and then that no file could be saved.
 */
package tech.oom.idealrecorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IdealRecorder {
    private static final IdealRecorder INSTANCE = new IdealRecorder();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String path;
    private RecordConfig config;
    private long maxMillis = Long.MAX_VALUE;
    private long intervalMillis = 200L;
    private StatusListener listener;
    private boolean recording;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            if (listener != null) {
                listener.c(new short[0], 0);
            }
            if (System.currentTimeMillis() - startedAt >= maxMillis) {
                x();
            } else {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public static IdealRecorder k() {
        return INSTANCE;
    }

    public void l(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void s(String path) {
        this.path = path;
    }

    public IdealRecorder r(RecordConfig config) {
        this.config = config;
        return this;
    }

    public IdealRecorder q(long maxMillis) {
        this.maxMillis = maxMillis;
        return this;
    }

    public IdealRecorder u(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public IdealRecorder t(StatusListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean w() {
        if (recording) {
            return false;
        }
        recording = true;
        startedAt = System.currentTimeMillis();
        if (listener != null) {
            listener.g();
        }
        handler.postDelayed(tick, intervalMillis);
        return true;
    }

    public void x() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.h();
            listener.a("no audio input on this host: " + path + " not written");
        }
    }

    /** Recording settings: audio source, sample rate, channel mask and PCM encoding (android.media constants). */
    public static class RecordConfig {
        private final int audioSource;
        private final int sampleRate;
        private final int channelConfig;
        private final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
