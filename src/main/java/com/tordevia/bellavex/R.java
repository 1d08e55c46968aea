package com.tordevia.bellavex;

public final class R {

  public static final class color {

    public static int black = 2131099691;

    public static int black_333 = 2131099701;

    public static int c_00000000 = 2131099740;

    public static int c_006edc = 2131099743;

    public static int c_242B38 = 2131099753;

    public static int c_3399ff = 2131099758;

    public static int c_999999 = 2131099766;

    public static int c_E6010101 = 2131099772;

    public static int c_EBF4FF = 2131099773;

    public static int c_F2F6FC = 2131099779;

    public static int c_F7F7F7 = 2131099783;

    public static int c_cccccc = 2131099789;

    public static int c_f2f2f2 = 2131099793;

    public static int c_trans = 2131099794;

    public static int color_171A1D = 2131099883;

    public static int color_333333 = 2131099899;

    public static int color_666666 = 2131099930;

    public static int color_999999 = 2131099945;

    public static int color_b3b3b3 = 2131100036;

    public static int color_dbdbdb = 2131100047;

    public static int ic_launcher_background = 2131100214;

    public static int purple_200 = 2131100968;

    public static int purple_500 = 2131100969;

    public static int purple_700 = 2131100970;

    public static int teal_200 = 2131101017;

    public static int teal_700 = 2131101018;

    public static int white = 2131101070;

    public static int white_20 = 2131101072;
  }

  public static final class drawable {

    public static int bg_66f2f5fc_shape_6 = 2131230889;

    public static int bg_ai_generation_commit = 2131230890;

    public static int bg_ai_generation_normal = 2131230891;

    public static int bg_ai_generation_selected = 2131230892;

    public static int bg_common_blue = 2131230906;

    public static int bg_e0ebff_shape_12 = 2131230929;

    public static int bg_ebf4ff_4 = 2131230932;

    public static int bg_f2f2f2_4 = 2131230938;

    public static int bg_f2f5fc_shape_6 = 2131230939;

    public static int bg_f6f6f6_shape_4 = 2131230940;

    public static int bg_ff4d4e_tp_bl_shape_8 = 2131230954;

    public static int bg_ffffff_shape_8 = 2131230955;

    public static int bg_item_contract_file = 2131230989;

    public static int bg_item_contract_file_check = 2131230990;

    public static int bg_item_product_card = 2131230991;

    public static int bg_item_second = 2131230992;

    public static int bg_msg_button_item = 2131231014;

    public static int bg_msg_self = 2131231016;

    public static int bg_msg_self_no = 2131231017;

    public static int bg_my_account_top = 2131231019;

    public static int bg_package_item_normal = 2131231022;

    public static int bg_package_item_selected = 2131231023;

    public static int bg_package_item_tag = 2131231024;

    public static int bg_shape_white_r8 = 2131231067;

    public static int bg_stroke_2600000_r4 = 2131231074;

    public static int bg_stroke_2600000_r6 = 2131231075;

    public static int bg_top_shadow_white = 2131231086;

    public static int bg_vip_content = 2131231093;

    public static int bg_vip_info = 2131231094;

    public static int bg_vip_open_status = 2131231095;

    public static int bg_vip_top = 2131231096;

    public static int btn_package_buy = 2131231126;

    public static int btn_pay_suc_group = 2131231127;

    public static int btn_withdraw_account = 2131231134;

    public static int btn_withdraw_account_dis = 2131231135;

    public static int goods_detail_indictor = 2131231236;

    public static int ic_more_right_black = 2131231375;

    public static int icon_video_news_success = 2131231505;

    public static int layer_indicator = 2131231596;

    public static int shape_dotted_line_horizontal = 2131231871;

    public static int shape_main_color_ovl = 2131231880;

    public static int shape_rect_main_color_r5 = 2131231886;

    public static int shape_rect_white_r50 = 2131231889;

    public static int shape_tips_bg = 2131231895;
  }

  public static final class id {

    public static int Menu = 2131296280;

    public static int ai_detail_complaint = 2131296379;

