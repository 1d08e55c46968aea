/*
 * Picks the concrete data binding class for an inflated layout and answers the reverse lookups
 * that data binding needs. A caller passes a global R.layout id and the root view. getDataBinder
 * turns that id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP and switches on it.
 * Inside each case it compares the root view's tag string to choose between resource-folder
 * variants such as default, land, sw600dp and sw720dp. getLayoutId does the reverse through
 * InnerLayoutIdLookup, mapping a tag string to its layout id, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of
 * other modules, which the data binding library uses alongside this one for layouts that are not
 * handled here.
 */
package com.tordevia.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.databinding.ActivityAppointmentInformationBindingImpl;
import com.tordevia.goods.databinding.ActivityContractDetailV2BindingImpl;
import com.tordevia.goods.databinding.ActivityContractTemplatesBindingImpl;
import com.tordevia.goods.databinding.ActivityContractTemplatesBindingLandImpl;
import com.tordevia.goods.databinding.ActivityContractTemplatesBindingSw600dpImpl;
import com.tordevia.goods.databinding.ActivityContractTemplatesBindingSw720dpImpl;
import com.tordevia.goods.databinding.ActivityFbwCardVoucherBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwCouponUserSuccessBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwDownloadContractBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwDownloadContractListBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwDownloadContractListBindingLandImpl;
import com.tordevia.goods.databinding.ActivityFbwDownloadContractListBindingSw600dpImpl;
import com.tordevia.goods.databinding.ActivityFbwDownloadContractListBindingSw720dpImpl;
import com.tordevia.goods.databinding.ActivityFbwInvoiceBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwInvoiceDetailBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwInvoiceListBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwOrderBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwPointsBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwPointsRecordBindingImpl;
import com.tordevia.goods.databinding.ActivityFbwUserSignBindingImpl;
import com.tordevia.goods.databinding.ActivityInvoiceCenterBindingImpl;
import com.tordevia.goods.databinding.ActivityInvoiceListBindingImpl;
import com.tordevia.goods.databinding.ActivityInvoicingDetailBindingImpl;
import com.tordevia.goods.databinding.ActivityInvoicintBindingImpl;
import com.tordevia.goods.databinding.DialogFbwApplyInvoiceBindingImpl;
import com.tordevia.goods.databinding.DialogInvoiceEmailBindingImpl;
import com.tordevia.goods.databinding.DialogSignCalendarBindingImpl;
import com.tordevia.goods.databinding.FragmentFbwInvoiceListBindingImpl;
import com.tordevia.goods.databinding.FragmentFbwPointRecordBindingImpl;
import com.tordevia.goods.databinding.FragmentInvoiceHistoryBindingImpl;
import com.tordevia.goods.databinding.FragmentInvoiceListBindingImpl;
import com.tordevia.goods.databinding.ItemCalendarBindingImpl;
import com.tordevia.goods.databinding.ItemCalendarListBindingImpl;
import com.tordevia.goods.databinding.ItemChildInvoiceInputBindingImpl;
import com.tordevia.goods.databinding.ItemChildInvoiceTextBindingImpl;
import com.tordevia.goods.databinding.ItemContractModelBindingImpl;
import com.tordevia.goods.databinding.ItemFbwCardVoucherBindingImpl;
import com.tordevia.goods.databinding.ItemFbwCardVoucherBindingSw720dpImpl;
import com.tordevia.goods.databinding.ItemFbwDownLoadContractBindingImpl;
import com.tordevia.goods.databinding.ItemFbwInvoiceListBindingImpl;
import com.tordevia.goods.databinding.ItemFbwInvoicingBindingImpl;
import com.tordevia.goods.databinding.ItemFbwOrderBindingImpl;
import com.tordevia.goods.databinding.ItemFbwPointRecordBindingImpl;
import com.tordevia.goods.databinding.ItemFbwPointRecordBindingSw720dpImpl;
import com.tordevia.goods.databinding.ItemInvoiceHistoryBindingImpl;
import com.tordevia.goods.databinding.ItemInvoiceListBindingImpl;
import com.tordevia.goods.databinding.ItemInvoiceOrderBindingImpl;
import com.tordevia.goods.databinding.ItemPointExchangeBindingImpl;
import com.tordevia.goods.databinding.ItemPointExchangeBindingSw720dpImpl;
import com.tordevia.goods.databinding.ItemPopTypeIndustryBindingImpl;
import com.tordevia.goods.databinding.ItemSignListBindingImpl;
import com.tordevia.goods.databinding.ItemSignListBindingSw720dpImpl;
import com.tordevia.goods.databinding.ItemSignTaskBindingImpl;
import com.tordevia.goods.databinding.ItemSignTaskBindingSw720dpImpl;
import com.tordevia.goods.databinding.ItemUnNotInvoiceBindingImpl;
import com.tordevia.goods.databinding.ViewShareInviteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no per-instance state, so any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 45 with no gaps, one per layout and not one per folder
   * variant. None is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * relies on that 0 to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAILV2 = 2;

  /**
   * The multi-variant layouts still get a single local number. For example, all four
   * activity_contract_templates folders share 3, and the view tag tells them apart later.
   */
  private static final int LAYOUT_ACTIVITYCONTRACTTEMPLATES = 3;

  private static final int LAYOUT_ACTIVITYFBWCARDVOUCHER = 4;

  private static final int LAYOUT_ACTIVITYFBWCOUPONUSERSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYFBWDOWNLOADCONTRACT = 6;

  private static final int LAYOUT_ACTIVITYFBWDOWNLOADCONTRACTLIST = 7;

  private static final int LAYOUT_ACTIVITYFBWINVOICE = 8;

  private static final int LAYOUT_ACTIVITYFBWINVOICEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFBWINVOICELIST = 10;

  private static final int LAYOUT_ACTIVITYFBWORDER = 11;

  private static final int LAYOUT_ACTIVITYFBWPOINTS = 12;

  private static final int LAYOUT_ACTIVITYFBWPOINTSRECORD = 13;

  private static final int LAYOUT_ACTIVITYFBWUSERSIGN = 14;

  private static final int LAYOUT_ACTIVITYINVOICECENTER = 15;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 16;

  private static final int LAYOUT_ACTIVITYINVOICINGDETAIL = 17;

  private static final int LAYOUT_ACTIVITYINVOICINT = 18;

  private static final int LAYOUT_DIALOGFBWAPPLYINVOICE = 19;

  private static final int LAYOUT_DIALOGINVOICEEMAIL = 20;

  private static final int LAYOUT_DIALOGSIGNCALENDAR = 21;

  private static final int LAYOUT_FRAGMENTFBWINVOICELIST = 22;

  private static final int LAYOUT_FRAGMENTFBWPOINTRECORD = 23;

  private static final int LAYOUT_FRAGMENTINVOICEHISTORY = 24;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 25;

  /**
   * The item_ layouts from 26 up are list rows and calendar cells. They are bound the same way as
   * activities, through the same switch.
   */
  private static final int LAYOUT_ITEMCALENDAR = 26;

  private static final int LAYOUT_ITEMCALENDARLIST = 27;

  private static final int LAYOUT_ITEMCHILDINVOICEINPUT = 28;

  private static final int LAYOUT_ITEMCHILDINVOICETEXT = 29;

  private static final int LAYOUT_ITEMCONTRACTMODEL = 30;

  private static final int LAYOUT_ITEMFBWCARDVOUCHER = 31;

  private static final int LAYOUT_ITEMFBWDOWNLOADCONTRACT = 32;

  private static final int LAYOUT_ITEMFBWINVOICELIST = 33;

  private static final int LAYOUT_ITEMFBWINVOICING = 34;

  private static final int LAYOUT_ITEMFBWORDER = 35;

  private static final int LAYOUT_ITEMFBWPOINTRECORD = 36;

  private static final int LAYOUT_ITEMINVOICEHISTORY = 37;

  private static final int LAYOUT_ITEMINVOICELIST = 38;

  private static final int LAYOUT_ITEMINVOICEORDER = 39;

  private static final int LAYOUT_ITEMPOINTEXCHANGE = 40;

  private static final int LAYOUT_ITEMPOPTYPEINDUSTRY = 41;

  private static final int LAYOUT_ITEMSIGNLIST = 42;

  private static final int LAYOUT_ITEMSIGNTASK = 43;

  private static final int LAYOUT_ITEMUNNOTINVOICE = 44;

  /**
   * 45 is the highest local number and equals the count of layouts. Adding a layout means a new
   * constant here, a put in the static block, a case in the switch and at least one tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSHAREINVITE = 45;

  /**
   * Maps R.layout ids, which are large and sparse resource values, to the dense local numbers
   * above. 45 is only an initial capacity; the array can grow past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put links one R.layout id to its local number. A layout left out here makes
    // getDataBinder return null for it even if the switch has a matching case, because the lookup
    // then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_information, LAYOUT_ACTIVITYAPPOINTMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail_v2, LAYOUT_ACTIVITYCONTRACTDETAILV2);
    // Only one entry per layout is needed, even for the four-folder layouts, because every folder
    // variant of a layout compiles to the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_templates, LAYOUT_ACTIVITYCONTRACTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_card_voucher, LAYOUT_ACTIVITYFBWCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_coupon_user_success, LAYOUT_ACTIVITYFBWCOUPONUSERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_download_contract, LAYOUT_ACTIVITYFBWDOWNLOADCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_download_contract_list, LAYOUT_ACTIVITYFBWDOWNLOADCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_invoice, LAYOUT_ACTIVITYFBWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_invoice_detail, LAYOUT_ACTIVITYFBWINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_invoice_list, LAYOUT_ACTIVITYFBWINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_order, LAYOUT_ACTIVITYFBWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_points, LAYOUT_ACTIVITYFBWPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_points_record, LAYOUT_ACTIVITYFBWPOINTSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_user_sign, LAYOUT_ACTIVITYFBWUSERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_center, LAYOUT_ACTIVITYINVOICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_detail, LAYOUT_ACTIVITYINVOICINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicint, LAYOUT_ACTIVITYINVOICINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fbw_apply_invoice, LAYOUT_DIALOGFBWAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_email, LAYOUT_DIALOGINVOICEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_calendar, LAYOUT_DIALOGSIGNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fbw_invoice_list, LAYOUT_FRAGMENTFBWINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fbw_point_record, LAYOUT_FRAGMENTFBWPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_history, LAYOUT_FRAGMENTINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_list, LAYOUT_ITEMCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_invoice_input, LAYOUT_ITEMCHILDINVOICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_invoice_text, LAYOUT_ITEMCHILDINVOICETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_model, LAYOUT_ITEMCONTRACTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_card_voucher, LAYOUT_ITEMFBWCARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_down_load_contract, LAYOUT_ITEMFBWDOWNLOADCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_invoice_list, LAYOUT_ITEMFBWINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_invoicing, LAYOUT_ITEMFBWINVOICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_order, LAYOUT_ITEMFBWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_point_record, LAYOUT_ITEMFBWPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_history, LAYOUT_ITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_order, LAYOUT_ITEMINVOICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_exchange, LAYOUT_ITEMPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_type_industry, LAYOUT_ITEMPOPTYPEINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_list, LAYOUT_ITEMSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_task, LAYOUT_ITEMSIGNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_un_not_invoice, LAYOUT_ITEMUNNOTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_invite, LAYOUT_VIEWSHAREINVITE);
  }

  /**
   * Builds a fresh list on every call, holding one new mapper instance per dependency module. The
   * capacity of 10 matches the ten adds below, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the data binding library's own base adapters mapper. The entries after it
    // come from the other modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.common.DataBinderMapperImpl());
    result.add(new com.tordevia.imcommon.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    // Each dependency mapper answers only for its own layouts, so a layout id that is unknown here
    // can still be bound through one of these.
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a root view inflated from one of this module's layouts. It returns
   * null when the layout id is not listed in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout
   * is listed but the view has no tag or carries a tag that does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here. Such an id skips the switch
    // entirely and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout file the root came from, plus the suffix _0.
      // For example, a root inflated from the landscape folder of activity_contract_templates has
      // the tag "layout-land/activity_contract_templates_0".
      final Object tag = view.getTag();
      // A null tag on a layout this mapper owns is treated as an error instead of falling through
      // to null, since the right variant class cannot be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 45 has a case, so a positive lookup result always ends in
      // either a return or a throw inside the switch and never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPOINTMENTINFORMATION: {
          // String.equals on the literal is used because the tag is an Object of unknown type. A
          // non-String tag is never equal, so it lands on the exception below.
          if("layout/activity_appointment_information_0".equals(tag)) {
            return new ActivityAppointmentInformationBindingImpl(component, view);
          }
          // Reached when the layout id is ours but the view came from a different layout or
          // folder. For example, passing a view tagged "layout/item_calendar_0" with the
          // activity_appointment_information id throws here, with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_appointment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAILV2: {
          if("layout/activity_contract_detail_v2_0".equals(tag)) {
            return new ActivityContractDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail_v2 is invalid. Received: " + tag);
        }
        // Four folders (sw600dp, land, default and sw720dp) each produce their own binding class
        // for this one layout. The tags are distinct strings, so the order of these checks does
        // not change which class is chosen.
        case  LAYOUT_ACTIVITYCONTRACTTEMPLATES: {
          // On a device whose smallest width puts it in the sw600dp bucket, the inflated root
          // carries this tag. That selects ActivityContractTemplatesBindingSw600dpImpl rather than
          // the default class.
          if("layout-sw600dp/activity_contract_templates_0".equals(tag)) {
            return new ActivityContractTemplatesBindingSw600dpImpl(component, view);
          }
          if("layout-land/activity_contract_templates_0".equals(tag)) {
            return new ActivityContractTemplatesBindingLandImpl(component, view);
          }
          // The plain layout folder is the fallback variant. It is checked third here only because
          // the checks are independent equality tests.
          if("layout/activity_contract_templates_0".equals(tag)) {
            return new ActivityContractTemplatesBindingImpl(component, view);
          }
          if("layout-sw720dp/activity_contract_templates_0".equals(tag)) {
            return new ActivityContractTemplatesBindingSw720dpImpl(component, view);
          }
          // Reached only if the tag names none of the four folders. An example is a tag from a
          // fifth folder variant that has no binding class listed here.
          throw new IllegalArgumentException("The tag for activity_contract_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWCARDVOUCHER: {
          if("layout/activity_fbw_card_voucher_0".equals(tag)) {
            return new ActivityFbwCardVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_card_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWCOUPONUSERSUCCESS: {
          if("layout/activity_fbw_coupon_user_success_0".equals(tag)) {
            return new ActivityFbwCouponUserSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_coupon_user_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWDOWNLOADCONTRACT: {
          if("layout/activity_fbw_download_contract_0".equals(tag)) {
            return new ActivityFbwDownloadContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_download_contract is invalid. Received: " + tag);
        }
        // Has the same four folder variants as activity_contract_templates. The checks run in a
        // different order, which is harmless because exactly one tag can match.
        case  LAYOUT_ACTIVITYFBWDOWNLOADCONTRACTLIST: {
          if("layout/activity_fbw_download_contract_list_0".equals(tag)) {
            return new ActivityFbwDownloadContractListBindingImpl(component, view);
          }
          if("layout-sw600dp/activity_fbw_download_contract_list_0".equals(tag)) {
            return new ActivityFbwDownloadContractListBindingSw600dpImpl(component, view);
          }
          if("layout-land/activity_fbw_download_contract_list_0".equals(tag)) {
            return new ActivityFbwDownloadContractListBindingLandImpl(component, view);
          }
          if("layout-sw720dp/activity_fbw_download_contract_list_0".equals(tag)) {
            return new ActivityFbwDownloadContractListBindingSw720dpImpl(component, view);
          }
          // A new folder variant for this layout would need both a check above and a matching key
          // in InnerLayoutIdLookup. Otherwise getDataBinder throws here for it, while getLayoutId
          // returns 0 for its tag.
          throw new IllegalArgumentException("The tag for activity_fbw_download_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWINVOICE: {
          if("layout/activity_fbw_invoice_0".equals(tag)) {
            return new ActivityFbwInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWINVOICEDETAIL: {
          if("layout/activity_fbw_invoice_detail_0".equals(tag)) {
            return new ActivityFbwInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWINVOICELIST: {
          if("layout/activity_fbw_invoice_list_0".equals(tag)) {
            return new ActivityFbwInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWORDER: {
          if("layout/activity_fbw_order_0".equals(tag)) {
            return new ActivityFbwOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWPOINTS: {
          if("layout/activity_fbw_points_0".equals(tag)) {
            return new ActivityFbwPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWPOINTSRECORD: {
          if("layout/activity_fbw_points_record_0".equals(tag)) {
            return new ActivityFbwPointsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_points_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWUSERSIGN: {
          if("layout/activity_fbw_user_sign_0".equals(tag)) {
            return new ActivityFbwUserSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_user_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICECENTER: {
          if("layout/activity_invoice_center_0".equals(tag)) {
            return new ActivityInvoiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICINGDETAIL: {
          if("layout/activity_invoicing_detail_0".equals(tag)) {
            return new ActivityInvoicingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicing_detail is invalid. Received: " + tag);
        }
        // The layout name activity_invoicint is used exactly as it appears in the resources. The
        // tag, the constant and the class name all carry the same spelling, and they must stay in
        // step.
        case  LAYOUT_ACTIVITYINVOICINT: {
          if("layout/activity_invoicint_0".equals(tag)) {
            return new ActivityInvoicintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFBWAPPLYINVOICE: {
          if("layout/dialog_fbw_apply_invoice_0".equals(tag)) {
            return new DialogFbwApplyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fbw_apply_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEEMAIL: {
          if("layout/dialog_invoice_email_0".equals(tag)) {
            return new DialogInvoiceEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNCALENDAR: {
          if("layout/dialog_sign_calendar_0".equals(tag)) {
            return new DialogSignCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFBWINVOICELIST: {
          if("layout/fragment_fbw_invoice_list_0".equals(tag)) {
            return new FragmentFbwInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fbw_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFBWPOINTRECORD: {
          if("layout/fragment_fbw_point_record_0".equals(tag)) {
            return new FragmentFbwPointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fbw_point_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEHISTORY: {
          if("layout/fragment_invoice_history_0".equals(tag)) {
            return new FragmentInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICELIST: {
          if("layout/fragment_invoice_list_0".equals(tag)) {
            return new FragmentInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARLIST: {
          if("layout/item_calendar_list_0".equals(tag)) {
            return new ItemCalendarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDINVOICEINPUT: {
          if("layout/item_child_invoice_input_0".equals(tag)) {
            return new ItemChildInvoiceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_invoice_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDINVOICETEXT: {
          if("layout/item_child_invoice_text_0".equals(tag)) {
            return new ItemChildInvoiceTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_invoice_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTMODEL: {
          if("layout/item_contract_model_0".equals(tag)) {
            return new ItemContractModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_model is invalid. Received: " + tag);
        }
        // Two variants only: the sw720dp folder and the default folder. Devices below the sw720dp
        // bucket get the default class.
        case  LAYOUT_ITEMFBWCARDVOUCHER: {
          if("layout-sw720dp/item_fbw_card_voucher_0".equals(tag)) {
            return new ItemFbwCardVoucherBindingSw720dpImpl(component, view);
          }
          if("layout/item_fbw_card_voucher_0".equals(tag)) {
            return new ItemFbwCardVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_card_voucher is invalid. Received: " + tag);
        }
        // The layout file is item_fbw_down_load_contract, so its tag and class keep the split
        // spelling. The constant drops the underscores and reads LAYOUT_ITEMFBWDOWNLOADCONTRACT.
        case  LAYOUT_ITEMFBWDOWNLOADCONTRACT: {
          if("layout/item_fbw_down_load_contract_0".equals(tag)) {
            return new ItemFbwDownLoadContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_down_load_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWINVOICELIST: {
          if("layout/item_fbw_invoice_list_0".equals(tag)) {
            return new ItemFbwInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWINVOICING: {
          if("layout/item_fbw_invoicing_0".equals(tag)) {
            return new ItemFbwInvoicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_invoicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWORDER: {
          if("layout/item_fbw_order_0".equals(tag)) {
            return new ItemFbwOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_order is invalid. Received: " + tag);
        }
        // Also a two-variant case, for sw720dp and default. The sw720dp check comes first, but the
        // result would be the same in either order.
        case  LAYOUT_ITEMFBWPOINTRECORD: {
          if("layout-sw720dp/item_fbw_point_record_0".equals(tag)) {
            return new ItemFbwPointRecordBindingSw720dpImpl(component, view);
          }
          if("layout/item_fbw_point_record_0".equals(tag)) {
            return new ItemFbwPointRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_point_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEHISTORY: {
          if("layout/item_invoice_history_0".equals(tag)) {
            return new ItemInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELIST: {
          if("layout/item_invoice_list_0".equals(tag)) {
            return new ItemInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEORDER: {
          if("layout/item_invoice_order_0".equals(tag)) {
            return new ItemInvoiceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_order is invalid. Received: " + tag);
        }
        // item_point_exchange follows the same sw720dp-or-default pattern as the two item layouts
        // above.
        case  LAYOUT_ITEMPOINTEXCHANGE: {
          if("layout-sw720dp/item_point_exchange_0".equals(tag)) {
            return new ItemPointExchangeBindingSw720dpImpl(component, view);
          }
          if("layout/item_point_exchange_0".equals(tag)) {
            return new ItemPointExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPTYPEINDUSTRY: {
          if("layout/item_pop_type_industry_0".equals(tag)) {
            return new ItemPopTypeIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_type_industry is invalid. Received: " + tag);
        }
        // For item_sign_list and item_sign_task the default tag is tested before the sw720dp tag,
        // the opposite of the earlier item cases. Only one of the two can match.
        case  LAYOUT_ITEMSIGNLIST: {
          if("layout/item_sign_list_0".equals(tag)) {
            return new ItemSignListBindingImpl(component, view);
          }
          if("layout-sw720dp/item_sign_list_0".equals(tag)) {
            return new ItemSignListBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNTASK: {
          if("layout/item_sign_task_0".equals(tag)) {
            return new ItemSignTaskBindingImpl(component, view);
          }
          if("layout-sw720dp/item_sign_task_0".equals(tag)) {
            return new ItemSignTaskBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNNOTINVOICE: {
          if("layout/item_un_not_invoice_0".equals(tag)) {
            return new ItemUnNotInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_un_not_invoice is invalid. Received: " + tag);
        }
        // view_share_invite is the last local number, 45, so this case closes the switch.
        case  LAYOUT_VIEWSHAREINVITE: {
          if("layout/view_share_invite_0".equals(tag)) {
            return new ViewShareInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_invite is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not know reach this line, since known
    // ids return or throw inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is split across several views. It checks only the first
   * view's tag. No layout in this module has a case here, so every call that gets past the checks
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same global-to-local translation as the single-view overload. An unknown id gives 0
    // and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view still throws, matching the single-view
      // overload. A present tag is not compared with anything.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, through InnerLayoutIdLookup. It
   * returns 0 for a null tag and for any tag not in the map. For example,
   * "layout-land/activity_contract_templates_0" yields R.layout.activity_contract_templates.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 without touching the map, so a null tag never becomes a
    // HashMap key lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, and get gives null for an unknown key. That null must be tested
    // before unboxing; unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId in InnerBrLookup, or null for any id outside 0 to
   * 19, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids to their names. The 20 names are stored in sorted order with ids 0
   * to 19, and 0 is "_all". The ids here must match the ids the binding classes use for the same
   * names.
   */
  public static class InnerBrLookup {
    /**
     * 20 is the exact number of entries put below, used as the initial capacity. The array is
     * public and mutable, so any caller can change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // "_all" sits at id 0 and sorts before the lowercase names because the underscore comes
      // before the letters in character order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "childLable");
      sKeys.put(3, "config");
      sKeys.put(4, "data");
      sKeys.put(5, "email");
      sKeys.put(6, "hitText");
      sKeys.put(7, "isArrow");
      sKeys.put(8, "isChecked");
      sKeys.put(9, "isDivider");
      sKeys.put(10, "isMast");
      sKeys.put(11, "item");
      sKeys.put(12, "itemBean");
      sKeys.put(13, "marginEnd");
      sKeys.put(14, "marginStart");
      sKeys.put(15, "maxLength");
      sKeys.put(16, "payMoney");
      sKeys.put(17, "textValue");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Maps every root view tag to its R.layout id. There is one key per folder variant: 45 layouts
   * plus 11 extra variant tags give 56 keys. Several keys therefore share a value, such as the
   * four activity_contract_templates tags.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 56 is the initial capacity and equals the number of puts below. The map is public and
     * mutable, so getLayoutId sees any entry a caller adds or removes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      sKeys.put("layout/activity_appointment_information_0", R.layout.activity_appointment_information);
      sKeys.put("layout/activity_contract_detail_v2_0", R.layout.activity_contract_detail_v2);
      // These four keys for activity_contract_templates all map to one R.layout id. getLayoutId
      // loses the folder detail, and only getDataBinder's tag checks keep it.
      sKeys.put("layout-sw600dp/activity_contract_templates_0", R.layout.activity_contract_templates);
      sKeys.put("layout-land/activity_contract_templates_0", R.layout.activity_contract_templates);
      sKeys.put("layout/activity_contract_templates_0", R.layout.activity_contract_templates);
      sKeys.put("layout-sw720dp/activity_contract_templates_0", R.layout.activity_contract_templates);
      sKeys.put("layout/activity_fbw_card_voucher_0", R.layout.activity_fbw_card_voucher);
      sKeys.put("layout/activity_fbw_coupon_user_success_0", R.layout.activity_fbw_coupon_user_success);
      sKeys.put("layout/activity_fbw_download_contract_0", R.layout.activity_fbw_download_contract);
      // The four activity_fbw_download_contract_list keys are the second group of four variants,
      // matching the four checks in its switch case.
      sKeys.put("layout/activity_fbw_download_contract_list_0", R.layout.activity_fbw_download_contract_list);
      sKeys.put("layout-sw600dp/activity_fbw_download_contract_list_0", R.layout.activity_fbw_download_contract_list);
      sKeys.put("layout-land/activity_fbw_download_contract_list_0", R.layout.activity_fbw_download_contract_list);
      sKeys.put("layout-sw720dp/activity_fbw_download_contract_list_0", R.layout.activity_fbw_download_contract_list);
      sKeys.put("layout/activity_fbw_invoice_0", R.layout.activity_fbw_invoice);
      sKeys.put("layout/activity_fbw_invoice_detail_0", R.layout.activity_fbw_invoice_detail);
      sKeys.put("layout/activity_fbw_invoice_list_0", R.layout.activity_fbw_invoice_list);
      sKeys.put("layout/activity_fbw_order_0", R.layout.activity_fbw_order);
      sKeys.put("layout/activity_fbw_points_0", R.layout.activity_fbw_points);
      sKeys.put("layout/activity_fbw_points_record_0", R.layout.activity_fbw_points_record);
      sKeys.put("layout/activity_fbw_user_sign_0", R.layout.activity_fbw_user_sign);
      sKeys.put("layout/activity_invoice_center_0", R.layout.activity_invoice_center);
      sKeys.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
      sKeys.put("layout/activity_invoicing_detail_0", R.layout.activity_invoicing_detail);
      sKeys.put("layout/activity_invoicint_0", R.layout.activity_invoicint);
      sKeys.put("layout/dialog_fbw_apply_invoice_0", R.layout.dialog_fbw_apply_invoice);
      sKeys.put("layout/dialog_invoice_email_0", R.layout.dialog_invoice_email);
      sKeys.put("layout/dialog_sign_calendar_0", R.layout.dialog_sign_calendar);
      sKeys.put("layout/fragment_fbw_invoice_list_0", R.layout.fragment_fbw_invoice_list);
      sKeys.put("layout/fragment_fbw_point_record_0", R.layout.fragment_fbw_point_record);
      sKeys.put("layout/fragment_invoice_history_0", R.layout.fragment_invoice_history);
      sKeys.put("layout/fragment_invoice_list_0", R.layout.fragment_invoice_list);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_calendar_list_0", R.layout.item_calendar_list);
      sKeys.put("layout/item_child_invoice_input_0", R.layout.item_child_invoice_input);
      sKeys.put("layout/item_child_invoice_text_0", R.layout.item_child_invoice_text);
      sKeys.put("layout/item_contract_model_0", R.layout.item_contract_model);
      // The item layouts with an sw720dp variant each add one extra key: card voucher, point
      // record, point exchange, sign list and sign task. Together with the two four-variant
      // groups, that gives the 11 extra keys.
      sKeys.put("layout-sw720dp/item_fbw_card_voucher_0", R.layout.item_fbw_card_voucher);
      sKeys.put("layout/item_fbw_card_voucher_0", R.layout.item_fbw_card_voucher);
      sKeys.put("layout/item_fbw_down_load_contract_0", R.layout.item_fbw_down_load_contract);
      sKeys.put("layout/item_fbw_invoice_list_0", R.layout.item_fbw_invoice_list);
      sKeys.put("layout/item_fbw_invoicing_0", R.layout.item_fbw_invoicing);
      sKeys.put("layout/item_fbw_order_0", R.layout.item_fbw_order);
      sKeys.put("layout-sw720dp/item_fbw_point_record_0", R.layout.item_fbw_point_record);
      sKeys.put("layout/item_fbw_point_record_0", R.layout.item_fbw_point_record);
      sKeys.put("layout/item_invoice_history_0", R.layout.item_invoice_history);
      sKeys.put("layout/item_invoice_list_0", R.layout.item_invoice_list);
      sKeys.put("layout/item_invoice_order_0", R.layout.item_invoice_order);
      sKeys.put("layout-sw720dp/item_point_exchange_0", R.layout.item_point_exchange);
      sKeys.put("layout/item_point_exchange_0", R.layout.item_point_exchange);
      sKeys.put("layout/item_pop_type_industry_0", R.layout.item_pop_type_industry);
      sKeys.put("layout/item_sign_list_0", R.layout.item_sign_list);
      sKeys.put("layout-sw720dp/item_sign_list_0", R.layout.item_sign_list);
      sKeys.put("layout/item_sign_task_0", R.layout.item_sign_task);
      sKeys.put("layout-sw720dp/item_sign_task_0", R.layout.item_sign_task);
      sKeys.put("layout/item_un_not_invoice_0", R.layout.item_un_not_invoice);
      // Every tag that getDataBinder accepts appears here as a key. A tag added to the switch
      // without a key here would bind correctly, but getLayoutId would return 0 for it.
      sKeys.put("layout/view_share_invite_0", R.layout.view_share_invite);
    }
  }
}
