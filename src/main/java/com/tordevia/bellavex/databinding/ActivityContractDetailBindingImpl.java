/*
 * Keeps the contract detail screen's views in step with a ContractDetailViewModel through ten
 * LiveData sources, using one long of dirty bits as the state shared between change notification
 * and view updates. The constructor maps the views and calls invalidateAll (bit 11), and
 * setViewModel sets bit 10. A LiveData change reaches onFieldChange, which turns its local field
 * id 0–9 into bits 0–9. Each path requests a rebind. executeBindings takes and clears the bits
 * under the object lock, recomputes only values whose masks hit, re-registers their observers and
 * writes the results to views.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.BR;
import com.tordevia.bellavex.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no expressions and are found by id, landing in slots 13 to 16.
        // Slots 0 to 12 hold the root and the views filled by expressions below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.tvPayLabel, 14);
        sViewsWithIds.put(R.id.rtvBuyContract, 15);
        sViewsWithIds.put(R.id.rtvBuyVip, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView openClearTextView;
    @NonNull
    private final android.widget.TextView typeTextView;
    @NonNull
    private final android.widget.TextView industryTextView;
    @NonNull
    private final android.widget.TextView keywordsTextView;
    @NonNull
    private final android.widget.TextView priceTextView;
    @NonNull
    private final android.widget.TextView downloadCountTextView;
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView commentTextView;
    @NonNull
    private final android.view.View commentDivider;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, one per LiveData id 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. Casts follow the superclass parameter
        // order, so layoutBuy comes from slot 11 and tvPayMoney from slot 12.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Each view that receives an expression has its tag reset to null once captured. The four
        // id-only views keep theirs.
        this.layoutBuy.setTag(null);
        this.layoutOpen.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.openClearTextView = (com.aries.ui.view.radius.RadiusTextView) bindings[10];
        this.openClearTextView.setTag(null);
        this.typeTextView = (android.widget.TextView) bindings[2];
        this.typeTextView.setTag(null);
        this.industryTextView = (android.widget.TextView) bindings[3];
        this.industryTextView.setTag(null);
        this.keywordsTextView = (android.widget.TextView) bindings[4];
        this.keywordsTextView.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[5];
        this.priceTextView.setTag(null);
        this.downloadCountTextView = (android.widget.TextView) bindings[6];
        this.downloadCountTextView.setTag(null);
        this.commentTextView = (com.aries.ui.view.radius.RadiusTextView) bindings[8];
        this.commentTextView.setTag(null);
        this.commentDivider = (android.view.View) bindings[9];
        this.commentDivider.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        // Sets bit 11 before any view model exists, so the first pass evaluates every block once
        // with a null view model. That pass sets the plain texts to null and hides layoutOpen,
        // layoutBuy and the comment views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including bits set by onFieldChange before the
        // scheduled pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 42 is routed to setViewModel. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.ContractDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.ContractDetailViewModel ViewModel) {
        // Bit 10 is in every mask, so the next pass reads all ten LiveData from the new model.
        // updateLiveDataRegistration moves each observer from the old model's LiveData to the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Listeners of the bindable property are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id passed to updateLiveDataRegistration in executeBindings, so
        // an id changed in one place must change in the other. An unknown id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordsStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVipAndHasFreeCount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComment((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIndustryStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadCountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOpenClearStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId equals BR._all; any other fieldId is ignored and returns false.
     * The nine methods below repeat this pattern for bits 1 to 9 in the case order of
     * onFieldChange.
     */
    private boolean onChangeViewModelKeywordsStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVipAndHasFreeCount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVipAndHasFreeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isComment is an Integer LiveData, but its change handling is the same. Testing its value is
     * left to executeBindings.
     */
    private boolean onChangeViewModelIsComment(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustryStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndustryStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadCountStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDownloadCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenClearStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOpenClearStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during the view
        // writes sets a fresh bit and schedules another pass, instead of being cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block uses the same instance even if setViewModel
        // runs mid-pass. When it is null, every source stays null.
        com.tordevia.bellavex.viewModel.ContractDetailViewModel viewModel = mViewModel;
        // These defaults only matter for blocks that do not run. Each view write below is guarded
        // by the same mask as the block that fills its value, so a default is never written for a
        // value that was not recomputed.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordsStr = null;
        java.lang.String keywordsStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVipAndHasFreeCount = null;
        java.lang.Boolean isVipAndHasFreeCount = null;
        boolean vipAndHasFreeCountValue = false;
        int layoutOpenVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceStr = null;
        java.lang.String priceStr = null;
        java.lang.String priceText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsComment = null;
        java.lang.Integer isComment = null;
        boolean isCommentOne = false;
        int commentVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndustryStr = null;
        java.lang.String industryStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownloadCountStr = null;
        java.lang.String downloadCountStr = null;
        java.lang.String downloadCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String imageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBuy = null;
        java.lang.Boolean isShowBuy = null;
        boolean isShowBuyValue = false;
        int layoutBuyVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeStr = null;
        java.lang.String typeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOpenClearStr = null;
        java.lang.String openClearStr = null;

        // 0xfff covers bits 0 to 11, so all reads are skipped when none of them is set, for
        // example on a call with nothing pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is bit 11 (invalidateAll), bit 10 (new view model) and bit 0 (this
            // LiveData). Every block follows this pattern: 0xc0N for bits 0 to 7, 0xd00 and 0xe00
            // for bits 8 and 9. For example, a keywordsStr change leaves dirtyFlags at 0x1, so
            // only this block and the keywordsTextView write run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordsStr
                        viewModelKeywordsStr = viewModel.getKeywordsStr();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // held for id 0. A non-null LiveData is observed, so its later changes come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelKeywordsStr);


                    if (viewModelKeywordsStr != null) {
                        // read viewModel.keywordsStr.getValue()
                        keywordsStr = viewModelKeywordsStr.getValue();
                    }
            }
            // isVipAndHasFreeCount drives only the visibility of layoutOpen: true gives VISIBLE,
            // false gives GONE.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVipAndHasFreeCount
                        viewModelIsVipAndHasFreeCount = viewModel.isVipAndHasFreeCount();
                    }
                    updateLiveDataRegistration(1, viewModelIsVipAndHasFreeCount);


                    if (viewModelIsVipAndHasFreeCount != null) {
                        // read viewModel.isVipAndHasFreeCount.getValue()
                        isVipAndHasFreeCount = viewModelIsVipAndHasFreeCount.getValue();
                    }
                    // read safeUnbox(viewModel.isVipAndHasFreeCount.getValue())
                    vipAndHasFreeCountValue = androidx.databinding.ViewDataBinding.safeUnbox(isVipAndHasFreeCount);

                if((dirtyFlags & 0xc02L) != 0) {
                    if(vipAndHasFreeCountValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isVipAndHasFreeCount.getValue()) ? View.VISIBLE : View.GONE
                    layoutOpenVisibility = vipAndHasFreeCountValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // priceText is built once and written to both priceTextView and tvPayMoney. For
            // example, a value of 99.00 gives ¥99.00, while a null value is concatenated as the
            // text null, giving ¥null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceStr
                        viewModelPriceStr = viewModel.getPriceStr();
                    }
                    updateLiveDataRegistration(2, viewModelPriceStr);


                    if (viewModelPriceStr != null) {
                        // read viewModel.priceStr.getValue()
                        priceStr = viewModelPriceStr.getValue();
                    }

                    // read ("¥") + (viewModel.priceStr.getValue())
                    priceText = ("¥") + (priceStr);
            }
            // The comment views count as shown only when the value is exactly 1. safeUnbox maps
            // null to 0, so null, 0 or 2 all give GONE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComment
                        viewModelIsComment = viewModel.isComment();
                    }
                    updateLiveDataRegistration(3, viewModelIsComment);


                    if (viewModelIsComment != null) {
                        // read viewModel.isComment.getValue()
                        isComment = viewModelIsComment.getValue();
                    }


                    // read 1 == viewModel.isComment.getValue()
                    isCommentOne = androidx.databinding.ViewDataBinding.safeUnbox(isComment) == 1;
                if((dirtyFlags & 0xc08L) != 0) {
                    if(isCommentOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (1 == viewModel.isComment.getValue()) ? View.VISIBLE : View.GONE
                    commentVisibility = isCommentOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // industryStr goes to its text view unchanged, null included.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryStr
                        viewModelIndustryStr = viewModel.getIndustryStr();
                    }
                    updateLiveDataRegistration(4, viewModelIndustryStr);


                    if (viewModelIndustryStr != null) {
                        // read viewModel.industryStr.getValue()
                        industryStr = viewModelIndustryStr.getValue();
                    }
            }
            // downloadCountText puts a fixed label and a space before the value. As with the
            // price, a null value appears as the text null after the label.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadCountStr
                        viewModelDownloadCountStr = viewModel.getDownloadCountStr();
                    }
                    updateLiveDataRegistration(5, viewModelDownloadCountStr);


                    if (viewModelDownloadCountStr != null) {
                        // read viewModel.downloadCountStr.getValue()
                        downloadCountStr = viewModelDownloadCountStr.getValue();
                    }

                    // read ("已下载 ") + (viewModel.downloadCountStr.getValue())
                    downloadCountText = ("已下载 ") + (downloadCountStr);
            }
            // Only the raw URL string is read here; loading it is left to the image adapter called
            // below.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        imageUrl = viewModelImageUrl.getValue();
                    }
            }
            // Same unboxing as isVipAndHasFreeCount: a true value shows layoutBuy, and null or
            // false hides it.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBuy
                        viewModelIsShowBuy = viewModel.isShowBuy();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowBuy);


                    if (viewModelIsShowBuy != null) {
                        // read viewModel.isShowBuy.getValue()
                        isShowBuy = viewModelIsShowBuy.getValue();
                    }
                    // read safeUnbox(viewModel.isShowBuy.getValue())
                    isShowBuyValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowBuy);

                if((dirtyFlags & 0xc80L) != 0) {
                    if(isShowBuyValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowBuy.getValue()) ? View.VISIBLE : View.GONE
                    layoutBuyVisibility = isShowBuyValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // typeStr and openClearStr use 0xd00 and 0xe00 because their own bits are 8 and 9.
            // Otherwise these two blocks match the ones above.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeStr
                        viewModelTypeStr = viewModel.getTypeStr();
                    }
                    updateLiveDataRegistration(8, viewModelTypeStr);


                    if (viewModelTypeStr != null) {
                        // read viewModel.typeStr.getValue()
                        typeStr = viewModelTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openClearStr
                        viewModelOpenClearStr = viewModel.getOpenClearStr();
                    }
                    updateLiveDataRegistration(9, viewModelOpenClearStr);


                    if (viewModelOpenClearStr != null) {
                        // read viewModel.openClearStr.getValue()
                        openClearStr = viewModelOpenClearStr.getValue();
                    }
            }
        }
        // View writes run after all reads, each behind the mask of the value it uses, so views
        // whose values were not recomputed are left as they are.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.layoutBuy.setVisibility(layoutBuyVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.layoutOpen.setVisibility(layoutOpenVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // ImageViewAttrAdapter.loadImageUrl receives the URL as read, null included, whenever
            // bit 6, 10 or 11 is set.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openClearTextView, openClearStr);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, typeStr);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryTextView, industryStr);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordsTextView, keywordsStr);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Both price views get the same priceText, so after each pass they show the same
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, priceText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadCountTextView, downloadCountText);
        }
        // The comment view and its divider share one visibility value, so they appear and hide
        // together.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.commentTextView.setVisibility(commentVisibility);
            this.commentDivider.setVisibility(commentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordsStr
        flag 1 (0x2L): viewModel.isVipAndHasFreeCount
        flag 2 (0x4L): viewModel.priceStr
        flag 3 (0x8L): viewModel.isComment
        flag 4 (0x10L): viewModel.industryStr
        flag 5 (0x20L): viewModel.downloadCountStr
        flag 6 (0x40L): viewModel.imageUrl
        flag 7 (0x80L): viewModel.isShowBuy
        flag 8 (0x100L): viewModel.typeStr
        flag 9 (0x200L): viewModel.openClearStr
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): safeUnbox(viewModel.isVipAndHasFreeCount.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(viewModel.isVipAndHasFreeCount.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(viewModel.isShowBuy.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(viewModel.isShowBuy.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (1 == viewModel.isComment.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (1 == viewModel.isComment.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
