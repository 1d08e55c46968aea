/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the kind of preview surface (picture snapshots need GL_SURFACE, the default).
 */
package com.otaliastudios.cameraview.controls;

public enum Preview { SURFACE, TEXTURE, GL_SURFACE }
