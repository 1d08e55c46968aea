/*
 * Translates between Android layout resources, the tag strings on inflated root views, and the
 * classes that bind those views to data in this login package. A layout resource id is first
 * folded into a small local id through a sparse table. A switch on that local id then compares the
 * root view's tag with each known variant of the layout and builds the matching binding object.
 * Two static tables serve the reverse directions: one turns a tag back into a layout resource id,
 * the other turns a numeric binding variable id into its property name. Any layout id missing from
 * the table yields null, and collectDependencies lists further mappers from other packages.
 */
package com.tordevia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.databinding.ActivityFawLoginByPhoneCodeBindingImpl;
import com.tordevia.login.databinding.ActivityFbwBackToGroupBindingImpl;
import com.tordevia.login.databinding.ActivityFbwContractBindingImpl;
import com.tordevia.login.databinding.ActivityFbwEmailSetBindingImpl;
import com.tordevia.login.databinding.ActivityFbwForgetPasswordBindingImpl;
import com.tordevia.login.databinding.ActivityFbwLoginByPasswordBindingImpl;
import com.tordevia.login.databinding.ActivityFbwLoginByPhoneSendBindingImpl;
import com.tordevia.login.databinding.ActivityFbwNickNameSetBindingImpl;
import com.tordevia.login.databinding.ActivityFbwPersonalCenterBindingImpl;
import com.tordevia.login.databinding.ActivityFbwPersonalCenterBindingSw720dpImpl;
import com.tordevia.login.databinding.ActivityFbwPersonalCenterBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ActivityFbwSafeRemindBindingImpl;
import com.tordevia.login.databinding.ActivityFbwSettingBindingImpl;
import com.tordevia.login.databinding.ActivityFbwSignatureSetBindingImpl;
import com.tordevia.login.databinding.ActivityFbwUpdatePhoneBindingImpl;
import com.tordevia.login.databinding.ActivityFbwUserSecureBindingImpl;
import com.tordevia.login.databinding.ActivityFbwVerificationBodyBindingImpl;
import com.tordevia.login.databinding.ActivityFbwVipEquityBindingImpl;
import com.tordevia.login.databinding.ActivityFbwVipEquityBindingSw720dpImpl;
import com.tordevia.login.databinding.ActivityFbwVipEquityBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ActivityLawSettingBindingImpl;
import com.tordevia.login.databinding.ActivityBellavexSetPsdBindingImpl;
import com.tordevia.login.databinding.ActivityLoginByMobileBindingImpl;
import com.tordevia.login.databinding.ActivityLoginPasswordBindingImpl;
import com.tordevia.login.databinding.ActivityPersonalInfoBindingImpl;
import com.tordevia.login.databinding.ItemChildPersonalImageBindingImpl;
import com.tordevia.login.databinding.ItemChildPersonalImageBindingSw720dpImpl;
import com.tordevia.login.databinding.ItemChildPersonalImageBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ItemChildPersonalTextBindingImpl;
import com.tordevia.login.databinding.ItemChildPersonalTextBindingSw720dpImpl;
import com.tordevia.login.databinding.ItemChildPersonalTextBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ItemChildSettingTextBindingImpl;
import com.tordevia.login.databinding.ItemChildSettingTextBindingSw720dpImpl;
import com.tordevia.login.databinding.ItemChildSettingTextBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ItemCommonPersonalBindingImpl;
import com.tordevia.login.databinding.ItemCommonPersonalBindingSw720dpImpl;
import com.tordevia.login.databinding.ItemCommonPersonalBindingSw720dpLandImpl;
import com.tordevia.login.databinding.ItemFbwModifyNewPasswordCodeViewBindingImpl;
import com.tordevia.login.databinding.ItemFbwNeedBindingImpl;
import com.tordevia.login.databinding.ItemFbwSafeRemindBindingImpl;
import com.tordevia.login.databinding.ItemFbwSendCodeViewBindingImpl;
import com.tordevia.login.databinding.ViewLoginByMobileCodeBindingImpl;
import com.tordevia.login.databinding.ViewLoginByOneClickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only three static tables filled once when the class loads, so every
 * instance shares the same lookups. No method here writes to those tables after loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run densely from 1 to 31, one per layout file however many screen-size
   * variants it has. 0 is left unused because it is what a failed lookup in the sparse table
   * returns, so a new layout must take the next unused positive number.
   */
  private static final int LAYOUT_ACTIVITYFAWLOGINBYPHONECODE = 1;

  private static final int LAYOUT_ACTIVITYFBWBACKTOGROUP = 2;

  private static final int LAYOUT_ACTIVITYFBWCONTRACT = 3;

  private static final int LAYOUT_ACTIVITYFBWEMAILSET = 4;

  private static final int LAYOUT_ACTIVITYFBWFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFBWLOGINBYPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYFBWLOGINBYPHONESEND = 7;

  private static final int LAYOUT_ACTIVITYFBWNICKNAMESET = 8;

  private static final int LAYOUT_ACTIVITYFBWPERSONALCENTER = 9;

  private static final int LAYOUT_ACTIVITYFBWSAFEREMIND = 10;

  private static final int LAYOUT_ACTIVITYFBWSETTING = 11;

  private static final int LAYOUT_ACTIVITYFBWSIGNATURESET = 12;

  private static final int LAYOUT_ACTIVITYFBWUPDATEPHONE = 13;

  private static final int LAYOUT_ACTIVITYFBWUSERSECURE = 14;

  private static final int LAYOUT_ACTIVITYFBWVERIFICATIONBODY = 15;

  private static final int LAYOUT_ACTIVITYFBWVIPEQUITY = 16;

  private static final int LAYOUT_ACTIVITYLAWSETTING = 17;

  private static final int LAYOUT_ACTIVITYLAWONESETPSD = 18;

  private static final int LAYOUT_ACTIVITYLOGINBYMOBILE = 19;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 21;

  private static final int LAYOUT_ITEMCHILDPERSONALIMAGE = 22;

  private static final int LAYOUT_ITEMCHILDPERSONALTEXT = 23;

  private static final int LAYOUT_ITEMCHILDSETTINGTEXT = 24;

  private static final int LAYOUT_ITEMCOMMONPERSONAL = 25;

  private static final int LAYOUT_ITEMFBWMODIFYNEWPASSWORDCODEVIEW = 26;

  private static final int LAYOUT_ITEMFBWNEED = 27;

  private static final int LAYOUT_ITEMFBWSAFEREMIND = 28;

  private static final int LAYOUT_ITEMFBWSENDCODEVIEW = 29;

  private static final int LAYOUT_VIEWLOGINBYMOBILECODE = 30;

  /**
   * The highest local id, 31, equals the number of entries put into the lookup table below and its
   * initial capacity.
   */
  private static final int LAYOUT_VIEWLOGINBYONECLICK = 31;

  /**
   * Maps an R.layout resource id to the local id above. SparseIntArray.get returns 0 for a key
   * that was never put, and getDataBinder relies on that 0 to recognise a layout this mapper does
   * not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each of the 31 layouts gets exactly one entry. The sw720dp and sw720dp-land variants of a
    // layout share one resource id and are told apart later by tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faw_login_by_phone_code, LAYOUT_ACTIVITYFAWLOGINBYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_back_to_group, LAYOUT_ACTIVITYFBWBACKTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_contract, LAYOUT_ACTIVITYFBWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_email_set, LAYOUT_ACTIVITYFBWEMAILSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_forget_password, LAYOUT_ACTIVITYFBWFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_login_by_password, LAYOUT_ACTIVITYFBWLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_login_by_phone_send, LAYOUT_ACTIVITYFBWLOGINBYPHONESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_nick_name_set, LAYOUT_ACTIVITYFBWNICKNAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_personal_center, LAYOUT_ACTIVITYFBWPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_safe_remind, LAYOUT_ACTIVITYFBWSAFEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_setting, LAYOUT_ACTIVITYFBWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_signature_set, LAYOUT_ACTIVITYFBWSIGNATURESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_update_phone, LAYOUT_ACTIVITYFBWUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_user_secure, LAYOUT_ACTIVITYFBWUSERSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_verification_body, LAYOUT_ACTIVITYFBWVERIFICATIONBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fbw_vip_equity, LAYOUT_ACTIVITYFBWVIPEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_setting, LAYOUT_ACTIVITYLAWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bellavex_set_psd, LAYOUT_ACTIVITYLAWONESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_mobile, LAYOUT_ACTIVITYLOGINBYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_personal_image, LAYOUT_ITEMCHILDPERSONALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_personal_text, LAYOUT_ITEMCHILDPERSONALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_setting_text, LAYOUT_ITEMCHILDSETTINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_personal, LAYOUT_ITEMCOMMONPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_modify_new_password_code_view, LAYOUT_ITEMFBWMODIFYNEWPASSWORDCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_need, LAYOUT_ITEMFBWNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_safe_remind, LAYOUT_ITEMFBWSAFEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbw_send_code_view, LAYOUT_ITEMFBWSENDCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_by_mobile_code, LAYOUT_VIEWLOGINBYMOBILECODE);
    // A layout given a case in getDataBinder but no entry here can never reach that case, because
    // the lookup returns 0 and the method returns null first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_by_one_click, LAYOUT_VIEWLOGINBYONECLICK);
  }

  /**
   * Lists the mappers of the packages this one builds on, nine in all, matching the list's initial
   * capacity of 9. Each call creates fresh instances in the order added, starting with the base
   * adapters of the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding variable id into its property name through InnerBrLookup. Ids 0 to 26
   * resolve, and SparseArray.get gives null for any other id rather than throwing. Example: 26
   * yields "vm" and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view. The layout id picks the layout, and the
   * view's tag picks among that layout's variants, so a view inflated from a qualified folder gets
   * a different binding class than the default one even though both share a resource id. Returns
   * null when the layout is not registered here. Throws when the layout is registered but the tag
   * is missing or matches no variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id comes back as 0, never as a negative value, because every stored
    // value lies between 1 and 31.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper owns, so a foreign layout whose view has no tag
    // still yields null instead of an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag leaves no variant to pick, so the call fails
      // here with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the lookup table has a case, and every case either returns or throws, so
      // no registered layout falls out of the switch to the final return.
      switch(localizedLayoutId) {
        // Tags take the form "<resource folder>/<layout name>_0" and are matched by exact string
        // equality. This layout has only the default folder, so any other tag is rejected, even
        // one that differs only in the folder.
        case  LAYOUT_ACTIVITYFAWLOGINBYPHONECODE: {
          if ("layout/activity_faw_login_by_phone_code_0".equals(tag)) {
            return new ActivityFawLoginByPhoneCodeBindingImpl(bindingComponent, view);
          }
          // The message names both the expected layout and the tag received, so a view tagged for
          // a different folder or layout shows up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_faw_login_by_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWBACKTOGROUP: {
          if ("layout/activity_fbw_back_to_group_0".equals(tag)) {
            return new ActivityFbwBackToGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_back_to_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWCONTRACT: {
          if ("layout/activity_fbw_contract_0".equals(tag)) {
            return new ActivityFbwContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWEMAILSET: {
          if ("layout/activity_fbw_email_set_0".equals(tag)) {
            return new ActivityFbwEmailSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_email_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWFORGETPASSWORD: {
          if ("layout/activity_fbw_forget_password_0".equals(tag)) {
            return new ActivityFbwForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWLOGINBYPASSWORD: {
          if ("layout/activity_fbw_login_by_password_0".equals(tag)) {
            return new ActivityFbwLoginByPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWLOGINBYPHONESEND: {
          if ("layout/activity_fbw_login_by_phone_send_0".equals(tag)) {
            return new ActivityFbwLoginByPhoneSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_login_by_phone_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWNICKNAMESET: {
          if ("layout/activity_fbw_nick_name_set_0".equals(tag)) {
            return new ActivityFbwNickNameSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_nick_name_set is invalid. Received: " + tag);
        }
        // This layout has three variants. Example: a root view tagged
        // "layout-sw720dp/activity_fbw_personal_center_0" arrives with
        // R.layout.activity_fbw_personal_center. That id looks up local id 9, the tag fails the
        // first comparison and passes the second, and the Sw720dp binding class is built.
        case  LAYOUT_ACTIVITYFBWPERSONALCENTER: {
          // Each comparison is an exact match on a distinct string, so the order of the three
          // checks does not change which class is chosen. The order varies between layouts with no
          // effect.
          if ("layout-sw720dp-land/activity_fbw_personal_center_0".equals(tag)) {
            return new ActivityFbwPersonalCenterBindingSw720dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/activity_fbw_personal_center_0".equals(tag)) {
            return new ActivityFbwPersonalCenterBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout/activity_fbw_personal_center_0".equals(tag)) {
            return new ActivityFbwPersonalCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWSAFEREMIND: {
          if ("layout/activity_fbw_safe_remind_0".equals(tag)) {
            return new ActivityFbwSafeRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_safe_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWSETTING: {
          if ("layout/activity_fbw_setting_0".equals(tag)) {
            return new ActivityFbwSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWSIGNATURESET: {
          if ("layout/activity_fbw_signature_set_0".equals(tag)) {
            return new ActivityFbwSignatureSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_signature_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWUPDATEPHONE: {
          if ("layout/activity_fbw_update_phone_0".equals(tag)) {
            return new ActivityFbwUpdatePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWUSERSECURE: {
          if ("layout/activity_fbw_user_secure_0".equals(tag)) {
            return new ActivityFbwUserSecureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_user_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBWVERIFICATIONBODY: {
          if ("layout/activity_fbw_verification_body_0".equals(tag)) {
            return new ActivityFbwVerificationBodyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_verification_body is invalid. Received: " + tag);
        }
        // Same three-variant scheme, with the sw720dp check placed first here; each of the three
        // tags selects exactly one binding class.
        case  LAYOUT_ACTIVITYFBWVIPEQUITY: {
          if ("layout-sw720dp/activity_fbw_vip_equity_0".equals(tag)) {
            return new ActivityFbwVipEquityBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout-sw720dp-land/activity_fbw_vip_equity_0".equals(tag)) {
            return new ActivityFbwVipEquityBindingSw720dpLandImpl(bindingComponent, view);
          }
          if ("layout/activity_fbw_vip_equity_0".equals(tag)) {
            return new ActivityFbwVipEquityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fbw_vip_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWSETTING: {
          if ("layout/activity_law_setting_0".equals(tag)) {
            return new ActivityLawSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWONESETPSD: {
          if ("layout/activity_bellavex_set_psd_0".equals(tag)) {
            return new ActivityBellavexSetPsdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bellavex_set_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYMOBILE: {
          if ("layout/activity_login_by_mobile_0".equals(tag)) {
            return new ActivityLoginByMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        // Item layouts can have the sw720dp and sw720dp-land variants too. A tag from any other
        // folder, for example a plain land folder, matches none of the three and throws.
        case  LAYOUT_ITEMCHILDPERSONALIMAGE: {
          if ("layout/item_child_personal_image_0".equals(tag)) {
            return new ItemChildPersonalImageBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/item_child_personal_image_0".equals(tag)) {
            return new ItemChildPersonalImageBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout-sw720dp-land/item_child_personal_image_0".equals(tag)) {
            return new ItemChildPersonalImageBindingSw720dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_personal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDPERSONALTEXT: {
          if ("layout/item_child_personal_text_0".equals(tag)) {
            return new ItemChildPersonalTextBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/item_child_personal_text_0".equals(tag)) {
            return new ItemChildPersonalTextBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout-sw720dp-land/item_child_personal_text_0".equals(tag)) {
            return new ItemChildPersonalTextBindingSw720dpLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_personal_text is invalid. Received: " + tag);
        }
        // Three variants again, checked from the most qualified folder down to the default one; a
        // tag that fails all three exact comparisons throws.
        case  LAYOUT_ITEMCHILDSETTINGTEXT: {
          if ("layout-sw720dp-land/item_child_setting_text_0".equals(tag)) {
            return new ItemChildSettingTextBindingSw720dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/item_child_setting_text_0".equals(tag)) {
            return new ItemChildSettingTextBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout/item_child_setting_text_0".equals(tag)) {
            return new ItemChildSettingTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_setting_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONPERSONAL: {
          if ("layout-sw720dp-land/item_common_personal_0".equals(tag)) {
            return new ItemCommonPersonalBindingSw720dpLandImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/item_common_personal_0".equals(tag)) {
            return new ItemCommonPersonalBindingSw720dpImpl(bindingComponent, view);
          }
          if ("layout/item_common_personal_0".equals(tag)) {
            return new ItemCommonPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWMODIFYNEWPASSWORDCODEVIEW: {
          if ("layout/item_fbw_modify_new_password_code_view_0".equals(tag)) {
            return new ItemFbwModifyNewPasswordCodeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_modify_new_password_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWNEED: {
          if ("layout/item_fbw_need_0".equals(tag)) {
            return new ItemFbwNeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_need is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWSAFEREMIND: {
          if ("layout/item_fbw_safe_remind_0".equals(tag)) {
            return new ItemFbwSafeRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_safe_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFBWSENDCODEVIEW: {
          if ("layout/item_fbw_send_code_view_0".equals(tag)) {
            return new ItemFbwSendCodeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fbw_send_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINBYMOBILECODE: {
          if ("layout/view_login_by_mobile_code_0".equals(tag)) {
            return new ViewLoginByMobileCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_login_by_mobile_code is invalid. Received: " + tag);
        }
        // The last case. A new layout needs a case here, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
        // and one entry in InnerLayoutIdLookup for each of its tags.
        case  LAYOUT_VIEWLOGINBYONECLICK: {
          if ("layout/view_login_by_one_click_0".equals(tag)) {
            return new ViewLoginByOneClickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_login_by_one_click is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table; the null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverses the tag check by mapping a root view's tag to its layout resource id, so every
   * variant of a layout gives the same id. Example: "layout-sw720dp-land/item_common_personal_0"
   * and "layout/item_common_personal_0" both yield R.layout.item_common_personal.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both come back as 0, which Android never assigns as a resource
    // id, so callers can treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check on the boxed value is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload that takes several root views and reads the tag only from the first. Its switch has
   * no cases, so every call returns null. For a registered layout, the first view's tag must still
   * pass the null check before that happens.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a registered layout whose first view has no tag
      // throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this package is listed here, so control always leaves the switch and reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    // Null is the result for every input that gets this far.
    return null;
  }

  /**
   * Holds the property names of binding variables, indexed by numeric id, and is read by
   * convertBrIdToString. The table is public and static, so every caller in the process reads the
   * same contents.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 27 matches the ids 0 through 26 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all"; ids 1 to 26 follow the alphabetical order of the names, so an id can be
      // found by its position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "certification");
      sKeys.put(3, "childLable");
      sKeys.put(4, "clickCmd");
      sKeys.put(5, "config");
      sKeys.put(6, "data");
      sKeys.put(7, "email");
      sKeys.put(8, "isArrow");
      sKeys.put(9, "isCertification");
      sKeys.put(10, "isCheck");
      sKeys.put(11, "isDivider");
      sKeys.put(12, "isLand");
      sKeys.put(13, "isMast");
      sKeys.put(14, "isMastText");
      sKeys.put(15, "isStart");
      sKeys.put(16, "isSwitch");
      sKeys.put(17, "item");
      sKeys.put(18, "itemBean");
      sKeys.put(19, "marginEnd");
      sKeys.put(20, "marginStart");
      sKeys.put(21, "nickName");
      sKeys.put(22, "signature");
      sKeys.put(23, "switchClickCmd");
      sKeys.put(24, "textValue");
      sKeys.put(25, "updateVm");
      // "vm" has the highest id, 26; any larger or negative id has no name, and
      // convertBrIdToString returns null for it.
      sKeys.put(26, "vm");
    }
  }

  /**
   * Holds every accepted tag with the layout resource id it belongs to, and is read by
   * getLayoutId. It has more keys than there are layouts because each screen-size variant has its
   * own tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 43 tags map onto 31 layouts: six layouts have three tags each and the other 25 have one
     * each, so 18 + 25 = 43.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must match, character for character, the string compared in getDataBinder;
      // otherwise getLayoutId and getDataBinder disagree about which tags exist.
      sKeys.put("layout/activity_faw_login_by_phone_code_0", com.tordevia.login.R.layout.activity_faw_login_by_phone_code);
      sKeys.put("layout/activity_fbw_back_to_group_0", com.tordevia.login.R.layout.activity_fbw_back_to_group);
      sKeys.put("layout/activity_fbw_contract_0", com.tordevia.login.R.layout.activity_fbw_contract);
      sKeys.put("layout/activity_fbw_email_set_0", com.tordevia.login.R.layout.activity_fbw_email_set);
      sKeys.put("layout/activity_fbw_forget_password_0", com.tordevia.login.R.layout.activity_fbw_forget_password);
      sKeys.put("layout/activity_fbw_login_by_password_0", com.tordevia.login.R.layout.activity_fbw_login_by_password);
      sKeys.put("layout/activity_fbw_login_by_phone_send_0", com.tordevia.login.R.layout.activity_fbw_login_by_phone_send);
      sKeys.put("layout/activity_fbw_nick_name_set_0", com.tordevia.login.R.layout.activity_fbw_nick_name_set);
      // The three personal-center tags share one value, so getLayoutId cannot tell these variants
      // apart. Only getDataBinder, which sees the tag itself, can.
      sKeys.put("layout-sw720dp-land/activity_fbw_personal_center_0", com.tordevia.login.R.layout.activity_fbw_personal_center);
      sKeys.put("layout-sw720dp/activity_fbw_personal_center_0", com.tordevia.login.R.layout.activity_fbw_personal_center);
      sKeys.put("layout/activity_fbw_personal_center_0", com.tordevia.login.R.layout.activity_fbw_personal_center);
      sKeys.put("layout/activity_fbw_safe_remind_0", com.tordevia.login.R.layout.activity_fbw_safe_remind);
      sKeys.put("layout/activity_fbw_setting_0", com.tordevia.login.R.layout.activity_fbw_setting);
      sKeys.put("layout/activity_fbw_signature_set_0", com.tordevia.login.R.layout.activity_fbw_signature_set);
      sKeys.put("layout/activity_fbw_update_phone_0", com.tordevia.login.R.layout.activity_fbw_update_phone);
      sKeys.put("layout/activity_fbw_user_secure_0", com.tordevia.login.R.layout.activity_fbw_user_secure);
      sKeys.put("layout/activity_fbw_verification_body_0", com.tordevia.login.R.layout.activity_fbw_verification_body);
      // The vip-equity tags also collapse to one resource id, so their order of insertion has no
      // effect on lookups.
      sKeys.put("layout-sw720dp/activity_fbw_vip_equity_0", com.tordevia.login.R.layout.activity_fbw_vip_equity);
      sKeys.put("layout-sw720dp-land/activity_fbw_vip_equity_0", com.tordevia.login.R.layout.activity_fbw_vip_equity);
      sKeys.put("layout/activity_fbw_vip_equity_0", com.tordevia.login.R.layout.activity_fbw_vip_equity);
      sKeys.put("layout/activity_law_setting_0", com.tordevia.login.R.layout.activity_law_setting);
      sKeys.put("layout/activity_bellavex_set_psd_0", com.tordevia.login.R.layout.activity_bellavex_set_psd);
      sKeys.put("layout/activity_login_by_mobile_0", com.tordevia.login.R.layout.activity_login_by_mobile);
      sKeys.put("layout/activity_login_password_0", com.tordevia.login.R.layout.activity_login_password);
      sKeys.put("layout/activity_personal_info_0", com.tordevia.login.R.layout.activity_personal_info);
      sKeys.put("layout/item_child_personal_image_0", com.tordevia.login.R.layout.item_child_personal_image);
      sKeys.put("layout-sw720dp/item_child_personal_image_0", com.tordevia.login.R.layout.item_child_personal_image);
      sKeys.put("layout-sw720dp-land/item_child_personal_image_0", com.tordevia.login.R.layout.item_child_personal_image);
      sKeys.put("layout/item_child_personal_text_0", com.tordevia.login.R.layout.item_child_personal_text);
      sKeys.put("layout-sw720dp/item_child_personal_text_0", com.tordevia.login.R.layout.item_child_personal_text);
      sKeys.put("layout-sw720dp-land/item_child_personal_text_0", com.tordevia.login.R.layout.item_child_personal_text);
      sKeys.put("layout-sw720dp-land/item_child_setting_text_0", com.tordevia.login.R.layout.item_child_setting_text);
      sKeys.put("layout-sw720dp/item_child_setting_text_0", com.tordevia.login.R.layout.item_child_setting_text);
      sKeys.put("layout/item_child_setting_text_0", com.tordevia.login.R.layout.item_child_setting_text);
      sKeys.put("layout-sw720dp-land/item_common_personal_0", com.tordevia.login.R.layout.item_common_personal);
      sKeys.put("layout-sw720dp/item_common_personal_0", com.tordevia.login.R.layout.item_common_personal);
      sKeys.put("layout/item_common_personal_0", com.tordevia.login.R.layout.item_common_personal);
      sKeys.put("layout/item_fbw_modify_new_password_code_view_0", com.tordevia.login.R.layout.item_fbw_modify_new_password_code_view);
      sKeys.put("layout/item_fbw_need_0", com.tordevia.login.R.layout.item_fbw_need);
      sKeys.put("layout/item_fbw_safe_remind_0", com.tordevia.login.R.layout.item_fbw_safe_remind);
      sKeys.put("layout/item_fbw_send_code_view_0", com.tordevia.login.R.layout.item_fbw_send_code_view);
      sKeys.put("layout/view_login_by_mobile_code_0", com.tordevia.login.R.layout.view_login_by_mobile_code);
      sKeys.put("layout/view_login_by_one_click_0", com.tordevia.login.R.layout.view_login_by_one_click);
    }
  }
}
