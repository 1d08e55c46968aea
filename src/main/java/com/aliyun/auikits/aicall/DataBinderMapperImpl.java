/*
 * Maps this module's one data-binding layout to its binding class. A layout resource id is first
 * turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag picks the
 * class. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * names BR ids. collectDependencies hands the base adapters' mapper to whatever merges this one.
 */
package com.aliyun.auikits.aicall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.auikits.aicall.databinding.ActivityAuiaicallInCallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects the AI-call module's layout (the in-call screen, its one binding in the tree) to its binding class
 * (the app's mapper names it), and chains to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYAUIAICALLINCALL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auiaicall_in_call, LAYOUT_ACTIVITYAUIAICALLINCALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a missing tag throws instead of returning null, so no later
      // mapper gets to try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUIAICALLINCALL: {
          // Only the tag of the default resource configuration is accepted; a tag from any other
          // variant of this layout throws.
          if ("layout/activity_auiaicall_in_call_0".equals(tag)) {
            return new ActivityAuiaicallInCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auiaicall_in_call is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This layout has a single root, so the array form never builds a binding; it only checks the
    // first view's tag when the id is this module's.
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
    // Unknown tags, including other modules' layout tags, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 has a name; any other id gives null.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_auiaicall_in_call_0", R.layout.activity_auiaicall_in_call);
    }
  }
}
