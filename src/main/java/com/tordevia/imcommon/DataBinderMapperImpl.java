/*
 * Data binding mapper for this module. It lists the mappers of seven other modules and answers
 * layout and BR id queries from its own static tables. Its layout tables hold no entries, so
 * layout queries resolve to 0 and both getDataBinder overloads return null, while BR ids 0 to 6
 * map to variable names.
 */
package com.tordevia.imcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生成的DataBinderMapper文件，无需关注
 */

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout ids to local ones; SparseIntArray.get returns 0 for a missing key, and a
   * result of 0 means the layout is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; the data binding library consults the
    // listed mappers alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive local id requires the view to carry a tag and throws otherwise; with no entries
    // in the lookup, get yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; an unknown tag also gives 0 because HashMap.get
    // returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null first, so views[0] below is only read when at least one
    // view exists.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6; for example, convertBrIdToString(7)
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Filled once when the class loads, keyed by local BR id with the variable name as the value.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "marginEnd");
      sKeys.put(5, "marginStart");
      sKeys.put(6, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps layout tags to layout ids for getLayoutId; it is created empty.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
