package com.tordevia.uilib.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.tordevia.uilib.R;

/**
 * Carries attributes read from XML (text, icon and a layout id) on a View that does nothing else.
 * The final fields are filled once in the attribute constructor.
 */
public class MTabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int layoutResId;

    public MTabItem(Context context) {
        this(context, null);
    }

    /**
     * A resource reference goes through AppCompatResources, which can also load vector drawables.
     * A literal value, or an id of 0, falls back to TypedArray.getDrawable, which returns null
     * when the attribute is absent.
     */
    public Drawable loadDrawable(Context context, TypedArray a, int at) {
        if (a.hasValue(at)) {
            int id = a.getResourceId(at, 0);
            if (id != 0) {
                return AppCompatResources.getDrawable(context, id);
            }
        }
        return a.getDrawable(at);
    }

    public MTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.MTabItem);
        text = a.getText(R.styleable.MTabItem_android_text);
        icon = loadDrawable(context, a, R.styleable.MTabItem_android_icon);
        // Holds 0 when no layout is given, so 0 means "none".
        layoutResId = a.getResourceId(R.styleable.MTabItem_android_layout, 0);
        // Recycling returns the TypedArray, so it must not be read after this line.
        a.recycle();
    }
}
