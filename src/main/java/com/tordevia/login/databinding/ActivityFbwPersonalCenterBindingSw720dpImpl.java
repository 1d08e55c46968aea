/*
 * Binds the wide-screen personal-center layout to a view model and a user-info bean. setVm,
 * setBean, observed field changes and invalidateAll each set bits in the shared mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits and refreshes only the
 * affected views. Three clickable layouts send numbered callbacks into _internalCallbackOnClick,
 * which forwards each one to the view model when a view model is present.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

/**
 * Acts as the Listener for its own numbered click callbacks, so one switch on the source id
 * handles all three clickable areas.
 */
public class ActivityFbwPersonalCenterBindingSw720dpImpl extends ActivityFbwPersonalCenterBinding implements com.tordevia.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so nothing extra is bound through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-only views (those with no binding expression) fixed slots in the binding array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 17 extend the 0 to 12 range that the tagged views use, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds.put(R.id.flex_name, 13);
        sViewsWithIds.put(R.id.icon_center, 14);
        sViewsWithIds.put(R.id.tv_points, 15);
        sViewsWithIds.put(R.id.tv_coupon, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView pointsCountText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout giftCardsLayout;
    @NonNull
    private final android.widget.TextView giftCardsCountText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;
    @NonNull
    private final android.widget.LinearLayout vipLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout pointsLayout;
    /**
     * The source ids are 2 for points, 3 for gift cards and 1 for user info. The click switch
     * depends on these numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener pointsClickListener;
    @Nullable
    private final android.view.View.OnClickListener giftCardsClickListener;
    @Nullable
    private final android.view.View.OnClickListener userInfoClickListener;

    /**
     * mapBindings walks the inflated tree once and fills the array that the private constructor
     * unpacks.
     */
    public ActivityFbwPersonalCenterBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFbwPersonalCenterBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 sets aside observer slots 0 to 2 for the three ObservableField values read
        // from the view model.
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
        // Bound views have their layout binding tags cleared after lookup.
        this.ivImage.setTag(null);
        // Here the tag becomes a string resource instead of null. The same is done for name and
        // tvTimeEnd further down.
        this.ivState.setTag(this.ivState.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.ivVip.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsCountText = (android.widget.TextView) bindings[10];
        this.pointsCountText.setTag(null);
        this.giftCardsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.giftCardsLayout.setTag(null);
        this.giftCardsCountText = (android.widget.TextView) bindings[12];
        this.giftCardsCountText.setTag(null);
        this.userInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.userInfoLayout.setTag(null);
        this.vipLayout = (android.widget.LinearLayout) bindings[6];
        this.vipLayout.setTag(null);
        this.pointsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.pointsLayout.setTag(null);
        this.name.setTag(this.name.getResources().getString(com.tordevia.utils.R.string.common_font_scan_24_26_28));
        this.navBar.setTag(null);
        this.tvTimeEnd.setTag(this.tvTimeEnd.getResources().getString(com.tordevia.utils.R.string.common_font_scan_18_20_22));
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        pointsClickListener = new com.tordevia.login.generated.callback.OnClickListener(this, 2);
        giftCardsClickListener = new com.tordevia.login.generated.callback.OnClickListener(this, 3);
        userInfoClickListener = new com.tordevia.login.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, so the first pass that sets listeners never
        // attaches a null one.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20, the one bit that all of executeBindings' masks include,
     * which forces a complete rebind including the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value counts as pending, including the initial all-ones value that exists
     * before the constructor finishes.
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
     * Unknown ids give false and leave state unchanged. Known ids cast the value, so a value of
     * the wrong type throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x8 forces fresh reads and observer re-registration for all three view-model fields on
     * the next pass.
     */
    @Override
    public void setVm(@Nullable com.tordevia.login.mine.vm.FbwPersonalCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 limits the next pass to the bean-driven texts and visibilities, unless other bits
     * are also set.
     */
    @Override
    public void setBean(@Nullable com.tordevia.serviceslogin.FbwUserInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Dispatches on the observer slot given to updateRegistration. A slot outside 0 to 2 reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Reacts only to BR._all, the id an ObservableField sends on set. It marks bit 0x1 and returns
     * true so that a rebind is scheduled.
     */
    private boolean onChangeVmVipUrl(androidx.databinding.ObservableField<java.lang.String> VmVipUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the avatar URL as changed.
     */
    private boolean onChangeVmAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the role name as changed.
     */
    private boolean onChangeVmRoleName(androidx.databinding.ObservableField<java.lang.String> VmRoleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, using the dirty bits to skip work that is not needed.
     */
    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them together under the lock means bits set by other
        // threads during this pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVipUrlGet = null;
        java.lang.String vmAvatarUrlGet = null;
        // Local copies fix which bean and view model this pass uses, even if a setter runs during
        // it.
        com.tordevia.serviceslogin.FbwUserInfo bean = mBean;
        int beanStatus = 0;
        java.lang.String beanCity = null;
        int beanScore = 0;
        com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;
        java.lang.String beanExpiryDisplay = null;
        boolean beanStatusEq0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmVipUrl = null;
        java.lang.String vmRoleNameGet = null;
        int beanGender = 0;
        java.lang.String stringValueOfBeanGender = null;
        java.lang.String beanMemberType = null;
        boolean beanMemberTypeIsEmpty = false;
        boolean beanMemberTypeIsEmptyAndBeanStatusEq0 = false;
        int ivVipAndroidVisibilityBeanMemberTypeIsEmptyGONEVISIBLE = 0;
        int vipLayoutAndroidVisibilityBeanMemberTypeIsEmptyAndBeanStatusEq0GONEVISIBLE = 0;
        int tvTimeEndAndroidVisibilityBeanStatusEq0GONEVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmRoleName = null;
        java.lang.String stringValueOfBeanScore = null;

        // Skips all view-model work unless bit 0x1, 0x2, 0x4, 0x8 or 0x20 is set. Example: with
        // only bit 0x10 set, 0x10 & 0x2f is 0, so the view model is not read at all.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 combines the full-invalidate bit, the new-vm bit and the VIP URL field bit.
            if ((dirtyFlags & 0x29L) != 0) {
                // read vm.vipUrl
                vmVipUrl = ((vm) != null) ? vm.getVipUrl() : null;
                // Points slot 0 at the current field object. When vm is null, null is passed and
                // the slot's earlier observer is dropped.
                updateRegistration(0, vmVipUrl);
                // read vm.vipUrl.get()
                vmVipUrlGet = ((vmVipUrl) != null) ? vmVipUrl.get() : null;
            }
            // 0x2a adds the avatar URL field bit 0x2 to the same two shared bits.
            if ((dirtyFlags & 0x2aL) != 0) {
                // read vm.avatarUrl
                vmAvatarUrl = ((vm) != null) ? vm.getAvatarUrl() : null;
                updateRegistration(1, vmAvatarUrl);
                // read vm.avatarUrl.get()
                vmAvatarUrlGet = ((vmAvatarUrl) != null) ? vmAvatarUrl.get() : null;
            }
            // 0x2c uses the role name bit 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {
                // read vm.roleName
                vmRoleName = ((vm) != null) ? vm.getRoleName() : null;
                updateRegistration(2, vmRoleName);
                // read vm.roleName.get()
                vmRoleNameGet = ((vmRoleName) != null) ? vmRoleName.get() : null;
            }
        }
        // A missing bean leaves the defaults in place: score and gender show "0", memberType
        // counts as empty, and status counts as 0. As a result ivVip, tvTimeEnd and vipLayout are
        // all GONE.
        if ((dirtyFlags & 0x30L) != 0) {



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


                // read String.valueOf(bean.gender)
                stringValueOfBeanGender = java.lang.String.valueOf(beanGender);
                // read TextUtils.isEmpty(bean.memberType)
                beanMemberTypeIsEmpty = android.text.TextUtils.isEmpty(beanMemberType);
                // read String.valueOf(bean.score)
                stringValueOfBeanScore = java.lang.String.valueOf(beanScore);
                // read bean.getStatus() == 0
                beanStatusEq0 = (beanStatus) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(beanMemberTypeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanStatusEq0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(bean.memberType) ? View.GONE : View.VISIBLE
                ivVipAndroidVisibilityBeanMemberTypeIsEmptyGONEVISIBLE = (beanMemberTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read bean.status == 0 ? View.GONE : View.VISIBLE
                tvTimeEndAndroidVisibilityBeanStatusEq0GONEVISIBLE = (beanStatusEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(bean.memberType) && bean.status == 0
                beanMemberTypeIsEmptyAndBeanStatusEq0 = beanMemberTypeIsEmpty && beanStatusEq0;
            if((dirtyFlags & 0x30L) != 0) {
                if(beanMemberTypeIsEmptyAndBeanStatusEq0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (TextUtils.isEmpty(bean.memberType) && bean.status == 0) ? View.GONE : View.VISIBLE
                vipLayoutAndroidVisibilityBeanMemberTypeIsEmptyAndBeanStatusEq0GONEVISIBLE = (beanMemberTypeIsEmptyAndBeanStatusEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The role name becomes the text of ivState.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivState, vmRoleNameGet);
        }
        // The VIP image URL, which may be null, goes to loadImage on ivVip.
        if ((dirtyFlags & 0x29L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadImage(this.ivVip, vmVipUrlGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the avatar URL, the number 5 and the default avatar drawable twice, resolving
            // the drawable on each such pass.
            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.ivImage, vmAvatarUrlGet, 5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.defalut_avator)
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.defalut_avator));
        }
        // vipLayout is hidden only when memberType is empty and the status is 0. Example: an empty
        // memberType with a status of 2 hides ivVip but keeps vipLayout and tvTimeEnd visible.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivVip.setVisibility(ivVipAndroidVisibilityBeanMemberTypeIsEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsCountText, stringValueOfBeanScore);
            // The gift-card count text is set from String.valueOf of the bean's gender.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCardsCountText, stringValueOfBeanGender);
            this.vipLayout.setVisibility(vipLayoutAndroidVisibilityBeanMemberTypeIsEmptyAndBeanStatusEq0GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanCity);
            this.tvTimeEnd.setVisibility(tvTimeEndAndroidVisibilityBeanStatusEq0GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, beanExpiryDisplay);
        }
        // Runs only for invalidateAll's bit 0x20, so setVm and setBean never reattach listeners or
        // reapply the navigation-bar setting.
        if ((dirtyFlags & 0x20L) != 0) {

            this.giftCardsLayout.setOnClickListener(giftCardsClickListener);
            this.userInfoLayout.setOnClickListener(userInfoClickListener);
            this.pointsLayout.setOnClickListener(pointsClickListener);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    /**
     * Routes the callback by source id: 1 to toCenterInfo, 2 to toPoints, 3 to toGiftCards. Any
     * other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;



                // Clicks are ignored while no view model is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.toCenterInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;



                // The points click is guarded against a null view model in the same way.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.toPoints();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.login.mine.vm.FbwPersonalCenterViewModel vm = mVm;



                // The gift-card click is also a no-op without a view model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.toGiftCards();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
