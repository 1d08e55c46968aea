/*
 * Maps this module's layout resource ids to the binding classes that bind them, so a
 * ViewDataBinding can be built for an inflated root view. A static SparseIntArray turns each
 * R.layout id into a small local key, and getDataBinder switches on that key, checks the root
 * view's tag string and constructs the matching binding class. Two static tables answer the
 * reverse questions: getLayoutId turns a tag string into a layout id, and convertBrIdToString
 * turns a variable index into its name. collectDependencies hands back mappers from library
 * modules, which can bind layouts that this class answers with null. All tables are filled in
 * static initializers and this class only reads them afterwards.
 */
package com.tordevia.bellavex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.databinding.ActivityAiImBindingImpl;
import com.tordevia.bellavex.databinding.ActivityComplaintBindingImpl;
import com.tordevia.bellavex.databinding.ActivityConServiceBindingImpl;
import com.tordevia.bellavex.databinding.ActivityContractDetailBindingImpl;
import com.tordevia.bellavex.databinding.ActivityContractDownloadBindingImpl;
import com.tordevia.bellavex.databinding.ActivityCusWithdrawBindingImpl;
import com.tordevia.bellavex.databinding.ActivityFeedbackBindingImpl;
import com.tordevia.bellavex.databinding.ActivityFeedbackDetailBindingImpl;
import com.tordevia.bellavex.databinding.ActivityFeedbackRecordBindingImpl;
import com.tordevia.bellavex.databinding.ActivityGoodsDetailBindingImpl;
import com.tordevia.bellavex.databinding.ActivityImagePreBindingImpl;
import com.tordevia.bellavex.databinding.ActivityMatchLawyerBindingImpl;
import com.tordevia.bellavex.databinding.ActivityMyAccountBindingImpl;
import com.tordevia.bellavex.databinding.ActivityMyContractBindingImpl;
import com.tordevia.bellavex.databinding.ActivityOrderDetailBindingImpl;
import com.tordevia.bellavex.databinding.ActivityOrderEvalBindingImpl;
import com.tordevia.bellavex.databinding.ActivityPartnerIntroBindingImpl;
import com.tordevia.bellavex.databinding.ActivityPayResultBindingImpl;
import com.tordevia.bellavex.databinding.ActivityPaySucBindingImpl;
import com.tordevia.bellavex.databinding.ActivitySignOutBindingImpl;
import com.tordevia.bellavex.databinding.ActivityTextProgressBindingImpl;
import com.tordevia.bellavex.databinding.ActivityUserInfoBindingImpl;
import com.tordevia.bellavex.databinding.ActivityVipMealBindingImpl;
import com.tordevia.bellavex.databinding.ActivityWebOfficeBindingImpl;
import com.tordevia.bellavex.databinding.ActivityWebViewBindingImpl;
import com.tordevia.bellavex.databinding.ActivityWithdrawRecordBindingImpl;
import com.tordevia.bellavex.databinding.FgAccountFansBindingImpl;
import com.tordevia.bellavex.databinding.FgContractModelBindingImpl;
import com.tordevia.bellavex.databinding.FgPartnerBindingImpl;
import com.tordevia.bellavex.databinding.FgRecordCommissionBindingImpl;
import com.tordevia.bellavex.databinding.ItemAccountFansBindingImpl;
import com.tordevia.bellavex.databinding.ItemContractFileBindingImpl;
import com.tordevia.bellavex.databinding.ItemConversationBindingImpl;
import com.tordevia.bellavex.databinding.ItemConversationChildBindingImpl;
import com.tordevia.bellavex.databinding.ItemDialogSectionBindingImpl;
import com.tordevia.bellavex.databinding.ItemFeedbackDetailBindingImpl;
import com.tordevia.bellavex.databinding.ItemFeedbackRecordBindingImpl;
import com.tordevia.bellavex.databinding.ItemImagePreviewBindingImpl;
import com.tordevia.bellavex.databinding.ItemMatchLawyerBindingImpl;
import com.tordevia.bellavex.databinding.ItemMineServiceBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgChatFinishBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgContractFileBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgDirectTextBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgEmptyBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgLoadingBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgProductCardBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgReportBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgSecondBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgStatisfyBindingImpl;
import com.tordevia.bellavex.databinding.ItemMsgTextBindingImpl;
import com.tordevia.bellavex.databinding.ItemMyContractBindingImpl;
import com.tordevia.bellavex.databinding.ItemMyorderOrderBindingImpl;
import com.tordevia.bellavex.databinding.ItemRecordCommisionBindingImpl;
import com.tordevia.bellavex.databinding.ItemSecondLevelBindingImpl;
import com.tordevia.bellavex.databinding.ItemTextProgressBellavexBindingImpl;
import com.tordevia.bellavex.databinding.ItemUpImageBindingImpl;
import com.tordevia.bellavex.databinding.ItemVButtonBindingImpl;
import com.tordevia.bellavex.databinding.ItemVButtonChildBindingImpl;
import com.tordevia.bellavex.databinding.ItemVipPackageBindingImpl;
import com.tordevia.bellavex.databinding.ItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, and every method reads static tables or builds new objects, so one
 * instance can serve every call. Four parts must list the same 60 layouts: the int constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. A layout missing
 * from any one of them makes the lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run from 1 to 60 with no gaps. 0 is left unused because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAIIM = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 2;

  private static final int LAYOUT_ACTIVITYCONSERVICE = 3;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCONTRACTDOWNLOAD = 5;

  private static final int LAYOUT_ACTIVITYCUSWITHDRAW = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 9;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYIMAGEPRE = 11;

  private static final int LAYOUT_ACTIVITYMATCHLAWYER = 12;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYMYCONTRACT = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDEREVAL = 16;

  private static final int LAYOUT_ACTIVITYPARTNERINTRO = 17;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 18;

  private static final int LAYOUT_ACTIVITYPAYSUC = 19;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 20;

  private static final int LAYOUT_ACTIVITYTEXTPROGRESS = 21;

  private static final int LAYOUT_ACTIVITYUSERINFO = 22;

  private static final int LAYOUT_ACTIVITYVIPMEAL = 23;

  private static final int LAYOUT_ACTIVITYWEBOFFICE = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 26;

  /**
   * Keys 27 to 30 belong to the four fg_ layouts, between the 26 activity_ keys before them and
   * the item_ keys after them.
   */
  private static final int LAYOUT_FGACCOUNTFANS = 27;

  private static final int LAYOUT_FGCONTRACTMODEL = 28;

  private static final int LAYOUT_FGPARTNER = 29;

  private static final int LAYOUT_FGRECORDCOMMISSION = 30;

  /**
   * Keys 31 to 60 are the 30 item_ layouts. Each constant's value must equal the case label that
   * builds its binding, which holds because the switch uses these same constants.
   */
  private static final int LAYOUT_ITEMACCOUNTFANS = 31;

  private static final int LAYOUT_ITEMCONTRACTFILE = 32;

  private static final int LAYOUT_ITEMCONVERSATION = 33;

  private static final int LAYOUT_ITEMCONVERSATIONCHILD = 34;

  private static final int LAYOUT_ITEMDIALOGSECTION = 35;

  private static final int LAYOUT_ITEMFEEDBACKDETAIL = 36;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 37;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 38;

  private static final int LAYOUT_ITEMMATCHLAWYER = 39;

  private static final int LAYOUT_ITEMMINESERVICE = 40;

  private static final int LAYOUT_ITEMMSGCHATFINISH = 41;

  private static final int LAYOUT_ITEMMSGCONTRACTFILE = 42;

  private static final int LAYOUT_ITEMMSGDIRECTTEXT = 43;

  private static final int LAYOUT_ITEMMSGEMPTY = 44;

  private static final int LAYOUT_ITEMMSGLOADING = 45;

  private static final int LAYOUT_ITEMMSGPRODUCTCARD = 46;

  private static final int LAYOUT_ITEMMSGREPORT = 47;

  private static final int LAYOUT_ITEMMSGSECOND = 48;

  private static final int LAYOUT_ITEMMSGSTATISFY = 49;

  private static final int LAYOUT_ITEMMSGTEXT = 50;

  private static final int LAYOUT_ITEMMYCONTRACT = 51;

  private static final int LAYOUT_ITEMMYORDERORDER = 52;

  private static final int LAYOUT_ITEMRECORDCOMMISION = 53;

  private static final int LAYOUT_ITEMSECONDLEVEL = 54;

  private static final int LAYOUT_ITEMTEXTPROGRESSLAWONE = 55;

  private static final int LAYOUT_ITEMUPIMAGE = 56;

  private static final int LAYOUT_ITEMVBUTTON = 57;

  private static final int LAYOUT_ITEMVBUTTONCHILD = 58;

  private static final int LAYOUT_ITEMVIPPACKAGE = 59;

  /**
   * 60 is the highest key and also the number of layouts this mapper handles. It matches the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMWITHDRAWRECORD = 60;

  /**
   * Translates an R.layout resource id, whose numeric value this code never depends on, into the
   * dense 1 to 60 key that the switch in getDataBinder uses. The capacity of 60 matches the puts
   * below, so the array does not have to grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs one layout resource with its local key. An id added here without a matching
    // switch case would pass the > 0 check, then leave the switch without a match and return null.
    // SparseIntArray keeps its entries sorted by resource id, so the order of these puts has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_ai_im, LAYOUT_ACTIVITYAIIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_con_service, LAYOUT_ACTIVITYCONSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_contract_download, LAYOUT_ACTIVITYCONTRACTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_cus_withdraw, LAYOUT_ACTIVITYCUSWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_image_pre, LAYOUT_ACTIVITYIMAGEPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_match_lawyer, LAYOUT_ACTIVITYMATCHLAWYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_my_contract, LAYOUT_ACTIVITYMYCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_order_eval, LAYOUT_ACTIVITYORDEREVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_partner_intro, LAYOUT_ACTIVITYPARTNERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_pay_suc, LAYOUT_ACTIVITYPAYSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_text_progress, LAYOUT_ACTIVITYTEXTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_vip_meal, LAYOUT_ACTIVITYVIPMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_web_office, LAYOUT_ACTIVITYWEBOFFICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
        // The four fg_ layouts take keys 27 to 30 in the same order as their constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.fg_account_fans, LAYOUT_FGACCOUNTFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.fg_contract_model, LAYOUT_FGCONTRACTMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.fg_partner, LAYOUT_FGPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.fg_record_commission, LAYOUT_FGRECORDCOMMISSION);
        // From here to the end of the block, all 30 puts are item_ layouts, keys 31 to 60.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_account_fans, LAYOUT_ITEMACCOUNTFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_contract_file, LAYOUT_ITEMCONTRACTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_conversation_child, LAYOUT_ITEMCONVERSATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_dialog_section, LAYOUT_ITEMDIALOGSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_feedback_detail, LAYOUT_ITEMFEEDBACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_match_lawyer, LAYOUT_ITEMMATCHLAWYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_mine_service, LAYOUT_ITEMMINESERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_chat_finish, LAYOUT_ITEMMSGCHATFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_contract_file, LAYOUT_ITEMMSGCONTRACTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_direct_text, LAYOUT_ITEMMSGDIRECTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_empty, LAYOUT_ITEMMSGEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_loading, LAYOUT_ITEMMSGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_product_card, LAYOUT_ITEMMSGPRODUCTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_report, LAYOUT_ITEMMSGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_second, LAYOUT_ITEMMSGSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_statisfy, LAYOUT_ITEMMSGSTATISFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_msg_text, LAYOUT_ITEMMSGTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_my_contract, LAYOUT_ITEMMYCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_myorder_order, LAYOUT_ITEMMYORDERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_record_commision, LAYOUT_ITEMRECORDCOMMISION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_second_level, LAYOUT_ITEMSECONDLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_text_progress_bellavex, LAYOUT_ITEMTEXTPROGRESSLAWONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_up_image, LAYOUT_ITEMUPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_v_button, LAYOUT_ITEMVBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_v_button_child, LAYOUT_ITEMVBUTTONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_vip_package, LAYOUT_ITEMVIPPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordevia.bellavex.R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to its local key and
   * returns null if the key is 0. Otherwise it insists that the root view carries exactly the tag
   * expected for that layout. For example, R.layout.item_msg_text gives key 50; a root tag of
   * "layout/item_msg_text_0" returns a new ItemMsgTextBindingImpl, while any other tag throws
   * IllegalArgumentException naming item_msg_text.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 here rather than an exception. For example,
    // R.layout.fg_partner comes back as 29.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this check. An untagged view from a layout that
    // belongs to another module is therefore answered with null instead of being rejected by the
    // tag checks below.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each comparison below calls equals on the string
      // literal, so a tag of any other type simply fails to match and never causes a
      // ClassCastException.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding class, so this
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with "layout/<name>_0", then either
      // construct that layout's binding class or throw IllegalArgumentException with the received
      // tag in the message. No case falls into the next, because each branch either returns or
      // throws.
      switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYAIIM: {
            // The "_0" suffix is part of the expected string and must match exactly. A tag such as
            // "layout/activity_ai_im_1" fails here and reaches the throw below.
            if ("layout/activity_ai_im_0".equals(tag)) {
              return new ActivityAiImBindingImpl(component, view);
            }
            // String concatenation calls toString on the tag, so the message shows what was found
            // even when the tag is not a String.
            throw new IllegalArgumentException("The tag for activity_ai_im is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPLAINT: {
            if ("layout/activity_complaint_0".equals(tag)) {
              return new ActivityComplaintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONSERVICE: {
            if ("layout/activity_con_service_0".equals(tag)) {
              return new ActivityConServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_con_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
            if ("layout/activity_contract_detail_0".equals(tag)) {
              return new ActivityContractDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTRACTDOWNLOAD: {
            if ("layout/activity_contract_download_0".equals(tag)) {
              return new ActivityContractDownloadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contract_download is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCUSWITHDRAW: {
            if ("layout/activity_cus_withdraw_0".equals(tag)) {
              return new ActivityCusWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cus_withdraw is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new ActivityFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
            if ("layout/activity_feedback_detail_0".equals(tag)) {
              return new ActivityFeedbackDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
            if ("layout/activity_feedback_record_0".equals(tag)) {
              return new ActivityFeedbackRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGOODSDETAIL: {
            if ("layout/activity_goods_detail_0".equals(tag)) {
              return new ActivityGoodsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGEPRE: {
            if ("layout/activity_image_pre_0".equals(tag)) {
              return new ActivityImagePreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_pre is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHLAWYER: {
            if ("layout/activity_match_lawyer_0".equals(tag)) {
              return new ActivityMatchLawyerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_match_lawyer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYACCOUNT: {
            if ("layout/activity_my_account_0".equals(tag)) {
              return new ActivityMyAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCONTRACT: {
            if ("layout/activity_my_contract_0".equals(tag)) {
              return new ActivityMyContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERDETAIL: {
            if ("layout/activity_order_detail_0".equals(tag)) {
              return new ActivityOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDEREVAL: {
            if ("layout/activity_order_eval_0".equals(tag)) {
              return new ActivityOrderEvalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_eval is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARTNERINTRO: {
            if ("layout/activity_partner_intro_0".equals(tag)) {
              return new ActivityPartnerIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_partner_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAYRESULT: {
            if ("layout/activity_pay_result_0".equals(tag)) {
              return new ActivityPayResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAYSUC: {
            if ("layout/activity_pay_suc_0".equals(tag)) {
              return new ActivityPaySucBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_suc is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNOUT: {
            if ("layout/activity_sign_out_0".equals(tag)) {
              return new ActivitySignOutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEXTPROGRESS: {
            if ("layout/activity_text_progress_0".equals(tag)) {
              return new ActivityTextProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_text_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERINFO: {
            if ("layout/activity_user_info_0".equals(tag)) {
              return new ActivityUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIPMEAL: {
            if ("layout/activity_vip_meal_0".equals(tag)) {
              return new ActivityVipMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_meal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBOFFICE: {
            if ("layout/activity_web_office_0".equals(tag)) {
              return new ActivityWebOfficeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_office is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
            if ("layout/activity_withdraw_record_0".equals(tag)) {
              return new ActivityWithdrawRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
          }
          // The fg_ layouts, keys 27 to 30, follow the same compare, build or throw pattern as the
          // activity_ layouts above.
          case  LAYOUT_FGACCOUNTFANS: {
            if ("layout/fg_account_fans_0".equals(tag)) {
              return new FgAccountFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fg_account_fans is invalid. Received: " + tag);
          }
          case  LAYOUT_FGCONTRACTMODEL: {
            if ("layout/fg_contract_model_0".equals(tag)) {
              return new FgContractModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fg_contract_model is invalid. Received: " + tag);
          }
          case  LAYOUT_FGPARTNER: {
            if ("layout/fg_partner_0".equals(tag)) {
              return new FgPartnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fg_partner is invalid. Received: " + tag);
          }
          case  LAYOUT_FGRECORDCOMMISSION: {
            if ("layout/fg_record_commission_0".equals(tag)) {
              return new FgRecordCommissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fg_record_commission is invalid. Received: " + tag);
          }
          // The item_ layouts, keys 31 to 60, run the same check. Their expected tags also begin
          // with "layout/", the same prefix as every other case here.
          case  LAYOUT_ITEMACCOUNTFANS: {
            if ("layout/item_account_fans_0".equals(tag)) {
              return new ItemAccountFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_fans is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTRACTFILE: {
            if ("layout/item_contract_file_0".equals(tag)) {
              return new ItemContractFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contract_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONVERSATION: {
            if ("layout/item_conversation_0".equals(tag)) {
              return new ItemConversationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONVERSATIONCHILD: {
            if ("layout/item_conversation_child_0".equals(tag)) {
              return new ItemConversationChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_conversation_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIALOGSECTION: {
            if ("layout/item_dialog_section_0".equals(tag)) {
              return new ItemDialogSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_section is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDBACKDETAIL: {
            if ("layout/item_feedback_detail_0".equals(tag)) {
              return new ItemFeedbackDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDBACKRECORD: {
            if ("layout/item_feedback_record_0".equals(tag)) {
              return new ItemFeedbackRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGEPREVIEW: {
            if ("layout/item_image_preview_0".equals(tag)) {
              return new ItemImagePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMATCHLAWYER: {
            if ("layout/item_match_lawyer_0".equals(tag)) {
              return new ItemMatchLawyerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_match_lawyer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINESERVICE: {
            if ("layout/item_mine_service_0".equals(tag)) {
              return new ItemMineServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGCHATFINISH: {
            if ("layout/item_msg_chat_finish_0".equals(tag)) {
              return new ItemMsgChatFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_chat_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGCONTRACTFILE: {
            if ("layout/item_msg_contract_file_0".equals(tag)) {
              return new ItemMsgContractFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_contract_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGDIRECTTEXT: {
            if ("layout/item_msg_direct_text_0".equals(tag)) {
              return new ItemMsgDirectTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_direct_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGEMPTY: {
            if ("layout/item_msg_empty_0".equals(tag)) {
              return new ItemMsgEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGLOADING: {
            if ("layout/item_msg_loading_0".equals(tag)) {
              return new ItemMsgLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGPRODUCTCARD: {
            if ("layout/item_msg_product_card_0".equals(tag)) {
              return new ItemMsgProductCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_product_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGREPORT: {
            if ("layout/item_msg_report_0".equals(tag)) {
              return new ItemMsgReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_report is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGSECOND: {
            if ("layout/item_msg_second_0".equals(tag)) {
              return new ItemMsgSecondBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_second is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGSTATISFY: {
            if ("layout/item_msg_statisfy_0".equals(tag)) {
              return new ItemMsgStatisfyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_statisfy is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMSGTEXT: {
            if ("layout/item_msg_text_0".equals(tag)) {
              return new ItemMsgTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_msg_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYCONTRACT: {
            if ("layout/item_my_contract_0".equals(tag)) {
              return new ItemMyContractBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYORDERORDER: {
            if ("layout/item_myorder_order_0".equals(tag)) {
              return new ItemMyorderOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_myorder_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECORDCOMMISION: {
            if ("layout/item_record_commision_0".equals(tag)) {
              return new ItemRecordCommisionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_record_commision is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSECONDLEVEL: {
            if ("layout/item_second_level_0".equals(tag)) {
              return new ItemSecondLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_second_level is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEXTPROGRESSLAWONE: {
            if ("layout/item_text_progress_bellavex_0".equals(tag)) {
              return new ItemTextProgressBellavexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_text_progress_bellavex is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUPIMAGE: {
            if ("layout/item_up_image_0".equals(tag)) {
              return new ItemUpImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_up_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVBUTTON: {
            if ("layout/item_v_button_0".equals(tag)) {
              return new ItemVButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_v_button is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVBUTTONCHILD: {
            if ("layout/item_v_button_child_0".equals(tag)) {
              return new ItemVButtonChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_v_button_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPPACKAGE: {
            if ("layout/item_vip_package_0".equals(tag)) {
              return new ItemVipPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_package is invalid. Received: " + tag);
          }
          // Key 60 is the last case. A key not listed here leaves the switch without a match and
          // reaches the return null below.
          case  LAYOUT_ITEMWITHDRAWRECORD: {
            if ("layout/item_withdraw_record_0".equals(tag)) {
              return new ItemWithdrawRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
          }
      }
    }
    // Reached only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case returns or throws. Null tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several sibling root views. It applies the same guards as the
   * single-view method, but its switch has no cases. So every input that does not throw returns
   * null: a null or empty array, an unregistered layout id, or one of the 60 registered ids whose
   * first view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array. Null or empty input
    // returns null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never looked at.
      final Object tag = views[0].getTag();
      // As in the single-view method, an untagged first view of a registered layout throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a multi-view case, so control always leaves this switch
      // without returning.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Does the reverse of the tag checks in getDataBinder: it turns a root tag string back into its
   * R.layout id through InnerLayoutIdLookup. For example, "layout/fg_partner_0" returns
   * R.layout.fg_partner, while "layout/fg_partner_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer an unknown tag gets below, so callers treat
    // both as "no layout".
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values and gives null for a missing key. The next line turns
    // that null into 0, so the caller never gets a null and the unboxing cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a variable index into its name through InnerBrLookup. Indices 0 to 43 are filled; any
   * other index returns null, because SparseArray.get returns null for an absent key. For example,
   * 42 gives "viewModel" and 43 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default name is substituted, so a caller must handle null for an index outside 0 to 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mapper instances for 20 library modules whose layouts can be inflated in this app.
   * Each call builds a fresh list and fresh instances. A layout id this class answers with null
   * can be bound by one of these mappers. Adding or removing a module that has its own bindings
   * means adding or removing its line here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of mappers added below, so the list never
    // resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry is the data binding library's own base adapters mapper. The remaining
    // entries come from the app's other modules and from third-party libraries it uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.auikits.aicall.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.caseSearch.DataBinderMapperImpl());
    result.add(new com.tordevia.common.DataBinderMapperImpl());
    result.add(new com.tordevia.goods.DataBinderMapperImpl());
    result.add(new com.tordevia.imcommon.DataBinderMapperImpl());
    result.add(new com.tordevia.inquiresearch.DataBinderMapperImpl());
    result.add(new com.tordevia.lawyer.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.login.DataBinderMapperImpl());
    result.add(new com.tordevia.main.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    result.add(new com.bellavex.evidence.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from a variable index to the variable name written in the layouts' binding expressions.
   * Indices run from 0 to 43 with no gaps. After index 0 the names are in ascending character
   * order, uppercase before lowercase, and the capacity of 44 equals the number of entries.
   */
  public static class InnerBrLookup {
    /**
     * Public and static so that code outside this class can read it. It is filled once by the
     * block below, and this class never changes it afterwards.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Index 0 holds the reserved name "_all", which data binding uses to signal that every
      // property changed. It does not stand for any single layout variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "appChannel");
      sKeys.put(2, "bean");
      sKeys.put(3, "certification");
      sKeys.put(4, "childLable");
      sKeys.put(5, "clickCmd");
      sKeys.put(6, "config");
      sKeys.put(7, "data");
      sKeys.put(8, "email");
      sKeys.put(9, "enable");
      // Names are stored exactly as declared, underscores and mixed case included, because
      // convertBrIdToString returns this exact spelling.
      sKeys.put(10, "evidence_time");
      sKeys.put(11, "file_name");
      sKeys.put(12, "file_size");
      sKeys.put(13, "goodType");
      sKeys.put(14, "hitText");
      sKeys.put(15, "isArrow");
      sKeys.put(16, "isCertification");
      sKeys.put(17, "isCheck");
      sKeys.put(18, "isChecked");
      sKeys.put(19, "isDetail");
      sKeys.put(20, "isDivider");
      sKeys.put(21, "isLand");
      sKeys.put(22, "isLoading");
      sKeys.put(23, "isMast");
      sKeys.put(24, "isMastText");
      sKeys.put(25, "isStart");
      sKeys.put(26, "isSwitch");
      sKeys.put(27, "item");
      sKeys.put(28, "itemBean");
      sKeys.put(29, "location");
      sKeys.put(30, "marginEnd");
      sKeys.put(31, "marginStart");
      sKeys.put(32, "maxLength");
      sKeys.put(33, "nickName");
      sKeys.put(34, "payMoney");
      sKeys.put(35, "signature");
      sKeys.put(36, "switchClickCmd");
      sKeys.put(37, "terminvm");
      sKeys.put(38, "textValue");
      sKeys.put(39, "type");
      sKeys.put(40, "uType");
      sKeys.put(41, "updateVm");
      sKeys.put(42, "viewModel");
      // 43 is the last index, so convertBrIdToString returns null for 44 and above.
      sKeys.put(43, "vm");
    }
  }

  /**
   * Table from a root tag string to its R.layout id, combining INTERNAL_LAYOUT_ID_LOOKUP's layouts
   * with the tag strings tested in getDataBinder. It holds the same 60 layouts. Each key must
   * match the literal in the corresponding switch case character for character, or getLayoutId and
   * getDataBinder will disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integer resource ids, which getLayoutId unboxes only after its null check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal that the matching
      // case in getDataBinder compares against.
      sKeys.put("layout/activity_ai_im_0", com.tordevia.bellavex.R.layout.activity_ai_im);
      sKeys.put("layout/activity_complaint_0", com.tordevia.bellavex.R.layout.activity_complaint);
      sKeys.put("layout/activity_con_service_0", com.tordevia.bellavex.R.layout.activity_con_service);
      sKeys.put("layout/activity_contract_detail_0", com.tordevia.bellavex.R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_download_0", com.tordevia.bellavex.R.layout.activity_contract_download);
      sKeys.put("layout/activity_cus_withdraw_0", com.tordevia.bellavex.R.layout.activity_cus_withdraw);
      sKeys.put("layout/activity_feedback_0", com.tordevia.bellavex.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.tordevia.bellavex.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_record_0", com.tordevia.bellavex.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_goods_detail_0", com.tordevia.bellavex.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_image_pre_0", com.tordevia.bellavex.R.layout.activity_image_pre);
      sKeys.put("layout/activity_match_lawyer_0", com.tordevia.bellavex.R.layout.activity_match_lawyer);
      sKeys.put("layout/activity_my_account_0", com.tordevia.bellavex.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_contract_0", com.tordevia.bellavex.R.layout.activity_my_contract);
      sKeys.put("layout/activity_order_detail_0", com.tordevia.bellavex.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_eval_0", com.tordevia.bellavex.R.layout.activity_order_eval);
      sKeys.put("layout/activity_partner_intro_0", com.tordevia.bellavex.R.layout.activity_partner_intro);
      sKeys.put("layout/activity_pay_result_0", com.tordevia.bellavex.R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_suc_0", com.tordevia.bellavex.R.layout.activity_pay_suc);
      sKeys.put("layout/activity_sign_out_0", com.tordevia.bellavex.R.layout.activity_sign_out);
      sKeys.put("layout/activity_text_progress_0", com.tordevia.bellavex.R.layout.activity_text_progress);
      sKeys.put("layout/activity_user_info_0", com.tordevia.bellavex.R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_meal_0", com.tordevia.bellavex.R.layout.activity_vip_meal);
      sKeys.put("layout/activity_web_office_0", com.tordevia.bellavex.R.layout.activity_web_office);
      sKeys.put("layout/activity_web_view_0", com.tordevia.bellavex.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_record_0", com.tordevia.bellavex.R.layout.activity_withdraw_record);
      // The four fg_ tags here correspond to keys 27 to 30 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fg_account_fans_0", com.tordevia.bellavex.R.layout.fg_account_fans);
      sKeys.put("layout/fg_contract_model_0", com.tordevia.bellavex.R.layout.fg_contract_model);
      sKeys.put("layout/fg_partner_0", com.tordevia.bellavex.R.layout.fg_partner);
      sKeys.put("layout/fg_record_commission_0", com.tordevia.bellavex.R.layout.fg_record_commission);
      // The item_ tags from here to the end correspond to keys 31 to 60 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_account_fans_0", com.tordevia.bellavex.R.layout.item_account_fans);
      sKeys.put("layout/item_contract_file_0", com.tordevia.bellavex.R.layout.item_contract_file);
      sKeys.put("layout/item_conversation_0", com.tordevia.bellavex.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_child_0", com.tordevia.bellavex.R.layout.item_conversation_child);
      sKeys.put("layout/item_dialog_section_0", com.tordevia.bellavex.R.layout.item_dialog_section);
      sKeys.put("layout/item_feedback_detail_0", com.tordevia.bellavex.R.layout.item_feedback_detail);
      sKeys.put("layout/item_feedback_record_0", com.tordevia.bellavex.R.layout.item_feedback_record);
      sKeys.put("layout/item_image_preview_0", com.tordevia.bellavex.R.layout.item_image_preview);
      sKeys.put("layout/item_match_lawyer_0", com.tordevia.bellavex.R.layout.item_match_lawyer);
      sKeys.put("layout/item_mine_service_0", com.tordevia.bellavex.R.layout.item_mine_service);
      sKeys.put("layout/item_msg_chat_finish_0", com.tordevia.bellavex.R.layout.item_msg_chat_finish);
      sKeys.put("layout/item_msg_contract_file_0", com.tordevia.bellavex.R.layout.item_msg_contract_file);
      sKeys.put("layout/item_msg_direct_text_0", com.tordevia.bellavex.R.layout.item_msg_direct_text);
      sKeys.put("layout/item_msg_empty_0", com.tordevia.bellavex.R.layout.item_msg_empty);
      sKeys.put("layout/item_msg_loading_0", com.tordevia.bellavex.R.layout.item_msg_loading);
      sKeys.put("layout/item_msg_product_card_0", com.tordevia.bellavex.R.layout.item_msg_product_card);
      sKeys.put("layout/item_msg_report_0", com.tordevia.bellavex.R.layout.item_msg_report);
      sKeys.put("layout/item_msg_second_0", com.tordevia.bellavex.R.layout.item_msg_second);
      sKeys.put("layout/item_msg_statisfy_0", com.tordevia.bellavex.R.layout.item_msg_statisfy);
      sKeys.put("layout/item_msg_text_0", com.tordevia.bellavex.R.layout.item_msg_text);
      sKeys.put("layout/item_my_contract_0", com.tordevia.bellavex.R.layout.item_my_contract);
      sKeys.put("layout/item_myorder_order_0", com.tordevia.bellavex.R.layout.item_myorder_order);
      sKeys.put("layout/item_record_commision_0", com.tordevia.bellavex.R.layout.item_record_commision);
      sKeys.put("layout/item_second_level_0", com.tordevia.bellavex.R.layout.item_second_level);
      sKeys.put("layout/item_text_progress_bellavex_0", com.tordevia.bellavex.R.layout.item_text_progress_bellavex);
      sKeys.put("layout/item_up_image_0", com.tordevia.bellavex.R.layout.item_up_image);
      sKeys.put("layout/item_v_button_0", com.tordevia.bellavex.R.layout.item_v_button);
      sKeys.put("layout/item_v_button_child_0", com.tordevia.bellavex.R.layout.item_v_button_child);
      sKeys.put("layout/item_vip_package_0", com.tordevia.bellavex.R.layout.item_vip_package);
      // Last of the 60 entries. It must stay in step with the final switch case and with the last
      // put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_withdraw_record_0", com.tordevia.bellavex.R.layout.item_withdraw_record);
    }
  }
}
