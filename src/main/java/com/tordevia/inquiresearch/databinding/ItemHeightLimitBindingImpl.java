/*
 * Binds one height-limit row: a HeightLimit bean, a type string and an integer user type are
 * pushed into the row's text views. Each setter stores its variable, sets one dirty bit under a
 * lock and asks for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. Empty state, court or entity name values are shown as empty
 * text, and an empty court name also hides the court views. A user type of 1 hides the entity-name
 * views and switches the name label.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

public class ItemHeightLimitBindingImpl extends ItemHeightLimitBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of views that have no binding expression, mapped to slots 10 to 12 of the
     * bindings array; slots 0 to 9 hold the root and the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTypeLabel, 10);
        sViewsWithIds.put(R.id.tvStatusLabel, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
    }

    /**
     * mapBindings walks the root and fills an array of 13 views, and the private constructor hands
     * that array to the base class; the count must cover the highest slot, 12.
     */
    public ItemHeightLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable field is watched; each cast fixes which array
     * slot feeds which base-class view field, so slot order must match sViewsWithIds and the
     * layout.
     */
    private ItemHeightLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag and gives each bound text view a string-resource tag, replacing
        // the layout's tag; any code that reads these tags gets the resource string.
        this.layoutItem.setTag(null);
        this.tvCaseNum.setTag(tvCaseNum.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCourt.setTag(tvCourt.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvCourtLabel.setTag(tvCourtLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvEntityName.setTag(tvEntityName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvEntityNameDest.setTag(tvEntityNameDest.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvName.setTag(tvName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNameLabel.setTag(tvNameLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvStatus.setTag(tvStatus.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        // Registers this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone; every mask tested in executeBindings includes
     * 0x8, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction or a setter call until executeBindings
     * clears the bits.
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
     * Routes a variable by its BR id; an unknown id returns false and changes nothing, while a
     * known id with an object of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.tordevia.inquiresearch.bean.HeightLimit) variable);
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
     * All three setters follow one order: store the value, set its bit under the lock (data 0x1,
     * type 0x2, uType 0x4), notify property listeners, then request a rebind.
     */
    @Override
    public void setData(@Nullable com.tordevia.inquiresearch.bean.HeightLimit Data) {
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
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. Mask 0x9 means the bean changed, 0xc uType, 0xa type and 0xd bean or
     * uType; each mask includes 0x8, so invalidateAll reaches every branch.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter called during the pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataCaseCode = null;
        java.lang.String mDataState = null;
        java.lang.String mDataCourtName = null;
        java.lang.String mDataEntityName = null;
        java.lang.String mDataNameStr = null;
        java.lang.String mUTypeEqual1Label = null;
        boolean tvStatusNameEmpty = false;
        boolean tvCourtNameEmpty = false;
        boolean tvEntityNameEmpty = false;
        int tvCourtNameEmptyVisibility = 0;
        int mUTypeEqual1Visibility = 0;
        // Works on local copies so a setter running mid-pass cannot change values between reads.
        java.lang.String mType = this.mType;
        com.tordevia.inquiresearch.bean.HeightLimit mData = this.mData;
        java.lang.Integer mUType = this.mUType;

        // Values derived from the bean or uType are computed only when one of them changed.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves every derived string null; isEmpty treats null as empty, so
                // the court views are hidden and the texts become empty.
                if (mData != null) {
                    // read mData.caseCode
                    mDataCaseCode = mData.getCaseCode();
                    // read mData.state
                    mDataState = mData.getState();
                    // read mData.courtName
                    mDataCourtName = mData.getCourtName();
                    // read mData.entityName
                    mDataEntityName = mData.getEntityName();
                }

                // read TextUtils.isEmpty(mData.state)
                tvStatusNameEmpty = android.text.TextUtils.isEmpty(mDataState);
                // read TextUtils.isEmpty(mData.courtName)
                tvCourtNameEmpty = android.text.TextUtils.isEmpty(mDataCourtName);
                // read TextUtils.isEmpty(mData.entityName)
                tvEntityNameEmpty = android.text.TextUtils.isEmpty(mDataEntityName);
            // These bits record in the local copy which branch each empty test took; mDirtyFlags
            // itself is not touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(tvStatusNameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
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

            // read safeUnbox(mUType)
            int safeUnboxMUType = androidx.databinding.ViewDataBinding.safeUnbox(mUType);
            // A null uType unboxes to 0 and so counts as not 1: the entity views stay VISIBLE and
            // the label is result_label_cpy, while uType 1 gives GONE and result_label_per.
            if ((dirtyFlags & 0xcL) != 0) {

                // read (safeUnbox(mUType)) == (1)
                boolean mUTypeEqual1 = (safeUnboxMUType) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(mUTypeEqual1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (mUType) == (1) ? View.GONE : View.VISIBLE
                mUTypeEqual1Visibility = mUTypeEqual1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (mUType) == (1) ? result_label_per : result_label_cpy
                mUTypeEqual1Label = mUTypeEqual1 ? tvNameLabel.getResources().getString(R.string.result_label_per) : tvNameLabel.getResources().getString(R.string.result_label_cpy);
            }

                // The name text depends on both the bean and uType, so it is recomputed under 0xd;
                // a null bean leaves tvName with null text.
                if (mData != null) {
                    // read mData.getNameStr(safeUnbox(mUType))
                    mDataNameStr = mData.getNameStr(safeUnboxMUType);
                }
        }

        // Swaps null or empty values for an empty string, e.g. a null state reaches tvStatus as an
        // empty string; the case code is passed on unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(mData.state) ? "" : mData.state
                mDataState = tvStatusNameEmpty ? "" : mDataState;
                // read TextUtils.isEmpty(mData.courtName) ? "" : mData.courtName
                mDataCourtName = tvCourtNameEmpty ? "" : mDataCourtName;
                // read TextUtils.isEmpty(mData.entityName) ? "" : mData.entityName
                mDataEntityName = tvEntityNameEmpty ? "" : mDataEntityName;
        }
        // Bean-only updates; the court text and its label share one visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaseNum, mDataCaseCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourt, mDataCourtName);
            this.tvCourt.setVisibility(tvCourtNameEmptyVisibility);
            this.tvCourtLabel.setVisibility(tvCourtNameEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntityNameDest, mDataEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mDataState);
        }
        // tvEntityNameDest gets its text from the bean under 0x9 but its visibility from uType
        // here, so both masks must stay.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvEntityName.setVisibility(mUTypeEqual1Visibility);
            this.tvEntityNameDest.setVisibility(mUTypeEqual1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLabel, mUTypeEqual1Label);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mDataNameStr);
        }
        // Type text is refreshed only after setType or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mType);
        }
    }
    // dirty flag bits: 0x1 data, 0x2 type, 0x4 uType, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
