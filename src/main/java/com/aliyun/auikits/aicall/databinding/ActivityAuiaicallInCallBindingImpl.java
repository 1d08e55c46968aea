/*
 * Supplies the concrete binding for the in-call layout by filling the abstract holder's view
 * fields from the inflated tree. A static table maps each view id to a slot in an array of 34
 * entries. `mapBindings` walks the tree to fill that array, and the constructor hands the slots to
 * the superclass in its parameter order. There are no variables or expressions, so the rebind
 * cycle (`invalidateAll`, `requestRebind`, `executeBindings`) only sets and clears a dirty flag.
 */
package com.aliyun.auikits.aicall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.auikits.aicall.R;

public class ActivityAuiaicallInCallBindingImpl extends ActivityAuiaicallInCallBinding  {

    /**
     * Null means this layout pulls in no other layouts through include tags that need their own
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, for example `R.id.top_bar`
        // to 6, which the constructor passes on as `topBar`. Slots 0 and 1 are absent: the root
        // and `actionLayer` are located through tags rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layer_voice, 2);
        sViewsWithIds.put(R.id.action_layer_push_to_talk_voice, 3);
        sViewsWithIds.put(R.id.action_layer_video, 4);
        sViewsWithIds.put(R.id.action_layer_push_to_talk_video, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.btn_setting, 7);
        sViewsWithIds.put(R.id.tvTxtTailMShow, 8);
        sViewsWithIds.put(R.id.tvTxtShow, 9);
        sViewsWithIds.put(R.id.ll_switch, 10);
        sViewsWithIds.put(R.id.tvZiRan, 11);
        sViewsWithIds.put(R.id.tvDuiJiang, 12);
        sViewsWithIds.put(R.id.ivAnimaBg, 13);
        sViewsWithIds.put(R.id.ivAnimaThinking, 14);
        sViewsWithIds.put(R.id.avatar_layer, 15);
        sViewsWithIds.put(R.id.small_avatar_layer_container, 16);
        sViewsWithIds.put(R.id.small_avatar_layer, 17);
        sViewsWithIds.put(R.id.tv_subtitle, 18);
        sViewsWithIds.put(R.id.ll_subtitle, 19);
        sViewsWithIds.put(R.id.layoutMsg, 20);
        sViewsWithIds.put(R.id.layoutShapeBottom, 21);
        sViewsWithIds.put(R.id.layoutShapeTop, 22);
        sViewsWithIds.put(R.id.ll_call_secondary_tips, 23);
        sViewsWithIds.put(R.id.tv_call_secondary_tips, 24);
        sViewsWithIds.put(R.id.btn_call_secondary_tips, 25);
        sViewsWithIds.put(R.id.voiceWaveView, 26);
        sViewsWithIds.put(R.id.tv_call_tips, 27);
        sViewsWithIds.put(R.id.aiLayoutIncepter, 28);
        sViewsWithIds.put(R.id.tv_call_duration, 29);
        sViewsWithIds.put(R.id.ll_full_screen_subtitle, 30);
        sViewsWithIds.put(R.id.btn_close_full_screen_subtitle, 31);
        sViewsWithIds.put(R.id.sv_full_screen_subtitle, 32);
        sViewsWithIds.put(R.id.tv_full_screen_subtitle, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAuiaicallInCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slots 0 through 33, matching the highest index 33 in the table
        // above. Adding a view with an id needs a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAuiaicallInCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls one slot into the matching superclass parameter, in order. `actionLayer`
        // comes from slot 1, whose tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ScrollView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.aliyun.auikits.aicall.widget.VoiceWaveView) bindings[26]
            );
        // Clears the temporary tag used to find this view, so the view's tag is free for the app's
        // own use.
        this.actionLayer.setTag(null);
        // Slot 0 is the layout's root `ConstraintLayout`. It is kept privately and its lookup tag
        // is cleared in the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later `bind` call on the same view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first `executeBindings` pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of `mDirtyFlags` hold this object's lock, because a rebind may run
        // on a different thread from the code that marked it dirty.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so 1 means "everything needs
                // rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending until
            // `executeBindings` resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every call leaves the binding unchanged and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no expressions to evaluate, so a rebind changes
            // no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
