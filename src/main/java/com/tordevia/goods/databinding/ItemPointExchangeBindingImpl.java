/*
 * Fills one point-exchange row from a NumberListBean: an icon loaded with rounded corners, the
 * name, a points total and a remaining-count line. setData stores the bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings then snapshots and clears
 * the flags and writes all four views. No listener is placed on the bean, so edits made to it
 * after setData appear only after another setData or an invalidateAll.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ItemPointExchangeBindingImpl extends ItemPointExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rtv_convert is the one view matched by id and lands in slot 5 of the 6-slot array; slots
        // 0 to 4 are found through their tags.
        sViewsWithIds.put(R.id.rtv_convert, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable locals. Array slots 1, 5, 3, 2 and 4 become rivImg, rtvConvert,
        // tvContent, tvName and tvNum, in the superclass constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags read by mapBindings are cleared here; rtvConvert was matched by id rather than
        // by tag, so it is left alone.
        this.mboundView0.setTag(null);
        this.rivImg.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Forces a first full pass before any bean arrives, showing 0 in both number texts and no
        // name.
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
        if (BR.data == variableId) {
            setData((com.tordevia.goods.point.bean.NumberListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordevia.goods.point.bean.NumberListBean Data) {
        // The bean is stored without any listener registration, so only this method sets the bean
        // bit.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No locals are registered, so the base class has no bean change to route here and every
        // call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a setData racing with the
            // updates below keeps its bit set for the next pass.
            mDirtyFlags = 0;
        }
        int dataIntegral = 0;
        java.lang.String dataName = null;
        int dataSurplusQuantity = 0;
        java.lang.String javaLangStringDataSurplusQuantityJavaLangStringCi = null;
        java.lang.String dataIconUrl = null;
        com.tordevia.goods.point.bean.NumberListBean data = mData;
        java.lang.String javaLangStringDataIntegral = null;
        java.lang.String javaLangStringDataSurplusQuantity = null;

        // Either bit in 0x3 recomputes everything; when data is null the int values stay 0 and the
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.name
                    dataName = data.getName();
                    // read data.surplus_quantity
                    dataSurplusQuantity = data.getSurplus_quantity();
                    // read data.iconUrl
                    dataIconUrl = data.getIconUrl();
                }


                // Example: an integral of 120 gives 120积分.
                javaLangStringDataIntegral = dataIntegral + "积分";


                // The remaining-count text is built in two concatenations: a surplus_quantity of 2
                // gives 可兑换次数：2 here and 可兑换次数：2次 after the next step.
                javaLangStringDataSurplusQuantity = "可兑换次数：" + dataSurplusQuantity;


                javaLangStringDataSurplusQuantityJavaLangStringCi = javaLangStringDataSurplusQuantity + "次";
        }
        // The views are touched only when a bit in 0x3 was set; a pass with no dirty bits leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same empty-icon drawable goes into both trailing drawable arguments, and 5 is
            // passed on unchanged; a null dataIconUrl is still handed to loadCornerUrl.
            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.rivImg, dataIconUrl, 5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rivImg.getContext(), R.drawable.icon_contract_empty), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rivImg.getContext(), R.drawable.icon_contract_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringDataSurplusQuantityJavaLangStringCi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringDataIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
