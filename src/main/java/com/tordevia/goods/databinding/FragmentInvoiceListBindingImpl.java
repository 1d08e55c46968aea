/*
 * Concrete binding for fragment_invoice_list that shows an order count and a total price from an
 * InvoiceListViewModel and forwards a click on one text view to the model. Changes arrive three
 * ways: through setVm, or when either of the model's two observables fires. Each of these ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock, re-reads and re-registers only the observables whose masks are hit, then pushes the new
 * text into the views.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class FragmentInvoiceListBindingImpl extends FragmentInvoiceListBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 hold the views with expressions: root, tvPrice, the count text and the
        // clickable text. The id-only views take slots 4 to 6, so mapBindings allocates 7.
        sViewsWithIds.put(R.id.page_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 observes allSelectNumObservable and slot 1 observes
        // allPriceObservable, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // mCallback3 is created before invalidateAll so the first pass can attach it; its source
        // id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but 0x8 is part of masks 0xd, 0xe and 0x8, so a full pass
                // redoes both texts and the click listener.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.tordevia.goods.invoice.vm.InvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.tordevia.goods.invoice.vm.InvoiceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in masks 0xd and 0xe, so both texts refresh from the new model. It is not
            // in 0x8, so the click listener is not set again; the listener reads mVm at click time
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllSelectNumObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmAllPriceObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAllSelectNumObservable(androidx.databinding.ObservableInt VmAllSelectNumObservable, int fieldId) {
        // ObservableInt and ObservableField announce a new value through notifyChange, which uses
        // BR._all, so only that id counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0xd but not in 0xe, so only the count text is rebuilt.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllPriceObservable(androidx.databinding.ObservableField<java.lang.String> VmAllPriceObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe, so only the price text is reread.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmAllSelectNumObservableInt0 = null;
        java.lang.String VmAllPriceObservableGet = null;
        com.tordevia.goods.invoice.vm.InvoiceListViewModel vm = mVm;
        androidx.databinding.ObservableInt VmAllSelectNumObservable = null;
        int VmAllSelectNumObservableInt = 0;
        androidx.databinding.ObservableField<java.lang.String> VmAllPriceObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is count change 0x1, new model 0x4 and full refresh 0x8. With no model
                // the count is 0; a count of 3 yields the first literal, 3 and the second literal
                // joined into one string.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm != null ? vm.allSelectNumObservable : null
                        VmAllSelectNumObservable = ((vm) != null) ? vm.getAllSelectNumObservable() : null;
                        // Registering slot 0 moves the listener onto the current observable and
                        // off any previous one; a null observable just unregisters.
                        updateRegistration(0, VmAllSelectNumObservable);


                        // read vm.allSelectNumObservable.get()
                        VmAllSelectNumObservableInt = (VmAllSelectNumObservable != null) ? VmAllSelectNumObservable.get() : 0;
                    // read ("共") + (vm.allSelectNumObservable.get())
                    VmAllSelectNumObservableInt0 = ("共") + (VmAllSelectNumObservableInt);
                    // read (("共") + (vm.allSelectNumObservable.get())) + ("个订单")
                    VmAllSelectNumObservableInt0 = (VmAllSelectNumObservableInt0) + ("个订单");
                }
                // Mask 0xe is price change 0x2, new model 0x4 and full refresh 0x8; a null model
                // or a null value leaves the price text null.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm != null ? vm.allPriceObservable : null
                        VmAllPriceObservable = ((vm) != null) ? vm.getAllPriceObservable() : null;
                        updateRegistration(1, VmAllPriceObservable);


                        // read vm.allPriceObservable.get()
                        VmAllPriceObservableGet = (VmAllPriceObservable != null) ? VmAllPriceObservable.get() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips setText when the content is unchanged, so a rebind with the same
            // count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmAllSelectNumObservableInt0);
        }
        // The listener is set only on a full refresh, because the listener object never changes
        // and resolves the model only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, VmAllPriceObservableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordevia.goods.invoice.vm.InvoiceListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3 is this class's only listener; with no model
        // the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.allSelectNumObservable
        flag 1 (0x2L): vm.allPriceObservable
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
