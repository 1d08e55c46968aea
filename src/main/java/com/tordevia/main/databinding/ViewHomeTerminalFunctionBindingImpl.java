/*
 * Binds a panel of seven tappable tiles to a HomeTerminalConfig: tile n (0 to 6) shows the icon
 * and name of the config's module at index n, and tapping it reports n back to the config. The
 * constructor collects 22 views from the root, tags them, builds seven click listeners that carry
 * ids 1 to 7, and calls invalidateAll. setConfig and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, pushes icons and texts
 * whenever either bit is set, and attaches the click listeners only after a full invalidation. A
 * tap enters _internalCallbackOnClick, which turns listener id n into module index n - 1.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.utils.R;

/**
 * Serves as the binding for the layout and as the single target of all seven click listeners,
 * which call _internalCallbackOnClick with their own id.
 */
public class ViewHomeTerminalFunctionBindingImpl extends ViewHomeTerminalFunctionBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id, so mapBindings passes nothing extra.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The seven ConstraintLayouts (1, 4, 7, 10, 13, 16, 19) are the tap targets of tiles 0 to 6,
     * and the seven TextViews (3, 6, 9, 12, 15, 18, 21) show the module names of tiles 0 to 6.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener field is final and never depends on the config, so it is built once in the
     * constructor and only attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * The number 22 sizes the bindings array for slots 0 to 21; the private constructor then casts
     * each slot to the view type it expects.
     */
    public ViewHomeTerminalFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHomeTerminalFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange having no
        // cases; the seven ImageViews are passed by their layout slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Every icon gets the same string resource as its view tag, every text view gets a second
        // resource, and every layout container has its tag set to null, so the tag value depends
        // on the kind of view.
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
        // Links the root view to this binding so that looking up the binding from the root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Sets bit 1 so that the first executeBindings also attaches the click listeners, not just
        // the icons and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the pending bits; a pending bit 0 is still served
                // because the content block tests the 0x3 mask, which bit 1 alone passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the config variable belongs to this layout; any other id returns false, telling the
        // caller the variable was not taken.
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
        // The field is written before the lock is taken, and only the dirty bit is set under the
        // lock. Passing null is allowed: on the next pass every module stays null and all icons
        // and texts are bound with null.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the config property before the rebind is requested.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and the method
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setConfig that runs during this
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt3 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt6 = null;
        java.lang.String configGetModuleAt0Name = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt2 = null;
        // mConfig is read once into a local, so the whole pass sees one config even if setConfig
        // swaps it midway.
        com.tordevia.main.fag.view.HomeTerminalConfig Config = mConfig;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt4 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt5 = null;
        java.lang.String configGetModuleAt4Icon = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt1 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean configGetModuleAt0 = null;
        java.lang.String configGetModuleAt0Icon = null;
        java.lang.String configGetModuleAt1Name = null;
        java.lang.String configGetModuleAt1Icon = null;
        java.lang.String configGetModuleAt2Icon = null;
        java.lang.String configGetModuleAt3Icon = null;
        java.lang.String configGetModuleAt5Icon = null;
        java.lang.String configGetModuleAt5Name1 = null;
        java.lang.String configGetModuleAt3Name0 = null;
        java.lang.String configGetModuleAt6Name = null;
        java.lang.String configGetModuleAt2Name = null;
        java.lang.String configGetModuleAt6Icon = null;
        java.lang.String configGetModuleAt4Name = null;

        // Mask 0x3 matches either a config change (bit 0) or a full invalidation (bit 1); either
        // one needs all seven modules read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config no module is fetched, so every name and icon below stays
                // null.
                if (Config != null) {
                    // read Config.getModuleAt(2)
                    configGetModuleAt2 = Config.getModuleAt(2);
                    // read Config.getModuleAt(1)
                    configGetModuleAt1 = Config.getModuleAt(1);
                    // read Config.getModuleAt(6)
                    configGetModuleAt6 = Config.getModuleAt(6);
                    // read Config.getModuleAt(0)
                    configGetModuleAt0 = Config.getModuleAt(0);
                    // read Config.getModuleAt(5)
                    configGetModuleAt5 = Config.getModuleAt(5);
                    // read Config.getModuleAt(4)
                    configGetModuleAt4 = Config.getModuleAt(4);
                    // read Config.getModuleAt(3)
                    configGetModuleAt3 = Config.getModuleAt(3);
                }


                // Each module is null-checked on its own, so a missing module blanks only its own
                // tile. For example, if getModuleAt(2) returns null, ivContractPredict is given a
                // null URL and mboundView9 null text, while the other six tiles still bind
                // normally.
                if (configGetModuleAt2 != null) {
                    // read Config.getModuleAt(2).Name
                    configGetModuleAt2Name = configGetModuleAt2.getName();
                    // read Config.getModuleAt(2).Icon
                    configGetModuleAt2Icon = configGetModuleAt2.getIcon();
                }
                if (configGetModuleAt1 != null) {
                    // read Config.getModuleAt(1).Name
                    configGetModuleAt1Name = configGetModuleAt1.getName();
                    // read Config.getModuleAt(1).Icon
                    configGetModuleAt1Icon = configGetModuleAt1.getIcon();
                }
                if (configGetModuleAt6 != null) {
                    // read Config.getModuleAt(6).Name
                    configGetModuleAt6Name = configGetModuleAt6.getName();
                    // read Config.getModuleAt(6).Icon
                    configGetModuleAt6Icon = configGetModuleAt6.getIcon();
                }
                if (configGetModuleAt0 != null) {
                    // read Config.getModuleAt(0).Name
                    configGetModuleAt0Name = configGetModuleAt0.getName();
                    // read Config.getModuleAt(0).Icon
                    configGetModuleAt0Icon = configGetModuleAt0.getIcon();
                }
                if (configGetModuleAt5 != null) {
                    // read Config.getModuleAt(5).Name
                    configGetModuleAt5Name1 = configGetModuleAt5.getName();
                    // read Config.getModuleAt(5).Icon
                    configGetModuleAt5Icon = configGetModuleAt5.getIcon();
                }
                if (configGetModuleAt4 != null) {
                    // read Config.getModuleAt(4).Name
                    configGetModuleAt4Name = configGetModuleAt4.getName();
                    // read Config.getModuleAt(4).Icon
                    configGetModuleAt4Icon = configGetModuleAt4.getIcon();
                }
                if (configGetModuleAt3 != null) {
                    // read Config.getModuleAt(3).Name
                    configGetModuleAt3Name0 = configGetModuleAt3.getName();
                    // read Config.getModuleAt(3).Icon
                    configGetModuleAt3Icon = configGetModuleAt3.getIcon();
                }
        }

        // This block uses the same mask as the read block, so the views are updated exactly when
        // the values were just read and are never given stale locals.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon mapping is: ivContractView gets module 0, ivContractCustomization 1,
            // ivContractPredict 2, iconSmartChoiceLawer 3, iconFaceLawer 4, iconCaseSearch 5 and
            // iconTrustSearch 6.
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconCaseSearch, configGetModuleAt5Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconFaceLawer, configGetModuleAt4Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconSmartChoiceLawer, configGetModuleAt3Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconTrustSearch, configGetModuleAt6Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractCustomization, configGetModuleAt1Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractPredict, configGetModuleAt2Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractView, configGetModuleAt0Icon);
            // The text mapping is: mboundView3 gets the name of module 0, 6 gets 1, 9 gets 2, 12
            // gets 3, 15 gets 4, 18 gets 5 and 21 gets 6, so each name sits under the icon of the
            // same index.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, configGetModuleAt3Name0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, configGetModuleAt4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, configGetModuleAt5Name1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, configGetModuleAt6Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, configGetModuleAt0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, configGetModuleAt1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, configGetModuleAt2Name);
        }
        // Listeners are attached only on bit 1 (from invalidateAll or the all-ones start value); a
        // plain setConfig sets only bit 0 and leaves them as they are, since they do not depend on
        // the config.
        if ((dirtyFlags & 0x2L) != 0) {

            // Container 1 takes listener id 1, 4 takes 2, 7 takes 3, 10 takes 4, 13 takes 5, 16
            // takes 6 and 19 takes 7, so each tap target matches its tile's icon and text.
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView10.setOnClickListener(mCallback44);
            this.mboundView13.setOnClickListener(mCallback45);
            this.mboundView16.setOnClickListener(mCallback46);
            this.mboundView19.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener id n reports module index n - 1. For example, a tap on mboundView7 fires
        // mCallback43 with id 3, which calls onModuleClick(2, view), the same index as the icon
        // and text shown in that tile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                // If no config is set, the tap does nothing and does not throw.
                if (mConfigJavaLangObjectNull) {




                    mConfig.onModuleClick(0, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 1 belongs to container mboundView4, the tile showing module 1.
                    mConfig.onModuleClick(1, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 2 belongs to container mboundView7.
                    mConfig.onModuleClick(2, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 3 belongs to container mboundView10.
                    mConfig.onModuleClick(3, callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 4 belongs to container mboundView13.
                    mConfig.onModuleClick(4, callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 5 belongs to container mboundView16.
                    mConfig.onModuleClick(5, callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mConfig != null
                boolean mConfigJavaLangObjectNull = false;
                // mConfig
                com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;



                mConfigJavaLangObjectNull = (mConfig) != (null);
                if (mConfigJavaLangObjectNull) {




                    // Index 6 belongs to container mboundView19, the last tile; any id outside 1
                    // to 7 matches no case and is ignored.
                    mConfig.onModuleClick(6, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Config
        flag 1 (0x2L): null
    flag mapping end*/
}
