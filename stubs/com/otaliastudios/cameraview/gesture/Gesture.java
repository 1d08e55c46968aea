/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the touch gestures the view maps to actions.
 */
package com.otaliastudios.cameraview.gesture;

public enum Gesture { PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL }
