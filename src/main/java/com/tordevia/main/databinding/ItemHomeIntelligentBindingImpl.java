/*
 * Fills in ItemHomeIntelligentBinding for one form of the layout. Here tvType's text follows the
 * bean's name, and the other views are only found by id. State moves through mDirtyFlags:
 * setItemBean stores the bean and sets 0x1, invalidateAll replaces the flags with 0x2, and both
 * request a rebind. executeBindings takes and clears the flags under the instance lock, then
 * writes the name, or null, into tvType whenever either bit was set. setVariable is the untyped
 * route into setItemBean for BR.itemBean.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * Binding for the base variant of the intelligent item layout. Only the tvType text is
 * bound, from itemBean's name.
 */
public class ItemHomeIntelligentBindingImpl extends ItemHomeIntelligentBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot indexes in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding expression go in slots 2 and up. Slots 0 and 1 are the
        // root layout and tvType.
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }

    public ItemHomeIntelligentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots must cover every index cast below (0..3). Adding a view here without raising
        // the count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The root ConstraintLayout from slot 0 is passed as layoutItem, so layoutItem and the root
     * view are the same object.
     */
    private ItemHomeIntelligentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag marks layoutItem as handled, so the binding tag is not read again.
        this.layoutItem.setTag(null);
        // tvType's tag holds a font-scale resource string in place of a binding tag. It is set
        // after the super constructor so the field is already assigned.
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_18_20_22));
        // Links the root view back to this binding.
        setRootTag(root);
        // This sets flag 1 so the first executeBindings writes tvType even if no bean was ever
        // set.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The constructor calls this last, after the views and tags are ready.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending itemBean flag is folded into a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row can end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemBean is accepted. Any other id returns false and changes nothing. A value of the
     * wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            // Goes through setItemBean so the dirty bit, the property notification and the rebind
            // happen just as for a direct call.
            setItemBean((com.tordevia.main.bean.HomeModuleBean.ModuleBean) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and a stored null later clears tvType. The field is written outside the
     * lock; only the flag update is synchronized.
     */
    public void setItemBean(@Nullable com.tordevia.main.bean.HomeModuleBean.ModuleBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0 marks itemBean dirty. A later executeBindings sees 0x1 in the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.itemBean on this binding hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Reads the bean only when bit 0x1 or 0x2 was set. With flags 0, nothing is written and tvType
     * keeps its current text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A change made during binding sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so both checks below see the same object even if
        // setItemBean runs meanwhile.
        com.tordevia.main.bean.HomeModuleBean.ModuleBean itemBean = mItemBean;
        // Stays null unless a flag is set and a bean exists. For example, flags 0x1 with a bean
        // named "Lights" gives "Lights".
        java.lang.String itemBeanName = null;

        // Mask 0x3 covers both the itemBean change and a full invalidate. For example, flags 0x2
        // with a null bean still pass.
        if (((dirtyFlags & 0x3L) != 0) && (itemBean != null)) {
            // read itemBean.name
            itemBeanName = itemBean.getName();
        }
        // This check is independent of the bean, so a pass caused by either bit always writes
        // tvType.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean writes null, which clears tvType rather than leaving stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
