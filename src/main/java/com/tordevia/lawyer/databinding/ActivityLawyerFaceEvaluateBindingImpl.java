/*
 * Binding that fills the evaluate screen from a LawyerFaceNotifyEvaluateEvent. The constructor
 * maps the tree into ten slots, assigns the views by index, clears the tags on the bound ones and
 * schedules a first bind. setBean raises bit 0x1, and invalidateAll sets bit 0x2 for the one-time
 * navigation bar setup. executeBindings consumes both bits: name, avatar and the formatted name
 * are written to tvName, lawyerImage and an unnamed TextView whenever either bit is set.
 * setNavChannelCheck runs only under 0x2.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;

public class ActivityLawyerFaceEvaluateBindingImpl extends ActivityLawyerFaceEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three star bars, et_content and tvPhoneCode take slots 5–9 by id; slots 0–4 come
        // from tagged views, which are the ones given setTag(null) below.
        sViewsWithIds.put(R.id.star_attitude, 5);
        sViewsWithIds.put(R.id.star_speed, 6);
        sViewsWithIds.put(R.id.star_major, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tvPhoneCode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityLawyerFaceEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, since the highest index in use is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerFaceEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: starMajor takes slot 7 and starSpeed slot 6,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.tordevia.uilib.widget.StarBar) bindings[5]
            , (com.tordevia.uilib.widget.StarBar) bindings[7]
            , (com.tordevia.uilib.widget.StarBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[9]
            );
        this.lawyerImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no id and no public field; it is kept only to receive the formatted
        // name in executeBindings.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.navBar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass writes all three bean-derived values, as null when no
        // bean has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing loses nothing, since 0x2 alone satisfies the 0x3
                // check that reads mBean.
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

    /**
     * Only BR.bean is accepted; the return value tells the caller whether the id belonged to this
     * binding.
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
            // OR preserves a pending 0x2; for example, a setBean right after construction leaves
            // 0x3.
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
            // Clearing inside the lock ensures a concurrent setBean sets bits for the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String beanUserAvatar = null;
        com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent bean = mBean;
        android.text.SpannableStringBuilder beanFormatName = null;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three reads come from the same local bean, so a setBean mid-pass cannot mix
                // values from two beans.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.userAvatar
                    beanUserAvatar = bean.getUserAvatar();
                    // read bean.getFormatName()
                    beanFormatName = bean.getFormatName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.lawyerImage, beanUserAvatar, 5, null, null);
            // A SpannableStringBuilder is passed as text, so any spans getFormatName built are
            // kept in mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanFormatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
        // Never triggered by setBean alone, only by invalidateAll, including the one in the
        // constructor.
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
