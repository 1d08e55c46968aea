package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * Binds one child row to a ConversationCreateBean: group name, red-number badge, status icon,
 * text, colour and background.
 */
public class ItemConversationGovernmentGroupChildBindingImpl extends ItemConversationGovernmentGroupChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ivDel to slot 6 of the bindings array. It has no binding expression, so it is found
        // by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDel, 6);
    }
    // views
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView4;

    public ItemConversationGovernmentGroupChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0..6) hold every view the layout tags or names. Indices 0..5 come from
        // binding tags, and 6 comes from the id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConversationGovernmentGroupChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: ivDel, ivState, layoutItem, llEnd, name,
        // tvNum. Swapping indices gives a ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[6]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The view tag is replaced with a font-scale string resource, which the font scaling
        // elsewhere reads. Views whose tags were only binding markers get null instead.
        this.ivState.setTag(ivState.getResources().getString(com.tordevia.utils.R.string.common_font_scan_8_10_12));
        this.layoutItem.setTag(null);
        this.llEnd.setTag(null);
        this.mboundView4 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(com.tordevia.utils.R.string.common_font_scan_8_10_12));
        this.name.setTag(name.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNum.setTag(tvNum.getResources().getString(com.tordevia.utils.R.string.common_font_scan_10_12_14));
        setRootTag(root);
        // Queues the first full bind, so the views show the current bean state before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything invalid". executeBindings treats any of bits 0x3 as a
                // full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to swap them, so a
        // concurrent rebind cannot be half-seen.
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
        // Only itemBean is a bindable variable here. Any other id returns false so that generic
        // callers can try elsewhere.
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.ConversationCreateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.ConversationCreateBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x1 marks itemBean changed. It is ORed in, so a pending full invalidate (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically. A setItemBean that arrives during the
        // bind sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.main.bean.ConversationCreateBean itemBean = mItemBean;
        java.lang.String itemBeanStatus = null;
        java.lang.Integer itemBeanRedNumb = null;
        boolean itemBeanRedNumbNotNull = false;
        java.lang.String vMName = null;
        int vMStatusColorRes = 0;
        java.lang.String vMStatusStrRes = null;
        java.lang.String vMFormatNum = null;
        android.graphics.drawable.Drawable vMStatusBgRes = null;
        int itemBeanRedNumbIntValueT0 = 0;
        boolean vMStatusTextUtilsIsEmpty = false;
        java.lang.String vMStatusStr = null;
        android.graphics.drawable.Drawable vMStatusIconRes = null;

        // A null bean leaves every value at its default: null text and drawables, colour 0, llEnd
        // GONE, badge GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean
                    itemBeanRedNumb = itemBean.getRedNumb();
                    itemBeanStatus = itemBean.getStatus();
                }


                // read itemBean.redNumb != null
                itemBeanRedNumbNotNull = itemBeanRedNumb != null;
                // read TextUtils.isEmpty(ItemBean.status)
                vMStatusTextUtilsIsEmpty = android.text.TextUtils.isEmpty(itemBeanStatus);
            // Bits 0x10/0x20 record which branch of the null check on redNumb was taken. Only 0x20
            // lets the code below unbox the value.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanRedNumbNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bits 0x4/0x8 record whether status is empty. They are only bookkeeping, since
            // visibility is set from the boolean directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(vMStatusTextUtilsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (itemBean != null) {
                    // read ItemBean.getStatusIconRes()
                    vMStatusIconRes = itemBean.getStatusIconRes();
                    // read ItemBean.formatNum()
                    vMFormatNum = itemBean.formatNum();
                    // read ItemBean.getStatusStr()
                    vMStatusStr = itemBean.getStatusStr();
                    // read ItemBean.getStatusStrRes()
                    vMStatusStrRes = itemBean.getStatusStrRes();
                    // read ItemBean.getGroupName()
                    vMName = itemBean.getGroupName();
                    // read ItemBean.getStatusColorRes()
                    vMStatusColorRes = itemBean.getStatusColorRes();
                    // read ItemBean.getStatusBgRes()
                    vMStatusBgRes = itemBean.getStatusBgRes();
                }


        }
        // Unboxing is guarded both by the flag and by a fresh null check, so a null redNumb never
        // throws.
        if ((dirtyFlags & 0x20L) != 0) {
            if(itemBeanRedNumb!= null) {
                // read (itemBean.redNumb) > (0)
                itemBeanRedNumbIntValueT0 =(itemBeanRedNumb).intValue();
            }
        }
        int itemBeanRedNumbCompareInt0 = 0;
        boolean itemBeanRedNumbCompare = false;
        if ((dirtyFlags & 0x20L) != 0) {

                // read ((itemBean.redNumb) > (0))
                itemBeanRedNumbCompare = (itemBeanRedNumbIntValueT0) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (itemBean.redNumb != null) && ((itemBean.redNumb) > (0))
                itemBeanRedNumbCompare = itemBeanRedNumbNotNull && itemBeanRedNumbCompare;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanRedNumbCompare) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((itemBean.redNumb != null) && ((itemBean.redNumb) > (0))) ? (View.VISIBLE) : (View.GONE)
                itemBeanRedNumbCompareInt0 = ((itemBeanRedNumbCompare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivState, vMStatusIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivState, vMStatusStrRes);
            this.ivState.setTextColor(vMStatusColorRes);
            // An empty or null status hides the whole status block. A non-empty status shows it.
            this.llEnd.setVisibility(((vMStatusTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llEnd, vMStatusBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vMStatusStr);
            this.mboundView4.setTextColor(vMStatusColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vMName);
            // Visibility is set before the text. Both update on every full pass, even while the
            // badge is hidden.
            this.tvNum.setVisibility(itemBeanRedNumbCompareInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vMFormatNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
