/*
 * Wraps each adjustable CameraView property as a named, typed option. get reads the view's current
 * value and set writes a new value, so one settings list can show and change every property in the
 * same way. Most subclasses pass straight through to a single CameraView property. Width and
 * Height go through the view's layout params instead. The gesture options share GestureOption,
 * which reads and remaps the action for one fixed gesture. name is the label that OptionView
 * shows.
 */
package com.tordevia.evidence.view.camera

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Engine as EngineControl
import com.otaliastudios.cameraview.controls.Flash as FlashControl
import com.otaliastudios.cameraview.controls.Grid as GridControl
import com.otaliastudios.cameraview.controls.Hdr as HdrControl
import com.otaliastudios.cameraview.controls.Mode as ModeControl
import com.otaliastudios.cameraview.controls.PictureFormat as PictureFormatControl
import com.otaliastudios.cameraview.controls.Preview as PreviewControl
import com.otaliastudios.cameraview.controls.VideoCodec as VideoCodecControl
import com.otaliastudios.cameraview.controls.WhiteBalance as WhiteBalanceControl
import com.otaliastudios.cameraview.controls.Audio as AudioControl
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction

/**
 * 相机的一项设置 (取证拍摄页按名称列出, 由 OptionView 选择后经 onValueChanged 设到相机上)
 */
abstract class Option<T : Any>(val name: String) {

    /**
     * Reads the live value from the view each time. No copy is cached in the option.
     */
    abstract fun get(view: CameraView): T

    /**
     * Takes effect on the given view at once. The option itself keeps no state, so one instance
     * can serve any number of views.
     */
    abstract fun set(view: CameraView, value: T)

    /**
     * The value is the raw layout-params width. It can be a pixel size or a LayoutParams constant
     * such as MATCH_PARENT. The view must already have layout params, because both get and set
     * dereference them.
     */
    class Width : Option<Int>("Width") {
        override fun get(view: CameraView) = view.layoutParams.width
        override fun set(view: CameraView, value: Int) {
            view.layoutParams.width = value
            // Assigning the same params object back is what makes the view request a new layout.
            // Changing the width field alone does not re-lay out the view.
            view.layoutParams = view.layoutParams
        }
    }

    class Height : Option<Int>("Height") {
        override fun get(view: CameraView) = view.layoutParams.height
        override fun set(view: CameraView, value: Int) {
            view.layoutParams.height = value
            // Reassigned for the same reason as in Width.
            view.layoutParams = view.layoutParams
        }
    }

    class Mode : Option<ModeControl>("Mode") {
        override fun get(view: CameraView): ModeControl = view.mode
        override fun set(view: CameraView, value: ModeControl) { view.mode = value }
    }

    class Engine : Option<EngineControl>("Engine") {
        override fun get(view: CameraView): EngineControl = view.engine
        override fun set(view: CameraView, value: EngineControl) { view.engine = value }
    }

    class Preview : Option<PreviewControl>("Preview Surface") {
        override fun get(view: CameraView): PreviewControl = view.preview
        override fun set(view: CameraView, value: PreviewControl) { view.preview = value }
    }

    class Flash : Option<FlashControl>("Flash") {
        override fun get(view: CameraView): FlashControl = view.flash
        override fun set(view: CameraView, value: FlashControl) { view.flash = value }
    }

    class WhiteBalance : Option<WhiteBalanceControl>("White Balance") {
        override fun get(view: CameraView): WhiteBalanceControl = view.whiteBalance
        override fun set(view: CameraView, value: WhiteBalanceControl) { view.whiteBalance = value }
    }

    class Hdr : Option<HdrControl>("HDR") {
        override fun get(view: CameraView): HdrControl = view.hdr
        override fun set(view: CameraView, value: HdrControl) { view.hdr = value }
    }

    /**
     * The two metering toggles are separate CameraView properties, one for pictures and one for
     * picture snapshots, so each one is set on its own.
     */
    class PictureMetering : Option<Boolean>("Picture Metering") {
        override fun get(view: CameraView) = view.pictureMetering
        override fun set(view: CameraView, value: Boolean) { view.pictureMetering = value }
    }

    class PictureSnapshotMetering : Option<Boolean>("Picture Snapshot Metering") {
        override fun get(view: CameraView) = view.pictureSnapshotMetering
        override fun set(view: CameraView, value: Boolean) { view.pictureSnapshotMetering = value }
    }

    class PictureFormat : Option<PictureFormatControl>("Picture Format") {
        override fun get(view: CameraView): PictureFormatControl = view.pictureFormat
        override fun set(view: CameraView, value: PictureFormatControl) { view.pictureFormat = value }
    }

    /**
     * Frames per second as a Float, passed to the view unchanged.
     */
    class PreviewFrameRate : Option<Float>("Preview FPS") {
        override fun get(view: CameraView) = view.previewFrameRate
        override fun set(view: CameraView, value: Float) { view.previewFrameRate = value }
    }

    class VideoCodec : Option<VideoCodecControl>("Video Codec") {
        override fun get(view: CameraView): VideoCodecControl = view.videoCodec
        override fun set(view: CameraView, value: VideoCodecControl) { view.videoCodec = value }
    }

    class Audio : Option<AudioControl>("Audio") {
        override fun get(view: CameraView): AudioControl = view.audio
        override fun set(view: CameraView, value: AudioControl) { view.audio = value }
    }

    /** 手势对应的动作 */
    abstract class GestureOption(private val gesture: Gesture, name: String) : Option<GestureAction>(name) {
        override fun get(view: CameraView): GestureAction = view.getGestureAction(gesture)
        override fun set(view: CameraView, value: GestureAction) { view.mapGesture(gesture, value) }
    }

    /**
     * Each gesture subclass differs only in the gesture it binds and the name it shows.
     */
    class Pinch : GestureOption(Gesture.PINCH, "Pinch")

    class HorizontalScroll : GestureOption(Gesture.SCROLL_HORIZONTAL, "Horizontal Scroll")

    class VerticalScroll : GestureOption(Gesture.SCROLL_VERTICAL, "Vertical Scroll")

    class Tap : GestureOption(Gesture.TAP, "Tap")

    class LongTap : GestureOption(Gesture.LONG_TAP, "Long Tap")

    class Grid : Option<GridControl>("Grid Lines") {
        override fun get(view: CameraView): GridControl = view.grid
        override fun set(view: CameraView, value: GridControl) { view.grid = value }
    }

    /**
     * An Int like Width, but it holds a color value rather than a size.
     */
    class GridColor : Option<Int>("Grid Color") {
        override fun get(view: CameraView) = view.gridColor
        override fun set(view: CameraView, value: Int) { view.gridColor = value }
    }

    /**
     * A Boolean written straight through to the view.
     */
    class UseDeviceOrientation : Option<Boolean>("Use Device Orientation") {
        override fun get(view: CameraView) = view.useDeviceOrientation
        override fun set(view: CameraView, value: Boolean) { view.useDeviceOrientation = value }
    }
}
