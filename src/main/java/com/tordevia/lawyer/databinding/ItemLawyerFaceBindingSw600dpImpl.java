/*
 * Binds one lawyer item view, for the sw600dp layout variant, to a LawyerFaceViewModel and a
 * LawyerFaceBean. The setters and the isLand observable each OR a bit into mDirtyFlags and request
 * a rebind, and executeBindings later consumes those bits. Bits 0x1 (isLand changed), 0x2 (vm set)
 * and 0x8 (full invalidate) recompute the avatar size and text sizes from vm.isLand; bits 0x4
 * (data set) and 0x8 copy the bean's texts, color, background and avatar URL into the views. Click
 * listeners are attached only on a full invalidate and route back through
 * _internalCallbackOnClick. mDirtyFlags is the only state shared by setters, observable callbacks
 * and the binding pass, and after construction every read and write of it happens under this
 * object's lock.
 */
package com.tordevia.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

/**
 * Implements the generated click Listener so that both consult layouts share one dispatch method,
 * told apart by the source id each listener was created with.
 */
public class ItemLawyerFaceBindingSw600dpImpl extends ItemLawyerFaceBinding implements com.tordevia.lawyer.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 11, 12 and 13 of the bindings
     * array, after the root in slot 0 and the tagged views in slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.hor_line, 12);
        sViewsWithIds.put(R.id.ver_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Receives the status text, text color and background from the bean, plus a text size that
     * depends on isLand.
     */
    @NonNull
    private final android.widget.TextView mStatusView;
    /**
     * Target of the avatar URL load in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mAvatarView;
    @NonNull
    private final android.widget.TextView mAreaView;
    @NonNull
    private final android.widget.TextView mRatingView;
    /**
     * A tap here ends in vm.onAudioConsult through source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mAudioLayout;
    /**
     * A tap here ends in vm.onVideoConsult through source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mVideoLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mVideoConsultListener;
    /**
     * Created once in the constructor and kept, so each full rebind reattaches the same instance
     * rather than a new one.
     */
    @Nullable
    private final android.view.View.OnClickListener mAudioConsultListener;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, one slot per bound view,
     * using the layout tags and sViewsWithIds; a view of the wrong type in a slot makes a cast in
     * the private constructor throw ClassCastException.
     */
    public ItemLawyerFaceBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views first, then this class keeps the rest, clears their tags,
     * builds both click listeners and only then calls invalidateAll, so the first pass has every
     * field it needs.
     */
    private ItemLawyerFaceBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single id 0 that
        // updateRegistration and onFieldChange use for vm.isLand; two slots are passed as null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Each tag held a marker that mapBindings matched to find the view; once the view sits in
        // its field, the marker is cleared.
        this.clAvatar.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[10];
        this.mStatusView.setTag(null);
        this.mAvatarView = (android.widget.ImageView) bindings[2];
        this.mAvatarView.setTag(null);
        this.mAreaView = (android.widget.TextView) bindings[6];
        this.mAreaView.setTag(null);
        this.mRatingView = (android.widget.TextView) bindings[7];
        this.mRatingView.setTag(null);
        this.mAudioLayout = (android.widget.LinearLayout) bindings[8];
        this.mAudioLayout.setTag(null);
        this.mVideoLayout = (android.widget.LinearLayout) bindings[9];
        this.mVideoLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvGoodAt.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mVideoConsultListener = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 2);
        // The second argument becomes the sourceId that _internalCallbackOnClick switches on: 2
        // for the video layout here, 1 for the audio layout below.
        mAudioConsultListener = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the 0x8 pass it schedules attaches them to the
        // two layouts.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it, which still covers all work since 0x8 is inside both masks
     * 0xb and 0xc and is the only bit that attaches listeners; it also replaces the field's
     * all-ones starting value during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: the all-ones start value before the constructor's invalidateAll,
     * or any bit a setter or observable added since executeBindings last cleared the field.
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
     * Lets generic code set vm or data by BR id; any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.tordevia.lawyer.fag.vm.LawyerFaceViewModel) variable);
            }
            else if (BR.data == variableId) {
                setData((com.tordevia.lawyer.fag.bean.LawyerFaceBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x2, so a pass that sees the bit also sees the new
     * model; 0x2 falls only inside mask 0xb, so the isLand observable is re-read from the new vm
     * while bean texts are left alone.
     */
    @Override
    public void setVm(@Nullable com.tordevia.lawyer.fag.vm.LawyerFaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only inside mask 0xc: after setData alone, dirty is 0x4, 0x4 & 0xb is 0 so
     * sizes are skipped, 0x4 & 0xc is 4 so every bean value is rebound, and 0x4 & 0x8 is 0 so the
     * listeners are not touched.
     */
    @Override
    public void setData(@Nullable com.tordevia.lawyer.fag.bean.LawyerFaceBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Called for observables registered through updateRegistration; id 0 is the only one this
     * class registers, so every other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all, which ObservableBoolean sends when its value is set; it
     * marks bit 0x1, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeVmIsLand(androidx.databinding.ObservableBoolean VmIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: first compute values for each dirty group into locals, then push them
     * into views, so a group whose bits are clear keeps its earlier view state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKeywordsJavaLangObjectObject = null;
        android.text.SpannableStringBuilder dataAddressText = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataStatusText = null;
        android.text.SpannableStringBuilder dataAreaText = null;
        androidx.databinding.ObservableBoolean vmIsLand = null;
        // vm and data are each read into a local once, so the whole pass works on one pair even if
        // a setter replaces either midway.
        com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
        float vmIsLandBooleanTvNameAndroidResourcesResourcesGetDimensionSp18BooleanTvNameAndroidResourcesResourcesGetDimensionSp16 = 0;
        float vmIsLandBooleanTvAddressAndroidResourcesResourcesGetDimensionSp13BooleanTvAddressAndroidResourcesResourcesGetDimensionSp16 = 0;
        android.graphics.drawable.Drawable dataStatusBackGround = null;
        float vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80 = 0;
        float vmIsLandBooleanMRatingViewAndroidResourcesResourcesGetDimensionSp12BooleanMRatingViewAndroidResourcesResourcesGetDimensionSp14 = 0;
        android.text.SpannableStringBuilder dataPositiveRatingText = null;
        float vmIsLandBooleanMAreaViewAndroidResourcesResourcesGetDimensionSp12BooleanMAreaViewAndroidResourcesResourcesGetDimensionSp14 = 0;
        java.lang.String dataName = null;
        float vmIsLandBooleanMStatusViewAndroidResourcesResourcesGetDimensionSp12BooleanMStatusViewAndroidResourcesResourcesGetDimensionSp14 = 0;
        com.tordevia.lawyer.fag.vm.LawyerFaceViewModel Vm = mVm;
        int dataStatusColor = 0;
        float vmIsLandBooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp13BooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp16 = 0;
        boolean vmIsLandGet = false;

        // 0xb is 0x1 | 0x2 | 0x8: an isLand change, a new vm or a full invalidate. Flipping isLand
        // leaves dirty at 0x1, so only sizes are redone and texts stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {



                // With no vm, vmIsLand stays null and vmIsLandGet stays false, so every size takes
                // the false-branch dimens such as dp_80 and sp_14.
                if (Vm != null) {
                    // read vm.isLand
                    vmIsLand = Vm.isLand();
                }
                // Runs even when vmIsLand is null, so replacing or clearing vm moves the id 0
                // listener off the old observable instead of leaving it attached.
                updateRegistration(0, vmIsLand);

                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    vmIsLandGet = vmIsLand.get();
                }
            // Records the chosen branch by setting one bit of each pair, 0x10/0x20 up to
            // 0x10000/0x20000, on the local copy only; mDirtyFlags is not changed.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsLandGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read vm.isLand ? @dimen/dp_68 : @dimen/dp_80
                vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80 = ((vmIsLandGet) ? (clAvatar.getResources().getDimension(com.tordevia.utils.R.dimen.dp_68)) : (clAvatar.getResources().getDimension(com.tordevia.utils.R.dimen.dp_80)));
                // read vm.isLand ? @dimen/sp_12 : @dimen/sp_14
                vmIsLandBooleanMRatingViewAndroidResourcesResourcesGetDimensionSp12BooleanMRatingViewAndroidResourcesResourcesGetDimensionSp14 = ((vmIsLandGet) ? (mRatingView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_12)) : (mRatingView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_14)));
                // read vm.isLand ? @dimen/sp_13 : @dimen/sp_16
                vmIsLandBooleanTvAddressAndroidResourcesResourcesGetDimensionSp13BooleanTvAddressAndroidResourcesResourcesGetDimensionSp16 = ((vmIsLandGet) ? (tvAddress.getResources().getDimension(com.tordevia.utils.R.dimen.sp_13)) : (tvAddress.getResources().getDimension(com.tordevia.utils.R.dimen.sp_16)));
                // read vm.isLand ? @dimen/sp_12 : @dimen/sp_14
                vmIsLandBooleanMAreaViewAndroidResourcesResourcesGetDimensionSp12BooleanMAreaViewAndroidResourcesResourcesGetDimensionSp14 = ((vmIsLandGet) ? (mAreaView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_12)) : (mAreaView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_14)));
                // read vm.isLand ? @dimen/sp_16 : @dimen/sp_18
                vmIsLandBooleanTvNameAndroidResourcesResourcesGetDimensionSp18BooleanTvNameAndroidResourcesResourcesGetDimensionSp16 = ((vmIsLandGet) ? (tvName.getResources().getDimension(com.tordevia.utils.R.dimen.sp_16)) : (tvName.getResources().getDimension(com.tordevia.utils.R.dimen.sp_18)));
                // read vm.isLand ? @dimen/sp_12 : @dimen/sp_14
                vmIsLandBooleanMStatusViewAndroidResourcesResourcesGetDimensionSp12BooleanMStatusViewAndroidResourcesResourcesGetDimensionSp14 = ((vmIsLandGet) ? (mStatusView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_12)) : (mStatusView.getResources().getDimension(com.tordevia.utils.R.dimen.sp_14)));
                // read vm.isLand ? @dimen/sp_13 : @dimen/sp_16
                vmIsLandBooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp13BooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp16 = ((vmIsLandGet) ? (tvGoodAt.getResources().getDimension(com.tordevia.utils.R.dimen.sp_13)) : (tvGoodAt.getResources().getDimension(com.tordevia.utils.R.dimen.sp_16)));
        }


        // 0xc is 0x4 | 0x8: a new bean or a full invalidate; a vm change alone never reaches the
        // bean reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every text, URL and drawable stays null and the status color
                // stays 0, and all of them are still pushed into the views below.
                if (data != null) {
                    // read data.positiveRatingText
                    dataPositiveRatingText = data.getPositiveRatingText();
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.keywords
                    dataKeywordsJavaLangObjectObject = data.getKeywords();
                    // read data.statusBackGround
                    dataStatusBackGround = data.getStatusBackGround();
                    // read data.addressText
                    dataAddressText = data.getAddressText();
                    // read data.areaText
                    dataAreaText = data.getAreaText();
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.statusColor
                    dataStatusColor = data.getStatusColor();
                }

                // prefix the keywords with the "good at" label
                dataKeywordsJavaLangObjectObject = "\u64c5\u957f\uff1a" + dataKeywordsJavaLangObjectObject;
        }
        // Uses the same mask as the compute stage, so these values are applied only on a pass that
        // just computed them; otherwise the locals still hold 0.
        if ((dirtyFlags & 0xbL) != 0) {

            // One value serves as both width and height, so clAvatar is square in either branch.
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.clAvatar, vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80, vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80);

            // getDimension already returned pixels and this adapter applies the float as a pixel
            // size, so the sp dimens are not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mAreaView, vmIsLandBooleanMAreaViewAndroidResourcesResourcesGetDimensionSp12BooleanMAreaViewAndroidResourcesResourcesGetDimensionSp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mRatingView, vmIsLandBooleanMRatingViewAndroidResourcesResourcesGetDimensionSp12BooleanMRatingViewAndroidResourcesResourcesGetDimensionSp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mStatusView, vmIsLandBooleanMStatusViewAndroidResourcesResourcesGetDimensionSp12BooleanMStatusViewAndroidResourcesResourcesGetDimensionSp14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAddress, vmIsLandBooleanTvAddressAndroidResourcesResourcesGetDimensionSp13BooleanTvAddressAndroidResourcesResourcesGetDimensionSp16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvGoodAt, vmIsLandBooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp13BooleanTvGoodAtAndroidResourcesResourcesGetDimensionSp16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvName, vmIsLandBooleanTvNameAndroidResourcesResourcesGetDimensionSp18BooleanTvNameAndroidResourcesResourcesGetDimensionSp16);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mStatusView, dataStatusBackGround);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAreaView, dataAreaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRatingView, dataPositiveRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, dataStatusText);
            // When the bean is null the color is 0, which as an Android color int is fully
            // transparent.
            this.mStatusView.setTextColor(dataStatusColor);
            // Passes the URL, fixed numeric arguments and a border color resolved from a resource
            // on each data pass; the URL is null when the bean is null.
            com.tordevia.base.ext.ImageExtKt.loadBorderCornerUrl(this.mAvatarView, dataAvatarUrl, 8, 1, getColorFromResource(this.mAvatarView, com.tordevia.utils.R.color.color_F5D5A6), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodAt, dataKeywordsJavaLangObjectObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        // Depends on bit 0x8 alone, so after construction only another invalidateAll reattaches
        // the listeners; setVm and setData never do.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mAudioLayout.setOnClickListener(mAudioConsultListener);
            this.mVideoLayout.setOnClickListener(mVideoConsultListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired, 1 for audio and 2 for video; any other
        // value does nothing. mData and mVm are read at click time, so a click after setData
        // passes the newest bean even before a rebind.
        switch(sourceId) {
            case 1: {
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A tap before any vm is set is dropped; data is forwarded even when it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAudioConsult(callbackArg_0, data);
                }
                break;
            }
            // Same shape as case 1, but ends in onVideoConsult with the tapped view as first
            // argument.
            case 2: {
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onVideoConsult(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
