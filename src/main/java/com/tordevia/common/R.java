package com.tordevia.common;

public final class R {
  private R() {}

  public static final class attr {
    public static int arrow_icon=0x7f040049;
    public static int on_click_action=0x7f04049f;
    public static int service_icon=0x7f0405bd;
    public static int service_text=0x7f0405be;
    public static int service_text_color=0x7f0405bf;
    public static int text_position=0x7f0406e4;

    private attr() {}
  }
  public static final class color {
    public static int c_0055FF=0x7f06005d;
    public static int c_006EDC=0x7f06005e;
    public static int c_007FFF=0x7f060060;
    public static int c_0C549D=0x7f060062;
    public static int c_10000000=0x7f060063;
    public static int c_12007FFF=0x7f060064;
    public static int c_171A1D=0x7f060065;
    public static int c_20000000=0x7f060066;
    public static int c_25171A1D=0x7f06006a;
    public static int c_30999999=0x7f06006b;
    public static int c_3277ff=0x7f06006c;
    public static int c_333333=0x7f06006d;
    public static int c_4D4D4D=0x7f060070;
    public static int c_666666=0x7f060071;
    public static int c_80000000=0x7f060072;
    public static int c_999999=0x7f060076;
    public static int c_D8D8D8=0x7f060078;
    public static int c_DFBA35=0x7f06007a;
    public static int c_F2F2F2=0x7f060081;
    public static int c_F2F5FA=0x7f060082;
    public static int c_F5F7FC=0x7f060086;
    public static int c_FFFFFF=0x7f06008a;
    public static int c_ai_666=0x7f06008c;
    public static int c_d98000=0x7f06008e;
    public static int c_e59112=0x7f06008f;
    public static int c_e6eeff=0x7f060090;
    public static int colorAccent=0x7f0600bb;
    public static int colorPrimary=0x7f0600d4;
    public static int colorPrimaryDark=0x7f0600d5;
    public static int color_ededed=0x7f060193;
    public static int color_red=0x7f06019c;
    public static int diving=0x7f060221;
    public static int layout_base_red=0x7f060247;
    public static int orange=0x7f0604e8;
    public static int red=0x7f06052d;
    public static int selector_btn_text_color=0x7f06053f;
    public static int text_color=0x7f060560;
    public static int text_color_hint=0x7f060563;
    public static int text_color_hint_light=0x7f060564;
    public static int theme_006EDC=0x7f060572;
    public static int white19=0x7f06058f;
    public static int window_background=0x7f0605a4;
    public static int yellow=0x7f0605a7;

    private color() {}
  }
  public static final class drawable {
    public static int bg_check_order=0x7f0800b7;
    public static int bg_con_service_top=0x7f0800c5;
    public static int bg_down_load_btn=0x7f0800d0;
    public static int bg_input_stroke=0x7f080105;
    public static int bg_msg_free_tag=0x7f080127;
    public static int bg_tab_indicator=0x7f08016c;
    public static int btn_home_novip_bg=0x7f080193;
    public static int chat_gpt_loading=0x7f0801a5;
    public static int close_pay=0x7f0801c0;
    public static int com_btn_disabled=0x7f0801c1;
    public static int com_btn_enable=0x7f0801c2;
    public static int com_btn_selector=0x7f0801c3;
    public static int custom_input_bg=0x7f0801de;
    public static int et_cursor=0x7f0801f6;
    public static int ic_msg_consult_svg=0x7f080290;
    public static int ic_msg_txt_svg=0x7f080292;
    public static int ripple_btn_rect_r50=0x7f08046a;
    public static int selector_btn_bg=0x7f080475;
    public static int selector_key=0x7f080477;
    public static int shape_btn_gray_hollow=0x7f08047d;
    public static int shape_key_normal=0x7f080485;
    public static int shape_key_pressed=0x7f080486;
    public static int shape_main_btn_hollow=0x7f080487;
    public static int shape_rect_gray_r5=0x7f08048c;
    public static int shape_rect_gray_r50=0x7f08048d;
    public static int shape_rect_white_r4=0x7f08048f;
    public static int shape_transparent_to_bg=0x7f08049a;
    public static int shape_white_r8=0x7f08049b;
    public static int shape_white_to_bg=0x7f08049d;

