/*
 * Binds one invoice-order row: a tick image, a product image and five text views, all fed from an
 * InvoiceOrderBean. setData stores the bean, listens to it and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings later takes and clears
 * mDirtyFlags under the lock and pushes the bean's values into the views. When the bean reports a
 * change to all its properties, onFieldChange sets bit 0x1 again, so the row refreshes without a
 * new setData call.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ItemInvoiceOrderBindingImpl extends ItemInvoiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only container is matched by its id, and it takes slot 8 of the 9-slot array;
        // mapBindings fills slots 0 to 7 from the tags the layout gives those views.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemInvoiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 7 for tagged views plus slot 8 for
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals; slot 0 is the bean registered in setData. Array
        // slots 1, 8 and 4 become cbCheck, container and ivImage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Once mapBindings has filled the array the tags are no longer needed, so they are
        // cleared; container is not cleared because it was matched by id, not by tag.
        this.cbCheck.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so every view is written even before setData runs, with the
        // values left at their null or false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit; executeBindings
                // tests 0x1 and 0x2 together through 0x3, so both bits have the same effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData, a bean change or invalidateAll, means the views
            // still show older values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.data == variableId) {
            setData((com.tordevia.goods.invoice.bean.InvoiceOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordevia.goods.invoice.bean.InvoiceOrderBean Data) {
        // Registering before the assignment moves the listener in local slot 0 from the old bean
        // to the new one; a null bean just drops the old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that data changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.tordevia.goods.invoice.bean.InvoiceOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.tordevia.goods.invoice.bean.InvoiceOrderBean Data, int fieldId) {
        // Only a change reported for all fields (BR._all) marks the row dirty. A notification
        // naming a single property returns false and triggers no rebind, so the row refreshes only
        // when the bean notifies with _all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setData that arrives during
            // the view updates below sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.Integer dataGoodsNum = null;
        java.lang.String dataGoodsImage = null;
        java.lang.String dataInvoiceStatusText = null;
        java.lang.String dataPayTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsChecked = false;
        android.text.SpannableStringBuilder dataGoodsPriceDesc = null;
        java.lang.String javaLangStringDataGoodsNum = null;
        java.lang.String javaLangStringDataGoodsNumJavaLangStringShangPin = null;
        com.tordevia.goods.invoice.bean.InvoiceOrderBean data = mData;

        // Either bit in 0x3 recomputes every value. With a null bean the locals keep their
        // defaults: null texts and an unchecked state.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.goods_name
                    dataGoodsName = data.getGoods_name();
                    // read data.goods_num
                    dataGoodsNum = data.getGoods_num();
                    // read data.goods_image
                    dataGoodsImage = data.getGoods_image();
                    // read data.invoiceStatusText
                    dataInvoiceStatusText = data.getInvoiceStatusText();
                    // read data.pay_time
                    dataPayTime = data.getPay_time();
                    // read data.isChecked()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsChecked = data.isChecked();
                    // read data.goodsPriceDesc
                    dataGoodsPriceDesc = data.getGoodsPriceDesc();
                }


                // The count is wrapped between the fixed prefix here and the suffix added in the
                // next step; a goods_num of 3 ends up as 共3件商品.
                javaLangStringDataGoodsNum = "共" + dataGoodsNum;


                javaLangStringDataGoodsNumJavaLangStringShangPin = javaLangStringDataGoodsNum + "件商品";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cbCheck is an ImageView, so the checked state reaches it through setViewSelected
            // from the base ext helpers.
            com.tordevia.base.ext.ViewExtKt.setViewSelected(this.cbCheck, androidxDatabindingViewDataBindingSafeUnboxDataIsChecked);
            // loadUrl receives the image URL with both of its trailing arguments passed as null.
            com.tordevia.base.ext.ImageExtKt.loadUrl(this.ivImage, dataGoodsImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInvoiceStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringDataGoodsNumJavaLangStringShangPin);
            // goodsPriceDesc is a SpannableStringBuilder, so any spans it carries are shown in the
            // price view as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGoodsPriceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
