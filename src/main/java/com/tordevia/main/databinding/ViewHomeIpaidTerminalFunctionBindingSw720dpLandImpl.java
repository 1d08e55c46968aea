/*
 * Binds a panel of seven tiles to a HomeTerminalConfig. Each tile's icon URL and name come from
 * config.getModuleAt(k), for k from 0 to 6, and a tap on a tile calls config.onModuleClick(k,
 * view). setConfig stores the config and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings then reads and clears the dirty flags under the object's
 * lock and pushes values to the views. Icons and names refresh when either bit is set, but click
 * listeners are attached only on a pass that carries bit 0x2, as the constructor's invalidateAll
 * does.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.utils.R;

/**
 * Tiles follow a fixed layout in the bindings array: module k uses container 3k+1, icon 3k+2 and
 * text 3k+3. For example, module 4 uses container mboundView13, icon bindings[14] (iconFaceLawer)
 * and text mboundView15. This class also receives the tile clicks through the listener interface
 * it implements.
 */
public class ViewHomeIpaidTerminalFunctionBindingSw720dpLandImpl extends ViewHomeIpaidTerminalFunctionBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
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
     * The seven ConstraintLayout fields are the tappable tile containers; the seven TextView
     * fields show the tile names.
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
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Each callback wraps this object with a source id from 1 to 7; a click on it comes back to
     * _internalCallbackOnClick, which maps id n to module n-1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ViewHomeIpaidTerminalFunctionBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 22 views from the root, indices 0 through 21, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHomeIpaidTerminalFunctionBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven ImageViews are passed to the superclass, which stores them in the named icon
        // fields used below; their array positions are 2, 5, 8, 11, 14, 17 and 20, one per tile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Every icon view is tagged with the same string resource value, read from that view's own
        // resources.
        this.iconCaseSearch.setTag(iconCaseSearch.getResources().getString(R.string.common_image_scan_55_61_65));
        this.iconFaceLawer.setTag(iconFaceLawer.getResources().getString(R.string.common_image_scan_55_61_65));
        this.iconSmartChoiceLawer.setTag(iconSmartChoiceLawer.getResources().getString(R.string.common_image_scan_55_61_65));
        this.iconTrustSearch.setTag(iconTrustSearch.getResources().getString(R.string.common_image_scan_55_61_65));
        this.ivContractCustomization.setTag(ivContractCustomization.getResources().getString(R.string.common_image_scan_55_61_65));
        this.ivContractPredict.setTag(ivContractPredict.getResources().getString(R.string.common_image_scan_55_61_65));
        this.ivContractView.setTag(ivContractView.getResources().getString(R.string.common_image_scan_55_61_65));
        // The root and the container views have their tags cleared, while each name TextView is
        // tagged with a shared font-related string resource value.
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
        // Marks the root view as belonging to this binding; it runs after all view fields are
        // assigned.
        setRootTag(root);
        // listeners
        mCallback114 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback112 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback110 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback111 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings both fills the tiles and attaches all seven
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, so any pending 0x1 bit is dropped. Because the 0x3 mask
     * in executeBindings still matches 0x2, a full pass reloads every icon and name from the
     * current mConfig anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. After executeBindings clears the flags this stays
     * false until setConfig or invalidateAll marks them again.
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
     * Only BR.config is accepted, and the value is cast to HomeTerminalConfig. Any other id leaves
     * the binding untouched and returns false.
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

    @Override
    public void setConfig(@Nullable com.tordevia.main.fag.view.HomeTerminalConfig Config) {
        // The field is written before the dirty bit is set, so the rebind that follows reads this
        // config.
        this.mConfig = Config;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept. If the config
            // changes before the first bind, listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked by this binding, so field changes never trigger a rebind
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setConfig call that arrives
     * during binding sets a fresh bit, which leads to another pass instead of being lost. For
     * example, after only setConfig the snapshot is 0x1: the tiles refresh because 0x1 & 0x3 is
     * nonzero, but listeners are not reattached because 0x1 & 0x2 is 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ipaid2Name = null;
        java.lang.String ipaid2Icon = null;
        java.lang.String predictName = null;
        java.lang.String predictIcon = null;
        java.lang.String contractIcon = null;
        java.lang.String contractName = null;
        java.lang.String offerIcon = null;
        java.lang.String offerName = null;
        java.lang.String pdfIcon = null;
        java.lang.String pdfName = null;
        java.lang.String caseIcon = null;
        java.lang.String caseName = null;
        java.lang.String applyIcon = null;
        java.lang.String applyName = null;
        // mConfig is read once into a local, so every tile in this pass comes from the same config
        // even if setConfig runs concurrently.
        com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean ipaid2Bean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean predictBean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean contractBean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean offerBean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean pdfBean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean caseBean = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean applyBean = null;

        // Bit 0x1 (new config) and bit 0x2 (full invalidate) both need the tile values recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config all seven beans stay null, so every icon and name below is
                // passed on as null.
                if (config != null) {
                    // read config.getModuleAt(2)
                    predictBean = config.getModuleAt(2);
                    // read config.getModuleAt(1)
                    contractBean = config.getModuleAt(1);
                    // read config.getModuleAt(6)
                    offerBean = config.getModuleAt(6);
                    // read config.getModuleAt(0)
                    pdfBean = config.getModuleAt(0);
                    // read config.getModuleAt(5)
                    caseBean = config.getModuleAt(5);
                    // read config.getModuleAt(4)
                    applyBean = config.getModuleAt(4);
                    // read config.getModuleAt(3)
                    ipaid2Bean = config.getModuleAt(3);
                }


                // Each module index is checked on its own, so a missing module (a null bean) only
                // leaves that tile's icon and name null while the other tiles still fill.
                if (predictBean != null) {
                    // read config.getModuleAt(2).name
                    predictName = predictBean.getName();
                    // read config.getModuleAt(2).icon
                    predictIcon = predictBean.getIcon();
                }
                if (contractBean != null) {
                    // read config.getModuleAt(1).name
                    contractName = contractBean.getName();
                    // read config.getModuleAt(1).icon
                    contractIcon = contractBean.getIcon();
                }
                if (offerBean != null) {
                    // read config.getModuleAt(6).name
                    offerName = offerBean.getName();
                    // read config.getModuleAt(6).icon
                    offerIcon = offerBean.getIcon();
                }
                if (pdfBean != null) {
                    // read config.getModuleAt(0).name
                    pdfName = pdfBean.getName();
                    // read config.getModuleAt(0).icon
                    pdfIcon = pdfBean.getIcon();
                }
                if (caseBean != null) {
                    // read config.getModuleAt(5).name
                    caseName = caseBean.getName();
                    // read config.getModuleAt(5).icon
                    caseIcon = caseBean.getIcon();
                }
                if (applyBean != null) {
                    // read config.getModuleAt(4).name
                    applyName = applyBean.getName();
                    // read config.getModuleAt(4).icon
                    applyIcon = applyBean.getIcon();
                }
                if (ipaid2Bean != null) {
                    // read config.getModuleAt(3).name
                    ipaid2Name = ipaid2Bean.getName();
                    // read config.getModuleAt(3).icon
                    ipaid2Icon = ipaid2Bean.getIcon();
                }
        }
        // Icons go through loadSingleUrl with the URL string from the bean, and names go through
        // TextViewBindingAdapter.setText. Pairing per the layout rule: module 0 with
        // ivContractView/mboundView3, 1 with ivContractCustomization/mboundView6, 2 with
        // ivContractPredict/mboundView9, 3 with iconSmartChoiceLawer/mboundView12, 4 with
        // iconFaceLawer/mboundView15, 5 with iconCaseSearch/mboundView18 and 6 with
        // iconTrustSearch/mboundView21.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconCaseSearch, caseIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconFaceLawer, applyIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconSmartChoiceLawer, ipaid2Icon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.iconTrustSearch, offerIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractCustomization, contractIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractPredict, predictIcon);
            com.tordevia.base.ext.ImageExtKt.loadSingleUrl(this.ivContractView, pdfIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ipaid2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, applyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, caseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, offerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pdfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contractName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, predictName);
        }
        // Listeners are attached only when bit 0x2 is set, because they never change: each one
        // reads mConfig at click time. A later setConfig alone therefore needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            // Container 3k+1 gets the callback whose id is k+1. For example, mboundView10 (k=3)
            // gets mCallback111, which has id 4 and reports module 3.
            this.mboundView1.setOnClickListener(mCallback108);
            this.mboundView10.setOnClickListener(mCallback111);
            this.mboundView13.setOnClickListener(mCallback112);
            this.mboundView16.setOnClickListener(mCallback113);
            this.mboundView19.setOnClickListener(mCallback114);
            this.mboundView4.setOnClickListener(mCallback109);
            this.mboundView7.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mConfig at click time, so a tap uses whichever config was set most
        // recently, even before a rebind has run. A tap while the config is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                // The null check and the call both use the local copy. A concurrent
                // setConfig(null) cannot make the field null between the check and onModuleClick.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // The module index is always the source id minus one. Here source 1 comes from
                    // mboundView1 and reports module 0, whose icon and name came from
                    // getModuleAt(0).
                    config2.onModuleClick(0, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 2 comes from mboundView4, the tile filled from getModuleAt(1).
                    config2.onModuleClick(1, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 3 comes from mboundView7, the tile filled from getModuleAt(2).
                    config2.onModuleClick(2, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 4 comes from mboundView10, the tile filled from getModuleAt(3).
                    config2.onModuleClick(3, callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 5 comes from mboundView13, the tile filled from getModuleAt(4).
                    config2.onModuleClick(4, callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 6 comes from mboundView16, the tile filled from getModuleAt(5).
                    config2.onModuleClick(5, callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tordevia.main.fag.view.HomeTerminalConfig config2 = null;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config2 = config;
                    // Source 7 comes from mboundView19, the last tile, filled from getModuleAt(6).
                    // An id outside 1 to 7 matches no case and is ignored.
                    config2.onModuleClick(6, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
