/*
 * Maps string resource names to the int IDs that Android's resource APIs accept. It is a flat
 * holder of constants with no methods and no state beyond the values themselves. Callers pass a
 * field such as app_name to Context.getString or TextView.setText, and the platform resolves that
 * ID against the packaged resource table at run time. Every field is a compile-time constant, so
 * the Java compiler copies its value into each class that reads it. The numbers here and the
 * packaged resources must therefore come from the same build, and no call order applies because
 * nothing here runs.
 */
package com.briratro.lzn;

/**
 * Declared final, so it can't be subclassed, and it has only static fields, so an instance would
 * hold nothing; callers read the constants through the class name. A dollar sign is legal in a
 * Java identifier, and R$string is also the binary-name form the JVM gives to a nested class
 * string inside R, so a reflective lookup of com.briratro.lzn.R$string finds this top-level class.
 * Because every field is a static final int with a literal value, any of them can serve as a case
 * label in a switch over resource IDs.
 */
public final class R$string {
    /**
     * Each ID packs three parts in the standard Android layout 0xPPTTEEEE: 0x7f is the app's own
     * package, 0x08 is the type slot shared by every field here, and the low 16 bits are the entry
     * index. For Feedback, 0x7f08007d gives entry 0x7d, which is 125. The platform uses that index
     * to pick a row in the packaged string table. A value that doesn't match the table returns
     * other text or throws Resources.NotFoundException. Fields are declared in ASCII name order
     * with uppercase before lowercase, which is why Feedback and the UM entries come before abc_.
     */
    public static final int Feedback=0x7f08007d;
    /**
     * The UM fields from UMAppUpdate to UMUpdateTitle take consecutive IDs 0x7f080062 to
     * 0x7f08006e in name order, with one exception. They start right after youdao at 0x7f080061,
     * the last entry of the low run. Their place at the top of the list comes from the uppercase
     * sort, not from their numbers, so the declaration order and the value order differ.
     */
    public static final int UMAppUpdate=0x7f080062;
    public static final int UMBreak_Network=0x7f080063;
    public static final int UMDialog_InstallAPK=0x7f080064;
    public static final int UMGprsCondition=0x7f080065;
    public static final int UMIgnore=0x7f080066;
    public static final int UMNewVersion=0x7f080067;
    public static final int UMNotNow=0x7f080068;
    public static final int UMTargetSize=0x7f080069;
    public static final int UMToast_IsUpdating=0x7f08006a;
    /**
     * In name order this field sits between UMToast_IsUpdating and UMUpdateContent, yet its value
     * is 0x7f08007e, the index right after Feedback's 0x7f08007d. Neighbours in this list are
     * therefore not neighbours in ID. Adding 1 to UMToast_IsUpdating (0x7f08006a) gives
     * 0x7f08006b, which is UMUpdateContent, not this entry, so a field's value can't be derived
     * from another field's position.
     */
    public static final int UMUpdateCheck=0x7f08007e;
    public static final int UMUpdateContent=0x7f08006b;
    public static final int UMUpdateNow=0x7f08006c;
    public static final int UMUpdateSize=0x7f08006d;
    public static final int UMUpdateTitle=0x7f08006e;
    /**
     * The abc_ entries fill the bottom of the range, 0x7f080000 to 0x7f08000f, which are entries 0
     * to 15, in name order. 0x7f080000 is the smallest value in the class and zhuanxiang's
     * 0x7f080263 is the largest. A check such as id >= 0x7f080000 && id <= 0x7f080263 therefore
     * accepts every field shown here, although it also accepts any other ID in that span.
     */
    public static final int abc_action_bar_home_description=0x7f080000;
    public static final int abc_action_bar_home_description_format=0x7f080001;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f080002;
    public static final int abc_action_bar_up_description=0x7f080003;
    public static final int abc_action_menu_overflow_description=0x7f080004;
    public static final int abc_action_mode_done=0x7f080005;
    public static final int abc_activity_chooser_view_see_all=0x7f080006;
    public static final int abc_activitychooserview_choose_application=0x7f080007;
    public static final int abc_searchview_description_clear=0x7f080008;
    public static final int abc_searchview_description_query=0x7f080009;
    public static final int abc_searchview_description_search=0x7f08000a;
    public static final int abc_searchview_description_submit=0x7f08000b;
    public static final int abc_searchview_description_voice=0x7f08000c;
    public static final int abc_shareactionprovider_share_with=0x7f08000d;
    public static final int abc_shareactionprovider_share_with_application=0x7f08000e;
    public static final int abc_toolbar_collapse_description=0x7f08000f;
    /**
     * about_me opens the long run of entries that rises with the names up to zhuanxiang at
     * 0x7f080263. It takes 0x7f08007f, one past UMUpdateCheck's 0x7f08007e, and action_settings
     * and address follow directly at 0x7f080080 and 0x7f080081. Most lowercase names from here on
     * belong to this run; the exceptions are noted where they occur.
     */
    public static final int about_me=0x7f08007f;
    public static final int action_settings=0x7f080080;
    public static final int address=0x7f080081;
    /**
     * The alisdk_message_ entries come in groups keyed by the number in the name. Each group
     * usually has _action, _message, _name and _type variants with consecutive IDs, so group 10000
     * spans 0x7f080082 to 0x7f080085. Groups are ordered by comparing the names as text, not as
     * numbers. At the fourth digit, 10000 has '0' (0x30) where 100_ has '_' (0x5f), so every
     * five-digit 100xx group comes before group 100.
     */
    public static final int alisdk_message_10000_action=0x7f080082;
    public static final int alisdk_message_10000_message=0x7f080083;
    public static final int alisdk_message_10000_name=0x7f080084;
    public static final int alisdk_message_10000_type=0x7f080085;
    public static final int alisdk_message_10002_action=0x7f080086;
    public static final int alisdk_message_10002_message=0x7f080087;
    public static final int alisdk_message_10002_name=0x7f080088;
    public static final int alisdk_message_10002_type=0x7f080089;
    public static final int alisdk_message_10003_action=0x7f08008a;
    public static final int alisdk_message_10003_message=0x7f08008b;
    public static final int alisdk_message_10003_name=0x7f08008c;
    public static final int alisdk_message_10003_type=0x7f08008d;
    public static final int alisdk_message_10004_action=0x7f08008e;
    public static final int alisdk_message_10004_message=0x7f08008f;
    public static final int alisdk_message_10004_name=0x7f080090;
    public static final int alisdk_message_10004_type=0x7f080091;
    public static final int alisdk_message_10005_action=0x7f080092;
    public static final int alisdk_message_10005_message=0x7f080093;
    public static final int alisdk_message_10005_name=0x7f080094;
    public static final int alisdk_message_10005_type=0x7f080095;
    public static final int alisdk_message_10008_action=0x7f080096;
    public static final int alisdk_message_10008_message=0x7f080097;
    public static final int alisdk_message_10008_name=0x7f080098;
    public static final int alisdk_message_10008_type=0x7f080099;
    public static final int alisdk_message_10009_action=0x7f08009a;
    public static final int alisdk_message_10009_message=0x7f08009b;
    public static final int alisdk_message_10009_name=0x7f08009c;
    public static final int alisdk_message_10009_type=0x7f08009d;
    public static final int alisdk_message_10010_action=0x7f08009e;
    public static final int alisdk_message_10010_message=0x7f08009f;
    public static final int alisdk_message_10010_name=0x7f0800a0;
    public static final int alisdk_message_10010_type=0x7f0800a1;
    public static final int alisdk_message_10011_action=0x7f0800a2;
    public static final int alisdk_message_10011_message=0x7f0800a3;
    public static final int alisdk_message_10011_name=0x7f0800a4;
    public static final int alisdk_message_10011_type=0x7f0800a5;
    public static final int alisdk_message_10012_action=0x7f0800a6;
    public static final int alisdk_message_10012_message=0x7f0800a7;
    public static final int alisdk_message_10012_name=0x7f0800a8;
    public static final int alisdk_message_10012_type=0x7f0800a9;
    public static final int alisdk_message_10014_action=0x7f0800aa;
    public static final int alisdk_message_10014_message=0x7f0800ab;
    public static final int alisdk_message_10014_name=0x7f0800ac;
    public static final int alisdk_message_10014_type=0x7f0800ad;
    public static final int alisdk_message_10015_action=0x7f0800ae;
    public static final int alisdk_message_10015_message=0x7f0800af;
    public static final int alisdk_message_10015_name=0x7f0800b0;
    public static final int alisdk_message_10015_type=0x7f0800b1;
    public static final int alisdk_message_10016_action=0x7f0800b2;
    public static final int alisdk_message_10016_message=0x7f0800b3;
    /**
     * Group 10016 has no _name entry, so its _type follows its _message directly, at 0x7f0800b3
     * and then 0x7f0800b4. A Resources.getIdentifier lookup for alisdk_message_10016_name in type
     * string returns 0 because the table has no such row, and passing 0 on to getString throws
     * Resources.NotFoundException.
     */
    public static final int alisdk_message_10016_type=0x7f0800b4;
    public static final int alisdk_message_10022_action=0x7f0800b5;
    public static final int alisdk_message_10022_message=0x7f0800b6;
    public static final int alisdk_message_10022_name=0x7f0800b7;
    public static final int alisdk_message_10022_type=0x7f0800b8;
    /**
     * The numbering runs straight across group boundaries: 10022_type ends at 0x7f0800b8 and
     * 100_action takes 0x7f0800b9. With the IDs packed back to back like this, adding or removing
     * any string in a regenerated build can move every later ID in the run. This is another reason
     * callers must be compiled against the same copy of this class as the packaged resources.
     */
    public static final int alisdk_message_100_action=0x7f0800b9;
    public static final int alisdk_message_100_message=0x7f0800ba;
    public static final int alisdk_message_100_name=0x7f0800bb;
    public static final int alisdk_message_100_type=0x7f0800bc;
    public static final int alisdk_message_101_action=0x7f0800bd;
    public static final int alisdk_message_101_message=0x7f0800be;
    public static final int alisdk_message_101_name=0x7f0800bf;
    public static final int alisdk_message_101_type=0x7f0800c0;
    public static final int alisdk_message_12_action=0x7f0800c1;
    public static final int alisdk_message_12_message=0x7f0800c2;
    public static final int alisdk_message_12_name=0x7f0800c3;
    public static final int alisdk_message_12_type=0x7f0800c4;
    public static final int alisdk_message_13_action=0x7f0800c5;
    public static final int alisdk_message_13_message=0x7f0800c6;
    public static final int alisdk_message_13_name=0x7f0800c7;
    public static final int alisdk_message_13_type=0x7f0800c8;
    public static final int alisdk_message_14_action=0x7f0800c9;
    public static final int alisdk_message_14_message=0x7f0800ca;
    public static final int alisdk_message_14_name=0x7f0800cb;
    public static final int alisdk_message_14_type=0x7f0800cc;
    public static final int alisdk_message_15_action=0x7f0800cd;
    public static final int alisdk_message_15_message=0x7f0800ce;
    public static final int alisdk_message_15_name=0x7f0800cf;
    public static final int alisdk_message_15_type=0x7f0800d0;
    public static final int alisdk_message_16_action=0x7f0800d1;
    public static final int alisdk_message_16_message=0x7f0800d2;
    public static final int alisdk_message_16_name=0x7f0800d3;
    public static final int alisdk_message_16_type=0x7f0800d4;
    public static final int alisdk_message_17_action=0x7f0800d5;
    public static final int alisdk_message_17_message=0x7f0800d6;
    public static final int alisdk_message_17_name=0x7f0800d7;
    public static final int alisdk_message_17_type=0x7f0800d8;
    /**
     * Group 1 comes after group 17 because, after the shared "1", the text comparison meets '_'
     * against '7', and '_' (0x5f) sorts after every digit (0x30 to 0x39). The same rule puts 12
     * through 17 ahead of 1, and 2 after 1, so the group order here is not numeric.
     */
    public static final int alisdk_message_1_action=0x7f0800d9;
    public static final int alisdk_message_1_message=0x7f0800da;
    public static final int alisdk_message_1_name=0x7f0800db;
    public static final int alisdk_message_1_type=0x7f0800dc;
    public static final int alisdk_message_2_action=0x7f0800dd;
    public static final int alisdk_message_2_message=0x7f0800de;
    public static final int alisdk_message_2_name=0x7f0800df;
    public static final int alisdk_message_2_type=0x7f0800e0;
    public static final int alisdk_message_651_action=0x7f0800e1;
    public static final int alisdk_message_651_message=0x7f0800e2;
    public static final int alisdk_message_651_name=0x7f0800e3;
    public static final int alisdk_message_651_type=0x7f0800e4;
    /**
     * Groups 701 through 705 have only _action, _message and _type, so each takes three IDs
     * instead of four: 701 spans 0x7f0800e5 to 0x7f0800e7 and 702 starts at 0x7f0800e8. As with
     * 10016, a name built as alisdk_message_701_name has no row in the table.
     */
    public static final int alisdk_message_701_action=0x7f0800e5;
    public static final int alisdk_message_701_message=0x7f0800e6;
    public static final int alisdk_message_701_type=0x7f0800e7;
    public static final int alisdk_message_702_action=0x7f0800e8;
    public static final int alisdk_message_702_message=0x7f0800e9;
    public static final int alisdk_message_702_type=0x7f0800ea;
    public static final int alisdk_message_703_action=0x7f0800eb;
    public static final int alisdk_message_703_message=0x7f0800ec;
    public static final int alisdk_message_703_type=0x7f0800ed;
    public static final int alisdk_message_704_action=0x7f0800ee;
    public static final int alisdk_message_704_message=0x7f0800ef;
    public static final int alisdk_message_704_type=0x7f0800f0;
    public static final int alisdk_message_705_action=0x7f0800f1;
    public static final int alisdk_message_705_message=0x7f0800f2;
    public static final int alisdk_message_705_type=0x7f0800f3;
    /**
     * Groups 801 through 808 each hold all four variants. The eight groups take 8 × 4 = 32 (0x20)
     * IDs, starting at 0x7f0800f4 for 801_action. 0xf4 + 0x20 = 0x114, which is exactly where
     * 951_action starts, so there is no gap between this block and the next.
     */
    public static final int alisdk_message_801_action=0x7f0800f4;
    public static final int alisdk_message_801_message=0x7f0800f5;
    public static final int alisdk_message_801_name=0x7f0800f6;
    public static final int alisdk_message_801_type=0x7f0800f7;
    public static final int alisdk_message_802_action=0x7f0800f8;
    public static final int alisdk_message_802_message=0x7f0800f9;
    public static final int alisdk_message_802_name=0x7f0800fa;
    public static final int alisdk_message_802_type=0x7f0800fb;
    public static final int alisdk_message_803_action=0x7f0800fc;
    public static final int alisdk_message_803_message=0x7f0800fd;
    public static final int alisdk_message_803_name=0x7f0800fe;
    public static final int alisdk_message_803_type=0x7f0800ff;
    public static final int alisdk_message_804_action=0x7f080100;
    public static final int alisdk_message_804_message=0x7f080101;
    public static final int alisdk_message_804_name=0x7f080102;
    public static final int alisdk_message_804_type=0x7f080103;
    public static final int alisdk_message_805_action=0x7f080104;
    public static final int alisdk_message_805_message=0x7f080105;
    public static final int alisdk_message_805_name=0x7f080106;
    public static final int alisdk_message_805_type=0x7f080107;
    public static final int alisdk_message_806_action=0x7f080108;
    public static final int alisdk_message_806_message=0x7f080109;
    public static final int alisdk_message_806_name=0x7f08010a;
    public static final int alisdk_message_806_type=0x7f08010b;
    public static final int alisdk_message_807_action=0x7f08010c;
    public static final int alisdk_message_807_message=0x7f08010d;
    public static final int alisdk_message_807_name=0x7f08010e;
    public static final int alisdk_message_807_type=0x7f08010f;
    public static final int alisdk_message_808_action=0x7f080110;
    public static final int alisdk_message_808_message=0x7f080111;
    public static final int alisdk_message_808_name=0x7f080112;
    public static final int alisdk_message_808_type=0x7f080113;
    /**
     * Groups 951 and 952 close the alisdk_message_ block with four IDs each, ending at 0x7f08011b.
     * all_buy then takes 0x7f08011c. The whole block runs from 0x7f080082 to 0x7f08011b, which is
     * 154 IDs.
     */
    public static final int alisdk_message_951_action=0x7f080114;
    public static final int alisdk_message_951_message=0x7f080115;
    public static final int alisdk_message_951_name=0x7f080116;
    public static final int alisdk_message_951_type=0x7f080117;
    public static final int alisdk_message_952_action=0x7f080118;
    public static final int alisdk_message_952_message=0x7f080119;
    public static final int alisdk_message_952_name=0x7f08011a;
    public static final int alisdk_message_952_type=0x7f08011b;
    public static final int all_buy=0x7f08011c;
    public static final int all_join=0x7f08011d;
    public static final int all_news=0x7f08011e;
    public static final int all_news2=0x7f08011f;
    public static final int all_news_detail=0x7f080120;
    public static final int always_top=0x7f080121;
    /**
     * The number says nothing about the text. 0x7f080122 only selects entry 0x122 (290), and the
     * string itself lives in the packaged resources, where the platform may choose a different
     * value per device locale or other configuration.
     */
    public static final int app_name=0x7f080122;
    public static final int auth_error=0x7f080123;
    public static final int back=0x7f080124;
    public static final int back_to_exit=0x7f080125;
    public static final int bad_net=0x7f080126;
    public static final int baidutieba=0x7f080127;
    public static final int baidutieba_client_inavailable=0x7f080128;
    public static final int begin=0x7f080129;
    public static final int bind_alias=0x7f08012a;
    public static final int bind_tel_no=0x7f08012b;
    public static final int bindcell=0x7f08012c;
    /**
     * bluetooth belongs to the low run at 0x7f080010, just after
     * abc_toolbar_collapse_description's 0x7f08000f. In name order it sits between bindcell
     * (0x7f08012c) and button_submit (0x7f08012d), which are consecutive with each other. Entries
     * of the two runs are interleaved by name throughout the list.
     */
    public static final int bluetooth=0x7f080010;
    public static final int button_submit=0x7f08012d;
    public static final int buy_list=0x7f08012e;
    public static final int buy_list_enter=0x7f08012f;
    public static final int buy_tip=0x7f080130;
    public static final int can_login_tip=0x7f080131;
    public static final int can_not_find_version_name=0x7f080132;
    /**
     * cancel (0x7f080011) and cancel_dialog (0x7f080133) are separate entries in different runs.
     * The platform resolves each ID to its own row, so picking the wrong field gives different
     * text even though the names share a prefix.
     */
    public static final int cancel=0x7f080011;
    public static final int cancel_dialog=0x7f080133;
    public static final int change_head_img=0x7f080134;
    public static final int cheap=0x7f080135;
    public static final int cheap_ch=0x7f080136;
    public static final int cheap_price=0x7f080137;
    public static final int check_update=0x7f080138;
    public static final int city=0x7f080139;
    public static final int city_choice=0x7f08013a;
    public static final int clean_data=0x7f08013b;
    public static final int clear=0x7f08013c;
    public static final int click_fail=0x7f08013d;
    public static final int click_success=0x7f08013e;
    public static final int close_browser=0x7f08013f;
    public static final int close_dialog=0x7f080140;
    public static final int co_login=0x7f080141;
    public static final int code_error=0x7f080142;
    /**
     * The com_taobao_tae_sdk_ entries run from 0x7f080143 to 0x7f08014f in name order, which is
     * thirteen fields for thirteen IDs with no gap. complete_regist then continues at 0x7f080150,
     * because "com_" sorts before "comp" ('_' 0x5f is lower than 'p' 0x70).
     */
    public static final int com_taobao_tae_sdk_alert_message=0x7f080143;
    public static final int com_taobao_tae_sdk_authorize_title=0x7f080144;
    public static final int com_taobao_tae_sdk_back_message=0x7f080145;
    public static final int com_taobao_tae_sdk_cart_title=0x7f080146;
    public static final int com_taobao_tae_sdk_close_message=0x7f080147;
    public static final int com_taobao_tae_sdk_loading_progress_message=0x7f080148;
    public static final int com_taobao_tae_sdk_login_progress_message=0x7f080149;
    public static final int com_taobao_tae_sdk_logout_fail_message=0x7f08014a;
    public static final int com_taobao_tae_sdk_network_not_available_message=0x7f08014b;
    public static final int com_taobao_tae_sdk_qr_login_title_bar_text=0x7f08014c;
    public static final int com_taobao_tae_sdk_system_exception=0x7f08014d;
    public static final int com_taobao_tae_sdk_trade_confirm_progress_message=0x7f08014e;
    public static final int com_taobao_tae_sdk_trade_title=0x7f08014f;
    public static final int complete_regist=0x7f080150;
    public static final int copy_link=0x7f080151;
    public static final int copy_tips=0x7f080152;
    public static final int count=0x7f080153;
    public static final int coupon_detail=0x7f080154;
    public static final int coupon_detail_m=0x7f080155;
    public static final int coupon_free=0x7f080156;
    public static final int coupon_num=0x7f080157;
    public static final int coupon_of_my=0x7f080158;
    public static final int coupon_passwd=0x7f080159;
    public static final int coupon_tip=0x7f08015a;
    public static final int coupon_title=0x7f08015b;
    public static final int coupon_update=0x7f08015c;
    public static final int coupon_use_tip=0x7f08015d;
    public static final int current_passwd=0x7f08015e;
    public static final int current_passwd_hint=0x7f08015f;
    public static final int day_select=0x7f080160;
    public static final int defalt_level=0x7f080161;
    public static final int define_FloatingActionButton=0x7f080162;
    public static final int delete_list=0x7f080163;
    public static final int dialog_display_feedback_content=0x7f080164;
    public static final int dialog_display_release_cancel=0x7f080165;
    public static final int dialog_display_release_content=0x7f080166;
    public static final int dialog_display_release_sure=0x7f080167;
    public static final int dialog_display_release_title=0x7f080168;
    public static final int dialog_fif=0x7f080169;
    public static final int dialog_fir_last=0x7f08016a;
    public static final int dialog_first=0x7f08016b;
    public static final int dialog_fou=0x7f08016c;
    public static final int dialog_nine=0x7f08016d;
    public static final int dialog_second=0x7f08016e;
    public static final int dialog_sev=0x7f08016f;
    public static final int dialog_six=0x7f080170;
    public static final int dialog_third=0x7f080171;
    public static final int discount=0x7f080172;
    public static final int does_it_ok=0x7f080173;
    /**
     * douban and dropbox belong to the low run (0x7f080012, 0x7f080013), while down and duration
     * beside them belong to the high run (0x7f080174, 0x7f080175). Sorting this file by value
     * instead of by name would split these neighbours far apart.
     */
    public static final int douban=0x7f080012;
    public static final int down=0x7f080174;
    public static final int dropbox=0x7f080013;
    public static final int duration=0x7f080175;
    public static final int email=0x7f080176;
    /**
     * email (0x7f080176) and email_address (0x7f080014) differ only by a suffix but come from
     * different runs, and their IDs are 354 entries apart.
     */
    public static final int email_address=0x7f080014;
    public static final int email_error=0x7f080177;
    public static final int enablelog=0x7f080178;
    public static final int end=0x7f080179;
    public static final int error_retry=0x7f08017a;
    public static final int evernote=0x7f080015;
    public static final int example_text=0x7f08017b;
    public static final int expire=0x7f08017c;
    public static final int facebook=0x7f080016;
    public static final int facebookmessenger=0x7f080017;
    public static final int feed_error=0x7f08017d;
    public static final int feed_ok=0x7f08017e;
    public static final int feedback_submit=0x7f08017f;
    public static final int feedback_tips=0x7f080180;
    public static final int filter_bro=0x7f080181;
    public static final int filter_tips=0x7f080182;
    public static final int find_passwd=0x7f080183;
    /**
     * finish is a low-run entry at 0x7f080018. Around it, find_passwd (0x7f080183) and first_share
     * (0x7f080184) are consecutive, which shows that the high run counts straight past finish
     * without using an index for it.
     */
    public static final int finish=0x7f080018;
    public static final int first_share=0x7f080184;
    public static final int flickr=0x7f080019;
    public static final int forget_passwd=0x7f080185;
    public static final int foursquare=0x7f08001a;
    public static final int from_camera=0x7f080186;
    public static final int from_pic=0x7f080187;
    public static final int get_coupon=0x7f080188;
    public static final int get_coupon_ed=0x7f080189;
    public static final int get_coupon_now=0x7f08018a;
    public static final int get_coupon_out=0x7f08018b;
    public static final int get_coupon_tip=0x7f08018c;
    public static final int get_message=0x7f08018d;
    public static final int global=0x7f08018e;
    public static final int global_buy=0x7f08018f;
    public static final int go_mail=0x7f080190;
    public static final int go_to_buy=0x7f080191;
    public static final int good_good=0x7f080192;
    public static final int good_news=0x7f080193;
    public static final int good_price=0x7f080194;
    public static final int good_select=0x7f080195;
    /**
     * google_plus_client_inavailable sorts before googleplus because, after the shared "google",
     * '_' (0x5f) is lower than 'p' (0x70). The two also take consecutive low IDs 0x7f08001b and
     * 0x7f08001c in that same order.
     */
    public static final int google_plus_client_inavailable=0x7f08001b;
    public static final int googleplus=0x7f08001c;
    public static final int great_price=0x7f080196;
    public static final int had_finish=0x7f080197;
    public static final int had_finish_list=0x7f080198;
    public static final int had_noti_low=0x7f080199;
    public static final int had_send=0x7f08019a;
    public static final int has_new_version=0x7f08019b;
    public static final int head_image_error=0x7f08019c;
    public static final int head_image_ok=0x7f08019d;
    public static final int head_img=0x7f08019e;
    public static final int hello=0x7f08019f;
    public static final int hello_blank_fragment=0x7f0801a0;
    public static final int hello_world=0x7f0801a1;
    public static final int help_center=0x7f0801a2;
    public static final int i_known=0x7f0801a3;
    public static final int i_want_back=0x7f0801a4;
    public static final int i_want_buy=0x7f0801a5;
    public static final int i_want_buy_line=0x7f0801a6;
    public static final int i_want_buy_u=0x7f0801a7;
    public static final int index=0x7f0801a8;
    public static final int index_want_buy=0x7f0801a9;
    public static final int info_exchange=0x7f0801aa;
    public static final int info_free_coupon=0x7f0801ab;
    public static final int info_message=0x7f0801ac;
    public static final int init_range=0x7f0801ad;
    public static final int input_passwd=0x7f0801ae;
    public static final int instagram=0x7f08001d;
    public static final int instagram_client_inavailable=0x7f08001e;
    /**
     * These two instapager_ fields share a prefix but not a run: the first is low at 0x7f08001f
     * and the next is high at 0x7f0801af. The instapaper entries that follow drop back to the low
     * run at 0x7f080020 through 0x7f080024, continuing from 0x7f08001f.
     */
    public static final int instapager_email_or_password_incorrect=0x7f08001f;
    public static final int instapager_login_html=0x7f0801af;
    public static final int instapaper=0x7f080020;
    public static final int instapaper_email=0x7f080021;
    public static final int instapaper_login=0x7f080022;
    public static final int instapaper_logining=0x7f080023;
    public static final int instapaper_pwd=0x7f080024;
    public static final int kaixin=0x7f080025;
    public static final int kakaostory=0x7f080026;
    public static final int kakaostory_client_inavailable=0x7f080027;
    public static final int kakaotalk=0x7f080028;
    public static final int kakaotalk_client_inavailable=0x7f080029;
    public static final int laiwang=0x7f08002a;
    public static final int laiwang_client_inavailable=0x7f08002b;
    public static final int laiwangmoments=0x7f08002c;
    public static final int less_brand=0x7f0801b0;
    /**
     * Nine library_FloatingActionButton_ entries take 0x7f0801b1 to 0x7f0801b9 with no gap.
     * like_brand follows at 0x7f0801ba, since "lib" sorts before "lik".
     */
    public static final int library_FloatingActionButton_author=0x7f0801b1;
    public static final int library_FloatingActionButton_authorWebsite=0x7f0801b2;
    public static final int library_FloatingActionButton_isOpenSource=0x7f0801b3;
    public static final int library_FloatingActionButton_libraryDescription=0x7f0801b4;
    public static final int library_FloatingActionButton_libraryName=0x7f0801b5;
    public static final int library_FloatingActionButton_libraryVersion=0x7f0801b6;
    public static final int library_FloatingActionButton_libraryWebsite=0x7f0801b7;
    public static final int library_FloatingActionButton_licenseId=0x7f0801b8;
    public static final int library_FloatingActionButton_repositoryLink=0x7f0801b9;
    public static final int like_brand=0x7f0801ba;
    /**
     * Several platform names are paired with a _client_inavailable entry at the next index,
     * because the bare name sorts just before its suffixed form. Here it is 0x7f08002d and
     * 0x7f08002e. The same holds for qq (0x7f080039, 0x7f08003a), wechat (0x7f080056, 0x7f080057)
     * and whatsapp (0x7f08005c, 0x7f08005d).
     */
    public static final int line=0x7f08002d;
    public static final int line_client_inavailable=0x7f08002e;
    public static final int linkedin=0x7f08002f;
    public static final int list_friends=0x7f080030;
    public static final int loading=0x7f0801bb;
    public static final int login=0x7f0801bc;
    public static final int login_out=0x7f0801bd;
    public static final int loginout_dialog=0x7f0801be;
    public static final int low_history=0x7f0801bf;
    public static final int me=0x7f0801c0;
    public static final int me_coupon=0x7f0801c1;
    public static final int me_info=0x7f0801c2;
    public static final int me_profile=0x7f0801c3;
    public static final int menu_settings=0x7f0801c4;
    public static final int message_center=0x7f0801c5;
    public static final int miaosha=0x7f0801c6;
    public static final int mingdao=0x7f080031;
    public static final int mingdao_share_content=0x7f080032;
    public static final int more_brand=0x7f0801c7;
    public static final int multi_share=0x7f080033;
    public static final int my_assets=0x7f0801c8;
    public static final int my_want_buy=0x7f0801c9;
    public static final int neteasemicroblog=0x7f080034;
    public static final int new_message=0x7f0801ca;
    public static final int new_message_enter=0x7f0801cb;
    public static final int next=0x7f0801cc;
    public static final int nick_name=0x7f0801cd;
    public static final int nickname_hint=0x7f0801ce;
    public static final int nickname_not_pass=0x7f0801cf;
    public static final int nickname_set=0x7f0801d0;
    public static final int no_clientid=0x7f0801d1;
    public static final int no_comments=0x7f0801d2;
    public static final int no_coupon=0x7f0801d3;
    public static final int no_dialog_six=0x7f0801d4;
    public static final int no_finish_list=0x7f0801d5;
    public static final int no_help_dialog_six=0x7f0801d6;
    public static final int no_list_record=0x7f0801d7;
    public static final int no_more_cheap=0x7f0801d8;
    public static final int no_more_error=0x7f0801d9;
    public static final int no_more_search=0x7f0801da;
    public static final int no_nickname=0x7f0801db;
    public static final int no_tel=0x7f0801dc;
    public static final int noti_low=0x7f0801dd;
    public static final int noti_push=0x7f0801de;
    public static final int one_thousand_plus=0x7f0801df;
    public static final int only_cheap=0x7f0801e0;
    public static final int oringin_price=0x7f0801e1;
    public static final int other_shop=0x7f0801e2;
    public static final int passwd_conflict=0x7f0801e3;
    public static final int passwd_error=0x7f0801e4;
    public static final int passwd_hint=0x7f0801e5;
    public static final int passwd_limit=0x7f0801e6;
    public static final int passwd_modify=0x7f0801e7;
    public static final int passwd_set=0x7f0801e8;
    public static final int password=0x7f0801e9;
    public static final int password_modify=0x7f0801ea;
    public static final int password_set=0x7f0801eb;
    public static final int pinterest=0x7f080035;
    public static final int pinterest_client_inavailable=0x7f080036;
    public static final int please_login=0x7f0801ec;
    public static final int pmsg=0x7f0801ed;
    public static final int pocket=0x7f080037;
    public static final int prefect=0x7f0801ee;
    public static final int preview_title_middle=0x7f0801ef;
    public static final int psmsg=0x7f0801f0;
    /**
     * pull_to_refresh is a low-run entry (0x7f080038), while the pull_to_refresh_ fields after it
     * are high-run, from 0x7f0801f1 to 0x7f0801f8. A shared prefix therefore does not put fields
     * in one numeric block.
     */
    public static final int pull_to_refresh=0x7f080038;
    public static final int pull_to_refresh_footer_hint_ready=0x7f0801f1;
    public static final int pull_to_refresh_header_hint_loading=0x7f0801f2;
    public static final int pull_to_refresh_header_hint_normal=0x7f0801f3;
    public static final int pull_to_refresh_header_hint_normal2=0x7f0801f4;
    public static final int pull_to_refresh_header_hint_ready=0x7f0801f5;
    public static final int pull_to_refresh_header_last_time=0x7f0801f6;
    public static final int pull_to_refresh_no_more_data=0x7f0801f7;
    public static final int pull_to_refresh_refreshing_label=0x7f0801f8;
    public static final int push_accept=0x7f0801f9;
    public static final int push_rec=0x7f0801fa;
    public static final int push_set=0x7f0801fb;
    /**
     * Six pushmsg_center_ entries take 0x7f0801fc to 0x7f080201 in name order, directly after
     * push_set at 0x7f0801fb.
     */
    public static final int pushmsg_center_load_more_ongoing_text=0x7f0801fc;
    public static final int pushmsg_center_no_more_msg=0x7f0801fd;
    public static final int pushmsg_center_pull_down_text=0x7f0801fe;
    public static final int pushmsg_center_pull_down_update_time=0x7f0801ff;
    public static final int pushmsg_center_pull_release_text=0x7f080200;
    public static final int pushmsg_center_pull_up_text=0x7f080201;
    public static final int qq=0x7f080039;
    public static final int qq_client_inavailable=0x7f08003a;
    public static final int quiet_time=0x7f080202;
    public static final int quiet_tip=0x7f080203;
    public static final int qzone=0x7f08003b;
    public static final int range=0x7f080204;
    public static final int rec_detail=0x7f080205;
    public static final int recom=0x7f080206;
    public static final int refresh_complete=0x7f080207;
    public static final int refreshing=0x7f08003c;
    public static final int regist=0x7f080208;
    public static final int regist_tel=0x7f080209;
    public static final int regist_tel_hint=0x7f08020a;
    public static final int regist_tel_tips=0x7f08020b;
    public static final int register_dialog=0x7f08020c;
    public static final int release_shaidan=0x7f08020d;
    public static final int release_to_refresh=0x7f08003d;
    public static final int release_type_center=0x7f08020e;
    public static final int release_type_left=0x7f08020f;
    public static final int renren=0x7f08003e;
    public static final int save=0x7f080210;
    public static final int save_tips=0x7f080211;
    public static final int say_ok=0x7f080212;
    public static final int scan_error=0x7f080213;
    public static final int scan_help=0x7f080214;
    public static final int scan_text=0x7f080215;
    public static final int scan_title=0x7f080216;
    public static final int search=0x7f080217;
    public static final int search_hint=0x7f080218;
    public static final int search_hot_key=0x7f080219;
    public static final int search_hot_mall=0x7f08021a;
    public static final int search_pick=0x7f08021b;
    public static final int search_select=0x7f08021c;
    public static final int secreter=0x7f08021d;
    /**
     * select_a_friend (0x7f08003f) and select_one_plat_at_least (0x7f080040) are low-run entries
     * with consecutive IDs, even though five high-run select_ fields (0x7f08021e to 0x7f080222)
     * sit between them by name.
     */
    public static final int select_a_friend=0x7f08003f;
    public static final int select_album=0x7f08021e;
    public static final int select_detail=0x7f08021f;
    public static final int select_error=0x7f080220;
    public static final int select_img=0x7f080221;
    public static final int select_ok=0x7f080222;
    public static final int select_one_plat_at_least=0x7f080040;
    public static final int select_sure_num=0x7f080223;
    public static final int send=0x7f080224;
    public static final int send_again=0x7f080225;
    public static final int send_code_bind=0x7f080226;
    public static final int send_code_hint=0x7f080227;
    public static final int send_code_title=0x7f080228;
    public static final int send_msg=0x7f080229;
    public static final int set_heartbeat=0x7f08022a;
    public static final int sex_boy=0x7f08022b;
    public static final int sex_girl=0x7f08022c;
    public static final int sex_select=0x7f08022d;
    /**
     * shake2share and share are low-run entries at 0x7f080041 and 0x7f080042. The share_ fields
     * below alternate between the runs: share_app is 0x7f08022e, share_canceled is back at
     * 0x7f080043, and share_content is 0x7f08022f.
     */
    public static final int shake2share=0x7f080041;
    public static final int share=0x7f080042;
    public static final int share_app=0x7f08022e;
    public static final int share_canceled=0x7f080043;
    public static final int share_completed=0x7f080044;
    public static final int share_content=0x7f08022f;
    public static final int share_failed=0x7f080045;
    public static final int share_title=0x7f080230;
    public static final int share_to=0x7f080046;
    public static final int share_to_baidutieba=0x7f080231;
    public static final int share_to_mingdao=0x7f080047;
    public static final int share_to_qq=0x7f080048;
    public static final int share_to_qzone=0x7f080049;
    public static final int share_to_qzone_default=0x7f08004a;
    public static final int sharing=0x7f08004b;
    public static final int shortmessage=0x7f08004c;
    public static final int sign_every=0x7f080232;
    public static final int sign_no_every=0x7f080233;
    public static final int sinaweibo=0x7f08004d;
    public static final int slow=0x7f080234;
    public static final int slow_out=0x7f080235;
    public static final int sohumicroblog=0x7f08004e;
    public static final int sohusuishenkan=0x7f08004f;
    public static final int special_push=0x7f080236;
    public static final int start=0x7f080237;
    public static final int stop=0x7f080238;
    public static final int submit_dialog=0x7f080239;
    public static final int success_comment=0x7f08023a;
    /**
     * The four tae_sdk_ fields take 0x7f08023b to 0x7f08023e, and tb_munion_tip_download_prefix
     * follows at 0x7f08023f.
     */
    public static final int tae_sdk_login_qr_icon_close=0x7f08023b;
    public static final int tae_sdk_login_qr_icon_taobao=0x7f08023c;
    public static final int tae_sdk_qr_login_icon_password=0x7f08023d;
    public static final int tae_sdk_qr_login_icon_scan=0x7f08023e;
    public static final int tb_munion_tip_download_prefix=0x7f08023f;
    public static final int tel=0x7f080240;
    public static final int tel_code_error=0x7f080241;
    public static final int tel_email=0x7f080242;
    public static final int tel_error=0x7f080243;
    public static final int tell_me=0x7f080244;
    public static final int tencentweibo=0x7f080050;
    public static final int the_name=0x7f080245;
    public static final int title_comment=0x7f080246;
    public static final int to_buy=0x7f080247;
    public static final int to_make_cent=0x7f080248;
    public static final int to_make_raffled=0x7f080249;
    public static final int to_see=0x7f08024a;
    public static final int to_sign=0x7f08024b;
    public static final int toast_login=0x7f08024c;
    public static final int tumblr=0x7f080051;
    public static final int twitter=0x7f080052;
    /**
     * The umeng_common_ action, download, info, network, patch and notification entries take
     * 0x7f08006f to 0x7f08007c. They continue straight from UMUpdateTitle's 0x7f08006e, so
     * together with the UM fields they make one block from 0x7f080062 to 0x7f08007c. Feedback at
     * 0x7f08007d comes right after that block.
     */
    public static final int umeng_common_action_cancel=0x7f08006f;
    public static final int umeng_common_action_continue=0x7f080070;
    public static final int umeng_common_action_info_exist=0x7f080071;
    public static final int umeng_common_action_pause=0x7f080072;
    public static final int umeng_common_download_failed=0x7f080073;
    public static final int umeng_common_download_finish=0x7f080074;
    public static final int umeng_common_download_notification_prefix=0x7f080075;
    /**
     * umeng_common_icon breaks from its prefix block and takes 0x7f08024d in the high run. Any
     * code that treats 0x7f08006f to 0x7f08007c as "all umeng_common_ strings" would miss this
     * entry.
     */
    public static final int umeng_common_icon=0x7f08024d;
    public static final int umeng_common_info_interrupt=0x7f080076;
    public static final int umeng_common_network_break_alert=0x7f080077;
    public static final int umeng_common_patch_finish=0x7f080078;
    public static final int umeng_common_pause_notification_prefix=0x7f080079;
    public static final int umeng_common_silent_download_finish=0x7f08007a;
    public static final int umeng_common_start_download_notification=0x7f08007b;
    public static final int umeng_common_start_patch_notification=0x7f08007c;
    /**
     * unbind_alias takes 0x7f08024e, one past umeng_common_icon, which confirms that the icon
     * entry is counted in the high run by name ("umeng" sorts before "unbind" because 'm' is lower
     * than 'n').
     */
    public static final int unbind_alias=0x7f08024e;
    public static final int up=0x7f08024f;
    public static final int usable=0x7f080250;
    public static final int use_help=0x7f080251;
    public static final int use_help_center=0x7f080252;
    public static final int use_login_button=0x7f080053;
    public static final int vkontakte=0x7f080054;
    public static final int wait_for=0x7f080253;
    public static final int want_buy=0x7f080254;
    public static final int want_coustem_brand=0x7f080255;
    public static final int want_custom_range=0x7f080256;
    public static final int want_price_range=0x7f080257;
    public static final int website=0x7f080055;
    /**
     * wechat, wechat_client_inavailable, wechatfavorite and wechatmoments take four consecutive
     * low IDs, 0x7f080056 to 0x7f080059. welcom_to, which sorts after them, jumps to the high run
     * at 0x7f080258.
     */
    public static final int wechat=0x7f080056;
    public static final int wechat_client_inavailable=0x7f080057;
    public static final int wechatfavorite=0x7f080058;
    public static final int wechatmoments=0x7f080059;
    public static final int weibo_oauth_regiseter=0x7f08005a;
    public static final int weibo_upload_content=0x7f08005b;
    public static final int welcom_to=0x7f080258;
    public static final int whatsapp=0x7f08005c;
    public static final int whatsapp_client_inavailable=0x7f08005d;
    public static final int write_comment=0x7f080259;
    /**
     * Eight xlistview_ entries take 0x7f08025a to 0x7f080261, directly after write_comment at
     * 0x7f080259.
     */
    public static final int xlistview_footer_hint_normal=0x7f08025a;
    public static final int xlistview_footer_hint_notdata=0x7f08025b;
    public static final int xlistview_footer_hint_notmore=0x7f08025c;
    public static final int xlistview_footer_hint_ready=0x7f08025d;
    public static final int xlistview_header_hint_loading=0x7f08025e;
    public static final int xlistview_header_hint_normal=0x7f08025f;
    public static final int xlistview_header_hint_ready=0x7f080260;
    public static final int xlistview_header_last_time=0x7f080261;
    /**
     * yixin, yixin_client_inavailable and yixinmoments are low-run entries at 0x7f08005e to
     * 0x7f080060. you_want_buy (0x7f080262) sorts between yixinmoments and youdao because '_'
     * (0x5f) is lower than 'd' (0x64). youdao, at 0x7f080061, is the last entry of the low run.
     */
    public static final int yixin=0x7f08005e;
    public static final int yixin_client_inavailable=0x7f08005f;
    public static final int yixinmoments=0x7f080060;
    public static final int you_want_buy=0x7f080262;
    public static final int youdao=0x7f080061;
    /**
     * zhuanxiang holds the highest value in the class, 0x7f080263, which is entry 0x263 = 611. It
     * is also the last name in ASCII order, so the high run ends where the list ends.
     */
    public static final int zhuanxiang=0x7f080263;
}
