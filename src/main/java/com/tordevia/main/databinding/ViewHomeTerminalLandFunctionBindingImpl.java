/*
 * Binds a HomeTerminalConfig to a row of seven module tiles, each made of a clickable
 * ConstraintLayout, an ImageView icon and a TextView label. Setting the config marks a dirty bit
 * and asks for a rebind. executeBindings then reads modules 0 through 6 from the config with
 * getModuleAt, passes each module's icon URL to loadSingleUrl for its ImageView, and writes the
 * module's name into its label. Click listeners are attached on the full rebind the constructor
 * schedules, and each forwards to config.onModuleClick with its module index. mDirtyFlags, guarded
 * by synchronized(this), is the state the setters and the binding pass share.
 */
package com.tordevia.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.utils.R;

/**
 * Implements the callback listener interface so that all seven click listeners route every tap
 * back into _internalCallbackOnClick with a numeric source id.
 */
public class ViewHomeTerminalLandFunctionBindingImpl extends ViewHomeTerminalLandFunctionBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are used, so both lookup tables handed to
     * mapBindings stay null.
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
     * Each ConstraintLayout here (positions 1, 4, 7, 10, 13, 16, 19) is a clickable tile, followed
     * by its icon and then its label; for example module 0 uses tile 1, icon 2 and label 3, and
     * module 6 uses tile 19, icon 20 and label 21.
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
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click listeners are created once in the constructor and kept, so a rebind never allocates
     * new ones; their numeric suffixes differ from the source ids they carry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view and returns an array of 22 views indexed by binding
     * position, which the private constructor casts into fields.
     */
    public ViewHomeTerminalLandFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: views are cast and their tags reset before setRootTag, and listeners
     * must exist before invalidateAll schedules the first pass that attaches them.
     */
    private ViewHomeTerminalLandFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange returning false;
        // the ImageViews at positions 17, 14, 11, 20, 5, 8 and 2 go to the superclass, which holds
        // the icon fields used below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // After mapBindings has located the views, their tags are overwritten: each of the seven
        // icons receives the same string resource as its tag.
        this.iconCaseSearch.setTag(iconCaseSearch.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconFaceLawer.setTag(iconFaceLawer.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconSmartChoiceLawer.setTag(iconSmartChoiceLawer.getResources().getString(R.string.common_image_scan_30_36_39));
        this.iconTrustSearch.setTag(iconTrustSearch.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractCustomization.setTag(ivContractCustomization.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractPredict.setTag(ivContractPredict.getResources().getString(R.string.common_image_scan_30_36_39));
        this.ivContractView.setTag(ivContractView.getResources().getString(R.string.common_image_scan_30_36_39));
        // The root and the tile containers get a null tag, while each label TextView gets one
        // shared string resource of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(mboundView18.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(mboundView21.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.common_font_scan_10_12_14));
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.common_font_scan_10_12_14));
        // Tags the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        // Source id n stands for module index n minus 1: mCallback26 carries id 1 for module 0,
        // mCallback27 id 2, up to mCallback32 with id 7 for module 6.
        mCallback29 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x2 and schedules the first pass; only that bit attaches the click listeners,
        // so without this call the tiles would get no listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing; a pending 0x1 is dropped without effect,
     * because the 0x3 mask in executeBindings also matches 0x2 and refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the binding pass instead of running executeBindings here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones start value that stays until
     * the constructor's invalidateAll; this binding has no included bindings to ask as well.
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
     * Generic setter for callers that know the variable only by id; only BR.config is accepted,
     * and any other id returns false and changes nothing. A non-null value that is not a
     * HomeTerminalConfig makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tordevia.main.fag.view.HomeTerminalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config before setting bit 0x1, and executeBindings reads mConfig after clearing
     * the flags, so a config set during a pass is either seen by that pass or triggers another.
     * Null is accepted and leads to null icons and labels on the next pass. Listeners are not
     * reattached because bit 0x2 stays clear, but they read mConfig at click time anyway.
     */
    @Override
    public void setConfig(@Nullable com.tordevia.main.fag.view.HomeTerminalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the config property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled and no rebind
     * results from one.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: bit 0x1 (config set) or 0x2 (full invalidation) refreshes all seven
     * icons and labels, while only 0x2 also attaches listeners. For example, after setConfig alone
     * the flags are 0x1, so 0x1 & 0x3 is nonzero and 0x1 & 0x2 is zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a concurrent setConfig sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null config or a null module sends null to its icon and
        // label instead of skipping them.
        com.tordevia.main.bean.HomeModuleBean.ModuleBean modulePredict = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleCustomization = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleTrust = null;
        com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
        java.lang.String predictName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleView = null;
        java.lang.String predictIcon = null;
        java.lang.String customizationName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleCase = null;
        java.lang.String trustName = null;
        java.lang.String viewName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleFace = null;
        java.lang.String caseName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean moduleSmart = null;
        java.lang.String customizationIcon = null;
        java.lang.String smartName = null;
        java.lang.String caseIcon = null;
        java.lang.String faceName = null;
        java.lang.String smartIcon = null;
        java.lang.String viewIcon = null;
        java.lang.String faceIcon = null;
        java.lang.String trustIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (config != null) {
                    // Indices map onto tiles in layout order: 0 view, 1 customization, 2 predict,
                    // 3 smart, 4 face, 5 case, 6 trust; the order of these calls does not matter.
                    modulePredict = config.getModuleAt(2);
                    moduleCustomization = config.getModuleAt(1);
                    moduleTrust = config.getModuleAt(6);
                    moduleView = config.getModuleAt(0);
                    moduleCase = config.getModuleAt(5);
                    moduleFace = config.getModuleAt(4);
                    moduleSmart = config.getModuleAt(3);
                }

                // Each module is null-checked on its own, so one missing module nulls out only its
                // own tile's icon and name.
                if (modulePredict != null) {
                    predictName = modulePredict.getName();
                    predictIcon = modulePredict.getIcon();
                }
                if (moduleCustomization != null) {
                    customizationName = moduleCustomization.getName();
                    customizationIcon = moduleCustomization.getIcon();
                }
                if (moduleTrust != null) {
                    trustName = moduleTrust.getName();
                    trustIcon = moduleTrust.getIcon();
                }
                if (moduleView != null) {
                    viewName = moduleView.getName();
                    viewIcon = moduleView.getIcon();
                }
                if (moduleCase != null) {
                    caseName = moduleCase.getName();
                    caseIcon = moduleCase.getIcon();
                }
                if (moduleFace != null) {
                    faceName = moduleFace.getName();
                    faceIcon = moduleFace.getIcon();
                }
                if (moduleSmart != null) {
                    smartName = moduleSmart.getName();
                    smartIcon = moduleSmart.getIcon();
                }
        }
        // Same mask as above, so the values just computed are always written together; labels
        // follow position, mboundView3 showing module 0 and each later label three positions on,
        // up to mboundView21 for module 6.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconCaseSearch, caseIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconFaceLawer, faceIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconSmartChoiceLawer, smartIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconTrustSearch, trustIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractCustomization, customizationIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractPredict, predictIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractView, viewIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, smartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, faceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, caseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, trustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, predictName);
        }
        // Only a full invalidation attaches listeners; they stay attached even when config becomes
        // null, since the click handler checks for null itself.
        if ((dirtyFlags & 0x2L) != 0) {

            // Tile 1 gets source id 1 (module 0), tile 4 id 2, tile 7 id 3, tile 10 id 4, tile 13
            // id 5, tile 16 id 6 and tile 19 id 7 (module 6).
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView10.setOnClickListener(mCallback29);
            this.mboundView13.setOnClickListener(mCallback30);
            this.mboundView16.setOnClickListener(mCallback31);
            this.mboundView19.setOnClickListener(mCallback32);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by source id to config.onModuleClick with index sourceId minus 1; an id
        // outside 1 to 7 matches no case and does nothing. A tap before any config is set, or
        // after it is cleared, is ignored.
        switch(sourceId) {
            // Source id 1 comes from tile mboundView1 and reports module 0.
            case 1: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick0View = false;

                // Both booleans carry the same value; the call runs only when config was non-null
                // at the moment mConfig was read.
                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick0View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick0View) {

                    // config.onModuleClick(0, view)
                    config.onModuleClick(0, callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from tile mboundView4 and reports module 1.
            case 2: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick1View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick1View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick1View) {

                    // config.onModuleClick(1, view)
                    config.onModuleClick(1, callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from tile mboundView7 and reports module 2.
            case 3: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick2View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick2View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick2View) {

                    // config.onModuleClick(2, view)
                    config.onModuleClick(2, callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from tile mboundView10 and reports module 3.
            case 4: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick3View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick3View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick3View) {

                    // config.onModuleClick(3, view)
                    config.onModuleClick(3, callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from tile mboundView13 and reports module 4.
            case 5: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick4View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick4View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick4View) {

                    // config.onModuleClick(4, view)
                    config.onModuleClick(4, callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from tile mboundView16 and reports module 5.
            case 6: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick5View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick5View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick5View) {

                    // config.onModuleClick(5, view)
                    config.onModuleClick(5, callbackArg_0);
                }
                break;
            }
            // Source id 7 comes from tile mboundView19 and reports module 6, the last module read
            // in executeBindings.
            case 7: {
                // localize variables for thread safety
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                boolean configJavaLangObjectNullConfigOnModuleClick6View = false;

                configJavaLangObjectNull = (config) != (null);
                configJavaLangObjectNullConfigOnModuleClick6View = configJavaLangObjectNull;
                if (configJavaLangObjectNullConfigOnModuleClick6View) {

                    // config.onModuleClick(6, view)
                    config.onModuleClick(6, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
