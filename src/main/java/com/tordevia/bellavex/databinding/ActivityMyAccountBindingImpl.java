/*
 * Keeps the views of this layout in step with thirteen LiveData fields of a MyAccountViewModel.
 * setViewModel and invalidateAll set dirty bits and ask for a rebind, and a change in one LiveData
 * arrives through onFieldChange, which sets that field's own bit. executeBindings takes a snapshot
 * of the bits and clears them, then re-reads only the fields whose own bit, the model bit or the
 * invalidate bit is set. It re-registers observers on the LiveData instances it read and last
 * writes text, text colour or visibility into the matching views. The bits live in mDirtyFlags,
 * which is shared by all these paths and only read or written while holding the lock on this
 * instance.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

/**
 * The public view fields handed to super in the constructor, such as tvBalance and tvUName, are
 * declared in ActivityMyAccountBinding. This class adds the bound views that have no id and all of
 * the dirty-flag logic.
 */
public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    /**
     * Null tells mapBindings that this layout includes no sub-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array for views that are found by id but carry
     * no expression, so slots 15 to 24 are only looked up and never updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 15);
        sViewsWithIds.put(R.id.layoutCollect, 16);
        sViewsWithIds.put(R.id.tvBalanceLabel, 17);
        sViewsWithIds.put(R.id.vLine, 18);
        sViewsWithIds.put(R.id.layoutTotal, 19);
        sViewsWithIds.put(R.id.ivQuestion, 20);
        sViewsWithIds.put(R.id.layoutIncome, 21);
        sViewsWithIds.put(R.id.layoutTabCollect, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.viewPager2, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 to 24. mapBindings walks the root view and
        // fills each slot, using sViewsWithIds for slots 15 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots, indices 0 to 12. These are the indices passed to
        // updateLiveDataRegistration and switched on in onFieldChange, so adding an observed field
        // means raising this count. The casts must follow the order of the superclass
        // constructor's parameters, or a view is wired to the wrong field or the cast throws.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[20]
            , (com.aries.ui.view.radius.RadiusFrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Slots 0 and 6 to 14 hold views that carry expressions but have no id, so they are kept
        // in private fields of this class only.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been collected, which leaves the tag empty
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The views bound through superclass fields get their tags cleared in the same way.
        this.tvBalance.setTag(null);
        this.tvInviterBtn.setTag(null);
        this.tvInviterId.setTag(null);
        this.tvUName.setTag(null);
        this.tvUUid.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Makes the first pass fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, of flag 14. Every mask tested in executeBindings
                // contains 0x4000, for example 0x6200 & 0x4000 = 0x4000, so all thirteen fields
                // get recomputed.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a LiveData change not yet applied, counts as pending.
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
        // 42 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, so the caller learns the variable was
        // not handled.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.MyAccountViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel only
        // after taking its snapshot, so a pass that sees bit 13 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 13 is part of every mask in executeBindings. Swapping the model therefore
            // recomputes every expression and moves every observer over to the new model's
            // LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property listeners that the bindable viewModel property changed, using the same id
        // 42 that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration, and flag bit n is 1 << n.
        // For example, case 9 is balance and sets 0x200. An unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettlementCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserUid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccumulatedIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPromotionOrderCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMonthOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPreCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInviterId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFanCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowDraw((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelShowBinderBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData's value, sets the bit. Returning true lets the base
     * class request a rebind, and any other fieldId returns false, which leaves the views as they
     * are.
     */
    private boolean onChangeViewModelSettlementCommission(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettlementCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 1 (0x2) for userUid.
     */
    private boolean onChangeViewModelUserUid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccumulatedIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccumulatedIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) covers the tab highlight colours of mboundView13 and mboundView14 together.
     */
    private boolean onChangeViewModelCurPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionOrderCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromotionOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreCommission(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPreCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviterId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviterId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives the visibility of mboundView6.
     */
    private boolean onChangeViewModelShowDraw(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the visibility of tvInviterBtn.
     */
    private boolean onChangeViewModelShowBinderBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBinderBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the reset happen in one locked step. A LiveData change during the rest
        // of the pass sets a fresh bit in mDirtyFlags and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel runs while it
        // is in progress.
        com.tordevia.bellavex.viewModel.MyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelSettlementCommissionViewModelSettlementCommissionGet0Con = null;
        java.lang.String ViewModelUserUidViewModelUserUidGet0StringIDString = null;
        java.lang.String viewModelAccumulatedIncomeGetValue = null;
        java.lang.Integer viewModelCurPageValue = null;
        int curPageValue = 0;
        boolean curPageValueInt1 = false;
        boolean curPageValueInt0 = false;
        int mboundView13CurPageColor = 0;
        int mboundView14CurPageColor = 0;
        java.lang.String viewModelPromotionOrderCountGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelMonthOrderGetValue = null;
        java.lang.String viewModelPreCommissionViewModelPreCommissionGet0Con = null;
        java.lang.String viewModelInviterIdGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.String viewModelFanCountGetValue = null;
        java.lang.Integer viewModelShowDrawValue = null;
        boolean viewModelShowDrawValueInt1 = false;
        int viewModelShowDrawValueInt1Boolean0Boolean1Int8Int0 = 0;
        java.lang.Boolean viewModelShowBinderBtnValue = null;
        boolean viewModelShowBinderBtnValueBoolean0Boolean1 = false;
        int viewModelShowBinderBtnValueBoolean0Boolean1Int8Int0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettlementCommission = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserUid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccumulatedIncome = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurPage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromotionOrderCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthOrder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPreCommission = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviterId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFanCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowDraw = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBinderBtn = null;

        // 0x7fff covers flags 0 to 14. With none of them set, nothing is recomputed, and the apply
        // steps below see no matching bit either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Every field block uses the mask 0x6000 plus its own bit. It runs when its LiveData
            // changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no model the local LiveData stays null, so registering it drops the
                    // observer for slot 0.
                    if (viewModel != null) {
                        // read viewModel.settlementCommission
                        viewModelSettlementCommission = viewModel.getSettlementCommission();
                    }
                    // Registration happens before the value is read, so a change made right after
                    // this read still reaches onFieldChange with index 0. The index must match
                    // that switch.
                    updateLiveDataRegistration(0, viewModelSettlementCommission);


                    if (viewModelSettlementCommission != null) {
                        // read viewModel.settlementCommission.getValue()
                        viewModelSettlementCommissionViewModelSettlementCommissionGet0Con = viewModelSettlementCommission.getValue();
                    }


                    // read (("¥")) + ((viewModel.settlementCommission.getValue()))
                    viewModelSettlementCommissionViewModelSettlementCommissionGet0Con = ("¥") + ((viewModelSettlementCommissionViewModelSettlementCommissionGet0Con));
            }
            // For example, a userUid value of 1024 becomes the tvUUid text "ID：1024".
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userUid
                        viewModelUserUid = viewModel.getUserUid();
                    }
                    updateLiveDataRegistration(1, viewModelUserUid);


                    if (viewModelUserUid != null) {
                        // read viewModel.userUid.getValue()
                        ViewModelUserUidViewModelUserUidGet0StringIDString = viewModelUserUid.getValue();
                    }


                    // read (("ID：")) + ((viewModel.userUid.getValue()))
                    ViewModelUserUidViewModelUserUidGet0StringIDString = (("ID：")) + ((ViewModelUserUidViewModelUserUidGet0StringIDString));
            }
            // The ¥ prefix is added to the raw value, so "35.00" becomes "¥35.00" in mboundView9.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accumulatedIncome
                        viewModelAccumulatedIncome = viewModel.getAccumulatedIncome();
                    }
                    updateLiveDataRegistration(2, viewModelAccumulatedIncome);


                    if (viewModelAccumulatedIncome != null) {
                        // read viewModel.accumulatedIncome.getValue()
                        viewModelAccumulatedIncomeGetValue = viewModelAccumulatedIncome.getValue();
                    }


                    // read (("¥")) + ((viewModel.accumulatedIncome.getValue()))
                    viewModelAccumulatedIncomeGetValue = ("¥") + ((viewModelAccumulatedIncomeGetValue));
            }
            // curPage decides which of the two tab labels, mboundView13 or mboundView14, gets the
            // highlight colour.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curPage
                        viewModelCurPage = viewModel.getCurPage();
                    }
                    updateLiveDataRegistration(3, viewModelCurPage);


                    if (viewModelCurPage != null) {
                        // read viewModel.curPage.getValue()
                        viewModelCurPageValue = viewModelCurPage.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing model or value behaves
                    // like page 0 and highlights mboundView13.
                    curPageValue = ViewDataBinding.safeUnbox(viewModelCurPageValue);
                    // read viewModel.curPage.getValue() == 1
                    curPageValueInt1 = curPageValue == 1;
                    // read viewModel.curPage.getValue() == 0
                    curPageValueInt0 = curPageValue == 0;
                // Flags 15 to 20 record which ternary branch was taken. They are ORed only into
                // the local copy, and mDirtyFlags is not changed.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(curPageValueInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(curPageValueInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // the selected tab label is highlighted, the other one stays dark
                    mboundView14CurPageColor = ViewDataBinding.getColorFromResource(mboundView14, curPageValueInt1 ? com.tencent.qcloud.tim.uikit.R.color.c_006EDC : R.color.black_333);
                    // Example: curPage 1 gives mboundView14 c_006EDC and mboundView13 black_333,
                    // and curPage 2 gives both black_333. Each colour is resolved through the view
                    // passed in.
                    mboundView13CurPageColor = ViewDataBinding.getColorFromResource(mboundView13, curPageValueInt0 ? com.tencent.qcloud.tim.uikit.R.color.c_006EDC : R.color.black_333);
            }
            // Unlike the amount fields, the promotion count, user name, month order and fan count
            // are shown as raw strings with no prefix.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promotionOrderCount
                        viewModelPromotionOrderCount = viewModel.getPromotionOrderCount();
                    }
                    updateLiveDataRegistration(4, viewModelPromotionOrderCount);


                    if (viewModelPromotionOrderCount != null) {
                        // read viewModel.promotionOrderCount.getValue()
                        viewModelPromotionOrderCountGetValue = viewModelPromotionOrderCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthOrder
                        viewModelMonthOrder = viewModel.getMonthOrder();
                    }
                    updateLiveDataRegistration(6, viewModelMonthOrder);


                    if (viewModelMonthOrder != null) {
                        // read viewModel.monthOrder.getValue()
                        viewModelMonthOrderGetValue = viewModelMonthOrder.getValue();
                    }
            }
            // The result goes to mboundView10, with the same ¥ prefix as balance.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preCommission
                        viewModelPreCommission = viewModel.getPreCommission();
                    }
                    updateLiveDataRegistration(7, viewModelPreCommission);


                    if (viewModelPreCommission != null) {
                        // read viewModel.preCommission.getValue()
                        viewModelPreCommissionViewModelPreCommissionGet0Con = viewModelPreCommission.getValue();
                    }


                    // read (("¥")) + ((viewModel.preCommission.getValue()))
                    viewModelPreCommissionViewModelPreCommissionGet0Con = ("¥") + ((viewModelPreCommissionViewModelPreCommissionGet0Con));
            }
            // The fixed prefix is joined to the inviter id before the text goes to tvInviterId.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviterId
                        viewModelInviterId = viewModel.getInviterId();
                    }
                    updateLiveDataRegistration(8, viewModelInviterId);


                    if (viewModelInviterId != null) {
                        // read viewModel.inviterId.getValue()
                        viewModelInviterIdGetValue = viewModelInviterId.getValue();
                    }


                    // read ((("我的邀请人ID：")) + ((viewModel.inviterId.getValue())))
                    viewModelInviterIdGetValue = (("我的邀请人ID：")) + ((viewModelInviterIdGetValue));
            }
            // For example, a balance of "8" becomes "¥8" in tvBalance.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(9, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }


                    // read (("¥")) + ((viewModel.balance.getValue()))
                    viewModelBalanceGetValue = ("¥") + ((viewModelBalanceGetValue));
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fanCount
                        viewModelFanCount = viewModel.getFanCount();
                    }
                    updateLiveDataRegistration(10, viewModelFanCount);


                    if (viewModelFanCount != null) {
                        // read viewModel.fanCount.getValue()
                        viewModelFanCountGetValue = viewModelFanCount.getValue();
                    }
            }
            // showDraw equal to 1 gives 0 (View.VISIBLE), and any other value gives 8 (View.GONE).
            // A null value unboxes to 0, so mboundView6 is hidden.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDraw
                        viewModelShowDraw = viewModel.getShowDraw();
                    }
                    // Slot 11 must match case 11 in onFieldChange.
                    updateLiveDataRegistration(11, viewModelShowDraw);


                    if (viewModelShowDraw != null) {
                        // read viewModel.showDraw.getValue()
                        viewModelShowDrawValue = viewModelShowDraw.getValue();
                    }


                    // read viewModel.showDraw.getValue() == 1
                    viewModelShowDrawValueInt1 = ((ViewDataBinding.safeUnbox(viewModelShowDrawValue))) == (1);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelShowDrawValueInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showDraw.getValue() == 1 ? 0 : 8
                    viewModelShowDrawValueInt1Boolean0Boolean1Int8Int0 = viewModelShowDrawValueInt1 ? 0 : 8;
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, the same pattern as the other blocks, applied to
            // showBinderBtn.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBinderBtn
                        viewModelShowBinderBtn = viewModel.getShowBinderBtn();
                    }
                    updateLiveDataRegistration(12, viewModelShowBinderBtn);


                    if (viewModelShowBinderBtn != null) {
                        // read viewModel.showBinderBtn.getValue()
                        viewModelShowBinderBtnValue = viewModelShowBinderBtn.getValue();
                    }


                    // read viewModel.showBinderBtn.getValue() == true
                    viewModelShowBinderBtnValueBoolean0Boolean1 = ((ViewDataBinding.safeUnbox(viewModelShowBinderBtnValue))) == (true);
                // The mapping is inverted compared with showDraw: true hides tvInviterBtn (8),
                // while false or null shows it (0).
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelShowBinderBtnValueBoolean0Boolean1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showBinderBtn.getValue() == true ? 8 : 0
                    viewModelShowBinderBtnValueBoolean0Boolean1Int8Int0 = viewModelShowBinderBtnValueBoolean0Boolean1 ? 8 : 0;
            }
        }
        // Each view is written under the same mask that computed its value, so a view changes only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPreCommissionViewModelPreCommissionGet0Con);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMonthOrderGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSettlementCommissionViewModelSettlementCommissionGet0Con);
        }
        // Both labels depend on curPage alone, so they are updated together.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView13.setTextColor(mboundView13CurPageColor);
            this.mboundView14.setTextColor(mboundView14CurPageColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Only visibility is set here; the text of mboundView6 is not bound.
            this.mboundView6.setVisibility(viewModelShowDrawValueInt1Boolean0Boolean1Int8Int0);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFanCountGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPromotionOrderCountGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAccumulatedIncomeGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Receives 8 when showBinderBtn is true, otherwise 0.
            this.tvInviterBtn.setVisibility(viewModelShowBinderBtnValueBoolean0Boolean1Int8Int0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviterId, viewModelInviterIdGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUName, viewModelUserNameGetValue);
        }
        // tvUUid gets the text with the ID prefix built in the userUid block.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUUid, ViewModelUserUidViewModelUserUidGet0StringIDString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settlementCommission
        flag 1 (0x2L): viewModel.userUid
        flag 2 (0x4L): viewModel.accumulatedIncome
        flag 3 (0x8L): viewModel.curPage
        flag 4 (0x10L): viewModel.promotionOrderCount
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel.monthOrder
        flag 7 (0x80L): viewModel.preCommission
        flag 8 (0x100L): viewModel.inviterId
        flag 9 (0x200L): viewModel.balance
        flag 10 (0x400L): viewModel.fanCount
        flag 11 (0x800L): viewModel.showDraw
        flag 12 (0x1000L): viewModel.showBinderBtn
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.curPage.getValue() == 1 ? true:false
        flag 16 (0x10000L): viewModel.curPage.getValue() == 1 ? true:false
        flag 17 (0x20000L): viewModel.showDraw.getValue() == 1 ? true:false
        flag 18 (0x40000L): viewModel.showDraw.getValue() == 1 ? true:false
        flag 19 (0x80000L): viewModel.curPage.getValue() == 0 ? true:false
        flag 20 (0x100000L): viewModel.curPage.getValue() == 0 ? true:false
        flag 21 (0x200000L): viewModel.showBinderBtn.getValue() == true ? false:true
        flag 22 (0x400000L): viewModel.showBinderBtn.getValue() == true ? false:true
    flag mapping end*/
}
