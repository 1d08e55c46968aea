/*
 * Pushes twelve variables of a settings row onto nine views: a value text, a switch's checked
 * state, certification icon and image, arrow, switch and divider visibility, two labels, and the
 * row and switch listeners. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * observers and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the views whose bits are set. Two inverse listeners carry user edits the
 * other way: text changes in mboundView4 go to setTextValue, and checked changes of rsNotify go to
 * setIsCheck. This makes textValue and isCheck two-way.
 */
package com.tordevia.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ItemChildSettingTextBindingSw720dpLandImpl extends ItemChildSettingTextBinding  {

    /**
     * Both tables are null, so mapBindings sees no included layouts and no id-only views. All nine
     * views are found through their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textValue
            //         is setTextValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // textValue
            java.lang.String textValue = mTextValue;
            setTextValue(((String) callbackArg_0));
        }
    };
    private InverseBindingListener rsNotifyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isCheck
            //         is setIsCheck((Boolean) callbackArg_0)
            boolean callbackArg_0 = rsNotify.isChecked();
            // isCheck
            java.lang.Boolean isCheck = mIsCheck;
            setIsCheck(((boolean) callbackArg_0));
        }
    };

    public ItemChildSettingTextBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of bound views. The bindings array is indexed 0 to 8, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChildSettingTextBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot 5 becomes
        // ivCertification and slot 6 becomes rsNotify in the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        // The binding tags used by mapBindings have done their job once the views are captured, so
        // each is reset to null.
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
        // Links this binding to the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // The first pass therefore writes every view and attaches the text watcher and switch
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x1000 is part of every mask in
                // executeBindings and already forces every view write. Any earlier per-variable
                // bits are redundant.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The branch bits from 0x2000 up are only ever set on executeBindings' local copy. So
            // only the setter bits and 0x1000 can make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against each of the twelve BR ids and returns false for any other id, so
        // a caller can tell this layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast.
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

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * request a rebind. The bits run 0x1 for textValue up to 0x800 for childLable, one per
     * variable, as in the flag mapping below.
     */
    @Override
    public void setTextValue(@Nullable String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }
    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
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
    @Override
    public void setIsMast(@Nullable Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }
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
        // Returns false because no observable fields are registered, given the local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock as the setters means a setter that runs during
        // the pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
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

        boolean isCheckUnboxed = false;
        Drawable ivCertificationDrawable = null;
        int certificationViewVISIBLEViewGONE = 0;
        int isMastViewVISIBLEViewINVISIBLE = 0;
        int isArrowViewVISIBLEViewGONE = 0;
        int isSwitchViewVISIBLEViewGONE = 0;
        int isDividerViewVISIBLEViewGONE = 0;

        // safeUnbox maps a null Boolean to false, so a null isCheck leaves the switch unchecked.
        if ((dirtyFlags & 0x1002L) != 0) {
            isCheckUnboxed = ViewDataBinding.safeUnbox(isCheck);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean certificationUnboxed = ViewDataBinding.safeUnbox(certification);
            if ((dirtyFlags & 0x1004L) != 0) {
                // The 0x200000 or 0x400000 bit records which branch was taken, on the local copy
                // only. It is never written back to mDirtyFlags.
                dirtyFlags |= certificationUnboxed ? 0x400000L : 0x200000L;
            }
            // Only true shows the icon. Both false and null give GONE.
            certificationViewVISIBLEViewGONE = certificationUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            boolean isCertificationUnboxed = ViewDataBinding.safeUnbox(isCertification);
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= isCertificationUnboxed ? 0x100000L : 0x80000L;
            }
            // True selects user_real, while false or null selects user_no_real. AppCompatResources
            // also resolves vector drawables.
            ivCertificationDrawable = AppCompatResources.getDrawable(ivCertification.getContext(),
                    isCertificationUnboxed ? R.drawable.user_real : R.drawable.user_no_real);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            boolean isArrowUnboxed = ViewDataBinding.safeUnbox(isArrow);
            if ((dirtyFlags & 0x1010L) != 0) {
                dirtyFlags |= isArrowUnboxed ? 0x1000000L : 0x800000L;
            }
            isArrowViewVISIBLEViewGONE = isArrowUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            boolean isMastUnboxed = ViewDataBinding.safeUnbox(isMast);
            if ((dirtyFlags & 0x1080L) != 0) {
                dirtyFlags |= isMastUnboxed ? 0x4000L : 0x2000L;
            }
            // Unlike the other toggles, a false isMast gives INVISIBLE. mboundView2 keeps its
            // space in the row instead of collapsing.
            isMastViewVISIBLEViewINVISIBLE = isMastUnboxed ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            boolean isSwitchUnboxed = ViewDataBinding.safeUnbox(isSwitch);
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= isSwitchUnboxed ? 0x10000L : 0x8000L;
            }
            isSwitchViewVISIBLEViewGONE = isSwitchUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            boolean isDividerUnboxed = ViewDataBinding.safeUnbox(isDivider);
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= isDividerUnboxed ? 0x40000L : 0x20000L;
            }
            isDividerViewVISIBLEViewGONE = isDividerUnboxed ? View.VISIBLE : View.GONE;
        }

        // View writes come only after all values are computed, and each is gated by its variable's
        // bit plus 0x1000. For example, after setIsSwitch(true) only 0x200 is set: 0x200 & 0x1200
        // is non-zero, so rsNotify becomes VISIBLE, while 0x200 & 0x1002 is zero, so its checked
        // state is not touched.
        if ((dirtyFlags & 0x1008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCertification, ivCertificationDrawable);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.ivCertification.setVisibility(certificationViewVISIBLEViewGONE);
        }
        // The click handler goes on the inner layout mboundView1, not on the root. A null clickCmd
        // removes it.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.mboundView1.setOnClickListener(clickCmd);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, isMastText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView2.setVisibility(isMastViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // The adapter writes only when the text differs. So when the inverse listener echoes
            // the user's own edit back through setTextValue, the view is left untouched.
            TextViewBindingAdapter.setText(this.mboundView4, textValue);
        }
        // The watcher object never changes, so it is attached only on a full invalidation, not on
        // every textValue change.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.mboundView7.setVisibility(isArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView8.setVisibility(isDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rsNotify, isCheckUnboxed);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.rsNotify.setVisibility(isSwitchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // Installs switchClickCmd together with the inverse listener. Either argument may be
            // null. This reruns when switchClickCmd changes or on a full invalidation.
            CompoundButtonBindingAdapter.setListeners(this.rsNotify, switchClickCmd, rsNotifyandroidCheckedAttrChanged);
        }
    }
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
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
