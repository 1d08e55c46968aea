/*
 * The framework calls getDataBinder with a layout resource id and the inflated root view. The id
 * is first translated into a small local number, and then the root view's tag picks the binding
 * class. getLayoutId and convertBrIdToString work the other way, from a tag to a layout id and
 * from a variable id to its name. Adding a layout means keeping four places in step: a constant,
 * its lookup entry, a switch case and the tag entry.
 */
package com.tordevia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.databinding.ActivityVideoDetailBindingImpl;
import com.tordevia.base.databinding.DialogCommonBindingImpl;
import com.tordevia.base.databinding.DialogCommonGridSelectBindingImpl;
import com.tordevia.base.databinding.DialogCommonSelectBindingImpl;
import com.tordevia.base.databinding.DialogEditCommonBindingImpl;
import com.tordevia.base.databinding.DialogProgressCommonBindingImpl;
import com.tordevia.base.databinding.DialogTipWebAgreeBindingImpl;
import com.tordevia.base.databinding.ItemCommonSelectDialogBindingImpl;
import com.tordevia.base.databinding.ItemCommonSelectGridDialogBindingImpl;
import com.tordevia.base.databinding.ItemDataSegmentTabBindingImpl;
import com.tordevia.base.databinding.ViewCustomInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects this module's layout resource ids to their binding classes, and chains to the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for unknown ids, so 0 has to
   * mean not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 1;

  private static final int LAYOUT_DIALOGCOMMON = 2;

  private static final int LAYOUT_DIALOGCOMMONGRIDSELECT = 3;

  private static final int LAYOUT_DIALOGCOMMONSELECT = 4;

  private static final int LAYOUT_DIALOGEDITCOMMON = 5;

  private static final int LAYOUT_DIALOGPROGRESSCOMMON = 6;

  private static final int LAYOUT_DIALOGTIPWEBAGREE = 7;

  private static final int LAYOUT_ITEMCOMMONSELECTDIALOG = 8;

  private static final int LAYOUT_ITEMCOMMONSELECTGRIDDIALOG = 9;

  private static final int LAYOUT_ITEMDATASEGMENTTAB = 10;

  private static final int LAYOUT_VIEWCUSTOMINPUT = 11;

  /**
   * The capacity of 11 is only a starting size; it matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are the resource ids from this module's R, so a layout id from another module finds no
    // entry and gets 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_grid_select, LAYOUT_DIALOGCOMMONGRIDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_select, LAYOUT_DIALOGCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_common, LAYOUT_DIALOGEDITCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_common, LAYOUT_DIALOGPROGRESSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_web_agree, LAYOUT_DIALOGTIPWEBAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_select_dialog, LAYOUT_ITEMCOMMONSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_select_grid_dialog, LAYOUT_ITEMCOMMONSELECTGRIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_segment_tab, LAYOUT_ITEMDATASEGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_input, LAYOUT_VIEWCUSTOMINPUT);
  }

  /**
   * Returns a new list on each call, holding one baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_common maps to 2, so the LAYOUT_DIALOGCOMMON case below runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant; without it the binding class cannot
      // be chosen, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so the log shows which tag was found.
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          // Only variant _0 is accepted; another tag for this layout, such as
          // "layout/dialog_common_1", throws rather than binding a class built for different
          // views.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONGRIDSELECT: {
          if ("layout/dialog_common_grid_select_0".equals(tag)) {
            return new DialogCommonGridSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_grid_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSELECT: {
          if ("layout/dialog_common_select_0".equals(tag)) {
            return new DialogCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCOMMON: {
          if ("layout/dialog_edit_common_0".equals(tag)) {
            return new DialogEditCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSCOMMON: {
          if ("layout/dialog_progress_common_0".equals(tag)) {
            return new DialogProgressCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPWEBAGREE: {
          if ("layout/dialog_tip_web_agree_0".equals(tag)) {
            return new DialogTipWebAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_web_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECTDIALOG: {
          if ("layout/item_common_select_dialog_0".equals(tag)) {
            return new ItemCommonSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECTGRIDDIALOG: {
          if ("layout/item_common_select_grid_dialog_0".equals(tag)) {
            return new ItemCommonSelectGridDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select_grid_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATASEGMENTTAB: {
          if ("layout/item_data_segment_tab_0".equals(tag)) {
            return new ItemDataSegmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_segment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMINPUT: {
          if ("layout/view_custom_input_0".equals(tag)) {
            return new ViewCustomInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id not in the table; a known id either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts inflated as several root views; a null or empty array returns
    // null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts is bound from several roots, so a known id only gets its tag
    // checked and still returns null.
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
    // A null tag gives 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag strings above: "layout/view_custom_input_0" gives
    // R.layout.view_custom_input, and any unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 27 gives "item"; an id without an entry, such as 5, gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Same numbers as the constants in this module's BR class, so a changed BR id has to be
     * changed here too.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "config");
      sKeys.put(7, "data");
      sKeys.put(27, "item");
      sKeys.put(30, "marginEnd");
      sKeys.put(31, "marginStart");
      sKeys.put(43, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // The full name com.tordevia.base.R is the same class as the plain R used in the first
      // static block, so both tables agree on ids.
      sKeys.put("layout/activity_video_detail_0", com.tordevia.base.R.layout.activity_video_detail);
      sKeys.put("layout/dialog_common_0", com.tordevia.base.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_grid_select_0", com.tordevia.base.R.layout.dialog_common_grid_select);
      sKeys.put("layout/dialog_common_select_0", com.tordevia.base.R.layout.dialog_common_select);
      sKeys.put("layout/dialog_edit_common_0", com.tordevia.base.R.layout.dialog_edit_common);
      sKeys.put("layout/dialog_progress_common_0", com.tordevia.base.R.layout.dialog_progress_common);
      sKeys.put("layout/dialog_tip_web_agree_0", com.tordevia.base.R.layout.dialog_tip_web_agree);
      sKeys.put("layout/item_common_select_dialog_0", com.tordevia.base.R.layout.item_common_select_dialog);
      sKeys.put("layout/item_common_select_grid_dialog_0", com.tordevia.base.R.layout.item_common_select_grid_dialog);
      sKeys.put("layout/item_data_segment_tab_0", com.tordevia.base.R.layout.item_data_segment_tab);
      sKeys.put("layout/view_custom_input_0", com.tordevia.base.R.layout.view_custom_input);
    }
  }
}
