/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: gets the preview's frames (the stand-in has no preview stream, so none come).
 */
package com.otaliastudios.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
