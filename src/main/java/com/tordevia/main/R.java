package com.tordevia.main;

/**
 * A class referencing the application's resources.
 */
public final class R {
    /**
     * A class referencing the application's color resources.
     */
    public static final class color {
        public static int main_bottom_tab_text_color = 0x7f060404;
    }

    /**
     * A class referencing the application's drawable resources.
     */
    public static final class drawable {
        public static int bg_doc_model = 0x7f0800cd;
        public static int bg_dot_red_rect = 0x7f0800cf;
        public static int bg_font_text = 0x7f0800ec;
        public static int bg_history_complete = 0x7f0800f3;
        public static int bg_history_complete_icon = 0x7f0800f4;
        public static int bg_history_fail = 0x7f0800f5;
        public static int bg_history_fail_icon = 0x7f0800f6;
        public static int bg_history_mack_icon = 0x7f0800f7;
        public static int bg_history_make = 0x7f0800f8;
        public static int bg_home_more = 0x7f0800f9;
        public static int bg_home_terminal_center = 0x7f0800fa;
        public static int bg_home_terminal_contract_customize = 0x7f0800fb;
        public static int bg_home_terminal_contract_predict = 0x7f0800fc;
        public static int bg_home_terminal_contract_review = 0x7f0800fd;
        public static int bg_home_terminal_government = 0x7f0800fe;
        public static int bg_home_terminal_item = 0x7f0800ff;
        public static int bg_home_terminal_item_child = 0x7f080100;
        public static int bg_intellgent_man_port = 0x7f080106;
        public static int bg_intelligent = 0x7f080107;
        public static int bg_intelligent_man_land = 0x7f080108;
        public static int bg_intelligent_more = 0x7f080109;
        public static int bg_limit_free = 0x7f080120;
        public static int bg_mine_invite = 0x7f080124;
        public static int bg_mine_invite_btn = 0x7f080125;
        public static int bg_qrcode_stoke = 0x7f080132;
        public static int bg_quick_question = 0x7f080133;
        public static int bg_shape_ai_call = 0x7f08014e;
        public static int bg_triangle = 0x7f080171;
        public static int bg_triangle_white = 0x7f080172;
        public static int bg_welcon_item_ipaid = 0x7f08017a;
        public static int bg_wifi_manager_item = 0x7f08017d;
        public static int bgt_deep_terminal_default = 0x7f08017e;
        public static int bgt_deep_terminal_select = 0x7f08017f;
        public static int btn_home_novip_bg = 0x7f080193;
        public static int btn_home_vip_bg = 0x7f080194;
        public static int btn_my_contract_4f85ff = 0x7f080195;
        public static int good_area_close_icon = 0x7f080203;
        public static int home_service_item_bg = 0x7f08020b;
        public static int home_welcome_item_item_8_bg = 0x7f08020c;
        public static int home_welcome_item_item_bg = 0x7f08020d;
        public static int home_welcome_item_top = 0x7f08020e;
        public static int ic_arrow_right_blue = 0x7f08021a;
        public static int ic_bg_home_welcome = 0x7f080223;
        public static int ic_bg_mine_top = 0x7f080224;
        public static int ic_close_gray_2 = 0x7f080249;
        public static int ic_close_white = 0x7f08024a;
        public static int ic_code_refresh = 0x7f08024b;
        public static int ic_con_service_code = 0x7f08024d;
        public static int ic_con_status_fail = 0x7f08024e;
        public static int ic_con_status_fail_ter = 0x7f08024f;
        public static int ic_con_status_finish = 0x7f080250;
        public static int ic_con_status_finish_ter = 0x7f080251;
        public static int ic_con_status_loading = 0x7f080252;
        public static int ic_con_status_loading_ter = 0x7f080253;
        public static int ic_divorce_agreement = 0x7f08025d;
        public static int ic_doc_model = 0x7f08025e;
        public static int ic_doc_tag = 0x7f08025f;
        public static int ic_enter_yellow = 0x7f080263;
        public static int ic_fun_ai = 0x7f080267;
        public static int ic_fun_doc_down = 0x7f080268;
        public static int ic_home_doc_enter = 0x7f08026c;
        public static int ic_home_more_alert_bg = 0x7f08026d;
        public static int ic_home_phone = 0x7f08026e;
        public static int ic_home_record = 0x7f08026f;
        public static int ic_home_switch = 0x7f080270;
        public static int ic_hot_service = 0x7f080271;
        public static int ic_labor_contract = 0x7f08027b;
        public static int ic_limit_free = 0x7f08027e;
        public static int ic_package_service = 0x7f08029a;
        public static int ic_quick_question = 0x7f0802a1;
        public static int ic_quick_tag = 0x7f0802a2;
        public static int ic_service_account = 0x7f0802ac;
        public static int ic_service_doc = 0x7f0802ad;
        public static int ic_service_exc_vip = 0x7f0802ae;
        public static int ic_service_feed = 0x7f0802af;
        public static int ic_service_invite = 0x7f0802b0;
        public static int ic_service_layer = 0x7f0802b1;
        public static int ic_service_phone = 0x7f0802b2;
        public static int ic_service_txt = 0x7f0802b3;
        public static int ic_share_bg = 0x7f0802b4;
        public static int ic_share_invite = 0x7f0802b5;
        public static int ic_shield = 0x7f0802b6;
        public static int ic_vip_logo = 0x7f0802c9;
        public static int icon_case_search = 0x7f0802df;
        public static int icon_contract_predict = 0x7f0802e5;
        public static int icon_face_lawyer = 0x7f0802e8;
        public static int icon_home_font_size = 0x7f0802ed;
        public static int icon_home_terminal_contract_customization = 0x7f0802ee;
        public static int icon_home_terminal_contract_predict = 0x7f0802ef;
        public static int icon_home_terminal_contract_review = 0x7f0802f0;
        public static int icon_intelligent = 0x7f0802f1;
        public static int icon_ipaid_app_login = 0x7f0802f5;
        public static int icon_new_conversation = 0x7f0802fb;
        public static int icon_new_front = 0x7f0802fc;
        public static int icon_new_phone = 0x7f0802fd;
        public static int icon_new_voice = 0x7f0802fe;
        public static int icon_online_law = 0x7f0802ff;
        public static int icon_smart_choice_lawyer = 0x7f08030c;
        public static int icon_trust_search = 0x7f08030e;
        public static int icon_wifi_one = 0x7f080317;
        public static int icon_wifi_three = 0x7f080318;
        public static int icon_wifi_two = 0x7f080319;
        public static int icon_wisdom_fase_lawer = 0x7f08031a;
        public static int icon_wisdom_law_one = 0x7f08031b;
        public static int icon_wisdom_mine = 0x7f08031c;
        public static int indicatior_active = 0x7f08032b;
        public static int indicatior_inactive = 0x7f08032c;
        public static int indicatior_terminal_active = 0x7f08032d;
        public static int indicatior_terminal_inactive = 0x7f08032e;
        public static int indicatior_wisdom_active = 0x7f08032f;
        public static int indicatior_wisdom_inactive = 0x7f080330;
        public static int item_intelligent_indator = 0x7f080333;
        public static int no_banner = 0x7f0803dc;
        public static int select_banner = 0x7f08046e;
        public static int shape_e0ebff_20 = 0x7f080481;
        public static int shape_gradient_0055ff = 0x7f080482;
        public static int shape_gradient_0055ff_4 = 0x7f080483;
        public static int shape_normal_user = 0x7f08048a;
        public static int splash = 0x7f0804a5;
        public static int splash_fbw = 0x7f0804a6;
        public static int tab_find_select = 0x7f0804b3;
        public static int tab_find_unselect = 0x7f0804b4;
        public static int tab_home_select = 0x7f0804b5;
        public static int tab_home_unselect = 0x7f0804b6;
        public static int tab_mine_select = 0x7f0804b9;
        public static int tab_mine_unselect = 0x7f0804ba;
        public static int tab_order_select = 0x7f0804bb;
        public static int tab_order_unselect = 0x7f0804bc;
    }

