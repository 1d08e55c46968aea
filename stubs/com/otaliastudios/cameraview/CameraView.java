/*
 * Stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview, served, but its preview and snapshots are drawn with
 * OpenGL and the camera is a device: neither is on this host, so its camera never opens here). This package holds
 * the members the app calls (EvidenceTakeProofActivity, CustomCameraListener, Option). The device stand-in films a
 * dark room: the camera opens when its lifecycle owner resumes and closes when it pauses; a picture snapshot is a
 * JPEG of a plain dark frame of the view's size, handed to the listeners' onPictureTaken; a video snapshot starts a
 * take (onVideoRecordingStart) and stopVideo (or the duration limit, or the close) writes it to the file the app
 * names as an MP4 of that still frame, one frame a second of the take, then reports onVideoRecordingEnd and
 * onVideoTaken. Listeners are called on the main thread. The settings are kept and given back.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CameraView extends FrameLayout {
    private static final int SCENE = 0xFF202428;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final List<FrameProcessor> frameProcessors = new ArrayList<>();
    private final Map<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);
    private boolean opened;
    private boolean takingPicture;
    private File videoFile;
    private long videoStart;
    private final Runnable videoLimit = this::stopVideo;

    private Audio audio = Audio.ON;
    private Facing facing = Facing.BACK;
    private Preview preview = Preview.GL_SURFACE;
    private Mode mode = Mode.PICTURE;
    private Engine engine = Engine.CAMERA1;
    private Flash flash = Flash.OFF;
    private WhiteBalance whiteBalance = WhiteBalance.AUTO;
    private Hdr hdr = Hdr.OFF;
    private boolean pictureMetering = true;
    private boolean pictureSnapshotMetering = false;
    private PictureFormat pictureFormat = PictureFormat.JPEG;
    private float previewFrameRate = 0f;
    private VideoCodec videoCodec = VideoCodec.DEVICE_DEFAULT;
    private Grid grid = Grid.OFF;
    private int gridColor = 0x80FFFFFF;
    private boolean useDeviceOrientation = true;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(SCENE);
        for (Gesture gesture : Gesture.values()) {
            gestures.put(gesture, GestureAction.NONE);
        }
    }

    /** Opens the camera when the owner resumes, closes it when it pauses, lets the listeners go when it is destroyed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each call adds one more observer, and a null owner throws here; the library drops the
        // previous owner's observer first and takes null as no owner.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listeners.clear();
                frameProcessors.clear();
            }
        });
    }

    private void open() {
        if (opened) {
            return;
        }
        // No camera or microphone permission is checked here; the library checks them before
        // opening and asks the activity for any that are missing.
        opened = true;
        CameraOptions options = new CameraOptions();
        dispatch(() -> listeners.forEach(listener -> listener.onCameraOpened(options)));
    }

    private void close() {
        if (!opened) {
            return;
        }
        if (isTakingVideo()) {
            stopVideo();
        }
        opened = false;
        dispatch(() -> listeners.forEach(CameraListener::onCameraClosed));
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** Kept; the stand-in has no preview stream, so no frame reaches them. */
    public void addFrameProcessor(FrameProcessor processor) {
        frameProcessors.add(processor);
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** A snapshot of the preview (with the camera open): a JPEG of the dark frame, to onPictureTaken. */
    public void takePictureSnapshot() {
        if (!opened || takingPicture) {
            return;
        }
        takingPicture = true;
        // The picture is at least 320 by 240, so a view not yet laid out (0 by 0) gives 320 by
        // 240; the library takes the snapshot from the preview surface instead.
        byte[] jpeg = frame(Math.max(getWidth(), 320), Math.max(getHeight(), 240));
        dispatch(() -> {
            takingPicture = false;
            PictureResult result = new PictureResult(jpeg);
            listeners.forEach(listener -> listener.onPictureTaken(result));
        });
    }

    /** Starts a take into file (with the camera open), stopped by stopVideo or after durationMillis when above 0. */
    public void takeVideoSnapshot(File file, int durationMillis) {
        if (!opened || isTakingVideo()) {
            return;
        }
        // Audio, codec and mode settings play no part here, and the file holds one silent JPEG
        // track; the library records sound unless audio is OFF.
        videoFile = file;
        videoStart = SystemClock.uptimeMillis();
        if (durationMillis > 0) {
            main.postDelayed(videoLimit, durationMillis);
        }
        dispatch(() -> listeners.forEach(CameraListener::onVideoRecordingStart));
    }

    /** Ends the take: the file is written, then onVideoRecordingEnd and onVideoTaken (onCameraError if it can't be). */
    public void stopVideo() {
        File file = videoFile;
        if (file == null) {
            return;
        }
        videoFile = null;
        main.removeCallbacks(videoLimit);
        // The take's length is in whole seconds, rounded down, with at least one: 2.7 seconds
        // gives 2 frames, and 0.4 seconds gives 1.
        int seconds = (int) Math.max(1, (SystemClock.uptimeMillis() - videoStart) / 1000);
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The file is written on the calling thread before any callback is posted, and it
                // is always 320 by 240 whatever the view's size; the library encodes on its own
                // threads.
                out.write(mp4(frame(320, 240), 320, 240, seconds));
            }
        } catch (IOException e) {
            dispatch(() -> {
                listeners.forEach(CameraListener::onVideoRecordingEnd);
                listeners.forEach(listener -> listener.onCameraError(new CameraException(e)));
            });
            return;
        }
        VideoResult result = new VideoResult(file);
        dispatch(() -> {
            listeners.forEach(CameraListener::onVideoRecordingEnd);
            listeners.forEach(listener -> listener.onVideoTaken(result));
        });
    }

    public Facing toggleFacing() {
        // Only the stored value flips here; the library also switches the open camera to the other
        // lens.
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return facing;
    }

    private void dispatch(Runnable callback) {
        main.post(callback);
    }

    /** The camera's picture of the scene: a plain dark frame as a JPEG. */
    private static byte[] frame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(SCENE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        return jpeg.toByteArray();
    }

    /**
     * An MP4 (ISO base media file) of one video track: the JPEG frame once a second for the take's seconds. The
     * tests' host screen recorder (HostScreenRecorder) writes its takes with it too.
     */
    public static byte[] mp4(byte[] jpeg, int width, int height, int seconds) throws IOException {
        // This is not a library member. The frames form one chunk in mdat right after ftyp, so
        // stco points past ftyp's 24 bytes and mdat's 8-byte header, at 32. stts gives one sample
        // of 1000 ticks per second at a timescale of 1000.
        int duration = seconds * 1000;
        byte[] ftyp = box("ftyp", ascii("isom"), ints(0x200), ascii("isom"), ascii("mp41"));
        int dataStart = ftyp.length + 8;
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
        byte[] vmhd = box("vmhd", ints(1), new byte[8]);
        byte[] dinf = box("dinf", box("dref", ints(0, 1), box("url ", ints(1))));
        byte[] name = new byte[32];
        byte[] jpegEntry = box("jpeg", new byte[6], shorts(1, 0, 0), new byte[12], shorts(width, height),
                ints(0x480000, 0x480000, 0), shorts(1), name, shorts(0x18, -1));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), jpegEntry), box("stts", ints(0, 1, seconds, 1000)),
                box("stsc", ints(0, 1, 1, seconds, 1)), box("stsz", ints(0, jpeg.length, seconds)),
                box("stco", ints(0, 1, dataStart)));
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, stbl))));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(ftyp);
        file.write(box("mdat", frames.toByteArray()));
        file.write(moov);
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
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] shorts(int... values) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(values.length * 2);
        for (int value : values) {
            buffer.putShort((short) value);
        }
        return buffer.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // the settings, kept and given back

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Engine getEngine() {
        return engine;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public WhiteBalance getWhiteBalance() {
        return whiteBalance;
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public Hdr getHdr() {
        return hdr;
    }

    public void setHdr(Hdr hdr) {
        this.hdr = hdr;
    }

    public boolean getPictureMetering() {
        return pictureMetering;
    }

    public void setPictureMetering(boolean pictureMetering) {
        this.pictureMetering = pictureMetering;
    }

    public boolean getPictureSnapshotMetering() {
        return pictureSnapshotMetering;
    }

    public void setPictureSnapshotMetering(boolean pictureSnapshotMetering) {
        this.pictureSnapshotMetering = pictureSnapshotMetering;
    }

    public PictureFormat getPictureFormat() {
        return pictureFormat;
    }

    public void setPictureFormat(PictureFormat pictureFormat) {
        this.pictureFormat = pictureFormat;
    }

    public float getPreviewFrameRate() {
        return previewFrameRate;
    }

    public void setPreviewFrameRate(float previewFrameRate) {
        this.previewFrameRate = previewFrameRate;
    }

    public VideoCodec getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(VideoCodec videoCodec) {
        this.videoCodec = videoCodec;
    }

    public GestureAction getGestureAction(Gesture gesture) {
        return gestures.get(gesture);
    }

    public boolean mapGesture(Gesture gesture, GestureAction action) {
        // Always stores the action and returns true here; the library returns false and maps NONE
        // when the action doesn't suit the gesture, as with ZOOM on TAP.
        gestures.put(gesture, action);
        return true;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public boolean getUseDeviceOrientation() {
        return useDeviceOrientation;
    }

    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
        this.useDeviceOrientation = useDeviceOrientation;
    }
}
