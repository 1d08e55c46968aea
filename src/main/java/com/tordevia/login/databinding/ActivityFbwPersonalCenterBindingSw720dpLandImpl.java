/*
 * Binds the wide landscape layout of the personal center screen to a view model and a user-info
 * bean, and routes its three clickable areas to view-model navigation methods. setVm, setBean and
 * the change callbacks of three observable string fields each set a bit in the shared mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then re-reads and re-applies only the values whose bits are set. Click listeners and the
 * navigation bar setting are applied only on a full invalidation, which the constructor always
 * triggers.
 */
package com.tordevia.login.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

/**
 * Implementing the generated click Listener lets each wrapped OnClickListener call back into
 * _internalCallbackOnClick with its numeric source id.
 */
public class ActivityFbwPersonalCenterBindingSw720dpLandImpl extends ActivityFbwPersonalCenterBinding implements com.tordevia.login.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 17 of the bindings array, for views that have ids but no
     * binding expressions; the slots below 13 are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_name, 13);
        sViewsWithIds.put(R.id.icon_center, 14);
        sViewsWithIds.put(R.id.tv_points, 15);
        sViewsWithIds.put(R.id.tv_coupon, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }
    /**
     * Bit set of pending work: 0x1 vipUrl changed, 0x2 avatarUrl changed, 0x4 roleName changed,
     * 0x8 vm replaced, 0x10 bean replaced, 0x20 full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Tagged views the superclass does not expose; they are resolved from the bindings array in
     * the constructor and are written to only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Three wrapped listeners, one per clickable area, each carrying a distinct source id.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityFbwPersonalCenterBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every tagged or id-mapped view once and returns them in an 18-slot array, indexes
        // 0 to 17, that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFbwPersonalCenterBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that onFieldChange can
        // receive.
        super(bindingComponent, root, 3
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the binding tags means a later lookup will not treat these views as unbound
        // tagged views.
        this.ivImage.setTag(null);
        // Unlike most views here, this tag is replaced with a string resource rather than cleared,
        // so code reading the tag later finds that string.
        this.ivState.setTag(this.ivState.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(this.name.getResources().getString(com.tordevia.utils.R.string.common_font_scan_24_26_28));
        this.navBar.setTag(null);
        this.tvTimeEnd.setTag(this.tvTimeEnd.getResources().getString(com.tordevia.utils.R.string.common_font_scan_18_20_22));
        // Marks the root view so the binding can be retrieved from it later.
        setRootTag(root);
        // Ids 2, 3 and 1 become the case labels in _internalCallbackOnClick.
        mCallback8 = new com.tordevia.login.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.tordevia.login.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.tordevia.login.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first pass with bit 0x20 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x20 matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or field change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or bean, letting callers know the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.tordevia.login.mine.vm.FbwPersonalCenterViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.tordevia.serviceslogin.FbwUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.mine.vm.FbwPersonalCenterViewModel Vm) {
        // Only the reference is stored; the observable fields inside the new vm are (re)registered
        // on the next executeBindings under bit 0x8.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself, separate from the view rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.tordevia.serviceslogin.FbwUserInfo Bean) {
        // A null bean is allowed; executeBindings then falls back to defaults that hide the vip
        // icon, expiry text and the score/gender row.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 vipUrl, 1 avatarUrl, 2 roleName.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVipUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVipUrl(androidx.databinding.ObservableField<java.lang.String> VmVipUrl, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField sends on set) marks the
        // field dirty; returning true lets the library schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoleName(androidx.databinding.ObservableField<java.lang.String> VmRoleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs while bindings
        // execute sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if setVm or setBean replaces the fields
        // meanwhile.
        com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;
        com.tordevia.serviceslogin.FbwUserInfo bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> vmVipUrl = null;
        java.lang.String vmVipUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvatarUrl1 = null;
        java.lang.String vmAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmRoleName1 = null;
        java.lang.String vmRoleName = null;
        java.lang.String beanExpiryDisplay = null;
        int beanGender = 0;
        java.lang.String beanMemberType = null;
        int beanScore = 0;
        java.lang.String beanCity = null;
        int beanStatus = 0;
        java.lang.String beanGenderString = null;
        java.lang.String beanScoreString = null;
        boolean beanMemberTypeEmpty = false;
        boolean beanStatus0 = false;
        boolean beanMemberTypeEmptyAndStatus0 = false;
        int ivVipVisibility = 0;
        int tvTimeEndVisibility = 0;
        int mboundView6Visibility = 0;

        // 0x2f covers the three field bits, the vm bit 0x8 and full invalidation 0x20, which is
        // every case that needs a read from vm.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 = 0x20 | 0x8 | 0x1: re-read vipUrl when the vm was replaced, on full
            // invalidation, or when that field itself changed.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.vipUrl
                    vmVipUrl = vm.getVipUrl();
                }
                // Runs even when vmVipUrl is null, so a previous vm's field registered at slot 0
                // is replaced and its changes no longer reach onChangeVmVipUrl.
                updateRegistration(0, vmVipUrl);

                if (vmVipUrl != null) {
                    // read vm.vipUrl.get()
                    vmVipUrlGet = vmVipUrl.get();
                }
            }
            // 0x2a = 0x20 | 0x8 | 0x2, the same rule for avatarUrl at slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.avatarUrl
                    vmAvatarUrl1 = vm.getAvatarUrl();
                }
                updateRegistration(1, vmAvatarUrl1);

                if (vmAvatarUrl1 != null) {
                    // read vm.avatarUrl.get()
                    vmAvatarUrl = vmAvatarUrl1.get();
                }
            }
            // 0x2c = 0x20 | 0x8 | 0x4, the same rule for roleName at slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.roleName
                    vmRoleName1 = vm.getRoleName();
                }
                updateRegistration(2, vmRoleName1);

                if (vmRoleName1 != null) {
                    // read vm.roleName.get()
                    vmRoleName = vmRoleName1.get();
                }
            }
        }
        // 0x30 = 0x20 | 0x10: the bean values are recomputed only when the bean was replaced or on
        // full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null bean the defaults stay: gender and score 0 give the text "0", a null
                // memberType counts as empty, and status 0 counts as zero.
                if (bean != null) {
                    // read bean.expiryDisplay
                    beanExpiryDisplay = bean.getExpiryDisplay();
                    // read bean.gender
                    beanGender = bean.getGender();
                    // read bean.memberType
                    beanMemberType = bean.getMemberType();
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.city
                    beanCity = bean.getCity();
                    // read bean.status
                    beanStatus = bean.getStatus();
                }

                // read ("" + bean.gender)
                beanGenderString = ("" + beanGender);
                // read TextUtils.isEmpty(bean.memberType)
                beanMemberTypeEmpty = TextUtils.isEmpty(beanMemberType);
                // read ("" + bean.score)
                beanScoreString = ("" + beanScore);
                // read bean.status == 0
                beanStatus0 = (beanStatus) == (0);
            // Records in the local flag copy which branch of memberType emptiness was taken
            // (0x2080 empty, 0x1040 otherwise). ivVipVisibility follows the same test: memberType
            // "gold" gives VISIBLE, null or "" gives GONE.
            if((dirtyFlags & 0x30L) != 0) {
                if(beanMemberTypeEmpty) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            // Same recording for status (0x800 when 0, 0x400 otherwise). tvTimeEndVisibility is
            // GONE for status 0 and VISIBLE for any other status, negative ones included.
            if((dirtyFlags & 0x30L) != 0) {
                if(beanStatus0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(bean.memberType) ? View.GONE : View.VISIBLE
                ivVipVisibility = ((beanMemberTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.status == 0 ? View.GONE : View.VISIBLE
                tvTimeEndVisibility = ((beanStatus0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The score/gender row is hidden only when both conditions hold. Example: memberType ""
        // with status 0 gives GONE, while memberType "" with status 2, or "gold" with status 0,
        // gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read TextUtils.isEmpty(bean.memberType) && bean.status == 0
                beanMemberTypeEmptyAndStatus0 = beanMemberTypeEmpty && beanStatus0;
            if((dirtyFlags & 0x30L) != 0) {
                if(beanMemberTypeEmptyAndStatus0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (TextUtils.isEmpty(bean.memberType) && bean.status == 0) ? View.GONE : View.VISIBLE
                mboundView6Visibility = ((beanMemberTypeEmptyAndStatus0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The avatar is reloaded for the same cases that re-read avatarUrl; corner value 5 and the
        // default avatar drawable are passed, the drawable in both drawable arguments.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.ivImage, vmAvatarUrl, 5, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.defalut_avator), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.defalut_avator));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivState, vmRoleName);
        }
        // A null vipUrl value is still handed to loadSingleUrl, so the image load runs even when
        // the bean hides ivVip.
        if ((dirtyFlags & 0x29L) != 0) {
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivVip, vmVipUrlGet);
        }
        // Every bean-driven view is written together; the visibility of tvTimeEnd is set just
        // before its text.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivVip.setVisibility(ivVipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanGenderString);
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanCity);
            this.tvTimeEnd.setVisibility(tvTimeEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, beanExpiryDisplay);
        }
        // Listeners and the navigation bar setting depend on no variable, so they are applied only
        // on a full invalidation, normally once from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;
        // Reads mVm at click time, so a click that happens before setVm, or after setVm(null),
        // does nothing.
        switch(sourceId) {
            // Id 2 is the listener on mboundView9 and opens points.
            case 2: {
                // null != vm
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toPoints();
                }
                break;
            }
            // Id 3 is the listener on mboundView11 and opens gift cards.
            case 3: {
                // null != vm
                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.toGiftCards();
                }
                break;
            }
            // Id 1 is the listener on mboundView2 and opens the center info screen.
            case 1: {
                // null != vm
                boolean vmJavaLangObjectNull2 = false;

                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {


                    vm.toCenterInfo();
                }
                break;
            }
        }
    }
}
