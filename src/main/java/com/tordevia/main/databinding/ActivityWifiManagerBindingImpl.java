/*
 * Binds three nullable Boolean variables, enable, isLand and isLoading, to a Wi‑Fi screen layout.
 * enable shows or hides the container row, isLand sets the wifi icon's left margin, and isLoading
 * shows or hides the Lottie animation. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step and touches only the views whose inputs changed. invalidateAll sets bit 0x8,
 * which every view check also matches, so the first pass after construction applies all three
 * values.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ActivityWifiManagerBindingImpl extends ActivityWifiManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4–8 of the bindings array are filled by these ids; slots 0–3 hold the root,
        // iconWifi, llContainer and the animation view, which the constructor casts from the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_switch, 5);
        sViewsWithIds.put(R.id.wifi_switch, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ActivityWifiManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8 as indexed in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWifiManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because none of the three variables is observed; each
        // cast must match the slot set in sViewsWithIds, e.g. slot 5 is the switch row and slot 6
        // the Switch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconWifi.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter is called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x8 alone is enough because every mask in
     * executeBindings (0x9, 0xa, 0xc) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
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
     * Dispatches by BR id; a non-Boolean value for one of the three ids fails the cast with
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enable == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (BR.isLand == variableId) {
            setIsLand((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before taking the lock, marks bit 0x1 and notifies observers of BR.enable;
     * the requested rebind is what eventually runs executeBindings.
     */
    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }
    /**
     * Same pattern as setEnable, using bit 0x2.
     */
    @Override
    public void setIsLand(@Nullable java.lang.Boolean IsLand) {
        this.mIsLand = IsLand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLand);
        super.requestRebind();
    }
    /**
     * Same pattern as setEnable, using bit 0x4.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change is ever
     * handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so all three views are updated from one snapshot.
        java.lang.Boolean Enable = mEnable;
        java.lang.Boolean IsLand = mIsLand;
        java.lang.Boolean IsLoading = mIsLoading;

        int isLandMargin = 0;
        int enableVisibility = 0;
        int isLoadingVisibility = 0;
        boolean safeUnboxIsLand = false;
        boolean safeUnboxEnable = false;
        boolean safeUnboxIsLoading = false;

        // safeUnbox turns a null Boolean into false, so a null enable hides the container with
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(Enable)
                    safeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(Enable);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxEnable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Enable ? View.VISIBLE : View.GONE
                    enableVisibility = ((safeUnboxEnable) ? (View.VISIBLE) : (View.GONE));
            }
        // Example: isLand true gives a left margin of 50, false or null gives 80; top, right and
        // bottom margins are set to 0.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsLand)
                    safeUnboxIsLand = androidx.databinding.ViewDataBinding.safeUnbox(IsLand);
                if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxIsLand) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read IsLand ? 50 : 80
                    isLandMargin = ((safeUnboxIsLand) ? (50) : (80));
            }
        // isLoading true shows the animation; false or null sets it to GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading)
                    safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
                if((dirtyFlags & 0xcL) != 0) {
                    if(safeUnboxIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read IsLoading ? View.VISIBLE : View.GONE
                    isLoadingVisibility = ((safeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
        // Each view is updated only when its own bit or the invalidate bit is set, so calling
        // setIsLoading alone leaves the icon margin and the container untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tordevia.base.ext.ViewExtKt.setMargin(this.iconWifi, isLandMargin, 0, 0, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.llContainer.setVisibility(enableVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(isLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
