/*
 * A second implementation of ItemPointExchangeBinding whose slot mapping and bound values match
 * ItemPointExchangeBindingImpl step for step: a rounded icon, the name, a points text and a
 * remaining-count text, all from a NumberListBean. Dirty bit 0x1 comes from setData and bit 0x2
 * from invalidateAll; both schedule a rebind, and executeBindings consumes the bits under the lock
 * before updating the views. The bean is never observed, so a change inside it needs another
 * setData or invalidateAll to appear. The two classes share no code, so an edit to one does not
 * reach the other.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ItemPointExchangeBindingSw720dpImpl extends ItemPointExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The same slot scheme applies: rtv_convert is found by id into slot 5, and the remaining
        // views are found by tag into slots 0 to 4.
        sViewsWithIds.put(R.id.rtv_convert, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPointExchangeBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root, the four tagged views and rtv_convert.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPointExchangeBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable locals (0), slot 1 maps to rivImg, 5 to rtvConvert, 3 to tvContent, 2
        // to tvName and 4 to tvNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tags are cleared now that the array is filled; rtvConvert is skipped because
        // it was found by id.
        this.mboundView0.setTag(null);
        this.rivImg.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Runs a full pass up front, so the row shows its default texts before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask so that only 0x2 remains, which executeBindings treats
                // like the bean bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing.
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
        // The bean is stored with no listener, so later changes inside it are not tracked.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot under the lock lets a concurrent setData set its bit again after
            // this clear, so its change is not lost.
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

        // A null data leaves integral and surplus_quantity at 0 and the name and URL null, yet the
        // texts below are still built.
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


                // Example: an integral of 45 gives 45积分.
                javaLangStringDataIntegral = dataIntegral + "积分";


                // With a surplus_quantity of 0 this yields 可兑换次数：0 and, after the next step,
                // 可兑换次数：0次.
                javaLangStringDataSurplusQuantity = "可兑换次数：" + dataSurplusQuantity;


                javaLangStringDataSurplusQuantityJavaLangStringCi = javaLangStringDataSurplusQuantity + "次";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments use icon_contract_empty, and 5 is passed as given; the URL
            // may be null.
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