    public static int ai_detail_phone = 2131296380;

    public static int bottomLayout = 2131296446;

    public static int btnBuy = 2131296467;

    public static int btnComment = 2131296471;

    public static int btnCommit = 2131296472;

    public static int btnCommon = 2131296473;

    public static int btnEval = 2131296476;

    public static int btnEvent = 2131296477;

    public static int btnFeed = 2131296478;

    public static int btn_down = 2131296501;

    public static int civView = 2131296588;

    public static int cl_root = 2131296602;

    public static int container = 2131296639;

    public static int csiName = 2131296668;

    public static int csiNumber = 2131296669;

    public static int deepThinkContent = 2131296695;

    public static int etBankName = 2131296785;

    public static int etContent = 2131296786;

    public static int etInput = 2131296788;

    public static int etSetBankNum = 2131296790;

    public static int etUName = 2131296791;

    public static int et_code = 2131296794;

    public static int et_phone = 2131296808;

    public static int flbackground = 2131296868;

    public static int floatingButtonView = 2131296874;

    public static int goodsImg = 2131296914;

    public static int imageView2 = 2131297014;

    public static int indicator = 2131297040;

    public static int isvPraise = 2131297056;

    public static int isvStepOn = 2131297057;

    public static int ivAttach = 2131297069;

    public static int ivClose = 2131297076;

    public static int ivConsult = 2131297079;

    public static int ivConsultImage = 2131297080;

    public static int ivContent = 2131297081;

    public static int ivCopy = 2131297084;

    public static int ivDeepOpen = 2131297085;

    public static int ivDel = 2131297086;

    public static int ivFile = 2131297092;

    public static int ivGoods = 2131297098;

    public static int ivGoodsImg = 2131297099;

    public static int ivHead = 2131297101;

    public static int ivIcon = 2131297103;

    public static int ivImage = 2131297104;

    public static int ivLoading = 2131297107;

    public static int ivLogo = 2131297108;

    public static int ivPraise = 2131297114;

    public static int ivQuestion = 2131297116;

    public static int ivRepeat = 2131297119;

    public static int ivSelect1 = 2131297123;

    public static int ivSelect2 = 2131297124;

    public static int ivSelect3 = 2131297125;

    public static int ivSelect4 = 2131297126;

    public static int ivSelect5 = 2131297127;

    public static int ivShare = 2131297128;

    public static int ivShow1 = 2131297130;

    public static int ivShow2 = 2131297131;

    public static int ivShow3 = 2131297132;

    public static int ivShow4 = 2131297133;

    public static int ivShow5 = 2131297134;

    public static int ivShowAppeal = 2131297135;

    public static int ivSpecialOffer = 2131297136;

    public static int ivStatus = 2131297137;

    public static int ivTop = 2131297142;

    public static int ivType = 2131297144;

    public static int ivUse = 2131297145;

    public static int ivVip = 2131297147;

    public static int iv_contract = 2131297166;

    public static int layoutAgree = 2131297267;

    public static int layoutAppealShow = 2131297269;

    public static int layoutAttach = 2131297271;

    public static int layoutBtn = 2131297274;

    public static int layoutBuy = 2131297275;

    public static int layoutCiv = 2131297279;

    public static int layoutCode = 2131297281;

    public static int layoutCollect = 2131297282;

    public static int layoutConsultShow = 2131297285;

    public static int layoutDZAccount = 2131297287;

    public static int layoutDeepContent = 2131297289;

    public static int layoutDirect = 2131297291;

    public static int layoutEmptyCode = 2131297294;

    public static int layoutFileAttach = 2131297301;

    public static int layoutGroupService = 2131297310;

    public static int layoutHead = 2131297311;

    public static int layoutIncome = 2131297315;

    public static int layoutInput = 2131297316;

    public static int layoutItem = 2131297319;

    public static int layoutItemGray = 2131297320;

    public static int layoutLabelTax = 2131297322;

    public static int layoutMsgTxt = 2131297331;

    public static int layoutName = 2131297332;

    public static int layoutNoReport = 2131297334;

