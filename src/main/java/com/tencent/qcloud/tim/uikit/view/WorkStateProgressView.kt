/*
 * Inflates a four-step progress layout into this LinearLayout and recolors it to show how far an
 * item has advanced. Each constructor inflates the same layout and then caches its child views in
 * nullable fields, and every public setter works only through those cached views. setState sets
 * the icons, label colors and connector backgrounds of all steps in one call, so it fully
 * overwrites whatever an earlier call drew. setTitle, setCompleteTitle and setBg are independent
 * of setState, which changes colors and icons but never text.
 */
package com.tencent.qcloud.tim.uikit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tim.uikit.R

class WorkStateProgressView : LinearLayout {

    /**
     * Child views cached once at construction; each stays null if the layout lacks that id, and
     * every later access uses a safe call, so a missing view is silently skipped.
     */
    private var tv_complete_time: TextView? = null
    private var iv_create: ImageView? = null
    private var view_create: View? = null
    private var iv_ing: ImageView? = null
    private var view_ing: View? = null
    private var iv_verify: ImageView? = null
    private var view_verify: View? = null
    private var iv_complete: ImageView? = null
    private var tv_create: TextView? = null
    private var tv_ing: TextView? = null
    private var tv_verify: TextView? = null
    private var tv_complete: TextView? = null
    private var ll_bg: LinearLayout? = null

    constructor(context: Context) : super(context) {
        // Inflating with this as the root attaches the layout's views as children of this view, so
        // it must run before the findViewById lookups below or they would all return null.
        View.inflate(getContext(), R.layout.layout_work_state_progress, this)
        tv_complete_time = findViewById(R.id.tv_complete_time)
        iv_create = findViewById(R.id.iv_create)
        view_create = findViewById(R.id.view_create)
        iv_ing = findViewById(R.id.iv_ing)
        view_ing = findViewById(R.id.view_ing)
        iv_verify = findViewById(R.id.iv_verify)
        view_verify = findViewById(R.id.view_verify)
        iv_complete = findViewById(R.id.iv_complete)
        tv_create = findViewById(R.id.tv_create)
        tv_ing = findViewById(R.id.tv_ing)
        tv_verify = findViewById(R.id.tv_verify)
        tv_complete = findViewById(R.id.tv_complete)
        ll_bg = findViewById(R.id.ll_bg)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Same inflate-then-lookup sequence as the one-argument constructor; a view added to or
        // removed from the layout has to be wired up in all three constructors.
        View.inflate(getContext(), R.layout.layout_work_state_progress, this)
        tv_complete_time = findViewById(R.id.tv_complete_time)
        iv_create = findViewById(R.id.iv_create)
        view_create = findViewById(R.id.view_create)
        iv_ing = findViewById(R.id.iv_ing)
        view_ing = findViewById(R.id.view_ing)
        iv_verify = findViewById(R.id.iv_verify)
        view_verify = findViewById(R.id.view_verify)
        iv_complete = findViewById(R.id.iv_complete)
        tv_create = findViewById(R.id.tv_create)
        tv_ing = findViewById(R.id.tv_ing)
        tv_verify = findViewById(R.id.tv_verify)
        tv_complete = findViewById(R.id.tv_complete)
        ll_bg = findViewById(R.id.ll_bg)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Third copy of the inflate-then-lookup sequence, used when a default style attribute is
        // supplied.
        View.inflate(getContext(), R.layout.layout_work_state_progress, this)
        tv_complete_time = findViewById(R.id.tv_complete_time)
        iv_create = findViewById(R.id.iv_create)
        view_create = findViewById(R.id.view_create)
        iv_ing = findViewById(R.id.iv_ing)
        view_ing = findViewById(R.id.view_ing)
        iv_verify = findViewById(R.id.iv_verify)
        view_verify = findViewById(R.id.view_verify)
        iv_complete = findViewById(R.id.iv_complete)
        tv_create = findViewById(R.id.tv_create)
        tv_ing = findViewById(R.id.tv_ing)
        tv_verify = findViewById(R.id.tv_verify)
        tv_complete = findViewById(R.id.tv_complete)
        ll_bg = findViewById(R.id.ll_bg)
    }

