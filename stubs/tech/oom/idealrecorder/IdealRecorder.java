/*
 * Stand-in for tech.oom.idealrecorder.IdealRecorder (IdealRecorder; not served by Maven Central).
 * The microphone is a device: this host has none, so the device stand-in records the silence of a
 * quiet room. Written from its caller EvidenceRecordAudioActivity.kt: k() the instance, l(context)
 * init, s(path) the file to write, r(config)/q(maxMillis)/u(intervalMillis)/t(listener) settings,
 * w() start, x() stop. While recording the listener gets each interval's samples until x() or the
 * maximum time; stopping writes the take as a WAV file (the config's rate, 16-bit PCM) at the
 * path, reports the stop and then the saved file (or the error when it can't be written).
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
                short[] samples = new short[(int) (sampleRate() * intervalMillis / 1000)];
                listener.c(samples, samples.length);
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
        long samples = sampleRate() * (System.currentTimeMillis() - startedAt) / 1000;
        String error = null;
        try {
            writeWav(new java.io.File(path), samples);
        } catch (java.io.IOException | RuntimeException e) {
            error = "录音文件写入失败: " + e.getMessage();
        }
        if (listener != null) {
            listener.h();
            if (error == null) {
                listener.b(path);
            } else {
                listener.a(error);
            }
        }
    }

    private int sampleRate() {
        return config == null ? 16000 : config.sampleRate;
    }

    /** A mono 16-bit PCM WAV file holding the given number of (silent) samples. */
    private void writeWav(java.io.File file, long samples) throws java.io.IOException {
        int rate = sampleRate();
        int dataBytes = (int) (samples * 2);
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + dataBytes)
                .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(dataBytes);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[dataBytes]);
        }
    }

    /** Recording settings: audio source, sample rate, channel mask and PCM encoding (android.media constants). */
    public static class RecordConfig {
        private final int audioSource;
        private final int sampleRate;
        private final int channelConfig;
        private final int audioFormat;

        /**
         * Only sampleRate is ever read by this stub; the audio source, channel mask and encoding
         * are kept but unused, whereas IdealRecorder passes all four to Android's AudioRecord.
         */
        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
