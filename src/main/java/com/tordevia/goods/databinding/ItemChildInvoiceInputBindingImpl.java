/*
 * Drives the invoice input row. Each of six setters stores a value, sets one dirty bit and
 * requests a rebind. executeBindings then copies the fields and updates only the views whose bits
 * are set. Text typed into the EditText flows back through an inverse listener that calls
 * setTextValue, so the field follows the view. Bit 0x40 means a full refresh: invalidateAll sets
 * it alone, and every update block tests it together with its own bit, so the first pass writes
 * every view and attaches the text watcher.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;

public class ItemChildInvoiceInputBindingImpl extends ItemChildInvoiceInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all five slots, 0 to 4, from the layout itself.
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
    private final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTextValue
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // mTextValue
            java.lang.String mTextValue = ItemChildInvoiceInputBindingImpl.this.mTextValue;
            if ((ItemChildInvoiceInputBindingImpl.this) != (null)) {
                ItemChildInvoiceInputBindingImpl.this.setTextValue(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemChildInvoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChildInvoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the parent's public etName; slots 0, 1, 2 and 4 are the root layout, the
        // isMast-driven text view, the label text view and the divider view.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
        );
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, yet every block in executeBindings masks it in, so
            // all views are rewritten and the watcher is attached.
            mDirtyFlags = 64L;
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
        } else if (BR.hitText == variableId) {
            setHitText((java.lang.String) variable);
        } else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        } else if (BR.isDivider == variableId) {
            setIsDivider((java.lang.Boolean) variable);
        } else if (BR.childLable == variableId) {
            setChildLable((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All six setters follow the same order: store the value, OR in this property's bit under the
     * lock, notify BR listeners, then request a rebind. Bits from several setter calls build up
     * until the next pass.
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
    public void setHitText(@Nullable java.lang.String HitText) {
        this.mHitText = HitText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hitText);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setIsDivider(@Nullable java.lang.Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }

    @Override
    public void setChildLable(@Nullable java.lang.String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.childLable);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under one lock means a setter that runs during the pass
        // sets a fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        java.lang.Boolean isMast = mIsMast;
        java.lang.String hitText = mHitText;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.String childLable = mChildLable;
        // These defaults are used only when their bit is unset, and in that case the view they
        // feed is skipped too.
        boolean isMastBoolean = false;
        int isMastMboundView1AndroidViewVisibleViewINVISIBLE = 0;
        boolean hitTextJavaLangObjectNullHitTextIsEmptyHitText = false;
        int unboxMaxLength = 0;
        boolean isDividerBoolean = false;
        int isDividerMboundView4AndroidViewVisibleViewGONE = 0;
        java.lang.String hitTextIsEmptyHitText = null;

        // 0x42 is isMast's bit 0x2 plus full refresh 0x40. A null isMast unboxes to false and
        // yields INVISIBLE, so mboundView1 keeps its space.
        if ((dirtyFlags & 0x42L) != 0) {
            isMastBoolean = ViewDataBinding.safeUnbox(isMast);
            // isMast ? View.VISIBLE : View.INVISIBLE
            isMastMboundView1AndroidViewVisibleViewINVISIBLE = ((isMastBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null hitText counts as empty, so null and "" both give true here.
        if ((dirtyFlags & 0x44L) != 0) {
            // read hitText.isEmpty()
            hitTextJavaLangObjectNullHitTextIsEmptyHitText = ((hitText) != (null)) ? hitText.isEmpty() : true;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null maxLength unboxes to 0 before it reaches bindMaxLength.
            unboxMaxLength = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null isDivider unboxes to false and gives GONE, so the divider takes no space.
            isDividerBoolean = ViewDataBinding.safeUnbox(isDivider);
            // isDivider ? View.VISIBLE : View.GONE
            isDividerMboundView4AndroidViewVisibleViewGONE = ((isDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // An empty or null hitText selects the fixed fallback hint; any other value is used as
        // given.
        if ((dirtyFlags & 0x44L) != 0) {
            // read hitText.isEmpty() ? "请输入" : hitText
            hitTextIsEmptyHitText = (hitTextJavaLangObjectNullHitTextIsEmptyHitText) ? ("\u8bf7\u8f93\u5165") : (hitText);
        }
        // 0x41 rewrites etName only when textValue changed or on a full refresh, and this includes
        // passes triggered by the inverse listener.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, textValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.tordevia.base.ext.EditTextExtKt.bindMaxLength(this.etName, unboxMaxLength);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.etName.setHint(hitTextIsEmptyHitText);
        }
        // Attached only on a full refresh, with the inverse listener as its only callback; no
        // before, on or after text callbacks are set.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setVisibility(isMastMboundView1AndroidViewVisibleViewINVISIBLE);
        }
        // 0x60 is childLable's bit 0x20 plus full refresh; the label goes to mboundView2.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childLable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView4.setVisibility(isDividerMboundView4AndroidViewVisibleViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): isMast
        flag 2 (0x4L): hitText
        flag 3 (0x8L): maxLength
        flag 4 (0x10L): isDivider
        flag 5 (0x20L): childLable
        flag 6 (0x40L): null
    flag mapping end*/
}
