/*
 * Binds a LawyerFaceBean to a lawyer list row and routes taps on two consult views to a
 * LawyerFaceViewModel. Each setter records its value, sets a bit in mDirtyFlags (0x1 for vm, 0x2
 * for data, 0x4 for a full refresh) and requests a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the views tied to the set bits. Each consult view gets an
 * OnClickListener wrapper that carries an id and calls back into _internalCallbackOnClick, which
 * picks the view-model method by that id.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordevia.base.ext.ImageExtKt;
import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;
import com.tordevia.lawyer.fag.bean.LawyerFaceBean;
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel;

public class ItemLawyerFaceBindingImpl extends ItemLawyerFaceBinding implements com.tordevia.lawyer.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 10 to 13 for the header, avatar container and two divider views, which are
        // located by id only; mapBindings fills slots 0 to 9 from the views bound directly, making
        // 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.cl_avatar, 11);
        sViewsWithIds.put(R.id.hor_line, 12);
        sViewsWithIds.put(R.id.ver_line, 13);
    }

    /**
     * These bound views have no public field: slot 1 holds the avatar image, 5 the area text, 6
     * the rating text and 9 the status badge.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView9;
    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x4, so the
     * first pass fills every view and attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    /**
     * The wrapper ids 2 and 1 are attached to llConsult and llPhoneConsult in executeBindings and
     * mapped back to onVideoConsult and onAudioConsult in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLawyerFaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemLawyerFaceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Clears the marker tags left on bound views once mapping is done.
        this.llConsult.setTag(null);
        this.llPhoneConsult.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvGoodAt.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 mask, so data views refresh too, and only this bit
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes a variable id to its typed setter and returns false for any id other than vm or data;
     * a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LawyerFaceViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((LawyerFaceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, which no branch of executeBindings tests, so a new view model changes no
     * view; the handlers use it from the next click on.
     */
    public void setVm(@Nullable LawyerFaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets 0x2. Since 0x2 & 0x6 is nonzero, every data-driven view refreshes; since 0x2 & 0x4 is
     * zero, the listeners are left alone.
     */
    public void setData(@Nullable LawyerFaceBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass marks the binding dirty again, so its change is not wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
        android.text.SpannableStringBuilder dataPositiveRatingText = null;
        int dataStatusColor = 0;
        android.text.SpannableStringBuilder dataAreaText = null;
        java.lang.String dataStatusText = null;
        android.graphics.drawable.Drawable dataStatusBackGround = null;
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataKeywordsTvGoodAt = null;
        android.text.SpannableStringBuilder dataAddressText = null;

        // Reads each displayed value from the bean once, and only when the data changed or a full
        // refresh is pending; the keywords get a fixed label prefix before they reach tvGoodAt.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every value keeps its default: null texts, avatar URL and
                // background, and a colour of 0.
                if (data != null) {
                    // read data.positiveRatingText
                    dataPositiveRatingText = data.getPositiveRatingText();
                    // read data.getStatusText()
                    dataStatusText = data.getStatusText();
                    // read data.keywords
                    dataKeywordsTvGoodAt = data.getKeywords();
                    // read data.areaText
                    dataAreaText = data.getAreaText();
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.statusBackGround
                    dataStatusBackGround = data.getStatusBackGround();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.addressText
                    dataAddressText = data.getAddressText();
                    // read data.statusColor
                    dataStatusColor = data.getStatusColor();
                }


                // read (`擅长：` + data.keywords)
                dataKeywordsTvGoodAt = ("擅长：" + dataKeywordsTvGoodAt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.llConsult.setOnClickListener(mCallback2);
            this.llPhoneConsult.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Resolves the border colour from color_F5D5A6 against the image view on each refresh,
            // and passes the possibly null URL straight to loadBorderCornerUrl.
            ImageExtKt.loadBorderCornerUrl(this.mboundView1, dataAvatarUrl, 8, 1, getColorFromResource(this.mboundView1, com.tordevia.utils.R.color.color_F5D5A6), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAreaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPositiveRatingText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, dataStatusBackGround);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataStatusText);
            // The badge's background, text and text colour all come from the same bean in the same
            // pass, so they always change together.
            this.mboundView9.setTextColor(dataStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodAt, dataKeywordsTvGoodAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mVm and mData once, so the null check and the call see the same view
        // model; a null vm drops the click, while a null bean is still passed on with the tapped
        // view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAudioConsult(callbackArg_0, data);
                }
                break;
            }
            // Id 2 comes from the llConsult wrapper and goes to onVideoConsult.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // data
                com.tordevia.lawyer.fag.bean.LawyerFaceBean data = mData;
                // vm
                com.tordevia.lawyer.fag.vm.LawyerFaceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onVideoConsult(callbackArg_0, data);
                }
                break;
            }
        }
    }
}
