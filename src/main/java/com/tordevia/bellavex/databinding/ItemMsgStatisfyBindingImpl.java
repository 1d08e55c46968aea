/*
 * Supplies the item_msg_statisfy binding: it collects eleven views into the slots of the base
 * class and keeps the HomeMsgBean, but no view reads that bean. setItemBean only stores the
 * reference without marking anything dirty. executeBindings just clears the dirty bits, so a
 * rebind leaves every view as it is.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public class ItemMsgStatisfyBindingImpl extends ItemMsgStatisfyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten views are found by id into slots 1 to 10, and slot 0, the root, comes from its
        // binding tag. These slot numbers must match the bindings indices read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.layoutStepOn, 4);
        sViewsWithIds.put(R.id.isvStepOn, 5);
        sViewsWithIds.put(R.id.layoutPraise, 6);
        sViewsWithIds.put(R.id.isvPraise, 7);
        sViewsWithIds.put(R.id.layoutNoReport, 8);
        sViewsWithIds.put(R.id.iv_contract, 9);
        sViewsWithIds.put(R.id.tv_contract, 10);
    }

    public ItemMsgStatisfyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMsgStatisfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the indices jump: isvPraise is slot 7
        // and isvStepOn is slot 5.
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[7]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[5]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root container.
        this.rlvContractFile.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.HomeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes; hasPendingBindings is unaffected and no refresh is scheduled.
     */
    public void setItemBean(@Nullable com.tordevia.common.bean.HomeMsgBean ItemBean) {
        this.mItemBean = ItemBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
