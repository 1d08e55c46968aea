/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: whether a video take records sound.
 */
package com.otaliastudios.cameraview.controls;

public enum Audio { OFF, ON, MONO, STEREO }
