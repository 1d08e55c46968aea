/*
 * Plays streamed PCM audio: callers append raw bytes with writeData, and a dedicated
 * audio-priority thread takes everything buffered on each pass and writes it to an AudioTrack.
 * start creates the track, starts it playing and launches that thread, reporting Init then
 * Playing. stop joins the thread and releases the track. After markEndOfStream, the thread waits
 * for the buffer to empty, lets the track finish what it already holds, and stops the player
 * itself. Every state change goes through setState to the optional callback, on whichever thread
 * caused it.
 */
package com.aliyun.auikits.aiagent;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;

import com.aliyun.auikits.aiagent.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ARTCAIChatStreamPlayer {

    public static final String LOG_TAG = "ARTCAIChatStreamPlayer";

    /**
     * Read once at class load; isLollipopOrLater compares against it to choose the API 21 track
     * constructor and the blocking ByteBuffer write.
     */
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    /**
     * Created in the constructor and never replaced; start and stop hand track setup and teardown
     * to it.
     */
    public ARTCAIChatPCMPlayer pcmPlayer = null;

    /**
     * Outer running flag used by start and stop; it is separate from pcmPlayer.started, which
     * turns true only once the track plays and its thread is running.
     */
    public boolean started = false;
    /**
     * Read by the playback thread; once it is true, the first pass that finds the buffer empty
     * drains the track and stops the player.
     */
    public boolean endOfStream;
    /**
     * Shared between writeData on caller threads and readPendingData on the playback thread; every
     * access locks on this object.
     */
    public ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();

    public boolean pendingStop;

    public IARTCAIChatStreamPlayerCallback callback;
    /**
     * Last value passed to setState: Init then Playing on a successful start, Failed on a create,
     * play, write or buffer error, and Stopped after stop.
     */
    public ARTCAIChatStreamState state;

    public enum ARTCAIChatStreamState {
        Init,
        Playing,
        Stopped,
        Failed,
    }

    public enum ARTCAIChatStreamDataType {
        Int16,
        Float32,
    }

    /**
     * Base class with an empty default, so subclasses override only what they need; it can be
     * called on the playback thread, for example with Stopped at end of stream or Failed after a
     * write error.
     */
    public static class IARTCAIChatStreamPlayerCallback {
        public void onStateChanged(ARTCAIChatStreamState state) {
        }
    }

    public static boolean isLollipopOrLater() {
        return (sdkLevel >= Build.VERSION_CODES.LOLLIPOP);
    }

    public ARTCAIChatStreamPlayer(Context context, int sampleRate, int channels, ARTCAIChatStreamDataType dataType) {
        pcmPlayer = new ARTCAIChatPCMPlayer(context, sampleRate, channels, dataType);
    }

    public void markEndOfStream() {
        endOfStream = true;
    }

    /**
     * state is assigned before the callback runs, so a callback that reads it sees the new value;
     * no lock is held, so calls from different threads are not ordered.
     */
    public final void setState(ARTCAIChatStreamState newState) {
        state = newState;
        if (callback != null) {
            callback.onStateChanged(newState);
        }
    }

    /**
     * Appends under the pcmBuffer lock so the playback thread never takes a half-written chunk; an
     * IOException becomes the Failed state instead of being thrown. Bytes written before start
     * stay buffered and are played once the thread runs.
     */
    public void writeData(byte[] data) {
        try {
            synchronized (pcmBuffer) {
                pcmBuffer.write(data);
            }
        } catch (IOException e) {
            setState(ARTCAIChatStreamState.Failed);
        }
    }

    public void setCallback(IARTCAIChatStreamPlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports Init then Playing; if startPlayback fails it reports Failed instead of Playing and
     * start can be called again.
     */
    public void start() {
        if (!started) {
            started = true;
            setState(ARTCAIChatStreamState.Init);
            pcmPlayer.startPlayback();
            if (!pcmPlayer.started) {
                // pcmPlayer.startPlayback has already reported Failed; clearing the flag lets a
                // later start retry from the beginning.
                started = false;
                return;
            }
            setState(ARTCAIChatStreamState.Playing);
        }
    }

    public void stop() {
        // The lock makes the check-and-clear atomic, so when the app and the playback thread
        // (after end of stream) call stop together, only one goes on to stopPlayback and Stopped.
        synchronized (this) {
            if (!started) {
                return;
            }
            started = false;
        }
        pcmPlayer.stopPlayback();
        setState(ARTCAIChatStreamState.Stopped);
    }

    /**
     * Owns the AudioTrack and its writer thread; its methods return 0 or one of the negative codes
     * below, and any failure leaves audioTrack null.
     */
    public class ARTCAIChatPCMPlayer {
        // Error codes
        public static final int ERROR_RESERVED_0 = -2000; // Reserved(已占用)
        public static final int ERROR_RESERVED_1 = -2001; // Reserved(已占用)
        public static final int ERROR_TRACK_CREATE = -2002; // 调用audioTrack构造函数创建对象失败
        public static final int ERROR_TRACK_UNINITIALIZED = -2003; // 构造的audioTrack未初始化
        public static final int ERROR_PLAY = -2004; // 播放失败
        public static final int ERROR_RESERVED_2 = -2005; // Reserved(已占用)

        public AudioTrack audioTrack;
        public ARTCAIChatAudioTrackThread playbackThread;
        final public AudioManager audioManager;
        public boolean started = false;
        public int sampleRate;
        public int channels;
        public ARTCAIChatStreamDataType dataType;

        public class ARTCAIChatAudioTrackThread extends Thread {
            /**
             * Volatile because requestStop and the loop's own error path clear it from different
             * threads; the loop checks it once per pass.
             */
            public volatile boolean running = true;

            public ARTCAIChatAudioTrackThread(String name) {
                super(name);
            }

            public void requestStop() {
                running = false;
            }

            @TargetApi(21)
            public final int writeBuffer(AudioTrack audioTrack, ByteBuffer buffer, int len) {
                if (audioTrack == null || buffer == null || len <= 0) {
                    return 0;
                }
                int written = 0;
                written = audioTrack.write(buffer, len, AudioTrack.WRITE_BLOCKING);
                return written;
            }

            /**
             * Path for versions before Lollipop, using the byte-array write starting at the
             * buffer's backing-array offset; the buffers here come from ByteBuffer.wrap, so they
             * have a backing array.
             */
            public final int writeArray(AudioTrack audioTrack, ByteBuffer buffer, int len) {
                if (audioTrack == null || buffer == null || len <= 0) {
                    return 0;
                }
                int written = 0;
                written = audioTrack.write(buffer.array(), buffer.arrayOffset(), len);
                return written;
            }

            /**
             * Turns the bytes given to the track into frames and subtracts the frames already
             * played. It then stops the track, which in stream mode lets queued data finish, and
             * sleeps for the rest, rounded up. Example: stereo Float32 is 2 × 4 = 8 bytes per
             * frame, so 48000 bytes is 6000 frames; with 4000 played, the remaining 2000 at 16000
             * Hz sleep (2000000 + 15999) / 16000 = 125 ms.
             */
            private void drainTrack(long bytesWritten) throws InterruptedException {
                AudioTrack track = audioTrack;
                if (track == null) {
                    return;
                }
                int bytesPerFrame = (channels == 1 ? 1 : 2) * (dataType == ARTCAIChatStreamDataType.Float32 ? 4 : 2);
                long remaining = bytesWritten / bytesPerFrame - track.getPlaybackHeadPosition();
                track.stop();
                if (remaining > 0) {
                    Thread.sleep((remaining * 1000 + sampleRate - 1) / sampleRate);
                }
            }

            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

                Logger.d("[audio]::AudioTrackThread: " + describeThread());

                // Size of the last non-empty chunk; it is used only in the error check after the
                // write.
                int lastFrameSize = 0;

                int framesRead = 0;
                // Running count of bytes the track accepted; drainTrack needs it to work out how
                // much is still unplayed.
                long totalBytes = 0;
                while (running) {
                    try {
                        // Takes everything written since the previous pass as one chunk, so the
                        // chunk size depends on how much the writers added in the meantime.
                        byte[] pendingPcm = readPendingData();

                        ByteBuffer byteBuffer;
                        if (pendingPcm != null && pendingPcm.length > 0) {
                            // Despite its name this is a byte count; AudioTrack's byte writes take
                            // a byte length, so the whole chunk goes in one call.
                            int framesCount = pendingPcm.length;
                            lastFrameSize = pendingPcm.length;

                            byteBuffer = ByteBuffer.wrap(pendingPcm);
                            if (ARTCAIChatStreamPlayer.isLollipopOrLater()) {
                                framesRead = writeBuffer(audioTrack, byteBuffer, framesCount);
                            } else {
                                framesRead = writeArray(audioTrack, byteBuffer, framesCount);
                            }
                            // Negative results are error codes, and leaving them out of the total
                            // keeps the drain estimate correct.
                            if (framesRead > 0) {
                                totalBytes += framesRead;
                            }
                        } else {
                            // Drains only when the buffer is empty and end of stream is marked, so
                            // data written before markEndOfStream still plays. The stop call then
                            // reports Stopped, and stopPlayback skips its join because it runs on
                            // this same thread.
                            if (pendingPcm == null && endOfStream) {
                                drainTrack(totalBytes);
                                ARTCAIChatStreamPlayer.this.stop();
                            }
                            framesRead = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        framesRead = 0;
                    }
                    // A write that returns ERROR_INVALID_OPERATION ends the loop and reports
                    // Failed; after any other negative result the loop moves on to the next chunk.
                    if (framesRead != lastFrameSize && framesRead == AudioTrack.ERROR_INVALID_OPERATION) {
                        running = false;

                        Objects.toString(audioTrack);

                        setState(ARTCAIChatStreamState.Failed);
                    }
                }
                // Each step is null-checked and its exceptions ignored, because a stop issued from
                // this thread may already have released the track; flush drops any data still
                // queued.
                try {
                    if (audioTrack != null) {
                        audioTrack.stop();
                    }
                } catch (Exception e) {
                }
                try {
                    if (audioTrack != null) {
                        audioTrack.flush();
                    }
                } catch (Exception e) {
                }
            }
        }

        public ARTCAIChatPCMPlayer(Context context, int sampleRate, int channels, ARTCAIChatStreamDataType dataType) {
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.dataType = dataType;
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        // Takes all buffered PCM data and clears the buffer; null when nothing is buffered
        public final byte[] readPendingData() {
            byte[] data;
            synchronized (pcmBuffer) {
                if (pcmBuffer.size() <= 0) {
                    return null;
                }
                data = pcmBuffer.toByteArray();
                pcmBuffer.reset();
            }
            return data;
        }

        /**
         * Uses mono for one channel and stereo for any other count, and takes the platform minimum
         * buffer for that format as the stream buffer size. Returns 0 once the track reports
         * STATE_INITIALIZED; otherwise it releases the track and returns ERROR_TRACK_CREATE or
         * ERROR_TRACK_UNINITIALIZED.
         */
        public final int createTrack() {
            int channelMask = AudioFormat.CHANNEL_OUT_MONO;
            if (channels == 1) {
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
            } else {
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
            }

            // The minimum buffer size and both track constructors use the same encoding.
            int encoding = dataType == ARTCAIChatStreamDataType.Float32 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;

            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding);

            try {
                if (ARTCAIChatStreamPlayer.isLollipopOrLater()) {
                    audioTrack = createTrackApi21(sampleRate, channelMask, bufferSize);
                } else {
                    audioTrack = new AudioTrack(
                            AudioManager.STREAM_MUSIC, sampleRate, channelMask,
                            encoding,
                            bufferSize, AudioTrack.MODE_STREAM);
                }
            } catch (Exception e) {
                e.getMessage();

                releaseTrack();
                return ERROR_TRACK_CREATE;
            }

            if (audioTrack == null || audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                releaseTrack();

                return ERROR_TRACK_UNINITIALIZED;
            }

            return 0;
        }

        @TargetApi(21)
        public final AudioTrack createTrackApi21(int sampleRate, int channelMask, int bufferSize) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(dataType == ARTCAIChatStreamDataType.Float32 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .build();

            return new AudioTrack(
                    attributes,
                    format,
                    bufferSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE);
        }

        /**
         * Needs a track from a successful createTrack; if play throws, the track is released, so
         * audioTrack is null again.
         */
        public final int playTrack() {
            try {
                audioTrack.play();
            } catch (Exception e) {
                e.getMessage();
                releaseTrack();
                return ERROR_PLAY;
            }

            return 0;
        }

        /**
         * Does nothing when no track exists, so every failure path can call it; audioTrack is
         * cleared only after release returns.
         */
        public final void releaseTrack() {
            try {
                if (audioTrack != null) {
                    audioTrack.release();
                    audioTrack = null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        /**
         * The track must exist and be playing before the thread starts writing to it. started is
         * set last, so a failure at any step leaves it false, and ARTCAIChatStreamPlayer.start
         * reads that to reset its own flag.
         */
        public synchronized void startPlayback() {
            if (!started) {
                int err = createTrack();
                if (err != 0) {
                    setState(ARTCAIChatStreamState.Failed);
                    return;
                }

                err = playTrack();
                if (err != 0) {
                    setState(ARTCAIChatStreamState.Failed);
                    return;
                }

                playbackThread = new ARTCAIChatAudioTrackThread("AudioTrackJavaThread");
                playbackThread.start();

                started = true;
            }
        }

        /**
         * Asks the thread to end and, unless called from that thread, waits for it before the
         * track is released.
         */
        synchronized public void stopPlayback() {
            started = false;

            if (playbackThread != null) {
                playbackThread.requestStop();
                if (playbackThread != Thread.currentThread()) {
                    try {
                        playbackThread.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // The track is released only after the join, once the thread has stopped writing to
            // it.
            playbackThread = null;

            releaseTrack();
        }
    }

    /**
     * Formats the current thread as @[name=..., id=...] for the playback thread's start log line.
     */
    public static String describeThread() {
        String desc = "@[name=" + Thread.currentThread().getName()
                + ", id=" + Thread.currentThread().getId() + "]";
        return desc;
    }
}
