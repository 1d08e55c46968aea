/*
 * Concrete binding for the contract form layout. The constructor maps ten views in one pass,
 * passes nine of them to the parent, sets the single dirty flag and requests a rebind. The only
 * binding work is setNavChannelCheck(navBar, true), run by executeBindings when that flag is set,
 * which happens after construction and after each invalidateAll. The flags are read and written
 * under a lock on the binding itself.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;

public class ActivityFbwContractBindingImpl extends ActivityFbwContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because the root takes slot 0 and navBar, found by its tag,
        // takes slot 1.
        sViewsWithIds.put(R.id.rlvNeed, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_business, 5);
        sViewsWithIds.put(R.id.layoutCity, 6);
        sViewsWithIds.put(R.id.tvCityInfo, 7);
        sViewsWithIds.put(R.id.ret_content, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFbwContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, navBar, and the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFbwContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: etBusiness comes from slot
        // 5, etName from 3 and etPhone from 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to locate navBar.
        this.navBar.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass can reach navBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings tests, replacing any earlier value.
                mDirtyFlags = 0x1L;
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
            // The layout has no variables; nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without this bit, for example on a pass with no invalidation, navBar is left alone.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
