/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the video encoder.
 */
package com.otaliastudios.cameraview.controls;

public enum VideoCodec { DEVICE_DEFAULT, H_263, H_264 }
