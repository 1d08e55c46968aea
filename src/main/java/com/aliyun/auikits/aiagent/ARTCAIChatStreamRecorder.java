/*
 * Captures microphone PCM in fixed 20 ms chunks and passes each one to a callback with the stream
 * id, channel count and sample rate. start runs initRecording, which checks the permission and
 * sets the initialized flag, then startRecording. startRecording creates the AudioRecord, hands
 * its session to the effects helper, applies device preferences, starts capture, checks the
 * recording state and only then launches a reader thread. stop asks that thread to end, releases
 * the effects and the AudioRecord, and clears initialized so a later start can succeed. Errors
 * reach onError through notifyError, on whichever thread hit them.
 */
package com.aliyun.auikits.aiagent;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MicrophoneDirection;
import android.os.Build;
import android.os.Process;

import com.aliyun.auikits.aiagent.util.ARTCAudioUtils;
import com.aliyun.auikits.aiagent.util.AudioEffectsUtil;
import com.aliyun.auikits.aiagent.util.Logger;

import java.util.Arrays;

public class ARTCAIChatStreamRecorder {
    public static final String LOG_TAG = "ARTCAIChatStreamRecorder";

    public ARTCAudioAIChatAudioRecord audioRecordImpl;

    public String streamId;
    public boolean recording;
    public IARTCAIChatStreamRecorderCallback callback;

    public static class IARTCAIChatStreamRecorderCallback {
        public void onAudioData(String streamId, byte[] pcm, int channels, int sampleRate) {
        }

        public void onError(String streamId, int errorCode, String errorMsg) {
        }
    }

    /**
     * No AudioRecord is created here; it is built only when start runs.
     */
    public ARTCAIChatStreamRecorder(Context context, int sampleRate, int channels, String streamId) {
        this.streamId = streamId;
        audioRecordImpl = new ARTCAudioAIChatAudioRecord(context, sampleRate, channels);
    }

    public int getChannelCount() {
        return audioRecordImpl.channels;
    }

    public int getSampleRate() {
        return audioRecordImpl.sampleRate;
    }

    /**
     * Logs, then forwards to onError; both the reader thread (failed read) and the start path call
     * it, so the callback can run on either.
     */
    public final void notifyError(int errorCode, String errorMsg) {
        Logger.b("[audio] errorCode: " + errorCode + ", errorMsg: " + errorMsg);

        if (callback != null) {
            callback.onError(streamId, errorCode, errorMsg);
        }
    }

    public void setCallback(IARTCAIChatStreamRecorderCallback callback) {
        this.callback = callback;
    }

    /**
     * recording is set before the steps run, so a second start is ignored until stop; failures
     * inside them show up only through onError and the log.
     */
    public void start() {
        if (!recording) {
            this.recording = true;

            audioRecordImpl.initRecording();
            audioRecordImpl.startRecording();
        }
    }

    /**
     * Acts only after a start; stopRecording ends the reader thread before the AudioRecord is
     * released.
     */
    public void stop() {
        if (recording) {
            recording = false;

            audioRecordImpl.stopRecording();
        }
    }

    public class ARTCAudioAIChatAudioRecord {
        // Error codes
        public static final int ERROR_ALREADY_INITIALIZED = -1000; // AudioRecord对象已经初始化
        public static final int ERROR_NO_PERMISSION = -1001; // 无录音权限
        public static final int ERROR_MIN_BUFFER = -1002; // 无法查询音频buffer大小
        public static final int ERROR_CREATE = -1003; // 调用构造函数创建AudioRecord对象失败
        public static final int ERROR_STATE = -1004; // 构造的AudioRecord对象的状态不正确
        public static final int ERROR_START = -1005; // 调用AudioRecord.startRecording失败
        public static final int ERROR_INTERNAL_START = -1006; // 检查录音状态时发生异常

        public static final int STATUS_OK = 0;
        /**
         * Compared with getRecordingState in internalStartRecording to confirm that capture has
         * begun.
         */
        public static final int STATE_RECORDING = 3;

        /**
         * 16-bit samples, matching ENCODING_PCM_16BIT, which is used for both the minimum-buffer
         * query and the AudioRecord.
         */
        public static final int BYTES_PER_SAMPLE = 2;
        public static final int CHANNEL_MONO_VALUE = AudioFormat.CHANNEL_IN_MONO; // 0x00000010
        public static final int STATE_INITIALIZED = 1;
        public static final int STATUS_RESERVED = 2;
        /**
         * Passed together with the reader thread to m in stopRecording.
         */
        public static final long STOP_JOIN_TIMEOUT_MS = 2000;