    fun setTitle(title: String) {
        // Writes tv_complete_time; setState later recolors other labels but never touches this
        // text.
        tv_complete_time?.text = title
    }

    fun setCompleteTitle(title: String) {
        // Only the text changes here; tv_complete's color is still decided by the latest setState
        // call, and setState does not reset this text.
        tv_complete?.text = title
    }

    fun setBg(bg: Int) {
        // A new GradientDrawable each call, so the background set here replaces whatever
        // background ll_bg had before, with only a solid fill.
        var drawable_bg = GradientDrawable()
        // bg must be a color resource id, not a color value, because ContextCompat.getColor looks
        // it up in resources and throws if no such color exists.
        drawable_bg.setColor(ContextCompat.getColor(context, bg))
        ll_bg?.background = drawable_bg
    }

    // Highlights the steps reached so far; state runs from 0 (created) to 3 (completed)
    fun setState(state: Int) {

        // The rule across branches: step i, counting create as 0 and complete as 3, gets
        // select_tag and a colorWhite label when i <= state, else shape_order_circle and a
        // color_B3D4F5 label; connector j, counting view_create as 0, gets R.color.white when j <
        // state, else color_B3D4F5. Example: state 2 gives three select_tag icons, one circle for
        // complete, and connectors white, white, color_B3D4F5. A value outside 0 to 3 matches no
        // branch and leaves the previous appearance unchanged.
        when (state) {
            0 -> {
                // In state 0 no connector is reached, so only the color_B3D4F5 drawable is needed
                // and no white one is built.
                var drawable_blue = GradientDrawable()
                drawable_blue.setColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                iv_create?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_ing?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                iv_verify?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                iv_complete?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                tv_create?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_ing?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                tv_verify?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                tv_complete?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                // The same drawable_blue instance becomes the background of all three connectors.
                view_create?.background = drawable_blue
                view_ing?.background = drawable_blue
                view_verify?.background = drawable_blue
            }
            1 -> {
                var drawable_blue = GradientDrawable()
                drawable_blue.setColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                // From state 1 on, a white drawable is built for the connectors that lie before
                // the current step.
                var drawable_white = GradientDrawable()
                drawable_white.setColor(ContextCompat.getColor(context, R.color.white))

                iv_create?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_ing?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_verify?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                iv_complete?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                tv_create?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_ing?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_verify?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                tv_complete?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))

                // view_create sits after the create step, so it turns white as soon as the ing
                // step is reached.
                view_create?.background = drawable_white
                view_ing?.background = drawable_blue
                view_verify?.background = drawable_blue
            }
            2 -> {
                var drawable_blue = GradientDrawable()
                drawable_blue.setColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                var drawable_white = GradientDrawable()
                drawable_white.setColor(ContextCompat.getColor(context, R.color.white))

                iv_create?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_ing?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_verify?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                // Complete is the only step not yet reached at state 2.
                iv_complete?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_order_circle
                    )
                )
                tv_create?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_ing?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_verify?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                // The complete label keeps the color_B3D4F5 color until state 3.
                tv_complete?.setTextColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))

                view_create?.background = drawable_white
                view_ing?.background = drawable_white
                view_verify?.background = drawable_blue
            }
            3 -> {
                var drawable_blue = GradientDrawable()
                drawable_blue.setColor(ContextCompat.getColor(context, com.tordevia.utils.R.color.color_B3D4F5))
                var drawable_white = GradientDrawable()
                drawable_white.setColor(ContextCompat.getColor(context, R.color.white))

                iv_create?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_ing?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_verify?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                iv_complete?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.select_tag
                    )
                )
                // In state 3 every label, including tv_complete, switches to colorWhite.
                tv_create?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_ing?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_verify?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tv_complete?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))

                // All three connectors are white only in this final state.
                view_create?.background = drawable_white
                view_ing?.background = drawable_white
                view_verify?.background = drawable_white
            }
        }
    }
}
