/*
 * Binds the views of a withdrawal layout to a WithDrawViewModel, whose sixteen MutableLiveData
 * fields supply texts, hints, image ids and visibilities. setViewModel or setVariable stores the
 * model and raises a dirty bit, and each registered LiveData reports its changes through
 * onFieldChange, which ORs that slot's bit into mDirtyFlags. After requestRebind, executeBindings
 * copies and clears the flags, rereads only the dirty values and writes them to the views. Bits 0
 * to 15 belong to LiveData slots 0 to 15, bit 16 to a replaced model and bit 17 to a full refresh,
 * so every section mask of the form 0x3xxxx also runs when the model changes or everything is
 * invalidated. Higher bits exist only inside one executeBindings pass and record which side of a
 * condition was taken; 0x800000000 makes a later step reread withWayInfoShow.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.library.util.ImageViewAttrAdapter;
import com.tordevia.bellavex.BR;
import com.tordevia.bellavex.R;

/**
 * Keeps the views that the parent binding has no field for, plus the pending-change bitmask
 * mDirtyFlags. Every setter and change callback writes that mask while holding this object's lock,
 * and executeBindings reads and clears it. Because the read and the clear happen in one
 * synchronized step, a change that arrives while views are being written leaves its bit for the
 * next pass instead of being lost.
 */
