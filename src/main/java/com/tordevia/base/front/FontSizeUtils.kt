/*
 * Resizes views in a tree from per-view sizes stored in each view's tag. applyFontScale walks
 * ViewGroups recursively. For text views, image views and FloatingButtonView it reads a tag such
 * as "fontScaleConfig:[a,b,c]" as a JSON list of ints, picks the entry for the level and adds the
 * offset. Text views get the result as their text size, and the other two types get it as both
 * width and height. Views whose tag is missing or does not parse keep their current size.
 */
package com.tordevia.base.front

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import com.tordevia.uilib.widget.FloatingButtonView
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ResUtils
import com.google.gson.reflect.TypeToken

object FontSizeUtils {
    /**
     * The levels index the tag list; FRONT_SIZE_FOUR reuses index 2 and adds a bonus that depends
     * on the view type.
     */
    const val FRONT_SIZE_ONE: Int = 0
    const val FRONT_SIZE_TWO: Int = 1
    const val FRONT_SIZE_THREE: Int = 2
    const val FRONT_SIZE_FOUR: Int = 3

    @JvmStatic
    @Keep
    fun applyFontScale(view: View, scale: Int, heightScale: Int) {
        // ViewGroups are only descended into; their own tag is never read or applied.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                applyFontScale(child, scale, heightScale)
            }
        } else if (view is TextView || view is EditText || view is AppCompatButton) {
            try {
                // The tag is turned into a string, so a null tag becomes "null". Gson parses that
                // to a null list, and the view is left unchanged.
                val valueStr = (view as TextView).tag.toString().removePrefix("fontScaleConfig:")
                val type = object : TypeToken<List<Int>>() {}.type
                val list: List<Int>? = JsonUtils.gson.fromJson(valueStr, type)
                // A list shorter than the chosen index throws IndexOutOfBoundsException, which the
                // catch below swallows, so that view is skipped.
                val value = when (scale) {
                    FRONT_SIZE_ONE -> {
                        list?.get(0)
                    }
                    FRONT_SIZE_TWO -> {
                        list?.get(1)
                    }
                    FRONT_SIZE_THREE -> {
                        list?.get(2)
                    }
                    FRONT_SIZE_FOUR -> {
                        list?.get(2)
                    }
                    else -> {
                        null
                    }
                }
                if (value != null) {
                    // Worked example: tag [14,16,18] at level FOUR with offset 14 gives 18 + 6 +
                    // 14 = 38. The textSize setter treats this number as sp.
                    var targetScale = if (scale == FRONT_SIZE_FOUR) value + 6 else value
                    targetScale += heightScale
                    view.textSize = targetScale.toFloat()
                }

            } catch (e: Throwable) {
                // views without a valid scale config are left unchanged
            }
        } else if (view is ImageView) {
            try {
                // Image views use the same tag format as text views, but the value becomes a
                // square size instead of a text size.
                val valueStr = view.tag.toString().removePrefix("fontScaleConfig:")
                val type = object : TypeToken<List<Int>>() {}.type
                val list: List<Int>? = JsonUtils.gson.fromJson(valueStr, type)
                val value = when (scale) {
                    FRONT_SIZE_ONE -> {
                        list?.get(0)
                    }
                    FRONT_SIZE_TWO -> {
                        list?.get(1)
                    }
                    FRONT_SIZE_THREE -> {
                        list?.get(2)
                    }
                    FRONT_SIZE_FOUR -> {
                        list?.get(2)
                    }
                    else -> {
                        null
                    }
                }
                if (value != null) {
                    val layoutParams = view.layoutParams
                    // Level FOUR adds 3 here. For example, [20,22,24] at level FOUR with offset 0
                    // gives 27, passed through ResUtils.dp2px for both width and height.
                    var targetScale = if (scale == FRONT_SIZE_FOUR) value + 3 else value
                    targetScale += heightScale
                    layoutParams.width = ResUtils.dp2px(targetScale)
                    layoutParams.height = ResUtils.dp2px(targetScale)
                    // Assigning the params back is what makes the view request a new layout with
                    // the new size.
                    view.layoutParams = layoutParams
                }

            } catch (e: Throwable) {
                // views without a valid scale config are left unchanged
            }
        } else if (view is FloatingButtonView) {
            try {
                val valueStr = view.tag.toString().removePrefix("fontScaleConfig:")
                val type = object : TypeToken<List<Int>>() {}.type
                val list: List<Int>? = JsonUtils.gson.fromJson(valueStr, type)
                val value = when (scale) {
                    FRONT_SIZE_ONE -> {
                        list?.get(0)
                    }
                    FRONT_SIZE_TWO -> {
                        list?.get(1)
                    }
                    FRONT_SIZE_THREE -> {
                        list?.get(2)
                    }
                    FRONT_SIZE_FOUR -> {
                        list?.get(2)
                    }
                    else -> {
                        null
                    }
                }
                if (value != null) {
                    val layoutParams = view.layoutParams
                    // FloatingButtonView gets a bonus of 10 at level FOUR. For example, [30,32,34]
                    // gives 44 plus the offset before dp2px converts it.
                    var targetScale = if (scale == FRONT_SIZE_FOUR) value + 10 else value
                    targetScale += heightScale
                    layoutParams.width = ResUtils.dp2px(targetScale)
                    layoutParams.height = ResUtils.dp2px(targetScale)
                    view.layoutParams = layoutParams
                }

            } catch (e: Throwable) {
                // views without a valid scale config are left unchanged
            }
        }
    }
}
