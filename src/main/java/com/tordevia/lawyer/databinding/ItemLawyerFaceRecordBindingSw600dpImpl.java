/*
 * Binds one LawyerFaceRecordBean to the sw600dp face-record item. The constructor maps seven view
 * slots, clears their tags and schedules a first rebind; setData marks the data dirty;
 * executeBindings then writes the avatar, name, time, lawyer-type text and call-type description.
 * The setters and the rebind pass share one long, mDirtyFlags, under synchronized(this), where 0x2
 * means the data changed and 0x4 means a full redraw. This class matches the default one except
 * for the type-text view's tag, which is common_font_scan_18_20_22.
 */
package com.tordevia.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

public class ItemLawyerFaceRecordBindingSw600dpImpl extends ItemLawyerFaceRecordBinding  {

    /**
     * title_name is the only view found by id, at slot 6. mapBindings resolves slots 0-5 from the
     * layout, and there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_name, 6);
    }
    /**
     * Root ConstraintLayout, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Displays lawyerTypeText, with its visibility driven by laywerAndServiceVis. It has no public
     * field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLawyerFaceRecordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views by slot for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLawyerFaceRecordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 avatar, 6 flex container, 4 description, 2 name, 5 time. A mismatch would fail
        // the cast or bind text to the wrong view. The local field count is 0 because no
        // observable fields are used.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the mapping tags so they do not stay on the views.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Keeps a tag on this view: the common_font_scan_18_20_22 string from the utils resources,
        // where the default class uses common_font_scan_14_16_18.
        this.mboundView3.setTag(this.mboundView3.getResources().getString(com.tordevia.utils.R.string.common_font_scan_18_20_22));
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTims.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and requests the first rebind. 0x4
        // satisfies the 0x6 test, so the views are written even before any setData, treating the
        // data as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, since 0x4 alone already makes every view rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit remains; executeBindings sets the field back to 0 when it
        // starts.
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
            setVm((com.tordevia.lawyer.fag.vm.LawyerFaceViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.lawyer.fag.vm.LawyerFaceViewModel Vm) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setData(@Nullable com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean Data) {
        this.mData = Data;
        // Uses the same lock that executeBindings uses for its read-and-clear, so a change
        // arriving mid-rebind stays set for the following pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically; everything below uses only the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTimsTimeDesc = null;
        int tvDescVISIBLEAndroidStringPVoiceCallVideoCallTvDescVISIBLEGONE = 0;
        int laywerNameLaywerAndServiceVisVISIBLEGONE = 0;
        java.lang.String tvNameName = null;
        java.lang.String laywerNameLawyerTypeText = null;
        java.lang.String tvDescAndroidStringPVoiceCallVideoCallTvDescStart_time = null;
        java.lang.String tvIvImageAvatarUrl = null;
        java.lang.String androidStringPVoiceCallVideoCall = null;
        boolean laywerAndServiceVis = false;
        java.lang.String start_time = null;
        com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean data = mData;
        boolean typeJavaLangStringValueOfTypeEqualsVoiceCall = false;
        java.lang.String name = null;
        int typeInt0 = 0;
        boolean tvDescStart_timeIntegerPVISIBLEGONE = false;

        // Runs only when the data bit 0x2 or the redraw bit 0x4 is set. If the data is null, the
        // defaults apply: null strings, mboundView3 GONE, type treated as 0 and tvDesc GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.timeDesc
                    tvTimsTimeDesc = data.getTimeDesc();
                    // read data.lawyerTypeText
                    laywerNameLawyerTypeText = data.getLawyerTypeText();
                    // read data.start_time
                    start_time = data.getStart_time();
                    // read data.avatarUrl
                    tvIvImageAvatarUrl = data.getAvatarUrl();
                    // read data.laywerAndServiceVis
                    laywerAndServiceVis = data.getLaywerAndServiceVis();
                    // read data.name
                    name = data.getName();
                    // read data.type
                    typeInt0 = data.getType();
                }


                // read TextUtils.isEmpty(data.start_time)
                tvDescStart_timeIntegerPVISIBLEGONE = android.text.TextUtils.isEmpty(start_time);
            if((dirtyFlags & 0x6L) != 0) {
                if(laywerAndServiceVis) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read data.laywerAndServiceVis ? View.VISIBLE : View.GONE
            laywerNameLaywerAndServiceVisVISIBLEGONE = ((laywerAndServiceVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.type == 1
            typeJavaLangStringValueOfTypeEqualsVoiceCall = (typeInt0) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(tvDescStart_timeIntegerPVISIBLEGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeJavaLangStringValueOfTypeEqualsVoiceCall) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Type 1 chooses the first bracketed label and every other value chooses the
                // second. For example, type 2 with start_time "09:05" yields "[" + second label +
                // "]  09:05". A null start_time yields text ending in "null", but tvDesc is then
                // GONE.
                if(typeJavaLangStringValueOfTypeEqualsVoiceCall) {
                        // read ("["+"语音通话")
                        androidStringPVoiceCallVideoCall = ("["+"语音通话");
                }
                else {
                        // read ("["+"视频通话")
                        androidStringPVoiceCallVideoCall = ("["+"视频通话");
                }


                // read PVoiceCallVideoCall + ("]  ")
                androidStringPVoiceCallVideoCall = androidStringPVoiceCallVideoCall + ("]  ");


                // read (PVoiceCallVideoCall) + (data.start_time)
                tvDescAndroidStringPVoiceCallVideoCallTvDescStart_time = (androidStringPVoiceCallVideoCall) + (start_time);
                // read TextUtils.isEmpty(data.start_time) ? View.GONE : View.VISIBLE
            tvDescVISIBLEAndroidStringPVoiceCallVideoCallTvDescVISIBLEGONE = ((tvDescStart_timeIntegerPVISIBLEGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tvNameName = name;
        }
        // Visibilities are rewritten on every pass, so reused items do not keep a view hidden for
        // the wrong record.
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands loadCornerUrl the possibly null avatar URL, the value 8 and two null
            // arguments.
            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.ivImage, tvIvImageAvatarUrl, 8, null, null);
            this.mboundView3.setVisibility(laywerNameLaywerAndServiceVisVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, laywerNameLawyerTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescAndroidStringPVoiceCallVideoCallTvDescStart_time);
            this.tvDesc.setVisibility(tvDescVISIBLEAndroidStringPVoiceCallVideoCallTvDescVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTims, tvTimsTimeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
