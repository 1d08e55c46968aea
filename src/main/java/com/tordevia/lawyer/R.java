package com.tordevia.lawyer;

public final class R {
  public static final class drawable {
    public static int bg_face_to_face_center = 2131230941;

    public static int bg_face_to_face_center_land = 2131230942;

    public static int bg_face_to_face_item = 2131230946;

    public static int bg_face_to_face_shape = 2131230947;

    public static int bg_face_to_face_top = 2131230948;

    public static int bg_face_to_face_top_land = 2131230949;

    public static int bg_lawyer_face_idle = 2131231000;

    public static int bg_lawyer_face_inservice = 2131231001;

    public static int bg_lawyer_face_offline = 2131231002;

    public static int bg_lawyer_face_tip = 2131231003;

    public static int bg_service_face = 2131231045;
  }

  public static final class id {
    public static int app_lawyer_face_record = 2131296396;

    public static int auto_page = 2131296415;

    public static int cl_avatar = 2131296589;

    public static int header = 2131296972;

    public static int hor_line = 2131296979;

    public static int iv_image = 2131297181;

    public static int ll_consult = 2131297456;

    public static int ll_phone_consult = 2131297491;

    public static int nav_bar = 2131297640;

    public static int rv_list = 2131297967;

    public static int tab_layout = 2131298122;

    public static int title_name = 2131298210;

    public static int tv_address = 2131298496;

    public static int tv_desc = 2131298556;

    public static int tv_good_at = 2131298582;

    public static int tv_name = 2131298631;

    public static int tv_tims = 2131298718;

    public static int ver_line = 2131298784;

    public static int view_pager = 2131298841;
  }

  public static final class layout {
    public static int activity_lawyer_face_list = 2131492985;

    public static int activity_lawyer_face_record = 2131492986;

    public static int activity_lawyer_face_to_face = 2131492987;

    public static int fragment_lawyer_face = 2131493181;

    public static int fragment_lawyer_face_record = 2131493182;

    public static int item_lawyer_face = 2131493316;

    public static int item_lawyer_face_record = 2131493317;
  }
}