    /**
     * A class referencing the application's id resources.
     */
    public static final class id {
        public static int anim_page = 0x7f090082;
        public static int app_authorization_exit = 0x7f090089;
        public static int app_mine_setting = 0x7f09008d;
        public static int bottom_intro = 0x7f0900c2;
        public static int btnBuy = 0x7f0900d3;
        public static int btnEvent = 0x7f0900dd;
        public static int btnFeed = 0x7f0900de;
        public static int civView = 0x7f09014c;
        public static int cl_switch = 0x7f09015d;
        public static int code_container = 0x7f09016b;
        public static int container = 0x7f09017f;
        public static int container_child = 0x7f090180;
        public static int drawerLayout = 0x7f0901ec;
        public static int fl_record = 0x7f090260;
        public static int header = 0x7f0902cc;
        public static int icon_back = 0x7f0902e0;
        public static int icon_case_search = 0x7f0902e1;
        public static int icon_face_lawer = 0x7f0902e5;
        public static int icon_smart_choice_lawer = 0x7f0902e8;
        public static int icon_trust_search = 0x7f0902eb;
        public static int icon_wifi = 0x7f0902ec;
        public static int icon_wisdom_back = 0x7f0902ed;
        public static int indicator = 0x7f090310;
        public static int inviteLabel = 0x7f090318;
        public static int itemContent = 0x7f090323;
        public static int ivCode = 0x7f090335;
        public static int ivContentFont = 0x7f09033a;
        public static int ivContentRecord = 0x7f09033b;
        public static int ivDel = 0x7f09033e;
        public static int ivDocModel = 0x7f090340;
        public static int ivEnterTop = 0x7f090342;
        public static int ivExit = 0x7f090343;
        public static int ivFont = 0x7f090346;
        public static int ivFree = 0x7f090347;
        public static int ivGoodsImg = 0x7f09034b;
        public static int ivHead = 0x7f09034d;
        public static int ivIcon = 0x7f09034f;
        public static int ivPhone = 0x7f090356;
        public static int ivPhones = 0x7f090357;
        public static int ivQuick = 0x7f09035d;
        public static int ivRecord = 0x7f09035e;
        public static int ivStatus = 0x7f090371;
        public static int ivTopBg = 0x7f090377;
        public static int ivVip = 0x7f09037b;
        public static int ivVipLogo = 0x7f09037c;
        public static int ivWelcomeGif = 0x7f09037d;
        public static int iv_bottom = 0x7f090383;
        public static int iv_child_image = 0x7f090388;
        public static int iv_close = 0x7f09038a;
        public static int iv_contract_customization = 0x7f09038f;
        public static int iv_contract_predict = 0x7f090390;
        public static int iv_contract_view = 0x7f090391;
        public static int iv_img = 0x7f09039e;
        public static int iv_law_one = 0x7f0903a1;
        public static int iv_level = 0x7f0903a3;
        public static int iv_logo = 0x7f0903a4;
        public static int iv_record = 0x7f0903ae;
        public static int iv_state = 0x7f0903b9;
        public static int label1 = 0x7f0903d2;
        public static int label2 = 0x7f0903d3;
        public static int layoutAlert = 0x7f0903f4;
        public static int layoutDoc = 0x7f09040c;
        public static int layoutImg = 0x7f090422;
        public static int layoutInvite = 0x7f090426;
        public static int layoutItem = 0x7f090427;
        public static int layoutLogo = 0x7f09042d;
        public static int layoutPhone = 0x7f09043e;
        public static int layoutQuick = 0x7f090443;
        public static int layoutRefresh = 0x7f090445;
        public static int layoutService = 0x7f09044c;
        public static int layoutShareItem = 0x7f090453;
        public static int layoutTerminal = 0x7f09045e;
        public static int layoutVip = 0x7f090469;
        public static int layoutWelcomeText = 0x7f09046a;
        public static int left_menu = 0x7f090481;
        public static int left_menu_target = 0x7f090482;
        public static int left_record = 0x7f090483;
        public static int ll_container = 0x7f0904b1;
        public static int ll_draw_start = 0x7f0904b8;
        public static int ll_end = 0x7f0904bc;
        public static int ll_tip = 0x7f0904eb;
        public static int man_root = 0x7f090509;
        public static int name = 0x7f090567;
        public static int nav_bar = 0x7f090568;
        public static int nav_bottom = 0x7f090569;
        public static int pageIndicator = 0x7f0905ba;
        public static int qrcode = 0x7f090618;
        public static int right_nav_bar = 0x7f090641;
        public static int rlvFun = 0x7f09065e;
        public static int rlvMyService = 0x7f090663;
        public static int rlvWelcomeItem = 0x7f09066a;
        public static int rv_history = 0x7f0906ae;
        public static int rv_list = 0x7f0906af;
        public static int rv_page = 0x7f0906b2;
        public static int scroll_view = 0x7f0906c6;
        public static int tab_layout = 0x7f09074a;
        public static int tvAlert = 0x7f0907cf;
        public static int tvCancel = 0x7f0907e0;
        public static int tvCode = 0x7f0907eb;
        public static int tvDes = 0x7f0907ff;
        public static int tvGoodsNum = 0x7f09081c;
        public static int tvInvite = 0x7f090823;
        public static int tvLogin = 0x7f090835;
        public static int tvOrderEnter = 0x7f090848;
        public static int tvPackage = 0x7f090850;
        public static int tvPrice = 0x7f090858;
        public static int tvPriceLabel = 0x7f09085a;
        public static int tvPriceUnit = 0x7f09085b;
        public static int tvTime = 0x7f090890;
        public static int tvTitle = 0x7f090894;
        public static int tvType = 0x7f09089a;
        public static int tvUserName = 0x7f0908a8;
        public static int tvVipNormal = 0x7f0908ad;
        public static int tvVipServiceBtn = 0x7f0908ae;
        public static int tvVipWelcome = 0x7f0908af;
        public static int tvWelcomeOne = 0x7f0908b1;
        public static int tvWelcomeTwo = 0x7f0908b2;
        public static int tv_left_setting = 0x7f090930;
        public static int tv_name = 0x7f090947;
        public static int tv_num = 0x7f090950;
        public static int tv_right_setting = 0x7f090973;
        public static int tv_size = 0x7f090988;
        public static int tv_tab_dot = 0x7f090995;
        public static int tv_tab_name = 0x7f090996;
        public static int tv_title = 0x7f0909a1;
        public static int tv_wisdom_land_back = 0x7f0909b6;
        public static int uvp_banner = 0x7f0909c8;
        public static int vSpace = 0x7f0909d5;
        public static int vTopBg = 0x7f0909d7;
        public static int view_bar = 0x7f090a08;
        public static int view_function = 0x7f090a0e;
        public static int view_function_land = 0x7f090a0f;
        public static int view_line = 0x7f090a11;
        public static int view_page_container = 0x7f090a18;
        public static int view_pager = 0x7f090a19;
        public static int viewpager = 0x7f090a24;
        public static int wifi_switch = 0x7f090a3f;
    }