public class ActivityCusWithdrawBindingImpl extends ActivityCusWithdrawBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, each with a fixed slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 37 to 46 are assigned by view id here, while mapBindings fills slots 0 to 36 from
        // the layout's tagged views. The constructor reads the same slot numbers, so the two must
        // stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWithdrawLabel, 37);
        sViewsWithIds.put(R.id.vMoneyLine, 38);
        sViewsWithIds.put(R.id.layoutDZAccount, 39);
        sViewsWithIds.put(R.id.tvWayLabel, 40);
        sViewsWithIds.put(R.id.vPicker, 41);
        sViewsWithIds.put(R.id.layoutZp, 42);
        sViewsWithIds.put(R.id.layoutNoZp, 43);
        sViewsWithIds.put(R.id.layoutSetPayBank, 44);
        sViewsWithIds.put(R.id.tvSetUName, 45);
        sViewsWithIds.put(R.id.vSetNameLine, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 15; executeBindings sets its image from ticketResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Slot 16; executeBindings sets its image from noTicketResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Slot 19; visible only while ticketDefault is 0, like the other tax views.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Slot 23; executeBindings sets its image from taxOneResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Slot 25; executeBindings sets its image from taxSixResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Slot 28; shares the withWayZfbResId image with mboundView6.
     */
    @NonNull
    private final android.widget.ImageView mboundView28;
    /**
     * Slot 29; shares the withWayBankResId image with mboundView8.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Slot 3; shows dzMoney with a ¥ prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; visible when withWayHas is 0 and hidden otherwise.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView4;
    /**
     * Slot 5; the reverse of mboundView4: hidden when withWayHas is 0 and visible for any other
     * value.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView5;
    /**
     * Slot 6; executeBindings sets its image from withWayZfbResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Slot 8; executeBindings sets its image from withWayBankResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an already inflated root. mapBindings walks the root and fills a 47-slot
     * array (slots 0 to 46), using the layout tags and the sViewsWithIds table, and the private
     * constructor then casts those slots into typed fields.
     */
    public ActivityCusWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 47 must cover the highest index used, 46, which is vSetNameLine from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 as the number of observable local fields, which matches LiveData slots 0 to 15
     * used by updateLiveDataRegistration and onFieldChange. The typed views follow in the order
     * the parent constructor declares. If the order or a slot index changes, the wrong view is
     * bound or the cast throws ClassCastException.
     */
    private ActivityCusWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.aries.ui.view.radius.RadiusTextView) bindings[36]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[43]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[7]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[44]
            , (com.aries.ui.view.radius.RadiusFrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[46]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags no longer
        // carry layout markers once the views are held in fields.
        this.btnCommon.setTag(null);
        this.etBankName.setTag(null);
        this.etSetBankNum.setTag(null);
        this.etUName.setTag(null);
        this.layoutLabelTax.setTag(null);
        this.layoutPayBank.setTag(null);
        this.layoutSetWithdraw.setTag(null);
        this.layoutTaxOnePoint.setTag(null);
        this.layoutTaxSixPoint.setTag(null);
        this.layoutUpImg.setTag(null);
        this.layoutWithdraw.setTag(null);
        // The root NestedScrollView sits in slot 0 and is kept here because the parent holds no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.aries.ui.view.radius.RadiusTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.aries.ui.view.radius.RadiusTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlvImage.setTag(null);
        this.ticketRemind.setTag(null);
        this.tvAccountMoney.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNameLabel.setTag(null);
        this.tvBankNum.setTag(null);
        this.tvBankNumLabel.setTag(null);
        this.tvSetBankName.setTag(null);
        this.tvSetBankNum.setTag(null);
        this.tvTaxRemind.setTag(null);
        this.tvUName.setTag(null);
        this.tvUNameLabel.setTag(null);
        this.vSetBankNumLine.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found from
        // the root later.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x20000 instead of ORing it in. Every section mask in
     * executeBindings includes bit 17, so one pass rewrites every view and the dropped bits would
     * be redone anyway. The assignment also replaces the all-ones value the field starts with, so
     * the constructor leaves exactly one bit pending.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules the pass after the lock is released.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including a full refresh queued by
     * invalidateAll and not yet consumed. It returns false only after executeBindings has zeroed
     * the mask and no callback has set a bit since.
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
     * Accepts only variable id 42 and casts the value to WithDrawViewModel; a value of another
     * type passed with id 42 throws ClassCastException. Any other id returns false, so the caller
     * learns that this layout does not take that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x10000, so the next pass reads from the new one. Every
     * section mask includes that bit, so all sixteen LiveData fields are reread and re-registered
     * against the new model's objects. A null model is accepted: each getter is skipped, every
     * registration is made with null, and the values fall back to 0 from safeUnbox or to null
     * strings.
     */
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 42 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Dispatches by local field id, which is the slot each LiveData was registered under in
     * executeBindings. For example, a change in fromType, registered at slot 15, arrives with
     * localFieldId 15 and sets bit 0x8000. A true result means the binding is now dirty; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoTicketResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWithWayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxOneResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBankUname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWithWayInfoShow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelWithWayZfbResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelWithWayBankResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDzMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTicketDefault((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTaxSixResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelBankIDNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelWithWayHas((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelBankOpenName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFromType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the field dirty only when fieldId equals BR._all; any other fieldId returns false and
     * leaves the mask unchanged. Each handler below follows the same pattern with its own bit,
     * from 0x1 for slot 0 up to 0x8000 for slot 15.
     */
    private boolean onChangeViewModelNoTicketResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoTicketResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTicketResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in both 0x30004 and 0x30044, so a withWayType change refreshes the number
     * label, hint and bank-name field visibility, and also re-evaluates the tvBankName visibility
     * test.
     */
    private boolean onChangeViewModelWithWayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithWayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxOneResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTaxOneResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankUname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankUname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in 0x30040 and 0x30044, so a withWayInfoShow change toggles the number and
     * name rows and also re-evaluates the withWayType == 2 condition that governs tvBankName.
     */
    private boolean onChangeViewModelWithWayInfoShow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithWayInfoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithWayZfbResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithWayZfbResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithWayBankResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithWayBankResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDzMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDzMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives every tax-related visibility as well as ticketRemind.
     */
    private boolean onChangeViewModelTicketDefault(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTicketDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxSixResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTaxSixResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankIDNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankIDNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the three complementary visibilities of layoutPayBank, mboundView4 and
     * mboundView5.
     */
    private boolean onChangeViewModelWithWayHas(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWithWayHas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankOpenName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankOpenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the button text and the choice between layoutWithdraw and
     * layoutSetWithdraw.
     */
    private boolean onChangeViewModelFromType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFromType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the mask, then works only on the local copy, in three phases. First it reads the
     * dirty LiveData values and derives texts and visibilities. Next it resolves the withWayType
     * and withWayInfoShow condition for the bank-name rows. Last it writes each view group whose
     * mask matches the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change raised during this pass lands in the
        // cleared field and triggers a later pass instead of being absorbed here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section in this pass uses the same model
        // even if setViewModel runs meanwhile.
        com.tordevia.bellavex.viewModel.WithDrawViewModel viewModel = mViewModel;
        // Each derived value starts as null, 0 or false. A skipped section leaves its defaults,
        // but every view write below uses the same mask as the section that computes its value, so
        // a default is never written unless that section also ran.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoTicketResId = null;
        java.lang.Integer viewModelNoTicketResIdGetValue = null;
        int safeUnboxViewModelNoTicketResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketResId = null;
        java.lang.Integer viewModelTicketResIdGetValue = null;
        int safeUnboxViewModelTicketResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithWayType = null;
        java.lang.Integer viewModelWithWayTypeGetValue = null;
        int safeUnboxViewModelWithWayType = 0;
        boolean viewModelWithWayTypeInt1 = false;
        boolean viewModelWithWayTypeInt2 = false;
        java.lang.String etSetBankNumHint = null;
        java.lang.String tvBankNumLabelText = null;
        java.lang.String tvSetBankNumText = null;
        int viewModelWithWayTypeInt1ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountMoney = null;
        java.lang.String viewModelAccountMoneyGetValue = null;
        java.lang.String viewModelAccountMoneyToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTaxOneResId = null;
        java.lang.Integer viewModelTaxOneResIdGetValue = null;
        int safeUnboxViewModelTaxOneResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankUname = null;
        java.lang.String viewModelBankUnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithWayInfoShow = null;
        java.lang.Integer viewModelWithWayInfoShowGetValue = null;
        boolean viewModelWithWayInfoShowInt0 = false;
        int viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithWayZfbResId = null;
        java.lang.Integer viewModelWithWayZfbResIdGetValue = null;
        int safeUnboxViewModelWithWayZfbResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithWayBankResId = null;
        java.lang.Integer viewModelWithWayBankResIdGetValue = null;
        int safeUnboxViewModelWithWayBankResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDzMoney = null;
        java.lang.String viewModelDzMoneyGetValue = null;
        java.lang.String viewModelDzMoneyToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketDefault = null;
        java.lang.Integer viewModelTicketDefaultGetValue = null;
        int safeUnboxViewModelTicketDefault = 0;
        boolean viewModelTicketDefaultInt0 = false;
        boolean viewModelTicketDefaultInt1 = false;
        int viewModelTicketDefaultInt0ViewVISIBLEViewGONE = 0;
        int viewModelTicketDefaultInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTaxSixResId = null;
        java.lang.Integer viewModelTaxSixResIdGetValue = null;
        int safeUnboxViewModelTaxSixResId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankIDNumber = null;
        java.lang.String viewModelBankIDNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWithWayHas = null;
        java.lang.Integer viewModelWithWayHasGetValue = null;
        int safeUnboxViewModelWithWayHas = 0;
        boolean viewModelWithWayHasInt0 = false;
        boolean viewModelWithWayHasNotInt0 = false;
        int viewModelWithWayHasNotInt0ViewVISIBLEViewGONE = 0;
        int viewModelWithWayHasInt0ViewGONEViewVISIBLE = 0;
        int viewModelWithWayHasInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankOpenName = null;
        java.lang.String viewModelBankOpenNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFromType = null;
        java.lang.Integer viewModelFromTypeGetValue = null;
        int safeUnboxViewModelFromType = 0;
        boolean viewModelFromTypeInt0 = false;
        boolean viewModelFromTypeInt1 = false;
        int viewModelFromTypeInt0ViewVISIBLEViewGONE = 0;
        int viewModelFromTypeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String btnCommonText = null;
        // Holds the combined test for tvBankName and tvBankNameLabel; it is true only when
        // withWayType is 2 and withWayInfoShow is non-zero.
        boolean viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0BooleanFalse = false;
        int viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0ViewVISIBLEViewGONE = 0;

        // Skips all reads when none of bits 0 to 17 is set; mask 0x3ffff covers exactly those
        // bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each section pairs its own LiveData bit with 0x30000 (model replaced or full
            // refresh). For example, mask 0x30001 runs for a noTicketResId change, a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noTicketResId
                        viewModelNoTicketResId = viewModel.getNoTicketResId();
                    }
                    // Registering on each read moves observation to the current LiveData instance.
                    // With a null model the argument is null, which drops the observer for slot 0.
                    updateLiveDataRegistration(0, viewModelNoTicketResId);


                    if (viewModelNoTicketResId != null) {
                        // read viewModel.noTicketResId.getValue()
                        viewModelNoTicketResIdGetValue = viewModelNoTicketResId.getValue();
                    }


                    // safeUnbox turns a missing value into 0, so a null LiveData or an unset value
                    // passes image id 0 to setSrc.
                    safeUnboxViewModelNoTicketResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoTicketResIdGetValue);
            }
            // Same read, register and unbox steps for ticketResId in slot 1; a missing value also
            // becomes 0.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketResId
                        viewModelTicketResId = viewModel.getTicketResId();
                    }
                    updateLiveDataRegistration(1, viewModelTicketResId);


                    if (viewModelTicketResId != null) {
                        // read viewModel.ticketResId.getValue()
                        viewModelTicketResIdGetValue = viewModelTicketResId.getValue();
                    }


                    safeUnboxViewModelTicketResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketResIdGetValue);
            }
            // The mask also includes withWayInfoShow's bit 0x40, because the bank-name visibility
            // test below needs withWayType whenever either value changes. The inner 0x30004 part
            // covers only the outputs that depend on withWayType alone.
            if ((dirtyFlags & 0x30044L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withWayType
                        viewModelWithWayType = viewModel.getWithWayType();
                    }
                    updateLiveDataRegistration(2, viewModelWithWayType);


                    if (viewModelWithWayType != null) {
                        // read viewModel.withWayType.getValue()
                        viewModelWithWayTypeGetValue = viewModelWithWayType.getValue();
                    }


                    // Example: a null withWayType unboxes to 0, which is neither 1 nor 2, so the
                    // number hint comes from withdraw_set_input_number2 and etBankName stays
                    // visible.
                    safeUnboxViewModelWithWayType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayTypeGetValue);
                // Only withWayType's own bit, or a model or full refresh, recomputes the label and
                // hint strings; a withWayInfoShow change alone leaves them as they are.
                if ((dirtyFlags & 0x30004L) != 0) {

                        // read viewModel.withWayType.getValue() == 1
                        viewModelWithWayTypeInt1 = (safeUnboxViewModelWithWayType) == (1);
                    if ((dirtyFlags & 0x30004L) != 0) {
                        // These bits record that the == 1 branch was taken, and the else branch
                        // sets the matching lower bits. They exist only in the local copy and
                        // vanish when the pass ends.
                        if (viewModelWithWayTypeInt1) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewModel.withWayType.getValue() == 1 ? @string/withdraw_set_input_number : @string/withdraw_set_input_number2
                        etSetBankNumHint = ((viewModelWithWayTypeInt1) ? (etSetBankNum.getResources().getString(R.string.withdraw_set_input_number)) : (etSetBankNum.getResources().getString(R.string.withdraw_set_input_number2)));
                        // read viewModel.withWayType.getValue() == 1 ? @string/withdraw_set_label_number : @string/withdraw_set_label_number2
                        tvBankNumLabelText = ((viewModelWithWayTypeInt1) ? (tvBankNumLabel.getResources().getString(R.string.withdraw_set_label_number)) : (tvBankNumLabel.getResources().getString(R.string.withdraw_set_label_number2)));
                        // read viewModel.withWayType.getValue() == 1 ? View.GONE : View.VISIBLE
                        viewModelWithWayTypeInt1ViewGONEViewVISIBLE = ((viewModelWithWayTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.withWayType.getValue() == 1 ? @string/withdraw_set_label_number : @string/withdraw_set_label_number2
                        tvSetBankNumText = ((viewModelWithWayTypeInt1) ? (tvSetBankNum.getResources().getString(R.string.withdraw_set_label_number)) : (tvSetBankNum.getResources().getString(R.string.withdraw_set_label_number2)));
                }
                    // read viewModel.withWayType.getValue() == 2
                    viewModelWithWayTypeInt2 = (safeUnboxViewModelWithWayType) == (2);
                // Bit 0x800000000 records that withWayType is 2; it tells the step after the
                // section loop to read withWayInfoShow even when that section did not run.
                if ((dirtyFlags & 0x30044L) != 0) {
                    if (viewModelWithWayTypeInt2) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Reads accountMoney in slot 3 as a String, with no unboxing.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountMoney
                        viewModelAccountMoney = viewModel.getAccountMoney();
                    }
                    updateLiveDataRegistration(3, viewModelAccountMoney);


                    // The shown amount is the value with a ¥ prefix, so a value of "100.00"
                    // appears as ¥100.00 in tvAccountMoney.
                    if (viewModelAccountMoney != null) {
                        // read viewModel.accountMoney.getValue()
                        viewModelAccountMoneyGetValue = viewModelAccountMoney.getValue();
                    }


                    // read ("¥" + viewModel.accountMoney.getValue())
                    viewModelAccountMoneyToString = ("¥") + (viewModelAccountMoneyGetValue);
            }
            // Reads the image id for mboundView23 from slot 4; a missing value becomes 0.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxOneResId
                        viewModelTaxOneResId = viewModel.getTaxOneResId();
                    }
                    updateLiveDataRegistration(4, viewModelTaxOneResId);


                    if (viewModelTaxOneResId != null) {
                        // read viewModel.taxOneResId.getValue()
                        viewModelTaxOneResIdGetValue = viewModelTaxOneResId.getValue();
                    }


                    safeUnboxViewModelTaxOneResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxOneResIdGetValue);
            }
            // bankUname is used as a String without conversion and goes to both etUName and
            // tvUName.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankUname
                        viewModelBankUname = viewModel.getBankUname();
                    }
                    updateLiveDataRegistration(5, viewModelBankUname);


                    if (viewModelBankUname != null) {
                        // read viewModel.bankUname.getValue()
                        viewModelBankUnameGetValue = viewModelBankUname.getValue();
                    }
            }
            // Any non-zero withWayInfoShow counts as shown, and null unboxes to 0. For example, 3
            // gives VISIBLE and null gives GONE for the number and name rows.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withWayInfoShow
                        viewModelWithWayInfoShow = viewModel.getWithWayInfoShow();
                    }
                    updateLiveDataRegistration(6, viewModelWithWayInfoShow);


                    if (viewModelWithWayInfoShow != null) {
                        // read viewModel.withWayInfoShow.getValue()
                        viewModelWithWayInfoShowGetValue = viewModelWithWayInfoShow.getValue();
                    }


                    // read viewModel.withWayInfoShow.getValue() != 0
                    viewModelWithWayInfoShowInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayInfoShowGetValue)) != (0);
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModelWithWayInfoShowInt0) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read viewModel.withWayInfoShow.getValue() != 0 ? View.VISIBLE : View.GONE
                    viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE = ((viewModelWithWayInfoShowInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One image id from slot 7 feeds two views, mboundView28 and mboundView6.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withWayZfbResId
                        viewModelWithWayZfbResId = viewModel.getWithWayZfbResId();
                    }
                    updateLiveDataRegistration(7, viewModelWithWayZfbResId);


                    if (viewModelWithWayZfbResId != null) {
                        // read viewModel.withWayZfbResId.getValue()
                        viewModelWithWayZfbResIdGetValue = viewModelWithWayZfbResId.getValue();
                    }


                    safeUnboxViewModelWithWayZfbResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayZfbResIdGetValue);
            }
            // One image id from slot 8 feeds two views, mboundView29 and mboundView8.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withWayBankResId
                        viewModelWithWayBankResId = viewModel.getWithWayBankResId();
                    }
                    updateLiveDataRegistration(8, viewModelWithWayBankResId);


                    if (viewModelWithWayBankResId != null) {
                        // read viewModel.withWayBankResId.getValue()
                        viewModelWithWayBankResIdGetValue = viewModelWithWayBankResId.getValue();
                    }


                    safeUnboxViewModelWithWayBankResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayBankResIdGetValue);
            }
            // dzMoney gets the same ¥ prefix as accountMoney and is written to mboundView3.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dzMoney
                        viewModelDzMoney = viewModel.getDzMoney();
                    }
                    updateLiveDataRegistration(9, viewModelDzMoney);


                    if (viewModelDzMoney != null) {
                        // read viewModel.dzMoney.getValue()
                        viewModelDzMoneyGetValue = viewModelDzMoney.getValue();
                    }


                    // read ("¥" + viewModel.dzMoney.getValue())
                    viewModelDzMoneyToString = ("¥") + (viewModelDzMoneyGetValue);
            }
            // ticketDefault chooses between two groups. 0 shows the tax layouts, the image list,
            // mboundView19 and tvTaxRemind; 1 shows only ticketRemind; any other value, such as 2,
            // hides both groups. A null value unboxes to 0 and shows the tax group.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketDefault
                        viewModelTicketDefault = viewModel.getTicketDefault();
                    }
                    updateLiveDataRegistration(10, viewModelTicketDefault);


                    if (viewModelTicketDefault != null) {
                        // read viewModel.ticketDefault.getValue()
                        viewModelTicketDefaultGetValue = viewModelTicketDefault.getValue();
                    }


                    safeUnboxViewModelTicketDefault = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketDefaultGetValue);


                    // read viewModel.ticketDefault.getValue() == 0
                    viewModelTicketDefaultInt0 = (safeUnboxViewModelTicketDefault) == (0);
                    // read viewModel.ticketDefault.getValue() == 1
                    viewModelTicketDefaultInt1 = (safeUnboxViewModelTicketDefault) == (1);
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModelTicketDefaultInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModelTicketDefaultInt1) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.ticketDefault.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelTicketDefaultInt0ViewVISIBLEViewGONE = ((viewModelTicketDefaultInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.ticketDefault.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelTicketDefaultInt1ViewVISIBLEViewGONE = ((viewModelTicketDefaultInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the image id for mboundView25 from slot 11; a missing value becomes 0.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxSixResId
                        viewModelTaxSixResId = viewModel.getTaxSixResId();
                    }
                    updateLiveDataRegistration(11, viewModelTaxSixResId);


                    if (viewModelTaxSixResId != null) {
                        // read viewModel.taxSixResId.getValue()
                        viewModelTaxSixResIdGetValue = viewModelTaxSixResId.getValue();
                    }


                    safeUnboxViewModelTaxSixResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxSixResIdGetValue);
            }
            // bankIDNumber goes to both the editable etSetBankNum and the read-only tvBankNum.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankIDNumber
                        viewModelBankIDNumber = viewModel.getBankIDNumber();
                    }
                    updateLiveDataRegistration(12, viewModelBankIDNumber);


                    if (viewModelBankIDNumber != null) {
                        // read viewModel.bankIDNumber.getValue()
                        viewModelBankIDNumberGetValue = viewModelBankIDNumber.getValue();
                    }
            }
            // withWayHas gives complementary visibilities. With 0, mboundView4 is shown and
            // layoutPayBank and mboundView5 are hidden; any non-zero value does the reverse, and
            // null counts as 0.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withWayHas
                        viewModelWithWayHas = viewModel.getWithWayHas();
                    }
                    updateLiveDataRegistration(13, viewModelWithWayHas);


                    if (viewModelWithWayHas != null) {
                        // read viewModel.withWayHas.getValue()
                        viewModelWithWayHasGetValue = viewModelWithWayHas.getValue();
                    }


                    safeUnboxViewModelWithWayHas = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayHasGetValue);


                    // read viewModel.withWayHas.getValue() != 0
                    viewModelWithWayHasNotInt0 = (safeUnboxViewModelWithWayHas) != (0);
                    // read viewModel.withWayHas.getValue() == 0
                    viewModelWithWayHasInt0 = (safeUnboxViewModelWithWayHas) == (0);
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModelWithWayHasNotInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModelWithWayHasInt0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.withWayHas.getValue() != 0 ? View.VISIBLE : View.GONE
                    viewModelWithWayHasNotInt0ViewVISIBLEViewGONE = ((viewModelWithWayHasNotInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.withWayHas.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelWithWayHasInt0ViewGONEViewVISIBLE = ((viewModelWithWayHasInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.withWayHas.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelWithWayHasInt0ViewVISIBLEViewGONE = ((viewModelWithWayHasInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bankOpenName goes to both etBankName and tvBankName.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankOpenName
                        viewModelBankOpenName = viewModel.getBankOpenName();
                    }
                    updateLiveDataRegistration(14, viewModelBankOpenName);


                    if (viewModelBankOpenName != null) {
                        // read viewModel.bankOpenName.getValue()
                        viewModelBankOpenNameGetValue = viewModelBankOpenName.getValue();
                    }
            }
            // fromType chooses the screen mode. 0 shows layoutWithdraw and hides
            // layoutSetWithdraw, and any other value does the reverse. The button reads
            // btn_withdraw_confirm only for 1, so a value of 2 shows the set layout with the
            // btn_withdraw_withdraw text.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromType
                        viewModelFromType = viewModel.getFromType();
                    }
                    updateLiveDataRegistration(15, viewModelFromType);


                    if (viewModelFromType != null) {
                        // read viewModel.fromType.getValue()
                        viewModelFromTypeGetValue = viewModelFromType.getValue();
                    }


                    safeUnboxViewModelFromType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromTypeGetValue);


                    // read viewModel.fromType.getValue() == 0
                    viewModelFromTypeInt0 = (safeUnboxViewModelFromType) == (0);
                    // read viewModel.fromType.getValue() == 1
                    viewModelFromTypeInt1 = (safeUnboxViewModelFromType) == (1);
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModelFromTypeInt0) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModelFromTypeInt1) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.fromType.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelFromTypeInt0ViewVISIBLEViewGONE = ((viewModelFromTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fromType.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelFromTypeInt0ViewGONEViewVISIBLE = ((viewModelFromTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.fromType.getValue() == 1 ? @string/btn_withdraw_confirm : @string/btn_withdraw_withdraw
                    btnCommonText = ((viewModelFromTypeInt1) ? (btnCommon.getResources().getString(R.string.btn_withdraw_confirm)) : (btnCommon.getResources().getString(R.string.btn_withdraw_withdraw)));
            }
        }
        // withWayInfoShow is only evaluated here when withWayType == 2
        if ((dirtyFlags & 0x800000000L) != 0) {

                // Trace: if only withWayType changed, to 2, mask 0x30040 did not match, so
                // viewModelWithWayInfoShowInt0 still holds its false default. This block reads the
                // real value so the combined test below does not hide the bank-name rows by
                // mistake.
                if (viewModel != null) {
                    // read viewModel.withWayInfoShow
                    viewModelWithWayInfoShow = viewModel.getWithWayInfoShow();
                }
                // Slot 6 is registered here as well because the section above may not have run in
                // this pass.
                updateLiveDataRegistration(6, viewModelWithWayInfoShow);


                if (viewModelWithWayInfoShow != null) {
                    // read viewModel.withWayInfoShow.getValue()
                    viewModelWithWayInfoShowGetValue = viewModelWithWayInfoShow.getValue();
                }


                // read viewModel.withWayInfoShow.getValue() != 0
                viewModelWithWayInfoShowInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithWayInfoShowGetValue)) != (0);
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModelWithWayInfoShowInt0) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }

        // Runs when withWayType or withWayInfoShow is dirty, or on a model change or full refresh.
        // For example, type 2 with withWayInfoShow 1 gives VISIBLE for tvBankName and its label,
        // while type 1 gives GONE whatever withWayInfoShow holds.
        if ((dirtyFlags & 0x30044L) != 0) {

                // read viewModel.withWayType.getValue() == 2 ? viewModel.withWayInfoShow.getValue() != 0 : false
                viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0BooleanFalse = ((viewModelWithWayTypeInt2) ? (viewModelWithWayInfoShowInt0) : (false));
            if ((dirtyFlags & 0x30044L) != 0) {
                if (viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0BooleanFalse) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read (viewModel.withWayType.getValue() == 2 ? viewModel.withWayInfoShow.getValue() != 0 : false) ? View.VISIBLE : View.GONE
                viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0ViewVISIBLEViewGONE = ((viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38000L) != 0) {

            // The writes start only after all reads are done; each group uses the same mask as the
            // section that produced its values.
            TextViewBindingAdapter.setText(this.btnCommon, btnCommonText);
            this.layoutSetWithdraw.setVisibility(viewModelFromTypeInt0ViewGONEViewVISIBLE);
            this.layoutWithdraw.setVisibility(viewModelFromTypeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // The same bank open name fills the editable field and the read-only text.
            TextViewBindingAdapter.setText(this.etBankName, viewModelBankOpenNameGetValue);
            TextViewBindingAdapter.setText(this.tvBankName, viewModelBankOpenNameGetValue);
        }
        // etBankName, tvSetBankName and vSetBankNumLine are hidden when withWayType is 1 and shown
        // for any other value. The number label and hint switch between the two string pairs on
        // the same test.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.etBankName.setVisibility(viewModelWithWayTypeInt1ViewGONEViewVISIBLE);
            this.etSetBankNum.setHint(etSetBankNumHint);
            TextViewBindingAdapter.setText(this.tvBankNumLabel, tvBankNumLabelText);
            this.tvSetBankName.setVisibility(viewModelWithWayTypeInt1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSetBankNum, tvSetBankNumText);
            this.vSetBankNumLine.setVisibility(viewModelWithWayTypeInt1ViewGONEViewVISIBLE);
        }
        // The same bank number fills the editable field and the read-only text.
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.etSetBankNum, viewModelBankIDNumberGetValue);
            TextViewBindingAdapter.setText(this.tvBankNum, viewModelBankIDNumberGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.etUName, viewModelBankUnameGetValue);
            TextViewBindingAdapter.setText(this.tvUName, viewModelBankUnameGetValue);
        }
        // Every tax view shares the == 0 visibility, and ticketRemind alone uses == 1, so the two
        // groups are never visible together.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.layoutLabelTax.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.layoutTaxOnePoint.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.layoutTaxSixPoint.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.layoutUpImg.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.rlvImage.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
            this.ticketRemind.setVisibility(viewModelTicketDefaultInt1ViewVISIBLEViewGONE);
            this.tvTaxRemind.setVisibility(viewModelTicketDefaultInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.layoutPayBank.setVisibility(viewModelWithWayHasNotInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelWithWayHasInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelWithWayHasInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The image id comes from the unboxed value, so a missing ticketResId passes 0.
            ImageViewAttrAdapter.setSrc(this.mboundView15, safeUnboxViewModelTicketResId);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            ImageViewAttrAdapter.setSrc(this.mboundView16, safeUnboxViewModelNoTicketResId);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            ImageViewAttrAdapter.setSrc(this.mboundView23, safeUnboxViewModelTaxOneResId);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            ImageViewAttrAdapter.setSrc(this.mboundView25, safeUnboxViewModelTaxSixResId);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Both views show the same withWayZfbResId image.
            ImageViewAttrAdapter.setSrc(this.mboundView28, safeUnboxViewModelWithWayZfbResId);
            ImageViewAttrAdapter.setSrc(this.mboundView6, safeUnboxViewModelWithWayZfbResId);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            ImageViewAttrAdapter.setSrc(this.mboundView29, safeUnboxViewModelWithWayBankResId);
            ImageViewAttrAdapter.setSrc(this.mboundView8, safeUnboxViewModelWithWayBankResId);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDzMoneyToString);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccountMoney, viewModelAccountMoneyToString);
        }
        if ((dirtyFlags & 0x30044L) != 0) {

            // These two views need both withWayType == 2 and a non-zero withWayInfoShow, unlike
            // the number and name rows below.
            this.tvBankName.setVisibility(viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
            this.tvBankNameLabel.setVisibility(viewModelWithWayTypeInt2ViewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
        }
        // These four views follow withWayInfoShow alone and ignore withWayType.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.tvBankNum.setVisibility(viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
            this.tvBankNumLabel.setVisibility(viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
            this.tvUName.setVisibility(viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
            this.tvUNameLabel.setVisibility(viewModelWithWayInfoShowInt0ViewVISIBLEViewGONE);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.noTicketResId
//   flag 1 (0x2L): viewModel.ticketResId
//   flag 2 (0x4L): viewModel.withWayType
//   flag 3 (0x8L): viewModel.accountMoney
//   flag 4 (0x10L): viewModel.taxOneResId
//   flag 5 (0x20L): viewModel.bankUname
//   flag 6 (0x40L): viewModel.withWayInfoShow
//   flag 7 (0x80L): viewModel.withWayZfbResId
//   flag 8 (0x100L): viewModel.withWayBankResId
//   flag 9 (0x200L): viewModel.dzMoney
//   flag 10 (0x400L): viewModel.ticketDefault
//   flag 11 (0x800L): viewModel.taxSixResId
//   flag 12 (0x1000L): viewModel.bankIDNumber
//   flag 13 (0x2000L): viewModel.withWayHas
//   flag 14 (0x4000L): viewModel.bankOpenName
//   flag 15 (0x8000L): viewModel.fromType
//   flag 16 (0x10000L): viewModel
//   flag 17 (0x20000L): null
// flag mapping end
