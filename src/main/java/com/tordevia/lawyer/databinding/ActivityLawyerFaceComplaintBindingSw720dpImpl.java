/*
 * Binding for the sw720dp variant of the complaint layout. It maps views into the same six slots
 * as the default variant and keeps the same two dirty bits: 0x1 for a new bean and 0x2 for the
 * one-time navigation bar setup. setBean and invalidateAll set those bits and request a rebind,
 * and executeBindings consumes them. It differs from the default variant only in passing 8 instead
 * of 5 as the third loadCornerUrl argument.
 */
package com.tordevia.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

public class ActivityLawyerFaceComplaintBindingSw720dpImpl extends ActivityLawyerFaceComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are located by id (slots 4 and 5); the navigation bar, image and
        // name views reach slots 1–3 through their tags.
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tvPhoneCode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLawyerFaceComplaintBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must exceed the largest slot index used below, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerFaceComplaintBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[5]
            );
        this.lawyerImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first bind with 0x2 set, so the navigation bar setup runs once and the
        // bean-driven views start from a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; with no child bindings,
            // nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.bean; any other id is ignored, and a value of the wrong type for
     * bean throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 alone never reruns setNavChannelCheck, because that call is gated on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding before the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so later changes set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String beanUserAvatar = null;
        com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent bean = mBean;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanName and beanUserAvatar stay null and are still written to
                // the views below.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.userAvatar
                    beanUserAvatar = bean.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Third argument is 8 here and 5 in the default variant; everything else in this pass
            // matches.
            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.lawyerImage, beanUserAvatar, 8, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        // Only invalidateAll sets 0x2, so this runs on the first bind and after each full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(navBar, true)
    flag mapping end*/
}
