/*
 * Binds one settings-row layout of nine views to twelve variables: label and value strings, on/off
 * flags for visibility and state, and two listeners. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock, notifies observers and asks for a rebind. executeBindings later takes
 * and clears those bits, derives visibilities and a drawable, and writes only the changed values
 * into the views. Two inverse listeners carry edits back the other way: text typed into
 * mboundView4 goes to textValue, and the rsNotify switch state goes to isCheck. mDirtyFlags is the
 * only state shared between setters and the binding pass, and every access to it is synchronized
 * on this.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;

/**
 * Views at binding indices 5 and 6 are the ivCertification image and the rsNotify switch. They are
 * passed to the superclass, which holds them as fields. The other seven views are kept here as
 * mboundView fields.
 */
public class ItemChildSettingTextBindingImpl extends ItemChildSettingTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all nine views only
        // through their layout binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ItemChildSettingTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array indexed by binding tag. The
        // private constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChildSettingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        // Clearing each view's tag after mapping removes the binding marker that mapBindings used
        // to locate it.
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
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything for update, so the first binding pass writes every value into its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (BR.textValue == variableId) {
            setTextValue((String) variable);
        }
        else if (BR.isCheck == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (BR.certification == variableId) {
            setCertification((Boolean) variable);
        }
        else if (BR.isCertification == variableId) {
            setIsCertification((Boolean) variable);
        }
        else if (BR.isArrow == variableId) {
            setIsArrow((Boolean) variable);
        }
        else if (BR.switchClickCmd == variableId) {
            setSwitchClickCmd((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.isMastText == variableId) {
            setIsMastText((String) variable);
        }
        else if (BR.isMast == variableId) {
            setIsMast((Boolean) variable);
        }
        else if (BR.clickCmd == variableId) {
            setClickCmd((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSwitch == variableId) {
            setIsSwitch((Boolean) variable);
        }
        else if (BR.isDivider == variableId) {
            setIsDivider((Boolean) variable);
        }
        else if (BR.childLable == variableId) {
            setChildLable((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextValue(@Nullable String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the checked state of rsNotify. rsNotifyandroidCheckedAttrChanged also calls
     * this setter when the user flips the switch.
     */
    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls whether ivCertification is shown at all. The separate isCertification bit
     * 0x8 chooses which drawable it shows.
     */
    @Override
    public void setCertification(@Nullable Boolean Certification) {
        this.mCertification = Certification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.certification);
        super.requestRebind();
    }
    @Override
    public void setIsCertification(@Nullable Boolean IsCertification) {
        this.mIsCertification = IsCertification;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCertification);
        super.requestRebind();
    }
    @Override
    public void setIsArrow(@Nullable Boolean IsArrow) {
        this.mIsArrow = IsArrow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isArrow);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes executeBindings install the listener pair on rsNotify again with the new
     * listener.
     */
    @Override
    public void setSwitchClickCmd(@Nullable android.widget.CompoundButton.OnCheckedChangeListener SwitchClickCmd) {
        this.mSwitchClickCmd = SwitchClickCmd;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.switchClickCmd);
        super.requestRebind();
    }
    @Override
    public void setIsMastText(@Nullable String IsMastText) {
        this.mIsMastText = IsMastText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isMastText);
        super.requestRebind();
    }
    /**
     * Bit 0x80 sets mboundView2 to VISIBLE or INVISIBLE. isMastText, bit 0x40, sets the text of
     * that same view.
     */
    @Override
    public void setIsMast(@Nullable Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }
    /**
     * Bit 0x100 puts the listener on mboundView1, the inner row layout, not on the root.
     */
    @Override
    public void setClickCmd(@Nullable android.view.View.OnClickListener ClickCmd) {
        this.mClickCmd = ClickCmd;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickCmd);
        super.requestRebind();
    }
    @Override
    public void setIsSwitch(@Nullable Boolean IsSwitch) {
        this.mIsSwitch = IsSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isSwitch);
        super.requestRebind();
    }
    @Override
    public void setIsDivider(@Nullable Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }
    @Override
    public void setChildLable(@Nullable String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so a single pass uses one consistent set of values
        // even if a setter changes a field meanwhile.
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

        // These defaults are never written to views: a view is set only under the same bit test
        // that computed its value.
        boolean isCheckJavaLangBooleanFalseJavaLangObjectNull = false;
        int certificationVISIBLEGONE = 0;
        android.graphics.drawable.Drawable isCertificationImageViewAndroidDrawableIvCertificationUserRealImageViewAndroidDrawableIvCertificationUserNoRealImageViewDrawableFromResJavaLangInteger = null;
        int isArrowVISIBLEGONE = 0;
        int isMastVISIBLEINVISIBLE = 0;
        int isSwitchVISIBLEGONE = 0;
        int isDividerVISIBLEGONE = 0;

        // safeUnbox turns a null Boolean into false, so a null isCheck leaves the switch
        // unchecked.
        if ((dirtyFlags & 0x1002L) != 0) {

                // read isCheck
                isCheckJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
        }
        // For example, certification null unboxes to false, which makes ivCertification GONE. Only
        // TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x1004L) != 0) {

                // read certification
                boolean certificationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(certification);
            // This inner test repeats the outer one and is always true here. It records the chosen
            // branch in bits 21 or 22 of the local copy only, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x1004L) != 0) {
                if(certificationUnboxed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read certification ? View.VISIBLE : View.GONE
                certificationVISIBLEGONE = certificationUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The drawable is loaded through AppCompatResources using the context of ivCertification.
        // TRUE picks user_real, while false or null picks user_no_real.
        if ((dirtyFlags & 0x1008L) != 0) {

                // read isCertification
                boolean isCertificationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isCertification);
            if((dirtyFlags & 0x1008L) != 0) {
                if(isCertificationUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isCertification ? user_real : user_no_real
                isCertificationImageViewAndroidDrawableIvCertificationUserRealImageViewAndroidDrawableIvCertificationUserNoRealImageViewDrawableFromResJavaLangInteger = isCertificationUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCertification.getContext(), com.tordevia.login.R.drawable.user_real) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCertification.getContext(), com.tordevia.login.R.drawable.user_no_real);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

                // read isArrow
                boolean isArrowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isArrow);
            if((dirtyFlags & 0x1010L) != 0) {
                if(isArrowUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read isArrow ? View.VISIBLE : View.GONE
                isArrowVISIBLEGONE = isArrowUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Unlike the other flags, isMast falls back to INVISIBLE, so a hidden mboundView2 still
        // keeps its space in the row layout.
        if ((dirtyFlags & 0x1080L) != 0) {

                // read isMast
                boolean isMastUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isMast);
            if((dirtyFlags & 0x1080L) != 0) {
                if(isMastUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read isMast ? View.VISIBLE : View.INVISIBLE
                isMastVISIBLEINVISIBLE = isMastUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // isSwitch shows rsNotify or removes it with GONE. A null value counts as false, so the
        // switch is removed.
        if ((dirtyFlags & 0x1200L) != 0) {

                // read isSwitch
                boolean isSwitchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSwitch);
            if((dirtyFlags & 0x1200L) != 0) {
                if(isSwitchUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isSwitch ? View.VISIBLE : View.GONE
                isSwitchVISIBLEGONE = isSwitchUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // isDivider toggles mboundView8 between VISIBLE and GONE, with null treated as GONE.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read isDivider
                boolean isDividerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDivider);
            if((dirtyFlags & 0x1400L) != 0) {
                if(isDividerUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read isDivider ? View.VISIBLE : View.GONE
                isDividerVISIBLEGONE = isDividerUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1008L) != 0) {

            // The drawable is applied only when isCertification changed or on full invalidation,
            // which avoids loading the resource again on other updates.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCertification, isCertificationImageViewAndroidDrawableIvCertificationUserRealImageViewAndroidDrawableIvCertificationUserNoRealImageViewDrawableFromResJavaLangInteger);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.ivCertification.setVisibility(certificationVISIBLEGONE);
        }
        // A null clickCmd clears any click listener that mboundView1 had before.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.mboundView1.setOnClickListener(clickCmd);
        }
        // The mast text and the mast visibility are set from separate bits. Either one can update
        // on its own without the other.
        if ((dirtyFlags & 0x1040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isMastText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView2.setVisibility(isMastVISIBLEINVISIBLE);
        }
        // childLable bit 0x800 sets the text of mboundView3.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textValue);
        }
        // The text watcher is installed only on full invalidation, because 0x1000 alone gates it.
        // It is not installed again on ordinary updates to textValue.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // isArrow bit 0x10 toggles mboundView7 between VISIBLE and GONE.
        if ((dirtyFlags & 0x1010L) != 0) {

            this.mboundView7.setVisibility(isArrowVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView8.setVisibility(isDividerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // Uses the unboxed value from above. For example, isCheck Boolean.TRUE checks
            // rsNotify, while null or FALSE unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rsNotify, isCheckJavaLangBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.rsNotify.setVisibility(isSwitchVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // setListeners sets both callbacks on rsNotify together: the caller's switchClickCmd,
            // and the inverse listener that writes the state back into isCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rsNotify, (android.widget.CompoundButton.OnCheckedChangeListener)switchClickCmd, (androidx.databinding.InverseBindingListener)rsNotifyandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of mboundView4 and stores it through setTextValue. That sets bit
        // 0x1 and requests a rebind, so the same text is then written back into the view.
        @Override
        public void onChange() {
            // Push the edited text back into textValue
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            setTextValue(text);
        }
    };
    private androidx.databinding.InverseBindingListener rsNotifyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads rsNotify.isChecked() and boxes it into setIsCheck. Bit 0x2 then makes the next
        // pass apply the same checked state to the switch.
        @Override
        public void onChange() {
            // Push the switch state back into isCheck
            boolean checked = rsNotify.isChecked();
            setIsCheck(checked);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): textValue
        flag 1 (0x2L): isCheck
        flag 2 (0x4L): certification
        flag 3 (0x8L): isCertification
        flag 4 (0x10L): isArrow
        flag 5 (0x20L): switchClickCmd
        flag 6 (0x40L): isMastText
        flag 7 (0x80L): isMast
        flag 8 (0x100L): clickCmd
        flag 9 (0x200L): isSwitch
        flag 10 (0x400L): isDivider
        flag 11 (0x800L): childLable
        flag 12 (0x1000L): null
        flag 13 (0x2000L): isMast ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): isMast ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): isSwitch ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isSwitch ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isDivider ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): isDivider ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): isCertification ? user_real : user_no_real
        flag 20 (0x100000L): isCertification ? user_real : user_no_real
        flag 21 (0x200000L): certification ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): certification ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): isArrow ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): isArrow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
