/*
 * Binds one personal-info list row for the wide landscape layout by pushing eight bindable values
 * (two strings, a click listener and five Boolean flags) into the row's views. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the flags under the lock, clears them, and writes only the views whose masks overlap
 * that snapshot. invalidateAll sets the 0x100 bit, which is part of every mask, so the pass after
 * construction writes every view.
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

public class ItemChildPersonalTextBindingSw720dpLandImpl extends ItemChildPersonalTextBinding {

    /**
     * No included layouts and no views that carry only an id, so both lookup tables stay null for
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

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
     * Pending-change bits, guarded by synchronized(this): 0x1 textValue, 0x2 certification, 0x4
     * isCertification, 0x8 isArrow, 0x10 isMast, 0x20 clickCmd, 0x40 isDivider, 0x80 childLable,
     * 0x100 rebind everything; the constructor replaces the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChildPersonalTextBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the eight tagged views of the row into an array indexed by binding
        // slot; slot 5 is the certification image and goes to the parent binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChildPersonalTextBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
        );
        // Clears the tag that mapBindings used to find each view.
        this.ivCertification.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (IconFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);

        // Runs last so every view field is assigned before the first bind pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending per-variable bits, which costs nothing
            // because 0x100 is included in every mask checked in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has marked work not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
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
            setClickCmd((android.view.View.OnClickListener) variable);
        } else if (BR.isDivider == variableId) {
            setIsDivider((Boolean) variable);
        } else if (BR.childLable == variableId) {
            setChildLable((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextValue(@Nullable String TextValue) {
        // The value is stored before the bit is set, so a pass triggered by the bit always reads
        // the new value.
        this.mTextValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules the view update through
        // requestRebind.
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }

    @Override
    public void setCertification(@Nullable Boolean Certification) {
        this.mCertification = Certification;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.certification);
        super.requestRebind();
    }

    @Override
    public void setIsCertification(@Nullable Boolean IsCertification) {
        this.mIsCertification = IsCertification;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCertification);
        super.requestRebind();
    }

    @Override
    public void setIsArrow(@Nullable Boolean IsArrow) {
        this.mIsArrow = IsArrow;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isArrow);
        super.requestRebind();
    }

    @Override
    public void setIsMast(@Nullable Boolean IsMast) {
        this.mIsMast = IsMast;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isMast);
        super.requestRebind();
    }

    @Override
    public void setClickCmd(@Nullable android.view.View.OnClickListener ClickCmd) {
        this.mClickCmd = ClickCmd;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickCmd);
        super.requestRebind();
    }

    @Override
    public void setIsDivider(@Nullable Boolean IsDivider) {
        this.mIsDivider = IsDivider;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isDivider);
        super.requestRebind();
    }

    @Override
    public void setChildLable(@Nullable String ChildLable) {
        this.mChildLable = ChildLable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.childLable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable value is copied to a local once, so the whole pass works on one consistent
        // set of values.
        java.lang.String textValue = mTextValue;
        java.lang.Boolean certification = mCertification;
        java.lang.Boolean isArrow = mIsArrow;
        java.lang.Boolean isMast = mIsMast;
        int certificationViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ivCertificationIsCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal = null;
        int isArrowViewVISIBLEViewGONE = 0;
        int isMastViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener clickCmd = mClickCmd;
        int isDividerViewVISIBLEViewGONE = 0;
        java.lang.Boolean isMast1 = null;
        java.lang.Boolean isCertification = mIsCertification;
        java.lang.Boolean certification1 = null;
        java.lang.Boolean isDivider = mIsDivider;
        java.lang.Boolean isDivider2 = null;
        java.lang.Boolean isCertification2 = null;
        java.lang.String childLable = mChildLable;
        java.lang.Boolean isArrow1 = null;

        // Example: setCertification(true) sets 0x2, and 0x2 & 0x102 is non-zero, so the image
        // becomes VISIBLE; a null value unboxes to false through safeUnbox and gives GONE.
        if ((dirtyFlags & 0x102L) != 0) {



            if (certification != null) {
                // read certification
                certification1 = certification;
            }


            if ((dirtyFlags & 0x102L) != 0) {
                if (certification1 != null) {
                    // read certification ? 65536L : 32768L
                    dirtyFlags |= ViewDataBinding.safeUnbox(certification1) ? 0x10000L : 0x8000L;
                }
            }


            // read certification ? View.VISIBLE : View.GONE
            certificationViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(certification1) ? View.VISIBLE : View.GONE;
        }
        // isCertification picks the drawable, user_real when true and user_no_real when false or
        // null, loaded with AppCompatResources from the image's own context.
        if ((dirtyFlags & 0x104L) != 0) {



            if (isCertification != null) {
                // read isCertification
                isCertification2 = isCertification;
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (isCertification2 != null) {
                    // read isCertification ? 16384L : 8192L
                    dirtyFlags |= ViewDataBinding.safeUnbox(isCertification2) ? 0x4000L : 0x2000L;
                }
            }


            // read isCertification ? @drawable/user_real : @drawable/user_no_real
            ivCertificationIsCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal = AppCompatResources.getDrawable(ivCertification.getContext(), ViewDataBinding.safeUnbox(isCertification2) ? R.drawable.user_real : R.drawable.user_no_real);
        }
        // isArrow controls the arrow icon view; false or null removes it from the layout with
        // GONE.
        if ((dirtyFlags & 0x108L) != 0) {



            if (isArrow != null) {
                // read isArrow
                isArrow1 = isArrow;
            }


            if ((dirtyFlags & 0x108L) != 0) {
                if (isArrow1 != null) {
                    // read isArrow ? 262144L : 131072L
                    dirtyFlags |= ViewDataBinding.safeUnbox(isArrow1) ? 0x40000L : 0x20000L;
                }
            }


            // read isArrow ? View.VISIBLE : View.GONE
            isArrowViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isArrow1) ? View.VISIBLE : View.GONE;
        }
        // Unlike the other flags, isMast falls back to INVISIBLE, so mboundView2 keeps its space
        // in the row when it is hidden; null counts as false.
        if ((dirtyFlags & 0x110L) != 0) {



            if (isMast != null) {
                // read isMast
                isMast1 = isMast;
            }


            if ((dirtyFlags & 0x110L) != 0) {
                if (isMast1 != null) {
                    // read isMast ? 1024L : 512L
                    dirtyFlags |= ViewDataBinding.safeUnbox(isMast1) ? 0x400L : 0x200L;
                }
            }


            // read isMast ? View.VISIBLE : View.INVISIBLE
            isMastViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(isMast1) ? View.VISIBLE : View.INVISIBLE;
        }
        // isDivider shows or removes the divider view at the bottom of the row.
        if ((dirtyFlags & 0x140L) != 0) {



            if (isDivider != null) {
                // read isDivider
                isDivider2 = isDivider;
            }


            if ((dirtyFlags & 0x140L) != 0) {
                if (isDivider2 != null) {
                    // read isDivider ? 4096L : 2048L
                    dirtyFlags |= ViewDataBinding.safeUnbox(isDivider2) ? 0x1000L : 0x800L;
                }
            }


            // read isDivider ? View.VISIBLE : View.GONE
            isDividerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isDivider2) ? View.VISIBLE : View.GONE;
        }

        // The apply phase uses the same masks as the compute phase, so a view is written only when
        // a value it depends on changed or everything was invalidated.
        if ((dirtyFlags & 0x102L) != 0) {

            this.ivCertification.setVisibility(certificationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCertification, ivCertificationIsCertificationIvCertificationAndroidDrawableUserRealIvCertificationAndroidDrawableUserNoReal);
        }
        // The listener goes on the inner container mboundView1, so the whole row area is
        // clickable; a null clickCmd clears any earlier listener.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView1.setOnClickListener(clickCmd);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView2.setVisibility(isMastViewVISIBLEViewINVISIBLE);
        }
        // The label and the value go to two separate text views, each rewritten only when its own
        // string was set.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, childLable);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, textValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView6.setVisibility(isArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView7.setVisibility(isDividerViewVISIBLEViewGONE);
        }
    }
}
