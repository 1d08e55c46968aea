/*
 * Supplies screen recording under Robolectric through three shadows. Grant turns a RESULT_OK
 * answer with data into a MediaProjection, Projection makes that object inert, and Recorder writes
 * the take's file itself when stopped. The capture answer reaches getMediaProjection,
 * createVirtualDisplay yields null, and MediaRecorder is then started and stopped. On stop, the
 * current top window is drawn once and passed, with the take's length in seconds, to
 * CameraView.mp4.
 */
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
import com.otaliastudios.cameraview.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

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
 * AppRunner installs these shadows for the start command and every test it runs.
 */
public final class HostScreenRecorder {
    private HostScreenRecorder() {
    }

    @Implements(MediaProjectionManager.class)
    public static class Grant {
        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
            // A refused prompt or a missing data intent yields no projection, so the caller gets
            // null.
            if (resultCode != Activity.RESULT_OK || resultData == null) {
                return null;
            }
            // Built by reflection with a null impl and a null display manager; the empty
            // constructor shadow in Projection means neither is ever touched.
            return ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(IMediaProjection.class, null), ClassParameter.from(DisplayManager.class, null));
        }
    }

    @Implements(MediaProjection.class)
    public static class Projection {
        /**
         * Left empty so that the real constructor never reaches the null arguments Grant passes.
         */
        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
        }

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                Surface surface, VirtualDisplay.Callback callback, Handler handler) {
            // Callers get no VirtualDisplay, so nothing is mirrored and the recorder's surface
            // receives no frames.
            return null;
        }

        @Implementation
        protected void stop() {
        }
    }

    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * Uptime in ms at the last start, from which stop measures the take.
         */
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
            // Only surface-fed recordings with an output path are written; any other recording
            // stops as ShadowMediaRecorder leaves it.
            if (getVideoSource() != MediaRecorder.VideoSource.SURFACE || getOutputPath() == null) {
                return;
            }
            // Whole seconds, rounded down, and at least one: 2500 ms gives 2, and 400 ms gives 1.
            int seconds = (int) Math.max(1, (SystemClock.uptimeMillis() - startedAt) / 1000);
            // The file is opened before the screen is drawn, so a failed drawing leaves an empty
            // file behind.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                Object[] frame = screen();
                out.write(CameraView.mp4((byte[]) frame[0], (Integer) frame[1], (Integer) frame[2], seconds));
            } catch (Exception e) {
                // Any failure comes out of MediaRecorder.stop as an unchecked exception that
                // carries the cause.
                throw new IllegalStateException("the take could not be written", e);
            }
        }
    }

    /** The app's top window drawn at half its size, as a JPEG, with its width and height. */
    private static Object[] screen() throws Exception {
        View top = AppStart.topWindow();
        // Half the size, rounded down to an even number and at least 2: a width of 1081 gives 1081
        // / 4 * 2 = 540, and a width of 3 gives 2.
        int width = Math.max(2, top.getWidth() / 4 * 2);
        int height = Math.max(2, top.getHeight() / 4 * 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale makes the view's full-size drawing fit the half-size bitmap.
        canvas.scale(0.5f, 0.5f);
        top.draw(canvas);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 80; stop casts the array's entries back in this order: bytes, then
        // width, then height.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return new Object[] {jpeg.toByteArray(), width, height};
    }
}
