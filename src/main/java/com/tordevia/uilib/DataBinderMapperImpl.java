/*
 * Maps this module's layout resources to their data binding classes for the data binding runtime.
 * Layout ids are first turned into small local numbers through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number and checks the root view's tag before it creates a
 * binding. getLayoutId works the other way, from a tag string to a layout id, and
 * collectDependencies returns other modules' mappers for the layouts this one does not hold. All
 * tables are static and are filled once when the class loads.
 */
package com.tordevia.uilib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.databinding.BaseWidgetEmptyBindingImpl;
import com.tordevia.uilib.databinding.BaseWidgetErrorBindingImpl;
import com.tordevia.uilib.databinding.BaseWidgetLoadingBindingImpl;
import com.tordevia.uilib.databinding.BaseWidgetNoNetWorkBindingImpl;
import com.tordevia.uilib.databinding.ItemVideoPlayBackBindingImpl;
import com.tordevia.uilib.databinding.ViewCommonIconCombinationBindingImpl;
import com.tordevia.uilib.databinding.ViewCommonVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects this module's layout resource ids to their binding classes, and chains to the mappers
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_BASEWIDGETEMPTY = 1;

  private static final int LAYOUT_BASEWIDGETERROR = 2;

  private static final int LAYOUT_BASEWIDGETLOADING = 3;

  private static final int LAYOUT_BASEWIDGETNONETWORK = 4;

  private static final int LAYOUT_ITEMVIDEOPLAYBACK = 5;

  private static final int LAYOUT_VIEWCOMMONICONCOMBINATION = 6;

  private static final int LAYOUT_VIEWCOMMONVIDEO = 7;

  /**
   * Sized for the seven layouts; it maps R.layout ids to the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Every layout handled by the switch needs an entry here, or getDataBinder returns null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_empty, LAYOUT_BASEWIDGETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_error, LAYOUT_BASEWIDGETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_loading, LAYOUT_BASEWIDGETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_no_net_work, LAYOUT_BASEWIDGETNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_back, LAYOUT_ITEMVIDEOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_icon_combination, LAYOUT_VIEWCOMMONICONCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_video, LAYOUT_VIEWCOMMONVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper and the utils module mapper cover layouts that this table lacks.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, and only for layouts registered in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and returns null so that another mapper
    // can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEWIDGETEMPTY: {
          // equals is called on the constant string, so a tag of any type is compared without a
          // cast.
          if ("layout/base_widget_empty_0".equals(tag)) {
            return new BaseWidgetEmptyBindingImpl(component, view);
          }
          // A tag that does not match throws instead of binding the view with the wrong class.
          throw new IllegalArgumentException("The tag for base_widget_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWIDGETERROR: {
          if ("layout/base_widget_error_0".equals(tag)) {
            return new BaseWidgetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_widget_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWIDGETLOADING: {
          if ("layout/base_widget_loading_0".equals(tag)) {
            return new BaseWidgetLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_widget_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWIDGETNONETWORK: {
          if ("layout/base_widget_no_net_work_0".equals(tag)) {
            return new BaseWidgetNoNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_widget_no_net_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYBACK: {
          if ("layout/item_video_play_back_0".equals(tag)) {
            return new ItemVideoPlayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONICONCOMBINATION: {
          if ("layout/view_common_icon_combination_0".equals(tag)) {
            // The same tag check applies: only the exact string for view_common_icon_combination
            // creates this binding.
            return new ViewCommonIconCombinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_icon_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONVIDEO: {
          if ("layout/view_common_video_0".equals(tag)) {
            return new ViewCommonVideoBindingImpl(component, view);
          }
          // The last case follows the same pattern as the others.
          throw new IllegalArgumentException("The tag for view_common_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This mapper has no multi-view cases, so after the tag check every path returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // For example, layout/view_common_video_0 gives R.layout.view_common_video, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry, id 0 named _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: tag string to layout resource id, sized for
     * seven entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key must equal the string that getDataBinder checks for the same layout.
      sKeys.put("layout/base_widget_empty_0", R.layout.base_widget_empty);
      sKeys.put("layout/base_widget_error_0", R.layout.base_widget_error);
      sKeys.put("layout/base_widget_loading_0", R.layout.base_widget_loading);
      sKeys.put("layout/base_widget_no_net_work_0", R.layout.base_widget_no_net_work);
      sKeys.put("layout/item_video_play_back_0", R.layout.item_video_play_back);
      sKeys.put("layout/view_common_icon_combination_0", R.layout.view_common_icon_combination);
      sKeys.put("layout/view_common_video_0", R.layout.view_common_video);
    }
  }
}