    public static int layoutNoZp = 2131297335;

    public static int layoutOpen = 2131297337;

    public static int layoutPayBank = 2131297341;

    public static int layoutPraise = 2131297343;

    public static int layoutProgress = 2131297345;

    public static int layoutRepeat = 2131297352;

    public static int layoutRoot = 2131297354;

    public static int layoutScrollView = 2131297355;

    public static int layoutSetPayBank = 2131297357;

    public static int layoutSetWithdraw = 2131297358;

    public static int layoutShow = 2131297364;

    public static int layoutShowStar = 2131297365;

    public static int layoutStepOn = 2131297367;

    public static int layoutTabCollect = 2131297370;

    public static int layoutTaxOnePoint = 2131297371;

    public static int layoutTaxSixPoint = 2131297372;

    public static int layoutTop = 2131297377;

    public static int layoutTotal = 2131297378;

    public static int layoutTxt = 2131297379;

    public static int layoutUpImg = 2131297381;

    public static int layoutVip = 2131297385;

    public static int layoutWithdraw = 2131297387;

    public static int layoutZp = 2131297388;

    public static int line3 = 2131297417;

    public static int ll_root = 2131297495;

    public static int messageView = 2131297572;

    public static int msgLayoutEvent = 2131297601;

    public static int name = 2131297639;

    public static int nav_bar = 2131297640;

    public static int orderTime = 2131297710;

    public static int orderTimeLabel = 2131297711;

    public static int orderUserLabel = 2131297712;

    public static int orderUserName = 2131297713;

    public static int pbProgress = 2131297743;

    public static int photoView = 2131297753;

    public static int rlvAppeal = 2131297878;

    public static int rlvButton = 2131297881;

    public static int rlvConsult = 2131297882;

    public static int rlvContract = 2131297883;

    public static int rlvContractFile = 2131297884;

    public static int rlvData = 2131297885;

    public static int rlvImage = 2131297887;

    public static int rlvMyContract = 2131297890;

    public static int rlvPackage = 2131297893;

    public static int rlvReport = 2131297894;

    public static int rlvSection = 2131297896;

    public static int rlvTextProgress = 2131297897;

    public static int root = 2131297903;

    public static int rtvBuyContract = 2131297919;

    public static int rtvBuyVip = 2131297920;

    public static int rtvClear = 2131297922;

    public static int rtv_commit = 2131297938;

    public static int rtv_send = 2131297956;

    public static int smartLayout = 2131298048;

    public static int tabLayout = 2131298118;

    public static int tab_icon = 2131298121;

    public static int tab_text = 2131298123;

    public static int text = 2131298148;

    public static int ticketRemind = 2131298196;

    public static int titleContent = 2131298205;

    public static int tvAccountMoney = 2131298249;

    public static int tvAlert = 2131298255;

    public static int tvAmount = 2131298256;

    public static int tvAmountExit = 2131298257;

    public static int tvAmountLabel = 2131298258;

    public static int tvAttation = 2131298262;

    public static int tvBalance = 2131298263;

    public static int tvBalanceLabel = 2131298264;

    public static int tvBankName = 2131298265;

    public static int tvBankNameLabel = 2131298266;

    public static int tvBankNum = 2131298267;

    public static int tvBankNumLabel = 2131298268;

    public static int tvBuy = 2131298269;

    public static int tvBuyLabel = 2131298270;

    public static int tvCheck = 2131298280;

    public static int tvCommitLabel = 2131298284;

    public static int tvConsult = 2131298289;

    public static int tvContent = 2131298291;

    public static int tvContentStar = 2131298292;

    public static int tvCreateTime = 2131298297;

    public static int tvCurPrice = 2131298299;

    public static int tvDeepContent = 2131298301;

    public static int tvDes = 2131298303;

    public static int tvDesc = 2131298304;

    public static int tvFileName = 2131298321;

    public static int tvFinishLabel = 2131298322;

    public static int tvFinishTime = 2131298323;

    public static int tvFreeCount = 2131298324;

    public static int tvFreeTag = 2131298325;

    public static int tvGeneration = 2131298328;

