/*
 * Keeps a profile-style screen in step with a MineViewModel by watching the model's user-info
 * field and its login flag. On each rebind it computes the avatar, name, VIP button look, welcome
 * text, VIP badge visibility and a service status line. setVm and the two field-change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits and touches only the views whose inputs changed. Bit 0x1 means user info changed, 0x2
 * means login changed, 0x4 means a new vm and 0x8 means a full refresh; higher bits are set
 * locally to record which side of a condition was taken. Four click listeners route through
 * _internalCallbackOnClick to view-model actions.
 */
package com.tordevia.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tordevia.base.ext.ImageExtKt;
import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.vm.MineViewModel;
import com.tordevia.serviceslogin.UserInfo;
import com.tordevia.serviceslogin.UserInfoBean;
import com.tordevia.utils.DateUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions and maps them to slots 13–19 of the
        // bindings array. Slots 0–12 hold the views that carry expressions, which mapBindings
        // finds through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEnterTop, 13);
        sViewsWithIds.put(R.id.layoutVip, 14);
        sViewsWithIds.put(R.id.rlvFun, 15);
        sViewsWithIds.put(R.id.layoutInvite, 16);
        sViewsWithIds.put(R.id.label1, 17);
        sViewsWithIds.put(R.id.layoutService, 18);
        sViewsWithIds.put(R.id.rlvMyService, 19);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x8. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, one slot per addressable
        // view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the user info
        // and slot 1 for the login flag, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (com.tordevia.uilib.widget.RoundAvatarView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        this.label2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.navBar.setTag(null);
        this.tvInvite.setTag(null);
        this.tvLogin.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipNormal.setTag(null);
        this.tvVipServiceBtn.setTag(null);
        this.tvVipWelcome.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback62 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on. They are
        // created once here and attached to views only in the 0x8 branch of executeBindings.
        mCallback63 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Narrows the flags to 0x8 and schedules the first executeBindings, which registers the
        // observers and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.databinding.ObservableField<com.tordevia.serviceslogin.UserInfoBean>) object, fieldId);
            case 1 :
                return onChangeVmIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which a plain set on the ObservableField reports. Any other property
     * id returns false, so no rebind follows.
     */
    private boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.tordevia.serviceslogin.UserInfoBean> VmUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.databinding.ObservableBoolean VmIsLogin, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change that arrives while the rest of
        // this method runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every later step in this pass sees the same instance even if
        // setVm runs meanwhile.
        MineViewModel vm = mVm;
        ObservableField<UserInfoBean> vmUserInfo = null;
        UserInfoBean vmUserInfoGet = null;
        UserInfo vmUserInfoUserInfo = null;
        int vipId = 0;
        boolean isNormalUser = false;
        int serviceBtnTextColor = 0;
        String serviceBtnText = null;
        Drawable serviceBtnBackground = null;
        String welcomeText = null;
        boolean vmIsLogin = false;
        boolean notLogin = false;
        int userNameVisibility = 0;
        int loginVisibility = 0;
        String nickname = null;
        String avatar = null;
        boolean isVipUser = false;
        int vipNormalVisibility = 0;
        int ivVipVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means user info changed, a new vm, or a full refresh. If the vm, the field,
            // the bean or the inner UserInfo is missing, the null-check chain leaves vipId at 0,
            // so the user gets the isNormalUser styling and null name and avatar.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmUserInfo = vm.getUserInfo();
                }
                // Re-registers slot 0 on every such pass, so swapping the vm moves the listener to
                // the new model's field; a null argument just drops the old registration.
                updateRegistration(0, vmUserInfo);
                if (vmUserInfo != null) {
                    vmUserInfoGet = vmUserInfo.get();
                }
                if (vmUserInfoGet != null) {
                    vmUserInfoUserInfo = vmUserInfoGet.getUserInfo();
                }
                if (vmUserInfoUserInfo != null) {
                    nickname = vmUserInfoUserInfo.getNickname();
                    avatar = vmUserInfoUserInfo.getAvatar();
                    vipId = vmUserInfoUserInfo.getVipId();
                }
                isNormalUser = vipId == 0;
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= isNormalUser ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isNormalUser ? 0xa0280L : 0x50140L;
                }
                serviceBtnTextColor = getColorFromResource(tvVipServiceBtn,
                        isNormalUser ? com.tordevia.utils.R.color.color_white : com.tordevia.utils.R.color.color_006edc);
                // Each of these text pairs is chosen only by isNormalUser, and vipId 0 picks the
                // first entry of every pair.
                serviceBtnText = isNormalUser ? "\u7acb\u5373\u5f00\u901a" : "\u5df2\u5f00\u901a";
                serviceBtnBackground = AppCompatResources.getDrawable(tvVipServiceBtn.getContext(),
                        isNormalUser ? R.drawable.shape_gradient_0055ff : R.drawable.shape_e0ebff_20);
                welcomeText = isNormalUser ? "\u5c0a\u656c\u7684\u7528\u6237\uff0c\u60a8\u597d"
                        : "\u5c0a\u656c\u7684VIP\u7528\u6237\uff0c\u60a8\u597d";
            }
            ObservableBoolean vmIsLogin1 = null;
            if (vm != null) {
                vmIsLogin1 = vm.isLogin();
            }
            // Slot 1 is registered for every mask in 0xf, independent of the user-info branch, so
            // a login change alone still keeps the login observer in place.
            updateRegistration(1, vmIsLogin1);
            if (vmIsLogin1 != null) {
                vmIsLogin = vmIsLogin1.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // These are branch bits for the login flag. A logged-in pass sets 0x8000 and
                // 0x800, which the 0x408800 block and isVipUser test further down; a logged-out
                // pass sets 0x4000 and 0x400.
                dirtyFlags |= vmIsLogin ? 0x8800L : 0x4400L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= vmIsLogin ? 0x8200000L : 0x4100000L;
            }
            notLogin = !vmIsLogin;
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x400000 marks the logged-in case for the service-text steps below, and 0x800000
                // marks the logged-out case.
                dirtyFlags |= notLogin ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Example: when logged in, the name is VISIBLE and the login prompt is GONE, and
                // the reverse when logged out. Because of mask 0xe, a change to user info alone
                // leaves these two visibilities untouched.
                userNameVisibility = vmIsLogin ? android.view.View.VISIBLE : android.view.View.GONE;
                loginVisibility = vmIsLogin ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Runs only when a login-true bit (0x8800 or 0x400000) was set above. It re-reads vipId so
        // that a pass triggered by a login change alone (bit 0x2), which skipped the 0xd block,
        // still knows whether the user has a VIP id.
        if ((dirtyFlags & 0x408800L) != 0) {
            if (vm != null) {
                vmUserInfo = vm.getUserInfo();
            }
            updateRegistration(0, vmUserInfo);
            if (vmUserInfo != null) {
                vmUserInfoGet = vmUserInfo.get();
            }
            if (vmUserInfoGet != null) {
                vmUserInfoUserInfo = vmUserInfoGet.getUserInfo();
            }
            if (vmUserInfoUserInfo != null) {
                vipId = vmUserInfoUserInfo.getVipId();
            }
            if ((dirtyFlags & 0x400800L) != 0) {
                isNormalUser = vipId == 0;
                if ((dirtyFlags & 0x400000L) != 0) {
                    // 0x10 is set only for a logged-in user with a non-zero vipId, and it selects
                    // the expiry-date text below. 0x20 marks a logged-in user whose vipId is 0.
                    dirtyFlags |= isNormalUser ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isNormalUser ? 0xa0280L : 0x50140L;
                }
            }
            // True only when the logged-in bit 0x8000 was set and vipId is non-zero.
            isVipUser = (dirtyFlags & 0x8000L) != 0 && vipId != 0;
        }
        long loginDirtyFlags = dirtyFlags & 0xfL;
        if (loginDirtyFlags != 0) {
            // Example: logged in with vipId 0 shows tvVipNormal and hides ivVip; logged in with
            // vipId 5 does the reverse; logged out hides both.
            boolean showVipNormal = vmIsLogin && isNormalUser;
            if (!vmIsLogin) {
                isVipUser = false;
            }
            if (loginDirtyFlags != 0) {
                dirtyFlags |= showVipNormal ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= isVipUser ? 0x2000000L : 0x1000000L;
            }
            vipNormalVisibility = showVipNormal ? android.view.View.VISIBLE : android.view.View.GONE;
            ivVipVisibility = isVipUser ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // not logged in: no service; normal user: not a VIP; VIP user: expiry date
        String serviceText = (dirtyFlags & 0x10L) != 0
                ? DateUtils.INSTANCE.formatNumericTimestamp((vmUserInfoUserInfo != null ? vmUserInfoUserInfo.getVipEndTime() : null) + "000", "yyyy-MM-dd")
                + "\u5230\u671f" : null;
        // The date text just above exists only when bit 0x10 is set. Appending "000" to the end
        // time's decimal string multiplies it by 1000 (1700000000 becomes 1700000000000) before it
        // is formatted as yyyy-MM-dd and given a fixed suffix. At this step a logged-in user with
        // vipId 0 gets the fixed normal-user text instead, and a logged-out pass clears the value.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (isNormalUser) {
                serviceText = "\u60a8\u8fd8\u4e0d\u662fVIP\u7528\u6237";
            }
        } else {
            serviceText = null;
        }
        long bindDirtyFlags = dirtyFlags & 0xfL;
        // Any refresh within mask 0xf that finds the user logged out replaces the text with the
        // fixed not-logged-in line. Trace for logged in with vipId 3: bit 0x10 yields the date
        // text, the previous step keeps it because isNormalUser is false, and this step keeps it
        // because notLogin is false.
        if (bindDirtyFlags != 0) {
            if (notLogin) {
                serviceText = "\u60a8\u8fd8\u6ca1\u6709\u4efb\u4f55\u8fdb\u884c\u4e2d\u7684\u670d\u52a1";
            }
        } else {
            serviceText = null;
        }
        // These values are applied under the same 0xd mask that computed them, so a login-only
        // pass never writes the null defaults over the avatar or the name.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageExtKt.loadUrlAvatar(this.ivHead, avatar);
            TextViewBindingAdapter.setText(this.tvUserName, nickname);
            ViewBindingAdapter.setBackground(this.tvVipServiceBtn, serviceBtnBackground);
            TextViewBindingAdapter.setText(this.tvVipServiceBtn, serviceBtnText);
            this.tvVipServiceBtn.setTextColor(serviceBtnTextColor);
            TextViewBindingAdapter.setText(this.tvVipWelcome, welcomeText);
        }
        if (bindDirtyFlags != 0) {
            this.ivVip.setVisibility(ivVipVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, serviceText);
            this.tvVipNormal.setVisibility(vipNormalVisibility);
        }
        // Only a full refresh (0x8) attaches the listeners and applies the nav setting, because
        // none of them depend on data. setVm alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.label2.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback61);
            ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvInvite.setOnClickListener(mCallback64);
            this.tvVipServiceBtn.setOnClickListener(mCallback62);
        }
        // Mask 0xe covers a login change, a new vm, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvLogin.setVisibility(loginVisibility);
            this.tvUserName.setVisibility(userNameVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordevia.main.vm.MineViewModel vm = mVm;

        // sourceId is the id given to each listener in the constructor. Every case re-checks the
        // model, so a click that arrives before setVm, or after setVm(null), does nothing.
        switch(sourceId) {
            case 2: {
                // mVm != null
                boolean mVmJavaLangObjectNull = false;
                mVmJavaLangObjectNull = (vm) != (null);
                if (mVmJavaLangObjectNull) {
                    vm.toVip();
                }
                break;
            }
            case 3: {
                // mVm != null
                boolean mVmJavaLangObjectNull1 = false;
                mVmJavaLangObjectNull1 = (vm) != (null);
                if (mVmJavaLangObjectNull1) {
                    vm.intro();
                }
                break;
            }
            case 4: {
                // mVm != null
                boolean mVmJavaLangObjectNull2 = false;
                mVmJavaLangObjectNull2 = (vm) != (null);
                if (mVmJavaLangObjectNull2) {
                    // The share action is the only one that receives the clicked view.
                    vm.toShare(callbackArg_0);
                }
                break;
            }
            case 1: {
                // mVm != null
                boolean mVmJavaLangObjectNull3 = false;
                mVmJavaLangObjectNull3 = (vm) != (null);
                if (mVmJavaLangObjectNull3) {
                    vm.toUserInfo();
                }
                break;
            }
        }
    }
}
