/*
 * Wraps an Android MediaCodec audio decoder that native code drives step by step: initDecoder
 * configures and starts the codec, decodeDataInput queues one compressed packet per call, and
 * decodeDataOutput takes at most one decoded buffer per call. Each decoded buffer is copied into
 * one direct ByteBuffer whose address native code cached during init, and native code is then
 * notified with the byte count, sample rate and channel count. The sample rate and channel count
 * start from the init arguments and are refreshed from the codec's output format before every
 * copy. The codec can be configured with a track format that MediaCodecAudioDemuxer stored under
 * the same integer key. releaseDecoder stops and frees the codec.
 */
package org.webrtc.ali;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import org.webrtc.utils.CalledByNative;

@CalledByNative
public class MediaCodecAudioDecoder {
    private static String TAG = "MediaCodecAudioDecoder";

    /**
     * Capacity in bytes of the direct buffer shared with native code; a decoded buffer larger than
     * this reaches native code in several chunks.
     */
    private static int DECODE_READ_BUFFER_SIZE = 98304;
    private MediaCodec mediaCodec_;
    private Context context_ = null;
    private int sampleRate_;
    private int channels_;
    /**
     * Number of consecutive zero-timeout dequeues with no output after which, on the flagged
     * device brands only, the output is treated as ended.
     */
    private static int MAX_DECODER_RETRY_COUNT = 64;
    private int retryCount_;
    private boolean outputStreamEnd_;

    /**
     * Allocated once here, and its address is given to native code in initDecoder, so it must
     * never be replaced by a new buffer.
     */
    private ByteBuffer decodeReadBuffer_;
    private ByteBuffer[] inputBuffers_;
    private ByteBuffer[] outputBuffers_;
    @CalledByNative
    private long nativeAudioCodec_;

    private boolean isMeizu_;
    private boolean isVivo_;
    private boolean isMeizuMX4_;

    @CalledByNative
    public MediaCodecAudioDecoder() {
        outputStreamEnd_ = false;
        decodeReadBuffer_ = ByteBuffer.allocateDirect(DECODE_READ_BUFFER_SIZE);
        mediaCodec_ = null;
        sampleRate_ = 48000;
        channels_ = 2;
        retryCount_ = 0;
        nativeAudioCodec_ = 0;

        context_ = ContextProvider.getContext();
        isMeizu_ = false;
        isVivo_ = false;
        isMeizuMX4_ = false;
        // Brand and manufacturer are lowercased before the substring test, so a match on either
        // field sets the flag.
        isMeizu_ = android.os.Build.BRAND.toLowerCase().contains("meizu")
                || android.os.Build.MANUFACTURER.toLowerCase().contains("meizu");
        isVivo_ = android.os.Build.BRAND.toLowerCase().contains("vivo")
                || android.os.Build.MANUFACTURER.toLowerCase().contains("vivo");
        isMeizuMX4_ = isMeizu_ && android.os.Build.MODEL.equals("MX4");
    }

    @CalledByNative
    private native void nativeDataBufferIsReady(int dataLen, int sampleRate, int channels, long nativeAudioCodec);

    @CalledByNative
    private native void nativeCacheDirectBufferAddress(ByteBuffer bb, long nativeAudioCodec_);