    private drawable() {}
  }
  public static final class id {
    public static int ivClose=0x7f090334;
    public static int iv_close=0x7f09038a;
    public static int iv_img=0x7f09039e;
    public static int iv_select=0x7f0903b3;
    public static int label1=0x7f0903d2;
    public static int label2=0x7f0903d3;
    public static int label3=0x7f0903d4;
    public static int label5=0x7f0903d5;
    public static int layoutPay=0x7f09043c;
    public static int listParent=0x7f09048c;
    public static int rll_layout=0x7f090654;
    public static int rtv_cancel=0x7f090690;
    public static int rtv_commit=0x7f090692;
    public static int rtv_define=0x7f090694;
    public static int rv_list=0x7f0906af;
    public static int shareRoot=0x7f0906e8;
    public static int tvAnswer=0x7f0907d3;
    public static int tvCamera=0x7f0907df;
    public static int tvConfirm=0x7f0907f0;
    public static int tvContent=0x7f0907f3;
    public static int tvPicture=0x7f090857;
    public static int tvQuestion=0x7f090860;
    public static int tvTitle=0x7f090894;
    public static int tvUName=0x7f09089f;
    public static int tv_cancel=0x7f0908da;
    public static int tv_content=0x7f0908ed;
    public static int tv_hint=0x7f09091d;
    public static int tv_price=0x7f09095c;
    public static int tv_send=0x7f09097f;
    public static int tv_title=0x7f0909a1;
    public static int ultraviewpager_page_container=0x7f0909ba;
    public static int vSpace=0x7f0909d5;
    public static int view_line=0x7f090a11;
    public static int view_space=0x7f090a1a;
    public static int wheel_province=0x7f090a3c;

    private id() {}
  }
  public static final class layout {
    public static int custom_camera_pictur=0x7f0c00e1;
    public static int custom_share_msg=0x7f0c00e6;
    public static int dialog_industry_level=0x7f0c010d;
    public static int item_pay_list=0x7f0c01e5;
    public static int pop_bind_inviter=0x7f0c0291;
    public static int pop_bottom_ai_alert=0x7f0c0292;
    public static int pop_income_tips=0x7f0c0295;
    public static int popup_logout=0x7f0c02a0;
    public static int popup_pay_list=0x7f0c02a2;
    public static int splash_screen=0x7f0c02d5;

    private layout() {}
  }
  public static final class mipmap {
    public static int arrow_right_ori=0x7f0f000d;
    public static int arrow_slid_black=0x7f0f000e;
    public static int arrow_slid_black_up=0x7f0f000f;
    public static int default_head=0x7f0f0023;
    public static int file_png=0x7f0f0029;
    public static int file_rar=0x7f0f002a;
    public static int file_txt=0x7f0f002b;
    public static int file_txt2=0x7f0f002c;
    public static int ic_ai_msg_doc=0x7f0f0035;
    public static int ic_ai_msg_pdf=0x7f0f0036;
    public static int ic_app_logo=0x7f0f0039;
    public static int ic_arrow_right=0x7f0f003a;
    public static int ic_arrow_right2=0x7f0f003b;
    public static int ic_buy_dialog_select=0x7f0f003d;
    public static int ic_buy_vip_bg=0x7f0f003e;
    public static int ic_camera_small=0x7f0f003f;
    public static int ic_check_se=0x7f0f0041;
    public static int ic_check_un=0x7f0f0042;
    public static int ic_con_service_bg=0x7f0f0043;
    public static int ic_con_service_code=0x7f0f0044;
    public static int ic_con_service_point=0x7f0f0045;
    public static int ic_con_service_user=0x7f0f0046;
    public static int ic_contract_down=0x7f0f0047;
    public static int ic_contract_flow=0x7f0f0048;
    public static int ic_download=0x7f0f0049;
    public static int ic_file_down=0x7f0f0058;
    public static int ic_go_home=0x7f0f0059;
    public static int ic_home_home=0x7f0f005a;
    public static int ic_home_home_black=0x7f0f005b;
    public static int ic_home_phone_black=0x7f0f005c;
    public static int ic_home_record_black=0x7f0f005d;
    public static int ic_bellavex_logo_hor=0x7f0f0063;
    public static int ic_msg_consult=0x7f0f0068;
    public static int ic_msg_copy=0x7f0f0069;
    public static int ic_msg_praise_normal=0x7f0f006a;
    public static int ic_msg_praise_selected=0x7f0f006b;
    public static int ic_msg_praise_yellow=0x7f0f006c;
    public static int ic_msg_repeat=0x7f0f006d;
    public static int ic_msg_share=0x7f0f006e;
    public static int ic_msg_step_on=0x7f0f006f;
    public static int ic_msg_txt=0x7f0f0070;
    public static int ic_msg_vip=0x7f0f0071;
    public static int ic_parise_normal=0x7f0f0072;
    public static int ic_parise_selected=0x7f0f0073;
    public static int ic_partner_1=0x7f0f0074;
    public static int ic_partner_2=0x7f0f0075;
    public static int ic_partner_3=0x7f0f0076;
    public static int ic_pay_bank=0x7f0f0077;
    public static int ic_pay_suc=0x7f0f0078;
    public static int ic_pay_suc_desc=0x7f0f0079;
    public static int ic_pay_zfb=0x7f0f007a;
    public static int ic_phone_black=0x7f0f007b;
    public static int ic_question_gray=0x7f0f0082;
    public static int ic_round_normal=0x7f0f0084;
    public static int ic_round_selected=0x7f0f0085;
    public static int ic_search=0x7f0f0086;
    public static int ic_service_logout=0x7f0f0087;
    public static int ic_service_panter=0x7f0f0088;
    public static int ic_share_msg_more=0x7f0f0089;
    public static int ic_special_offer=0x7f0f008a;
    public static int ic_start_normal=0x7f0f008b;
    public static int ic_start_selected=0x7f0f008c;
    public static int ic_step_on_normal=0x7f0f008e;
    public static int ic_step_on_selected=0x7f0f008f;
    public static int ic_thinking=0x7f0f0090;
    public static int ic_upload_img=0x7f0f0091;
    public static int ic_vip_add=0x7f0f0092;
    public static int ic_vip_meal_logo=0x7f0f0093;
    public static int ic_vip_pay_result=0x7f0f0094;
    public static int ic_vip_tag=0x7f0f0095;
    public static int icon_back_black=0x7f0f0096;
    public static int icon_back_white=0x7f0f0097;
    public static int icon_close_black=0x7f0f0099;
    public static int icon_more_black=0x7f0f009a;
    public static int icon_more_gray=0x7f0f009b;
    public static int icon_more_white=0x7f0f009c;
    public static int icon_pay_type_jh=0x7f0f009d;
    public static int icon_pay_type_nh=0x7f0f009e;
    public static int icon_pay_type_recommend=0x7f0f009f;
    public static int icon_pay_type_wallet=0x7f0f00a0;
    public static int icon_pay_type_wx=0x7f0f00a1;
    public static int icon_pay_type_zfb=0x7f0f00a2;
    public static int icon_share=0x7f0f00a3;
    public static int image_fail=0x7f0f00a7;
    public static int image_review=0x7f0f00a8;
    public static int image_sucess=0x7f0f00a9;
    public static int iv_no_select_disability=0x7f0f00ae;
    public static int iv_select_disability=0x7f0f00af;
    public static int send_message=0x7f0f00c5;
    public static int tab_home_se=0x7f0f00ce;
    public static int tab_home_un=0x7f0f00cf;
    public static int tab_mine_se=0x7f0f00d0;
    public static int tab_mine_un=0x7f0f00d1;
    public static int tab_order_se=0x7f0f00d2;
    public static int tab_order_un=0x7f0f00d3;
    public static int tab_service_se=0x7f0f00d4;
    public static int tab_service_un=0x7f0f00d5;
    public static int triangle_shape_down_blue=0x7f0f00d6;
    public static int triangle_shape_up=0x7f0f00d7;

