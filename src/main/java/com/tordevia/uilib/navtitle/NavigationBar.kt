/*
 * Builds a vertical navigation bar from parsed XML attributes. It stacks an optional transparent
 * spacer the height of the status bar, a ConstraintLayout row, and an optional bottom divider.
 * Side views are chained inward from each edge of the row, and each new view is anchored to the id
 * recorded for the previous one on that side. The title and subtitle are created lazily inside a
 * full-width center column. After the normal measure pass, onMeasure narrows that column so it
 * stays clear of the wider side. `attrs` is parsed first in init, because every view factory and
 * padding rule reads it.
 */
package com.tordevia.uilib.navtitle

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordevia.uilib.icfont.IconFontButton
import com.tordevia.uilib.icfont.IconFontTextView
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.StatusBarUtils

/**
 * Child order inside this LinearLayout is fixed by init: spacer (if enabled), then the row, then
 * the divider (if the line height is positive).
 */
class NavigationBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Each factory reads these values when it creates a view, so existing views do not pick up
     * later changes. The one exception is title size, which updateTitleStyle re-applies.
     */
    @JvmField
    var attrs: AttrsParse.Attrs

    /**
     * Set only by addBackButton. While it is non-null, a second back button is refused.
     */
    var navBack: Button? = null
        private set

    /**
     * Stays null until ensureTitleView runs, which happens through setTitle or through a title
     * attribute in init.
     */
    var titleView: IconFontTextView? = null
        private set

    /**
     * Created on first use and inserted at index 0 of the vertical center column, so it sits above
     * the title.
     */
    @JvmField
    var subtitleView: ImageView? = null
    /**
     * Assigned unconditionally in init. Every side view and the center column are added to it.
     */
    @JvmField
    var rootLayout: ConstraintLayout? = null
    /**
     * Null until a title or subtitle is first needed. While it is null, onMeasure skips the width
     * clamp.
     */
    @JvmField
    var centerLayout: LinearLayout? = null
    /**
     * Kept in insertion order. onMeasure sums the measured widths of these views to size the left
     * side.
     */
    @JvmField
    val leftViews = ArrayList<View>()
    @JvmField
    val rightViews = ArrayList<View>()
    /**
     * Id of the most recently inserted left view. NO_ID means the next left view anchors to the
     * parent start instead of a sibling.
     */
    @JvmField
    var leftLastId: Int = View.NO_ID
    @JvmField
    var rightLastId: Int = View.NO_ID

    init {
        attrs = AttrsParse.parse(context, attributeSet, defStyleAttr)
        orientation = VERTICAL
        rootLayout = ConstraintLayout(context)
        rootLayout?.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Clipping to the outline is turned off so the row's children are not clipped to its
        // outline.
        rootLayout?.clipToOutline = false
        if (attrs.isStatusBarEnabled) {
            val statusBarPlaceholder = View(context)
            // The spacer takes the status bar's height. It is added before the row, so the row
            // starts below that strip.
            statusBarPlaceholder.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context))
            statusBarPlaceholder.setBackgroundColor(Color.TRANSPARENT)
            addView(statusBarPlaceholder)
        }
        // The row is added after the optional spacer, so it is the second child when the spacer
        // exists.
        addView(rootLayout)
        val titleText = attrs.titleText
        if (null != titleText) {
            // setTitle creates the title view and the center column on demand. Without a title
            // attribute, neither exists yet.
            setTitle(titleText)
        }

        val subtitleDrawable = attrs.subtitleDrawable
        if (null != subtitleDrawable) {
            setSubtitle(subtitleDrawable)
        }

        if (attrs.lineHeightValue > 0) {
            // The divider is added after the row, so it is the last child of the vertical layout.
            addBottomDivider()
        }
    }

    /**
     * The first left button gets double start padding so it sits farther from the edge. Example:
     * horPaddingValue 16 gives the first button start 32 and end 16, and later buttons 16 and 16.
     * Vertical padding is dp_10 on both edges. The id must not be NO_ID, or insertLeftView throws.
     */
    fun addLeftButton(buttonText: String, id: Int): Button {
        val button = createNoColorButton()
        button.text = buttonText
        button.id = id

        if (leftViews.isEmpty()) {
            button.setPadding(attrs.horPaddingValue * 2, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        } else {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        }
        insertLeftView(button, createLeftLayoutParams())
        return button
    }

    /**
     * Resolves the string resource, then delegates to addLeftButton.
     */
    fun addLeftButtonRes(@StringRes textRes: Int, id: Int): Button {
        return addLeftButton(ResUtils.getString(textRes), id)
    }

    /**
     * Same padding and chaining as addLeftButton, but uses the plain factory. That factory clears
     * the background and applies btnTextColorState.
     */
    fun addLeftIconButton(buttonText: String, id: Int): Button {
        val button = createPlainButton()
        button.text = buttonText
        button.id = id
        if (leftViews.isEmpty()) {
            button.setPadding(attrs.horPaddingValue * 2, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        } else {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        }
        insertLeftView(button, createLeftLayoutParams())
        return button
    }

    fun addLeftIconButtonRes(@StringRes textRes: Int, id: Int): Button {
        return addLeftIconButton(ResUtils.getString(textRes), id)
    }

    /**
     * Uses margins rather than padding because the view is arbitrary. Both branches apply the same
     * margins: start is twice horPaddingValue and end is horPaddingValue, on every call.
     */
    fun addLeftView(view: View) {
        val layoutParams = createLeftLayoutParams()
        if (leftViews.isEmpty()) {
            layoutParams.marginStart = attrs.horPaddingValue * 2
            layoutParams.marginEnd = attrs.horPaddingValue
        } else {
            layoutParams.marginStart = attrs.horPaddingValue * 2
            layoutParams.marginEnd = attrs.horPaddingValue
        }
        insertLeftView(view, layoutParams)
    }

    /**
     * Chaining depends on view ids, so a view without one is rejected. The first left view is
     * pinned to the parent start. Each later view starts at the end of the previous one. Example:
     * inserting A then B gives A startToStart=parent and B startToEnd=A. Each view is also pinned
     * to the row's top and bottom edges. The params object is mutated, so each call needs its own
     * instance.
     */
    fun insertLeftView(view: View, layoutParams: ConstraintLayout.LayoutParams) {
        val viewId = view.id
        if (viewId == View.NO_ID) {
            throw IllegalStateException("left view must has an unique id.")
        }
        if (leftLastId == View.NO_ID) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToEnd = leftLastId
        }
        leftLastId = viewId
        leftViews.add(view)
        rootLayout?.addView(view, layoutParams)
    }

    /**
     * The divider spans the full width with a height of lineHeightValue. It is appended after the
     * existing children, so each call adds one more divider.
     */
    fun addBottomDivider() {
        val divider = View(context)
        val layoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, attrs.lineHeightValue)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        divider.layoutParams = layoutParams
        divider.setBackgroundColor(attrs.lineColorValue)
        addView(divider)
    }

    fun addRightButtonRes(@StringRes textRes: Int, id: Int): Button {
        return addRightButton(ResUtils.getString(textRes), id)
    }

    /**
     * Mirror of addLeftButton: the first right button gets double end padding. Example:
     * horPaddingValue 16 gives start 16 and end 32. It uses the shared wrap-width, match-height
     * params.
     */
    fun addRightButton(buttonText: String, id: Int): Button {
        val button = createStyledButton()
        button.text = buttonText
        button.id = id
        if (rightViews.isEmpty()) {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue * 2, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        } else {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        }

        insertRightView(button, createLeftLayoutParams())
        return button
    }

    /**
     * Like addRightButton, but the text size is given in sp and the color is resolved from a color
     * resource. Clicks are forwarded to the given listener.
     */
    fun addRightTextButton(buttonText: String, id: Int, @ColorRes color: Int, textSize: Float, listener: OnClickListener): Button {
        val button = createStyledButton()
        button.text = buttonText
        button.id = id
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        button.setTextColor(ResUtils.getColor(color))
        button.setOnClickListener { listener.onClick(it) }
        if (rightViews.isEmpty()) {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue * 2, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        } else {
            button.setPadding(attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10), attrs.horPaddingValue, ResUtils.getDimensionPixelSize(R.dimen.dp_10))
        }
        insertRightView(button, createLeftLayoutParams())
        return button
    }

    /**
     * Margins are the same on every call: start twice horPaddingValue, end horPaddingValue.
     */
    fun addRightView(view: View) {
        val layoutParams = createLeftLayoutParams()
        if (leftViews.isEmpty()) {
            layoutParams.marginStart = attrs.horPaddingValue * 2
            layoutParams.marginEnd = attrs.horPaddingValue
        } else {
            layoutParams.marginStart = attrs.horPaddingValue * 2
            layoutParams.marginEnd = attrs.horPaddingValue
        }
        insertRightView(view, layoutParams)
    }

    /**
     * The first right view is pinned to the parent end. Each later view ends at the start of the
     * previous one, so right views grow toward the center in call order. Example: C then D places
     * D to the left of C. A missing id throws, as on the left side.
     */
    fun insertRightView(view: View,  layoutParams: ConstraintLayout.LayoutParams) {
        val viewId = view.id
        if (viewId == View.NO_ID) {
            throw IllegalStateException("right view must has an unique id.")
        }
        if (rightLastId == View.NO_ID) {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToStart = rightLastId
        }
        rightLastId = viewId
        rightViews.add(view)
        rootLayout?.addView(view, layoutParams)
    }

    /**
     * Runs only once. It also sets this bar's own gravity to CENTER, and ensures the center column
     * exists before inserting into it.
     */
    fun ensureSubtitleView() {
        if (subtitleView == null) {
            subtitleView = ImageView(getContext(), null)
            gravity = Gravity.CENTER
            ensureCenterLayout()
            centerLayout?.addView(subtitleView, 0)
        }
    }

    /**
     * Sums the left and right views' widths, each side including its own padding. It takes the
     * larger sum, doubles it, and subtracts that from the bar width. If the result is smaller than
     * the center column's measured width, the column is re-measured to exactly that width.
     * Example: width 1080, left 200, right 150 gives 1080 − 2×200 = 680. A column measured at 1080
     * is then re-measured to 680. The 300 fallback only satisfies the nullable type, since the
     * null case is already excluded.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (centerLayout != null) {
            var leftWidth = paddingLeft
            for (`val` in leftViews) {
                leftWidth += `val`.measuredWidth
            }
            var rightWidth = paddingRight
            for (`val` in rightViews) {
                rightWidth += `val`.measuredWidth
            }
            val customAreaWidth = centerLayout?.measuredWidth
            // Keep the centered area clear of the wider side on both edges
            val leftEdge = getMeasuredWidth() - leftWidth.coerceAtLeast(rightWidth) * 2
            if (leftEdge < customAreaWidth ?: 300) {
                val widthSpec = MeasureSpec.makeMeasureSpec(leftEdge, MeasureSpec.EXACTLY)
                centerLayout?.measure(widthSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Creates the column once. It is full width and pinned to all four parent edges, with centered
     * vertical content. Both the title and the subtitle depend on this existing.
     */
    fun ensureCenterLayout() {
        if (centerLayout == null) {
            centerLayout = LinearLayout(getContext())
            centerLayout!!.orientation = VERTICAL
            centerLayout!!.gravity = Gravity.CENTER
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            rootLayout?.addView(centerLayout, layoutParams)
            centerLayout?.setClipToOutline(false)
        }
    }

    /**
     * Configured as single line with end ellipsis and the title color. updateTitleStyle runs
     * before the view is attached. It is appended after any subtitle, so it sits below it.
     */
    fun ensureTitleView() {
        if (titleView == null) {
            titleView = IconFontTextView(getContext(), null)
            titleView?.setGravity(Gravity.CENTER)
            titleView?.setSingleLine(true)
            titleView?.setEllipsize(TextUtils.TruncateAt.END)
            titleView?.setTextColor(attrs.titleColor)
            updateTitleStyle()
            ensureCenterLayout()
            centerLayout?.addView(titleView)
        }
    }

    /**
     * Uses the NoColorTextView style and, unlike the other factories, sets no text color. Minimum
     * sizes are zeroed so padding alone sets the button's size. Text size is in pixels from
     * btnTextSizeValue.
     */
    fun createNoColorButton(): Button {
        val button = IconFontButton(getContext(), null, com.tordevia.uilib.R.style.NoColorTextView)
        button.minWidth = 0
        button.setMinimumWidth(0)
        button.setMinHeight(0)
        button.setMinHeight(0)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.btnTextSizeValue)
        button.gravity = Gravity.CENTER_VERTICAL
        button.includeFontPadding = false

        return button
    }

    /**
     * Background resource 0 removes the default button background. Text uses the btnTextColorState
     * color state list.
     */
    fun createStyledButton(): Button {
        val button = IconFontButton(getContext())
        button.setBackgroundResource(0)
        button.minWidth = 0
        button.setMinimumWidth(0)
        button.setMinHeight(0)
        button.setMinHeight(0)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.btnTextSizeValue)
        button.setTextColor(attrs.btnTextColorState)
        button.gravity = Gravity.CENTER_VERTICAL
        button.includeFontPadding = false
        return button
    }

    /**
     * Creates the subtitle view if needed, then shows the drawable.
     */
    fun setSubtitle(drawable: Drawable) {
        ensureSubtitleView()
        subtitleView?.setImageDrawable(drawable)
        subtitleView?.visibility = VISIBLE
    }

    /**
     * Titles longer than 12 characters keep their first 12 and gain "...". Example: 15 characters
     * become 12 plus "...", while exactly 12 stay as given. An empty title hides the view with
     * GONE.
     */
    fun setTitle(mTitle: String) {
        ensureTitleView()
        val title = if (mTitle.isNotEmpty() && mTitle.length > 12){
            mTitle.substring(0, 12) + "..."
        }else{
            mTitle
        }
        titleView?.text = title
        titleView?.setVisibility(if (TextUtils.isEmpty(title)) GONE else VISIBLE)
    }

    /**
     * Currently identical to createStyledButton. It is used by the left icon buttons and the back
     * button.
     */
    fun createPlainButton(): Button {
        val button = IconFontButton(getContext())
        button.setBackgroundResource(0)
        button.minWidth = 0
        button.setMinimumWidth(0)
        button.setMinHeight(0)
        button.setMinHeight(0)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.btnTextSizeValue)
        button.setTextColor(attrs.btnTextColorState)
        button.gravity = Gravity.CENTER_VERTICAL
        button.includeFontPadding = false
        return button
    }

    /**
     * Returns a new instance per call, which is required because the insert methods mutate the
     * params. Both sides use it for wrap width and full row height.
     */
    fun createLeftLayoutParams(): ConstraintLayout.LayoutParams {
        return  ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    fun createRelativeLayoutParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Besides creating the view, it changes this bar's gravity to CENTER_VERTICAL.
     */
    fun createImageView(): ImageView {
        val imageView = ImageView(getContext())
        gravity = Gravity.CENTER_VERTICAL
        return imageView
    }

    fun addBackButton(listener: OnClickListener): Button? {
        // Adds a back button only when navIconText is non-empty and none exists yet. Otherwise it
        // returns null.
        if (!TextUtils.isEmpty(attrs.navIconText) && navBack == null) {
            navBack = addLeftIconButton(
                attrs.navIconText ?: "", com.tordevia.uilib.R.id.id_nav_left_back_view,
            )
            // The icon size and color override the defaults set by the plain factory.
            navBack?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.navIconSizeValue)
            navBack?.setTextColor(attrs.navIconColorValue)
            navBack?.setOnClickListener(listener)
            navBack?.tag = ResUtils.getString(R.string.common_font_scan_14_16_18)
            return navBack
        }
        return null
    }

    /**
     * Does nothing until the title exists. It re-applies the size in pixels and resets the
     * typeface to the default.
     */
    fun updateTitleStyle() {
        if (titleView != null) {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.titleSize)
            titleView?.typeface = Typeface.DEFAULT
        }
    }
}
