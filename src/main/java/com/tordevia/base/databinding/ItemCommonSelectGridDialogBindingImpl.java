/*
 * Binds one cell of a grid select dialog. The setters store margins and a BaseGridSelectData item,
 * mark bits in mDirtyFlags and request a rebind, and executeBindings applies only the marked parts
 * to tvItem. The item's select flag picks both the text colour and the background. A selected cell
 * shows color_006edc on bg_common_shape_006edc_8, and an unselected one shows color_333333 on
 * bg_common_shape_f2f2f2_8. Margins reach tvItem through ViewExtKt.setMargin, and since nothing is
 * observable, only setter calls or invalidateAll cause updates.
 */
package com.tordevia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tordevia.base.BR;
import com.tordevia.uilib.R;

public class ItemCommonSelectGridDialogBindingImpl extends ItemCommonSelectGridDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommonSelectGridDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and slot 1 is tvItem, located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonSelectGridDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both tested masks, so the first pass after construction sets the text,
                // colour, background and margins.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.marginStart == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else if (BR.marginEnd == variableId) {
            setMarginEnd((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.tordevia.base.dialog.TipGridSelectDialog.BaseGridSelectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginStart(@Nullable Integer MarginStart) {
        // In this layout marginStart owns bit 0x1 and marginEnd owns 0x2, the reverse of the
        // list-row binding; both still fall in mask 0xb.
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }
    @Override
    public void setMarginEnd(@Nullable Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginEnd);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.tordevia.base.dialog.TipGridSelectDialog.BaseGridSelectData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so bits set by a setter
            // during this pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer marginStart = mMarginStart;
        java.lang.Integer marginEnd = mMarginEnd;
        java.lang.String dataName = null;
        boolean dataSelect = false;
        com.tordevia.base.dialog.TipGridSelectDialog.BaseGridSelectData data = mData;
        int dataSelectTextColor = 0;
        int safeUnboxMarginStart = 0;
        int safeUnboxMarginEnd = 0;
        android.graphics.drawable.Drawable dataSelectBackground = null;

        // A change to either margin recomputes both, with safeUnbox mapping null to 0. For
        // example, marginStart 8 and marginEnd 12 give setMargin(tvItem, 0, 8, 12, 0).
        if ((dirtyFlags & 0xbL) != 0) {


                // read safeUnbox(marginStart)
                safeUnboxMarginStart = safeUnbox(marginStart);


                // read safeUnbox(marginEnd)
                safeUnboxMarginEnd = safeUnbox(marginEnd);
        }
        // 0xc is 0x4 | 0x8, so the name, colour and background are recomputed together only when
        // the data item is set again or everything is invalidated. Flipping select on the same
        // object therefore shows only after setData or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null data item leaves dataName null and dataSelect false, so the cell is drawn
                // unselected with no text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.select
                    dataSelect = data.getSelect();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataSelect) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read data.select ? @color/color_006edc : @color/color_333333
                dataSelectTextColor = (dataSelect) ? (getColorFromResource(tvItem, com.tordevia.utils.R.color.color_006edc)) : (getColorFromResource(tvItem, com.tordevia.utils.R.color.color_333333));


                // read AppCompatResources.getDrawable(tvItem.getContext(),data.select ? @drawable/bg_common_shape_006edc_8 : @drawable/bg_common_shape_f2f2f2_8)
                dataSelectBackground = AppCompatResources.getDrawable(tvItem.getContext(), dataSelect ? (R.drawable.bg_common_shape_006edc_8) : (R.drawable.bg_common_shape_f2f2f2_8));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataName);
            this.tvItem.setTextColor(dataSelectTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvItem, dataSelectBackground);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.tordevia.base.ext.ViewExtKt.setMargin(this.tvItem, 0, safeUnboxMarginStart, safeUnboxMarginEnd, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
