/*
 * Binds each listed name to one fixed int value and nothing else. The class holds only public
 * static final int fields with literal initializers: it has no methods, no mutable state and no
 * call order to respect. Every field is a compile-time constant, so code that names one, for
 * example webview, gets 2131492879 written into its own class file and may use the field as a
 * switch case label. Fields are listed mostly by name, not by value, so the number on one line
 * says little about the number on the next.
 */
package com.briratro.lzn;

/**
 * Every field is static, so readers need no instance. Final rules out subclasses, so no other
 * class can extend this one and hide a field behind one with the same name. Because the values are
 * inlined, editing a number here does not reach classes that were already compiled against the old
 * one. They keep reading the stale value until they are recompiled too.
 */
public final class R$id {
    /**
     * about_version_code (2131492864) and auto_focus (2131492865) differ by exactly one, yet they
     * sit far apart in the listing. The field just below, action_bar, jumps to 2131492932. Find a
     * value by its name, never by its place in this list.
     */
    public static final int about_version_code = 2131492864;
    /**
     * This stretch shows value order against line order. action_bar_container is 2131492931,
     * action_bar is 2131492932 and action_context_bar is 2131492933, three consecutive numbers.
     * action_bar_activity_content, listed just below action_bar, is far lower at 2131492880. Code
     * that sorts or compares these ids numerically gets an order that has nothing to do with the
     * names.
     */
    public static final int action_bar = 2131492932;
    public static final int action_bar_activity_content = 2131492880;
    public static final int action_bar_container = 2131492931;
    public static final int action_bar_root = 2131492927;
    public static final int action_bar_spinner = 2131492881;
    public static final int action_bar_subtitle = 2131492914;
    public static final int action_bar_title = 2131492913;
    public static final int action_context_bar = 2131492933;
    public static final int action_menu_divider = 2131492882;
    public static final int action_menu_presenter = 2131492883;
    public static final int action_mode_bar = 2131492929;
    public static final int action_mode_bar_stub = 2131492928;
    public static final int action_mode_close_button = 2131492915;
    public static final int actionbarLayout = 2131493619;
    public static final int activity_chooser_view_content = 2131492916;
    public static final int ad_image = 2131493658;
    public static final int address_left_tv = 2131493025;
    public static final int address_right_iv = 2131493026;
    public static final int address_right_tv = 2131493027;
    public static final int address_rl = 2131493024;
    public static final int alpha = 2131493247;
    /**
     * always (2131492905) shares an unbroken run of values with collapseActionView, ifRoom, never
     * and withText, which end at 2131492909. The run directly below holds beginning, end and
     * middle at 2131492902 through 2131492904. Each of these fields is still only an int, with no
     * link to the others beyond its number.
     */
    public static final int always = 2131492905;
    public static final int app_logo = 2131493391;
    public static final int app_logo_province = 2131493392;
    public static final int app_name = 2131493393;
    public static final int app_name_title = 2131493390;
    public static final int app_need_size = 2131493396;
    public static final int app_progress = 2131493397;
    public static final int app_size = 2131493395;
    public static final int app_version = 2131493394;
    public static final int asset = 2131493323;
    public static final int atDescTextView = 2131493631;
    public static final int atLayout = 2131493626;
    public static final int atTextView = 2131493630;
    public static final int auto_focus = 2131492865;
    public static final int backImageView = 2131493634;
    public static final int banner_parent = 2131493520;
    public static final int beginning = 2131492902;
    public static final int bind_tel_code_et = 2131492955;
    public static final int bind_tel_et = 2131492954;
    public static final int bind_tel_send_again = 2131492956;
    public static final int bind_tel_send_next = 2131492957;
    public static final int block_ll = 2131493335;
    public static final int block_tv = 2131493124;
    public static final int bottom = 2131493039;
    public static final int bottom_comment_tv = 2131493203;
    public static final int bottom_inner_layout_1 = 2131493190;
    public static final int bottom_inner_layout_2 = 2131493194;
    public static final int bottom_layout = 2131493188;
    public static final int bottom_like_tv = 2131493201;
    public static final int bottom_ll = 2131493206;
    public static final int bottom_ly = 2131493063;
    public static final int bottom_write_tv = 2131493205;
    public static final int brand_item_iv = 2131493230;
    public static final int brand_item_tv = 2131493229;
    public static final int brand_list = 2131493171;
    public static final int brand_rl = 2131493228;
    public static final int brand_select_lv = 2131493170;
    public static final int browse_tv = 2131493468;
    public static final int buttom_tv = 2131493060;
    public static final int button_back = 2131493208;
    public static final int buy_list = 2131493519;
    public static final int campaign_home = 2131493231;
    public static final int campaign_home_close = 2131493233;
    public static final int campaign_home_img = 2131493232;
    public static final int cent = 2131493322;
    public static final int cheap_item_img = 2131493239;
    public static final int cheap_item_img2 = 2131493242;
    public static final int cheap_item_title = 2131493240;
    public static final int cheap_item_title2 = 2131493243;
    public static final int checkbox = 2131492924;
    public static final int checkedImageView = 2131493639;
    public static final int cityLetterListView = 2131492974;
    public static final int city_head_tv = 2131493249;
    public static final int city_layout = 2131492972;
    public static final int city_list = 2131492973;
    public static final int city_right_iv = 2131493029;
    public static final int city_right_tv = 2131493030;
    public static final int city_rl = 2131493028;
    public static final int click_down = 2131493409;
    public static final int click_down_img = 2131493410;
    public static final int click_upload = 2131493398;
    public static final int close = 2131493437;
    public static final int closeImageView = 2131493623;
    public static final int close_btn = 2131493266;
    public static final int co_tv = 2131493100;
    public static final int code_tip = 2131493183;
    public static final int collapseActionView = 2131492906;
    /**
     * The eight fields that begin with this prefix take every value from 2131493250 through
     * 2131493257 once. Their value order differs from their name order. The back button field is
     * 2131493255, the close button field listed after it is 2131493257, and the title field after
     * that is 2131493256.
     */
    public static final int com_taobao_tae_sdk_progress_dialog_body = 2131493250;
    public static final int com_taobao_tae_sdk_progress_dialog_message = 2131493251;
    public static final int com_taobao_tae_sdk_web_view_menu_item_title = 2131493253;
    public static final int com_taobao_tae_sdk_web_view_menu_layout = 2131493252;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2131493254;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131493255;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close_button = 2131493257;
    public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131493256;
    public static final int comment_copy = 2131493579;
    public static final int comment_dia_sumit = 2131493265;
    public static final int comment_list = 2131492982;
    public static final int comment_ll = 2131493202;
    public static final int comment_reply = 2131493269;
    public static final int comment_sum_tv = 2131492997;
    public static final int comment_tv = 2131493510;
    public static final int commit_bt = 2131493198;
    public static final int commit_tv = 2131493219;
    public static final int container_fragment = 2131493114;
    public static final int content = 2131493263;
    public static final int contentlayout = 2131493544;
    public static final int content_et = 2131493144;
    public static final int content_iv = 2131493474;
    public static final int content_ly = 2131493643;
    public static final int content_tv = 2131493470;
    public static final int copy_tv = 2131493288;
    public static final int coupon_bottom_ll = 2131492986;
    public static final int coupon_content = 2131492994;
    public static final int coupon_content_two = 2131492995;
    public static final int coupon_detail_rl = 2131492990;
    public static final int coupon_get_rl = 2131493280;
    public static final int coupon_item_nv = 2131492991;
    public static final int coupon_item_sub = 2131493281;
    public static final int coupon_item_title = 2131492992;
    public static final int coupon_list = 2131492984;
    public static final int coupon_num_name = 2131493283;
    public static final int coupon_num_value = 2131493284;
    public static final int coupon_passwd_name = 2131493285;
    public static final int coupon_passwd_value = 2131493286;
    public static final int coupon_time = 2131493289;
    public static final int coupon_tip = 2131493279;
    public static final int coupon_title = 2131493282;
    public static final int custom_head = 2131493296;
    public static final int custom_head_ll = 2131493295;
    public static final int custom_view_left = 2131493290;
    public static final int custom_view_right = 2131493086;
    public static final int custom_view_right_tv = 2131493293;
    public static final int custom_view_text_main = 2131493291;
    public static final int customlayout = 2131493143;
    public static final int date = 2131493545;
    /**
     * decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded hold 2131492866
     * through 2131492870 in a row. auto_focus at 2131492865 and gridview, launch_product_query,
     * quit, restart_preview, return_scan_result, the two search_book_contents fields, split and
     * webview extend that run from 2131492865 to 2131492879. All are plain ints, so passing
     * decode_failed where decode_succeeded was meant compiles without complaint; only the name
     * tells them apart.
     */
    public static final int decode = 2131492866;
    public static final int decode_failed = 2131492867;
    public static final int decode_succeeded = 2131492868;
    public static final int decor_content_parent = 2131492930;
    public static final int default_activity_button = 2131492919;
    public static final int detail = 2131493548;
    public static final int detail_bottom = 2131492978;
    public static final int detail_buy = 2131492998;
    public static final int detail_edit = 2131492979;
    public static final int detail_head = 2131493298;
    public static final int detail_head_right = 2131493010;
    public static final int detail_head_rl = 2131493009;
    public static final int detail_item_img = 2131493001;
    public static final int detail_item_mall = 2131493004;
    public static final int detail_item_time = 2131493006;
    public static final int detail_item_tv = 2131493297;
    public static final int detail_item_user = 2131493005;
    public static final int detail_line = 2131492980;
    public static final int detail_list = 2131493007;
    public static final int detail_nick_right = 2131493013;
    public static final int detail_nickname_rl = 2131493012;
    public static final int detail_rl = 2131493000;
    public static final int detail_tel_right = 2131493016;
    public static final int detail_tel_rl = 2131493015;
    public static final int detail_title = 2131493003;
    public static final int detail_tv = 2131493482;
    public static final int dialog = 2131492910;
    public static final int dialog_cancel_tv = 2131493587;
    public static final int dialog_content_tv = 2131493585;
    public static final int dialog_sure_tv = 2131493586;
    public static final int disableHome = 2131492892;
    public static final int divider = 2131493624;
    public static final int double_passwd = 2131493300;
    public static final int double_right = 2131493299;
    public static final int down_click_linearLayout = 2131493404;
    public static final int downlaod_progress_horizontal = 2131493571;
    public static final int download_app_name = 2131493569;
    public static final int download_app_version = 2131493570;
    public static final int download_layout = 2131493565;
    public static final int dropdown = 2131492911;
    public static final int edit_comment_tv = 2131492996;
    public static final int edit_query = 2131492934;
    public static final int email_detail = 2131493023;
    public static final int encode_failed = 2131492869;
    public static final int encode_succeeded = 2131492870;
    public static final int end = 2131492903;
    public static final int et_dialog = 2131493264;
    public static final int expand_activities_button = 2131492917;
    public static final int expandablelist = 2131493077;
    public static final int expandablelistview = 2131493218;
    public static final int expanded_menu = 2131492923;
    public static final int expire_line = 2131493123;
    public static final int expire_ll = 2131493121;
    public static final int expire_tv = 2131493122;
    public static final int fab = 2131492953;
    public static final int fans_num_tv = 2131493227;
    public static final int fans_tv = 2131493226;
    public static final int feedback_et = 2131493032;
    public static final int feedback_submit_tv = 2131493033;
    public static final int fill = 2131492899;
    public static final int filter_grid_view = 2131493035;
    public static final int filter_item_tv = 2131493301;
    public static final int filter_parent = 2131493310;
    public static final int filter_tv = 2131493526;
    public static final int finish_item_tv = 2131493315;
    public static final int finish_no_content = 2131493314;
    public static final int finish_text_one = 2131493303;
    public static final int finish_text_three = 2131493302;
    public static final int finish_text_two = 2131493304;
    public static final int finished_line = 2131492963;
    /**
     * finished_ll, finished_tv and finished_line hold 2131492961, 2131492962 and 2131492963. The
     * wantbuy_, usable_, expire_, pick_ and news_ trios follow the same ll, tv, line order with a
     * step of one. For example, pick_ll, pick_tv and pick_line are 2131493336, 2131493337 and
     * 2131493338. That spacing holds for the values listed here, so any code that derives one
     * member of a trio from another depends on it staying so.
     */
    public static final int finished_ll = 2131492961;
    public static final int finished_tv = 2131492962;
    public static final int floor = 2131493259;
    public static final int flow_layout = 2131493311;
    public static final int follow_num_tv = 2131493225;
    public static final int follow_tv = 2131493224;
    public static final int foot_layout = 2131493550;
    public static final int forgot_login = 2131493099;
    public static final int frag_buy_item_iv = 2131493344;
    public static final int frag_buy_item_tv = 2131493345;
    public static final int fragment_buy_list = 2131493342;
    public static final int fragment_finsh_list = 2131493313;
    public static final int frame_cheap = 2131493305;
    public static final int friend_img = 2131493462;
    public static final int friend_parent = 2131493461;
    public static final int friend_text = 2131493463;
    public static final int get_coupon_now = 2131492988;
    /**
     * The 36 fields that share this prefix fill every value from 2131493346 through 2131493381,
     * once each. getui_notification_bg holds the lowest, 2131493346, and
     * getui_big_bigtext_defaultView, listed first here, holds the highest, 2131493381. The listing
     * order inside the group therefore runs roughly opposite to the value order at its start.
     */
    public static final int getui_big_bigtext_defaultView = 2131493381;
    public static final int getui_big_bigview_defaultView = 2131493380;
    public static final int getui_big_defaultView = 2131493372;
    public static final int getui_big_default_Content = 2131493371;
    public static final int getui_big_imageView_headsup = 2131493369;
    public static final int getui_big_imageView_headsup2 = 2131493364;
    public static final int getui_big_notification = 2131493376;
    public static final int getui_big_notification_content = 2131493379;
    public static final int getui_big_notification_date = 2131493374;
    public static final int getui_big_notification_icon = 2131493373;
    public static final int getui_big_notification_icon2 = 2131493375;
    public static final int getui_big_notification_title = 2131493377;
    public static final int getui_big_notification_title_center = 2131493378;
    public static final int getui_big_text_headsup = 2131493370;
    public static final int getui_bigview_banner = 2131493361;
    public static final int getui_bigview_expanded = 2131493360;
    public static final int getui_headsup_banner = 2131493363;
    public static final int getui_icon_headsup = 2131493365;
    public static final int getui_message_headsup = 2131493368;
    public static final int getui_notification__style2_title = 2131493354;
    public static final int getui_notification_bg = 2131493346;
    public static final int getui_notification_date = 2131493348;
    public static final int getui_notification_download_content = 2131493358;
    public static final int getui_notification_download_progressbar = 2131493359;
    public static final int getui_notification_headsup = 2131493362;
    public static final int getui_notification_icon = 2131493347;
    public static final int getui_notification_icon2 = 2131493349;
    public static final int getui_notification_style1 = 2131493350;
    public static final int getui_notification_style1_content = 2131493352;
    public static final int getui_notification_style1_title = 2131493351;
    public static final int getui_notification_style2 = 2131493353;
    public static final int getui_notification_style3 = 2131493355;
    public static final int getui_notification_style3_content = 2131493356;
    public static final int getui_notification_style4 = 2131493357;
    public static final int getui_time_headsup = 2131493367;
    public static final int getui_title_headsup = 2131493366;
    public static final int gomall_tv = 2131493287;
    public static final int good_buy_tv = 2131493648;
    public static final int good_iv = 2131493646;
    public static final int good_title_tv = 2131493647;
    public static final int goods_back = 2131493037;
    public static final int goods_close = 2131493056;
    public static final int goods_discount = 2131493048;
    public static final int goods_drop = 2131493051;
    public static final int goods_intro = 2131493044;
    public static final int goods_item_rl = 2131493608;
    public static final int goods_list = 2131493054;
    public static final int goods_noti_low = 2131493040;
    public static final int goods_notify_img = 2131493041;
    public static final int goods_pic = 2131493043;
    public static final int goods_scroll = 2131492999;
    public static final int goods_share = 2131493038;
    public static final int goods_shop = 2131493047;
    public static final int goods_shop_line = 2131493052;
    public static final int goods_shop_ll = 2131493053;
    public static final int goods_to_buy = 2131493042;
    public static final int gradient_tv = 2131493475;
    /**
     * gridView (2131493636), grid_view (2131492952) and gridview (2131492871) are three separate
     * fields with three unrelated values. Java identifiers are case-sensitive and count
     * underscores, so referring to the wrong spelling still compiles but yields a different id.
     * The same care applies to id_gridView, img_gridview and hotmall_gridview, and to other
     * camel-case names such as actionbarLayout beside underscore names.
     */
    public static final int gridView = 2131493636;
    public static final int grid_view = 2131492952;
    public static final int gridview = 2131492871;
    public static final int guide_three_iV = 2131493388;
    public static final int h5_webview = 2131493057;
    public static final int hScrollView = 2131493628;
    public static final int head = 2131493549;
    public static final int head_detail_iv = 2131493011;
    public static final int head_img = 2131493497;
    public static final int head_info = 2131493082;
    public static final int head_iv = 2131493640;
    public static final int head_ly = 2131493506;
    public static final int head_top_ly = 2131493220;
    public static final int headimg = 2131493547;
    public static final int headimg_iv = 2131493221;
    public static final int headsubscibe = 2131493546;
    public static final int help_web = 2131493055;
    public static final int home = 2131492884;
    public static final int homeAsUp = 2131492893;
    public static final int home_list_view = 2131493073;
    public static final int hotkey_tv = 2131493502;
    public static final int hotmall_gridview = 2131493312;
    public static final int hotmall_iv = 2131493503;
    public static final int icon = 2131492921;
    public static final int id_dir_item_count = 2131493514;
    public static final int id_dir_item_image = 2131493512;
    public static final int id_dir_item_name = 2131493513;
    public static final int id_gridView = 2131493062;
    public static final int id_item_image = 2131493386;
    public static final int id_item_select = 2131493387;
    public static final int id_list_dir = 2131493511;
    public static final int id_sign = 2131493318;
    public static final int ifRoom = 2131492907;
    public static final int image = 2131492918;
    public static final int imageRemoveBtn = 2131493633;
    public static final int imageView = 2131493632;
    public static final int imagesLinearLayout = 2131493629;
    public static final int img = 2131492965;
    public static final int img_choose_hs = 2131493064;
    public static final int img_choose_ly = 2131493065;
    public static final int img_gridview = 2131493146;
    public static final int img_iv1 = 2131493471;
    public static final int img_iv2 = 2131493472;
    public static final int img_iv3 = 2131493473;
    public static final int img_new = 2131493479;
    public static final int img_viewpager = 2131493059;
    public static final int include1 = 2131492969;
    public static final int index_11 = 2131493111;
    public static final int index_body_tv = 2131493455;
    public static final int index_bottom = 2131492947;
    /**
     * A trailing 2 does not mean the value is one more than the unsuffixed field. index_bottom is
     * 2131492947 while index_bottom2 is 2131493108, and index_cheap is 2131493105 while
     * index_cheap2 is 2131493112. Each suffixed field is an independent constant and has to be
     * looked up by its own name.
     */
    public static final int index_bottom2 = 2131493108;
    public static final int index_buy_list = 2131493069;
    public static final int index_cheap = 2131493105;
    public static final int index_cheap2 = 2131493112;
    public static final int index_head_iv = 2131493454;
    public static final int index_item_cheap = 2131493443;
    public static final int index_item_expired = 2131493002;
    public static final int index_item_global = 2131493441;
    public static final int index_item_img = 2131493439;
    public static final int index_item_mall = 2131493447;
    public static final int index_item_miaosha = 2131493444;
    public static final int index_item_price = 2131493450;
    public static final int index_item_read = 2131493451;
    public static final int index_item_review = 2131493452;
    public static final int index_item_shenjia = 2131493440;
    public static final int index_item_slow = 2131493442;
    public static final int index_item_time = 2131493448;
    public static final int index_item_title = 2131493449;
    public static final int index_item_zhuanxiang = 2131493445;
    public static final int index_line_bottom = 2131492951;
    public static final int index_new_message = 2131493072;
    public static final int index_people_say = 2131492949;
    public static final int index_people_say2 = 2131493110;
    public static final int index_person_info = 2131492950;
    public static final int index_person_info2 = 2131493113;
    public static final int index_pick = 2131493104;
    public static final int index_pick2 = 2131493109;
    public static final int index_rl = 2131493067;
    public static final int index_select = 2131492948;
    public static final int index_time_tv = 2131493456;
    public static final int index_want_buy = 2131493071;
    public static final int info_checkupdate = 2131493333;
    public static final int info_cleandata = 2131493332;
    public static final int info_exchange = 2131493328;
    public static final int info_feedback = 2131493092;
    public static final int info_freecoupon = 2131493327;
    public static final int info_head_name = 2131493084;
    public static final int info_help = 2131493093;
    public static final int info_left = 2131493083;
    public static final int info_level = 2131493085;
    /**
     * info_loginout is 2131493031, which sits between city_right_tv (2131493030) and feedback_et
     * (2131493032). info_loginout_line_up and info_loginout_line are 2131493094 and 2131493095. A
     * shared prefix is no guide to nearby values.
     */
    public static final int info_loginout = 2131493031;
    public static final int info_loginout_line = 2131493095;
    public static final int info_loginout_line_up = 2131493094;
    public static final int info_message = 2131493090;
    public static final int info_mycoupon = 2131493330;
    public static final int info_profile = 2131493331;
    public static final int info_push = 2131493089;
    public static final int info_settings_layout = 2131493329;
    public static final int info_settings_layout_horizontal = 2131493325;
    public static final int info_share = 2131493091;
    public static final int item_error_tv = 2131493501;
    public static final int item_image = 2131493438;
    public static final int item_img_parent = 2131493486;
    public static final int item_img_parent2 = 2131493488;
    public static final int item_iv = 2131493499;
    public static final int item_rl = 2131493498;
    public static final int item_tv = 2131493500;
    public static final int just_cheap_iv = 2131493175;
    public static final int launch_product_query = 2131492872;
    public static final int layout = 2131493238;
    public static final int layout2 = 2131493241;
    public static final int layout_bill = 2131493192;
    public static final int left_iv = 2131493306;
    public static final int less_brand_tv = 2131493173;
    public static final int like_hs = 2131493649;
    public static final int like_ll = 2131493200;
    public static final int like_ly = 2131493650;
    public static final int like_tv = 2131493509;
    public static final int line = 2131493196;
    public static final int line2 = 2131493540;
    public static final int line_tv = 2131493278;
    public static final int linear = 2131493262;
    public static final int link_center_tv = 2131493157;
    public static final int link_left_tv = 2131493156;
    public static final int link_rl = 2131493155;
    /**
     * listMode (2131492889), normal and tabMode begin a run of consecutive values. disableHome,
     * homeAsUp, none, showCustom, showHome, showTitle, useLogo, fill, stroke and mini continue it
     * without a gap up to 2131492901. The run then meets beginning at 2131492902 and carries on
     * into the always block.
     */
    public static final int listMode = 2131492889;
    public static final int list_item = 2131492920;
    public static final int list_no_content = 2131493343;
    public static final int ll = 2131493539;
    public static final int llyt_loading = 2131493532;
    public static final int loading = 2131493662;
    public static final int loginout_cancel = 2131493275;
    public static final int loginout_close = 2131493277;
    public static final int loginout_submit = 2131493274;
    public static final int logoImageView = 2131493637;
    public static final int low_deep = 2131493046;
    public static final int low_price = 2131493133;
    public static final int m_background = 2131493389;
    public static final int mainRelLayout = 2131493620;
    public static final int make_cent = 2131493320;
    public static final int mall_time_ll = 2131493446;
    public static final int manage_app = 2131493406;
    public static final int maybe = 2131493411;
    public static final int maybe_list = 2131493412;
    public static final int message_center_tv = 2131493538;
    public static final int message_cirle = 2131493537;
    public static final int message_line = 2131493536;
    public static final int message_list_view = 2131493115;
    public static final int message_month = 2131493535;
    public static final int message_num = 2131493517;
    public static final int message_nums = 2131493326;
    public static final int message_year = 2131493534;
    public static final int middle = 2131492904;
    public static final int mini = 2131492901;
    public static final int more_brand_tv = 2131493172;
    public static final int my_coupon = 2131492987;
    public static final int name = 2131493248;
    public static final int nameTextView = 2131493638;
    public static final int name_ly = 2131493641;
    public static final int name_tv = 2131493223;
    public static final int never = 2131492908;
    /**
     * The paired news_item_ fields are not evenly offset. news_item_expired is 2131493487 and
     * news_item_expired2 is 2131493490, a gap of three. news_item_img is 2131493234 and
     * news_item_img2 is 2131493489, a gap of 255. Any mapping from the first of a pair to the
     * second must name both fields explicitly.
     */
    public static final int news_item_expired = 2131493487;
    public static final int news_item_expired2 = 2131493490;
    public static final int news_item_img = 2131493234;
    public static final int news_item_img2 = 2131493489;
    public static final int news_item_mall = 2131493483;
    public static final int news_item_mall2 = 2131493491;
    public static final int news_item_price = 2131493485;
    public static final int news_item_price2 = 2131493494;
    public static final int news_item_time = 2131493484;
    public static final int news_item_time2 = 2131493492;
    public static final int news_item_title = 2131493235;
    public static final int news_item_title2 = 2131493493;
    public static final int news_line = 2131493341;
    public static final int news_ll = 2131493339;
    public static final int news_tv = 2131493340;
    public static final int next_time = 2131493408;
    public static final int nick_name_et = 2131493125;
    public static final int nickname_detail = 2131493014;
    public static final int no_brand_iv = 2131493167;
    public static final int no_coupon = 2131492985;
    public static final int no_more = 2131493591;
    public static final int no_more_tv = 2131493551;
    public static final int no_search = 2131493334;
    public static final int no_tv = 2131493061;
    public static final int nodata_tv = 2131493116;
    public static final int none = 2131492894;
    public static final int normal = 2131492890;
    public static final int not_login_rl = 2131493087;
    public static final int notification_background = 2131493552;
    public static final int notification_diffsize = 2131493562;
    public static final int notification_fullsize = 2131493561;
    public static final int notification_icon = 2131493554;
    public static final int notification_layout = 2131493553;
    public static final int notification_name = 2131493558;
    public static final int notification_right = 2131493555;
    public static final int notification_right_left = 2131493556;
    public static final int notification_right_top_left = 2131493557;
    public static final int notification_right_under_left = 2131493560;
    public static final int notification_update_icon = 2131493563;
    public static final int notification_update_text = 2131493564;
    public static final int notification_version = 2131493559;
    public static final int num = 2131493268;
    public static final int num_tv = 2131493145;
    public static final int okImageView = 2131493635;
    public static final int old_price = 2131493236;
    public static final int old_price2 = 2131493245;
    public static final int only_you = 2131493525;
    public static final int origin_price = 2131493050;
    public static final int other_operation = 2131493405;
    public static final int overlay = 2131492975;
    public static final int pager = 2131493309;
    public static final int parent = 2131493267;
    public static final int parent_iv = 2131493496;
    public static final int parent_tv = 2131493495;
    public static final int passwd_login = 2131493097;
    public static final int passwd_new_et = 2131493128;
    public static final int passwd_old_et = 2131493127;
    public static final int passwd_set_et = 2131493130;
    public static final int passwd_set_tv = 2131493131;
    public static final int passwd_summit_tv = 2131493129;
    public static final int password_left_iv = 2131493019;
    public static final int password_right_iv = 2131493020;
    public static final int password_right_tv = 2131493021;
    /**
     * password_rl (2131493018) comes just before its left_iv, right_iv, right_tv and down_line
     * fields at 2131493019 through 2131493022. address_rl (2131493024) likewise comes before
     * address_left_tv, address_right_iv and address_right_tv, and city_rl (2131493028) before
     * city_right_iv and city_right_tv. In each of these three groups the _rl field holds the
     * smallest value.
     */
    public static final int password_rl = 2131493018;
    public static final int password_rl_down_line = 2131493022;
    public static final int pic_text_one = 2131493581;
    public static final int pic_text_title = 2131493580;
    public static final int pic_text_two = 2131493582;
    public static final int pick_line = 2131493338;
    public static final int pick_ll = 2131493336;
    public static final int pick_tv = 2131493337;
    public static final int please_login = 2131493088;
    public static final int pop_boy = 2131493583;
    public static final int pop_girl = 2131493584;
    public static final int pop_layout = 2131493578;
    public static final int preview_view = 2131492966;
    public static final int price = 2131493045;
    public static final int price2 = 2131493244;
    public static final int price_center = 2131493049;
    public static final int price_center_tv = 2131493154;
    public static final int price_item = 2131493385;
    public static final int price_left_tv = 2131493153;
    public static final int price_list = 2131493181;
    public static final int price_rl = 2131493152;
    public static final int price_tv = 2131493481;
    public static final int progress_circular = 2131492885;
    public static final int progress_frame = 2131493660;
    public static final int progress_horizontal = 2131492886;
    public static final int progressbar = 2131493592;
    public static final int promoter_frame = 2131493659;
    /**
     * The pull_to_load_footer and pull_to_refresh_header fields span 2131493588 through
     * 2131493600, but the span is not theirs alone. no_more (2131493591), progressbar (2131493592)
     * and tv_txt (2131493593) sit inside it, between the footer progress bar at 2131493589 and the
     * header content at 2131493594.
     */
    public static final int pull_to_load_footer_content = 2131493588;
    public static final int pull_to_load_footer_hint_textview = 2131493590;
    public static final int pull_to_load_footer_progressbar = 2131493589;
    public static final int pull_to_refresh_header_arrow = 2131493599;
    public static final int pull_to_refresh_header_content = 2131493594;
    public static final int pull_to_refresh_header_hint_textview = 2131493596;
    public static final int pull_to_refresh_header_progressbar = 2131493600;
    public static final int pull_to_refresh_header_text = 2131493595;
    public static final int pull_to_refresh_header_time = 2131493598;
    public static final int pull_to_refresh_last_update_time_text = 2131493597;
    public static final int push_low_notify = 2131493134;
    public static final int push_quiet_iv = 2131493138;
    public static final int push_recom = 2131493136;
    public static final int push_set_iv = 2131493132;
    public static final int qq_img = 2131493465;
    public static final int qq_login = 2131493101;
    public static final int qq_parent = 2131493464;
    public static final int qq_text = 2131493466;
    public static final int quit = 2131492873;
    public static final int radio = 2131492926;
    public static final int range_price_lv = 2131493178;
    public static final int range_show_tv = 2131493179;
    public static final int read_tv = 2131493476;
    /**
     * Each of the four recommend blocks spans six consecutive values in the order recommend_lin,
     * recommend_logo, rec_install, recommend_pro, status, recommend. Block n therefore starts at
     * 2131493413 plus 6 times (n minus 1). For n = 4 that gives 2131493413 + 18 = 2131493431,
     * which is recommend_lin4, and status4 lies four further on at 2131493435.
     */
    public static final int rec_install1 = 2131493415;
    public static final int rec_install2 = 2131493421;
    public static final int rec_install3 = 2131493427;
    public static final int rec_install4 = 2131493433;
    public static final int recommend1 = 2131493418;
    public static final int recommend2 = 2131493424;
    public static final int recommend3 = 2131493430;
    public static final int recommend4 = 2131493436;
    public static final int recommend_lin1 = 2131493413;
    public static final int recommend_lin2 = 2131493419;
    public static final int recommend_lin3 = 2131493425;
    public static final int recommend_lin4 = 2131493431;
    public static final int recommend_logo1 = 2131493414;
    public static final int recommend_logo2 = 2131493420;
    public static final int recommend_logo3 = 2131493426;
    public static final int recommend_logo4 = 2131493432;
    public static final int recommend_pro1 = 2131493416;
    public static final int recommend_pro2 = 2131493422;
    public static final int recommend_pro3 = 2131493428;
    public static final int recommend_pro4 = 2131493434;
    public static final int red_dot = 2131493107;
    public static final int red_dot_display = 2131493106;
    public static final int red_title_dot = 2131493319;
    public static final int reference_tv = 2131493480;
    public static final int regist_et = 2131493140;
    public static final int relation_ly = 2131493222;
    public static final int relation_tv = 2131493601;
    public static final int release_tv = 2131493158;
    public static final int remind_tv = 2131493199;
    public static final int restart_preview = 2131492874;
    public static final int return_scan_result = 2131492875;
    public static final int right_arrow = 2131493383;
    public static final int right_iv = 2131493308;
    public static final int right_title_rl = 2131493317;
    public static final int ring = 2131493068;
    public static final int scan_help_tv = 2131492968;
    public static final int scrollView = 2131492989;
    public static final int search_badge = 2131492936;
    /**
     * search_bar (2131492935) through search_voice_btn (2131492945) form an unbroken run that also
     * holds submit_area at 2131492943. search_et and search_title sit elsewhere, at 2131493160 and
     * 2131493161. Only the first group is contiguous.
     */
    public static final int search_bar = 2131492935;
    public static final int search_book_contents_failed = 2131492876;
    public static final int search_book_contents_succeeded = 2131492877;
    public static final int search_button = 2131492937;
    public static final int search_close_btn = 2131492942;
    public static final int search_edit_frame = 2131492938;
    public static final int search_et = 2131493160;
    public static final int search_go_btn = 2131492944;
    public static final int search_mag_icon = 2131492939;
    public static final int search_plate = 2131492940;
    public static final int search_src_text = 2131492941;
    public static final int search_title = 2131493161;
    public static final int search_voice_btn = 2131492945;
    public static final int seek_bar = 2131493180;
    public static final int select_brand_iv = 2131493169;
    public static final int select_frame = 2131493162;
    public static final int select_ok_submit = 2131493163;
    public static final int select_rl_four = 2131493176;
    public static final int select_rl_one = 2131493166;
    public static final int select_rl_three = 2131493174;
    public static final int select_rl_two = 2131493168;
    public static final int select_tag = 2131493182;
    public static final int send_again = 2131493185;
    public static final int send_et = 2131493184;
    public static final int send_next_code = 2131493186;
    public static final int set_range_iv = 2131493177;
    public static final int setup_app_name = 2131493573;
    public static final int setup_app_version = 2131493574;
    public static final int setup_icon = 2131493576;
    public static final int setup_layout = 2131493572;
    public static final int setup_message = 2131493575;
    public static final int setup_text = 2131493577;
    public static final int share_ll = 2131493507;
    public static final int share_tips = 2131493008;
    public static final int share_title_tv = 2131493457;
    public static final int share_tv = 2131493508;
    public static final int shop_logo = 2131493382;
    public static final int shop_name_item = 2131493384;
    public static final int shortcut = 2131492925;
    public static final int showCustom = 2131492895;
    public static final int showHome = 2131492896;
    public static final int showTitle = 2131492897;
    public static final int sign_days = 2131493324;
    public static final int sina_login = 2131493103;
    public static final int single_ll = 2131493276;
    /**
     * Most fields with this prefix lie between siri_head_iv (2131493603) and siri_time_tv
     * (2131493618). The one value in that span that does not carry the prefix is 2131493608, held
     * by goods_item_rl. siri_list, siri_i_want_buy and siri_buy_list stand apart at 2131493187,
     * 2131493193 and 2131493207.
     */
    public static final int siri_buy_click = 2131493616;
    public static final int siri_buy_list = 2131493207;
    public static final int siri_buy_text = 2131493615;
    public static final int siri_dialog_ok = 2131493606;
    public static final int siri_dialog_satisfy = 2131493604;
    public static final int siri_dialog_wait = 2131493605;
    public static final int siri_good_item_iv = 2131493609;
    public static final int siri_goods_item_name = 2131493611;
    public static final int siri_goods_item_price = 2131493612;
    public static final int siri_goods_item_shop = 2131493610;
    public static final int siri_goods_ll = 2131493607;
    public static final int siri_head_iv = 2131493603;
    public static final int siri_i_want_buy = 2131493193;
    public static final int siri_left_buy_ll = 2131493614;
    public static final int siri_left_normal_text = 2131493613;
    public static final int siri_list = 2131493187;
    public static final int siri_right_normal_text = 2131493617;
    public static final int siri_time_tv = 2131493618;
    public static final int son_iv = 2131493505;
    public static final int son_tv = 2131493504;
    public static final int special_push = 2131493135;
    public static final int split = 2131492878;
    public static final int split_action_bar = 2131492887;
    /**
     * status is 2131493566, next to status_img (2131493567) and status_txt (2131493568). status1
     * to status4 are 2131493417, 2131493423, 2131493429 and 2131493435, so they step by six inside
     * the recommend blocks. The unnumbered field is not the base of the numbered ones.
     */
    public static final int status = 2131493566;
    public static final int status1 = 2131493417;
    public static final int status2 = 2131493423;
    public static final int status3 = 2131493429;
    public static final int status4 = 2131493435;
    public static final int status_img = 2131493567;
    public static final int status_msg = 2131493661;
    public static final int status_txt = 2131493568;
    public static final int sticky_content = 2131493076;
    public static final int sticky_header = 2131493075;
    public static final int sticky_layout = 2131493074;
    public static final int stroke = 2131492900;
    public static final int submit_area = 2131492943;
    public static final int submit_login = 2131493098;
    public static final int submit_nick_name = 2131493126;
    public static final int submit_regist = 2131493141;
    public static final int sure_tv = 2131493066;
    public static final int sustom_view_num = 2131493292;
    public static final int swipe_refresh_layout = 2131492981;
    public static final int tabMode = 2131492891;
    public static final int tab_ll = 2131493117;
    public static final int tabs = 2131493307;
    /**
     * These six fields, plus tae_sdk_qr_login_button_close with its reordered prefix, fill
     * 2131493651 through 2131493657 once each. tae_sdk_login_qr_title_bar holds the lowest,
     * 2131493651. The web view field holds the highest, 2131493657.
     */
    public static final int tae_sdk_login_qr_button_password = 2131493656;
    public static final int tae_sdk_login_qr_button_scan = 2131493655;
    public static final int tae_sdk_login_qr_side_bar = 2131493654;
    public static final int tae_sdk_login_qr_text_taobao = 2131493652;
    public static final int tae_sdk_login_qr_title_bar = 2131493651;
    public static final int tae_sdk_login_qr_web_view = 2131493657;
    public static final int tae_sdk_qr_login_button_close = 2131493653;
    public static final int tag_top = 2131493453;
    public static final int tel_detail = 2131493017;
    public static final int tel_login = 2131493096;
    public static final int tel_tips = 2131493139;
    public static final int tell_me = 2131493515;
    public static final int tell_me_image = 2131493516;
    public static final int text = 2131493270;
    public static final int textCounterTextView = 2131493627;
    public static final int textEditText = 2131493625;
    public static final int text_content = 2131493272;
    public static final int text_ly = 2131493147;
    public static final int text_title = 2131493271;
    public static final int textview = 2131493533;
    public static final int textview_cancel = 2131493602;
    public static final int textview_title = 2131493209;
    public static final int the_gift = 2131493524;
    public static final int the_time = 2131493261;
    public static final int time = 2131493542;
    public static final int time_push = 2131493137;
    public static final int time_tv = 2131493642;
    public static final int tip_iv1 = 2131493078;
    public static final int tip_iv2 = 2131493079;
    public static final int tip_iv_camera = 2131493080;
    public static final int tip_iv_search = 2131493081;
    public static final int tips = 2131493034;
    public static final int title = 2131492922;
    public static final int titleEditText = 2131493622;
    public static final int titleLayout = 2131493621;
    public static final int title_all = 2131493316;
    public static final int title_favorites_iv = 2131493663;
    public static final int title_iv = 2131493467;
    public static final int title_left = 2131492976;
    public static final int title_ly = 2131493058;
    public static final int title_middle = 2131492946;
    public static final int title_right = 2131492977;
    public static final int title_right_iv = 2131493159;
    public static final int title_tv = 2131493469;
    public static final int title_tv1 = 2131493478;
    public static final int title_tv2 = 2131493477;
    public static final int to_buy = 2131493518;
    public static final int to_buy_back = 2131493212;
    public static final int to_buy_browser = 2131493214;
    public static final int to_buy_close = 2131492970;
    public static final int to_buy_forward = 2131493213;
    public static final int to_buy_ll = 2131493211;
    public static final int to_buy_refresh = 2131493215;
    public static final int to_buy_title = 2131492971;
    public static final int to_buy_webview = 2131493216;
    public static final int to_mall = 2131492993;
    public static final int to_see = 2131493543;
    public static final int to_see_layout = 2131493541;
    public static final int toast_tv = 2131493294;
    public static final int top = 2131493036;
    public static final int top_layout = 2131493210;
    public static final int top_ll = 2131493530;
    public static final int top_ttle = 2131493531;
    public static final int touch_me = 2131493321;
    public static final int toutiaoAv = 2131493529;
    public static final int toutiao_line = 2131493528;
    public static final int toutiao_logo = 2131493527;
    public static final int transparentTv = 2131493189;
    public static final int tv_txt = 2131493593;
    public static final int two_ll = 2131493273;
    public static final int type = 2131493237;
    public static final int type2 = 2131493246;
    public static final int type_center_tv = 2131493150;
    public static final int type_left_tv = 2131493149;
    public static final int type_right_iv = 2131493151;
    public static final int type_rl = 2131493148;
    /**
     * The sixteen fields listed from this one to the ignore button cover every value from
     * 2131493664 through 2131493679. The run splits into twelve-plus-four by name but not by
     * value. The common_ fields take 2131493664 to 2131493671, and the update fields take
     * 2131493672 to 2131493679.
     */
    public static final int umeng_common_icon_view = 2131493664;
    public static final int umeng_common_notification = 2131493668;
    public static final int umeng_common_notification_controller = 2131493665;
    public static final int umeng_common_progress_bar = 2131493671;
    public static final int umeng_common_progress_text = 2131493670;
    public static final int umeng_common_rich_notification_cancel = 2131493667;
    public static final int umeng_common_rich_notification_continue = 2131493666;
    public static final int umeng_common_title = 2131493669;
    public static final int umeng_update_content = 2131493675;
    public static final int umeng_update_frame = 2131493672;
    public static final int umeng_update_id_cancel = 2131493678;
    public static final int umeng_update_id_check = 2131493676;
    public static final int umeng_update_id_close = 2131493674;
    public static final int umeng_update_id_ignore = 2131493679;
    public static final int umeng_update_id_ok = 2131493677;
    public static final int umeng_update_wifi_indicator = 2131493673;
    public static final int up = 2131492888;
    public static final int update = 2131493400;
    public static final int update_msg = 2131493401;
    public static final int update_msg1 = 2131493402;
    public static final int update_msg2 = 2131493403;
    public static final int upload_status = 2131493399;
    public static final int usable_line = 2131493120;
    public static final int usable_ll = 2131493118;
    public static final int usable_tv = 2131493119;
    public static final int useLogo = 2131492898;
    public static final int user_head = 2131493258;
    public static final int user_name = 2131493260;
    public static final int viewfinder_view = 2131492967;
    public static final int viewflow = 2131493521;
    public static final int viewflowindicator = 2131493523;
    public static final int viewflowindicator_parent = 2131493522;
    public static final int viewpager = 2131492964;
    public static final int want_bu_clean_et = 2131493165;
    public static final int want_buy_ll = 2131493070;
    public static final int want_buy_sv = 2131493164;
    public static final int wantbuy1 = 2131493191;
    public static final int wantbuy2 = 2131493195;
    public static final int wantbuy_line = 2131492960;
    public static final int wantbuy_ll = 2131492958;
    public static final int wantbuy_tv = 2131492959;
    public static final int web_progress = 2131493217;
    public static final int webview = 2131492879;
    public static final int weixin_img = 2131493459;
    public static final int weixin_login = 2131493102;
    public static final int weixin_parent = 2131493458;
    public static final int weixin_text = 2131493460;
    public static final int when_no_comment = 2131492983;
    public static final int wherebuy_ly = 2131493645;
    public static final int wherebuy_tv = 2131493644;
    public static final int wifi_download = 2131493407;
    public static final int withText = 2131492909;
    public static final int wrap_content = 2131492912;
    public static final int write_et = 2131493197;
    public static final int write_ll = 2131493204;
    /**
     * xlistview itself is 2131493142, far below its footer and header parts. Those parts run
     * 2131493680 through 2131493689 without a gap: the footer fields take 2131493680 to 2131493683
     * and the header fields 2131493684 to 2131493689. Knowing the xlistview value says nothing
     * about the values of its parts.
     */
    public static final int xlistview = 2131493142;
    public static final int xlistview_footer_content = 2131493680;
    public static final int xlistview_footer_hint_textview = 2131493683;
    public static final int xlistview_footer_line_textview = 2131493682;
    public static final int xlistview_footer_progressbar = 2131493681;
    public static final int xlistview_header_arrow = 2131493688;
    public static final int xlistview_header_content = 2131493684;
    public static final int xlistview_header_hint_textview = 2131493686;
    /**
     * These ids use most of the positive int range. 2147483647 minus 2131493689 leaves 15989958,
     * so adding 15989959 to this value overflows to a negative int. Treat the constants as opaque
     * labels rather than numbers to compute with.
     */
    public static final int xlistview_header_progressbar = 2131493689;
    public static final int xlistview_header_text = 2131493685;
    public static final int xlistview_header_time = 2131493687;
}
