/*
 * Binds the view_custom_input layout by locating its views and handing them to the superclass
 * constructor. A static table maps each view id to a slot in the array that mapBindings fills, and
 * the constructor casts each slot to its view type. The layout has no variables or observed
 * fields, so the dirty flag only records that a pass is pending; executeBindings clears it and
 * writes nothing to the views.
 */
package com.tordevia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.R;

public class ViewCustomInputBindingImpl extends ViewCustomInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 hold the views and slot 0 holds the root, so mapBindings gets 21 entries;
        // for example, R.id.btnVoice maps to slot 7, which the constructor casts to Button and
        // passes as btnVoice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDeep, 1);
        sViewsWithIds.put(R.id.isvDeep, 2);
        sViewsWithIds.put(R.id.tvDeep, 3);
        sViewsWithIds.put(R.id.carViewInput, 4);
        sViewsWithIds.put(R.id.layoutRoot, 5);
        sViewsWithIds.put(R.id.switch_button, 6);
        sViewsWithIds.put(R.id.btnVoice, 7);
        sViewsWithIds.put(R.id.voiceWaveView, 8);
        sViewsWithIds.put(R.id.input_edit_text, 9);
        sViewsWithIds.put(R.id.close_button, 10);
        sViewsWithIds.put(R.id.send_button, 11);
        sViewsWithIds.put(R.id.layoutAttach, 12);
        sViewsWithIds.put(R.id.fileLayout, 13);
        sViewsWithIds.put(R.id.layoutFile, 14);
        sViewsWithIds.put(R.id.ivFileType, 15);
        sViewsWithIds.put(R.id.tvFile, 16);
        sViewsWithIds.put(R.id.ivFile, 17);
        sViewsWithIds.put(R.id.ivClear, 18);
        sViewsWithIds.put(R.id.ivClearBg, 19);
        sViewsWithIds.put(R.id.ivClearContent, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCustomInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewCustomInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so there is never a field change to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[19]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[11]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.tordevia.base.widget.VoiceWaveView) bindings[8]
            );
        // Slot 0 is the root and must be a ConstraintLayout, or the cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass pending, replacing the all-ones starting value with the single bit this
        // binding uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here; it just makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered with this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag and
        // hasPendingBindings turns false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
