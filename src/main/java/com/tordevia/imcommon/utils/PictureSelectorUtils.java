/*
 * Opens the PictureSelector gallery, limited to images and loading thumbnails through GlideEngine,
 * with one fixed set of options from either an Activity or a Fragment. The caller supplies the
 * selection limit, selection mode, preview switches and a request code. The picked media come back
 * through the host's own result callback under that code. Both launchers are reached through a
 * lazily built shared instance that holds no state of its own.
 */
package com.tordevia.imcommon.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.tordevia.imcommon.utils.picture.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;

public class PictureSelectorUtils {
    /**
     * Created on the first getInstance call and reused after that; it is public, so callers can
     * also read or replace it directly.
     */
    public static PictureSelectorUtils instance;
    /**
     * The second null check inside the lock stops a thread that waited on the lock from building
     * another instance once the first thread has finished.
     */
    public static PictureSelectorUtils getInstance() {
        if (instance == null) {
            synchronized (PictureSelectorUtils.class) {
                if (instance == null) {
                    instance = new PictureSelectorUtils();
                }
            }
        }
        return instance;
    }

    public void openPictureSelector(Activity context, int maxSelectNum, int selectionMode,
                                    boolean isPreviewImage,boolean isPreviewVideo, int requestCode) {
        // At least one picture and at most maxSelectNum must be chosen. The video limits and
        // isWithSelectVideoImage(false) are set even though openGallery asks for images only. The
        // selector and its result are bound to the given Activity.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setLanguage(-1)
                .isWithSelectVideoImage(false)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setMinVideoSelectNum(0)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(selectionMode)
                .isDirectReturnSingle(true)//当图库中只有一张照片时，点击直接返回结果
                .isPreviewImage(isPreviewImage)//是否可预览图片
                .isPreviewVideo(isPreviewVideo)//是否可预览视频
                .isPreviewAudio(false)//是否可预览音频
                .isSelectZoomAnim(true)//图片列表点击预览放大动
                .forResult(requestCode);
    }

    public void openPictureSelectorForFragment(Fragment fragment, int maxSelectNum, int selectionMode,boolean cropOpen,
                                               boolean freeStyleCropEnabledOpen,boolean isPreviewImage,boolean isPreviewVideo, int aspectRatioX, int requestCode) {
        // Same option chain as openPictureSelector, but created from the Fragment, so the result
        // goes to that Fragment's result callback under requestCode.
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setLanguage(-1)
                .isWithSelectVideoImage(false)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setMinVideoSelectNum(0)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(selectionMode)
                .isDirectReturnSingle(true)
                .isPreviewImage(isPreviewImage)//是否可预览图片
                .isPreviewVideo(isPreviewVideo)//是否可预览视频
                .isPreviewAudio(false)//是否可预览音频
                .isSelectZoomAnim(true)//图片列表点击预览放大动
                .forResult(requestCode);
    }

}
