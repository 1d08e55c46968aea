/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: what the opened camera supports (handed to onCameraOpened).
 */
package com.otaliastudios.cameraview;

/**
 * Empty here, while the library's options list the supported facings, flashes, sizes and more.
 */
public class CameraOptions {
}
