/*
 * Binds one lawyer item view, for the sw720dp layout variant, to a LawyerFaceViewModel and a
 * LawyerFaceBean through a bit set in mDirtyFlags. setVm, setData and changes of the vm's isLand
 * observable each add a bit and request a rebind; executeBindings takes a snapshot of the bits,
 * clears them and redoes only the groups they cover. The group masked by 0xb sizes the avatar
 * container and six text views by isLand; the group masked by 0xc copies the bean's values into
 * the views; bit 0x8 alone attaches the two click listeners. Clicks come back through
 * _internalCallbackOnClick, which forwards to the current vm with the current bean.
 */
package com.tordevia.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

/**
 * Acts as the target for both generated click listeners; each one carries a numeric source id that
 * picks the branch in _internalCallbackOnClick.
 */
public class ItemLawyerFaceBindingSw720dpImpl extends ItemLawyerFaceBinding implements com.tordevia.lawyer.generated.callback.OnClickListener.Listener {

    /**
     * Null, since this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns fixed slots 11 to 13 of the bindings array to the header and the two line views,
     * which are found by id rather than by a binding tag.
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
     * Gets its text, text color and background from the bean and its text size from isLand, so
     * both dirty groups write to it.
     */
    @NonNull
    private final android.widget.TextView mStatusView;
    /**
     * The avatar URL from the bean is loaded into this view with a border color on each data pass.
     */
    @NonNull
    private final android.widget.ImageView mAvatarView;
    @NonNull
    private final android.widget.TextView mAreaView;
    @NonNull
    private final android.widget.TextView mRatingView;
    /**
     * Wired to source id 1, which calls vm.onAudioConsult.
     */
    @NonNull
    private final android.widget.LinearLayout mAudioLayout;
    /**
     * Wired to source id 2, which calls vm.onVideoConsult.
     */
    @NonNull
    private final android.widget.LinearLayout mVideoLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAudioConsultListener;
    /**
     * Built once and reused, so repeated full rebinds set the same listener instance again.
     */
    @Nullable
    private final android.view.View.OnClickListener mVideoConsultListener;

    /**
     * mapBindings scans the root and returns 14 slots, with the root at 0, tagged views at 1 to 10
     * and sViewsWithIds views at 11 to 13; the private constructor casts each slot, so a
     * mismatched layout fails there.
     */
    public ItemLawyerFaceBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Hands views to the superclass, keeps the rest in fields, clears their tags, creates the
     * listeners and ends with invalidateAll; moving invalidateAll earlier would not change which
     * views are set, but the listeners must exist before the first pass uses them.
     */
    private ItemLawyerFaceBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; id 0, for vm.isLand, is the only one used.
        // Two view slots are given as null.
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
        // The tag on each bound view was only a marker for mapBindings, so it is cleared once the
        // view is held in a field.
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
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mAudioConsultListener = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 here must match the case labels in _internalCallbackOnClick; swapping them
        // would swap the audio and video actions.
        mVideoConsultListener = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass with bit 0x8, which covers sizes, bean values and
        // listeners.
        invalidateAll();
    }

    /**
     * Sets the field to exactly 0x8; since 0x8 & 0xb and 0x8 & 0xc are both nonzero and 0x8 alone
     * gates the listeners, this one bit forces every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is pending, which includes the starting all-ones value before
     * construction finishes and any bit set since the last binding pass.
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
     * Routes BR.vm and BR.data to their typed setters through an unchecked cast; an unknown id
     * changes nothing and reports false.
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
     * Writes the field, then marks 0x2 under the lock, then notifies and requests a rebind; 0x2 &
     * 0xb is 2 and 0x2 & 0xc is 0, so only sizes and the isLand registration are redone.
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
     * Marks 0x4, which selects only the bean group: 0x4 & 0xc is 4, while 0x4 & 0xb and 0x4 & 0x8
     * are 0.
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
     * Only local field 0 is ever registered, so only that id leads to a dirty bit; others return
     * false.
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
     * Marks bit 0x1 only for BR._all, the id ObservableBoolean reports on set; true lets the base
     * class queue a rebind, false leaves nothing pending.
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
     * Takes the pending bits, computes values for the dirty groups into locals, then writes only
     * those groups into views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the field in one locked step means bits set while this method runs
        // are kept for the next pass.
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
        // Local copies fix which vm and bean this pass uses, even if a setter runs on another
        // thread meanwhile.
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

        // Entered for 0x1, 0x2 or 0x8. Example: setVm alone gives 0x2, 0x2 & 0xb is 2, so the
        // isLand value is re-read and all sizes recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null vm leaves vmIsLandGet false, so the false side of every ternary below is
                // used.
                if (Vm != null) {
                    // read vm.isLand
                    vmIsLand = Vm.isLand();
                }
                // Registering null clears the id 0 listener, so an old vm's observable no longer
                // triggers rebinds after vm is cleared or replaced.
                updateRegistration(0, vmIsLand);

                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    vmIsLandGet = vmIsLand.get();
                }
            // Each pair of bits, 0x10 and 0x20 up to 0x10000 and 0x20000, gets one member set by
            // branch, and only in the local copy.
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


        // Entered for 0x4 or 0x8; isLand changes never reach it.
        if ((dirtyFlags & 0xcL) != 0) {



                // If the bean is null, its locals keep null and 0 and are still written to the
                // views.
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
        // Runs only on passes that filled the size locals above, so the zeros they start with are
        // never applied.
        if ((dirtyFlags & 0xbL) != 0) {

            // Width and height get the same dimen, keeping the avatar container square in both
            // branches.
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.clAvatar, vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80, vmIsLandBooleanClAvatarAndroidResourcesResourcesGetDimensionDp68BooleanClAvatarAndroidResourcesResourcesGetDimensionDp80);

            // The float is a pixel value from getDimension and the adapter applies it as pixels,
            // so no extra sp scaling happens.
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
            // A null bean leaves the color at 0, which is fully transparent as an Android color
            // int.
            this.mStatusView.setTextColor(dataStatusColor);
            // The border color is resolved from a resource on each data pass, and a null URL is
            // passed on when the bean is null.
            com.tordevia.base.ext.ImageExtKt.loadBorderCornerUrl(this.mAvatarView, dataAvatarUrl, 8, 1, getColorFromResource(this.mAvatarView, com.tordevia.utils.R.color.color_F5D5A6), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodAt, dataKeywordsJavaLangObjectObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        // Only bit 0x8 reattaches the listeners, which happens at construction and on each later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mAudioLayout.setOnClickListener(mAudioConsultListener);
            this.mVideoLayout.setOnClickListener(mVideoConsultListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the action by the listener's id, 1 audio and 2 video; vm and data are read from
        // the fields at click time, not from the last binding pass.
        switch(sourceId) {
            case 1: {
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Without a vm the tap does nothing; the bean is passed even if it is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onAudioConsult(callbackArg_0, data);
                }
                break;
            }
            // Mirrors case 1 but calls onVideoConsult, with the tapped view as first argument.
            case 2: {
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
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
