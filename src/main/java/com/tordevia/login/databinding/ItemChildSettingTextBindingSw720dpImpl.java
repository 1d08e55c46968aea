/*
 * Keeps one settings row's views in step with twelve nullable values: two texts for the label and
 * the value, a side text, several Booleans that control visibility and the switch state, a row
 * click listener and a switch listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits and rewrites only the views whose
 * inputs changed. Bit 0x1000 marks a full refresh, so the first pass after construction writes
 * every view. Two inverse listeners carry user edits of the value text and of the switch back into
 * mTextValue and mIsCheck through the same setters.
 */
package com.tordevia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ItemChildSettingTextBindingSw720dpImpl extends ItemChildSettingTextBinding  {

    /**
     * Both tables stay null, so mapBindings works without included layouts or extra id lookups and
     * fills only the nine tagged view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root of the clickable part of the row; it receives clickCmd whenever bit 0x100 or the
     * full-refresh bit is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows isMastText. isMast hides it with INVISIBLE rather than GONE, so its space in the row
     * is kept.
     */
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when isArrow unboxes to true; a null isArrow hides it with GONE.
     */
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView7;
    /**
     * Divider view, shown or removed (GONE) by isDivider.
     */
    @NonNull
    private final android.view.View mboundView8;

    /**
     * Maps the root's nine tagged views into an array by their binding index, then passes it to
     * the private constructor.
     */
    public ItemChildSettingTextBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5 and 6 go to the superclass as ivCertification and rsNotify. The other slots are cast
     * here, so the layout's tagged views must match these types or the casts fail.
     */
    private ItemChildSettingTextBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        // Clears the binding tags once each view is held in a field.
        this.ivCertification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rsNotify.setTag(null);
        // Attaches this binding to the root view; invalidateAll then sets only the full-refresh
        // bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000. Every test in executeBindings includes that bit, so
     * the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the full-refresh bit right after construction, counts as a
     * pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the setter whose BR id matches and returns false for unknown ids. A value
     * of the wrong type throws ClassCastException at the cast and is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textValue == variableId) {
            setTextValue((java.lang.String) variable);
        }
        else if (BR.isCheck == variableId) {
            setIsCheck((java.lang.Boolean) variable);
        }
        else if (BR.certification == variableId) {
            setCertification((java.lang.Boolean) variable);
        }
        else if (BR.isCertification == variableId) {
            setIsCertification((java.lang.Boolean) variable);
        }
        else if (BR.isArrow == variableId) {
            setIsArrow((java.lang.Boolean) variable);
        }
        else if (BR.switchClickCmd == variableId) {
            setSwitchClickCmd((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.isMastText == variableId) {
            setIsMastText((java.lang.String) variable);
        }
        else if (BR.isMast == variableId) {
            setIsMast((java.lang.Boolean) variable);
        }
        else if (BR.clickCmd == variableId) {
            setClickCmd((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSwitch == variableId) {
            setIsSwitch((java.lang.Boolean) variable);
        }
        else if (BR.isDivider == variableId) {
            setIsDivider((java.lang.Boolean) variable);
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
     * Same pattern as every setter below: store the field, set its own dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. Here the bit is 0x1, and it
     * rewrites the value text in mboundView4.
     */
    public void setTextValue(@Nullable java.lang.String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the checked state of rsNotify. The inverse switch listener calls this
     * setter as well.
     */
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls whether ivCertification is shown; null counts as false and gives GONE.
     */
    public void setCertification(@Nullable java.lang.Boolean Certification) {
        this.mCertification = Certification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.certification);
        super.requestRebind();
    }
    /**
     * Bit 0x8 chooses which drawable ivCertification shows.
     */
    public void setIsCertification(@Nullable java.lang.Boolean IsCertification) {
        this.mIsCertification = IsCertification;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCertification);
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
    /**
     * Bit 0x20 reinstalls the listeners on rsNotify, so a new listener replaces the old one on the
     * next pass.
     */
    public void setSwitchClickCmd(@Nullable android.widget.CompoundButton.OnCheckedChangeListener SwitchClickCmd) {
        this.mSwitchClickCmd = SwitchClickCmd;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.switchClickCmd);
        super.requestRebind();
    }
    public void setIsMastText(@Nullable java.lang.String IsMastText) {
        this.mIsMastText = IsMastText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isMastText);
        super.requestRebind();
    }
    public void setIsMast(@Nullable java.lang.Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }
    /**
     * Bit 0x100 sets the click listener of mboundView1; null removes it.
     */
    public void setClickCmd(@Nullable android.view.View.OnClickListener ClickCmd) {
        this.mClickCmd = ClickCmd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickCmd);
        super.requestRebind();
    }
    public void setIsSwitch(@Nullable java.lang.Boolean IsSwitch) {
        this.mIsSwitch = IsSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isSwitch);
        super.requestRebind();
    }
    public void setIsDivider(@Nullable java.lang.Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }
    public void setChildLable(@Nullable java.lang.String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.childLable);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty and
     * the method always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the bits and clears them inside the lock, then reads the fields outside it. A setter
     * that runs during this pass therefore sets bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        java.lang.Boolean isCheck = mIsCheck;
        java.lang.Boolean certification = mCertification;
        java.lang.Boolean isCertification = mIsCertification;
        java.lang.Boolean isArrow = mIsArrow;
        android.widget.CompoundButton.OnCheckedChangeListener switchClickCmd = mSwitchClickCmd;
        java.lang.String isMastText = mIsMastText;
        java.lang.Boolean isMast = mIsMast;
        android.view.View.OnClickListener clickCmd = mClickCmd;
        java.lang.Boolean isSwitch = mIsSwitch;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.String childLable = mChildLable;

        // The defaults apply only when a block below is skipped. In that case the matching view
        // write is skipped too, so those defaults are never applied to a view.
        boolean isCheckJavaLangBooleanFalseJavaLangObjectNull = false;
        boolean certificationJavaLangBooleanFalseJavaLangObjectNull = false;
        int certificationViewGONEViewVISIBLE = 0;
        boolean isCertificationJavaLangBooleanFalseJavaLangObjectNull = false;
        android.graphics.drawable.Drawable isCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal = null;
        boolean isArrowJavaLangBooleanFalseJavaLangObjectNull = false;
        int isArrowViewGONEViewVISIBLE = 0;
        boolean isMastJavaLangBooleanFalseJavaLangObjectNull = false;
        int isMastViewINVISIBLEViewVISIBLE = 0;
        boolean isSwitchJavaLangBooleanFalseJavaLangObjectNull = false;
        int isSwitchViewGONEViewVISIBLE = 0;
        boolean isDividerJavaLangBooleanFalseJavaLangObjectNull = false;
        int isDividerViewGONEViewVISIBLE = 0;

        // safeUnbox turns null into false. For example, setIsCheck(null) leaves rsNotify
        // unchecked.
        if ((dirtyFlags & 0x1002L) != 0) {
            // read isCheck
            isCheckJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
        }
        // Mask 0x1004 means "certification changed or full refresh". With certification true, the
        // visibility becomes VISIBLE and 0x400000 is recorded in the local flags.
        if ((dirtyFlags & 0x1004L) != 0) {
            // read certification
            certificationJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(certification);
            if((dirtyFlags & 0x1004L) != 0) {
                if(certificationJavaLangBooleanFalseJavaLangObjectNull) {
                        // Records which branch was taken in the local flag copy only; mDirtyFlags
                        // is not changed.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // certification ? View.VISIBLE : View.GONE
                certificationViewGONEViewVISIBLE = (certificationJavaLangBooleanFalseJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The drawable is loaded through AppCompatResources with the image view's own context.
        // True selects user_real, and false or null selects user_no_real.
        if ((dirtyFlags & 0x1008L) != 0) {
            // read isCertification
            isCertificationJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isCertification);
            if((dirtyFlags & 0x1008L) != 0) {
                if(isCertificationJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // isCertification ? @drawable/user_real : @drawable/user_no_real
                isCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal = (isCertificationJavaLangBooleanFalseJavaLangObjectNull) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCertification.getContext(), R.drawable.user_real) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCertification.getContext(), R.drawable.user_no_real);
        }
        // isArrow true gives VISIBLE for mboundView7; false or null gives GONE.
        if ((dirtyFlags & 0x1010L) != 0) {
            // read isArrow
            isArrowJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isArrow);
            if((dirtyFlags & 0x1010L) != 0) {
                if(isArrowJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // isArrow ? View.VISIBLE : View.GONE
                isArrowViewGONEViewVISIBLE = (isArrowJavaLangBooleanFalseJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // isMast maps to VISIBLE or INVISIBLE. For example, with isMast null, safeUnbox gives
        // false and mboundView2 becomes INVISIBLE but keeps its layout space.
        if ((dirtyFlags & 0x1080L) != 0) {
            // read isMast
            isMastJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isMast);
            if((dirtyFlags & 0x1080L) != 0) {
                if(isMastJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // isMast ? View.VISIBLE : View.INVISIBLE
                isMastViewINVISIBLEViewVISIBLE = (isMastJavaLangBooleanFalseJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // isSwitch decides whether rsNotify takes part in the layout; false or null gives GONE.
        if ((dirtyFlags & 0x1200L) != 0) {
            // read isSwitch
            isSwitchJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isSwitch);
            if((dirtyFlags & 0x1200L) != 0) {
                if(isSwitchJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // isSwitch ? View.VISIBLE : View.GONE
                isSwitchViewGONEViewVISIBLE = (isSwitchJavaLangBooleanFalseJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // isDivider true shows mboundView8; false or null gives GONE.
        if ((dirtyFlags & 0x1400L) != 0) {
            // read isDivider
            isDividerJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isDivider);
            if((dirtyFlags & 0x1400L) != 0) {
                if(isDividerJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // isDivider ? View.VISIBLE : View.GONE
                isDividerViewGONEViewVISIBLE = (isDividerJavaLangBooleanFalseJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The writes below run after all values are computed. Each write uses the same mask as its
        // computing block, so a view is only touched when its own input or the full-refresh bit
        // changed.
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCertification, isCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.ivCertification.setVisibility(certificationViewGONEViewVISIBLE);
        }
        // Bit 0x100 or 0x1000: the row's click handler follows clickCmd.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.mboundView1.setOnClickListener(clickCmd);
        }
        // isMastText may be null and is passed to the adapter as it is.
        if ((dirtyFlags & 0x1040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isMastText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView2.setVisibility(isMastViewINVISIBLEViewVISIBLE);
        }
        // Bit 0x800 writes the label text childLable into mboundView3.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        // The value text is written only on bit 0x1 or a full refresh. Edits that come back
        // through the inverse listener set 0x1 and lead to this write again.
        if ((dirtyFlags & 0x1001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textValue);
        }
        // The watcher goes on only during a full refresh, so one attach after invalidateAll is
        // enough. Without it, edits in mboundView4 would never reach mTextValue.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.mboundView7.setVisibility(isArrowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView8.setVisibility(isDividerViewGONEViewVISIBLE);
        }
        // The checked state follows isCheck, with null treated as unchecked.
        if ((dirtyFlags & 0x1002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rsNotify, isCheckJavaLangBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.rsNotify.setVisibility(isSwitchViewGONEViewVISIBLE);
        }
        // Installs switchClickCmd together with the inverse listener on rsNotify. A user toggle
        // therefore reaches the supplied listener and also writes the new state back through
        // setIsCheck.
        if ((dirtyFlags & 0x1020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rsNotify, switchClickCmd, rsNotifyandroidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of mboundView4 as a String and stores it through setTextValue.
        // That sets bit 0x1 and schedules a rebind, so the value stays in two-way sync with the
        // field.
        @Override
        public void onChange() {
            // Inverse of mTextValue: writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            java.lang.String mTextValue = ItemChildSettingTextBindingSw720dpImpl.this.mTextValue;


            if (ItemChildSettingTextBindingSw720dpImpl.this != null) {
              setTextValue(callbackArg_0);
            }

        }
    };
    private InverseBindingListener rsNotifyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch state as a primitive boolean and stores it through setIsCheck. A toggle
        // therefore leaves mIsCheck non-null, marks bit 0x2 and schedules a rebind of the checked
        // state.
        @Override
        public void onChange() {
            // Inverse of mIsCheck: writes the switch state back
            boolean callbackArg_0 = rsNotify.isChecked();
            java.lang.Boolean isCheck = ItemChildSettingTextBindingSw720dpImpl.this.mIsCheck;

            if (ItemChildSettingTextBindingSw720dpImpl.this != null) {
                ItemChildSettingTextBindingSw720dpImpl.this.setIsCheck((callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