        public static final int FRAME_DURATION_MS = 20;
        /**
         * 50 chunks per second; sampleRate / 50 gives the samples per channel in one 20 ms chunk.
         */
        public static final int FRAME_RATE_DIVISOR = 1000 / FRAME_DURATION_MS;

        public AudioEffectsUtil effectsUtil = null;
        public AudioRecord audioRecord = null;
        public final AudioManager audioManager;
        public ARTCAIChatAudioRecordThread recordThread = null;

        public Context context;

        public int audioSource = MediaRecorder.AudioSource.DEFAULT;
        public int sampleRate = 0;
        public int channels = 0;
        /**
         * Set by initRecording and cleared by stopRecording; volatile so a value set on one thread
         * is seen by the next caller on another.
         */
        public volatile boolean initialized = false;

        /**
         * Bytes in one chunk, fixed at construction. Example: 16000 Hz mono gives 2 × 1 × (16000 /
         * 50) = 640 bytes, and 48000 Hz stereo gives 2 × 2 × 960 = 3840 bytes.
         */
        public final int bufferSize;

        public class ARTCAIChatAudioRecordThread extends Thread {

            /**
             * Volatile because requestStop clears it from another thread, while the loop clears it
             * itself on a read error.
             */
            public volatile boolean running = true;

            public ARTCAIChatAudioRecordThread(String name) {
                super(name);
            }

            public void requestStop() {
                Logger.d("[audio]::stopThread");
                running = false;
            }

            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

                Logger.d("[audio]::AudioRecordThread" + ARTCAudioUtils.i());

                byte[] byteBuffer = new byte[bufferSize];

                int framesRead = 0;
                while (running) {
                    // Blocking read into the chunk buffer; only a completely filled chunk reaches
                    // the callback, so short reads are dropped and the listener always gets
                    // bufferSize bytes.
                    framesRead = audioRecord.read(byteBuffer, 0, byteBuffer.length);
                    if (framesRead == byteBuffer.length) {
                        if (callback != null) {
                            callback.onAudioData(streamId, byteBuffer, channels, sampleRate);
                            // The same array is reused on every pass and zeroed as soon as the
                            // callback returns, so a listener that keeps the data must copy it
                            // before returning.
                            Arrays.fill(byteBuffer, (byte) 0);
                        }
                    } else if (framesRead < 0) {
                        // A negative result is an AudioRecord error code; the loop ends and
                        // onError receives code 2, but the AudioRecord is released only when
                        // stopRecording runs.
                        running = false;
                        notifyError(2, "AudioRecord.read failed: " + framesRead);
                    }
                }

                // Stops capture from this thread once the loop ends; a failure is only logged.
                try {
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                } catch (Exception e) {
                    Logger.d("[audio]::AudioRecord.stop failed: " + e.getMessage());
                }
            }
        }

        public ARTCAudioAIChatAudioRecord(Context context, int sampleRate, int channels) {
            Logger.d("[audio]::ARTCAudioAIChatAudioRecord ctor start" + ARTCAudioUtils.i());

            this.effectsUtil = AudioEffectsUtil.c();
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this.context = context;

            // Overrides the DEFAULT field initializer, so capture uses the MIC source.
            this.audioSource = MediaRecorder.AudioSource.MIC;
            this.sampleRate = sampleRate;
            this.channels = channels;

            bufferSize = BYTES_PER_SAMPLE * channels * (sampleRate / FRAME_RATE_DIVISOR);
            Logger.d("[audio]::ARTCAudioAIChatAudioRecord ctor end");
        }

        /**
         * Returns 0 on success, or ERROR_MIN_BUFFER, ERROR_CREATE or ERROR_STATE, each after
         * onError with code 0; the last two also release, so audioRecord ends up null.
         */
        public final int createAudioResources() {
            Logger.d("[audio]::createAudioResources start");
            int channelConfig = ARTCAIChatStreamRecorder.this.channelMask(channels);

            int minBufferSize = AudioRecord.getMinBufferSize(
                    sampleRate,
                    channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT);

            if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                notifyError(0, "AudioRecord.getMinBufferSize failed: " + minBufferSize);
                return ERROR_MIN_BUFFER;
            }
            // The internal buffer is twice the platform minimum, or one chunk if that is larger,
            // so it can always hold a full chunk. Example: a 1280-byte minimum and a 640-byte
            // chunk give 2560 bytes.
            int bufferSizeInBytes = Math.max(minBufferSize * 2, bufferSize);
            Logger.d("[audio]::AudioRecord.getMinBufferSize: " + minBufferSize + ", bufferSizeInBytes: " + bufferSizeInBytes);

