/*
 * Shows seven tappable tiles, each with an image and a label, filled from modules 0 through 6 of a
 * HomeTerminalConfig. The root layout is split into 22 views: the root at index 0, then for each
 * module k a tile at 3k+1, its image at 3k+2 and its label at 3k+3. setConfig sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock,
 * reloads every icon and name when either bit is set, and attaches the tile click listeners only
 * when bit 0x2 is set. Each listener carries an id from 1 to 7, and _internalCallbackOnClick turns
 * that id into config.onModuleClick(id − 1, view).
 */
package com.tordevia.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.utils.R;

public class ViewHomeTerminalFunctionBindingSw1024dpImpl extends ViewHomeTerminalFunctionBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds views purely by their
     * position in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2, so
     * the first bind always includes attaching the listeners.
     */
    private long mDirtyFlags = -1L;
    /**
     * The seven tile listeners are created once in the constructor and kept final. callback n is
     * attached to the tile of module n − 1; for example, mCallback1 goes on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The tiles (1, 4, 7, 10, 13, 16, 19) receive click listeners, and the labels (3, 6, 9, 12,
     * 15, 18, 21) receive module names.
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

    public ViewHomeTerminalFunctionBindingSw1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is the total view count: the root plus 7 tiles × 3 views each (tile, image, label).
        // It must match the layout, or the positional casts below pick up the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHomeTerminalFunctionBindingSw1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The image casts are positional and must follow the superclass constructor's parameter
        // order. bindings[17] becomes iconCaseSearch, which later shows module 5's icon (17 = 3·5
        // + 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.iconCaseSearch.setTag(iconCaseSearch.getResources().getString(R.string.common_image_scan_40_46_49));
        this.iconFaceLawer.setTag(iconFaceLawer.getResources().getString(R.string.common_image_scan_40_46_49));
        this.iconSmartChoiceLawer.setTag(iconSmartChoiceLawer.getResources().getString(R.string.common_image_scan_40_46_49));
        this.iconTrustSearch.setTag(iconTrustSearch.getResources().getString(R.string.common_image_scan_40_46_49));
        this.ivContractCustomization.setTag(ivContractCustomization.getResources().getString(R.string.common_image_scan_40_46_49));
        this.ivContractPredict.setTag(ivContractPredict.getResources().getString(R.string.common_image_scan_40_46_49));
        this.ivContractView.setTag(ivContractView.getResources().getString(R.string.common_image_scan_40_46_49));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(mboundView18.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(mboundView21.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.common_font_scan_14_16_18));
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(R.string.common_font_scan_14_16_18));
        // Runs after every view field is assigned, so the root can resolve this binding once
        // construction ends.
        setRootTag(root);
        // listeners
        mCallback6 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first executeBindings both fills the
        // content and wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 content check, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the config variable is handled. Any other id returns false and changes nothing. A
        // value of the wrong type for config fails the cast with a ClassCastException.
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
        // The field is stored before the flag is set, so a bind pass triggered by this flag reads
        // the new config.
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps any pending 0x2, so a config change made before the first bind does not
            // cancel listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked: the superclass was given a local field count of 0, so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A setConfig that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt0 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt1 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt2 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt3 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt4 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt5 = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean mConfigGetModuleAt6 = null;
        java.lang.String configModule0Name = null;
        java.lang.String configModule0Icon = null;
        java.lang.String configModule1Name = null;
        java.lang.String configModule1Icon = null;
        java.lang.String configModule2Name = null;
        java.lang.String configModule2Icon = null;
        java.lang.String configModule3Name = null;
        java.lang.String configModule3Icon = null;
        java.lang.String configModule4Name = null;
        java.lang.String configModule4Icon = null;
        java.lang.String configModule5Name = null;
        java.lang.String configModule5Icon = null;
        java.lang.String configModule6Name = null;
        java.lang.String configModule6Icon = null;
        com.tordevia.main.fag.view.HomeTerminalConfig mConfig = this.mConfig;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config, every module stays null, so all seven icons and names are
                // passed on as null. Each image's loadSingleUrl then gets null, and each label is
                // set to null text.
                if (mConfig != null) {
                    // read config.getModuleAt(2)
                    mConfigGetModuleAt2 = mConfig.getModuleAt(2);
                    // read config.getModuleAt(1)
                    mConfigGetModuleAt1 = mConfig.getModuleAt(1);
                    // read config.getModuleAt(6)
                    mConfigGetModuleAt6 = mConfig.getModuleAt(6);
                    // read config.getModuleAt(0)
                    mConfigGetModuleAt0 = mConfig.getModuleAt(0);
                    // read config.getModuleAt(5)
                    mConfigGetModuleAt5 = mConfig.getModuleAt(5);
                    // read config.getModuleAt(4)
                    mConfigGetModuleAt4 = mConfig.getModuleAt(4);
                    // read config.getModuleAt(3)
                    mConfigGetModuleAt3 = mConfig.getModuleAt(3);
                }


                // Each module is null-checked on its own, so a config that returns null for one
                // index blanks only that tile's icon and name.
                if (mConfigGetModuleAt2 != null) {
                    // read config.getModuleAt(2).name
                    configModule2Name = mConfigGetModuleAt2.getName();
                    // read config.getModuleAt(2).icon
                    configModule2Icon = mConfigGetModuleAt2.getIcon();
                }
                if (mConfigGetModuleAt1 != null) {
                    // read config.getModuleAt(1).name
                    configModule1Name = mConfigGetModuleAt1.getName();
                    // read config.getModuleAt(1).icon
                    configModule1Icon = mConfigGetModuleAt1.getIcon();
                }
                if (mConfigGetModuleAt6 != null) {
                    // read config.getModuleAt(6).name
                    configModule6Name = mConfigGetModuleAt6.getName();
                    // read config.getModuleAt(6).icon
                    configModule6Icon = mConfigGetModuleAt6.getIcon();
                }
                if (mConfigGetModuleAt0 != null) {
                    // read config.getModuleAt(0).name
                    configModule0Name = mConfigGetModuleAt0.getName();
                    // read config.getModuleAt(0).icon
                    configModule0Icon = mConfigGetModuleAt0.getIcon();
                }
                if (mConfigGetModuleAt5 != null) {
                    // read config.getModuleAt(5).name
                    configModule5Name = mConfigGetModuleAt5.getName();
                    // read config.getModuleAt(5).icon
                    configModule5Icon = mConfigGetModuleAt5.getIcon();
                }
                if (mConfigGetModuleAt4 != null) {
                    // read config.getModuleAt(4).name
                    configModule4Name = mConfigGetModuleAt4.getName();
                    // read config.getModuleAt(4).icon
                    configModule4Icon = mConfigGetModuleAt4.getIcon();
                }
                if (mConfigGetModuleAt3 != null) {
                    // read config.getModuleAt(3).name
                    configModule3Name = mConfigGetModuleAt3.getName();
                    // read config.getModuleAt(3).icon
                    configModule3Icon = mConfigGetModuleAt3.getIcon();
                }
        }
        // This uses the same 0x3 mask as the read above, so the content is pushed whenever it was
        // just read. Both a config change (0x1) and a full invalidation (0x2) refresh all seven
        // tiles.
        if ((dirtyFlags & 0x3L) != 0) {
                // The image-to-module mapping follows binding position, not the field name.
                // iconCaseSearch sits at index 17 = 3·5 + 2, so it shows module 5.
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconCaseSearch, configModule5Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconFaceLawer, configModule4Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconSmartChoiceLawer, configModule3Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconTrustSearch, configModule6Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractCustomization, configModule1Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractPredict, configModule2Icon);
                com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractView, configModule0Icon);
            // The label at index 3k+3 gets module k's name. For example, mboundView12 → k = 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, configModule3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, configModule4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, configModule5Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, configModule6Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, configModule0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, configModule1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, configModule2Name);
        }
        // Listeners are attached only on full invalidation, not on setConfig. This is enough
        // because each click reads mConfig at tap time, so a newer config is used without
        // reattaching anything.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView16.setOnClickListener(mCallback6);
            this.mboundView19.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener id is one more than the module index: ids 1–7 map to modules 0–6. An id
        // outside 1–7 matches no case and is ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                // A tap made while no config is set does nothing.
                if (configJavaLangObjectNull) {
                    // Tapping mboundView16 fires mCallback6, which reports module 5. That is the
                    // module whose icon went to iconCaseSearch and whose name went to
                    // mboundView18.
                    config.onModuleClick(5, callbackArg_0);

                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    // mCallback4 sits on mboundView10 (index 10 = 3·3 + 1), so it reports module
                    // 3.
                    config.onModuleClick(3, callbackArg_0);

                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    // mCallback2 sits on mboundView4, so it reports module 1.
                    config.onModuleClick(1, callbackArg_0);

                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    // mCallback7 sits on the last tile, mboundView19, so it reports module 6.
                    config.onModuleClick(6, callbackArg_0);

                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onModuleClick(4, callbackArg_0);

                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onModuleClick(2, callbackArg_0);

                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    // mCallback1 sits on the first tile, mboundView1, so it reports module 0.
                    config.onModuleClick(0, callbackArg_0);

                }
                break;
            }
        }
    }
}
