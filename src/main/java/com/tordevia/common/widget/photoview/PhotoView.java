/*
 * Subclasses PictureSelector's PhotoView without adding behavior, so that layouts can use it under
 * this package.
 */
package com.tordevia.common.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable image view of the image preview: PictureSelector's PhotoView (pinch and double-tap
 * zoom, drag), under the name the app's layouts use.
 */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
