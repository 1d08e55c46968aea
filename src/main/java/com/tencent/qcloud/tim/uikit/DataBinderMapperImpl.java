/*
 * Resolves data binding classes for this module's layouts: given an inflated root view and its
 * layout resource ID, getDataBinder picks the binding class that matches the layout variant named
 * in the view's tag. Two static tables drive this. INTERNAL_LAYOUT_ID_LOOKUP turns a resource ID
 * into a small local index for the switch, and InnerLayoutIdLookup turns a tag string back into a
 * resource ID for getLayoutId. InnerBrLookup maps numeric bindable-property IDs to their names for
 * convertBrIdToString. collectDependencies lists the mappers of the libraries this module depends
 * on, so their layouts can be resolved alongside these, and all tables are filled in static
 * initializers when the classes load.
 */
package com.tencent.qcloud.tim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.databinding.ActivityLawyerFaceCallBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ActivityLegalDepartMentBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.FragmentDialogMsgReceiptsBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.FragmentLegalConsultQuestionChildBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemConsultBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemConsultBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemConsultBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemConsultBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalConsultingBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalConsultingBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalConsultingBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalConsultingBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalCorporateCounselBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalCorporateCounselBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalCorporateCounselBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalCorporateCounselBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingSw600dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingSw600dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalHeaderBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalServiceTextBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalServiceTextBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalServiceTextBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalServiceTextBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalTextWorkBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalTextWorkBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalTextWorkBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalTextWorkBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemSelectTextServiceBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemSelectTextServiceBindingLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemSelectTextServiceBindingSw720dpImpl;
import com.tencent.qcloud.tim.uikit.databinding.ItemSelectTextServiceBindingSw720dpLandImpl;
import com.tencent.qcloud.tim.uikit.databinding.ViewAudioingItemBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ViewCallingBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ViewCustomerSeriviceBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ViewUnMatchedBindingImpl;
import com.tencent.qcloud.tim.uikit.databinding.ViewVideoingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables below, so any instance gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes used only as switch labels in getDataBinder. They run from 1 to 16 with no gaps,
   * and none is 0, because SparseIntArray.get returns 0 for an absent key, which getDataBinder
   * reads as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLAWYERFACECALL = 1;

  private static final int LAYOUT_ACTIVITYLEGALDEPARTMENT = 2;

  private static final int LAYOUT_FRAGMENTDIALOGMSGRECEIPTS = 3;

  private static final int LAYOUT_FRAGMENTLEGALCONSULTQUESTIONCHILD = 4;

  /**
   * item_consult has four variants (default, land, sw720dp and sw720dp-land) that share this one
   * index; the view's tag chooses among them.
   */
  private static final int LAYOUT_ITEMCONSULT = 5;

  private static final int LAYOUT_ITEMLEGALCONSULTING = 6;

  private static final int LAYOUT_ITEMLEGALCORPORATECOUNSEL = 7;

  /**
   * item_legal_header is the only layout with six variants, adding sw600dp and sw600dp-land to the
   * usual four.
   */
  private static final int LAYOUT_ITEMLEGALHEADER = 8;

  private static final int LAYOUT_ITEMLEGALSERVICETEXT = 9;

  private static final int LAYOUT_ITEMLEGALTEXTWORK = 10;

  private static final int LAYOUT_ITEMSELECTTEXTSERVICE = 11;

  /**
   * Like the first four indexes, each of the last five layouts has a single default-folder
   * variant.
   */
  private static final int LAYOUT_VIEWAUDIOINGITEM = 12;

  private static final int LAYOUT_VIEWCALLING = 13;

  private static final int LAYOUT_VIEWCUSTOMERSERIVICE = 14;

  private static final int LAYOUT_VIEWUNMATCHED = 15;

  private static final int LAYOUT_VIEWVIDEOINGITEM = 16;

  /**
   * Maps each R.layout resource ID to its local index 1 to 16, sized for the 16 puts below; a
   * SparseIntArray keys on the int IDs directly, without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource ID is put once; putting an ID a second time would overwrite its earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lawyer_face_call, LAYOUT_ACTIVITYLAWYERFACECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_depart_ment, LAYOUT_ACTIVITYLEGALDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_msg_receipts, LAYOUT_FRAGMENTDIALOGMSGRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_consult_question_child, LAYOUT_FRAGMENTLEGALCONSULTQUESTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult, LAYOUT_ITEMCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_consulting, LAYOUT_ITEMLEGALCONSULTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_corporate_counsel, LAYOUT_ITEMLEGALCORPORATECOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_header, LAYOUT_ITEMLEGALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_service_text, LAYOUT_ITEMLEGALSERVICETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_text_work, LAYOUT_ITEMLEGALTEXTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_text_service, LAYOUT_ITEMSELECTTEXTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audioing_item, LAYOUT_VIEWAUDIOINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calling, LAYOUT_VIEWCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_customer_serivice, LAYOUT_VIEWCUSTOMERSERIVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_un_matched, LAYOUT_VIEWUNMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_videoing_item, LAYOUT_VIEWVIDEOINGITEM);
  }

  /**
   * Returns a fresh list on every call holding one new mapper per dependency, eleven in all,
   * starting with the androidx base adapters mapper; the initial capacity matches that count.
   * Layouts and property IDs that belong to those libraries appear in none of the tables in this
   * class, so they can only be resolved through these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.czt.mp3recorder.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.common.DataBinderMapperImpl());
    result.add(new com.tordevia.imcommon.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a root view inflated from layoutId in three steps: resource ID to local
   * index, a tag presence check, then an exact string match on the tag to pick the variant class.
   * Returns null when layoutId is not one of the 16 layouts here, and throws when the view has no
   * tag or carries a tag that none of that layout's variants expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that is not in the table yields 0, so an unrelated layout skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder variant and the layout, e.g.
      // "layout-land/item_consult_0"; the variants of one layout share a resource ID, so the tag
      // is the only way to tell them apart.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any variant, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so the order of the checks inside a case does not
      // change which class is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAWYERFACECALL: {
          if("layout/activity_lawyer_face_call_0".equals(tag)) {
            return new ActivityLawyerFaceCallBindingImpl(component, view);
          }
          // A single-variant layout accepts only its default-folder tag; any other tag, including
          // one belonging to a different layout, reaches this throw.
          throw new IllegalArgumentException("The tag for activity_lawyer_face_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALDEPARTMENT: {
          if("layout/activity_legal_depart_ment_0".equals(tag)) {
            return new ActivityLegalDepartMentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_depart_ment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMSGRECEIPTS: {
          if("layout/fragment_dialog_msg_receipts_0".equals(tag)) {
            return new FragmentDialogMsgReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_msg_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALCONSULTQUESTIONCHILD: {
          if("layout/fragment_legal_consult_question_child_0".equals(tag)) {
            return new FragmentLegalConsultQuestionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_consult_question_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULT: {
          if("layout-sw720dp/item_consult_0".equals(tag)) {
            return new ItemConsultBindingSw720dpImpl(component, view);
          }
          if("layout-land/item_consult_0".equals(tag)) {
            return new ItemConsultBindingLandImpl(component, view);
          }
          // Example: the tag "layout-sw720dp-land/item_consult_0" fails the first two checks and
          // returns ItemConsultBindingSw720dpLandImpl here, while "layout-port/item_consult_0"
          // matches none of the four and reaches the throw below.
          if("layout-sw720dp-land/item_consult_0".equals(tag)) {
            return new ItemConsultBindingSw720dpLandImpl(component, view);
          }
          if("layout/item_consult_0".equals(tag)) {
            return new ItemConsultBindingImpl(component, view);
          }
          // Also reached for a folder this layout lacks, e.g. a layout-sw600dp tag, since only
          // item_legal_header has sw600dp variants.
          throw new IllegalArgumentException("The tag for item_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALCONSULTING: {
          if("layout/item_legal_consulting_0".equals(tag)) {
            return new ItemLegalConsultingBindingImpl(component, view);
          }
          if("layout-sw720dp-land/item_legal_consulting_0".equals(tag)) {
            return new ItemLegalConsultingBindingSw720dpLandImpl(component, view);
          }
          if("layout-land/item_legal_consulting_0".equals(tag)) {
            return new ItemLegalConsultingBindingLandImpl(component, view);
          }
          if("layout-sw720dp/item_legal_consulting_0".equals(tag)) {
            return new ItemLegalConsultingBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_consulting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALCORPORATECOUNSEL: {
          if("layout/item_legal_corporate_counsel_0".equals(tag)) {
            return new ItemLegalCorporateCounselBindingImpl(component, view);
          }
          if("layout-sw720dp-land/item_legal_corporate_counsel_0".equals(tag)) {
            return new ItemLegalCorporateCounselBindingSw720dpLandImpl(component, view);
          }
          if("layout-land/item_legal_corporate_counsel_0".equals(tag)) {
            return new ItemLegalCorporateCounselBindingLandImpl(component, view);
          }
          if("layout-sw720dp/item_legal_corporate_counsel_0".equals(tag)) {
            return new ItemLegalCorporateCounselBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_corporate_counsel is invalid. Received: " + tag);
        }
        // Six candidates here; the sw600dp and sw720dp tags are different strings, so a view
        // tagged for one width class never matches the other's branch.
        case  LAYOUT_ITEMLEGALHEADER: {
          if("layout/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingImpl(component, view);
          }
          if("layout-sw600dp-land/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingSw600dpLandImpl(component, view);
          }
          if("layout-sw720dp-land/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingSw720dpLandImpl(component, view);
          }
          if("layout-sw720dp/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingSw720dpImpl(component, view);
          }
          if("layout-sw600dp/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingSw600dpImpl(component, view);
          }
          if("layout-land/item_legal_header_0".equals(tag)) {
            return new ItemLegalHeaderBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALSERVICETEXT: {
          if("layout-sw720dp-land/item_legal_service_text_0".equals(tag)) {
            return new ItemLegalServiceTextBindingSw720dpLandImpl(component, view);
          }
          if("layout-sw720dp/item_legal_service_text_0".equals(tag)) {
            return new ItemLegalServiceTextBindingSw720dpImpl(component, view);
          }
          if("layout-land/item_legal_service_text_0".equals(tag)) {
            return new ItemLegalServiceTextBindingLandImpl(component, view);
          }
          if("layout/item_legal_service_text_0".equals(tag)) {
            return new ItemLegalServiceTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_service_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALTEXTWORK: {
          if("layout-sw720dp/item_legal_text_work_0".equals(tag)) {
            return new ItemLegalTextWorkBindingSw720dpImpl(component, view);
          }
          if("layout-sw720dp-land/item_legal_text_work_0".equals(tag)) {
            return new ItemLegalTextWorkBindingSw720dpLandImpl(component, view);
          }
          if("layout-land/item_legal_text_work_0".equals(tag)) {
            return new ItemLegalTextWorkBindingLandImpl(component, view);
          }
          if("layout/item_legal_text_work_0".equals(tag)) {
            return new ItemLegalTextWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_text_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEXTSERVICE: {
          if("layout-sw720dp/item_select_text_service_0".equals(tag)) {
            return new ItemSelectTextServiceBindingSw720dpImpl(component, view);
          }
          if("layout-sw720dp-land/item_select_text_service_0".equals(tag)) {
            return new ItemSelectTextServiceBindingSw720dpLandImpl(component, view);
          }
          if("layout/item_select_text_service_0".equals(tag)) {
            return new ItemSelectTextServiceBindingImpl(component, view);
          }
          if("layout-land/item_select_text_service_0".equals(tag)) {
            return new ItemSelectTextServiceBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_text_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIOINGITEM: {
          if("layout/view_audioing_item_0".equals(tag)) {
            return new ViewAudioingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audioing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALLING: {
          if("layout/view_calling_0".equals(tag)) {
            return new ViewCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMERSERIVICE: {
          if("layout/view_customer_serivice_0".equals(tag)) {
            return new ViewCustomerSeriviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_customer_serivice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNMATCHED: {
          if("layout/view_un_matched_0".equals(tag)) {
            return new ViewUnMatchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_un_matched is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOINGITEM: {
          if("layout/view_videoing_item_0".equals(tag)) {
            return new ViewVideoingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_videoing_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local index; each of the 16 cases above either returns a
    // binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout ID. Every variant tag of a layout maps to
   * the same ID; for example, all four item_consult tags give R.layout.item_consult. A null tag or
   * a tag not in the table yields 0, the same "not found" value the resource-ID table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, hence the null test before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views; only the tag of views[0] is checked. A null
   * or empty array, or an unknown layout ID, gives null, a known layout whose first view lacks a
   * tag throws, and no branch here constructs a binding, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Maps a property ID to its name through InnerBrLookup, e.g. 9 gives "vm"; an ID outside 0 to 9
   * gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Bindable property names keyed by numeric ID, numbered from 0 in alphabetical order; ID 0,
   * "_all", is the data binding library's ID for a change to every property at once.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity matches the ten entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "data");
      sKeys.put(3, "isLand");
      sKeys.put(4, "isStart");
      sKeys.put(5, "item");
      sKeys.put(6, "itemBean");
      sKeys.put(7, "marginEnd");
      sKeys.put(8, "marginStart");
      sKeys.put(9, "vm");
    }

    /**
     * The private constructor stops other classes from creating instances; only the static table
     * is used.
     */
    private InnerBrLookup() {

    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It has 39 entries, one per variant of the 16 layouts
   * (nine single-variant layouts, six with four variants, one with six), and must list the same
   * tag strings that getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      sKeys.put("layout/activity_lawyer_face_call_0", R.layout.activity_lawyer_face_call);
      sKeys.put("layout/activity_legal_depart_ment_0", R.layout.activity_legal_depart_ment);
      sKeys.put("layout/fragment_dialog_msg_receipts_0", R.layout.fragment_dialog_msg_receipts);
      sKeys.put("layout/fragment_legal_consult_question_child_0", R.layout.fragment_legal_consult_question_child);
      // The four item_consult tags each map to R.layout.item_consult; the folder part of the tag
      // is lost in this direction.
      sKeys.put("layout-sw720dp/item_consult_0", R.layout.item_consult);
      sKeys.put("layout-land/item_consult_0", R.layout.item_consult);
      sKeys.put("layout-sw720dp-land/item_consult_0", R.layout.item_consult);
      sKeys.put("layout/item_consult_0", R.layout.item_consult);
      sKeys.put("layout/item_legal_consulting_0", R.layout.item_legal_consulting);
      sKeys.put("layout-sw720dp-land/item_legal_consulting_0", R.layout.item_legal_consulting);
      sKeys.put("layout-land/item_legal_consulting_0", R.layout.item_legal_consulting);
      sKeys.put("layout-sw720dp/item_legal_consulting_0", R.layout.item_legal_consulting);
      sKeys.put("layout/item_legal_corporate_counsel_0", R.layout.item_legal_corporate_counsel);
      sKeys.put("layout-sw720dp-land/item_legal_corporate_counsel_0", R.layout.item_legal_corporate_counsel);
      sKeys.put("layout-land/item_legal_corporate_counsel_0", R.layout.item_legal_corporate_counsel);
      sKeys.put("layout-sw720dp/item_legal_corporate_counsel_0", R.layout.item_legal_corporate_counsel);
      // All six item_legal_header tags, including both sw600dp ones, resolve to this one resource
      // ID.
      sKeys.put("layout/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-sw600dp-land/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-sw720dp-land/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-sw720dp/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-sw600dp/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-land/item_legal_header_0", R.layout.item_legal_header);
      sKeys.put("layout-sw720dp-land/item_legal_service_text_0", R.layout.item_legal_service_text);
      sKeys.put("layout-sw720dp/item_legal_service_text_0", R.layout.item_legal_service_text);
      sKeys.put("layout-land/item_legal_service_text_0", R.layout.item_legal_service_text);
      sKeys.put("layout/item_legal_service_text_0", R.layout.item_legal_service_text);
      sKeys.put("layout-sw720dp/item_legal_text_work_0", R.layout.item_legal_text_work);
      sKeys.put("layout-sw720dp-land/item_legal_text_work_0", R.layout.item_legal_text_work);
      sKeys.put("layout-land/item_legal_text_work_0", R.layout.item_legal_text_work);
      sKeys.put("layout/item_legal_text_work_0", R.layout.item_legal_text_work);
      sKeys.put("layout-sw720dp/item_select_text_service_0", R.layout.item_select_text_service);
      sKeys.put("layout-sw720dp-land/item_select_text_service_0", R.layout.item_select_text_service);
      sKeys.put("layout/item_select_text_service_0", R.layout.item_select_text_service);
      sKeys.put("layout-land/item_select_text_service_0", R.layout.item_select_text_service);
      // The last five layouts each contribute a single default-folder tag.
      sKeys.put("layout/view_audioing_item_0", R.layout.view_audioing_item);
      sKeys.put("layout/view_calling_0", R.layout.view_calling);
      sKeys.put("layout/view_customer_serivice_0", R.layout.view_customer_serivice);
      sKeys.put("layout/view_un_matched_0", R.layout.view_un_matched);
      sKeys.put("layout/view_videoing_item_0", R.layout.view_videoing_item);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: only the static map is used.
     */
    private InnerLayoutIdLookup() {

    }
  }
}
