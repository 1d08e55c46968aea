/*
 * Connects the views of item_child_personal_text to eight variables. A setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under a lock, derives visibility, drawable and text from the stored fields, and writes only
 * the views whose bits are set. Bit 256 means refresh everything; invalidateAll sets it, so the
 * first pass after construction writes every view. setVariable maps BR ids onto the same setters,
 * and no observable fields are watched, so updates come only through the setters.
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

public class ItemChildPersonalTextBindingImpl extends ItemChildPersonalTextBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These views are captured from the bindings array by index. Index 5 is handed to the
     * superclass as ivCertification, which is why there is no mboundView5.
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
     * Pending-change bits, read and written only inside synchronized (this): 1 textValue, 2
     * certification, 4 isCertification, 8 isArrow, 16 isMast, 32 clickCmd, 64 isDivider, 128
     * childLable, and 256 to refresh all.
     */
    private long mDirtyFlags;

    public ItemChildPersonalTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[8] whose slots hold the tagged views in the
        // order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ItemChildPersonalTextBindingImpl.sIncludes, ItemChildPersonalTextBindingImpl.sViewsWithIds));
    }

    private ItemChildPersonalTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered with ViewDataBinding, which matches onFieldChange
        // ignoring every field change.
        super(bindingComponent, root, 0, (ImageView) bindings[5]);
        mDirtyFlags = -1L;
        // Each captured view has its tag reset to null, so the binding tag used to find it is not
        // left on the view.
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
        // setRootTag links root to this binding. invalidateAll must come last so the first pass
        // sees every view assigned. With all variables still null, that pass hides ivCertification
        // with user_no_real loaded, makes mboundView2 INVISIBLE, hides mboundView6 and
        // mboundView7, and sets both texts to null.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any earlier bits are dropped. Nothing is
            // lost because every mask in executeBindings includes 256.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails at the cast with ClassCastException.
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
        mTextValue = TextValue;
        // Every setter follows the same order: the field first, then the bit under the lock, then
        // the property notification and the rebind request. This way the scheduled pass reads the
        // new value.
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
        // Always returns false because no observable fields were registered, so there is nothing
        // here to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them together means a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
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

        // Each mask is one variable bit plus 256: 258 = 256 + 2 (certification), 260 = 256 + 4,
        // 264 = 256 + 8, 272 = 256 + 16, 320 = 256 + 64 and 384 = 256 + 128. Further down, 288 =
        // 256 + 32 and 257 = 256 + 1.
        long dirtyFlagsVar102 = dirtyFlags & 258L;
        int certificationCardViewVISIBLEMboundView3ANDroidVisibilityGONE = 0;
        if (dirtyFlagsVar102 != 0) {
            boolean certificationJavaLangBooleanFalse = false;
            // safeUnbox turns null into false, so a null certification leaves ivCertification
            // GONE.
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
            // isCertification chooses between user_real and user_no_real, loaded through
            // AppCompatResources with the image view's context. This is separate from
            // certification, which controls only whether the icon shows.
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
            mastJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isMast);
            if ((dirtyFlagsVar110) != 0) {
                if (mastJavaLangBooleanFalse) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // An isMast of false or null yields INVISIBLE, which keeps mboundView2's space in the
            // row, unlike the GONE used for the icon, arrow and divider.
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

        // From here on, views are written only when their bits are set. For example, after only
        // setIsArrow(true) the snapshot of mDirtyFlags is 8, so only the 264 test passes:
        // mboundView6 turns VISIBLE and every other view keeps its state.
        if ((dirtyFlags & 260L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCertification, certificationCardViewIsCertificationCertificationMboundView3AndroidDrawableUserRealMboundView3AndroidDrawableUserNoReal);
        }
        if ((dirtyFlags & 258L) != 0) {
            this.ivCertification.setVisibility(certificationCardViewVISIBLEMboundView3ANDroidVisibilityGONE);
        }
        if ((dirtyFlags & 288L) != 0) {
            // The listener goes on mboundView1, not on the root, and a null clickCmd is passed
            // through as well.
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
            this.mboundView6.setVisibility(isArrowMboundView6ANDroidVisibilityGONEMboundView6ANDroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 320L) != 0) {
            this.mboundView7.setVisibility(isDividerMboundView7ANDroidVisibilityVISIBLEMboundView7ANDroidVisibilityGONE);
        }
    }

}
