/*
 * Connects the activity layout to MainCaseSearchViewModel by observing its curViewState LiveData,
 * styling the two tab labels from that value, and sending tab clicks back to the view model.
 * setVm, a curViewState change and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the object lock and touches only
 * the views the bits cover. The two OnClickListener callbacks carry source ids 1 and 2 into
 * _internalCallbackOnClick, which reads mVm at click time, so a later setVm takes effect without
 * attaching the listeners again.
 */
package com.tordevia.caseSearch.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.caseSearch.BR;
import com.tordevia.caseSearch.R;
import com.tordevia.caseSearch.generated.callback.OnClickListener;
import com.tordevia.casesearch.vm.MainCaseSearchViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public class ActivityMainCaseSearchBindingImpl extends ActivityMainCaseSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that no expression touches are listed here (slots 4 and 5); slots 0 to 3 hold
        // the root, navBar and the two tab labels, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTab, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityMainCaseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 through 5, the highest being
        // container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainCaseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared because curViewState is the only LiveData this binding
        // watches, registered at slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (NavigationBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and navBar get a null tag, while each tab label gets the
        // common_font_scan_16_18_20 string as its tag.
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvAiSearch.setTag(tvAiSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCondSearch.setTag(tvCondSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        setRootTag(root);
        // Built once with source ids 2 and 1, so a rebind only reattaches the same listener
        // objects instead of allocating new ones.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and styles
        // both tabs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits, which is harmless because
                // 0x4 lies inside the 0x7 mask that recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any bit being set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((MainCaseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainCaseSearchViewModel Vm) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // notifyPropertyChanged then informs anyone observing this binding's vm property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings; returning
        // true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurViewState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurViewState(MutableLiveData<Integer> VmCurViewState, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other field id is ignored and returns
        // false.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable vmTvCondSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvCondSearchAndroi = null;
        LiveData<Integer> vmCurViewState = null;
        MainCaseSearchViewModel Vm = mVm;
        int vmTvAiSearchAndroidColorColor3277FFVmTvAiSearchAndroidColorColorWhite = 0;
        Integer vmCurViewStateJavaLangObjectNull = null;
        int vmTvCondSearchAndroidColorColor3277FFVmTvCondSearchAndroidColorColorWhite = 0;
        boolean vmCurViewStateJavaLangIntegerUnboxVmCurViewState = false;
        boolean isCondSearchState = false;
        Drawable vmTvAiSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvAiSearchAndroidCon = null;

        // Any of the three bits leads here, so a view-model swap, a curViewState change and a full
        // rebind all recompute the tab styles the same way.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Vm != null) {
                    vmCurViewState = Vm.getCurViewState();
                }
                // Called even with a null LiveData, so clearing the view model also stops
                // observing the previous one.
                updateLiveDataRegistration(0, vmCurViewState);

                if (vmCurViewState != null) {
                    vmCurViewStateJavaLangObjectNull = vmCurViewState.getValue();
                }

                // view state 0 highlights the AI search tab, 1 the condition search tab
                vmCurViewStateJavaLangIntegerUnboxVmCurViewState = safeUnbox(vmCurViewStateJavaLangObjectNull) == 0;
                // safeUnbox maps a null value to 0, so with no view model or no value yet the AI
                // tab is highlighted; a value of 1 highlights only the condition tab, and a value
                // such as 2 leaves both tabs white with no background.
                isCondSearchState = safeUnbox(vmCurViewStateJavaLangObjectNull) == 1;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (vmCurViewStateJavaLangIntegerUnboxVmCurViewState) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isCondSearchState) {
                            dirtyFlags |= 0x410L;
                    }
                    else {
                            dirtyFlags |= 0x208L;
                    }
                }

                // The selected tab gets color_3277FF text and the bg_shape_white_r4 background;
                // the other gets color_white text and a null background, which removes any
                // drawable set on an earlier pass.
                vmTvAiSearchAndroidColorColor3277FFVmTvAiSearchAndroidColorColorWhite = getColorFromResource(tvAiSearch, vmCurViewStateJavaLangIntegerUnboxVmCurViewState ? com.tordevia.utils.R.color.color_3277FF : com.tordevia.utils.R.color.color_white);
                vmTvAiSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvAiSearchAndroidCon = vmCurViewStateJavaLangIntegerUnboxVmCurViewState ? AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4) : null;
                vmTvCondSearchAndroidColorColor3277FFVmTvCondSearchAndroidColorColorWhite = getColorFromResource(tvCondSearch, isCondSearchState ? com.tordevia.utils.R.color.color_3277FF : com.tordevia.utils.R.color.color_white);
                vmTvCondSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvCondSearchAndroi = isCondSearchState ? AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4) : null;
        }
        // Listeners and the nav bar setting do not depend on view-model state, so only a full
        // rebind applies them and setVm alone does not.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvAiSearch.setOnClickListener(mCallback1);
            this.tvCondSearch.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the computation above, so the locals are never applied while still
        // at their default values.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvAiSearch.setTextColor(vmTvAiSearchAndroidColorColor3277FFVmTvAiSearchAndroidColorColorWhite);
            ViewBindingAdapter.setBackground(this.tvAiSearch, vmTvAiSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvAiSearchAndroidCon);
            this.tvCondSearch.setTextColor(vmTvCondSearchAndroidColorColor3277FFVmTvCondSearchAndroidColorColorWhite);
            ViewBindingAdapter.setBackground(this.tvCondSearch, vmTvCondSearchJavaLangObjectNullBgDrawableBgShapeWhiteR4VmTvCondSearchAndroi);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize the view model for thread safety
        MainCaseSearchViewModel Vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // Id 1 comes from mCallback1 on tvAiSearch and id 2 from mCallback2 on tvCondSearch; any
        // other id does nothing, and with no view model the click is dropped.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.tabCondSearch(callbackArg_0);
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.tabAiSearch(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit 0x1: vm.curViewState, bit 0x2: vm, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
