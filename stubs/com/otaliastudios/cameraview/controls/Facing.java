/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the lens in use.
 */
package com.otaliastudios.cameraview.controls;

public enum Facing { BACK, FRONT }
