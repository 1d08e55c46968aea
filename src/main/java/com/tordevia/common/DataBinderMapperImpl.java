/*
 * Maps a layout resource id and a view's layout tag to a binding for this module, and lists the
 * mappers of the modules it depends on. Only item_pay_list is known here:
 * INTERNAL_LAYOUT_ID_LOOKUP turns its resource id into a local constant, and the view's tag must
 * match "layout/item_pay_list_0" before an ItemPayListBindingImpl is built. Layout ids this mapper
 * does not know return null, so lookup can continue with the dependency mappers.
 */
package com.tordevia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.databinding.ItemPayListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMPAYLIST = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why LAYOUT_ITEMPAYLIST starts at 1
   * and the lookup is tested with > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list, LAYOUT_ITEMPAYLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to a layout variant, so this fails
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPAYLIST: {
          if ("layout/item_pay_list_0".equals(tag)) {
            return new ItemPayListBindingImpl(component, view);
          }
          // A known layout whose tag names another variant is rejected with the tag in the
          // message.
          throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null; for a known layout only the first view's tag is checked,
    // and the method returns null even when that tag is present.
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
    // 0 means "no such layout", both for a null tag and for a tag missing from
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, for example 8 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * These local BR ids are numbered separately from com.tordevia.common.BR; for example, vm is 7 here
     * but 43 there. The two numberings cannot be used in place of each other.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "itemBean");
      sKeys.put(5, "marginEnd");
      sKeys.put(6, "marginStart");
      sKeys.put(7, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: maps the same tag string back to the
     * item_pay_list resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_pay_list_0", R.layout.item_pay_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