    /**
     * A class referencing the application's layout resources.
     */
    public static final class layout {
        public static int activity_authorization_page = 0x7f0c0028;
        public static int activity_intelligent_main = 0x7f0c006c;
        public static int activity_main = 0x7f0c0081;
        public static int activity_wifi_manager = 0x7f0c00ab;
        public static int custom_file_pop = 0x7f0c00e3;
        public static int custom_share_view = 0x7f0c00e8;
        public static int dialog_font_settings = 0x7f0c010b;
        public static int fragment_find = 0x7f0c0133;
        public static int fragment_home = 0x7f0c0134;
        public static int fragment_home_terminal = 0x7f0c0135;
        public static int fragment_home_terminal_government = 0x7f0c0136;
        public static int fragment_home_terminal_ipaid = 0x7f0c0137;
        public static int fragment_home_terminal_ipaid_government = 0x7f0c0138;
        public static int fragment_intelligent = 0x7f0c0139;
        public static int fragment_mine = 0x7f0c0141;
        public static int fragment_order = 0x7f0c0142;
        public static int fragment_order_child = 0x7f0c0143;
        public static int fragment_wecome = 0x7f0c0145;
        public static int item_conversation_government_group = 0x7f0c0184;
        public static int item_conversation_government_group_child = 0x7f0c0185;
        public static int item_conversation_group = 0x7f0c0186;
        public static int item_conversation_group_child = 0x7f0c0187;
        public static int item_find_banner = 0x7f0c01a4;
        public static int item_find_free = 0x7f0c01a5;
        public static int item_find_hot = 0x7f0c01a6;
        public static int item_home_intelligent = 0x7f0c01ad;
        public static int item_home_ipaid_land_welcome = 0x7f0c01ae;
        public static int item_home_ipaid_welcome = 0x7f0c01af;
        public static int item_home_terminal_government_child = 0x7f0c01b0;
        public static int item_home_terminal_government_piad_child = 0x7f0c01b1;
        public static int item_home_terminal_welcome = 0x7f0c01b2;
        public static int item_home_welcome = 0x7f0c01b3;
        public static int item_hot_service = 0x7f0c01b4;
        public static int item_main_bottom_tab = 0x7f0c01cc;
        public static int item_mine_fun = 0x7f0c01cd;
        public static int item_mine_services = 0x7f0c01d1;
        public static int item_order_child = 0x7f0c01e2;
        public static int item_package = 0x7f0c01e3;
        public static int item_package_service = 0x7f0c01e4;
        public static int item_service_banner = 0x7f0c01f1;
        public static int item_wifi_manager_child = 0x7f0c0211;
        public static int splash_screen_view = 0x7f0c02d6;
        public static int view_home_terminal_function = 0x7f0c02ff;
        public static int view_home_terminal_land_function = 0x7f0c0300;
    }

