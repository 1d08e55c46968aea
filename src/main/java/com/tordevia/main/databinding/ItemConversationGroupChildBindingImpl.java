package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * Child row binding. It matches the government group child except that tvNum keeps no font-scale
 * tag.
 */
public class ItemConversationGroupChildBindingImpl extends ItemConversationGroupChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDel is found by id into slot 6, since no expression binds it.
        sViewsWithIds.put(R.id.ivDel, 6);
    }
    // views
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView4;

    public ItemConversationGroupChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0..5 come from binding tags, and 6 comes from the id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConversationGroupChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must line up with the base constructor order: ivDel, ivState, layoutItem, llEnd,
        // name, tvNum.
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[6]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.ivState.setTag(ivState.getResources().getString(com.tordevia.utils.R.string.common_font_scan_8_10_12));
        this.layoutItem.setTag(null);
        this.llEnd.setTag(null);
        this.mboundView4 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(com.tordevia.utils.R.string.common_font_scan_8_10_12));
        this.name.setTag(name.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        // tvNum only has its marker tag cleared, so it gets no font-scale tag here.
        this.tvNum.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Bean-changed bit, ORed so a pending full invalidate survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The atomic swap lets concurrent setters schedule another pass instead of being lost.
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

        // A null bean yields null text and drawables, colour 0, and a hidden status block and
        // badge.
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
            // Only the 0x20 branch (redNumb non-null) permits unboxing below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanRedNumbNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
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
        if ((dirtyFlags & 0x20L) != 0) {
            // Re-checking null keeps intValue() from throwing.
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
            // An empty or null status hides the status container.
            this.llEnd.setVisibility(((vMStatusTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llEnd, vMStatusBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vMStatusStr);
            this.mboundView4.setTextColor(vMStatusColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vMName);
            this.tvNum.setVisibility(itemBeanRedNumbCompareInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vMFormatNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
