/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the white balance setting.
 */
package com.otaliastudios.cameraview.controls;

public enum WhiteBalance { AUTO, INCANDESCENT, FLUORESCENT, DAYLIGHT, CLOUDY }
