/*
 * Binds one row of a FbwPersonalBean into an image, a title, an icon-font view and a divider line.
 * setData marks bit 0x1 and invalidateAll marks 0x2, and each requests a rebind. executeBindings
 * swaps the bits out under the lock. If either was set, it reads res, title, isRight and isDivider
 * from the bean and applies the image source, the text and four visibilities together. The bean is
 * not observed, so editing its fields shows nothing until setData or invalidateAll runs again.
 * Slots and bit meanings match ItemCommonPersonalBindingSw720dpImpl.
 */
package com.tordevia.login.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.ext.ImageExtKt;
import com.tordevia.login.BR;

/**
 * Same bindings as ItemCommonPersonalBindingImpl, for the layout-sw720dp-land variant of
 * item_common_personal; both keep the same slots and dirty bits.
 */
public class ItemCommonPersonalBindingSw720dpLandImpl extends ItemCommonPersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3, the icon-font view whose visibility follows isRight; only this binding reaches it.
     */
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView3;

    public ItemCommonPersonalBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, matching bindings[0] to bindings[4] used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonPersonalBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle. Slots 1, 2 and 4 are handed
        // to the base class as ivImg, tvName and viewLine.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then sets the root's tag.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // The first pass runs with data still null, so ivImg shows source 0 while tvName, the icon
        // view and viewLine are GONE until setData supplies a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 guard in executeBindings, so invalidating refreshes
                // every view just as setData does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits count; there are no contained bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.tordevia.login.mine.bean.FbwPersonalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordevia.login.mine.bean.FbwPersonalBean Data) {
        // Stored before bit 0x1 is set, so the rebind reads this bean; null is allowed and falls
        // back to the defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked block keeps a setData made during the pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.tordevia.login.mine.bean.FbwPersonalBean data = mData;
        // data.res
        java.lang.Integer dataRes = null;
        // data.title
        java.lang.String dataTitle = null;
        // data.res unboxed
        int dataResUnboxed = 0;

        // Each remains 0 (View.VISIBLE) only when neither 0x1 nor 0x2 is set, and then none of
        // them is written to a view.
        int dataIsRightViewVISIBLEViewGONE = 0;
        int dataResEquals1ViewGONEViewVISIBLE = 0;
        int dataTitleEmptyViewGONEViewVISIBLE = 0;
        int dataIsDividerViewVISIBLEViewGONE = 0;

        // When data is null, every field keeps its default: res 0, title null, isRight and
        // isDivider false.
        if ((dirtyFlags & 0x3L) != 0) {
                // data.isRight
                boolean dataIsRight = false;
                // data.isDivider
                boolean dataIsDivider = false;

                // Example: res -1, title "", isRight false and isDivider true give ivImg GONE,
                // tvName GONE, the icon view GONE and viewLine VISIBLE.
                if (data != null) {
                    // read data.res
                    dataRes = data.getRes();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isRight
                    dataIsRight = data.isRight();
                    // read data.isDivider
                    dataIsDivider = data.isDivider();
                }

            // Bits 0x4 to 0x200 record which branch was taken; nothing in this class reads them
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsRight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsDivider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null res unboxes to 0, so ivImg stays VISIBLE and loadSource gets 0; only a
                // res of exactly -1 hides the image.
                dataResUnboxed = ViewDataBinding.safeUnbox(dataRes);
                // read TextUtils.isEmpty(data.title)
                boolean dataTitleEmpty = TextUtils.isEmpty(dataTitle);
                // read data.isRight ? View.VISIBLE : View.GONE
                dataIsRightViewVISIBLEViewGONE = ((dataIsRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isDivider ? View.VISIBLE : View.GONE
                dataIsDividerViewVISIBLEViewGONE = ((dataIsDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null title hides tvName completely (GONE) rather than showing an
                // empty line.
                if(dataTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read data.res == -1
                boolean dataResEquals1 = dataResUnboxed == -1;
                // read TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
                dataTitleEmptyViewGONEViewVISIBLE = ((dataTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataResEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.res == -1 ? View.GONE : View.VISIBLE
                dataResEquals1ViewGONEViewVISIBLE = ((dataResEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // loadSource runs even when res is -1, so it receives -1 while the image view is
            // hidden.
            ImageExtKt.loadSource(this.ivImg, dataResUnboxed);
            this.ivImg.setVisibility(dataResEquals1ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dataIsRightViewVISIBLEViewGONE);
            // setText leaves the view alone when the new text equals the current one, so rebinding
            // the same title changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
            // Applied after the text, so a title that turned empty is written and hidden in one
            // pass.
            this.tvName.setVisibility(dataTitleEmptyViewGONEViewVISIBLE);
            this.viewLine.setVisibility(dataIsDividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): data.isRight ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isRight ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.res == -1 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.res == -1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.isDivider ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.isDivider ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
