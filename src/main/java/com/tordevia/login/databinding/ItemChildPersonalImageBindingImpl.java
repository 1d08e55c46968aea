/*
 * Binds six variables of a list item onto seven views of one layout: a string handed to the image
 * loader, a click listener, three Boolean visibility switches and a label string. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, then writes only the views whose mask shares a bit with the
 * snapshot. Bit 0x40 is the full-refresh bit and sits in every mask, so invalidateAll (called by
 * the constructor) makes the first pass write every view. The flag word is shared between setters
 * and binding passes and is guarded by the object lock.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.base.ext.ImageExtKt;
import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ItemChildPersonalImageBindingImpl extends ItemChildPersonalImageBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views located by ID,
     * so mapBindings finds every view through its binding tag.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemChildPersonalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 tagged views into an array indexed 0 to 6, and the private
        // constructor casts each index to its field type, so the layout must keep this count and
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildPersonalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, because the tag was only the marker
        // mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flag word with just 0x40 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x40 by itself triggers every branch in
                // executeBindings because every mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against BR constants. An unknown id returns false and changes no state,
        // while a value of the wrong type throws ClassCastException at the cast.
        if (BR.textValue == variableId) {
            setTextValue((java.lang.String) variable);
        }
        else if (BR.clickCmd == variableId) {
            setClickCmd((android.view.View.OnClickListener) variable);
        }
        else if (BR.isMast == variableId) {
            setIsMast((java.lang.Boolean) variable);
        }
        else if (BR.isDivider == variableId) {
            setIsDivider((java.lang.Boolean) variable);
        }
        else if (BR.isArrow == variableId) {
            setIsArrow((java.lang.Boolean) variable);
        }
        else if (BR.childLable == variableId) {
            setChildLable((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow this order: write the field, then set its bit under the lock, then
     * notify listeners of the property, then schedule executeBindings. A pass that snapshots the
     * flag after the bit is set is therefore guaranteed to read the new value.
     */
    public void setTextValue(@Nullable java.lang.String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }
    public void setClickCmd(@Nullable android.view.View.OnClickListener ClickCmd) {
        this.mClickCmd = ClickCmd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickCmd);
        super.requestRebind();
    }
    public void setIsMast(@Nullable java.lang.Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }
    public void setIsDivider(@Nullable java.lang.Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }
    public void setIsArrow(@Nullable java.lang.Boolean IsArrow) {
        this.mIsArrow = IsArrow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isArrow);
        super.requestRebind();
    }
    public void setChildLable(@Nullable java.lang.String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.childLable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one locked block means a setter that runs during this
            // pass sets a fresh bit and is handled by the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.String textValue = mTextValue;
        android.view.View.OnClickListener clickCmd = mClickCmd;
        java.lang.Boolean isMast = mIsMast;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.Boolean isArrow = mIsArrow;
        java.lang.String childLable = mChildLable;

        int isMastViewVISIBLEViewINVISIBLE = 0;
        int isDividerViewVISIBLEViewGONE = 0;
        int isArrowViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so an unset isMast gives INVISIBLE (space kept), while
        // a null isDivider or isArrow gives GONE (space removed). For example, after setIsMast the
        // snapshot holds 0x4, and 0x4 & 0x44 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x44L) != 0) {
                // read isMast ? View.VISIBLE : View.INVISIBLE
                isMastViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isMast)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read isDivider ? View.VISIBLE : View.GONE
                isDividerViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isDivider)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read isArrow ? View.VISIBLE : View.GONE
                isArrowViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isArrow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: after only setChildLable the snapshot is 0x20. 0x20 & 0x42 is 0, so the
        // listener is left alone, while 0x20 & 0x60 is 0x20, so only the label text is rewritten.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setOnClickListener(clickCmd);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setVisibility(isMastViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The loader receives textValue as its source string, the literal 5, and the same
            // default drawable for both trailing arguments. The drawable is resolved from the
            // view's context on each pass where 0x1 or 0x40 is set.
            ImageExtKt.loadCornerUrl(this.mboundView4, textValue, 5, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.defalut_avator), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.defalut_avator));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The zero defaults of the three visibility locals are never applied, because each
            // setVisibility call runs under the same mask that computed its value.
            this.mboundView5.setVisibility(isArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView6.setVisibility(isDividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): clickCmd
        flag 2 (0x4L): isMast
        flag 3 (0x8L): isDivider
        flag 4 (0x10L): isArrow
        flag 5 (0x20L): childLable
        flag 6 (0x40L): null
    flag mapping end*/
}
