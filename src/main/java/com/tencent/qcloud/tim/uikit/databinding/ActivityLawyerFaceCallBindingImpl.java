/*
 * Keeps six views of the call screen in step with six ObservableBoolean fields of
 * LawyerFaceVideoViewModel, and sends their clicks back to it. setVm, or a set call on an observed
 * field, turns on bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock. It then re-reads only the fields those bits name, re-registers
 * their observers and sets the matching visibilities. Click listeners are attached once, on the
 * full pass, and each passes a fixed id to _internalCallbackOnClick, which then calls the vm.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.BR;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the activity_lawyer_face_call layout: the call's button rows are shown as the view model's
 * flags say (microphone: mute, speaker: hands-free, camera, hangup, hangupCenter: the centred hang-up
 * while the call is being placed, cameraReverse: the camera switch) and their clicks reach the view
 * model. Bits 0x1-0x20 are the six flags, 0x40 the vm, 0x80 a full invalidate.
 */
public class ActivityLawyerFaceCallBindingImpl extends ActivityLawyerFaceCallBinding implements com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry only an id, with their slots 7 to 21 in the bindings array;
        // slots 0 to 6 hold the root and the six views with expressions, which mapBindings finds
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.img_camera, 8);
        sViewsWithIds.put(R.id.img_handsfree, 9);
        sViewsWithIds.put(R.id.img_hangup, 10);
        sViewsWithIds.put(R.id.img_hangup_start, 11);
        sViewsWithIds.put(R.id.img_mute, 12);
        sViewsWithIds.put(R.id.tv_camera, 13);
        sViewsWithIds.put(R.id.tv_handsfree, 14);
        sViewsWithIds.put(R.id.tv_hangup, 15);
        sViewsWithIds.put(R.id.tv_hangup_start, 16);
        sViewsWithIds.put(R.id.tv_lawyer_desc, 17);
        sViewsWithIds.put(R.id.tv_lawyer_name, 18);
        sViewsWithIds.put(R.id.tv_mute, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.video_header, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener per clickable view, with ids 1 to 6 in the order mute, hands-free, camera,
     * hang-up, centred hang-up, camera switch; the id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLawyerFaceCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, six tagged views at 1 to 6 and fifteen id-only views at 7 to
        // 21, so 1 + 6 + 15 = 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerFaceCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per observed flag, numbered as in onFieldChange; slot 1 is the only
        // tagged ImageView and slots 2 to 6 are the five tagged rows.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clears the binding tags that let mapBindings find these views, leaving the tags free.
        this.llMute.setTag(null);
        this.llHandsfree.setTag(null);
        this.llCamera.setTag(null);
        this.llHangup.setTag(null);
        this.llHangupStart.setTag(null);
        this.cameraSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so binding lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tencent.qcloud.tim.uikit.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones start value with the full bit and schedules the first pass, which
        // reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone reaches every branch because each mask contains it, e.g. 0xc1 = 0x80
                // | 0x40 | 0x1 and 0xe0 = 0x80 | 0x40 | 0x20.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it; it runs on the next frame or on
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, the full bit included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout declares no variable for, so an unknown id can be told
        // apart from one that was set; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isLand == variableId) {
            setIsLand((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLand(@Nullable java.lang.Boolean IsLand) {
        this.mIsLand = IsLand;
        // No expression of this layout reads isLand: it is only kept.
    }
    @Override
    public void setVm(@Nullable com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all six masks, so every view re-reads its field from the new vm; a null
            // vm makes all six views GONE and drops their observers.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that vm changed, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the flag observed for bound row i; its change dirties bit 1 << i.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                    // Only whole-object notices count, and ObservableBoolean.set reports BR._all.
                    // E.g. a change in local field 3, hangup, sets 1L << 3 = 0x8, which only the
                    // 0xc8 mask picks up.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // True makes the framework schedule a rebind; false ignores the notice.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every view in this pass uses the same instance even if setVm runs
        // meanwhile.
        com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmMicrophone = null;
        int vmMicrophoneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmSpeaker = null;
        int vmSpeakerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmCamera = null;
        int vmCameraViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmHangup = null;
        int vmHangupViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmHangupCenter = null;
        int vmHangupCenterViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmCameraReverse = null;
        int vmCameraReverseViewVISIBLEViewGONE = 0;

        // Runs when the microphone bit, the vm bit or the full bit is set.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.microphone
                    vmMicrophone = vm.getMicrophone();
                }
                // Points local field 0 at the current ObservableBoolean, replacing the old one, so
                // its later set calls reach onFieldChange; null removes the observer.
                updateRegistration(0, vmMicrophone);
                // read vm.microphone.get() ? View.VISIBLE : View.GONE
                vmMicrophoneViewVISIBLEViewGONE = (((vmMicrophone) != null) ? vmMicrophone.get() : false) ? View.VISIBLE : View.GONE;
        }

        // 0xc2 is the speaker bit 0x2 plus the vm and full bits; the next four masks add 0x4, 0x8,
        // 0x10 and 0x20 in the same way.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.speaker
                    vmSpeaker = vm.getSpeaker();
                }
                updateRegistration(1, vmSpeaker);
                // read vm.speaker.get() ? View.VISIBLE : View.GONE
                vmSpeakerViewVISIBLEViewGONE = (((vmSpeaker) != null) ? vmSpeaker.get() : false) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.camera
                    vmCamera = vm.getCamera();
                }
                updateRegistration(2, vmCamera);
                // read vm.camera.get() ? View.VISIBLE : View.GONE
                vmCameraViewVISIBLEViewGONE = (((vmCamera) != null) ? vmCamera.get() : false) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.hangup
                    vmHangup = vm.getHangup();
                }
                updateRegistration(3, vmHangup);
                // read vm.hangup.get() ? View.VISIBLE : View.GONE
                vmHangupViewVISIBLEViewGONE = (((vmHangup) != null) ? vmHangup.get() : false) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.hangupCenter
                    vmHangupCenter = vm.getHangupCenter();
                }
                // Local field 4 watches hangupCenter, matching bit 0x10 = 1L << 4.
                updateRegistration(4, vmHangupCenter);
                // read vm.hangupCenter.get() ? View.VISIBLE : View.GONE
                vmHangupCenterViewVISIBLEViewGONE = (((vmHangupCenter) != null) ? vmHangupCenter.get() : false) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.cameraReverse
                    vmCameraReverse = vm.getCameraReverse();
                }
                updateRegistration(5, vmCameraReverse);
                // read vm.cameraReverse.get() ? View.VISIBLE : View.GONE
                vmCameraReverseViewVISIBLEViewGONE = (((vmCameraReverse) != null) ? vmCameraReverse.get() : false) ? View.VISIBLE : View.GONE;
        }
        // A view is touched only when its own mask matched, so one flag's change leaves the other
        // five views as they are.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.llMute.setVisibility(vmMicrophoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.llHandsfree.setVisibility(vmSpeakerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.llCamera.setVisibility(vmCameraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.llHangup.setVisibility(vmHangupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.llHangupStart.setVisibility(vmHangupCenterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.cameraSwitch.setVisibility(vmCameraReverseViewVISIBLEViewGONE);
        }
        // Listeners are set only on the full pass; they never need replacing because they hold no
        // vm.
        if ((dirtyFlags & 0x80L) != 0) {
            this.llMute.setOnClickListener(mCallback1);
            this.llHandsfree.setOnClickListener(mCallback2);
            this.llCamera.setOnClickListener(mCallback3);
            this.llHangup.setOnClickListener(mCallback4);
            this.llHangupStart.setOnClickListener(mCallback5);
            this.cameraSwitch.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Resolved at click time, so clicks are ignored until a vm is set.
        com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Ids outside 1 to 6 match no case and do nothing.
        switch (sourceId) {
            case 1: {
                vm.onMuteClick();
                break;
            }
            case 2: {
                vm.onHandsfreeClick();
                break;
            }
            case 3: {
                vm.onCameraClick();
                break;
            }
            case 4: {
                vm.onHangupClick();
                break;
            }
            // Ids 4 and 5 both call onHangupClick, so the hang-up row and the centred hang-up row
            // act the same.
            case 5: {
                vm.onHangupClick();
                break;
            }
            case 6: {
                vm.onSwitchCameraClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.microphone
        flag 1 (0x2L): vm.speaker
        flag 2 (0x4L): vm.camera
        flag 3 (0x8L): vm.hangup
        flag 4 (0x10L): vm.hangupCenter
        flag 5 (0x20L): vm.cameraReverse
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
