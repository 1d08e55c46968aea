/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: what a gesture does.
 */
package com.otaliastudios.cameraview.gesture;

public enum GestureAction { NONE, AUTO_FOCUS, TAKE_PICTURE, TAKE_PICTURE_SNAPSHOT, ZOOM, EXPOSURE_CORRECTION, FILTER_CONTROL_1, FILTER_CONTROL_2 }
