package com.aliyun.allinone;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int linear_max_ratio = 2130969518;

        private attr() {
        }
    }

    public static final class color {
        public static int alivc_color_black = 2131099675;
        public static int alivc_color_gry = 2131099676;
        public static int alivc_version_color = 2131099677;
        public static int bg_weak = 2131099690;
        public static int border_infrared = 2131099720;
        public static int border_medium = 2131099721;
        public static int border_ultraweak = 2131099722;
        public static int colorAccent = 2131099835;
        public static int colorPrimary = 2131099860;
        public static int colorPrimaryDark = 2131099861;
        public static int color_07C2DE = 2131099875;
        public static int color_background_black_alpha_30 = 2131100038;
        public static int color_background_green = 2131100039;
        public static int color_background_white = 2131100040;
        public static int color_bg_border_model = 2131100042;
        public static int color_bg_model = 2131100043;
        public static int color_text_grey = 2131100062;
        public static int color_text_white = 2131100063;
        public static int color_title_text_black = 2131100064;
        public static int colourful_border_weak = 2131100066;
        public static int colourful_ic_strong = 2131100067;
        public static int colourful_text_strong = 2131100068;
        public static int darker_gray = 2131100144;
        public static int fill_weak = 2131100201;
        public static int grey_bg_color = 2131100207;
        public static int ic_ultraweak = 2131100215;
        public static int push_btn_border_color = 2131100971;
        public static int red = 2131100973;
        public static int shape_red_rectangle = 2131100993;
        public static int sound_effect_background = 2131100997;
        public static int switch_bar_on_color = 2131101007;
        public static int text_black = 2131101022;
        public static int text_blue = 2131101023;
        public static int text_color_model_name = 2131101029;
        public static int text_green = 2131101031;
        public static int text_medium = 2131101032;
        public static int text_strong = 2131101037;
        public static int text_ultraweak = 2131101039;
        public static int text_weak = 2131101040;
        public static int thumbGradient = 2131101045;
        public static int tips_color = 2131101047;
        public static int title_bg_grey_color = 2131101049;
        public static int title_color = 2131101050;
        public static int trackGradient = 2131101053;
        public static int transparent = 2131101054;
        public static int wheel_black = 2131101066;
        public static int wheel_text_color_1 = 2131101067;
        public static int wheel_text_color_2 = 2131101068;
        public static int wheel_white = 2131101069;
        public static int yellow = 2131101095;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_bg = 2131231212;
        public static int ic_launcher = 2131231356;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialog_bottom_space = 2131296706;
        public static int dialog_btn_line = 2131296707;
        public static int dialog_btn_top_line = 2131296708;
        public static int dialog_cancel_btn = 2131296710;
        public static int dialog_confirm_btn = 2131296711;
        public static int dialog_content_container = 2131296713;
        public static int dialog_content_container2 = 2131296714;
        public static int dialog_content_layout = 2131296715;
        public static int dialog_expand_content_container = 2131296717;
        public static int dialog_tip_content = 2131296719;
        public static int dialog_title = 2131296720;

        private id() {
        }
    }

    public static final class layout {
        public static int common_dialog = 2131493078;

        private layout() {
        }
    }

    public static final class string {
        public static int GOP = 2131886080;
        public static int accompaniment = 2131886406;
        public static int add_dynamic_failed = 2131886407;
        public static int advance_config = 2131886410;
        public static int answer = 2131886441;
        public static int app_name = 2131886447;
        public static int asynchronous_interface = 2131886452;
        public static int audio_bitrate = 2131886454;
        public static int audio_encode = 2131886456;
        public static int audio_encodebuffer = 2131886457;
        public static int audio_fps = 2131886459;
        public static int audio_hardware_encode = 2131886460;
        public static int audio_only_push_streaming = 2131886461;
        public static int audio_profile = 2131886463;
        public static int audio_sampling_rate = 2131886464;
        public static int audio_uploadbuffer = 2131886466;
        public static int auth_text = 2131886468;
        public static int auto_focus = 2131886469;
        public static int auto_reconnect = 2131886471;
        public static int av_resolution_music_operations = 2131886472;
        public static int b_frames = 2131886473;
        public static int back = 2131886474;
        public static int backdoor_bare_stream = 2131886475;
        public static int backdoor_tip = 2131886476;
        public static int backdoor_title = 2131886477;
        public static int backgroud_music = 2131886478;
        public static int beauty = 2131886498;
        public static int beauty_bigeye = 2131886499;
        public static int beauty_cheekpink = 2131886500;
        public static int beauty_enable = 2131886501;
        public static int beauty_off = 2131886502;
        public static int beauty_off_tips = 2131886503;
        public static int beauty_on = 2131886504;
        public static int beauty_ruddy = 2131886505;
        public static int beauty_setting = 2131886506;
        public static int beauty_shortenface = 2131886507;
        public static int beauty_skin_smooth = 2131886508;
        public static int beauty_thinface = 2131886509;
        public static int beauty_white = 2131886510;
        public static int bgm_open_failed = 2131886511;
        public static int bite_error = 2131886515;
        public static int bitrate = 2131886516;
        public static int bitrate_control = 2131886517;
        public static int btn_confirm = 2131886530;
        public static int buffer = 2131886534;
        public static int camera = 2131886559;
        public static int camera_off = 2131886560;
        public static int camera_on = 2131886561;
        public static int camera_setting = 2131886562;
        public static int cancle = 2131886587;
        public static int captrue_fps = 2131886593;
        public static int capture = 2131886594;
        public static int close_audio_denoise = 2131886711;
        public static int close_ears_back = 2131886712;
        public static int close_loop = 2131886713;
        public static int close_mute = 2131886714;
        public static int connect_fail = 2131886787;
        public static int connecting_dialog_tips = 2131886788;
        public static int data_args = 2131886810;
        public static int data_channel_name_tv = 2131886811;
        public static int dialog_title = 2131886841;
        public static int display_mode = 2131886849;
        public static int display_mode_cut = 2131886850;
        public static int display_mode_fit = 2131886851;
        public static int display_mode_full = 2131886852;
        public static int dual_track = 2131886863;
        public static int dy_add_button = 2131886865;
        public static int dy_remove_button = 2131886866;
        public static int earphone_mode = 2131886867;
        public static int encode = 2131886868;
        public static int extern_stream_main = 2131886884;
        public static int external_audio_stream_tv = 2131886885;
        public static int external_video_stream_tv = 2131886886;
        public static int failed = 2131886892;
        public static int flash = 2131886902;
        public static int front_camera = 2131887001;
        public static int h264 = 2131887027;
        public static int h265 = 2131887028;
        public static int h5_compatible_name_tv = 2131887029;
        public static int hardware_encode = 2131887032;
        public static int homeLeft = 2131887048;
        public static int homeRight = 2131887049;
        public static int image_push = 2131887099;
        public static int init_fps = 2131887105;
        public static int initial_bit_value = 2131887106;
        public static int initial_bitrate = 2131887107;
        public static int input_desc = 2131887108;
        public static int interact_live = 2131887119;
        public static int interact_setting = 2131887120;
        public static int interaction_mode = 2131887122;
        public static int internet_music = 2131887123;
        public static int ispushing = 2131887132;
        public static int landscape_model = 2131887168;
        public static int license_declaration = 2131887196;
        public static int license_declaration_text = 2131887197;
        public static int local_info = 2131887215;
        public static int local_log = 2131887216;
        public static int mic_off = 2131887265;
        public static int mic_on = 2131887266;
        public static int mic_volume = 2131887267;
        public static int min_bitrate = 2131887269;
        public static int min_fps = 2131887270;
        public static int min_rate_value = 2131887271;
        public static int mirror_desc = 2131887272;
        public static int mix_off = 2131887273;
        public static int mix_on = 2131887274;
        public static int more_setting_button = 2131887292;
        public static int music_list = 2131887357;
        public static int music_mode = 2131887358;
        public static int narrowband_hd = 2131887363;
        public static int network_detect = 2131887377;
        public static int network_image = 2131887378;
        public static int network_poor = 2131887379;
        public static int network_recovery = 2131887380;
        public static int no_camera_permission = 2131887384;
        public static int no_internet_permission = 2131887391;
        public static int no_music = 2131887392;
        public static int no_read_bluetooth_connect_permission = 2131887395;
        public static int no_read_external_storage_permission = 2131887396;
        public static int no_read_phone_state_permission = 2131887397;
        public static int no_record_audio_permission = 2131887398;
        public static int no_record_bluetooth_permission = 2131887399;
        public static int no_write_external_storage_permission = 2131887404;
        public static int ok = 2131887408;
        public static int only_audio_or_video_push = 2131887410;
        public static int open_audio_denoise = 2131887411;
        public static int open_audio_intelligent_denoise = 2131887412;
        public static int open_ears_back = 2131887413;
        public static int open_loop = 2131887415;
        public static int open_mute = 2131887416;
        public static int other_func = 2131887419;
        public static int pause = 2131887428;
        public static int pause_button = 2131887429;
        public static int pause_image = 2131887431;
        public static int pause_push = 2131887432;
        public static int permission_alert_cancel_tip = 2131887433;
        public static int permission_alert_submit_tip = 2131887434;
        public static int permission_float_deny_toast = 2131887436;
        public static int pk_live = 2131887454;
        public static int portrait = 2131887460;
        public static int privacy_off = 2131887461;
        public static int privacy_on = 2131887462;
        public static int privacy_text = 2131887463;
        public static int publisher_log = 2131887596;
        public static int pull_common_enter_name_tv = 2131887597;
        public static int pull_interact_name_tv = 2131887598;
        public static int pull_multi_interact_name_tv = 2131887599;
        public static int pull_multi_pk_name = 2131887600;
        public static int pull_rtc_enter_name_tv = 2131887601;
        public static int pull_rts_enter_name = 2131887602;
        public static int pull_rts_error_demote = 2131887603;
        public static int pull_rts_input_hint = 2131887604;
        public static int pull_rts_play = 2131887605;
        public static int pull_rts_problem_playback_failed = 2131887606;
        public static int pull_rts_problem_playback_failed_tip = 2131887607;
        public static int pull_rts_problem_stuck_delay = 2131887608;
        public static int pull_rts_problem_stuck_delay_step1 = 2131887609;
        public static int pull_rts_problem_stuck_delay_step1_title = 2131887610;
        public static int pull_rts_problem_stuck_delay_step2 = 2131887611;
        public static int pull_rts_problem_stuck_delay_step2_title = 2131887612;
        public static int pull_rts_problem_title = 2131887613;
        public static int pull_rts_start_play = 2131887614;
        public static int pull_rts_stop = 2131887615;
        public static int pull_rts_trace_id = 2131887616;
        public static int pull_rts_trace_id_copy = 2131887617;
        public static int pull_rts_trace_id_info_close = 2131887618;
        public static int pull_rts_trace_id_info_confirm = 2131887619;
        public static int pull_rts_trace_id_info_copy_success = 2131887620;
        public static int pull_rts_trace_id_info_error = 2131887621;
        public static int pull_rts_trace_id_info_success = 2131887622;
        public static int pull_rts_url_generate_tip = 2131887623;
        public static int pull_rts_url_title = 2131887624;
        public static int push = 2131887625;
        public static int push_args = 2131887626;
        public static int push_enter_name_tv = 2131887629;
        public static int push_local_video_name_tv = 2131887630;
        public static int push_main_bottom_tip = 2131887631;
        public static int push_main_title_name = 2131887632;
        public static int push_mode = 2131887633;
        public static int push_orientation = 2131887634;
        public static int push_title_name = 2131887635;
        public static int push_url = 2131887637;
        public static int pushing = 2131887638;
        public static int quality_custom = 2131887643;
        public static int quality_fluency_first = 2131887644;
        public static int quality_resolution_first = 2131887645;
        public static int reconnect = 2131887649;
        public static int reconnect_duration = 2131887650;
        public static int reconnect_fail = 2131887651;
        public static int reconnect_start = 2131887652;
        public static int reconnect_success = 2131887653;
        public static int reconnect_times = 2131887654;
        public static int render = 2131887680;
        public static int repush_button = 2131887693;
        public static int resolution_label = 2131887701;
        public static int resolution_label_desc = 2131887702;
        public static int restart = 2131887703;
        public static int restart_success = 2131887704;
        public static int resume = 2131887712;
        public static int resume_button = 2131887713;
        public static int resume_push = 2131887715;
        public static int screen_note = 2131887732;
        public static int screen_note1 = 2131887733;
        public static int screen_tool = 2131887734;
        public static int sdk_error = 2131887735;
        public static int second_rate = 2131887746;
        public static int send_bitrate = 2131887750;
        public static int send_frame_rate = 2131887752;
        public static int send_message = 2131887753;
        public static int senddata_timeout = 2131887756;
        public static int setting_audio_aac_he = 2131887761;
        public static int setting_audio_aac_hev2 = 2131887762;
        public static int setting_audio_aac_lc = 2131887763;
        public static int setting_audio_aac_ld = 2131887764;
        public static int setting_pre_mirror = 2131887765;
        public static int setting_push_mirror = 2131887766;
        public static int setting_resolution_1080P = 2131887767;
        public static int setting_resolution_180P = 2131887768;
        public static int setting_resolution_240P = 2131887769;
        public static int setting_resolution_360P = 2131887770;
        public static int setting_resolution_480P = 2131887771;
        public static int setting_resolution_540P = 2131887772;
        public static int setting_resolution_720P = 2131887773;
        public static int share_button = 2131887777;
        public static int shot_pic_toast = 2131887781;
        public static int single_track = 2131887787;
        public static int slide_left_view_log = 2131887789;
        public static int slide_right_view_log_char = 2131887790;
        public static int snapshot = 2131887791;
        public static int software_encode = 2131887792;
        public static int sound_effect_change_voice = 2131887793;
        public static int sound_effect_changevoice_babyboy = 2131887794;
        public static int sound_effect_changevoice_babygirl = 2131887795;
        public static int sound_effect_changevoice_daimo = 2131887796;
        public static int sound_effect_changevoice_echo = 2131887797;
        public static int sound_effect_changevoice_ktv = 2131887798;
        public static int sound_effect_changevoice_off = 2131887799;
        public static int sound_effect_changevoice_oldman = 2131887800;
        public static int sound_effect_changevoice_robot = 2131887801;
        public static int sound_effect_reverb = 2131887802;
        public static int sound_effect_reverb_bathroom = 2131887803;
        public static int sound_effect_reverb_churchhall = 2131887804;
        public static int sound_effect_reverb_largeroom = 2131887805;
        public static int sound_effect_reverb_mediumroom = 2131887806;
        public static int sound_effect_reverb_off = 2131887807;
        public static int sound_effect_reverb_smallroom_bright = 2131887808;
        public static int sound_effect_reverb_smallroom_dark = 2131887809;
        public static int sound_effect_reverb_vocal1 = 2131887810;
        public static int sound_effect_reverb_vocal2 = 2131887811;
        public static int sound_effect_title = 2131887812;
        public static int sound_track = 2131887813;
        public static int start = 2131887830;
        public static int start_button = 2131887831;
        public static int start_preview = 2131887837;
        public static int start_preview_button = 2131887838;
        public static int start_push = 2131887839;
        public static int stop = 2131887841;
        public static int stop_button = 2131887842;
        public static int stop_preview = 2131887846;
        public static int stop_preview_button = 2131887847;
        public static int stop_push = 2131887848;
        public static int stream_pusher_tip = 2131887849;
        public static int success = 2131887853;
        public static int system_error = 2131887856;
        public static int target_bitrate = 2131887874;
        public static int target_rate_value = 2131887875;
        public static int url_auth = 2131887909;
        public static int url_empty = 2131887910;
        public static int variable_resolution = 2131887923;
        public static int version_desc = 2131887925;
        public static int video_encode = 2131887929;
        public static int video_encodebuffer = 2131887930;
        public static int video_encoder = 2131887931;
        public static int video_fps = 2131887933;
        public static int video_label_desc = 2131887934;
        public static int video_only_push_streaming = 2131887936;
        public static int video_push_streaming = 2131887937;
        public static int video_renderbuffer = 2131887938;
        public static int video_uploadbuffer = 2131887939;
        public static int view_string_hint_pull_url = 2131887941;
        public static int view_string_hint_push_url = 2131887942;
        public static int voice = 2131887948;
        public static int waiting_download_video_resources = 2131887959;
        public static int watermark = 2131887960;
        public static int watermark_open = 2131887961;
        public static int watermark_setting = 2131887962;
        public static int wating_push = 2131887963;

        private string() {
        }
    }

    public static final class style {
        public static int AUILiveDialog = 2131951616;
        public static int DialogStyle = 2131951954;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] mMaxRatio = {
                2130969518
        };
        public static int mMaxRatio_linear_max_ratio = 0;

        private styleable() {
        }
    }
}
