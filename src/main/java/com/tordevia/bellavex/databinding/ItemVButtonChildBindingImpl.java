/*
 * Fills a button-child row from a ButtonContent bean: an icon image, a name line, a secondary line
 * and a gray layout. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads name, vice_name, icon and isSetGray, derives
 * three visibilities, and then pushes text, image and visibility onto the views. An empty text
 * hides its own line, and the gray layout shows only when isSetGray is true.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVButtonChildBindingImpl extends ItemVButtonChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills five slots: root 0, icon 1, name 2, secondary text 3
        // and gray layout 4.
        sViewsWithIds = null;
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inner views kept here because the base class exposes only the root and the gray layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVButtonChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVButtonChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags these views carried for mapping; the three inner views then get
        // string-resource tags instead.
        this.clRoot.setTag(null);
        this.layoutItemGray.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(mboundView1.getResources().getString(com.tordevia.utils.R.string.common_image_scan_28_34_37));
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(mboundView2.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(com.tordevia.utils.R.string.common_font_scan_10_12_14));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls under the 0x3 mask in executeBindings, which forces a full pass with
                // the current bean, null included.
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

    /**
     * Only id 28 is handled; other ids return false untouched, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: itemBean variable id
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MsgContent.ButtonContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.common.bean.MsgContent.ButtonContent ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // ORs, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear under the lock; a setter called mid-pass marks bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanViceName = null;
        // These defaults are what a null bean produces: no strings and not gray.
        boolean itemBeanIsSetGray = false;
        boolean itemBeanViceNameNullItemBeanViceName = false;
        java.lang.String itemBeanName = null;
        com.tordevia.common.bean.MsgContent.ButtonContent itemBean = mItemBean;
        int layoutItemGrayVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itemBeanIcon = null;
        boolean itemBeanNameNullItemBeanName2 = false;
        int mboundView3ViewGONEViewVISIBLE = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;
        boolean itemBeanViceNameNullItemBeanViceNameInt81 = false;
        boolean itemBeanNameNullItemBeanNameInt161 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every read, so both texts stay null and isSetGray stays false.
                if (itemBean != null) {
                    // read itemBean.vice_name
                    itemBeanViceName = itemBean.getVice_name();
                    // read itemBean.isSetGray()
                    itemBeanIsSetGray = itemBean.isSetGray();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.icon
                    itemBeanIcon = itemBean.getIcon();
                }
            // TextUtils.isEmpty counts null as empty, so a missing name or vice_name hides its
            // line just as an empty string does. isSetGray alone chooses the gray layout's
            // visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsSetGray) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemBean.vice_name)
                itemBeanViceNameNullItemBeanViceName = android.text.TextUtils.isEmpty(itemBeanViceName);


                // read TextUtils.isEmpty(itemBean.name)
                itemBeanNameNullItemBeanName2 = android.text.TextUtils.isEmpty(itemBeanName);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemBeanViceNameNullItemBeanViceName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemBeanNameNullItemBeanName2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(itemBean.vice_name) ? View.GONE : View.VISIBLE
                itemBeanViceNameNullItemBeanViceNameInt81 = (itemBeanViceNameNullItemBeanViceName) ? (true) : (false);
            // read itemBean.isSetGray() ? View.VISIBLE : View.GONE
            layoutItemGrayVisibilityViewGONEViewVISIBLE = ((itemBeanIsSetGray) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(itemBean.name) ? View.GONE : View.VISIBLE
                itemBeanNameNullItemBeanNameInt161 = (itemBeanNameNullItemBeanName2) ? (true) : (false);


                // read TextUtils.isEmpty(itemBean.vice_name) ? View.GONE : View.VISIBLE
                mboundView3ViewGONEViewVISIBLE = ((itemBeanViceNameNullItemBeanViceNameInt81) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(itemBean.name) ? View.GONE : View.VISIBLE
                mboundView2ViewGONEViewVISIBLE = ((itemBeanNameNullItemBeanNameInt161) ? (true) : (false)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: name "Pay", vice_name "" and isSetGray true give a VISIBLE name line showing
        // "Pay", a GONE secondary line and a VISIBLE gray layout. A null bean makes all three
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutItemGray.setVisibility(layoutItemGrayVisibilityViewGONEViewVISIBLE);
            // A null bean sends a null URL to the loadImageUrl adapter.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.mboundView1, itemBeanIcon);
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanViceName);
            this.mboundView3.setVisibility(mboundView3ViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
