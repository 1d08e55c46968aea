/*
 * Data-binding adapters and extension functions that load images into an ImageView through Glide,
 * from URLs, files or drawable resources, most with a shared default drawable as placeholder and
 * error image. With requireAll = false, a layout may set any subset of an adapter's attributes.
 * The corner, border and circle variants first return if AppUtils reports the context destroyed.
 * They then build a RequestOptions that skips the memory cache, keeps all disk cache variants and
 * disables animation, before adding a shape transform. The GIF helpers load resources through
 * asGif, and the last two functions only forward to other loaders.
 */
package com.tordevia.base.ext

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tordevia.base.R
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import java.io.File

/**
 * A null placeholder or error drawable passed from the layout is replaced by bg_default_image.
 */
@BindingAdapter("loadUrl", "loadUrlPlaceHolderRes", "loadUrlErrorRes", requireAll = false)
fun ImageView.loadUrl(url: String? = null, placeHolder: Drawable? = null, error: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .apply {
            placeholder(placeHolder ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            error(error ?: ResUtils.getDrawable(R.drawable.bg_default_image))
        }.into(this)
}

/**
 * Uses the same default image as loadUrl, but set by resource id, with no way to change it from
 * the layout.
 */
@BindingAdapter("loadOverSizeUrl")
fun ImageView.loadSizedUrl(url: String? = null) {
    Glide.with(context).load(url)
        .apply {
            placeholder(R.drawable.bg_default_image)
            error(R.drawable.bg_default_image)
        }.into(this)
}

/**
 * Asks Glide for a fixed decode size from ScreenUtils instead of waiting for the view's measured
 * size.
 */
@BindingAdapter("loadOverAppWideSizeUrl")
fun ImageView.loadScreenSizedUrl(url: String? = null) {

    val width = ScreenUtils.getContextScreenWidth(context)
    val height = ScreenUtils.getContextScreenWidth(context)

    Glide.with(context).load(url)
        .apply {
            override(width, height)
            placeholder(R.drawable.bg_default_image)
            error(R.drawable.bg_default_image)
        }
        .into(this)
}

@BindingAdapter(
    value = ["loadBorderCorner", "loadBorderCornerRadius", "borderWidth", "borderColor", "loadBorderPlaceHolderRes", "loadBorderErrorRes"],
    requireAll = false
)
/**
 * Returns without loading when the context is destroyed or the url is empty, so the view keeps its
 * current image.
 */
fun ImageView.loadBorderCornerUrl(
    url: String,
    cornerRadius: Int,
    borderWidth: Int,
    borderColor: Int,
    placeHolder: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    if (AppUtils.isContextDestroyed(context) ||
        TextUtils.isEmpty(url)
    ) {
        return
    }
    // skipMemoryCache means every bind reads from disk or network, while DiskCacheStrategy.ALL
    // stores both the source and the transformed result on disk.
    Glide.with(this).load(url).apply(
        RequestOptions().skipMemoryCache(true)
            .placeholder(placeHolder ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            .error(errorDrawable ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    )
        .apply {
            // With a radius of 8, both RoundedCorners and BorderTransformation get 8dp converted
            // to pixels, so the border follows the same rounded outline; unlike loadCornerUrl, no
            // CenterCrop runs first. A radius of 0 or less only center-crops, and borderWidth and
            // borderColor are then ignored.
            if (cornerRadius > 0) {
                transform(
                    MultiTransformation(
                        RoundedCorners(ResUtils.dp2px(cornerRadius.toFloat())),
                        BorderTransformation(
                            ResUtils.dp2px(borderWidth.toFloat()),
                            borderColor,
                            ResUtils.dp2px(cornerRadius.toFloat()).toFloat()
                        )
                    )
                )
            } else {
                transform(CenterCrop())
            }
        }.into(this)
}

@BindingAdapter(
    value = ["loadCorner", "loadCornerRadius", "loadCornerPlaceHolderRes", "loadCornerErrorRes"],
    requireAll = false
)
fun ImageView.loadCornerUrl(
    url: String? = null,
    cornerRadius: Int,
    placeHolder: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    // Only the destroyed-context check guards this load; the url goes to Glide without an
    // emptiness check.
    if (AppUtils.isContextDestroyed(context)) {
        return
    }
    Glide.with(this).load(url).apply(
        RequestOptions().skipMemoryCache(true)
            .placeholder(placeHolder ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            .error(errorDrawable ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    )
        .apply {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the already
            // cropped bitmap; in the other order the crop could cut the rounded edges away.
            if (cornerRadius > 0) {
                transform(
                    CenterCrop(),
                    RoundedCorners(ResUtils.dp2px(cornerRadius.toFloat()))
                )
            } else {
                transform(CenterCrop())
            }
        }.into(this)
}

@BindingAdapter(
    value = ["circleUrl", "circleUrlPlaceHolderRes", "circleUrlErrorRes"],
    requireAll = false
)
fun ImageView.loadCircleUrl(
    url: String,
    placeHolder: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    // Glide.with throws for a destroyed Activity, so this check keeps a late bind from crashing.
    if (AppUtils.isContextDestroyed(context)) {
        return
    }
    Glide.with(this).load(url).apply(
        RequestOptions().apply {
            skipMemoryCache(true)
            dontAnimate()
            diskCacheStrategy(DiskCacheStrategy.ALL)
            placeholder(placeHolder ?: ResUtils.getDrawable(R.drawable.bg_default_image))
            error(errorDrawable ?: ResUtils.getDrawable(R.drawable.bg_default_image))
        }
    )
        .transform(CircleCrop())
        .into(this)
}

/**
 * Uses the avatar default drawable instead of the general default image for both placeholder and
 * error.
 */
@BindingAdapter("loadUrlAvatar")
fun ImageView.loadUrlAvatar(url: String? = null) {
    Glide.with(context).load(url)
        .apply {
            placeholder(R.drawable.ic_avatar_default)
            error(R.drawable.ic_avatar_default)
        }.into(this)
}

/**
 * Sets the activated state, which a state-list drawable on this view can use to switch images.
 */
@BindingAdapter(value = ["bindSetActivated"], requireAll = true)
fun ImageView.setViewActivated(isActivated: Boolean) {
    this.isActivated = isActivated
}

@BindingAdapter(value = ["loadSingleUrl"], requireAll = false)
fun ImageView.loadSingleUrl(url: String? = null) {
    // An empty or null url leaves the current image as it is, and a failed load has no placeholder
    // or error image.
    if (TextUtils.isEmpty(url))
        return
    Glide.with(context).load(url).into(this)
}

@BindingAdapter(value = ["loadSource"], requireAll = true)
fun ImageView.loadSource(drawableRes: Int) {
    this.setImageResource(drawableRes)
}

@BindingAdapter(value = ["loadGif"], requireAll = true)
fun ImageView.loadGif(drawableRes: Int) {
    // asGif decodes the resource strictly as a GIF, so a non-GIF resource makes the load fail.
    Glide.with(this).asGif().load(drawableRes).into(this)
}

@BindingAdapter(value = ["loadFile"], requireAll = true)
fun ImageView.loadFile(file: File) {
    Glide.with(context)
        .load(file)
        .placeholder(R.drawable.bg_default_image)
        .error(R.drawable.bg_default_image)
        .into(this)
}

@BindingAdapter(value = ["loadDrawableGif"], requireAll = true)
fun ImageView.loadDrawableGif(gifRes: Int) {
    // The error request repeats the same GIF load, so there is one retry only; if that also fails,
    // nothing more is tried.
    Glide.with(this).asGif().load(gifRes)
        //加载失败时重新加载
        .error(Glide.with(this).asGif().load(gifRes))
        .addListener(
            object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its normal failure handling, which
                    // starts the error request.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    //无限循环播放
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable);
                        }

                        override fun onAnimationStart(drawable: Drawable?) {
                            super.onAnimationStart(drawable);
                        }
                    })
                    // Returning false lets Glide still set the GIF on the view and start it.
                    return false
                }

            })
        .into(this)
}

/**
 * 加载 GIF 资源（失败时重新加载），同 [loadDrawableGif]
 */
fun ImageView.loadGifDrawable(gifRes: Int) = loadDrawableGif(gifRes)

/**
 * 加载网络图片，同 [loadUrl]
 */
fun ImageView.loadImage(url: String?) = loadUrl(url)
