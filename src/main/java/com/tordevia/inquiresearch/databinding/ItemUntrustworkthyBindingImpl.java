/*
 * Fills the list item's views from the bound Untrustworthy record, the type string and uType. The
 * setters and invalidateAll set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits and updates only the views tied to the changed inputs. Bit 0x1
 * is data, 0x2 is type, 0x4 is uType and 0x8 is a full refresh, so each mask in executeBindings is
 * one variable's bit plus 0x8. The constructor maps the inflated views, gives them tags and calls
 * invalidateAll, so the first binding pass fills every view.
 */
package com.tordevia.inquiresearch.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.bean.Untrustworthy;

public class ItemUntrustworkthyBindingImpl extends ItemUntrustworkthyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 8, 9 and 10 to the views that have ids but no bound expression, so mapBindings
     * still finds them for the fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor then narrows it to 0x8 through invalidateAll.
     * The field is guarded by this object's lock because the setters and executeBindings can run
     * at different times.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tordevia.inquiresearch.R.id.tvTypeLabel, 8);
        sViewsWithIds.put(com.tordevia.inquiresearch.R.id.tvStatusLabel, 9);
        sViewsWithIds.put(com.tordevia.inquiresearch.R.id.tvDetail, 10);
    }

    public ItemUntrustworkthyBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Eleven slots, one for each view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemUntrustworkthyBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The bindings indexes are not in field order: index 5 is tvCourt, 4 is tvCourtLabel, 3 is
        // tvName and 2 is tvNameLabel. Each index must match the slot that mapBindings gave that
        // view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the tag on layoutItem, and the lines below replace the other views' tags with
        // string resources from the utils module.
        this.layoutItem.setTag(null);
        this.tvCaseNum.setTag(tvCaseNum.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCourt.setTag(tvCourt.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvCourtLabel.setTag(tvCourtLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvName.setTag(tvName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNameLabel.setTag(tvNameLabel.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvStatus.setTag(tvStatus.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        // Records this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled binding pass covers all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any pending bits with 0x8,
                // which all three masks in executeBindings match.
                mDirtyFlags = 0x8L;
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
        if (BR.data == variableId) {
            setData((Untrustworthy) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.uType == variableId) {
            setUType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Untrustworthy Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setUType(@Nullable Integer UType) {
        this.mUType = UType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Untrustworthy data = mData;
        String type = mType;
        Integer uType = mUType;
        String nameLabelText = null;
        String dataEntityName = null;
        String dataCaseCode = null;
        String dataStatus = null;
        String dataCourtName = null;
        String statusText = null;
        boolean statusEmpty = false;
        boolean courtNameEmpty = false;
        boolean entityNameEmpty = false;
        boolean isPerson = false;
        int courtVisibility = 0;

        // Runs when data changed or on a full refresh. With data null, all four strings stay null
        // and count as empty.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.caseCode
                    dataCaseCode = data.getCaseCode();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.court_name
                    dataCourtName = data.getCourtName();
                    // read data.entity_name
                    dataEntityName = data.getEntityName();
                }

                // read TextUtils.isEmpty(data.status)
                statusEmpty = TextUtils.isEmpty(dataStatus);
                // read TextUtils.isEmpty(data.court_name)
                courtNameEmpty = TextUtils.isEmpty(dataCourtName);
                // read TextUtils.isEmpty(data.entity_name)
                entityNameEmpty = TextUtils.isEmpty(dataEntityName);
            if((dirtyFlags & 0x9L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(courtNameEmpty) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(entityNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(data.court_name) ? View.GONE : View.VISIBLE
                courtVisibility = ((courtNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs when uType changed or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // a uType of 1 selects the person label, anything else the company label
                isPerson = ViewDataBinding.safeUnbox(uType) == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(isPerson) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Reads the label through tvNameLabel's resources, so the text follows that view's
                // configuration.
                nameLabelText = tvNameLabel.getResources().getString((isPerson ? com.tordevia.inquiresearch.R.string.result_label_per : com.tordevia.inquiresearch.R.string.result_label_cpy));
        }

        // Replaces a null status, court name or entity name with "", so a reused item shows blank
        // text instead of keeping old text. caseCode is passed on unchanged, so it may still be
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read TextUtils.isEmpty(data.status) ? "" : data.status
                statusText = ((statusEmpty) ? ("") : (dataStatus));
                // read TextUtils.isEmpty(data.court_name) ? "" : data.court_name
                dataCourtName = ((courtNameEmpty) ? ("") : (dataCourtName));
                // read TextUtils.isEmpty(data.entity_name) ? "" : data.entity_name
                dataEntityName = ((entityNameEmpty) ? ("") : (dataEntityName));
        }

        // Each view is written only when its input bit or the full-refresh bit is set, so a change
        // to type alone touches only tvType.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCaseNum, dataCaseCode);
            TextViewBindingAdapter.setText(this.tvCourt, dataCourtName);
            this.tvCourt.setVisibility(courtVisibility);
            this.tvCourtLabel.setVisibility(courtVisibility);
            TextViewBindingAdapter.setText(this.tvName, dataEntityName);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvNameLabel, nameLabelText);
        }
        // 0xa is the type bit plus the full-refresh bit, and type is shown as given, null
        // included.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvType, type);
        }
    }
}
