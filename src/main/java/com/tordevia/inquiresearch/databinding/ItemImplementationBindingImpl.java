/*
 * Binds one implementation row: an Implementation bean fills the case code, court, entity name and
 * case state views, the type string fills tvType, and an integer user type picks the name label.
 * Setters store a variable, set its dirty bit under a lock and request a rebind. executeBindings
 * then takes the bits and refreshes only the views whose inputs changed. Empty court, entity name
 * or case state values are shown as empty text, and an empty court name hides both court views.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

public class ItemImplementationBindingImpl extends ItemImplementationBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 10 of the 11-entry bindings array hold the type label, status label and detail
     * views, which carry no binding expression but still need base-class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTypeLabel, 8);
        sViewsWithIds.put(R.id.tvStatusLabel, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
    }

    /**
     * mapBindings collects 11 views from the root; the count must cover the highest slot, 10.
     */
    public ItemImplementationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view lands in each base field, e.g. slot 5 is tvCourt and slot 4 is
     * tvCourtLabel; 0 local fields means nothing observable is watched.
     */
    private ItemImplementationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view except the root gets a string-resource tag that replaces the layout's
        // tag; tvCaseNum gets a different resource from the rest.
        this.layoutItem.setTag(null);
        this.tvCaseNum.setTag(tvCaseNum.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCourt.setTag(tvCourt.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvCourtLabel.setTag(tvCourtLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvName.setTag(tvName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNameLabel.setTag(tvNameLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvStatus.setTag(tvStatus.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        // Registers the binding on the root, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8; every mask in executeBindings contains it, so all views refresh on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until a pass clears the bits, and again after any setter
     * call.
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
     * Unknown ids return false; a value of the wrong class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.tordevia.inquiresearch.bean.Implementation) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.uType == variableId) {
            setUType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters store the value first, then set bit 0x1, 0x2 or 0x4 under the lock, notify
     * listeners and request a rebind.
     */
    @Override
    public void setData(@Nullable com.tordevia.inquiresearch.bean.Implementation Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setUType(@Nullable java.lang.Integer UType) {
        this.mUType = UType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uType);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refreshes views by mask: 0x9 for the bean, 0xc for uType and 0xa for type, each including
     * the 0x8 full-invalidate bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataCaseState = null;
        java.lang.String mDataCaseCode = null;
        java.lang.String mDataCourtName = null;
        java.lang.String mDataEntityName = null;
        java.lang.String mUTypeEqual1Label = null;
        boolean tvStatusNameEmpty = false;
        boolean tvCourtNameEmpty = false;
        boolean tvEntityNameEmpty = false;
        int tvCourtNameEmptyVisibility = 0;
        java.lang.String mType = this.mType;
        com.tordevia.inquiresearch.bean.Implementation mData = this.mData;
        java.lang.Integer mUType = this.mUType;

        // A null bean leaves all four strings null; isEmpty counts null as empty, so the court
        // views go GONE and the texts become empty.
        if ((dirtyFlags & 0x9L) != 0) {

                if (mData != null) {
                    // read mData.caseState
                    mDataCaseState = mData.getCaseState();
                    // read mData.caseCode
                    mDataCaseCode = mData.getCaseCode();
                    // read mData.courtName
                    mDataCourtName = mData.getCourtName();
                    // read mData.entityName
                    mDataEntityName = mData.getEntityName();
                }

                // read TextUtils.isEmpty(mData.caseState)
                tvStatusNameEmpty = android.text.TextUtils.isEmpty(mDataCaseState);
                // read TextUtils.isEmpty(mData.courtName)
                tvCourtNameEmpty = android.text.TextUtils.isEmpty(mDataCourtName);
                // read TextUtils.isEmpty(mData.entityName)
                tvEntityNameEmpty = android.text.TextUtils.isEmpty(mDataEntityName);
            // The branch bits are OR-ed into the local copy only.
            if((dirtyFlags & 0x9L) != 0) {
                if(tvStatusNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tvCourtNameEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tvEntityNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(mData.courtName) ? View.GONE : View.VISIBLE
                tvCourtNameEmptyVisibility = tvCourtNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // safeUnbox turns a null uType into 0, so null and 0 both pick result_label_cpy; only 1
        // picks result_label_per.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (safeUnbox(mUType)) == (1)
                boolean mUTypeEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(mUType) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(mUTypeEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (mUType) == (1) ? result_label_per : result_label_cpy
                mUTypeEqual1Label = tvNameLabel.getResources().getString(mUTypeEqual1 ? R.string.result_label_per : R.string.result_label_cpy);
        }

        // Null or empty values become an empty string, e.g. a null caseState shows as empty text;
        // the case code is passed on unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(mData.courtName) ? "" : mData.courtName
                mDataCourtName = tvCourtNameEmpty ? "" : mDataCourtName;
                // read TextUtils.isEmpty(mData.caseState) ? "" : mData.caseState
                mDataCaseState = tvStatusNameEmpty ? "" : mDataCaseState;
                // read TextUtils.isEmpty(mData.entityName) ? "" : mData.entityName
                mDataEntityName = tvEntityNameEmpty ? "" : mDataEntityName;
        }
        // tvName shows the entity name here; the court text and the court label share one
        // visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseNum, mDataCaseCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourt, mDataCourtName);
            this.tvCourt.setVisibility(tvCourtNameEmptyVisibility);
            this.tvCourtLabel.setVisibility(tvCourtNameEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mDataEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mDataCaseState);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLabel, mUTypeEqual1Label);
        }
        // The type text is set exactly as given, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mType);
        }
    }
    // dirty flag bits: 0x1 data, 0x2 type, 0x4 uType, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
