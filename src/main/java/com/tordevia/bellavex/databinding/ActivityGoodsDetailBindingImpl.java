/*
 * Binds the goods detail screen to a GoodsDetailViewModel and an Integer goods type. The
 * constructor maps the inflated layout's views into fields. Each rebind writes the name, service
 * texts, prices, goods image, three tab states and the action button label. The two setters and
 * the callbacks from eleven observed LiveData fields only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * just the views whose bits are set. Bits 0x1 to 0x400 stand for LiveData slots 0 to 10, 0x800 for
 * the goods type, 0x1000 for the view model and 0x2000 for a full invalidation.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.aries.ui.view.radius.RadiusTextView;
import com.base.library.util.ImageViewAttrAdapter;
import com.tordevia.bellavex.BR;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.GoodsDetailViewModel;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Stays null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an ID but no binding expression, keyed by ID with the slot they
        // fill in the bindings array. Slots 18 to 24 follow the bound views at slots 0 to 17,
        // which gives the array size 25 used in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTimeLabel, 18);
        sViewsWithIds.put(R.id.tvWayLabel, 19);
        sViewsWithIds.put(R.id.tvStandardLabel, 20);
        sViewsWithIds.put(R.id.tvOnlinePriceLabel, 21);
        sViewsWithIds.put(R.id.bottomLayout, 22);
        sViewsWithIds.put(R.id.tvHome, 23);
        sViewsWithIds.put(R.id.tvService, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView8 to mboundView16 form three tabs, as executeBindings writes them: text views 8,
     * 10 and 12, indicators 9, 11 and 13, and images 14, 15 and 16 for the first, second and third
     * tab.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    /**
     * Action button whose label depends only on the goods type.
     */
    @NonNull
    private final RadiusTextView mboundView17;
    /**
     * Text views for the goods name (2), service time (4), service way (5) and service standard
     * (6).
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;
    // dirty flags, one bit per observed field or variable; all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 25-slot array: indices 0 to 17 come from bound
     * views and 18 to 24 from sViewsWithIds. The private constructor then casts those slots into
     * fields.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the superclass is the number of observed fields, matching slots 0 to 10
        // in onFieldChange and updateLiveDataRegistration. The other arguments are the views the
        // superclass exposes as public fields, taken from their slots.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.aries.ui.view.radius.RadiusTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCurPrice.setTag(null);
        this.tvOnlinePrice.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first binding pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is enough because 0x2000 is part of every
                // mask executeBindings tests, so this one bit refreshes all views. For example,
                // 0x2000 & 0x3002 is nonzero, so the current price is rebuilt too.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale, including a bit set by a change that arrived
            // after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id: 13 goes to setGoodType and 42 to setViewModel, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setGoodType((Integer) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodType(@Nullable Integer GoodType) {
        // The value is stored before the bit is flagged, so the next pass reads the new goods
        // type. The bit 0x800 reaches only the button label, because the LiveData mask 0x37ff
        // leaves it out.
        this.mGoodType = GoodType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.GoodsDetailViewModel ViewModel) {
        // Flags 0x1000, which is part of every LiveData mask. The next pass therefore re-reads and
        // re-registers all eleven LiveData fields from the new view model, or registers null in
        // each slot when there is none.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the LiveData registered in slot localFieldId to its handler, where
        // slot numbers follow the updateLiveDataRegistration calls (slot 1 is the current price,
        // for example). A true result tells the base class that the change needs a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerWay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSerTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOriPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceFlowDetailUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoodsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoodsImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSerWStandard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelServiceGuaranteeDetailUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelServiceDetailUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSerWay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerWay, int fieldId) {
        // Only the whole-object id BR._all marks the field dirty; any other property id is ignored
        // and returns false, and the same holds in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings tests with 0x3002 before it rebuilds the current price text.
     */
    private boolean onChangeViewModelCurPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceFlowDetailUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceFlowDetailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, the only bit besides 0x3000 that reloads goodsImg.
     */
    private boolean onChangeViewModelGoodsImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodsImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which alone drives all nine tab view properties, since each of them is derived
     * from the current index.
     */
    private boolean onChangeViewModelCurIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerWStandard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerWStandard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceGuaranteeDetailUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceGuaranteeDetailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDetailUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceDetailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one goods type and one
        // view model.
        java.lang.Integer goodType = mGoodType;
        GoodsDetailViewModel viewModel = mViewModel;
        // These locals default to null or 0 and are computed only inside blocks whose flags are
        // set. Each view is written under the same mask that computes its value, so an uncomputed
        // default never reaches a view.
        java.lang.String buttonText = null;
        java.lang.String viewModelServiceFlowDetailUrlGetValue = null;
        java.lang.String viewModelGoodsImgGetValue = null;
        java.lang.String viewModelServiceGuaranteeDetailUrlGetValue = null;
        java.lang.String viewModelCurPriceText = null;
        java.lang.String viewModelSerTimeGetValue = null;
        java.lang.String viewModelOriPriceText = null;
        java.lang.String viewModelSerWayGetValue = null;
        java.lang.String viewModelSerWStandardGetValue = null;
        java.lang.String viewModelServiceDetailUrlGetValue = null;
        java.lang.String viewModelGoodsNameGetValue = null;
        int firstTabTextColor = 0;
        int secondTabTextColor = 0;
        int thirdTabTextColor = 0;
        int firstTabIndicatorVisibility = 0;
        int secondTabIndicatorVisibility = 0;
        int thirdTabIndicatorVisibility = 0;
        int firstTabImageVisibility = 0;
        int secondTabImageVisibility = 0;
        int thirdTabImageVisibility = 0;

        // Runs when the goods type changed (0x800) or on a full invalidation (0x2000).
        if ((dirtyFlags & 0x2800L) != 0) {
            // goods of type 3 are reserved instead of bought
            boolean goodTypeIs3 = androidx.databinding.ViewDataBinding.safeUnbox(goodType) == 3;
            if ((dirtyFlags & 0x2800L) != 0) {
                if (goodTypeIs3) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // A null goods type unboxes to 0 and so takes the second label; only exactly 3 takes
            // the first.
            buttonText = goodTypeIs3 ? "\u7acb\u5373\u9884\u7ea6" : "\u7acb\u5373\u8d2d\u4e70";
        }
        // 0x37ff covers the eleven LiveData bits, the view model bit 0x1000 and the full bit
        // 0x2000, but not 0x800. Changing only the goods type therefore skips every LiveData read
        // below.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Each block follows one pattern. It fetches the LiveData from the view model (null
            // when there is none), then registers it in its slot so later value changes reach
            // onFieldChange. Last, it reads the current value, which stays null if either is null.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<java.lang.String> viewModelSerWay = null;
                if (viewModel != null) {
                    viewModelSerWay = viewModel.getSerWay();
                }
                updateLiveDataRegistration(0, viewModelSerWay);
                if (viewModelSerWay != null) {
                    viewModelSerWayGetValue = viewModelSerWay.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<java.lang.String> viewModelCurPrice = null;
                if (viewModel != null) {
                    viewModelCurPrice = viewModel.getCurPrice();
                }
                updateLiveDataRegistration(1, viewModelCurPrice);
                // Builds the shown price from the current value; a value of 99.00, for example,
                // gives ¥99.00.
                viewModelCurPriceText = "¥" + (viewModelCurPrice != null ? viewModelCurPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<java.lang.String> viewModelSerTime = null;
                if (viewModel != null) {
                    viewModelSerTime = viewModel.getSerTime();
                }
                updateLiveDataRegistration(2, viewModelSerTime);
                if (viewModelSerTime != null) {
                    viewModelSerTimeGetValue = viewModelSerTime.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<java.lang.String> viewModelOriPrice = null;
                if (viewModel != null) {
                    viewModelOriPrice = viewModel.getOriPrice();
                }
                updateLiveDataRegistration(3, viewModelOriPrice);
                // The original price gets the same prefix and goes to tvOnlinePrice.
                viewModelOriPriceText = "¥" + (viewModelOriPrice != null ? viewModelOriPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<java.lang.String> viewModelServiceFlowDetailUrl = null;
                if (viewModel != null) {
                    viewModelServiceFlowDetailUrl = viewModel.getServiceFlowDetailUrl();
                }
                updateLiveDataRegistration(4, viewModelServiceFlowDetailUrl);
                if (viewModelServiceFlowDetailUrl != null) {
                    viewModelServiceFlowDetailUrlGetValue = viewModelServiceFlowDetailUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<java.lang.String> viewModelGoodsName = null;
                if (viewModel != null) {
                    viewModelGoodsName = viewModel.getGoodsName();
                }
                updateLiveDataRegistration(5, viewModelGoodsName);
                if (viewModelGoodsName != null) {
                    viewModelGoodsNameGetValue = viewModelGoodsName.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<java.lang.String> viewModelGoodsImg = null;
                if (viewModel != null) {
                    viewModelGoodsImg = viewModel.getGoodsImg();
                }
                updateLiveDataRegistration(6, viewModelGoodsImg);
                if (viewModelGoodsImg != null) {
                    viewModelGoodsImgGetValue = viewModelGoodsImg.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<java.lang.Integer> viewModelCurIndex = null;
                if (viewModel != null) {
                    viewModelCurIndex = viewModel.getCurIndex();
                }
                updateLiveDataRegistration(7, viewModelCurIndex);
                // A null view model, LiveData or value unboxes to 0, so by default the first tab
                // counts as selected; a value outside 0 to 2 leaves all three tabs unselected.
                int curIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurIndex != null ? viewModelCurIndex.getValue() : null);
                boolean curIndexIs1 = curIndex == 1;
                boolean curIndexIs0 = curIndex == 0;
                boolean curIndexIs2 = curIndex == 2;
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (curIndexIs1) {
                            dirtyFlags |= 0x20820000L;
                    }
                    else {
                            dirtyFlags |= 0x10410000L;
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (curIndexIs0) {
                            dirtyFlags |= 0xA008000L;
                    }
                    else {
                            dirtyFlags |= 0x5004000L;
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (curIndexIs2) {
                            dirtyFlags |= 0x80280000L;
                    }
                    else {
                            dirtyFlags |= 0x40140000L;
                    }
                }
                // The selected tab's text uses R.color.c_242B38 and the others use
                // com.base.library.R.color.black2, each resolved against that tab's own text view.
                secondTabTextColor = ((curIndexIs1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, R.color.c_242B38)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, com.base.library.R.color.black2)));
                // The visibility codes are View.VISIBLE (0), View.INVISIBLE (4) and View.GONE (8),
                // so unselected indicators keep their space while unselected tab images leave the
                // layout. For example, curIndex 1 gives indicators 4, 0, 4 and images 8, 0, 8 for
                // the first, second and third tab.
                secondTabIndicatorVisibility = ((curIndexIs1) ? 0 : 4);
                secondTabImageVisibility = ((curIndexIs1) ? 0 : 8);
                firstTabIndicatorVisibility = ((curIndexIs0) ? 0 : 4);
                firstTabImageVisibility = ((curIndexIs0) ? 0 : 8);
                firstTabTextColor = ((curIndexIs0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, R.color.c_242B38)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, com.base.library.R.color.black2)));
                thirdTabTextColor = ((curIndexIs2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, R.color.c_242B38)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView12, com.base.library.R.color.black2)));
                thirdTabIndicatorVisibility = ((curIndexIs2) ? 0 : 4);
                thirdTabImageVisibility = ((curIndexIs2) ? 0 : 8);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<java.lang.String> viewModelSerWStandard = null;
                if (viewModel != null) {
                    viewModelSerWStandard = viewModel.getSerWStandard();
                }
                updateLiveDataRegistration(8, viewModelSerWStandard);
                if (viewModelSerWStandard != null) {
                    viewModelSerWStandardGetValue = viewModelSerWStandard.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<java.lang.String> viewModelServiceGuaranteeDetailUrl = null;
                if (viewModel != null) {
                    viewModelServiceGuaranteeDetailUrl = viewModel.getServiceGuaranteeDetailUrl();
                }
                updateLiveDataRegistration(9, viewModelServiceGuaranteeDetailUrl);
                if (viewModelServiceGuaranteeDetailUrl != null) {
                    viewModelServiceGuaranteeDetailUrlGetValue = viewModelServiceGuaranteeDetailUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<java.lang.String> viewModelServiceDetailUrl = null;
                if (viewModel != null) {
                    viewModelServiceDetailUrl = viewModel.getServiceDetailUrl();
                }
                updateLiveDataRegistration(10, viewModelServiceDetailUrl);
                if (viewModelServiceDetailUrl != null) {
                    viewModelServiceDetailUrlGetValue = viewModelServiceDetailUrl.getValue();
                }
            }
        }
        // goodsImg and the three tab images load through ImageViewAttrAdapter.loadImageUrl. Each
        // one loads only when its own URL bit or one of 0x3000 is set.
        if ((dirtyFlags & 0x3040L) != 0) {
            ImageViewAttrAdapter.loadImageUrl(this.goodsImg, viewModelGoodsImgGetValue);
        }
        // All nine tab properties are written together because one curIndex change can move the
        // selection between any two tabs.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView10.setTextColor(secondTabTextColor);
            this.mboundView11.setVisibility(secondTabIndicatorVisibility);
            this.mboundView12.setTextColor(thirdTabTextColor);
            this.mboundView13.setVisibility(thirdTabIndicatorVisibility);
            this.mboundView14.setVisibility(firstTabImageVisibility);
            this.mboundView15.setVisibility(secondTabImageVisibility);
            this.mboundView16.setVisibility(thirdTabImageVisibility);
            this.mboundView8.setTextColor(firstTabTextColor);
            this.mboundView9.setVisibility(firstTabIndicatorVisibility);
        }
        // The tab images pair with URLs: the first tab with the service detail URL, the second
        // with the flow detail URL and the third with the guarantee detail URL.
        if ((dirtyFlags & 0x3400L) != 0) {
            ImageViewAttrAdapter.loadImageUrl(this.mboundView14, viewModelServiceDetailUrlGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ImageViewAttrAdapter.loadImageUrl(this.mboundView15, viewModelServiceFlowDetailUrlGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ImageViewAttrAdapter.loadImageUrl(this.mboundView16, viewModelServiceGuaranteeDetailUrlGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The button label changes only with the goods type or a full invalidation; a new view
            // model alone leaves it as is, since 0x2800 does not contain 0x1000.
            TextViewBindingAdapter.setText(this.mboundView17, buttonText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayouts on repeated passes.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSerTimeGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSerWayGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSerWStandardGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Each price view is written only when its own bit or one of 0x3000 is set, using the
            // prefixed text built above.
            TextViewBindingAdapter.setText(this.tvCurPrice, viewModelCurPriceText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.tvOnlinePrice, viewModelOriPriceText);
        }
    }

}