    /**
     * Reads the codec's current output format, stores its rate and channel count, and reports
     * whether either differs from the old values; e.g. 48000/2 replaced by 44100/1 returns true.
     * If reading the format throws, the old values are kept and false is returned.
     */
    private boolean checkAudioForamtChange() {
        boolean audioFormatChanged = false;
        try {
            android.media.MediaFormat newFormat = mediaCodec_.getOutputFormat();
            int channelCount = newFormat.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT);
            int sampleRate = newFormat.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE);
            if (sampleRate_ != sampleRate || channels_ != channelCount) {
                audioFormatChanged = true;
            }
            sampleRate_ = sampleRate;
            channels_ = channelCount;
        } catch (Exception e) {
            Logging.b(TAG, "Failed to get new audio format!");
        }
        return audioFormatChanged;
    }

    private void copyToReadBuffer(ByteBuffer outBuffer, int requireLen) {
        try {
            int needConvert = 0;
            int outputLen = 0;
            int srcLen = requireLen;
            int offset = 0;
            // The result is ignored; the call only refreshes sampleRate_ and channels_ before they
            // are passed to native code.
            checkAudioForamtChange();
            Logging.b(TAG, "output buffer len=" + srcLen + ", limit=" + outBuffer.limit());

            // Hand the output to native code in chunks no larger than the read buffer.
            while (offset < srcLen) {
                // Example with capacity 98304 and srcLen 200000: the chunks are 98304, 98304 and
                // 3392 bytes. needConvert is never cleared, so once chunking starts the last chunk
                // also gets its position and limit set. Output that fits in one chunk is copied
                // from its current position to its limit.
                if (srcLen - offset > decodeReadBuffer_.capacity()) {
                    outputLen = decodeReadBuffer_.capacity();
                    needConvert = 1;
                } else {
                    outputLen = srcLen - offset;
                }
                if (needConvert != 0) {
                    outBuffer.position(offset);
                    outBuffer.limit(offset + outputLen);
                }
                // Each chunk is written from index 0, because native code reads from the start of
                // the cached buffer.
                decodeReadBuffer_.position(0);
                decodeReadBuffer_.put(outBuffer);

                // The same buffer is reused for every chunk, so native code has to consume the
                // data before this call returns.
                nativeDataBufferIsReady(outputLen, sampleRate_, channels_, nativeAudioCodec_);
                offset += outputLen;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses a zero timeout and copies the whole array into one input buffer. It returns -1 when no
     * input buffer is free or on any exception, so the caller must send the same packet again. It
     * returns 0 once the packet is queued. flag is passed through as the MediaCodec buffer flags.
     */
    @CalledByNative
    public int decodeDataInput(byte[] audioData, long pts, int flag) {

        try {

            int iInBufIndex = mediaCodec_.dequeueInputBuffer(0);
            if (iInBufIndex >= 0) {
                ByteBuffer byteBuffer = mediaCodec_.getInputBuffer(iInBufIndex);
                if (byteBuffer == null) {
                    Logging.b(TAG, "Failed to get input buffer");
                    return -1;
                }
                byteBuffer.clear();
                // Throws if audioData is longer than the input buffer's capacity; the catch below
                // then returns -1.
                byteBuffer.put(audioData, 0, audioData.length);
                mediaCodec_.queueInputBuffer(iInBufIndex, 0, audioData.length, pts, flag);
                Logging.b(TAG, "input buffer len=" + audioData.length + ", pts=" + pts + ", flag=" + flag + ", limit="
                        + byteBuffer.limit());
            } else {
                Logging.b(TAG, "No input buffer available");
                return -1;
            }

        } catch (Exception e) {
            Logging.b(TAG, "Failed to decode data!");
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Reused on every decodeDataOutput call and filled in by dequeueOutputBuffer.
     */
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    @CalledByNative
    public int decodeDataOutput() {
        try {
            int iOutBufIndex = 0;
            iOutBufIndex = mediaCodec_.dequeueOutputBuffer(info, 0);
            if (iOutBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                retryCount_++;
                // On other devices the counter keeps growing and end of stream comes only from the
                // codec's flag.
                if (retryCount_ >= MAX_DECODER_RETRY_COUNT && (isMeizu_ || isVivo_)) {
                    Logging.b(TAG,
                            "Failed to dequeueBuffer trycount=" + retryCount_ + " presentationTime="
                                    + info.presentationTimeUs);
                    retryCount_ = 0;
                    outputStreamEnd_ = true;
                }
            }
            if (iOutBufIndex >= 0) {
                // Any delivered buffer resets the counter, so only consecutive empty results count
                // toward the limit.
                retryCount_ = 0;
                // Bit 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM.
                if ((info.flags & 4) != 0) {
                    outputStreamEnd_ = true;
                }
                ByteBuffer buf = mediaCodec_.getOutputBuffer(iOutBufIndex);
                copyToReadBuffer(buf, buf.limit());
                // Released only after the copy, because the codec may reuse the buffer's memory
                // once it is released.
                mediaCodec_.releaseOutputBuffer(iOutBufIndex, false);
            }
        } catch (Exception e) {
            Logging.b(TAG, "Failed to decode data!");
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    @CalledByNative
    public void flushCache() {
        Logging.b(TAG, "flush decoder");
        if (mediaCodec_ != null) {
            mediaCodec_.flush();
        }
    }

    @CalledByNative
    public int initDecoder(String mimeType, int sampleRate, int channels, int key) {
        try {
            retryCount_ = 0;
            decodeReadBuffer_.clear();
            Logging.a(TAG, "Init Audio MediaCodec Decoder with mimeType:" + mimeType);
            MediaFormat mediaFormat = MediaCodecAudioDemuxer.getMediaFormat(key);
            if (mediaFormat == null) {
                mediaFormat = MediaFormat.createAudioFormat(mimeType, sampleRate, channels);
            }
            mediaCodec_ = MediaCodec.createDecoderByType(mimeType);
            if (mediaCodec_ == null) {
                Logging.a(TAG, "Init Audio MediaCodec failed!!!");
                return -6;
            }
            // Set from the arguments even when a stored format is used; the first output refreshes
            // them from the codec.
            sampleRate_ = sampleRate;
            channels_ = channels;
            mediaCodec_.configure(mediaFormat, null, null, 0);
            mediaCodec_.start();
            // The buffer address goes to native code only after the codec has started.
            nativeCacheDirectBufferAddress(decodeReadBuffer_, nativeAudioCodec_);
        } catch (Exception e) {
            e.printStackTrace();
            return -7;
        }
        return 0;
    }

    @CalledByNative
    public void releaseDecoder() {
        try {
            if (mediaCodec_ != null) {
                mediaCodec_.stop();
                mediaCodec_.release();
                // Set to null so that later flushCache or releaseDecoder calls do nothing.
                mediaCodec_ = null;
            }
        } catch (Exception e) {
            Logging.b(TAG, "Failed to releaseDecoder file!");
            e.printStackTrace();
        }
        Logging.a(TAG, "releaseDecoder!");
        outputStreamEnd_ = false;
    }
}
