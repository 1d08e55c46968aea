/*
 * Resolves a layout resource id to its binding. INTERNAL_LAYOUT_ID_LOOKUP turns the layout id into
 * a local constant, the root's tag is checked against the expected layout/..._0 string, and the
 * matching BindingImpl is constructed. Ids this module does not own give null, and
 * collectDependencies lists the further mappers to consult. InnerLayoutIdLookup maps a tag back to
 * its layout id, and InnerBrLookup maps bindable ids to names.
 */
package com.tordevia.caseSearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.caseSearch.databinding.ActivityMainCaseSearchBindingImpl;
import com.tordevia.caseSearch.databinding.ViewAiSearchBindingImpl;
import com.tordevia.caseSearch.databinding.ViewCondSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects this module's layout resource ids to their binding classes (the app's mapper names it),
 * and chains to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMAINCASESEARCH = 1;

  private static final int LAYOUT_VIEWAISEARCH = 2;

  private static final int LAYOUT_VIEWCONDSEARCH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_case_search, LAYOUT_ACTIVITYMAINCASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ai_search, LAYOUT_VIEWAISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cond_search, LAYOUT_VIEWCONDSEARCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is absent from the lookup, so it yields 0 and falls
    // straight through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be identified, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINCASESEARCH: {
          // Only the exact tag string is accepted; any other tag for this layout is rejected, and
          // the received value goes into the message.
          if ("layout/activity_main_case_search_0".equals(tag)) {
            return new ActivityMainCaseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_case_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAISEARCH: {
          if ("layout/view_ai_search_0".equals(tag)) {
            return new ViewAiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ai_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONDSEARCH: {
          if ("layout/view_cond_search_0".equals(tag)) {
            return new ViewCondSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cond_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path here returns null, but a known layout whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 43, since SparseArray.get has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(43, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_main_case_search_0", R.layout.activity_main_case_search);
      sKeys.put("layout/view_ai_search_0", R.layout.view_ai_search);
      sKeys.put("layout/view_cond_search_0", R.layout.view_cond_search);
    }
  }
}