    public static int tvGoodsName = 2131298331;

    public static int tvGoodsNum = 2131298332;

    public static int tvHome = 2131298335;

    public static int tvIdLabel = 2131298337;

    public static int tvInviterBtn = 2131298340;

    public static int tvInviterId = 2131298341;

    public static int tvItem = 2131298342;

    public static int tvLabel = 2131298344;

    public static int tvLabel1 = 2131298345;

    public static int tvLabel5 = 2131298346;

    public static int tvLabeling = 2131298348;

    public static int tvMsgContent = 2131298362;

    public static int tvName = 2131298363;

    public static int tvObserver = 2131298367;

    public static int tvOldPrice = 2131298368;

    public static int tvOnlinePrice = 2131298369;

    public static int tvOnlinePriceLabel = 2131298370;

    public static int tvOrderAmount = 2131298375;

    public static int tvOrderEnter = 2131298376;

    public static int tvOrderNum = 2131298377;

    public static int tvOrderStatus = 2131298378;

    public static int tvOriginPrice = 2131298379;

    public static int tvOriginalPrice = 2131298380;

    public static int tvOver = 2131298383;

    public static int tvPayLabel = 2131298385;

    public static int tvPayMoney = 2131298386;

    public static int tvPayResult = 2131298387;

    public static int tvPayTime = 2131298388;

    public static int tvPrice = 2131298392;

    public static int tvPriceLabel = 2131298394;

    public static int tvProductName = 2131298396;

    public static int tvProgress = 2131298397;

    public static int tvRecord = 2131298402;

    public static int tvRegLabel = 2131298405;

    public static int tvRepeatContent = 2131298409;

    public static int tvRepeatTime = 2131298410;

    public static int tvService = 2131298425;

    public static int tvSetBankName = 2131298429;

    public static int tvSetBankNum = 2131298430;

    public static int tvSetUName = 2131298431;

    public static int tvShowAppeal = 2131298432;

    public static int tvStandardLabel = 2131298436;

    public static int tvStatus = 2131298438;

    public static int tvTaxRemind = 2131298445;

    public static int tvTime = 2131298448;

    public static int tvTimeLabel = 2131298449;

    public static int tvTitle = 2131298452;

    public static int tvTypeLabel = 2131298460;

    public static int tvUName = 2131298463;

    public static int tvUNameLabel = 2131298464;

    public static int tvUUid = 2131298465;

    public static int tvVipWelcome = 2131298479;

    public static int tvWayLabel = 2131298480;

    public static int tvWithdrawLabel = 2131298483;

    public static int tv_agree = 2131298498;

    public static int tv_contract = 2131298542;

    public static int tv_file_name = 2131298574;

    public static int tv_msg_txt = 2131298628;

    public static int vHeight = 2131298763;

    public static int vLine = 2131298767;

    public static int vMoneyLine = 2131298768;

    public static int vPicker = 2131298769;

    public static int vSetBankNumLine = 2131298771;

    public static int vSetNameLine = 2131298772;

    public static int video_news_suc = 2131298797;

    public static int viewPager = 2131298813;

    public static int viewPager2 = 2131298814;

    public static int viewRoot = 2131298817;

    public static int vpGallery = 2131298863;

    public static int webOffice = 2131298866;

    public static int webView = 2131298868;

    public static int web_more_id = 2131298869;

    public static int web_more_print = 2131298870;

    public static int web_more_send_email = 2131298871;
  }

  public static final class layout {

    public static int activity_ai_im = 2131492896;

    public static int activity_complaint = 2131492916;

    public static int activity_con_service = 2131492917;

    public static int activity_contract_detail = 2131492920;

    public static int activity_contract_download = 2131492922;

    public static int activity_cus_withdraw = 2131492924;

    public static int activity_feedback = 2131492956;

    public static int activity_feedback_detail = 2131492957;

    public static int activity_feedback_record = 2131492958;

    public static int activity_goods_detail = 2131492963;

    public static int activity_image_pre = 2131492968;

    public static int activity_match_lawyer = 2131492995;

