/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the camera API the view drives.
 */
package com.otaliastudios.cameraview.controls;

public enum Engine { CAMERA1, CAMERA2 }
