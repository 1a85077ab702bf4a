/*
 * Binds 581 names to int constants that start at 0x7f020000 and climb by exactly one per
 * declaration, ending at 0x7f020244, so every value is distinct and equals 0x7f020000 plus the
 * field's zero-based position in the list. The names appear in ascending character-code order, and
 * that order is what fixes each number: a name's place in the sorted list decides its value. There
 * are no methods, no mutable state and no call order to respect. Each field is a constant variable
 * that Java resolves at compile time, so any reader gets the same fixed number by naming the
 * field.
 */
package com.briratro.lzn;

/**
 * The class is final and declares no constructor, so Java supplies a default one, but every member
 * is static and nothing needs an instance. The dollar sign is an ordinary identifier character in
 * Java, so source code names this class in full as R$drawable.
 */
public final class R$drawable {
  /**
   * First constant, index zero. Every later value is this base plus the field's index, so masking
   * with 0xFFFF gives 0 here, and the upper half, 0x7f02, is shared by all 581 fields. The
   * initializer is a constant expression, so javac copies 0x7f020000 into any class that reads
   * this field; changing the number here without recompiling those classes leaves them holding the
   * old value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
  public static final int abc_btn_check_material = 0x7f020001;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020002;
  /**
   * Position check: this is the fourth declaration, index 3, and 0x7f020000 + 3 = 0x7f020003.
   * Names that share a long prefix, such as the _000 and _015 pair, end up adjacent and one apart,
   * but only while no other name sorts between them; inserting one would push _015 and every
   * constant after it up by one.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020003;
  public static final int abc_btn_default_mtrl_shape = 0x7f020004;
  public static final int abc_btn_radio_material = 0x7f020005;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020006;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020007;
  public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020008;
  public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f020009;
  /**
   * Suffix digits compare as characters, not as numbers: _00001 sorts before _00012 because the
   * fourth digit, '0', precedes '1'. The zero padding keeps that order in step with numeric order;
   * without it, a name ending _12 would sort, and so be numbered, before one ending _2.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000a;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000b;
  public static final int abc_cab_background_internal_bg = 0x7f02000c;
  public static final int abc_cab_background_top_material = 0x7f02000d;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000e;
  public static final int abc_edit_text_material = 0x7f02000f;
  /**
   * Index 16, 0x10, is the first value whose low half needs two hex digits. Nothing in the
   * numbering treats that boundary specially, because the values are plain ints and the step stays
   * one.
   */
  public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020010;
  public static final int abc_ic_clear_mtrl_alpha = 0x7f020011;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020012;
  public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020013;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020014;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020015;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020016;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020017;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020018;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020019;
  public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001a;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001b;
  /**
   * The dark and light variants sit next to each other, 0x7f02001c and 0x7f02001d, because '_dark'
   * sorts before '_light'. That adjacency comes only from sorting: a new name that falls between
   * them would split the pair, so deriving one value by adding 1 to the other holds only for this
   * exact list.
   */
  public static final int abc_item_background_holo_dark = 0x7f02001c;
  public static final int abc_item_background_holo_light = 0x7f02001d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f02001e;
  public static final int abc_list_focused_holo = 0x7f02001f;
  public static final int abc_list_longpressed_holo = 0x7f020020;
  public static final int abc_list_pressed_holo_dark = 0x7f020021;
  public static final int abc_list_pressed_holo_light = 0x7f020022;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f020023;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f020024;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f020025;
  public static final int abc_list_selector_disabled_holo_light = 0x7f020026;
  public static final int abc_list_selector_holo_dark = 0x7f020027;
  public static final int abc_list_selector_holo_light = 0x7f020028;
  /**
   * The abc_ prefix covers the first 55 constants, indexes 0 through 54; this one sits at 0x29 =
   * 41 inside that run. Any new abc_ name would shift part of this run and the whole remainder of
   * the list.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020029;
  public static final int abc_popup_background_mtrl_mult = 0x7f02002a;
  public static final int abc_ratingbar_full_material = 0x7f02002b;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f02002c;
  public static final int abc_spinner_textfield_background_material = 0x7f02002d;
  public static final int abc_switch_thumb_material = 0x7f02002e;
  public static final int abc_switch_track_mtrl_alpha = 0x7f02002f;
  public static final int abc_tab_indicator_material = 0x7f020030;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f020031;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f020032;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f020033;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020034;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020035;
  public static final int abc_textfield_search_material = 0x7f020036;
  /**
   * First constant after the abc_ run, at 0x37 = 55, which confirms that the abc_ run holds
   * exactly 55 entries. Field names must be unique within one class, so no two fields can share a
   * name, and with a step of one no two share a value.
   */
  public static final int auth_follow_cb_chd = 0x7f020037;
  public static final int auth_follow_cb_unc = 0x7f020038;
  public static final int auth_title_back = 0x7f020039;
  public static final int background_tab = 0x7f02003a;
  /**
   * A trailing digit is part of the name. keyboard1 and keyboard2 get 0x3b and 0x3c, that is 59
   * and 60, because '1' sorts before '2'.
   */
  public static final int bar_ic_keyboard1 = 0x7f02003b;
  public static final int bar_ic_keyboard2 = 0x7f02003c;
  public static final int bar_ic_list = 0x7f02003d;
  public static final int bg_button_2dp = 0x7f02003e;
  public static final int bg_button_3dp = 0x7f02003f;
  public static final int bg_cent_info = 0x7f020040;
  public static final int bg_coupon_white_stroke = 0x7f020041;
  /**
   * References depend on these exact spellings. bg_loading at 0x42 = 66 sorts before
   * bg_loding_circle at 0x43 = 67 because, in the word after bg_, the third letter 'a' precedes
   * 'd'.
   */
  public static final int bg_loading = 0x7f020042;
  public static final int bg_loding_circle = 0x7f020043;
  public static final int bg_my_coupon_copy = 0x7f020044;
  public static final int blue_point = 0x7f020045;
  public static final int box_bg1 = 0x7f020046;
  public static final int box_bg2 = 0x7f020047;
  public static final int box_more = 0x7f020048;
  public static final int broswer_ic_back = 0x7f020049;
  public static final int broswer_ic_close = 0x7f02004a;
  public static final int browse_bg = 0x7f02004b;
  /**
   * The five btn_back_ names run from 0x4c to 0x50, that is 76 to 80. Their order, _d, _n, _nor,
   * _not, _s, follows character codes, and _n comes before _nor because a name sorts ahead of any
   * longer name that begins with it.
   */
  public static final int btn_back_d = 0x7f02004c;
  public static final int btn_back_n = 0x7f02004d;
  public static final int btn_back_nor = 0x7f02004e;
  public static final int btn_back_not = 0x7f02004f;
  public static final int btn_back_s = 0x7f020050;
  public static final int btn_browser_n = 0x7f020051;
  public static final int btn_browser_s = 0x7f020052;
  public static final int btn_close = 0x7f020053;
  public static final int btn_close_home_campaign = 0x7f020054;
  public static final int btn_delete = 0x7f020055;
  public static final int btn_forward_d = 0x7f020056;
  public static final int btn_forward_n = 0x7f020057;
  public static final int btn_forward_not = 0x7f020058;
  public static final int btn_forward_s = 0x7f020059;
  public static final int btn_houtui = 0x7f02005a;
  public static final int btn_liulanqi = 0x7f02005b;
  public static final int btn_qianjin = 0x7f02005c;
  /**
   * The _n and _s forms here take 0x5d and 0x5e, 93 and 94. They stay one apart only while no
   * other btn_refresh_ name sorts between "n" and "s".
   */
  public static final int btn_refresh_n = 0x7f02005d;
  public static final int btn_refresh_s = 0x7f02005e;
  public static final int btn_short_bg_n = 0x7f02005f;
  public static final int btn_short_bg_s = 0x7f020060;
  public static final int btn_shuaxin = 0x7f020061;
  public static final int btn_siri_commit_d = 0x7f020062;
  public static final int btn_siri_commit_n = 0x7f020063;
  public static final int btn_siri_commit_s = 0x7f020064;
  public static final int btn_submit_bg_d = 0x7f020065;
  public static final int btn_submit_bg_n = 0x7f020066;
  public static final int btn_submit_bg_s = 0x7f020067;
  public static final int buy_back = 0x7f020068;
  /**
   * circle precedes circle_head by the prefix rule, and circle_head precedes city_back because 'r'
   * comes before 't' at the fourth letter. The three take 105, 106 and 107.
   */
  public static final int circle = 0x7f020069;
  public static final int circle_head = 0x7f02006a;
  public static final int city_back = 0x7f02006b;
  public static final int classic_platform_corners_bg = 0x7f02006c;
  public static final int com_taobao_tae_sdk_root_cer = 0x7f02006d;
  public static final int com_taobao_tae_sdk_simple_toast_bg = 0x7f02006e;
  public static final int com_taobao_tae_sdk_web_view_menu_item_bg = 0x7f02006f;
  public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f020070;
  public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f020071;
  /**
   * comment_back comes after the com_ names because, at the fourth character, '_' (code 95) is
   * below 'm' (code 109). That places it at 0x72 = 114.
   */
  public static final int comment_back = 0x7f020072;
  public static final int comment_back_pre = 0x7f020073;
  public static final int comment_back_two = 0x7f020074;
  public static final int comment_back_two_pre = 0x7f020075;
  public static final int comment_blue = 0x7f020076;
  public static final int comment_blue_back = 0x7f020077;
  public static final int comment_buy_btn = 0x7f020078;
  public static final int comment_dialog = 0x7f020079;
  public static final int comment_ic_default = 0x7f02007a;
  public static final int coupon_bg = 0x7f02007b;
  public static final int coupon_dot = 0x7f02007c;
  public static final int coupon_list_bg = 0x7f02007d;
  public static final int coupon_list_bg_n = 0x7f02007e;
  public static final int coupon_list_bg_s = 0x7f02007f;
  /**
   * Index 128, 0x80. The full value 0x7f020080 is still a positive int. The largest value in the
   * list, 0x7f020244, is well below Integer.MAX_VALUE (0x7fffffff), so comparing or sorting these
   * ints never runs into sign problems.
   */
  public static final int default_ptr_rotate = 0x7f020080;
  public static final int demo = 0x7f020081;
  public static final int detail_comment_msg_bg = 0x7f020082;
  public static final int detail_ic_praise = 0x7f020083;
  public static final int detail_title_bg = 0x7f020084;
  /**
   * These five names are spelled with a detial_ prefix and must be referenced that way. They
   * follow the detail_ entries because, at the fourth letter, 'a' sorts before 'i', and they take
   * 0x85 through 0x89, 133 to 137.
   */
  public static final int detial_ic_buy = 0x7f020085;
  public static final int detial_ic_collect_n = 0x7f020086;
  public static final int detial_ic_collect_s = 0x7f020087;
  public static final int detial_ic_comment = 0x7f020088;
  public static final int detial_ic_write = 0x7f020089;
  public static final int dir_choose = 0x7f02008a;
  public static final int display_btn_camera = 0x7f02008b;
  public static final int display_btn_go = 0x7f02008c;
  public static final int display_ic_add = 0x7f02008d;
  public static final int display_ic_checkbox_n = 0x7f02008e;
  public static final int display_ic_checkbox_s = 0x7f02008f;
  public static final int display_ic_checked = 0x7f020090;
  /**
   * The prefix rule again: display_ic_checked, at 0x90 = 144, comes directly before
   * display_ic_checked2, at 0x91 = 145.
   */
  public static final int display_ic_checked2 = 0x7f020091;
  public static final int display_ic_close = 0x7f020092;
  public static final int display_ic_close_n = 0x7f020093;
  public static final int display_ic_close_s = 0x7f020094;
  public static final int display_ic_comment = 0x7f020095;
  public static final int display_ic_delete = 0x7f020096;
  public static final int display_ic_like_n = 0x7f020097;
  public static final int display_ic_like_s = 0x7f020098;
  public static final int display_ic_more = 0x7f020099;
  public static final int display_ic_new = 0x7f02009a;
  public static final int display_ic_preload = 0x7f02009b;
  public static final int display_ic_publish = 0x7f02009c;
  public static final int display_ic_publish_n = 0x7f02009d;
  public static final int display_ic_publish_s = 0x7f02009e;
  public static final int display_ic_radio_n = 0x7f02009f;
  public static final int display_ic_radio_s = 0x7f0200a0;
  public static final int display_ic_share = 0x7f0200a1;
  public static final int display_ic_unchecked = 0x7f0200a2;
  public static final int display_ic_unchecked2 = 0x7f0200a3;
  public static final int display_ic_user = 0x7f0200a4;
  public static final int display_ic_write = 0x7f0200a5;
  public static final int display_product_preload = 0x7f0200a6;
  public static final int display_user_btn_add = 0x7f0200a7;
  public static final int display_user_ic_add = 0x7f0200a8;
  /**
   * divide is at 0xa9 = 169. A single short word still sorts by its characters, so it lands after
   * the display_ names rather than at the start of the d entries.
   */
  public static final int divide = 0x7f0200a9;
  public static final int double_text_back = 0x7f0200aa;
  public static final int duihuakuang_bg_system = 0x7f0200ab;
  public static final int duihuakuang_bg_time = 0x7f0200ac;
  public static final int duihuakuang_bg_user = 0x7f0200ad;
  public static final int edittext_back = 0x7f0200ae;
  public static final int fab_shadow = 0x7f0200af;
  public static final int fab_shadow_mini = 0x7f0200b0;
  public static final int filter_selected = 0x7f0200b1;
  public static final int filter_unselect = 0x7f0200b2;
  public static final int grid_item_bg_nor = 0x7f0200b3;
  public static final int grid_item_bg_pre = 0x7f0200b4;
  public static final int home_entry_preload = 0x7f0200b5;
  public static final int home_head = 0x7f0200b6;
  public static final int home_ic_comment = 0x7f0200b7;
  public static final int home_ic_douzaimai = 0x7f0200b8;
  public static final int home_ic_headline = 0x7f0200b9;
  public static final int home_ic_hot = 0x7f0200ba;
  public static final int home_ic_my_n = 0x7f0200bb;
  public static final int home_ic_new = 0x7f0200bc;
  public static final int home_ic_setting = 0x7f0200bd;
  public static final int home_ic_soldout = 0x7f0200be;
  public static final int home_ic_view = 0x7f0200bf;
  public static final int home_setting_bg_s = 0x7f0200c0;
  public static final int huim_touxiang = 0x7f0200c1;
  /**
   * '1' (code 49) sorts before '_' (code 95). So ic_11_n1_11, at 0xc2 = 194, comes ahead of
   * ic_11_n_11, at 0xc3 = 195, even though the names differ only in that one character.
   */
  public static final int ic_11_n1_11 = 0x7f0200c2;
  public static final int ic_11_n_11 = 0x7f0200c3;
  public static final int ic_11_s_11 = 0x7f0200c4;
  /**
   * The double underscore is part of the name. '_' sorts after the '1' of the ic_11 names and
   * before the 'b' of ic_back, which puts this field at 0xc5 = 197. ic_foward is a separate field,
   * much later at 0xd0 = 208.
   */
  public static final int ic__foward = 0x7f0200c5;
  public static final int ic_back = 0x7f0200c6;
  public static final int ic_back_n = 0x7f0200c7;
  public static final int ic_back_s = 0x7f0200c8;
  public static final int ic_baicai_n_11 = 0x7f0200c9;
  public static final int ic_baicai_s_11 = 0x7f0200ca;
  public static final int ic_buy_qingdan = 0x7f0200cb;
  public static final int ic_display_n = 0x7f0200cc;
  public static final int ic_display_s = 0x7f0200cd;
  public static final int ic_expressnews_n = 0x7f0200ce;
  public static final int ic_expressnews_s = 0x7f0200cf;
  public static final int ic_foward = 0x7f0200d0;
  public static final int ic_home_n = 0x7f0200d1;
  public static final int ic_home_n_11 = 0x7f0200d2;
  public static final int ic_home_s = 0x7f0200d3;
  public static final int ic_home_s_11 = 0x7f0200d4;
  /**
   * ic_launcher is at 0xd5 = 213. Like every field here, it is a compile-time constant, so it can
   * serve as a case label in a switch; the list holds no duplicate values, so such cases cannot
   * collide.
   */
  public static final int ic_launcher = 0x7f0200d5;
  public static final int ic_money = 0x7f0200d6;
  public static final int ic_more = 0x7f0200d7;
  public static final int ic_more2 = 0x7f0200d8;
  public static final int ic_my_n = 0x7f0200d9;
  public static final int ic_my_n_11 = 0x7f0200da;
  public static final int ic_my_s = 0x7f0200db;
  public static final int ic_my_s_11 = 0x7f0200dc;
  public static final int ic_publish_n_11 = 0x7f0200dd;
  public static final int ic_publish_s_11 = 0x7f0200de;
  public static final int ic_qiandao = 0x7f0200df;
  public static final int ic_qingdan = 0x7f0200e0;
  public static final int ic_qq_n = 0x7f0200e1;
  public static final int ic_saoyisao = 0x7f0200e2;
  public static final int ic_search = 0x7f0200e3;
  public static final int ic_search_n = 0x7f0200e4;
  public static final int ic_search_s = 0x7f0200e5;
  public static final int ic_share = 0x7f0200e6;
  public static final int ic_share_n = 0x7f0200e7;
  public static final int ic_share_s = 0x7f0200e8;
  public static final int ic_siri_forward = 0x7f0200e9;
  public static final int ic_tixing_n = 0x7f0200ea;
  public static final int ic_tixing_s = 0x7f0200eb;
  public static final int ic_top = 0x7f0200ec;
  public static final int ic_weibo_n = 0x7f0200ed;
  public static final int ic_weixin_n = 0x7f0200ee;
  public static final int ic_woxiangmai = 0x7f0200ef;
  /**
   * The img_ name follows all ic_ names because 'm' sorts after 'c' at the second letter. It is at
   * 0xf0 = 240.
   */
  public static final int img_cancel = 0x7f0200f0;
  public static final int imgselect_sure_bg = 0x7f0200f1;
  public static final int info_space_bg = 0x7f0200f2;
  public static final int inventory_item_gridient_bg = 0x7f0200f3;
  public static final int left_rect = 0x7f0200f4;
  public static final int left_solid = 0x7f0200f5;
  public static final int light_blue_point = 0x7f0200f6;
  public static final int line_gray = 0x7f0200f7;
  public static final int loading_progressbar = 0x7f0200f8;
  public static final int login_eye_n = 0x7f0200f9;
  public static final int login_eye_s = 0x7f0200fa;
  public static final int login_ic_qq_n = 0x7f0200fb;
  public static final int login_ic_qq_s = 0x7f0200fc;
  public static final int login_ic_weibo_n = 0x7f0200fd;
  public static final int login_ic_weibo_s = 0x7f0200fe;
  public static final int login_ic_weixin_n = 0x7f0200ff;
  /**
   * Index 0x100 = 256, the first value whose low half needs three hex digits. The step from the
   * previous field, 0xff to 0x100, is still exactly one.
   */
  public static final int login_ic_weixin_s = 0x7f020100;
  public static final int login_key = 0x7f020101;
  public static final int login_name = 0x7f020102;
  public static final int loginout_dialog = 0x7f020103;
  /**
   * The logo_ run holds 39 names, from 0x104 = 260 to 0x12a = 298. Each sits where it does only
   * because of its alphabetical position, so adding or removing a name in this run renumbers that
   * name's successors and every constant that follows.
   */
  public static final int logo_bluetooth = 0x7f020104;
  public static final int logo_douban = 0x7f020105;
  public static final int logo_dropbox = 0x7f020106;
  public static final int logo_email = 0x7f020107;
  public static final int logo_evernote = 0x7f020108;
  public static final int logo_facebook = 0x7f020109;
  public static final int logo_facebookmessenger = 0x7f02010a;
  public static final int logo_flickr = 0x7f02010b;
  public static final int logo_foursquare = 0x7f02010c;
  public static final int logo_googleplus = 0x7f02010d;
  public static final int logo_instagram = 0x7f02010e;
  public static final int logo_instapaper = 0x7f02010f;
  public static final int logo_kaixin = 0x7f020110;
  public static final int logo_kakaostory = 0x7f020111;
  public static final int logo_kakaotalk = 0x7f020112;
  public static final int logo_laiwang = 0x7f020113;
  public static final int logo_laiwangmoments = 0x7f020114;
  public static final int logo_line = 0x7f020115;
  public static final int logo_linkedin = 0x7f020116;
  public static final int logo_mingdao = 0x7f020117;
  public static final int logo_pinterest = 0x7f020118;
  public static final int logo_pocket = 0x7f020119;
  public static final int logo_qq = 0x7f02011a;
  public static final int logo_qzone = 0x7f02011b;
  public static final int logo_renren = 0x7f02011c;
  public static final int logo_shortmessage = 0x7f02011d;
  public static final int logo_sinaweibo = 0x7f02011e;
  public static final int logo_sohusuishenkan = 0x7f02011f;
  public static final int logo_tencentweibo = 0x7f020120;
  public static final int logo_tumblr = 0x7f020121;
  public static final int logo_twitter = 0x7f020122;
  public static final int logo_vkontakte = 0x7f020123;
  public static final int logo_wechat = 0x7f020124;
  public static final int logo_wechatfavorite = 0x7f020125;
  public static final int logo_wechatmoments = 0x7f020126;
  public static final int logo_whatsapp = 0x7f020127;
  public static final int logo_yixin = 0x7f020128;
  public static final int logo_yixinmoments = 0x7f020129;
  public static final int logo_youdao = 0x7f02012a;
  /**
   * low_history, at 0x12b = 299, comes right after the logo_ run because "low" sorts after "log"
   * at the third letter.
   */
  public static final int low_history = 0x7f02012b;
  /**
   * The mm_title_back_ names differ from mmtitle_bg_alpha only by an underscore. Since '_' sorts
   * before 't', these four come first, at 0x12c to 0x12f, and mmtitle_bg_alpha follows at 0x130.
   */
  public static final int mm_title_back_btn = 0x7f02012c;
  public static final int mm_title_back_focused = 0x7f02012d;
  public static final int mm_title_back_normal = 0x7f02012e;
  public static final int mm_title_back_pressed = 0x7f02012f;
  public static final int mmtitle_bg_alpha = 0x7f020130;
  /**
   * The my_ names start here at 0x131 = 305. All of them come after the mm names because 'y'
   * follows 'm' at the second letter.
   */
  public static final int my_bg = 0x7f020131;
  public static final int my_coupon_bg = 0x7f020132;
  public static final int my_coupon_bg_not = 0x7f020133;
  public static final int my_coupon_dot = 0x7f020134;
  public static final int my_coupon_ic_go = 0x7f020135;
  public static final int my_ic_clear = 0x7f020136;
  public static final int my_ic_coupon = 0x7f020137;
  public static final int my_ic_exchange = 0x7f020138;
  public static final int my_ic_exit = 0x7f020139;
  public static final int my_ic_help = 0x7f02013a;
  public static final int my_ic_money = 0x7f02013b;
  public static final int my_ic_msg = 0x7f02013c;
  public static final int my_ic_mycoupon = 0x7f02013d;
  public static final int my_ic_push = 0x7f02013e;
  public static final int my_ic_setting = 0x7f02013f;
  public static final int my_ic_share = 0x7f020140;
  public static final int my_ic_update = 0x7f020141;
  public static final int my_ic_yijianfankui = 0x7f020142;
  public static final int my_item_exit = 0x7f020143;
  public static final int my_item_help = 0x7f020144;
  public static final int my_item_setting = 0x7f020145;
  public static final int my_item_share = 0x7f020146;
  public static final int my_item_xiaoxi = 0x7f020147;
  public static final int my_item_yijianfankui = 0x7f020148;
  public static final int my_level_bg = 0x7f020149;
  public static final int my_setting_push_active = 0x7f02014a;
  public static final int my_setting_push_bg = 0x7f02014b;
  public static final int my_setting_push_black = 0x7f02014c;
  public static final int my_setting_push_border_n = 0x7f02014d;
  public static final int my_setting_push_border_s = 0x7f02014e;
  public static final int my_setting_push_btn_n = 0x7f02014f;
  public static final int my_setting_push_btn_s = 0x7f020150;
  public static final int my_setting_push_normal = 0x7f020151;
  public static final int my_touxiang = 0x7f020152;
  public static final int my_wodexinxi_touxiang = 0x7f020153;
  public static final int my_xiaoxi_bg_weidu = 0x7f020154;
  public static final int my_xiaoxi_bg_yidu = 0x7f020155;
  /**
   * mysiri_ names follow every my_ name, because at the third character '_' sorts below 's'. The
   * first one is at 0x156 = 342.
   */
  public static final int mysiri_content_bg = 0x7f020156;
  public static final int mysiri_content_headsubsrcibe_bg = 0x7f020157;
  public static final int mysiri_date_bg = 0x7f020158;
  public static final int num_back = 0x7f020159;
  public static final int nums_back = 0x7f02015a;
  public static final int over_lay = 0x7f02015b;
  public static final int personal_sunlist_title_bg = 0x7f02015c;
  public static final int pic_dir = 0x7f02015d;
  public static final int pictures_no = 0x7f02015e;
  public static final int pin = 0x7f02015f;
  public static final int pop_camera = 0x7f020160;
  public static final int pop_home01 = 0x7f020161;
  public static final int pop_home02 = 0x7f020162;
  public static final int pop_search = 0x7f020163;
  public static final int pop_share = 0x7f020164;
  public static final int press_del = 0x7f020165;
  public static final int publish_preload_ic = 0x7f020166;
  public static final int push = 0x7f020167;
  /**
   * Eight numbered names, _01 to _08, take 0x168 to 0x16f, 360 to 367, in numeric order. The
   * two-digit padding keeps that order if the run grows: an unpadded _10 would sort before _2.
   */
  public static final int qingdan_loading_01 = 0x7f020168;
  public static final int qingdan_loading_02 = 0x7f020169;
  public static final int qingdan_loading_03 = 0x7f02016a;
  public static final int qingdan_loading_04 = 0x7f02016b;
  public static final int qingdan_loading_05 = 0x7f02016c;
  public static final int qingdan_loading_06 = 0x7f02016d;
  public static final int qingdan_loading_07 = 0x7f02016e;
  public static final int qingdan_loading_08 = 0x7f02016f;
  public static final int red_dot = 0x7f020170;
  public static final int red_dot_white = 0x7f020171;
  public static final int right_rect = 0x7f020172;
  public static final int right_solid = 0x7f020173;
  public static final int saoyisao_saomiao = 0x7f020174;
  public static final int select_info_back = 0x7f020175;
  /**
   * The selector_ run starts at 0x176 = 374. selector_bar_11 leads it because the digit '1' sorts
   * before every lowercase letter that begins the other bar names.
   */
  public static final int selector_bar_11 = 0x7f020176;
  public static final int selector_bar_baicai = 0x7f020177;
  public static final int selector_bar_home = 0x7f020178;
  public static final int selector_bar_my = 0x7f020179;
  public static final int selector_bar_publish = 0x7f02017a;
  public static final int selector_browse_btn_back = 0x7f02017b;
  public static final int selector_browse_btn_browse = 0x7f02017c;
  public static final int selector_browse_btn_forward = 0x7f02017d;
  public static final int selector_browse_btn_refresh = 0x7f02017e;
  public static final int selector_comment_floor = 0x7f02017f;
  public static final int selector_comment_floor_two = 0x7f020180;
  public static final int selector_display_ic_close = 0x7f020181;
  public static final int selector_display_ic_publish = 0x7f020182;
  public static final int selector_getcoupon_item_bg = 0x7f020183;
  public static final int selector_grid_item = 0x7f020184;
  public static final int selector_ic_back = 0x7f020185;
  public static final int selector_ic_like = 0x7f020186;
  public static final int selector_ic_search = 0x7f020187;
  public static final int selector_ic_share = 0x7f020188;
  public static final int selector_sharedialog_item = 0x7f020189;
  public static final int selector_short_bg = 0x7f02018a;
  public static final int selector_siri_commit = 0x7f02018b;
  public static final int selector_submit_bg = 0x7f02018c;
  public static final int selector_typechose_parent_item = 0x7f02018d;
  public static final int selector_typechose_son_item = 0x7f02018e;
  /**
   * send_code_white, at 0x18f = 399, comes after every selector_ name because, at the third
   * letter, 'n' sorts after 'l'.
   */
  public static final int send_code_white = 0x7f02018f;
  public static final int share_copy_n = 0x7f020190;
  public static final int share_copy_s = 0x7f020191;
  public static final int share_dialog_bg = 0x7f020192;
  public static final int sharedialog_item_bg_nor = 0x7f020193;
  public static final int sharedialog_item_bg_pre = 0x7f020194;
  public static final int sign_back = 0x7f020195;
  public static final int siri_dialog_red_back = 0x7f020196;
  public static final int siri_dialog_unselect = 0x7f020197;
  public static final int siri_dialog_white = 0x7f020198;
  public static final int siri_forward_back = 0x7f020199;
  public static final int siri_tab__bg_shape = 0x7f02019a;
  public static final int skyblue_actionbar_back_btn = 0x7f02019b;
  public static final int skyblue_actionbar_ok_btn = 0x7f02019c;
  public static final int skyblue_editpage_bg = 0x7f02019d;
  public static final int skyblue_editpage_close = 0x7f02019e;
  public static final int skyblue_editpage_divider = 0x7f02019f;
  public static final int skyblue_editpage_image_bg = 0x7f0201a0;
  public static final int skyblue_editpage_image_remove = 0x7f0201a1;
  /**
   * From here, 41 pairs follow, each a base name plus its _checked twin. Base names land on even
   * indexes and twins on odd ones, starting with 0x1a2 and 0x1a3. That parity comes only from how
   * many constants precede the run, so one extra name earlier in the list would flip it for every
   * pair.
   */
  public static final int skyblue_logo_baidutieba = 0x7f0201a2;
  public static final int skyblue_logo_baidutieba_checked = 0x7f0201a3;
  public static final int skyblue_logo_bluetooth = 0x7f0201a4;
  public static final int skyblue_logo_bluetooth_checked = 0x7f0201a5;
  public static final int skyblue_logo_douban = 0x7f0201a6;
  public static final int skyblue_logo_douban_checked = 0x7f0201a7;
  public static final int skyblue_logo_dropbox = 0x7f0201a8;
  public static final int skyblue_logo_dropbox_checked = 0x7f0201a9;
  public static final int skyblue_logo_email = 0x7f0201aa;
  public static final int skyblue_logo_email_checked = 0x7f0201ab;
  public static final int skyblue_logo_evernote = 0x7f0201ac;
  public static final int skyblue_logo_evernote_checked = 0x7f0201ad;
  public static final int skyblue_logo_facebook = 0x7f0201ae;
  public static final int skyblue_logo_facebook_checked = 0x7f0201af;
  public static final int skyblue_logo_facebookmessenger = 0x7f0201b0;
  public static final int skyblue_logo_facebookmessenger_checked = 0x7f0201b1;
  public static final int skyblue_logo_flickr = 0x7f0201b2;
  public static final int skyblue_logo_flickr_checked = 0x7f0201b3;
  public static final int skyblue_logo_foursquare = 0x7f0201b4;
  public static final int skyblue_logo_foursquare_checked = 0x7f0201b5;
  public static final int skyblue_logo_googleplus = 0x7f0201b6;
  public static final int skyblue_logo_googleplus_checked = 0x7f0201b7;
  public static final int skyblue_logo_instagram = 0x7f0201b8;
  public static final int skyblue_logo_instagram_checked = 0x7f0201b9;
  public static final int skyblue_logo_instapaper = 0x7f0201ba;
  public static final int skyblue_logo_instapaper_checked = 0x7f0201bb;
  public static final int skyblue_logo_kaixin = 0x7f0201bc;
  public static final int skyblue_logo_kaixin_checked = 0x7f0201bd;
  public static final int skyblue_logo_kakaostory = 0x7f0201be;
  public static final int skyblue_logo_kakaostory_checked = 0x7f0201bf;
  public static final int skyblue_logo_kakaotalk = 0x7f0201c0;
  public static final int skyblue_logo_kakaotalk_checked = 0x7f0201c1;
  public static final int skyblue_logo_laiwangmoments = 0x7f0201c2;
  public static final int skyblue_logo_laiwangmoments_checked = 0x7f0201c3;
  public static final int skyblue_logo_line = 0x7f0201c4;
  public static final int skyblue_logo_line_checked = 0x7f0201c5;
  public static final int skyblue_logo_linkedin = 0x7f0201c6;
  public static final int skyblue_logo_linkedin_checked = 0x7f0201c7;
  public static final int skyblue_logo_mingdao = 0x7f0201c8;
  public static final int skyblue_logo_mingdao_checked = 0x7f0201c9;
  public static final int skyblue_logo_neteasemicroblog = 0x7f0201ca;
  public static final int skyblue_logo_neteasemicroblog_checked = 0x7f0201cb;
  public static final int skyblue_logo_pinterest = 0x7f0201cc;
  public static final int skyblue_logo_pinterest_checked = 0x7f0201cd;
  public static final int skyblue_logo_pocket = 0x7f0201ce;
  public static final int skyblue_logo_pocket_checked = 0x7f0201cf;
  public static final int skyblue_logo_qq = 0x7f0201d0;
  public static final int skyblue_logo_qq_checked = 0x7f0201d1;
  public static final int skyblue_logo_qzone = 0x7f0201d2;
  public static final int skyblue_logo_qzone_checked = 0x7f0201d3;
  public static final int skyblue_logo_renren = 0x7f0201d4;
  public static final int skyblue_logo_renren_checked = 0x7f0201d5;
  public static final int skyblue_logo_shortmessage = 0x7f0201d6;
  public static final int skyblue_logo_shortmessage_checked = 0x7f0201d7;
  public static final int skyblue_logo_sinaweibo = 0x7f0201d8;
  public static final int skyblue_logo_sinaweibo_checked = 0x7f0201d9;
  public static final int skyblue_logo_sohumicroblog = 0x7f0201da;
  public static final int skyblue_logo_sohumicroblog_checked = 0x7f0201db;
  public static final int skyblue_logo_sohusuishenkan = 0x7f0201dc;
  public static final int skyblue_logo_sohusuishenkan_checked = 0x7f0201dd;
  public static final int skyblue_logo_tencentweibo = 0x7f0201de;
  public static final int skyblue_logo_tencentweibo_checked = 0x7f0201df;
  public static final int skyblue_logo_tumblr = 0x7f0201e0;
  public static final int skyblue_logo_tumblr_checked = 0x7f0201e1;
  public static final int skyblue_logo_twitter = 0x7f0201e2;
  public static final int skyblue_logo_twitter_checked = 0x7f0201e3;
  public static final int skyblue_logo_vkontakte = 0x7f0201e4;
  public static final int skyblue_logo_vkontakte_checked = 0x7f0201e5;
  public static final int skyblue_logo_wechat = 0x7f0201e6;
  public static final int skyblue_logo_wechat_checked = 0x7f0201e7;
  public static final int skyblue_logo_wechatfavorite = 0x7f0201e8;
  public static final int skyblue_logo_wechatfavorite_checked = 0x7f0201e9;
  public static final int skyblue_logo_wechatmoments = 0x7f0201ea;
  public static final int skyblue_logo_wechatmoments_checked = 0x7f0201eb;
  public static final int skyblue_logo_whatsapp = 0x7f0201ec;
  public static final int skyblue_logo_whatsapp_checked = 0x7f0201ed;
  public static final int skyblue_logo_yixin = 0x7f0201ee;
  public static final int skyblue_logo_yixin_checked = 0x7f0201ef;
  public static final int skyblue_logo_yixinmoments = 0x7f0201f0;
  public static final int skyblue_logo_yixinmoments_checked = 0x7f0201f1;
  /**
   * Last pair of the run: 0x1f2 = 498 for the base name and 0x1f3 = 499 for the twin. It ends on
   * an odd index, as the pattern of the run requires.
   */
  public static final int skyblue_logo_youdao = 0x7f0201f2;
  public static final int skyblue_logo_youdao_checked = 0x7f0201f3;
  /**
   * The skyblue_platform_ names follow the logo pairs because 'p' sorts after 'l'. They start at
   * 0x1f4 = 500.
   */
  public static final int skyblue_platform_checked = 0x7f0201f4;
  public static final int skyblue_platform_checked_disabled = 0x7f0201f5;
  public static final int skyblue_platform_list_item = 0x7f0201f6;
  public static final int skyblue_platform_list_item_selected = 0x7f0201f7;
  public static final int skyblue_platform_list_selector = 0x7f0201f8;
  /**
   * The ssdk_ names come after all skyblue_ names because 's' sorts after 'k' at the second
   * letter. They start at 0x1f9 = 505.
   */
  public static final int ssdk_auth_title_back = 0x7f0201f9;
  public static final int ssdk_back_arr = 0x7f0201fa;
  public static final int ssdk_logo = 0x7f0201fb;
  public static final int ssdk_oks_ptr_ptr = 0x7f0201fc;
  public static final int ssdk_oks_shake_to_share_back = 0x7f0201fd;
  public static final int ssdk_oks_yaoyiyao = 0x7f0201fe;
  public static final int ssdk_title_div = 0x7f0201ff;
  /**
   * Index 0x200 = 512. start_up comes before start_up_360 by the prefix rule, and among the
   * suffixes the digits of _360 sort ahead of letters.
   */
  public static final int start_up = 0x7f020200;
  public static final int start_up_360 = 0x7f020201;
  public static final int start_up_hw = 0x7f020202;
  public static final int start_up_lx = 0x7f020203;
  /**
   * startup01 to startup03 follow start_up_lx because, at the sixth character, '_' sorts before
   * 'u'. They take 0x204 to 0x206, 516 to 518.
   */
  public static final int startup01 = 0x7f020204;
  public static final int startup02 = 0x7f020205;
  public static final int startup03 = 0x7f020206;
  public static final int sunlist_num_bg = 0x7f020207;
  public static final int tabbar_my = 0x7f020208;
  public static final int tae_sdk_login_qr_title_corner = 0x7f020209;
  public static final int tb_munion_icon = 0x7f02020a;
  public static final int tb_munion_item_selector = 0x7f02020b;
  public static final int text_back = 0x7f02020c;
  public static final int time_back = 0x7f02020d;
  public static final int title_back = 0x7f02020e;
  public static final int title_shadow = 0x7f02020f;
  public static final int toast_back = 0x7f020210;
  public static final int trans = 0x7f020211;
  /**
   * The typechose_ entries are ordered parent before son and _nor before _pre, both by character
   * codes, and they take 0x212 to 0x215.
   */
  public static final int typechose_parent_item_nor = 0x7f020212;
  public static final int typechose_parent_item_pre = 0x7f020213;
  public static final int typechose_son_item_nor = 0x7f020214;
  public static final int typechose_son_item_pre = 0x7f020215;
  public static final int umeng_common_gradient_green = 0x7f020216;
  public static final int umeng_common_gradient_orange = 0x7f020217;
  public static final int umeng_common_gradient_red = 0x7f020218;
  public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020219;
  public static final int umeng_update_btn_check_off_holo_light = 0x7f02021a;
  public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02021b;
  public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f02021c;
  public static final int umeng_update_btn_check_on_holo_light = 0x7f02021d;
  public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02021e;
  public static final int umeng_update_button_cancel_bg_focused = 0x7f02021f;
  public static final int umeng_update_button_cancel_bg_normal = 0x7f020220;
  public static final int umeng_update_button_cancel_bg_selector = 0x7f020221;
  public static final int umeng_update_button_cancel_bg_tap = 0x7f020222;
  public static final int umeng_update_button_check_selector = 0x7f020223;
  public static final int umeng_update_button_close_bg_selector = 0x7f020224;
  public static final int umeng_update_button_ok_bg_focused = 0x7f020225;
  public static final int umeng_update_button_ok_bg_normal = 0x7f020226;
  public static final int umeng_update_button_ok_bg_selector = 0x7f020227;
  public static final int umeng_update_button_ok_bg_tap = 0x7f020228;
  public static final int umeng_update_close_bg_normal = 0x7f020229;
  public static final int umeng_update_close_bg_tap = 0x7f02022a;
  public static final int umeng_update_dialog_bg = 0x7f02022b;
  public static final int umeng_update_title_bg = 0x7f02022c;
  public static final int umeng_update_wifi_disable = 0x7f02022d;
  /**
   * white_back is at 0x22e = 558. Like the other fields, it is static and final, so nothing can
   * reassign it at run time.
   */
  public static final int white_back = 0x7f02022e;
  /**
   * woxiangmai comes before every woxiangmai_ name by the prefix rule, at 0x22f = 559. The ten
   * names that extend it follow at 560 to 569.
   */
  public static final int woxiangmai = 0x7f02022f;
  public static final int woxiangmai_btn_huakuai_n = 0x7f020230;
  public static final int woxiangmai_btn_huakuai_s = 0x7f020231;
  public static final int woxiangmai_checkbox_false = 0x7f020232;
  public static final int woxiangmai_checkbox_true = 0x7f020233;
  public static final int woxiangmai_ic_title = 0x7f020234;
  public static final int woxiangmai_option_false = 0x7f020235;
  public static final int woxiangmai_option_true = 0x7f020236;
  public static final int woxiangmai_pinpai_gengduo = 0x7f020237;
  public static final int woxiangmai_pinpai_shouqi = 0x7f020238;
  public static final int woxiangmai_price_checkbox_true = 0x7f020239;
  public static final int write_comment_bg = 0x7f02023a;
  public static final int write_comment_dialog_bg = 0x7f02023b;
  public static final int xiangqing_bg = 0x7f02023c;
  public static final int xingbie_boy_n = 0x7f02023d;
  public static final int xingbie_girl_n = 0x7f02023e;
  /**
   * xlistview_arrow, at 0x23f = 575, precedes the xsearch_ names because 'l' sorts before 's' at
   * the second letter.
   */
  public static final int xlistview_arrow = 0x7f02023f;
  public static final int xsearch_loading = 0x7f020240;
  public static final int xsearch_msg_pull_arrow_down = 0x7f020241;
  public static final int yellow_back = 0x7f020242;
  public static final int yellow_ring = 0x7f020243;
  /**
   * Last constant, index 0x244 = 580, so the list holds 581 fields. A name sorting after yw_1222
   * would take 0x7f020245, while one sorting anywhere earlier would move yw_1222 itself to that
   * value. Adding any index up to 0xFFFF to the base keeps the upper half at 0x7f02, and 580 is
   * far below that limit.
   */
  public static final int yw_1222 = 0x7f020244;
}
