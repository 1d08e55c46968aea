/*
 * Wires the item_fbw_card_voucher views exactly like ItemFbwCardVoucherBindingImpl: an identical
 * id-to-slot table, the same 22-slot mapBindings call and argument order, and the root kept in
 * mboundView0. With no variables, executeBindings does nothing but clear mDirtyFlags, so
 * hasPendingBindings turns false after the first rebind. The base constructor takes views by
 * position, so a change to the layout's view ids has to be mirrored in both this table and the
 * other class's table.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public class ItemFbwCardVoucherBindingSw720dpImpl extends ItemFbwCardVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 follow the same order as the other implementation; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvTypeName, 2);
        sViewsWithIds.put(R.id.ctlContent, 3);
        sViewsWithIds.put(R.id.cltTop, 4);
        sViewsWithIds.put(R.id.layoutImg, 5);
        sViewsWithIds.put(R.id.layout_amount, 6);
        sViewsWithIds.put(R.id.tvCouponPrice, 7);
        sViewsWithIds.put(R.id.tvUserPrice, 8);
        sViewsWithIds.put(R.id.ivDesc, 9);
        sViewsWithIds.put(R.id.tvCouponName, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.layoutUserShow, 12);
        sViewsWithIds.put(R.id.tvUserShow, 13);
        sViewsWithIds.put(R.id.ivShow, 14);
        sViewsWithIds.put(R.id.iv_use, 15);
        sViewsWithIds.put(R.id.layoutEnd, 16);
        sViewsWithIds.put(R.id.rtvUse, 17);
        sViewsWithIds.put(R.id.view_space, 18);
        sViewsWithIds.put(R.id.tvGive, 19);
        sViewsWithIds.put(R.id.tvUseInfo, 20);
        sViewsWithIds.put(R.id.view_line, 21);
    }
    /**
     * Starts fully set, becomes 0x1 through invalidateAll in the constructor, and drops to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFbwCardVoucherBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, the root plus the twenty-one ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFbwCardVoucherBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor: for example, cltTop is slot 4 and goes
        // first, ctlContent is slot 3 and goes second, and viewSpace is slot 18 and goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[9]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            );
        // The root ConstraintLayout comes from slot 0 and is not exposed through the base type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; the specific bit is never tested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
