/*
 * Binds a settings screen made of a navigation bar and five reusable setting rows. It feeds them
 * labels, icons, click handlers, a switch state and a version string from two view models. Setters
 * and observed-field callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and updates only the rows whose inputs changed. The notification
 * row's switch is two-way: a change to the row's isCheck is written back into vm.switchChecked
 * through mboundView31isCheck. Lifecycle owner, invalidation and pending-binding checks are passed
 * on to the five included row bindings so they all refresh together.
 */
package com.tordevia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ActivityFbwSettingBindingImpl extends ActivityFbwSettingBinding {

    /**
     * Describes ten binding slots. The containers in slots 2, 3 and 4 hold included row layouts
     * whose bindings land in slots 5, 6, and 7 to 9; mapBindings uses this to fill the array read
     * by the private constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no extra views are mapped by id; the bindings array comes only from the bound
     * views and sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener last installed on the notification row's isCheck event. It is null until the first
     * full pass, and it is handed over as the old value so setBindingInverseListener can swap it
     * for mboundView31isCheck.
     */
    private InverseBindingListener mOldEventIsCheck;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_child_setting_text"},
            new int[] {5},
            new int[] {R.layout.item_child_setting_text});
        sIncludes.setIncludes(3, 
            new String[] {"item_child_setting_text"},
            new int[] {6},
            new int[] {R.layout.item_child_setting_text});
        sIncludes.setIncludes(4, 
            new String[] {"item_child_setting_text", "item_child_setting_text", "item_child_setting_text"},
            new int[] {7,8,9},
            new int[] {R.layout.item_child_setting_text,R.layout.item_child_setting_text,R.layout.item_child_setting_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ItemChildSettingTextBinding mboundView21;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final ItemChildSettingTextBinding mboundView31;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final ItemChildSettingTextBinding mboundView41;
    @Nullable
    private final ItemChildSettingTextBinding mboundView42;
    @Nullable
    private final ItemChildSettingTextBinding mboundView43;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView31isCheck = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.isCheck) {
        // Runs when the notification row reports an isCheck change and copies the row's value into
        // vm.switchChecked; if vm or its switchChecked is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.switchChecked.get()
            //         is vm.switchChecked.set((java.lang.Boolean) callbackArg_0)
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.switchChecked != null
            boolean vmSwitchCheckedJavaLangObjectNull = false;
            // vm
            com.tordevia.login.mine.vm.FbwSettingViewModel vm = mVm;
            // vm.switchChecked
            androidx.databinding.ObservableBoolean vmSwitchChecked = null;
            // mboundView31.getIsCheck()
            java.lang.Boolean boundView3GetIsCheck = null;



            boundView3GetIsCheck = mboundView31.getIsCheck();

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSwitchChecked = vm.getSwitchChecked();

                vmSwitchCheckedJavaLangObjectNull = (vmSwitchChecked) != (null);
                if (vmSwitchCheckedJavaLangObjectNull) {



                    // When the value differs, the ObservableBoolean notifies with BR._all, which
                    // marks flag 0x1, and the next pass pushes the same value back to the row
                    // through setIsCheck.
                    vmSwitchChecked.set((boundView3GetIsCheck));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a ten-slot array (indices 0 to 9) that the
     * private constructor casts into fields.
     */
    public ActivityFbwSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFbwSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.switchChecked and 1 for vm.versionName, matching the
        // updateRegistration calls and the cases in onFieldChange. Slot 1 of the bindings array is
        // the navigation bar held by the parent class.
        super(bindingComponent, root, 2
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings and are cleared once each view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemChildSettingTextBinding) bindings[5];
        // Links the included row to this binding as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ItemChildSettingTextBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ItemChildSettingTextBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ItemChildSettingTextBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (ItemChildSettingTextBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.navBar.setTag(null);
        setRootTag(root);
        // Starts with the full-setup flag, so the first executeBindings applies the fixed labels
        // and icons and reads both view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone satisfies every mask
                // in executeBindings (0x17, 0x14, 0x15, 0x16, 0x18), so all values are recomputed.
                // The children are invalidated too before a single rebind is requested.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding or any of the five rows has unapplied changes; checking
        // stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm and updateVm ids are accepted. Any other id returns false so the caller
        // knows the variable is not part of this layout, while an object of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.login.mine.vm.FbwSettingViewModel) variable);
        }
        else if (BR.updateVm == variableId) {
            setUpdateVm((com.tordevia.base.update.UpDataVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.mine.vm.FbwSettingViewModel Vm) {
        // Only flag 0x4 is set, so the next pass rereads handlers, switch state and version name
        // from the new vm but leaves the update model and static setup alone. A null vm clears the
        // handlers and unregisters both observed fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUpdateVm(@Nullable com.tordevia.base.update.UpDataVersionViewModel UpdateVm) {
        // Flag 0x8 affects only the version row's click handler in executeBindings.
        this.mUpdateVm = UpdateVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.updateVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included row so all six bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is vm.switchChecked and 1 is
        // vm.versionName; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSwitchChecked(androidx.databinding.ObservableBoolean VmSwitchChecked, int fieldId) {
        // Only a BR._all notification marks flag 0x1; any narrower property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.databinding.ObservableField<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionNameGet = null;
        boolean vmSwitchCheckedGet = false;
        android.view.View.OnClickListener vmOnContractClick = null;
        // Each view model is read once into a local, so the whole pass sees one consistent
        // instance.
        com.tordevia.login.mine.vm.FbwSettingViewModel vm = mVm;
        android.view.View.OnClickListener vmOnVersionClick = null;
        com.tordevia.base.update.UpDataVersionViewModel updateVm = mUpdateVm;
        android.view.View.OnClickListener vmOnAboutUsClick = null;
        androidx.databinding.ObservableBoolean vmSwitchChecked = null;
        android.widget.CompoundButton.OnCheckedChangeListener vmOnSwitchCheckedClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmVersionName = null;
        android.view.View.OnClickListener vmOnSafeClick = null;

        // 0x17 covers the switch, version name, vm and full-setup bits; a change to updateVm alone
        // (0x8) skips all vm reads.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x14L) != 0) {

                        if (vm != null) {
                            // read vm.onContractClick
                            vmOnContractClick = vm.getOnContractClick();
                            // read vm.onSwitchCheckedClick
                            vmOnSwitchCheckedClick = vm.getOnSwitchCheckedClick();
                            // read vm.onSafeClick
                            vmOnSafeClick = vm.getOnSafeClick();
                            // read vm.onAboutUsClick
                            vmOnAboutUsClick = vm.getOnAboutUsClick();
                        }
                }
                // Example: if only vm.switchChecked fired, dirtyFlags is 0x1. Since 0x1 & 0x14 is
                // 0 the handlers are not reread, but 0x1 & 0x15 is nonzero, so the switch is read
                // here and pushed to the row below.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (vm != null) {
                            // read vm.switchChecked
                            vmSwitchChecked = vm.getSwitchChecked();
                        }
                        // Registering the current instance, or null, moves the observer off any
                        // previous vm's field, so an old view model stops triggering rebinds.
                        updateRegistration(0, vmSwitchChecked);


                        if (vmSwitchChecked != null) {
                            // read vm.switchChecked.get()
                            vmSwitchCheckedGet = vmSwitchChecked.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {


                        if (vm != null) {
                            // read vm.versionName
                            vmVersionName = vm.getVersionName();
                        }
                        updateRegistration(1, vmVersionName);


                        if (vmVersionName != null) {
                            // read vm.versionName.get()
                            vmVersionNameGet = vmVersionName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (updateVm != null) {
                    // read updateVm.onVersionClick
                    vmOnVersionClick = updateVm.getOnVersionClick();
                }
        }
        // Runs only on the full pass. It fixes each row's label, arrow, divider and icon text,
        // turns the notification row into a switch and installs its two-way listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView21.setChildLable("账号安全");
            this.mboundView21.setIsArrow((true));
            this.mboundView21.setIsDivider((false));
            this.mboundView21.setIsMast((true));
            this.mboundView21.setIsMastText(getRoot().getResources().getString(com.tordevia.uilib.R.string.font_icon_account_safe));
            this.mboundView21.setTextValue("");
            this.mboundView31.setChildLable("新消息通知");
            this.mboundView31.setIsArrow((false));
            this.mboundView31.setIsDivider((false));
            this.mboundView31.setIsMast((true));
            this.mboundView31.setIsMastText(getRoot().getResources().getString(com.tordevia.uilib.R.string.font_icon_setting_notice));
            this.mboundView31.setTextValue("");
            this.mboundView31.setIsSwitch((true));
            // Swaps the previous listener for mboundView31isCheck on the row; on the first pass
            // the old one is null.
            setBindingInverseListener(this.mboundView31, mOldEventIsCheck, mboundView31isCheck);
            this.mboundView41.setChildLable("联系我们");
            this.mboundView41.setIsArrow((true));
            this.mboundView41.setIsDivider((true));
            this.mboundView41.setIsMast((true));
            this.mboundView41.setIsMastText(getRoot().getResources().getString(com.tordevia.uilib.R.string.font_icon_setting_feedback));
            this.mboundView41.setTextValue("");
            this.mboundView42.setChildLable("关于我们");
            this.mboundView42.setIsArrow((true));
            this.mboundView42.setIsDivider((true));
            this.mboundView42.setIsMast((true));
            this.mboundView42.setIsMastText(getRoot().getResources().getString(com.tordevia.uilib.R.string.font_icon_setting_about_us));
            this.mboundView42.setTextValue("");
            this.mboundView43.setChildLable("检查更新");
            this.mboundView43.setIsArrow((true));
            this.mboundView43.setIsDivider((false));
            this.mboundView43.setIsMast((true));
            this.mboundView43.setIsMastText(getRoot().getResources().getString(com.tordevia.uilib.R.string.font_icon_setting_update));
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView21.setClickCmd(vmOnSafeClick);
            this.mboundView31.setSwitchClickCmd(vmOnSwitchCheckedClick);
            this.mboundView41.setClickCmd(vmOnContractClick);
            this.mboundView42.setClickCmd(vmOnAboutUsClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes vm.switchChecked to the row; with a null vm or field the row shows unchecked,
            // because vmSwitchCheckedGet stays false.
            this.mboundView31.setIsCheck((vmSwitchCheckedGet));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The version row's text comes from vm.versionName instead of the empty string the
            // other rows get; it is null when vm or the field is null.
            this.mboundView43.setTextValue(vmVersionNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The only value taken from updateVm is its version click handler, which is null if
            // updateVm is null.
            this.mboundView43.setClickCmd(vmOnVersionClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Recorded after the swap so the next full pass removes this same listener before
            // adding it again.
            this.mOldEventIsCheck = mboundView31isCheck;
        }
        // Flushes each row now so the values set above reach its views in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.switchChecked
        flag 1 (0x2L): vm.versionName
        flag 2 (0x4L): vm
        flag 3 (0x8L): updateVm
        flag 4 (0x10L): null
    flag mapping end*/
}
