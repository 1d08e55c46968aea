/*
 * Binds a HomeMsgBean chat message to a text-message row. It shows or hides the deep-think panel
 * and fills its text, and it colors, backs and aligns the message bubble by whether the message is
 * the user's own. The constructor collects the inflated views into an array, hands them to the
 * parent binding and marks everything dirty. setItemBean stores the bean and sets a dirty bit.
 * executeBindings later reads and clears the dirty bits under the object lock and pushes the
 * bean's values onto the views, so every read or write of the shared dirty-bit field holds that
 * lock.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemMsgTextBindingImpl extends ItemMsgTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutShow, 6);
        sViewsWithIds.put(R.id.ivDeepOpen, 7);
        sViewsWithIds.put(R.id.deepThinkContent, 8);
        sViewsWithIds.put(R.id.vHeight, 9);
        sViewsWithIds.put(R.id.tvGeneration, 10);
        sViewsWithIds.put(R.id.msgLayoutEvent, 11);
        sViewsWithIds.put(R.id.vLine, 12);
        sViewsWithIds.put(R.id.ivCopy, 13);
        sViewsWithIds.put(R.id.ivPraise, 14);
        sViewsWithIds.put(R.id.ivRepeat, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.ivAttach, 17);
        sViewsWithIds.put(R.id.layoutFileAttach, 18);
        sViewsWithIds.put(R.id.ivFile, 19);
        sViewsWithIds.put(R.id.tvFileName, 20);
    }
    /**
     * Holds the root LinearLayout from slot 0, which the parent class has no field for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMsgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 used by the
        // static map and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMsgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects, in the parent's parameter order,
        // so a layout whose view at a slot has another type fails here with ClassCastException;
        // the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[13]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[14]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[15]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Each bound view's binding tag is cleared once the view has been captured.
        this.layoutAttach.setTag(null);
        this.layoutDeepContent.setTag(null);
        this.layoutMsgTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the other bound views, these two text views get a string resource as their tag
        // instead of null, so any code reading their tags sees that string.
        this.tvDeepContent.setTag(this.tvDeepContent.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.tvMsgContent.setTag(this.tvMsgContent.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        setRootTag(root);
        // The flag field starts with every bit set, and invalidateAll narrows it to 0x2, which
        // still counts as pending, so the first pass fills all views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assigning it drops older bits, which loses nothing
                // because executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28, the item bean, is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException from the cast.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.HomeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.HomeMsgBean ItemBean) {
        // Bit 0x1 marks the bean as changed, and notifyPropertyChanged(28) tells listeners on this
        // binding that the bean property changed before a rebind is scheduled.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItemBean that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBeanIsShowDeep = 0;
        java.lang.String itemBeanXMLMsgDeepTextContent = null;
        int itemBeanIsSelf = 0;
        com.tordevia.common.bean.HomeMsgBean itemBean = mItemBean;
        int tvMsgContentTextColor = 0;
        android.graphics.drawable.Drawable layoutMsgTxtBackground = null;
        java.lang.String layoutGravity = null;
        int layoutDeepContentVisibility = 0;
        boolean itemBeanIsSelfInt1 = false;
        boolean itemBeanIsShowDeepInt1 = false;

        // Runs when the bean changed (0x1) or a full refresh was asked for (0x2); with a null
        // bean, isShowDeep and isSelf stay 0 and the deep text stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.XMLMsgDeepTextContent
                    itemBeanXMLMsgDeepTextContent = itemBean.getXMLMsgDeepTextContent();
                    // read itemBean.isShowDeep
                    itemBeanIsShowDeep = itemBean.isShowDeep();
                    // read itemBean.isSelf
                    itemBeanIsSelf = itemBean.getIsSelf();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsShowDeep == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsSelf == 1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemBean.isShowDeep == 1
                itemBeanIsShowDeepInt1 = (itemBeanIsShowDeep) == (1);


                // read itemBean.isSelf == 1
                itemBeanIsSelfInt1 = (itemBeanIsSelf) == (1);
                // isShowDeep == 1 makes the deep-think panel VISIBLE; any other value, including 0
                // from a null bean, gives GONE.
                if (itemBeanIsShowDeepInt1) {
                    layoutDeepContentVisibility = android.view.View.VISIBLE;
                }
                else {
                    layoutDeepContentVisibility = android.view.View.GONE;
                }

                // read getColorFromResource(tvMsgContent, itemBean.isSelf == 1 ? R.color.white : R.color.black_333)
                tvMsgContentTextColor = getColorFromResource(tvMsgContent, itemBeanIsSelfInt1?R.color.white:R.color.black_333);
                // read AppCompatResources.getDrawable(layoutMsgTxt.getContext(), itemBean.isSelf == 1 ? R.drawable.bg_msg_self : R.drawable.bg_msg_self_no)
                layoutMsgTxtBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutMsgTxt.getContext(), itemBeanIsSelfInt1?com.tordevia.bellavex.R.drawable.bg_msg_self:com.tordevia.bellavex.R.drawable.bg_msg_self_no);
                // read itemBean.isSelf == 1 ? "end" : "start"
                layoutGravity = itemBeanIsSelfInt1?"end":"start";
        }
        // Example: isSelf 1 gives white text, the bg_msg_self background and "end" gravity; isSelf
        // 0, isSelf 2 or a null bean gives black_333 text, bg_msg_self_no and "start".
        if ((dirtyFlags & 0x3L) != 0) {

            // The attach row and the bubble share one gravity value, so attachments line up on the
            // same side as their message.
            com.tordevia.base.ext.ViewExtKt.setLayoutGravity(this.layoutAttach, layoutGravity);
            this.layoutDeepContent.setVisibility(layoutDeepContentVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMsgTxt, layoutMsgTxtBackground);
            com.tordevia.base.ext.ViewExtKt.setLayoutGravity(this.layoutMsgTxt, layoutGravity);
            // The deep-think text is written even when the panel is GONE, so it is already in
            // place if isShowDeep later becomes 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeepContent, itemBeanXMLMsgDeepTextContent);
            this.tvMsgContent.setTextColor(tvMsgContentTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