    /**
     * A class referencing the application's mipmap resources.
     */
    public static final class mipmap {
        public static int bg_sp_bottom = 0x7f0f0010;
        public static int bg_sp_center = 0x7f0f0011;
        public static int bg_wisdom_center = 0x7f0f0012;
        public static int bg_wisdom_fbw_logo = 0x7f0f0013;
        public static int bg_wisdom_port_top = 0x7f0f0014;
        public static int splash_big_pic = 0x7f0f00ca;
        public static int splash_bellavex = 0x7f0f00cb;
        public static int splash_logo = 0x7f0f00cc;
        public static int wel_top_txt = 0x7f0f00da;
    }

    /**
     * A class referencing the application's string resources.
     */
    public static final class string {
        public static int app_home_welcome_one = 0x7f12016c;
        public static int app_home_welcome_two = 0x7f12016d;
        public static int app_mine_setting = 0x7f12016e;
        public static int tab_app_find = 0x7f1206f3;
        public static int tab_app_home = 0x7f1206f4;
        public static int tab_app_mine = 0x7f1206f5;
        public static int tab_app_order = 0x7f1206f6;
    }

    /**
     * A class referencing the application's style resources.
     */
    public static final class style {
        public static int Theme_FbwSplash = 0x7f130273;
        public static int Theme_Splash = 0x7f1302c2;
    }
}
