/*
 * Default-configuration binding for the complaint screen. The constructor maps the view tree into
 * a six-slot array, pulls the views out by index, clears their tags and schedules the first bind.
 * Two dirty bits drive updates: 0x1 marks a new bean, and 0x2 marks the one-time navigation bar
 * setup that invalidateAll sets. executeBindings copies and clears the bits under a lock, pushes
 * the bean's name and avatar into tvName and lawyerImage whenever either bit is set, and calls
 * setNavChannelCheck only when 0x2 is set.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

public class ActivityLawyerFaceComplaintBindingImpl extends ActivityLawyerFaceComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_content and tvPhoneCode are found by id into slots 4 and 5; mapBindings fills slots
        // 0–3 from tagged views, which is why only those four get setTag(null) below.
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tvPhoneCode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLawyerFaceComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerFaceComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to and always returns
        // false.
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
        // Sets bit 0x2, so the first executeBindings also writes name and avatar (null while no
        // bean is set), because the 0x3 mask covers that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless: 0x2 still passes the
                // 0x3 test and mBean is read fresh.
                mDirtyFlags = 0x2L;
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
            // OR keeps a pending 0x2; right after construction the flags are 0x2, and setBean
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the bits in one locked block means a setBean that arrives during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String beanUserAvatar = null;
        com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent bean = mBean;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so tvName is cleared and loadCornerUrl
                // receives null rather than the views keeping old values.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.userAvatar
                    beanUserAvatar = bean.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.lawyerImage, beanUserAvatar, 5, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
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
