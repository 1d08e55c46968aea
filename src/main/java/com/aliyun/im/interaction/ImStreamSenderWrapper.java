/*
 * Forwards ImStreamSender calls to a delegate and supplies CppProxy, a sender whose operations all
 * run on a native object identified by a numeric handle. The wrapper adds no behaviour of its own:
 * each method calls the same method on the delegate given to the constructor. CppProxy frees its
 * native object once, either on an explicit destroy or when finalized, guarded by an atomic flag.
 */
package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import com.aliyun.im.interaction.stream.ImStreamSender;

import java.util.concurrent.atomic.AtomicBoolean;

public class ImStreamSenderWrapper implements ImStreamSender {
    /**
     * Set only by the constructor; if it is null, every later call throws NullPointerException.
     */
    private ImStreamSender mStreamSenderImpl;

    @Override
    public void cancel() {
        mStreamSenderImpl.cancel();
    }

    @Override
    public void cancel(byte reason, String message) {
        mStreamSenderImpl.cancel(reason, message);
    }

    public ImStreamSenderWrapper(ImStreamSender mStreamSender) {
        mStreamSenderImpl = mStreamSender;
    }

    @Override
    public String getStreamId() {
        return mStreamSenderImpl.getStreamId();
    }

    @Override
    public int sendByteData(byte[] data, int size, boolean isLast) {
        return mStreamSenderImpl.sendByteData(data, size, isLast);
    }

    @Keep
    public static final class CppProxy implements ImStreamSender
    {

        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected up front because every native call passes this handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            djinniPrivateDestroy();
        }
        public void djinniPrivateDestroy()
        {
            // getAndSet makes release idempotent: whichever of destroy or finalize runs first
            // frees the native object, and later calls, even from other threads, see true and skip
            // it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public String getStreamId()
        {
            return nativeGetStreamId(this.nativeRef);
        }
        private native String nativeGetStreamId(long nativeRef);

        @Override
        public int sendByteData(byte[] data, int size, boolean isLast)
        {
            return nativeSendByteData(this.nativeRef, data, size, isLast);
        }
        private native int nativeSendByteData(long nativeRef, byte[] data, int size, boolean isLast);

        @Override
        public void cancel(byte reason, String message)
        {
            nativeCancel(this.nativeRef, reason, message);
        }
        private native void nativeCancel(long nativeRef, byte reason, String message);

        @Override
        public void cancel() {
            // The no-argument cancel forwards reason 0 and an empty message to the two-argument
            // form.
            cancel((byte) 0, "");
        }
    }
}
