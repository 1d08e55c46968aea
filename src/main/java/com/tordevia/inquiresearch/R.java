package com.tordevia.inquiresearch;

public final class R {
  public static final class drawable {
    public static int bg_card_view_6=2131230899;

    public static int bg_gradient_387aff_1966ff=2131230960;

    public static int bg_layer_6699ff_r6=2131231004;

    public static int bg_shape_3277ff_r8=2131231051;

    public static int bg_shape_5393ff_r4=2131231052;

    public static int bg_shape_f7f7f7_r4=2131231059;

    public static int bg_shape_ffffff_r8=2131231060;

    public static int bg_shape_white_r4=2131231065;

    public static int bg_stroke_18808080_r8=2131231072;

    public static int bg_stroke_3277ff_r4=2131231076;

    public static int bg_stroke_cccccc_r4=2131231079;

    public static int bg_stroke_d8d8d8_r4=2131231080;

    public static int ic_main_top_left=2131231370;

    public static int ic_main_top_right=2131231371;
  }

  public static final class id {
    public static int VTop=2131296300;

    public static int btnShare=2131296485;

    public static int inputName=2131297043;

    public static int labelCard=2131297239;

    public static int labelName=2131297244;

    public static int layoutInput=2131297316;

    public static int layoutItem=2131297319;

    public static int layoutShare=2131297361;

    public static int layoutSwitch=2131297368;

    public static int layoutTab=2131297369;

    public static int layoutVip=2131297385;

    public static int nav_bar=2131297640;

    public static int rv_list=2131297967;

    public static int rv_refresh=2131297972;

    public static int shareRoot=2131298024;

    public static int tvAiSearch=2131298253;

    public static int tvCaseNum=2131298275;

    public static int tvCondSearch=2131298286;

    public static int tvCourt=2131298295;

    public static int tvCourtLabel=2131298296;

    public static int tvDetail=2131298305;

    public static int tvEntityName=2131298312;

    public static int tvEntityNameDest=2131298313;

    public static int tvFaYuan=2131298316;

    public static int tvName=2131298363;

    public static int tvNameLabel=2131298364;

    public static int tvNumber=2131298366;

    public static int tvOpenEquity=2131298372;

    public static int tvOpenEquityEnter=2131298373;

    public static int tvStartSearch=2131298437;

    public static int tvStatus=2131298438;

    public static int tvStatusLabel=2131298439;

    public static int tvType=2131298458;

    public static int tvTypeLabel=2131298460;

    public static int vEquity=2131298762;

    public static int vKey=2131298765;

    public static int vLabelLogo=2131298766;

    public static int vLine=2131298767;

    public static int vValue=2131298777;

    public static int viewCard=2131298808;

    public static int viewStatus=2131298819;
  }

  public static final class layout {
    public static int activity_inquire_detail=2131492969;

    public static int activity_inquire_main=2131492970;

    public static int activity_inquire_result=2131492971;

    public static int custom_share_inquire=2131493093;

    public static int item_detail=2131493260;

    public static int item_height_limit=2131493292;

    public static int item_implementation=2131493303;

    public static int item_untrustworkthy=2131493381;
  }

  public static final class string {
    public static int btn_search=2131886531;

    public static int input_hint_1=2131887109;

    public static int inquire_fun_share=2131887111;

    public static int inquire_result_empty_label=2131887112;

    public static int inquire_result_hide_all=2131887113;

    public static int inquire_result_hide_all_hint=2131887114;

    public static int inquire_result_show_all=2131887115;

    public static int inquire_result_show_all_hint=2131887116;

    public static int inquire_search_equity=2131887117;

    public static int inquire_search_remain=2131887118;

    public static int label_card=2131887159;

    public static int label_card_1=2131887160;

    public static int label_main_logo=2131887163;

    public static int label_name=2131887166;

    public static int label_name_1=2131887167;

    public static int result_label_cpy=2131887705;

    public static int result_label_curt=2131887706;

    public static int result_label_detail=2131887707;

    public static int result_label_legal_person=2131887708;

    public static int result_label_per=2131887709;

    public static int result_label_status=2131887710;

    public static int result_label_type=2131887711;

    public static int tab_cpy_search=2131887864;

    public static int tab_default_search=2131887865;
  }
}
