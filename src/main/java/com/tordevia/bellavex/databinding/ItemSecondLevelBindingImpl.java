/*
 * Binds the second-level item layout. A static table maps sixteen view ids to slots 1 to 16 of a
 * 17-slot array, which the constructor fills and passes, cast slot by slot, to the parent's view
 * fields, with slot 0 kept as the root LinearLayout. The item bean is only stored: setItemBean and
 * setVariable set no flag and request nothing, and executeBindings only clears the flags, so no
 * view is written from the bean here. Only invalidateAll marks work as pending.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemSecondLevelBindingImpl extends ItemSecondLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot the private constructor reads for that id, so renumbering
        // an entry without changing the matching cast hands the wrong view to a field or fails the
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTxt, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tv_msg_txt, 3);
        sViewsWithIds.put(R.id.tvFreeCount, 4);
        sViewsWithIds.put(R.id.rlvAppeal, 5);
        sViewsWithIds.put(R.id.layoutAppealShow, 6);
        sViewsWithIds.put(R.id.tvShowAppeal, 7);
        sViewsWithIds.put(R.id.ivShowAppeal, 8);
        sViewsWithIds.put(R.id.ivConsultImage, 9);
        sViewsWithIds.put(R.id.tvLabel, 10);
        sViewsWithIds.put(R.id.tvFreeTag, 11);
        sViewsWithIds.put(R.id.tvAlert, 12);
        sViewsWithIds.put(R.id.rlvConsult, 13);
        sViewsWithIds.put(R.id.layoutConsultShow, 14);
        sViewsWithIds.put(R.id.tvConsult, 15);
        sViewsWithIds.put(R.id.ivConsult, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.HomeMsgBean ItemBean) {
        // Only assigns the field: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no bean anyway.
        this.mItemBean = ItemBean;
    }

    public ItemSecondLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSecondLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        // invalidateAll comes last, so the pending flag is set only after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any earlier bits collapse to the single
                // invalidateAll bit, which is enough for hasPendingBindings to report true.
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
        // 28 is the only variable id accepted. Any other id returns false and leaves the bean
        // unchanged, and a wrongly typed value for 28 throws ClassCastException.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.HomeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; the pass only resets the flags so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