    private mipmap() {}
  }
  public static final class string {
    public static int custom_front_size_14=0x7f1202d3;
    public static int down_timer_text=0x7f12030a;
    public static int update_use_agreement_title=0x7f120724;
    public static int use_agreement_title=0x7f120727;
    public static int user_hint_idcard=0x7f12072a;
    public static int user_hint_xxx=0x7f12072b;
    public static int user_label_company=0x7f12072c;
    public static int user_label_idnumber=0x7f12072d;
    public static int user_label_personal=0x7f12072e;
    public static int user_label_xxxxx=0x7f12072f;
    public static int user_value_company=0x7f120731;
    public static int user_value_personal=0x7f120732;
    public static int verify_code_get=0x7f120734;

    private string() {}
  }
  public static final class style {
    public static int AppBaseTheme=0x7f130014;
    public static int BottomPopupAnimation=0x7f13013b;
    public static int BottomSheetDialogAnimation=0x7f13013d;
    public static int FullScreenTheme=0x7f130154;
    public static int bottomBtnStyle=0x7f1304bc;
    public static int checkBoxStyle=0x7f1304bf;
    public static int divingHStyle=0x7f1304c2;
    public static int divingWStyle=0x7f1304c3;
    public static int editCheckStyle=0x7f1304c4;
    public static int textCheckStyle=0x7f1304db;

    private style() {}
  }
  public static final class styleable {
    public static int[] CustomEnterItemView={
      0x7f040049, 0x7f04049f, 0x7f0405bd, 0x7f0405be,
      0x7f0405bf, 0x7f0406e4
    };
    public static int CustomEnterItemView_arrow_icon=0;
    public static int CustomEnterItemView_on_click_action=1;
    public static int CustomEnterItemView_service_icon=2;
    public static int CustomEnterItemView_service_text=3;
    public static int CustomEnterItemView_service_text_color=4;
    public static int CustomEnterItemView_text_position=5;

    private styleable() {}
  }
  public static final class xml {
    public static int backup_rules=0x7f150001;
    public static int data_extraction_rules=0x7f150003;
    public static int network_security_config=0x7f150008;

    private xml() {}
  }
}
