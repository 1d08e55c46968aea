/*
 * Maps this module's seven layouts to their generated binding classes, in both directions.
 * getDataBinder turns an R.layout id into a local code 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then reads the root view's tag to pick the concrete class, which is how the three
 * screen-width variants of activity_inquire_main are told apart. getLayoutId goes from tag back to
 * resource id, convertBrIdToString turns a variable id into its name, and collectDependencies
 * lists the library modules' mappers. All tables are filled by static initializers when the class
 * loads and are only read afterwards.
 */
package com.tordevia.inquiresearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.databinding.ActivityInquireDetailBindingImpl;
import com.tordevia.inquiresearch.databinding.ActivityInquireMainBindingImpl;
import com.tordevia.inquiresearch.databinding.ActivityInquireMainBindingSw1024dpImpl;
import com.tordevia.inquiresearch.databinding.ActivityInquireMainBindingSw720dpImpl;
import com.tordevia.inquiresearch.databinding.ActivityInquireResultBindingImpl;
import com.tordevia.inquiresearch.databinding.ItemDetailBindingImpl;
import com.tordevia.inquiresearch.databinding.ItemHeightLimitBindingImpl;
import com.tordevia.inquiresearch.databinding.ItemImplementationBindingImpl;
import com.tordevia.inquiresearch.databinding.ItemUntrustworkthyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mark a
   * layout that this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYINQUIREDETAIL = 1;

  private static final int LAYOUT_ACTIVITYINQUIREMAIN = 2;

  private static final int LAYOUT_ACTIVITYINQUIRERESULT = 3;

  private static final int LAYOUT_ITEMDETAIL = 4;

  private static final int LAYOUT_ITEMHEIGHTLIMIT = 5;

  private static final int LAYOUT_ITEMIMPLEMENTATION = 6;

  private static final int LAYOUT_ITEMUNTRUSTWORKTHY = 7;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. The capacity of 7 matches
   * the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquire_detail, LAYOUT_ACTIVITYINQUIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquire_main, LAYOUT_ACTIVITYINQUIREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquire_result, LAYOUT_ACTIVITYINQUIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_height_limit, LAYOUT_ITEMHEIGHTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_implementation, LAYOUT_ITEMIMPLEMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_untrustworkthy, LAYOUT_ITEMUNTRUSTWORKTHY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding one mapper per library module, so that bindings
    // for layouts outside this module can be resolved by those mappers. The capacity of 10 matches
    // the ten entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.common.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for an inflated root view. An unknown layout id falls through to null; a
   * known one requires a tag whose string names both the layout and its resource-qualifier folder.
   * For example, R.layout.activity_inquire_main maps to code 2, and the tag
   * "layout-sw1024dp/activity_inquire_main_0" then selects ActivityInquireMainBindingSw1024dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag throws instead of returning null, because the tag is the
      // only input that chooses the binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINQUIREDETAIL: {
          if ("layout/activity_inquire_detail_0".equals(tag)) {
            return new ActivityInquireDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquire_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIREMAIN: {
          // The three activity_inquire_main variants share one resource id, so only the tag's
          // folder prefix separates the sw720dp, default and sw1024dp layouts. A tag matching none
          // of them throws.
          if ("layout-sw720dp/activity_inquire_main_0".equals(tag)) {
            return new ActivityInquireMainBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_inquire_main_0".equals(tag)) {
            return new ActivityInquireMainBindingImpl(component, view);
          }
          if ("layout-sw1024dp/activity_inquire_main_0".equals(tag)) {
            return new ActivityInquireMainBindingSw1024dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquire_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRERESULT: {
          if ("layout/activity_inquire_result_0".equals(tag)) {
            return new ActivityInquireResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquire_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAIL: {
          if ("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHTLIMIT: {
          if ("layout/item_height_limit_0".equals(tag)) {
            return new ItemHeightLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_height_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMPLEMENTATION: {
          if ("layout/item_implementation_0".equals(tag)) {
            return new ItemImplementationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_implementation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNTRUSTWORKTHY: {
          if ("layout/item_untrustworkthy_0".equals(tag)) {
            return new ItemUntrustworkthyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_untrustworkthy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every known code in the switch
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts inflated with several root views. A null or empty array yields null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still requires a tag on the first view. This mapper builds no binding from a
    // view array, though, so even a tagged first view ends in null.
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
    // Reverse of getDataBinder: a tag string becomes its R.layout id, and null or unknown tags
    // give 0. For example, "layout-sw720dp/activity_inquire_main_0" returns
    // R.layout.activity_inquire_main, the same id as the other two main variants.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 return null, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the ten binding variables by id, filled once when the class loads.
   * convertBrIdToString reads this table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "itemBean");
      sKeys.put(5, "marginEnd");
      sKeys.put(6, "marginStart");
      sKeys.put(7, "type");
      sKeys.put(8, "uType");
      sKeys.put(9, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds every tag string that getDataBinder accepts. Nine tags cover seven layouts because
     * activity_inquire_main contributes three, all mapping to the same resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_inquire_detail_0", R.layout.activity_inquire_detail);
      sKeys.put("layout-sw720dp/activity_inquire_main_0", R.layout.activity_inquire_main);
      sKeys.put("layout/activity_inquire_main_0", R.layout.activity_inquire_main);
      sKeys.put("layout-sw1024dp/activity_inquire_main_0", R.layout.activity_inquire_main);
      sKeys.put("layout/activity_inquire_result_0", R.layout.activity_inquire_result);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/item_height_limit_0", R.layout.item_height_limit);
      sKeys.put("layout/item_implementation_0", R.layout.item_implementation);
      sKeys.put("layout/item_untrustworkthy_0", R.layout.item_untrustworkthy);
    }
  }
}
