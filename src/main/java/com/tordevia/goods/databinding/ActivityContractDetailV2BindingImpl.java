/*
 * Keeps the views of a contract detail screen in step with a ContractDetailViewModel through the
 * Android Data Binding library: it fills text, visibility and one image from thirteen observable
 * fields of the view model, and sends eight click listeners back to the view model's handlers. The
 * shared state is one long of dirty bits. The low thirteen bits mark changed observables by their
 * local field id, 0x2000 marks a new view model and 0x4000 marks a full refresh. onFieldChange and
 * setViewModel set bits under a lock and ask for a rebind; executeBindings later takes and clears
 * them, reads and re-registers only the fields whose masks match, and writes only the views those
 * masks cover. Clicks arrive as numbered source ids in _internalCallbackOnClick, which checks for
 * a view model and forwards them to it.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

/**
 * Implements the click listener interface so that the eight numbered OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityContractDetailV2BindingImpl extends ActivityContractDetailV2Binding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings has no child bindings to build and
     * hasPendingBindings has none to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with a fixed slot, so
     * mapBindings places them at indices 26 to 28 of the bindings array and the superclass can
     * expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nest_scroll_view, 26);
        sViewsWithIds.put(R.id.bottomLayout, 27);
        sViewsWithIds.put(R.id.tvPayLabel, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array; mboundView0 is the
     * root LinearLayout and is never written, while the others are written in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown only when isterminalPaid is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Clicks here reach viewModel.onOpenAnnotation through source id 1.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView12;
    /**
     * Clicks here reach viewModel.onOpenClear through source id 2.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView13;
    /**
     * Shown only when isterminal and isPrint are both true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shares one visibility with mboundView19 and mboundView20: VISIBLE only when isComment holds
     * exactly 1.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Besides the comment visibility, its clicks reach onOpenAnnotation through source id 5.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView19;
    /**
     * Receives the image from imageUrl through loadScreenSizedUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Shows openClearStr as its text, and its clicks reach onOpenClear through source id 6.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView21;
    /**
     * Text views 3, 4 and 5 show typeStr, industryStr and keywordsStr, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Hidden when isterminal is true, together with mboundView7, mboundView9 and mboundView10.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the price text and is also hidden when isterminal is true.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the download count text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener carries a source id, given in the constructor, that _internalCallbackOnClick
     * switches on; the number in a field's name is not that id, so mCallback30 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array, indices 0 to 28, with the
     * marked views and the three views from sViewsWithIds.
     */
    public ActivityContractDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 13 as the number of local observable slots, which matches the slot
     * ids 0 to 12 used by updateRegistration and onFieldChange, along with the views it exposes as
     * public fields.
     */
    private ActivityContractDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[15]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            );
        // The tags that let mapBindings find each bound view are cleared once the view is in a
        // field; setRootTag then links this binding to the root view.
        this.layoutBuy.setTag(null);
        this.layoutOpen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.aries.ui.view.radius.RadiusTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.aries.ui.view.radius.RadiusTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.aries.ui.view.radius.RadiusTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.aries.ui.view.radius.RadiusTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.navBar.setTag(null);
        this.rtvBuyContract.setTag(null);
        this.rtvBuyVip.setTag(null);
        this.rtvOpenDoc.setTag(null);
        this.rtvSendEms.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 8 identify the clicked view; the listeners are attached to their views
        // only on a full refresh in executeBindings.
        mCallback30 = new com.tordevia.goods.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.tordevia.goods.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.tordevia.goods.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.tordevia.goods.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.tordevia.goods.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.tordevia.goods.generated.callback.OnClickListener(this, 8);
        // mDirtyFlags starts as all ones before this body runs; invalidateAll replaces that with
        // the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Setting only 0x4000 is enough for a full pass because every top-level read block and every
     * view write in executeBindings is keyed by a mask that contains 0x4000, and the remaining
     * tests depend on bits set earlier in the same pass; the assignment also drops any bits that
     * were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, including the full-refresh
     * bit set in the constructor.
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
     * Only the viewModel variable id is accepted; any other id returns false so the caller can
     * tell the variable does not belong to this layout, and an object of the wrong type fails the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tordevia.goods.invoice.vm.ContractDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass then reads each observable as null, so the text
     * views get null, the price and download views get their prefix followed by null, mboundView6,
     * 7, 9 and 10 become VISIBLE, and the other conditional views become GONE.
     */
    public void setViewModel(@Nullable com.tordevia.goods.invoice.vm.ContractDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every read mask, so a new view model makes the next pass read and
            // re-register every observable; isPrint is the exception and is read only when
            // isterminal comes out true.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in executeBindings changes; localFieldId is the slot
     * that was passed to updateRegistration, so this switch must keep the same numbering, and slot
     * N sets dirty bit 1 << N, for example slot 10, priceStr, sets 0x400.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsterminalPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsComment((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDownloadCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPrint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOpenClearStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsterminal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsVipAndHasFreeCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIndustryStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows from it.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id carried by a change to the whole observable, and
     * returns true so a rebind follows; a change reported under any other field id is ignored.
     */
    private boolean onChangeViewModelKeywordsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywordsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsterminalPaid(androidx.databinding.ObservableBoolean ViewModelIsterminalPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isComment is an ObservableInt, but like the other fields any whole-value change only sets
     * its bit; the comparison with 1 happens in executeBindings.
     */
    private boolean onChangeViewModelIsComment(androidx.databinding.ObservableInt ViewModelIsComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuy(androidx.databinding.ObservableBoolean ViewModelIsShowBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrint(androidx.databinding.ObservableBoolean ViewModelIsPrint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenClearStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenClearStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsterminal(androidx.databinding.ObservableBoolean ViewModelIsterminal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVipAndHasFreeCount(androidx.databinding.ObservableBoolean ViewModelIsVipAndHasFreeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustryStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIndustryStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the changed observables into locals and re-register them, derive
     * the visibilities that combine several fields, then write only the views whose masks match.
     * Bits from 0x8000 upward are never stored in mDirtyFlags; they are set only in the local copy
     * to record which way a boolean went, so that later tests in the same pass can depend on it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing the field under the lock means a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on a single instance even if
        // setViewModel runs at the same time.
        com.tordevia.goods.invoice.vm.ContractDetailViewModel viewModel = mViewModel;
        // Locals start at defaults: null text, false flags and 0, which equals View.VISIBLE, for
        // visibilities. Each value is used only under the same mask that computes it, so a default
        // is never written to a view by mistake.
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String priceText = null;
        java.lang.String viewModelIndustryStrGet = null;
        java.lang.String viewModelKeywordsStrGet = null;
        java.lang.String downloadCountText = null;
        java.lang.String viewModelTypeStrGet = null;
        java.lang.String viewModelOpenClearStrGet = null;
        androidx.databinding.ObservableBoolean viewModelIsterminal = null;
        boolean viewModelIsterminalGet = false;
        int viewModelIsterminalViewGONEViewVISIBLE = 0;
        boolean viewModelIsVipAndHasFreeCountGet = false;
        int viewModelIsterminalPaidViewVISIBLEViewGONE = 0;
        int viewModelIsCommentViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowBuyGet = false;

        // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000. Each inner mask is 0x6000
        // plus the bits of every field that feeds the value computed inside it.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelKeywordsStr = null;
                if (viewModel != null) {
                    // read viewModel.keywordsStr
                    viewModelKeywordsStr = viewModel.getKeywordsStr();
                }
                // Registering slot 0 here routes later changes of this observable to case 0 of
                // onFieldChange; the call also runs when the view model is null and passes null.
                updateRegistration(0, viewModelKeywordsStr);

                if (viewModelKeywordsStr != null) {
                    // read viewModel.keywordsStr.get()
                    viewModelKeywordsStrGet = viewModelKeywordsStr.get();
                }
            }
            // For example, a change to isterminalPaid alone leaves 0x2 in dirtyFlags: 0x2 & 0x6002
            // is nonzero, so this block runs, while 0x2 & 0x6001 is zero, so the keywords block
            // above is skipped and, at the end, only mboundView11 is written.
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsterminalPaid = null;
                boolean viewModelIsterminalPaidGet = false;
                if (viewModel != null) {
                    // read viewModel.isterminalPaid
                    viewModelIsterminalPaid = viewModel.getIsterminalPaid();
                }
                updateRegistration(1, viewModelIsterminalPaid);

                if (viewModelIsterminalPaid != null) {
                    // read viewModel.isterminalPaid.get()
                    viewModelIsterminalPaidGet = viewModelIsterminalPaid.get();
                }
                if (viewModelIsterminalPaidGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // read viewModel.isterminalPaid.get() ? View.VISIBLE : View.GONE
                viewModelIsterminalPaidViewVISIBLEViewGONE = ((viewModelIsterminalPaidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableInt viewModelIsComment = null;
                if (viewModel != null) {
                    // read viewModel.isComment
                    viewModelIsComment = viewModel.isComment();
                }
                updateRegistration(2, viewModelIsComment);

                // read viewModel.isComment.get() == 1
                boolean viewModelIsCommentIsOne = ((viewModelIsComment != null) ? (viewModelIsComment.get()) : (0)) == 1;
                if (viewModelIsCommentIsOne) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                // read viewModel.isComment.get() == 1 ? View.VISIBLE : View.GONE
                viewModelIsCommentViewVISIBLEViewGONE = ((viewModelIsCommentIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDownloadCountStr = null;
                if (viewModel != null) {
                    // read viewModel.downloadCountStr
                    viewModelDownloadCountStr = viewModel.getDownloadCountStr();
                }
                updateRegistration(3, viewModelDownloadCountStr);

                // The value is appended to a fixed prefix; if the observable or its value is null,
                // Java string concatenation appends the text null.
                downloadCountText = "\u5df2\u4e0b\u8f7d " + ((viewModelDownloadCountStr != null) ? (viewModelDownloadCountStr.get()) : (null));
            }
            // The mask also holds 0x100, the isterminal bit, because the buy layout depends on
            // both flags; a change to isterminal alone therefore re-reads isShowBuy here as well.
            if ((dirtyFlags & 0x6110L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowBuy = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuy
                    viewModelIsShowBuy = viewModel.isShowBuy();
                }
                updateRegistration(4, viewModelIsShowBuy);

                if (viewModelIsShowBuy != null) {
                    // read viewModel.isShowBuy.get()
                    viewModelIsShowBuyGet = viewModelIsShowBuy.get();
                }
                // The 0x10000 bit set for true is what allows the 0x50000 test further down to
                // read isterminal for the buy layout.
                if (viewModelIsShowBuyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
                if (viewModel != null) {
                    // read viewModel.typeStr
                    viewModelTypeStr = viewModel.getTypeStr();
                }
                updateRegistration(6, viewModelTypeStr);

                if (viewModelTypeStr != null) {
                    // read viewModel.typeStr.get()
                    viewModelTypeStrGet = viewModelTypeStr.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOpenClearStr = null;
                if (viewModel != null) {
                    // read viewModel.openClearStr
                    viewModelOpenClearStr = viewModel.getOpenClearStr();
                }
                updateRegistration(7, viewModelOpenClearStr);

                if (viewModelOpenClearStr != null) {
                    // read viewModel.openClearStr.get()
                    viewModelOpenClearStrGet = viewModelOpenClearStr.get();
                }
            }
            // isterminal is read when it or isPrint changed, because the print layout needs both
            // values; 0x20, the isPrint bit, is in this mask for that reason.
            if ((dirtyFlags & 0x6120L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isterminal
                    viewModelIsterminal = viewModel.getIsterminal();
                }
                updateRegistration(8, viewModelIsterminal);

                if (viewModelIsterminal != null) {
                    // read viewModel.isterminal.get()
                    viewModelIsterminalGet = viewModelIsterminal.get();
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelIsterminalGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When isterminal is true, 0x10000000 is set and isPrint is read further down;
                // when it is false, isPrint is not read in this pass and the print layout ends up
                // GONE.
                if ((dirtyFlags & 0x6120L) != 0) {
                    if (viewModelIsterminalGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Terminal mode hides mboundView6, 7, 9 and 10, which is the reverse of the other
                // visibility rules in this method.
                if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.isterminal.get() ? View.GONE : View.VISIBLE
                    viewModelIsterminalViewGONEViewVISIBLE = ((viewModelIsterminalGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The mask holds the isterminal bit because the open layout is shown only outside
            // terminal mode.
            if ((dirtyFlags & 0x6300L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsVipAndHasFreeCount = null;
                if (viewModel != null) {
                    // read viewModel.isVipAndHasFreeCount
                    viewModelIsVipAndHasFreeCount = viewModel.isVipAndHasFreeCount();
                }
                updateRegistration(9, viewModelIsVipAndHasFreeCount);

                if (viewModelIsVipAndHasFreeCount != null) {
                    // read viewModel.isVipAndHasFreeCount.get()
                    viewModelIsVipAndHasFreeCountGet = viewModelIsVipAndHasFreeCount.get();
                }
                // The 0x40000 bit set for true feeds the 0x50000 test below, in the same way as
                // 0x10000 does for isShowBuy.
                if (viewModelIsVipAndHasFreeCountGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriceStr = null;
                if (viewModel != null) {
                    // read viewModel.priceStr
                    viewModelPriceStr = viewModel.getPriceStr();
                }
                updateRegistration(10, viewModelPriceStr);

                // Built the same way as the download count, so a null price gives the prefix
                // followed by null.
                priceText = "\u00a5" + ((viewModelPriceStr != null) ? (viewModelPriceStr.get()) : (null));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIndustryStr = null;
                if (viewModel != null) {
                    // read viewModel.industryStr
                    viewModelIndustryStr = viewModel.getIndustryStr();
                }
                updateRegistration(11, viewModelIndustryStr);

                if (viewModelIndustryStr != null) {
                    // read viewModel.industryStr.get()
                    viewModelIndustryStrGet = viewModelIndustryStr.get();
                }
            }
            // 0x7000 is 0x6000 plus 0x1000, the imageUrl bit.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(12, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }

        // !viewModel.isterminal.get(), needed by the buy and open layouts
        boolean notViewModelIsterminal = false;
        // 0x50000 is set only when isShowBuy or isVipAndHasFreeCount came out true in this pass,
        // so isterminal is read here only when the buy or open layout could be shown. It has to be
        // read again because the earlier isterminal block may have been skipped, for example when
        // only isShowBuy changed and dirtyFlags held just 0x10.
        if ((dirtyFlags & 0x50000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isterminal
                viewModelIsterminal = viewModel.getIsterminal();
            }
            updateRegistration(8, viewModelIsterminal);

            if (viewModelIsterminal != null) {
                // read viewModel.isterminal.get()
                viewModelIsterminalGet = viewModelIsterminal.get();
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModelIsterminalGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6120L) != 0) {
                if (viewModelIsterminalGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Stays false when this block is skipped, which happens only when neither boolean that
            // is combined with it is true, so the false never decides a result.
            notViewModelIsterminal = !viewModelIsterminalGet;
        }

        int layoutBuyVisibility = 0;
        // For example, with isShowBuy true and isterminal false, 0x10000 was set above, the
        // 0x50000 block reads isterminal as false, notViewModelIsterminal becomes true, and
        // layoutBuy becomes VISIBLE; with isterminal true, or with isShowBuy false, it becomes
        // GONE.
        if ((dirtyFlags & 0x6110L) != 0) {
            // read viewModel.isShowBuy.get() && !viewModel.isterminal.get()
            boolean showBuyLayout = (viewModelIsShowBuyGet) ? (notViewModelIsterminal) : (false);
            if (showBuyLayout) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            layoutBuyVisibility = ((showBuyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int layoutOpenVisibility = 0;
        // Follows the same pattern for layoutOpen, which is shown only when isVipAndHasFreeCount
        // is true and isterminal is false.
        if ((dirtyFlags & 0x6300L) != 0) {
            // read viewModel.isVipAndHasFreeCount.get() && !viewModel.isterminal.get()
            boolean showOpenLayout = (viewModelIsVipAndHasFreeCountGet) ? (notViewModelIsterminal) : (false);
            if (showOpenLayout) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            layoutOpenVisibility = ((showOpenLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        boolean viewModelIsPrintGet = false;
        // This bit is set only when isterminal was read as true in this pass; otherwise isPrint is
        // neither read nor registered here, and viewModelIsPrintGet stays false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelIsPrint = null;
            if (viewModel != null) {
                // read viewModel.isPrint
                viewModelIsPrint = viewModel.isPrint();
            }
            updateRegistration(5, viewModelIsPrint);

            if (viewModelIsPrint != null) {
                // read viewModel.isPrint.get()
                viewModelIsPrintGet = viewModelIsPrint.get();
            }
        }

        int printLayoutVisibility = 0;
        // For example, isterminal true with isPrint false gives GONE for mboundView14, both true
        // give VISIBLE, and isterminal false gives GONE whatever isPrint holds.
        if ((dirtyFlags & 0x6120L) != 0) {
            // read viewModel.isterminal.get() && viewModel.isPrint.get()
            boolean showPrintLayout = (viewModelIsterminalGet) ? (viewModelIsPrintGet) : (false);
            if (showPrintLayout) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            printLayoutVisibility = ((showPrintLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All view writes come after all reads, each under the mask of the value it uses, so a
        // view is touched only when one of its inputs changed, when the view model was replaced,
        // or on a full refresh.
        if ((dirtyFlags & 0x6110L) != 0) {
            this.layoutBuy.setVisibility(layoutBuyVisibility);
        }
        if ((dirtyFlags & 0x6300L) != 0) {
            this.layoutOpen.setVisibility(layoutOpenVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView10.setVisibility(viewModelIsterminalViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsterminalViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsterminalViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsterminalViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView11.setVisibility(viewModelIsterminalPaidViewVISIBLEViewGONE);
        }
        // Listeners and the navigation bar setting are applied only on a full refresh, because
        // they do not depend on view-model data; the listeners look up mViewModel at click time
        // instead.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback27);
            this.mboundView13.setOnClickListener(mCallback28);
            this.mboundView19.setOnClickListener(mCallback31);
            this.mboundView21.setOnClickListener(mCallback32);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.rtvBuyContract.setOnClickListener(mCallback33);
            this.rtvBuyVip.setOnClickListener(mCallback34);
            this.rtvOpenDoc.setOnClickListener(mCallback29);
            this.rtvSendEms.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6120L) != 0) {
            this.mboundView14.setVisibility(printLayoutVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView16.setVisibility(viewModelIsCommentViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelIsCommentViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelIsCommentViewVISIBLEViewGONE);
        }
        // The URL passed in may be null when the view model or its imageUrl field is null.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.tordevia.base.ext.ImageExtKt.loadScreenSizedUrl(this.mboundView2, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOpenClearStrGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeStrGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIndustryStrGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelKeywordsStrGet);
        }
        // The same price text goes to two views, mboundView7 and tvPayMoney.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, priceText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, downloadCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tordevia.goods.invoice.vm.ContractDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids map to handlers as follows: 1, 3 and 5 (mboundView12, rtvOpenDoc,
        // mboundView19) call onOpenAnnotation, 2, 4 and 6 (mboundView13, rtvSendEms, mboundView21)
        // call onOpenClear, 7 (rtvBuyContract) calls onBuy and 8 (rtvBuyVip) calls onOpenVip. With
        // no view model the click does nothing, and an id outside 1 to 8 matches no case.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The clicked view is passed on, so the handler receives the view that was
                    // tapped.
                    viewModel.onOpenAnnotation(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenAnnotation(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // rtvSendEms shares onOpenClear with mboundView13 and mboundView21.
                    viewModel.onOpenClear(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenClear(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenClear(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenAnnotation(callbackArg_0);
                }
                break;
            }
            // Sent from rtvBuyVip, which sits inside the layout that is always present at index
            // 24.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenVip(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only rtvBuyContract, source id 7, reaches onBuy.
                    viewModel.onBuy(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
