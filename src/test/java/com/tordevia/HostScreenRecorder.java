package com.tordevia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What a device has and the host lacks: screen capture (the evidence's 录屏). On a device the system's capture
 * prompt answers a granted request with a projection token, the projection mirrors the screen into the recorder's
 * surface and MediaRecorder encodes it into the take's file. Here a granted answer (RESULT_OK with its data) gives a
 * projection, its virtual display mirrors nothing, and the recorder of a surface (the screen), when stopped, writes
 * the take as an MP4 of the app's screen as it stood then: a Motion-JPEG track, that frame once a second of the take.
 * The tests that record the screen install these shadows (the start command reaches no record button: it has no word).
 */
public final class HostScreenRecorder {
    private HostScreenRecorder() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Grant {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            if (resultCode != Activity.RESULT_OK || resultData == null) {
                return null;
            }
            return ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(IMediaProjection.class, null), ClassParameter.from(DisplayManager.class, null));
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            return null;
        }

        @Implementation
        protected void stop() {
        }
    }

    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private long startedAt;

        @Implementation
        @Override
        protected void start() {
            super.start();
            startedAt = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            if (getVideoSource() != MediaRecorder.VideoSource.SURFACE || getOutputPath() == null) {
                return;
            }
            int seconds = (int) Math.max(1, (SystemClock.uptimeMillis() - startedAt) / 1000);
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(mp4(screen(), seconds));
            } catch (Exception e) {
                throw new IllegalStateException("the take could not be written", e);
            }
        }
    }

    /** The app's top window drawn at half its size, as a JPEG, with its width and height. */
    private static Object[] screen() throws Exception {
        View top = AppStart.topWindow();
        int width = Math.max(2, top.getWidth() / 4 * 2);
        int height = Math.max(2, top.getHeight() / 4 * 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(0.5f, 0.5f);
        top.draw(canvas);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return new Object[] {jpeg.toByteArray(), width, height};
    }

    /** An MP4 (ISO base media file) of one video track: the JPEG frame once a second for the take's seconds. */
    private static byte[] mp4(Object[] frame, int seconds) throws IOException {
        byte[] jpeg = (byte[]) frame[0];
        int width = (Integer) frame[1];
        int height = (Integer) frame[2];
        int duration = seconds * 1000;
        byte[] ftyp = box("ftyp", ascii("isom"), ints(0x200), ascii("isom"), ascii("mp41"));
        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        for (int i = 0; i < seconds; i++) {
            frames.write(jpeg);
        }
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, duration, 0x10000), shorts(0x100, 0), new byte[8], matrix,
                new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, duration, 0, 0), shorts(0, 0, 0, 0), matrix,
                ints(width << 16, height << 16));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, duration), shorts(0x55c4, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] minf = box("minf", box("vmhd", ints(1), new byte[8]), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                box("stbl", box("stsd", ints(0, 1), box("jpeg", new byte[6], shorts(1, 0, 0), new byte[12],
                                shorts(width, height), ints(0x480000, 0x480000, 0), shorts(1), new byte[32], shorts(0x18, -1))),
                        box("stts", ints(0, 1, seconds, 1000)), box("stsc", ints(0, 1, 1, seconds, 1)),
                        box("stsz", ints(0, jpeg.length, seconds)), box("stco", ints(0, 1, ftyp.length + 8))));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(ftyp);
        file.write(box("mdat", frames.toByteArray()));
        file.write(box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf))));
        return file.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        out.writeInt(size);
        out.write(ascii(type));
        for (byte[] part : parts) {
            out.write(part);
        }
        return bytes.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2);
        for (int value : values) {
            buffer.putShort((short) value);
        }
        return buffer.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
