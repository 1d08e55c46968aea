/*
 * Resolves a layout resource id, together with the tag on the layout's root view, to the binding
 * class for that layout. A static table turns resource ids into local ids 1 to 16. getDataBinder
 * then switches on the local id and checks the root view's tag before creating the binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups. collectDependencies hands the
 * runtime the mappers of the base adapters and the base module, so layouts from those modules are
 * resolved there; this mapper returns null for them.
 */
package com.bellavex.evidence;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellavex.evidence.databinding.ActEvidenceEnterBindingImpl;
import com.bellavex.evidence.databinding.ActEvidenceFunIntroBindingImpl;
import com.bellavex.evidence.databinding.ActivityConfirmationEvidenceCollectionBindingImpl;
import com.bellavex.evidence.databinding.ActivityEvidenceCollectionBindingImpl;
import com.bellavex.evidence.databinding.ActivityEvidenceLibraryListV2BindingImpl;
import com.bellavex.evidence.databinding.ActivityEvidenceUseIntroBindingImpl;
import com.bellavex.evidence.databinding.ActivityIdentityInformationBindingImpl;
import com.bellavex.evidence.databinding.FragmentEvidenceLibraryBindingImpl;
import com.bellavex.evidence.databinding.FragmentEvidenceLibraryV2BindingImpl;
import com.bellavex.evidence.databinding.ItemEvidenceFunBindingImpl;
import com.bellavex.evidence.databinding.ItemEvidenceFunIntroBindingImpl;
import com.bellavex.evidence.databinding.ItemEvidenceIntroBindingImpl;
import com.bellavex.evidence.databinding.ItemEvidenceLibraryBindingImpl;
import com.bellavex.evidence.databinding.ActivityTakeProofBindingImpl;
import com.bellavex.evidence.databinding.ActivityRecordAudioProofBindingImpl;
import com.bellavex.evidence.databinding.ActivityRecordScreenProofBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects the evidence module's layout resource ids to their binding classes (the app's mapper names it),
 * and chains to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0 to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTEVIDENCEENTER = 1;

  private static final int LAYOUT_ACTEVIDENCEFUNINTRO = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONEVIDENCECOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYEVIDENCECOLLECTION = 4;

  private static final int LAYOUT_ACTIVITYEVIDENCELIBRARYLISTV2 = 5;

  private static final int LAYOUT_FRAGMENTEVIDENCELIBRARY = 6;

  private static final int LAYOUT_FRAGMENTEVIDENCELIBRARYV2 = 7;

  private static final int LAYOUT_ITEMEVIDENCEFUN = 8;

  private static final int LAYOUT_ITEMEVIDENCEFUNINTRO = 9;

  private static final int LAYOUT_ITEMEVIDENCEINTRO = 10;

  private static final int LAYOUT_ITEMEVIDENCELIBRARY = 11;

  /**
   * The numbering does not have to follow the names. Each constant only has to be unique, appear
   * once in the static block and once as a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYIDENTITYINFORMATION = 12;

  private static final int LAYOUT_ACTIVITYEVIDENCEUSEINTRO = 13;

  /**
   * Adding a layout takes several matching entries: a new constant, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and its tag in InnerLayoutIdLookup. The
   * capacities of both tables should also be raised.
   */
  private static final int LAYOUT_ACTIVITYTAKEPROOF = 14;

  private static final int LAYOUT_ACTIVITYRECORDAUDIOPROOF = 15;

  private static final int LAYOUT_ACTIVITYRECORDSCREENPROOF = 16;

  /**
   * Initial capacity sixteen, one slot per layout. The table is filled once in the static block
   * when the class loads and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The keys are this module's R.layout values, which are only known when resources are built,
    // so they cannot be used directly as case labels. That is why the switch works on the small
    // constants instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evidence_enter, LAYOUT_ACTEVIDENCEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evidence_fun_intro, LAYOUT_ACTEVIDENCEFUNINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_evidence_collection, LAYOUT_ACTIVITYCONFIRMATIONEVIDENCECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_collection, LAYOUT_ACTIVITYEVIDENCECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_library_list_v2, LAYOUT_ACTIVITYEVIDENCELIBRARYLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evidence_library, LAYOUT_FRAGMENTEVIDENCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evidence_library_v2, LAYOUT_FRAGMENTEVIDENCELIBRARYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_fun, LAYOUT_ITEMEVIDENCEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_fun_intro, LAYOUT_ITEMEVIDENCEFUNINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_intro, LAYOUT_ITEMEVIDENCEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_library, LAYOUT_ITEMEVIDENCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_information, LAYOUT_ACTIVITYIDENTITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_use_intro, LAYOUT_ACTIVITYEVIDENCEUSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_proof, LAYOUT_ACTIVITYTAKEPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_audio_proof, LAYOUT_ACTIVITYRECORDAUDIOPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_screen_proof, LAYOUT_ACTIVITYRECORDSCREENPROOF);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2, for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base module's mapper, which resolves that module's layouts. This module's own layouts
    // are resolved here.
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this module does not own gives 0, which skips the switch and reaches the null
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The data binding runtime writes a tag naming the layout onto the root of each layout it
      // processes. A view with no tag cannot be matched, so it is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag for its own layout, ending in _0. A mismatched tag means
      // the view came from another layout, and creating this binding would look up views that are
      // not there, so it throws instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTEVIDENCEENTER: {
          if ("layout/act_evidence_enter_0".equals(tag)) {
            return new ActEvidenceEnterBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found, which shows which
          // view was passed in by mistake.
          throw new IllegalArgumentException("The tag for act_evidence_enter is invalid. Received: " + tag);
        }
        // For example, R.layout.act_evidence_fun_intro maps to local id 2 in the table, lands here
        // and needs the tag layout/act_evidence_fun_intro_0.
        case  LAYOUT_ACTEVIDENCEFUNINTRO: {
          if ("layout/act_evidence_fun_intro_0".equals(tag)) {
            return new ActEvidenceFunIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_evidence_fun_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATIONEVIDENCECOLLECTION: {
          if ("layout/activity_confirmation_evidence_collection_0".equals(tag)) {
            return new ActivityConfirmationEvidenceCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_evidence_collection is invalid. Received: " + tag);
        }
        // equals compares the whole tag, not a prefix. A root tagged for
        // activity_confirmation_evidence_collection, local id 3, therefore fails here at local id
        // 4, even though the names overlap.
        case  LAYOUT_ACTIVITYEVIDENCECOLLECTION: {
          if ("layout/activity_evidence_collection_0".equals(tag)) {
            return new ActivityEvidenceCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVIDENCELIBRARYLISTV2: {
          if ("layout/activity_evidence_library_list_v2_0".equals(tag)) {
            return new ActivityEvidenceLibraryListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_library_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVIDENCELIBRARY: {
          if ("layout/fragment_evidence_library_0".equals(tag)) {
            return new FragmentEvidenceLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evidence_library is invalid. Received: " + tag);
        }
        // The two library fragments have their own local ids, 6 and 7, and their own tags, so each
        // gets its own binding class.
        case  LAYOUT_FRAGMENTEVIDENCELIBRARYV2: {
          if ("layout/fragment_evidence_library_v2_0".equals(tag)) {
            return new FragmentEvidenceLibraryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evidence_library_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVIDENCEFUN: {
          if ("layout/item_evidence_fun_0".equals(tag)) {
            return new ItemEvidenceFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evidence_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVIDENCEFUNINTRO: {
          if ("layout/item_evidence_fun_intro_0".equals(tag)) {
            return new ItemEvidenceFunIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evidence_fun_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVIDENCEINTRO: {
          if ("layout/item_evidence_intro_0".equals(tag)) {
            return new ItemEvidenceIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evidence_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVIDENCELIBRARY: {
          if ("layout/item_evidence_library_0".equals(tag)) {
            return new ItemEvidenceLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evidence_library is invalid. Received: " + tag);
        }
        // Local id 12 is out of name order among the constants. The switch matches by value, so
        // the order of the cases does not matter.
        case  LAYOUT_ACTIVITYIDENTITYINFORMATION: {
          if ("layout/activity_identity_information_0".equals(tag)) {
            return new ActivityIdentityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVIDENCEUSEINTRO: {
          if ("layout/activity_evidence_use_intro_0".equals(tag)) {
            return new ActivityEvidenceUseIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_use_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPROOF: {
          if ("layout/activity_take_proof_0".equals(tag)) {
            return new ActivityTakeProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDAUDIOPROOF: {
          if ("layout/activity_record_audio_proof_0".equals(tag)) {
            return new ActivityRecordAudioProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_audio_proof is invalid. Received: " + tag);
        }
        // The last local id, 16, equals the capacity given to both lookup tables.
        case  LAYOUT_ACTIVITYRECORDSCREENPROOF: {
          if ("layout/activity_record_screen_proof_0".equals(tag)) {
            return new ActivityRecordScreenProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_screen_proof is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table; the dependency mappers handle those layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays have no view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, so unknown ids return null without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag, this method
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "no layout" value that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The missing-key case is checked before unboxing, which avoids a NullPointerException and
    // returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not listed give null. For example, 7 gives "data" and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The reverse of BR: the same seven numbers mapped to their names. It must list exactly what BR
   * declares.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray keyed by int avoids boxing the keys. Capacity 7 fits the seven names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "data");
      sKeys.put(19, "isDetail");
      sKeys.put(21, "isLand");
      sKeys.put(28, "itemBean");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "vm");
    }
  }

  /**
   * The reverse of getDataBinder's tag checks: maps each tag string to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is exactly the tag that getDataBinder checks for the same layout, so getLayoutId
      // and getDataBinder agree on every layout.
      sKeys.put("layout/act_evidence_enter_0", R.layout.act_evidence_enter);
      sKeys.put("layout/act_evidence_fun_intro_0", R.layout.act_evidence_fun_intro);
      sKeys.put("layout/activity_confirmation_evidence_collection_0", R.layout.activity_confirmation_evidence_collection);
      sKeys.put("layout/activity_evidence_collection_0", R.layout.activity_evidence_collection);
      sKeys.put("layout/activity_evidence_library_list_v2_0", R.layout.activity_evidence_library_list_v2);
      sKeys.put("layout/fragment_evidence_library_0", R.layout.fragment_evidence_library);
      sKeys.put("layout/fragment_evidence_library_v2_0", R.layout.fragment_evidence_library_v2);
      sKeys.put("layout/item_evidence_fun_0", R.layout.item_evidence_fun);
      sKeys.put("layout/item_evidence_fun_intro_0", R.layout.item_evidence_fun_intro);
      sKeys.put("layout/item_evidence_intro_0", R.layout.item_evidence_intro);
      sKeys.put("layout/item_evidence_library_0", R.layout.item_evidence_library);
      sKeys.put("layout/activity_identity_information_0", R.layout.activity_identity_information);
      sKeys.put("layout/activity_evidence_use_intro_0", R.layout.activity_evidence_use_intro);
      sKeys.put("layout/activity_take_proof_0", R.layout.activity_take_proof);
      sKeys.put("layout/activity_record_audio_proof_0", R.layout.activity_record_audio_proof);
      sKeys.put("layout/activity_record_screen_proof_0", R.layout.activity_record_screen_proof);
    }
  }
}
