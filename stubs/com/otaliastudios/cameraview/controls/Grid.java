/*
 * Part of the stand-in for CameraView 2.7.2 (com.otaliastudios:cameraview), see CameraView.java: the grid lines drawn over the preview.
 */
package com.otaliastudios.cameraview.controls;

public enum Grid { OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI }
