/*
 * Fills a page of five included rows from two variables, a user-info bean and a view model. The
 * setters record which variable changed as a dirty bit and request a rebind. The only observed
 * field, the view model's avatar url, sets its own bit through onFieldChange. executeBindings
 * takes the bits under the lock, reads only the values whose bits are set and pushes them into the
 * row bindings. It then runs each row's pending bindings so the rows update in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to all five rows.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

/**
 * Binds the profile rows: the avatar row (item_child_personal_image) shows vm.avatarUrl, the text
 * rows (item_child_personal_text) show bean's nickname, bio, phone and area; the editable rows call
 * the view model's click handlers. Dirty bits: 0x1 vm.avatarUrl, 0x2 bean, 0x4 vm, 0x8 the
 * one-time setup.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 nav bar, 2 the rows' container, 3 to 7 the included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 2 is the container that holds the includes. The three arrays line up index by
        // index, so slot 3 gets the image row and slots 4 to 7 get text rows. Reordering one array
        // without the others would make the constructor cast a slot to the wrong binding type.
        sIncludes.setIncludes(2,
            new String[] {"item_child_personal_image", "item_child_personal_text", "item_child_personal_text", "item_child_personal_text", "item_child_personal_text"},
            new int[] {3,4,5,6,7},
            new int[] {R.layout.item_child_personal_image,R.layout.item_child_personal_text,R.layout.item_child_personal_text,R.layout.item_child_personal_text,R.layout.item_child_personal_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The type says Nullable, but the constructor and every method below use these five without a
     * null check, so mapBindings must fill slots 3 to 7.
     */
    @Nullable
    private final ItemChildPersonalImageBinding mboundView21;
    @Nullable
    private final ItemChildPersonalTextBinding mboundView22;
    @Nullable
    private final ItemChildPersonalTextBinding mboundView23;
    @Nullable
    private final ItemChildPersonalTextBinding mboundView24;
    @Nullable
    private final ItemChildPersonalTextBinding mboundView25;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot count given to sIncludes; the returned array is indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: slot 0 is vm.avatarUrl, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemChildPersonalImageBinding) bindings[3];
        // Registers the row as contained by this binding, so a rebind request from the row is
        // handled through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ItemChildPersonalTextBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ItemChildPersonalTextBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ItemChildPersonalTextBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (ItemChildPersonalTextBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.navBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard mask in executeBindings (0xd, 0xc, 0xa, 0x8) includes 0x8, so this
                // single bit re-reads both variables and rewrites every row.
                mDirtyFlags = 0x8L;
        }
        // The rows are invalidated before requestRebind, so the executeBindingsOn calls at the end
        // of the next pass find them dirty.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts, because executeBindings also runs the rows' bindings.
        return mboundView21.hasPendingBindings() || mboundView22.hasPendingBindings()
            || mboundView23.hasPendingBindings() || mboundView24.hasPendingBindings()
            || mboundView25.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean and BR.vm are accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.tordevia.serviceslogin.FbwUserInfo) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.tordevia.login.mine.vm.FbwPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tordevia.serviceslogin.FbwUserInfo Bean) {
        // The bean is stored before its bit is set, so the pass triggered by that bit reads the
        // new value; null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.mine.vm.FbwPersonalInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xc masks, so a new view model re-reads the avatar
            // url and all four click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every row gets the same owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField that updateRegistration(0, ...) registers
                // in executeBindings.
                return onChangeVmAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl, int fieldId) {
        // Only a change reported as BR._all marks the url dirty. ObservableField.set notifies with
        // that id, so each new url schedules a rebind. Any other id returns false and schedules
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.serviceslogin.FbwUserInfo bean = mBean;
        com.tordevia.login.mine.vm.FbwPersonalInfoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAvatarUrl = null;
        java.lang.String vmAvatarUrlGet = null;
        java.lang.String beanNickname = null;
        java.lang.String beanBio = null;
        java.lang.String beanPhone = null;
        java.lang.String beanArea = null;
        android.view.View.OnClickListener vmOnAvatarClick = null;
        android.view.View.OnClickListener vmOnNickNameClick = null;
        android.view.View.OnClickListener vmOnSignatureClick = null;
        android.view.View.OnClickListener vmOnAreaClick = null;

        // 0xd covers the url's own bit, a new vm and a full invalidation. Example: after only
        // setBean the bits are 0x2, this test fails, and the avatar row keeps its previous text.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.getAvatarUrl();
                }
                // Runs even when vm or its url is null. This swaps the listener to the current
                // url, or drops it when the url is null, so slot 0 always tracks the url that was
                // read.
                updateRegistration(0, vmAvatarUrl);
                if (vmAvatarUrl != null) {
                    vmAvatarUrlGet = vmAvatarUrl.get();
                }
        }
        // The click handlers are read only for a new vm or a full invalidation. They are not
        // observed, so replacing one inside the same vm takes effect only after setVm or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    vmOnAvatarClick = vm.getOnAvatarClick();
                    vmOnNickNameClick = vm.getOnNickNameClick();
                    vmOnSignatureClick = vm.getOnSignatureClick();
                    vmOnAreaClick = vm.getOnAreaClick();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null bean leaves all four strings null, and the rows receive null. For the
                // area, a province of "A" with a null city gives "A".
                if (bean != null) {
                    beanNickname = bean.getNickname();
                    beanBio = bean.getBio();
                    beanPhone = bean.getPhone();
                    // read bean.province + bean.city, each left out while empty
                    beanArea = (bean.getProvince() == null ? "" : bean.getProvince()) + (bean.getCity() == null ? "" : bean.getCity());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Labels, arrows and dividers are constants, set only on the first pass or after
            // invalidateAll. The phone row is the only one without an arrow, and the area row the
            // only one without a divider.
            mboundView21.setChildLable("头像");
            mboundView21.setIsArrow(true);
            mboundView21.setIsDivider(true);
            mboundView22.setChildLable("昵称");
            mboundView22.setIsArrow(true);
            mboundView22.setIsDivider(true);
            mboundView23.setChildLable("个性签名");
            mboundView23.setIsArrow(true);
            mboundView23.setIsDivider(true);
            mboundView24.setChildLable("手机号");
            mboundView24.setIsArrow(false);
            mboundView24.setIsDivider(true);
            mboundView25.setChildLable("所在地区");
            mboundView25.setIsArrow(true);
            mboundView25.setIsDivider(false);
            // The nav bar check is tied to 0x8 too, so it runs on the first bind and after each
            // invalidateAll.
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mboundView21.setTextValue(vmAvatarUrlGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The phone row, mboundView24, never receives a click handler from this binding.
            mboundView21.setClickCmd(vmOnAvatarClick);
            mboundView22.setClickCmd(vmOnNickNameClick);
            mboundView23.setClickCmd(vmOnSignatureClick);
            mboundView25.setClickCmd(vmOnAreaClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView22.setTextValue(beanNickname);
            mboundView23.setTextValue(beanBio);
            mboundView24.setTextValue(beanPhone);
            mboundView25.setTextValue(beanArea);
        }
        // The rows execute last, after every setter above, so each row binds once with all of this
        // pass's values rather than once per setter.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatarUrl
        flag 1 (0x2L): bean
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
