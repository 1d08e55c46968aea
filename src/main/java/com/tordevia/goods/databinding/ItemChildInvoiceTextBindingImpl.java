/*
 * Drives the invoice text row. Each of five setters stores its value, sets one dirty bit and
 * requests a rebind. executeBindings applies only the changes whose bits are set, to six views
 * that come from binding slots. The text view in slot 3 is bound both ways: an inverse listener
 * writes its current text back through setTextValue. Bit 0x20 marks a full refresh. invalidateAll
 * sets it alone, each update block tests it together with its own bit, and the text watcher is
 * attached only when it is set.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;

public class ItemChildInvoiceTextBindingImpl extends ItemChildInvoiceTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all six slots, 0 to 5, from the layout itself.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTextValue
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mTextValue
            java.lang.String mTextValue = ItemChildInvoiceTextBindingImpl.this.mTextValue;
            if ((ItemChildInvoiceTextBindingImpl.this) != (null)) {
                ItemChildInvoiceTextBindingImpl.this.setTextValue(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemChildInvoiceTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChildInvoiceTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view goes to the parent. Slots hold the root layout (0), the isMast-driven text (1),
        // the label (2), the value text (3), the arrow image (4) and the divider (5).
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-refresh bit is 0x20, the sixth bit, because five variable bits come
            // before it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.textValue == variableId) {
            setTextValue((java.lang.String) variable);
        } else if (BR.isMast == variableId) {
            setIsMast((java.lang.Boolean) variable);
        } else if (BR.isDivider == variableId) {
            setIsDivider((java.lang.Boolean) variable);
        } else if (BR.isArrow == variableId) {
            setIsArrow((java.lang.Boolean) variable);
        } else if (BR.childLable == variableId) {
            setChildLable((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its bit under the lock, notifies BR listeners and then
     * requests a rebind, so bits build up until the next pass.
     */
    @Override
    public void setTextValue(@Nullable java.lang.String TextValue) {
        this.mTextValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }

    @Override
    public void setIsMast(@Nullable java.lang.Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }

    @Override
    public void setIsDivider(@Nullable java.lang.Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }

    @Override
    public void setIsArrow(@Nullable java.lang.Boolean IsArrow) {
        this.mIsArrow = IsArrow;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isArrow);
        super.requestRebind();
    }

    @Override
    public void setChildLable(@Nullable java.lang.String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.childLable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        java.lang.Boolean isMast = mIsMast;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.Boolean isArrow = mIsArrow;
        java.lang.String childLable = mChildLable;
        boolean isArrowBoolean = false;
        int isArrowMboundView4AndroidViewVisibleViewGONE = 0;
        boolean isDividerBoolean = false;
        int isDividerMboundView5AndroidViewVisibleViewGONE = 0;
        boolean isMastBoolean = false;
        int isMastMboundView1AndroidViewVisibleViewINVISIBLE = 0;

        // 0x22 is isMast's bit plus full refresh. A null unboxes to false and gives INVISIBLE, so
        // mboundView1 still takes up its space.
        if ((dirtyFlags & 0x22L) != 0) {
            isMastBoolean = ViewDataBinding.safeUnbox(isMast);
            // isMast ? View.VISIBLE : View.INVISIBLE
            isMastMboundView1AndroidViewVisibleViewINVISIBLE = ((isMastBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x24 is isDivider's bit plus full refresh; null or false hides mboundView5 with GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            isDividerBoolean = ViewDataBinding.safeUnbox(isDivider);
            // isDivider ? View.VISIBLE : View.GONE
            isDividerMboundView5AndroidViewVisibleViewGONE = ((isDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The arrow image shows only for true; for example, a null isArrow passes through
        // safeUnbox to false and then to GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            isArrowBoolean = ViewDataBinding.safeUnbox(isArrow);
            // isArrow ? View.VISIBLE : View.GONE
            isArrowMboundView4AndroidViewVisibleViewGONE = ((isArrowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setVisibility(isMastMboundView1AndroidViewVisibleViewINVISIBLE);
        }
        // 0x30 is childLable's bit 0x10 plus full refresh; the label goes to mboundView2.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childLable);
        }
        // 0x21 rewrites mboundView3 on its own bit or on a full refresh, which includes the pass
        // after the inverse listener fires.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textValue);
        }
        // The watcher is attached only on a full refresh, with the inverse listener as its only
        // callback.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setVisibility(isArrowMboundView4AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView5.setVisibility(isDividerMboundView5AndroidViewVisibleViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): isMast
        flag 2 (0x4L): isDivider
        flag 3 (0x8L): isArrow
        flag 4 (0x10L): childLable
        flag 5 (0x20L): null
    flag mapping end*/
}
