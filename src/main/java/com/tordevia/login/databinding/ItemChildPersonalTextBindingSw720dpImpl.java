/*
 * Second implementation of ItemChildPersonalTextBinding, with the same eight views, the same
 * dirty-bit layout and the same view updates as ItemChildPersonalTextBindingImpl. Setters record
 * the new value, flag one bit of mDirtyFlags and ask ViewDataBinding for a rebind. executeBindings
 * swaps the flags for zero under a lock, then recomputes and writes just the affected views.
 * invalidateAll raises bit 256, which all masks share, forcing a full write; the constructor ends
 * with it so a freshly built binding fills every view once.
 */
package com.tordevia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.login.BR;
import com.tordevia.login.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public class ItemChildPersonalTextBindingSw720dpImpl extends ItemChildPersonalTextBinding {

    /**
     * No included layouts and no id-only views exist here, so both tables stay null and all eight
     * views are found from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slots 0 to 4, 6 and 7 of the bindings array land in these fields. Slot 5, the ImageView, is
     * stored by the superclass as ivCertification.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final IconFontTextView mboundView6;

    @NonNull
    private final View mboundView7;

    /**
     * Bits of pending work, touched only while holding this: textValue 1, certification 2,
     * isCertification 4, isArrow 8, isMast 16, clickCmd 32, isDivider 64, childLable 128, and 256
     * for a full refresh.
     */
    private long mDirtyFlags;

    public ItemChildPersonalTextBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots are requested from mapBindings, one per bound view, including
        // ivCertification at index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ItemChildPersonalTextBindingSw720dpImpl.sIncludes, ItemChildPersonalTextBindingSw720dpImpl.sViewsWithIds));
    }

    private ItemChildPersonalTextBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable local fields, which is why onFieldChange below never has work.
        super(bindingComponent, root, 0, (ImageView) bindings[5]);
        mDirtyFlags = -1L;
        // Nulling each tag after its view is captured removes the marker mapBindings relied on.
        ivCertification.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (IconFontTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (View) bindings[7];
        mboundView7.setTag(null);
        // invalidateAll runs after every field is assigned, since the pass it triggers touches all
        // views. For example, if no setter has been called, the texts become null, ivCertification
        // gets user_no_real and GONE, mboundView2 goes INVISIBLE, and mboundView6 and mboundView7
        // go GONE.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 256. Because 256 is inside every mask, the full
            // pass covers whatever those bits asked for.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever at least one bit, including the full-refresh bit, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave result false and change nothing. A value whose type does not match its
        // variable throws ClassCastException before the setter runs.
        boolean result = true;
        if (BR.textValue == variableId) {
            setTextValue((String) variable);
        } else if (BR.certification == variableId) {
            setCertification((Boolean) variable);
        } else if (BR.isCertification == variableId) {
            setIsCertification((Boolean) variable);
        } else if (BR.isArrow == variableId) {
            setIsArrow((Boolean) variable);
        } else if (BR.isMast == variableId) {
            setIsMast((Boolean) variable);
        } else if (BR.clickCmd == variableId) {
            setClickCmd((View.OnClickListener) variable);
        } else if (BR.isDivider == variableId) {
            setIsDivider((Boolean) variable);
        } else if (BR.childLable == variableId) {
            setChildLable((String) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setTextValue(@Nullable String TextValue) {
        // The field is written before the bit is flagged, so whichever executeBindings pass
        // consumes the bit already sees this value. The later notifyPropertyChanged informs
        // listeners of the @Bindable property.
        mTextValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }

    public void setCertification(@Nullable Boolean Certification) {
        mCertification = Certification;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.certification);
        super.requestRebind();
    }

    public void setIsCertification(@Nullable Boolean IsCertification) {
        mIsCertification = IsCertification;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.isCertification);
        super.requestRebind();
    }

    public void setIsArrow(@Nullable Boolean IsArrow) {
        mIsArrow = IsArrow;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.isArrow);
        super.requestRebind();
    }

    public void setIsMast(@Nullable Boolean IsMast) {
        mIsMast = IsMast;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }

    public void setClickCmd(@Nullable View.OnClickListener ClickCmd) {
        mClickCmd = ClickCmd;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.clickCmd);
        super.requestRebind();
    }

    public void setIsDivider(@Nullable Boolean IsDivider) {
        mIsDivider = IsDivider;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }

    public void setChildLable(@Nullable String ChildLable) {
        mChildLable = ChildLable;
        synchronized (this) {
            mDirtyFlags |= 128L;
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
        synchronized (this) {
            // Copying and clearing in one locked step keeps setters on other threads from losing a
            // bit; anything set after this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = mTextValue;
        java.lang.Boolean certification = mCertification;
        java.lang.Boolean isCertification = mIsCertification;
        java.lang.Boolean isArrow = mIsArrow;
        java.lang.Boolean isMast = mIsMast;
        android.view.View.OnClickListener clickCmd = mClickCmd;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.String childLable = mChildLable;

        // Each variable's bit is paired with 256: certification uses 258, isCertification 260,
        // isArrow 264, isMast 272, isDivider 320 and childLable 384. The apply stage tests
        // clickCmd with 288 and textValue with 257.
        long dirtyFlagsVar102 = dirtyFlags & 258L;
        int certificationCardViewVISIBLEMboundView3ANDroidVisibilityGONE = 0;
        if (dirtyFlagsVar102 != 0) {
            boolean certificationJavaLangBooleanFalse = false;
            // A null Boolean unboxes to false here, so certification must be true for the icon to
            // be VISIBLE.
            certificationJavaLangBooleanFalse = ViewDataBinding.safeUnbox(certification);
            if ((dirtyFlagsVar102) != 0) {
                if (certificationJavaLangBooleanFalse) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            certificationCardViewVISIBLEMboundView3ANDroidVisibilityGONE = certificationJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        android.graphics.drawable.Drawable certificationCardViewIsCertificationCertificationMboundView3AndroidDrawableUserRealMboundView3AndroidDrawableUserNoReal = null;
        long dirtyFlagsVar104 = dirtyFlags & 260L;
        int isCertificationUserRealUserNoReal = 0;
        if (dirtyFlagsVar104 != 0) {
            boolean certificationIsCertificationJavaLangBooleanFalse = false;
            certificationIsCertificationJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isCertification);
            if ((dirtyFlagsVar104) != 0) {
                if (certificationIsCertificationJavaLangBooleanFalse) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            // A drawable is looked up only when bit 4 or 256 is set. True selects user_real, and
            // false or null selects user_no_real, both resolved through AppCompatResources on
            // ivCertification's context.
            isCertificationUserRealUserNoReal = certificationIsCertificationJavaLangBooleanFalse ? R.drawable.user_real : R.drawable.user_no_real;
            certificationCardViewIsCertificationCertificationMboundView3AndroidDrawableUserRealMboundView3AndroidDrawableUserNoReal = AppCompatResources.getDrawable(ivCertification.getContext(), isCertificationUserRealUserNoReal);
        }
        long dirtyFlagsVar108 = dirtyFlags & 264L;
        int isArrowMboundView6ANDroidVisibilityGONEMboundView6ANDroidVisibilityVISIBLE = 0;
        if (dirtyFlagsVar108 != 0) {
            boolean isArrowJavaLangBooleanFalse = false;
            isArrowJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isArrow);
            if ((dirtyFlagsVar108) != 0) {
                if (isArrowJavaLangBooleanFalse) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            isArrowMboundView6ANDroidVisibilityGONEMboundView6ANDroidVisibilityVISIBLE = isArrowJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long dirtyFlagsVar110 = dirtyFlags & 272L;
        int isMastMboundView2ANDroidVisibilityVISIBLEMboundView2ANDroidVisibilityINVISIBLE = 0;
        if (dirtyFlagsVar110 != 0) {
            boolean mastJavaLangBooleanFalse = false;
            // For isMast the false case is INVISIBLE rather than GONE, so mboundView2 is hidden
            // but still takes up its space.
            mastJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isMast);
            if ((dirtyFlagsVar110) != 0) {
                if (mastJavaLangBooleanFalse) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            isMastMboundView2ANDroidVisibilityVISIBLEMboundView2ANDroidVisibilityINVISIBLE = mastJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        long dirtyFlagsVar320 = dirtyFlags & 320L;
        int isDividerMboundView7ANDroidVisibilityVISIBLEMboundView7ANDroidVisibilityGONE = 0;
        if (dirtyFlagsVar320 != 0) {
            boolean dividerJavaLangBooleanFalse = false;
            dividerJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isDivider);
            if ((dirtyFlagsVar320) != 0) {
                if (dividerJavaLangBooleanFalse) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            isDividerMboundView7ANDroidVisibilityVISIBLEMboundView7ANDroidVisibilityGONE = dividerJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long dirtyFlagsVar384 = dirtyFlags & 384L;

        // In the apply stage a view is written only if its mask matches. For example, a single
        // setChildLable call leaves the snapshot at 128, so only the 384 test passes and
        // mboundView3 gets the new text.
        if ((dirtyFlags & 260L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCertification, certificationCardViewIsCertificationCertificationMboundView3AndroidDrawableUserRealMboundView3AndroidDrawableUserNoReal);
        }
        if ((dirtyFlags & 258L) != 0) {
            this.ivCertification.setVisibility(certificationCardViewVISIBLEMboundView3ANDroidVisibilityGONE);
        }
        if ((dirtyFlags & 288L) != 0) {
            // The click target is mboundView1, and a null clickCmd replaces the previous listener
            // with none.
            this.mboundView1.setOnClickListener(clickCmd);
        }
        if ((dirtyFlags & 272L) != 0) {
            this.mboundView2.setVisibility(isMastMboundView2ANDroidVisibilityVISIBLEMboundView2ANDroidVisibilityINVISIBLE);
        }
        if (dirtyFlagsVar384 != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        if ((dirtyFlags & 257L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, textValue);
        }
        if ((dirtyFlags & 264L) != 0) {
            // The arrow icon's visibility follows isArrow: true shows it, and false or null gives
            // GONE.
            this.mboundView6.setVisibility(isArrowMboundView6ANDroidVisibilityGONEMboundView6ANDroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 320L) != 0) {
            this.mboundView7.setVisibility(isDividerMboundView7ANDroidVisibilityVISIBLEMboundView7ANDroidVisibilityGONE);
        }
    }

}
