/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the format of full pictures.
 */
package com.otaliastudios.cameraview.controls;

public enum PictureFormat { JPEG, DNG }
