/*
 * Binds a home-screen grid of seven tappable modules, each a container with an image and a
 * caption, to the modules that a HomeTerminalConfig returns at positions 0 to 6. Setting the
 * config, through setConfig or setVariable, marks a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the dirty flags under a lock, then loads each
 * module's icon into an image and its name into a caption. Click listeners go on the seven
 * containers only on a full rebind, and each forwards a tap to _internalCallbackOnClick, which
 * reads the config at tap time and calls onModuleClick with that module's position. Module k uses
 * container view 3k+1 and caption view 3k+3, with view 0 as the root layout.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.utils.R;

/**
 * Implements the Listener interface so the seven shared OnClickListener instances built in the
 * constructor can route taps back here by a numeric id; it registers no observable fields, so only
 * the config variable drives rebinding.
 */
public class ViewHomeIpaidTerminalFunctionBindingImpl extends ViewHomeIpaidTerminalFunctionBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The seven ConstraintLayout fields are the tappable containers at mapped indices 1, 4, 7, 10,
     * 13, 16 and 19, one for each module position 0 to 6.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ConstraintLayout mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ConstraintLayout mboundView19;
    @NonNull
    private final TextView mboundView21;
    /**
     * The seven TextView fields are the module captions at indices 3, 6, 9, 12, 15, 18 and 21;
     * executeBindings writes module names into them.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each listener is created once in the constructor with a fixed id from 1 to 7, and the number
     * in a field's name is not that id: mCallback128 carries id 6 and is attached to mboundView16.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // bit 0: config changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps exactly 22 views, indices 0 through 21, out of the inflated root; if the layout's view
     * count changes, this number and every index below must change with it.
     */
    public ViewHomeIpaidTerminalFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHomeIpaidTerminalFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven module images to the parent binding, taken from indices 17, 14, 11, 20, 5,
        // 8 and 2; the 0 is the number of observable local fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Images and captions have their tag replaced with a string resource from the utils
        // module, whereas the root and the containers have their tag cleared to null.
        this.iconCaseSearch.setTag(iconCaseSearch.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconFaceLawer.setTag(iconFaceLawer.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconSmartChoiceLawer.setTag(iconSmartChoiceLawer.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconTrustSearch.setTag(iconTrustSearch.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractCustomization.setTag(ivContractCustomization.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractPredict.setTag(ivContractPredict.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractView.setTag(ivContractView.getResources().getString(R.string.common_image_scan_30_36_39));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(mboundView18.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(mboundView21.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.common_font_scan_12_14_16));
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.common_font_scan_12_14_16));
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        // These ids are what _internalCallbackOnClick switches on; they follow container order,
        // from id 1 for mboundView1 up to id 7 for mboundView19.
        mCallback126 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback127 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Schedules a first full rebind, so listeners get attached and views are filled even
        // before any config is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1; this replaces the initial -1 and
                // any pending bit 0, which is enough because executeBindings does all of bit 0's
                // work whenever bit 1 is set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that exists before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the config id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching state.
        if (BR.config == variableId) {
            setConfig((com.tordevia.main.fag.view.HomeTerminalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tordevia.main.fag.view.HomeTerminalConfig Config) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so setConfig called right after construction
            // leaves the flags at 3 and both branches of executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that config changed, then schedules executeBindings
        // instead of updating the views at once.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle and no field change
        // ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setConfig that races with this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mConfig is read once into a local; a null config leaves every name and icon below null,
        // so every caption and image is then set with null.
        com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
        java.lang.String configA2Name = null;
        java.lang.String configA2Icon = null;
        java.lang.String configA1Name = null;
        java.lang.String configA1Icon = null;
        java.lang.String configA6Name = null;
        java.lang.String configA6Icon = null;
        java.lang.String configA0Name = null;
        java.lang.String configA0Icon = null;
        java.lang.String configA5Name = null;
        java.lang.String configA5Icon = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA4 = null;
        java.lang.String configA4Name = null;
        java.lang.String configA4Icon = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA3 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA2 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA1 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA6 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA0 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configA5 = null;
        java.lang.String configA3Name = null;
        java.lang.String configA3Icon = null;

        // Either bit 0 (new config) or bit 1 (full rebind) forces all seven modules to be read
        // again; a null module at any position leaves only that position's name and icon null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each position is fetched once here and reused for both name and icon, so
                // getModuleAt is called seven times per pass.
                if (config != null) {
                    // read config.getModuleAt(2)
                    configA2 = config.getModuleAt(2);
                    // read config.getModuleAt(1)
                    configA1 = config.getModuleAt(1);
                    // read config.getModuleAt(6)
                    configA6 = config.getModuleAt(6);
                    // read config.getModuleAt(0)
                    configA0 = config.getModuleAt(0);
                    // read config.getModuleAt(5)
                    configA5 = config.getModuleAt(5);
                    // read config.getModuleAt(4)
                    configA4 = config.getModuleAt(4);
                    // read config.getModuleAt(3)
                    configA3 = config.getModuleAt(3);
                }


                if (configA2 != null) {
                    // read config.getModuleAt(2).name
                    configA2Name = configA2.getName();
                    // read config.getModuleAt(2).icon
                    configA2Icon = configA2.getIcon();
                }


                if (configA1 != null) {
                    // read config.getModuleAt(1).name
                    configA1Name = configA1.getName();
                    // read config.getModuleAt(1).icon
                    configA1Icon = configA1.getIcon();
                }


                if (configA6 != null) {
                    // read config.getModuleAt(6).name
                    configA6Name = configA6.getName();
                    // read config.getModuleAt(6).icon
                    configA6Icon = configA6.getIcon();
                }


                if (configA0 != null) {
                    // read config.getModuleAt(0).name
                    configA0Name = configA0.getName();
                    // read config.getModuleAt(0).icon
                    configA0Icon = configA0.getIcon();
                }


                if (configA5 != null) {
                    // read config.getModuleAt(5).name
                    configA5Name = configA5.getName();
                    // read config.getModuleAt(5).icon
                    configA5Icon = configA5.getIcon();
                }


                if (configA4 != null) {
                    // read config.getModuleAt(4).name
                    configA4Name = configA4.getName();
                    // read config.getModuleAt(4).icon
                    configA4Icon = configA4.getIcon();
                }


                if (configA3 != null) {
                    // read config.getModuleAt(3).name
                    configA3Name = configA3.getName();
                    // read config.getModuleAt(3).icon
                    configA3Icon = configA3.getIcon();
                }
        }
        // Same condition as the reading block above, so the views are updated exactly when the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each module's icon string, possibly null, goes to loadSingleUrl for one image:
            // module 5 feeds iconCaseSearch, module 0 feeds ivContractView and module 6 feeds
            // iconTrustSearch.
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconCaseSearch, configA5Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconFaceLawer, configA4Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconSmartChoiceLawer, configA3Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconTrustSearch, configA6Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractCustomization, configA1Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractPredict, configA2Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractView, configA0Icon);
            // Module k's name goes to the caption at index 3k+3; for example, module 3 goes to
            // mboundView12 (3·3+3 = 12) and module 0 goes to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, configA3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, configA4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, configA5Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, configA6Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, configA0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, configA1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, configA2Name);
        }
        // Listeners don't depend on what the config holds, since a tap reads mConfig when it
        // happens, so they are attached only on a full rebind and not on every setConfig.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each container gets the listener whose id is its module position plus one; for
            // example, mboundView10 (module 3, index 3·3+1) gets mCallback126, which has id 4.
            this.mboundView1.setOnClickListener(mCallback123);
            this.mboundView10.setOnClickListener(mCallback126);
            this.mboundView13.setOnClickListener(mCallback127);
            this.mboundView16.setOnClickListener(mCallback128);
            this.mboundView19.setOnClickListener(mCallback129);
            this.mboundView4.setOnClickListener(mCallback124);
            this.mboundView7.setOnClickListener(mCallback125);
        }
    }
    // callback ids 1..7 map to module positions 0..6
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The config is taken at tap time, so a config set after the listeners were attached is
        // used without rebinding them; with a null config, or with an id outside 1 to 7, the tap
        // does nothing.
        switch(sourceId) {
            // Example: a tap on mboundView16 arrives with id 6 and calls onModuleClick(5, view),
            // the same position whose icon went to iconCaseSearch and whose name went to
            // mboundView18.
            case 6: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(5, callbackArg_0)
                    config.onModuleClick(5, callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mboundView10, the container of module 3, whose name is shown in
            // mboundView12.
            case 4: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(3, callbackArg_0)
                    config.onModuleClick(3, callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mboundView4, the container of module 1, whose icon is in
            // ivContractCustomization and whose name is in mboundView6.
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(1, callbackArg_0)
                    config.onModuleClick(1, callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mboundView19, the last container, which holds module 6.
            case 7: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(6, callbackArg_0)
                    config.onModuleClick(6, callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mboundView13, the container of module 4, whose icon is in
            // iconFaceLawer.
            case 5: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(4, callbackArg_0)
                    config.onModuleClick(4, callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mboundView7, the container of module 2, whose icon is in
            // ivContractPredict.
            case 3: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(2, callbackArg_0)
                    config.onModuleClick(2, callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mboundView1, the first container, which holds module 0.
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Trigger config.onModuleClick(0, callbackArg_0)
                    config.onModuleClick(0, callbackArg_0);
                }
                break;
            }
        }
    }
}