    public static int activity_my_account = 2131492997;

    public static int activity_my_contract = 2131492998;

    public static int activity_order_detail = 2131493001;

    public static int activity_order_eval = 2131493002;

    public static int activity_partner_intro = 2131493003;

    public static int activity_pay_result = 2131493005;

    public static int activity_pay_suc = 2131493006;

    public static int activity_sign_out = 2131493019;

    public static int activity_text_progress = 2131493026;

    public static int activity_user_info = 2131493027;

    public static int activity_vip_meal = 2131493031;

    public static int activity_web_office = 2131493033;

    public static int activity_web_view = 2131493034;

    public static int activity_withdraw_record = 2131493036;

    public static int custom_tab_layout = 2131493098;

    public static int dialog_equity = 2131493129;

    public static int dialog_section = 2131493138;

    public static int fg_account_fans = 2131493147;

    public static int fg_contract_model = 2131493149;

    public static int fg_partner = 2131493150;

    public static int fg_record_commission = 2131493151;

    public static int item_account_fans = 2131493216;

    public static int item_contract_file = 2131493247;

    public static int item_conversation = 2131493250;

    public static int item_conversation_child = 2131493251;

    public static int item_dialog_section = 2131493262;

    public static int item_feedback_detail = 2131493281;

    public static int item_feedback_record = 2131493282;

    public static int item_image_preview = 2131493302;

    public static int item_match_lawyer = 2131493326;

    public static int item_mine_service = 2131493328;

    public static int item_msg_chat_finish = 2131493332;

    public static int item_msg_contract_file = 2131493333;

    public static int item_msg_direct_text = 2131493334;

    public static int item_msg_empty = 2131493335;

    public static int item_msg_loading = 2131493336;

    public static int item_msg_product_card = 2131493337;

    public static int item_msg_report = 2131493338;

    public static int item_msg_second = 2131493339;

    public static int item_msg_statisfy = 2131493340;

    public static int item_msg_text = 2131493341;

    public static int item_my_contract = 2131493342;

    public static int item_myorder_order = 2131493345;

    public static int item_record_commision = 2131493356;

    public static int item_second_level = 2131493357;

    public static int item_text_progress_bellavex = 2131493377;

    public static int item_up_image = 2131493382;

    public static int item_v_button = 2131493383;

    public static int item_v_button_child = 2131493384;

    public static int item_vip_package = 2131493391;

    public static int item_wheel_text = 2131493392;

    public static int item_withdraw_record = 2131493394;

    public static int view_bottom_ai_report = 2131493618;

    public static int view_msg_direct_text = 2131493635;
  }

  public static final class mipmap {

    public static int ic_bg_account = 2131689532;

    public static int ic_input_code = 2131689566;

    public static int ic_input_phone = 2131689567;

    public static int ic_input_psd = 2131689568;

    public static int ic_launcher = 2131689569;

    public static int ic_launcher_round = 2131689570;

    public static int icon_bluetooth = 2131689624;
  }

  public static final class string {

    public static int accessibility_service_description = 2131886405;

    public static int app_fbw_name = 2131886443;

    public static int app_name = 2131886447;

    public static int btn_withdraw_confirm = 2131886532;

    public static int btn_withdraw_withdraw = 2131886533;

    public static int tab_home = 2131887866;

    public static int tab_mine = 2131887867;

    public static int tab_order = 2131887868;

    public static int tab_service = 2131887869;

    public static int withdraw_flow = 2131887967;

    public static int withdraw_set_input_name = 2131887968;

    public static int withdraw_set_input_number = 2131887969;

    public static int withdraw_set_input_number2 = 2131887970;

    public static int withdraw_set_label_name = 2131887971;

    public static int withdraw_set_label_number = 2131887972;

    public static int withdraw_set_label_number2 = 2131887973;
  }

  public static final class style {

    public static int Theme_BellaVex = 2131952244;
  }

  public static final class xml {

    public static int accessibility_service_config = 2132082688;

    public static int file_paths = 2132082692;

    public static int network_security_config = 2132082696;
  }
}