            try {
                audioRecord = new AudioRecord(audioSource,
                        sampleRate,
                        channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSizeInBytes);
            } catch (Exception e) {
                notifyError(0, "AudioRecord ctor error: " + e.getMessage());
                releaseAudioResources();
                return ERROR_CREATE;
            }

            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                notifyError(0, "Failed to create a new AudioRecord instance");
                releaseAudioResources();
                return ERROR_STATE;
            }

            // The new session id goes to the effects helper before device preferences are applied.
            if (effectsUtil != null) {
                effectsUtil.d(audioRecord.getAudioSessionId());
            }

            setPreferredInputDevice();

            Logger.d("[audio]::createAudioResources end");
            return 0;
        }

        /**
         * Returns false when no effects helper exists; otherwise returns the helper's answer to
         * the request.
         */
        public final boolean enableBuiltInAec(boolean enable) {
            Logger.d("[audio]::enableBuiltInAEC, enable: " + enable);
            if (effectsUtil == null) {
                Logger.d("[audio]::Built-in AEC is not supported on this platform");
                return false;
            }
            return effectsUtil.n(enable);
        }

        public final boolean enableBuiltInNs(boolean enable) {
            Logger.d("[audio]::enableBuiltInNS, enable: " + enable);
            if (effectsUtil == null) {
                Logger.b("[audio]::Built-in NS is not supported on this platform");
                return false;
            }
            return effectsUtil.o(enable);
        }

        /**
         * Does not touch the AudioRecord. Checks the permission first, rejects a second call until
         * stopRecording clears initialized, and on success returns the samples per 20 ms chunk
         * (320 at 16000 Hz) rather than 0.
         */
        public final int initRecording() {
            Logger.d("[audio]::initRecording start, audioSource = " + audioSource
                    + ", sampleRate = " + sampleRate + ", channels = " + channels);

            String permission = android.Manifest.permission.RECORD_AUDIO;

            if (!ARTCAudioUtils.j(this.context, permission)) {
                notifyError(0, "RECORD_AUDIO permission is missing");
                return ERROR_NO_PERMISSION;
            }

            if (initialized) {
                Logger.b("[audio]::initRecording error, has already initialized");
                return ERROR_ALREADY_INITIALIZED;
            }

            int framesPerBuffer = sampleRate / FRAME_RATE_DIVISOR;

            initialized = true;

            Logger.d("[audio]::initRecording end");
            return framesPerBuffer;
        }

        public final int internalStartRecording() {
            Logger.d("[audio]::internalStartRecording start");

            try {
                audioRecord.startRecording();
            } catch (Exception e) {
                notifyError(1, "AudioRecord.startRecording failed: " + e.getMessage());
                return ERROR_START;
            }
            // The state is read at most three times, with one t(200) call: first check fails,
            // tries = 1, so t(200) runs; second check fails, tries = 2, so the loop breaks; the
            // final check then reports ERROR_STATE with onError code 1.
            int numberOfTries = 0;
            int MaxNumberOfTries = 2;
            int SleepTimeMs = 200;

            try {
                while (audioRecord.getRecordingState() != STATE_RECORDING) {
                    ++numberOfTries;
                    if (numberOfTries >= MaxNumberOfTries) {
                        break;
                    }
                    ARTCAudioUtils.t(SleepTimeMs);
                }
                if (audioRecord.getRecordingState() != STATE_RECORDING) {
                    notifyError(1, "AudioRecord.startRecording failed - incorrect state: " + audioRecord.getRecordingState());

                    return ERROR_STATE;
                }

                // Looking up the routed device needs API 28, and the result is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AudioDeviceInfo device = audioRecord.getRoutedDevice();
                    if (device != null) {
                        Logger.d("[audio]::startRecording, routed device: id: " + device.getId() + " name: " + device.getProductName().toString() + " type: " + device.getType()
                                + " address: " + device.getAddress()
                        );
                    }
                }
            } catch (Exception e) {
                Logger.d("[audio]::internalStartRecording error: " + e.getMessage());

                return ERROR_INTERNAL_START;
            }

            Logger.d("[audio]::internalStartRecording end");
            return 0;
        }

        public final void releaseAudioResources() {
            Logger.d("[audio]::releaseAudioResources start");
            try {
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
            } catch (Exception e) {
                Logger.d("[audio]::audioRecord.release error: " + e.getMessage());
            }
            Logger.d("[audio]::releaseAudioResources end");
        }

        /**
         * Needs API 28 to read the devices and API 29 to apply anything. On 29 and later it
         * prefers the built-in mic whose address is bottom, unless a USB headset is present, and
         * then asks for the towards-user direction.
         */
        public final void setPreferredInputDevice() {
            Logger.d("[audio]::setPreferredInputDevice");

            if (audioRecord == null || audioManager == null) {
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Logger.b("[audio]::Cannot setPreferredDevice under API 28.");
                return;
            }

            AudioDeviceInfo preferredDevice = audioRecord.getPreferredDevice();
            if (preferredDevice != null) {
                Logger.d("[audio]::setPreferredInputDevice, preferredDevice device: id: " + preferredDevice.getId() + " name: " + preferredDevice.getProductName().toString() + " type: " + preferredDevice.getType()
                        + " address: " + preferredDevice.getAddress()
                );
            }

            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

            boolean hasUsbHeadset = false;
            boolean hasBuiltinMic = false;
            AudioDeviceInfo builtinMic = null;

            for (AudioDeviceInfo device : devices) {
                Logger.d("[audio]::setPreferredInputDevice, Connected device: id: " + device.getId() + " name: " + device.getProductName().toString() + " type: " + device.getType()
                        + " address: " + device.getAddress()
                );

                if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET && !hasUsbHeadset) {
                    hasUsbHeadset = true;
                }

                // Keeps the first built-in mic that reports the bottom address; later matches are
                // ignored.
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC && device.getAddress().equals("bottom") && !hasBuiltinMic) {
                    Logger.d("[audio]::setPreferredInputDevice, setPreferredDevice id: " + device.getId());

                    hasBuiltinMic = true;
                    builtinMic = device;
                }
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Logger.b("[audio]::Cannot setPreferredMicrophoneDirection under API 29.");
                return;
            }

            // A USB headset anywhere in the list leaves the input routing unchanged.
            if (!hasUsbHeadset && hasBuiltinMic) {
                audioRecord.setPreferredDevice(builtinMic);
            }
            audioRecord.setPreferredMicrophoneDirection(MicrophoneDirection.MIC_DIRECTION_TOWARDS_USER);
        }

        /**
         * Runs createAudioResources, then internalStartRecording, then starts the reader thread,
         * and returns the first non-zero code. The thread is created only after the recording
         * state is confirmed, so the loop starts reading from an active recorder.
         */
        public final int startRecording() {
            Logger.d("[audio]::startRecording start");
            try {

                ARTCAudioUtils.b(recordThread == null);

                int err = createAudioResources();
                if (err != 0) {
                    Logger.b("createAudioResources, error code: " + err);
                    return err;
                }

                err = internalStartRecording();
                if (err != 0) {
                    Logger.b("internalStartRecording, error code: " + err);
                    return err;
                }

                recordThread = new ARTCAIChatAudioRecordThread("AudioRecordJavaThread");
                recordThread.start();
            } catch (Exception e) {
                Logger.b("[audio]::startRecording error: " + e.getMessage());

                return ERROR_START;
            }

            Logger.d("[audio]::startRecording end");

            return 0;
        }

        /**
         * Asks the reader to end, passes it to m with the two-second timeout, clears the thread,
         * calls effectsUtil.m and releases the AudioRecord. An exception skips the remaining
         * steps, including clearing initialized, and is only logged; the result is always 0.
         */
        public final int stopRecording() {
            Logger.d("[audio]::stopRecording start");

            try {
                ARTCAudioUtils.b(recordThread != null);

                recordThread.requestStop();
                if (!ARTCAudioUtils.m(recordThread, STOP_JOIN_TIMEOUT_MS)) {
                    Logger.b("Join of AudioRecordJavaThread timed out");
                }
                recordThread = null;

                if (effectsUtil != null) {
                    effectsUtil.m();
                }
                releaseAudioResources();
                // Cleared last so that initRecording accepts the next start.
                initialized = false;

            } catch (Exception e) {
                Logger.d("[audio]::audioRecord.release error: " + e.getMessage());
            }

            Logger.d("[audio]::stopRecording end");

            return 0;
        }

    }

    /**
     * A count of 1 maps to 16, the same value as CHANNEL_MONO_VALUE; any other count maps to 12.
     */
    public final int channelMask(int channels) {
        return channels == 1 ? 16 : 12;
    }
}
