/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: picture or video mode.
 */
package com.otaliastudios.cameraview.controls;

public enum Mode { PICTURE, VIDEO }
