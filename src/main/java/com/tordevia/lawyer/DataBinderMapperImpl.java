/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, and lists the
 * mappers of the libraries it depends on. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource
 * id into a small local code. getDataBinder then reads the root view's tag, which names the
 * resource folder variant that was inflated, and builds the matching binding class. getLayoutId
 * goes the other way through InnerLayoutIdLookup, from tag string to layout resource id, and
 * convertBrIdToString names a property id through InnerBrLookup. Each table is filled in a static
 * initializer when its class loads.
 */
package com.tordevia.lawyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.databinding.ActivityLawyerFaceListBindingImpl;
import com.tordevia.lawyer.databinding.ActivityLawyerFaceRecordBindingImpl;
import com.tordevia.lawyer.databinding.ActivityLawyerFaceToFaceBindingImpl;
import com.tordevia.lawyer.databinding.ActivityLawyerFaceToFaceBindingSw1024dpImpl;
import com.tordevia.lawyer.databinding.ActivityLawyerFaceToFaceBindingSw600dpImpl;
import com.tordevia.lawyer.databinding.ActivityLawyerFaceToFaceBindingSw720dpImpl;
import com.tordevia.lawyer.databinding.FragmentLawyerFaceBindingImpl;
import com.tordevia.lawyer.databinding.FragmentLawyerFaceRecordBindingImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceBindingImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceBindingSw600dpImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceBindingSw720dpImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceRecordBindingImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceRecordBindingSw600dpImpl;
import com.tordevia.lawyer.databinding.ItemLawyerFaceRecordBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLAWYERFACELIST = 1;

  private static final int LAYOUT_ACTIVITYLAWYERFACERECORD = 2;

  private static final int LAYOUT_ACTIVITYLAWYERFACETOFACE = 3;

  private static final int LAYOUT_FRAGMENTLAWYERFACE = 4;

  private static final int LAYOUT_FRAGMENTLAWYERFACERECORD = 5;

  private static final int LAYOUT_ITEMLAWYERFACE = 6;

  private static final int LAYOUT_ITEMLAWYERFACERECORD = 7;

  /**
   * Keyed by R.layout id and valued by the local codes above. It has one entry per layout, seven
   * in all, however many screen-width folder variants that layout has.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.activity_lawyer_face_list, LAYOUT_ACTIVITYLAWYERFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.activity_lawyer_face_record, LAYOUT_ACTIVITYLAWYERFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.activity_lawyer_face_to_face, LAYOUT_ACTIVITYLAWYERFACETOFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.fragment_lawyer_face, LAYOUT_FRAGMENTLAWYERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.fragment_lawyer_face_record, LAYOUT_FRAGMENTLAWYERFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.item_lawyer_face, LAYOUT_ITEMLAWYERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.lawyer.R.layout.item_lawyer_face_record, LAYOUT_ITEMLAWYERFACERECORD);
  }

  /**
   * Returns eight mappers, matching the initial capacity: the data-binding base adapters plus
   * seven library modules. Each one answers for the layouts and property ids of its own module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry in InnerBrLookup gives null, since SparseArray.get returns null for a
    // missing key.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_lawyer_face gives 6 (LAYOUT_ITEMLAWYERFACE). A layout from
    // another module gives 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_0 and is the only way to tell which variant was inflated.
      // So a missing tag on a known layout throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAWYERFACELIST: {
          if ("layout/activity_lawyer_face_list_0".equals(tag)) {
            return new ActivityLawyerFaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_face_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERFACERECORD: {
          if ("layout/activity_lawyer_face_record_0".equals(tag)) {
            return new ActivityLawyerFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERFACETOFACE: {
          // This layout has four folder variants, each with its own binding class. Tags are
          // compared exactly, so the order of these checks does not change the result. If the
          // device picks layout-sw720dp, the tag layout-sw720dp/activity_lawyer_face_to_face_0
          // selects ActivityLawyerFaceToFaceBindingSw720dpImpl.
          if ("layout-sw1024dp/activity_lawyer_face_to_face_0".equals(tag)) {
            return new ActivityLawyerFaceToFaceBindingSw1024dpImpl(component, view);
          }
          if ("layout-sw720dp/activity_lawyer_face_to_face_0".equals(tag)) {
            return new ActivityLawyerFaceToFaceBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_lawyer_face_to_face_0".equals(tag)) {
            return new ActivityLawyerFaceToFaceBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_lawyer_face_to_face_0".equals(tag)) {
            return new ActivityLawyerFaceToFaceBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_face_to_face is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAWYERFACE: {
          if ("layout/fragment_lawyer_face_0".equals(tag)) {
            return new FragmentLawyerFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lawyer_face is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAWYERFACERECORD: {
          if ("layout/fragment_lawyer_face_record_0".equals(tag)) {
            return new FragmentLawyerFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lawyer_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERFACE: {
          // This layout has three variants: the default folder, sw600dp and sw720dp. A tag from
          // any other folder reaches the exception below.
          if ("layout-sw600dp/item_lawyer_face_0".equals(tag)) {
            return new ItemLawyerFaceBindingSw600dpImpl(component, view);
          }
          if ("layout/item_lawyer_face_0".equals(tag)) {
            return new ItemLawyerFaceBindingImpl(component, view);
          }
          if ("layout-sw720dp/item_lawyer_face_0".equals(tag)) {
            return new ItemLawyerFaceBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERFACERECORD: {
          if ("layout-sw720dp/item_lawyer_face_record_0".equals(tag)) {
            return new ItemLawyerFaceRecordBindingSw720dpImpl(component, view);
          }
          if ("layout/item_lawyer_face_record_0".equals(tag)) {
            return new ItemLawyerFaceRecordBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_lawyer_face_record_0".equals(tag)) {
            return new ItemLawyerFaceRecordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_face_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known local code
    // either returns a binding above or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0 as "not found" rather than throwing.
    if (tag == null) {
      return 0;
    }
    // Several tags can give the same result. For example, all four activity_lawyer_face_to_face
    // tags give R.layout.activity_lawyer_face_to_face.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is read. For a known layout, a null tag throws, but every path
    // through this method ends in null, so no binding is built from a view array.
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

  public static class InnerBrLookup {
    /**
     * Holds names for property ids 0 to 6 as this table assigns them; convertBrIdToString returns
     * null for any other id.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(7);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "config");
      brNames.put(2, "data");
      brNames.put(3, "item");
      brNames.put(4, "marginEnd");
      brNames.put(5, "marginStart");
      brNames.put(6, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds fourteen tags for seven layouts. Each folder variant has its own tag key, and every
     * variant points back to its single shared layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);
    static {
      sKeys.put("layout/activity_lawyer_face_list_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_list);
      sKeys.put("layout/activity_lawyer_face_record_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_record);
      sKeys.put("layout-sw1024dp/activity_lawyer_face_to_face_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_to_face);
      sKeys.put("layout-sw720dp/activity_lawyer_face_to_face_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_to_face);
      sKeys.put("layout/activity_lawyer_face_to_face_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_to_face);
      sKeys.put("layout-sw600dp/activity_lawyer_face_to_face_0", com.tordevia.lawyer.R.layout.activity_lawyer_face_to_face);
      sKeys.put("layout/fragment_lawyer_face_0", com.tordevia.lawyer.R.layout.fragment_lawyer_face);
      sKeys.put("layout/fragment_lawyer_face_record_0", com.tordevia.lawyer.R.layout.fragment_lawyer_face_record);
      sKeys.put("layout-sw600dp/item_lawyer_face_0", com.tordevia.lawyer.R.layout.item_lawyer_face);
      sKeys.put("layout/item_lawyer_face_0", com.tordevia.lawyer.R.layout.item_lawyer_face);
      sKeys.put("layout-sw720dp/item_lawyer_face_0", com.tordevia.lawyer.R.layout.item_lawyer_face);
      sKeys.put("layout-sw720dp/item_lawyer_face_record_0", com.tordevia.lawyer.R.layout.item_lawyer_face_record);
      sKeys.put("layout/item_lawyer_face_record_0", com.tordevia.lawyer.R.layout.item_lawyer_face_record);
      sKeys.put("layout-sw600dp/item_lawyer_face_record_0", com.tordevia.lawyer.R.layout.item_lawyer_face_record);
    }
  }
}
