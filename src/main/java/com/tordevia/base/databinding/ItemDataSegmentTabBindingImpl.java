/*
 * Keeps the segment tab's TextView in step with a config and an item. Setters and change callbacks
 * OR bits into mDirtyFlags under a lock and request a rebind; executeBindings later snapshots and
 * clears those bits and writes only the attributes they touch. Bits 0x1 to 0x8 mark the config's
 * tabSelect field, the config, the item and a full invalidation. Bits 0x10 to 0x200 are set inside
 * executeBindings to choose whether the config's selected or unselected drawable, size and color
 * are read. The tab counts as selected when the config's current selection is the same object as
 * the item.
 */
package com.tordevia.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tordevia.base.BR;
import com.tordevia.base.ext.SegmentTabBean;
import com.tordevia.base.ext.SegmentTabConfig;
import com.tordevia.base.ext.TextViewExtKt;

public class ItemDataSegmentTabBindingImpl extends ItemDataSegmentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDataSegmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: 0 for the root ConstraintLayout and 1 for tvTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDataSegmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the config's tabSelect field and slot 1 is the
        // config itself.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every attribute of the tab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies inside both the 0xf and 0xc masks, so
                // text, background, color, size and bold are all rewritten; it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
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
     * Routes a variable id to its typed setter; any other id returns false so the caller knows
     * this layout lacks it, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tordevia.base.ext.SegmentTabBean) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tordevia.base.ext.SegmentTabConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tordevia.base.ext.SegmentTabConfig Config) {
        // Moves the slot 1 listener to the new config, so later notifications come from it; the
        // item has no slot, so changes inside an item go unseen until setItem is called again.
        updateRegistration(1, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tordevia.base.ext.SegmentTabBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigTabSelect((androidx.databinding.ObservableField<com.tordevia.base.ext.SegmentTabBean>) object, fieldId);
            case 1 :
                return onChangeConfig((com.tordevia.base.ext.SegmentTabConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigTabSelect(androidx.databinding.ObservableField<com.tordevia.base.ext.SegmentTabBean> ConfigTabSelect, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any specific property
        // id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfig(com.tordevia.base.ext.SegmentTabConfig Config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        SegmentTabBean item = mItem;
        SegmentTabConfig config = mConfig;
        boolean configIsBold = false;
        boolean itemIsSelect = false;
        ObservableField<SegmentTabBean> configTabSelect = null;
        boolean boolean1 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // The name is read only on an item change or a full invalidation (mask 0xc); a config
            // or selection change alone leaves the current text.
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            }

            if (config != null) {
                // read config.tabSelect
                configTabSelect = config.getTabSelect();
                // read config.isBold
                configIsBold = config.isBold();
            }
            // Re-registers slot 0 on every pass so the listener follows whatever tabSelect field
            // the current config holds; with no config it is given null.
            updateRegistration(0, configTabSelect);

            // read config.tabSelect.get()
            SegmentTabBean configTabSelectGet0 = null;
            if (configTabSelect != null) {
                configTabSelectGet0 = configTabSelect.get();
            }

            // the tab is selected when the config's selection is this very item
            itemIsSelect = configTabSelectGet0 == item;
            // Example: with item A and tabSelect holding A the test is true, and 0x2a0 adds 0x200,
            // 0x80 and 0x20, so only the selected color, size and drawable are read; otherwise
            // 0x150 adds their unselected counterparts. With no config and a null item, null ==
            // null also counts as selected.
            if (itemIsSelect) {
                dirtyFlags |= 0x2a0L;
            }
            else {
                dirtyFlags |= 0x150L;
            }
            // Text is bold only when the config asks for bold and this tab is the selected one.
            boolean1 = configIsBold & itemIsSelect;
        }

        Drawable configBgSelectDrawable = null;
        Drawable configBgUnSelectDrawable = null;
        int configTextUnColorSelect = 0;
        int configTextSelectSize = 0;
        int configTextUnSelectSize = 0;
        int configTextColorSelect = 0;

        // Each read needs both its bit and a non-null config; a value not read stays null or 0 and
        // is applied as such below.
        if ((dirtyFlags & 0x20L) != 0 && config != null) {
            // read config.bgSelectDrawable
            configBgSelectDrawable = config.getBgSelectDrawable();
        }
        if ((dirtyFlags & 0x10L) != 0 && config != null) {
            // read config.bgUnSelectDrawable
            configBgUnSelectDrawable = config.getBgUnSelectDrawable();
        }
        if ((dirtyFlags & 0x100L) != 0 && config != null) {
            // read config.textUnColorSelect
            configTextUnColorSelect = config.getTextUnColorSelect();
        }
        if ((dirtyFlags & 0x80L) != 0 && config != null) {
            // read config.textSelectSize
            configTextSelectSize = config.getTextSelectSize();
        }
        if ((dirtyFlags & 0x40L) != 0 && config != null) {
            // read config.textUnSelectSize
            configTextUnSelectSize = config.getTextUnSelectSize();
        }
        if ((dirtyFlags & 0x200L) != 0 && config != null) {
            // read config.textColorSelect
            configTextColorSelect = config.getTextColorSelect();
        }

        Drawable configBgDrawable = null;
        int configTextSize = 0;
        int configTextColor = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // Picks from each pair read above; the unpicked member of each pair was never read and
            // is still its default.
            configBgDrawable = itemIsSelect ? configBgSelectDrawable : configBgUnSelectDrawable;
            configTextSize = itemIsSelect ? configTextSelectSize : configTextUnSelectSize;
            configTextColor = itemIsSelect ? configTextColorSelect : configTextUnColorSelect;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.tvTab, configBgDrawable);
            this.tvTab.setTextColor(configTextColor);
            TextViewExtKt.setTextSize(this.tvTab, configTextSize);
            TextViewExtKt.setTextBold(this.tvTab, boolean1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Reached on item change or full invalidation; itemName is null here when the item is
            // null.
            TextViewBindingAdapter.setText(this.tvTab, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
