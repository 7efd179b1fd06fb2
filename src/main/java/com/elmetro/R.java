package com.elmetro;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in=0x7f01002f;
        public static int fadeout=0x7f010030;
        public static int hold=0x7f010032;
        public static int left_slide_in=0x7f010033;
        public static int left_slide_out=0x7f010034;
        public static int pulse=0x7f010044;
        public static int right_slide_in=0x7f010045;
        public static int right_slide_out=0x7f010046;

        private anim() {}
    }

    public static final class attr {
        public static int actionText=0x7f040025;
        public static int backgroundColor=0x7f040055;
        public static int backgroundWidth=0x7f04005f;
        public static int bannerIcon=0x7f04007b;
        public static int bannerText=0x7f04007c;
        public static int bannerType=0x7f04007d;
        public static int blurMainText=0x7f040092;
        public static int blurMainTextWarning=0x7f040093;
        public static int blurSubText=0x7f040094;
        public static int blurSubTextWarning=0x7f040095;
        public static int bottomDescription=0x7f04009b;
        public static int bottomTitle=0x7f0400a1;
        public static int btnBackGround=0x7f0400ae;
        public static int btnBackGroundRound=0x7f0400af;
        public static int btnImage=0x7f0400b0;
        public static int btnText=0x7f0400b1;
        public static int btnTextColor=0x7f0400b2;
        public static int btnTextColorRound=0x7f0400b3;
        public static int btnTextRound=0x7f0400b4;
        public static int buttonBackGround=0x7f0400b6;
        public static int buttonIcon=0x7f0400be;
        public static int buttonText=0x7f0400c7;
        public static int buttonTextColor=0x7f0400c8;
        public static int calibrationBannerButtonText=0x7f0400cb;
        public static int calibrationDescriptionText=0x7f0400cc;
        public static int calibrationImportantText=0x7f0400cd;
        public static int calibrationWarningText=0x7f0400ce;
        public static int commonButtonText=0x7f040177;
        public static int dayName=0x7f0401dd;
        public static int descriptionText=0x7f0401eb;
        public static int dgDescription=0x7f0401ed;
        public static int dgIcon=0x7f0401ee;
        public static int dgNumber=0x7f0401ef;
        public static int dgTitle=0x7f0401f0;
        public static int donut_animateChanges=0x7f0401ff;
        public static int donut_animationDuration=0x7f040200;
        public static int donut_animationInterpolator=0x7f040201;
        public static int donut_bgLineColor=0x7f040202;
        public static int donut_cap=0x7f040203;
        public static int donut_direction=0x7f040204;
        public static int donut_gapAngle=0x7f040205;
        public static int donut_gapWidth=0x7f040206;
        public static int donut_strokeCap=0x7f040207;
        public static int donut_strokeWidth=0x7f040208;
        public static int expanded=0x7f040245;
        public static int firstMessage=0x7f04027a;
        public static int headerColor=0x7f0402c5;
        public static int hiloGreenButtonText=0x7f0402d4;
        public static int icon=0x7f0402e2;
        public static int iconButton=0x7f0402e3;
        public static int iconSrc=0x7f0402e9;
        public static int infoDescription=0x7f040309;
        public static int infoLeftIcon=0x7f04030a;
        public static int infoLeftIconVisible=0x7f04030b;
        public static int infoRightIcon=0x7f04030c;
        public static int infoRightIconVisible=0x7f04030d;
        public static int infoTitle=0x7f04030e;
        public static int isClockwise=0x7f040312;
        public static int justCircle=0x7f040338;
        public static int labelBackGround=0x7f04033e;
        public static int labelColor=0x7f040340;
        public static int labelTitle=0x7f040345;
        public static int lblBackground=0x7f040394;
        public static int lblColor=0x7f040395;
        public static int lcCardDescription=0x7f040396;
        public static int lcCardIcon=0x7f040397;
        public static int lcCardTitle=0x7f040398;
        public static int mainText=0x7f0403cc;
        public static int maxValue=0x7f040413;
        public static int prefix=0x7f0404a7;
        public static int progressBackgroundColor=0x7f0404af;
        public static int progressColor=0x7f0404b2;
        public static int progressText=0x7f0404b3;
        public static int progressTextColor=0x7f0404b4;
        public static int roundedCorners=0x7f0404d6;
        public static int secondMessage=0x7f0404e8;
        public static int showArrow=0x7f04050c;
        public static int startingPoint=0x7f040551;
        public static int step=0x7f04055f;
        public static int strokeWidthDimension=0x7f040564;
        public static int subText=0x7f040566;
        public static int suffix=0x7f040575;
        public static int text=0x7f0405a4;
        public static int textAlignment=0x7f0405a5;
        public static int textSize=0x7f0405f2;
        public static int title=0x7f040618;
        public static int titleText=0x7f040624;
        public static int tooltipText=0x7f040631;
        public static int topDescription=0x7f040632;
        public static int topDescription2=0x7f040633;
        public static int topTitle=0x7f040635;
        public static int trianglePosition=0x7f040658;
        public static int ttrIndicatorColor=0x7f04065d;
        public static int ttrPercentageText=0x7f04065e;
        public static int ttrTitleText=0x7f04065f;
        public static int unlockButtonIcon=0x7f040660;
        public static int unlockButtonText=0x7f040661;

        private attr() {}
    }

    public static final class color {
        public static int background_activity=0x7f06001d;
        public static int black=0x7f060023;
        public static int card_orange=0x7f060032;
        public static int classification_dark_green=0x7f060058;
        public static int classification_light_green=0x7f060059;
        public static int classification_orange=0x7f06005a;
        public static int classification_pink=0x7f06005b;
        public static int classification_red=0x7f06005c;
        public static int classification_yellow=0x7f06005d;
        public static int colorAccent=0x7f06005e;
        public static int colorPrimary=0x7f06005f;
        public static int colorPrimaryDark=0x7f060060;
        public static int color_global_sand=0x7f0600d2;
        public static int color_important_border=0x7f060106;
        public static int com_braze_content_card_background=0x7f06011d;
        public static int com_braze_content_card_background_border=0x7f06011e;
        public static int com_braze_content_card_background_shadow=0x7f06011f;
        public static int com_braze_content_cards_action_hint_text_color=0x7f060122;
        public static int com_braze_content_cards_description=0x7f060123;
        public static int com_braze_content_cards_display_background_color=0x7f060124;
        public static int com_braze_content_cards_title=0x7f060129;
        public static int com_braze_content_cards_unread_bar_color=0x7f06012a;
        public static int dialog_text=0x7f06016b;
        public static int dialog_title=0x7f06016c;
        public static int dimmed_background=0x7f060171;
        public static int dimmed_background_bottom_navigation=0x7f060172;
        public static int green_dark=0x7f060180;
        public static int green_darker=0x7f060181;
        public static int green_light=0x7f060182;
        public static int grey=0x7f060183;
        public static int grey_2=0x7f060184;
        public static int grey_3=0x7f060185;
        public static int grey_4=0x7f060186;
        public static int grey_background=0x7f060187;
        public static int grey_dark=0x7f060188;
        public static int grey_icon=0x7f060189;
        public static int grey_light=0x7f06018a;
        public static int grey_light_progress_bar=0x7f06018b;
        public static int grey_line=0x7f06018c;
        public static int incompatibile_background=0x7f06018f;
        public static int neutral_gray_background=0x7f0604d2;
        public static int neutral_no100=0x7f0604d3;
        public static int neutral_no20=0x7f0604d4;
        public static int neutral_no60=0x7f0604d5;
        public static int neutral_no80=0x7f0604d6;
        public static int new_background=0x7f0604d7;
        public static int orange=0x7f0604db;
        public static int pink=0x7f0604dc;
        public static int sleep_education_status_bar=0x7f0604eb;
        public static int subscription_active_icon_color=0x7f0604f2;
        public static int subscription_inactive_icon_color=0x7f0604f3;
        public static int sync_orange=0x7f0604fa;
        public static int sync_red=0x7f0604fb;
        public static int tab_indicator_color=0x7f0604fc;
        public static int tab_indicator_divider=0x7f0604fd;
        public static int tab_indicator_inactive=0x7f0604fe;
        public static int text_warning_color=0x7f060500;
        public static int til_end_icon_state_colors=0x7f060501;
        public static int transparent_black=0x7f060504;
        public static int transparent_white=0x7f060505;
        public static int violet_calibration=0x7f060508;
        public static int white=0x7f060509;

        private color() {}
    }

    public static final class dimen {
        public static int app_bar_height=0x7f070051;
        public static int button_radius=0x7f070059;
        public static int com_braze_content_card_background_corner_radius=0x7f070073;
        public static int com_braze_content_cards_divider_height=0x7f070076;
        public static int com_braze_content_cards_divider_left_margin=0x7f070077;
        public static int com_braze_content_cards_divider_right_margin=0x7f070078;
        public static int com_braze_content_cards_image_border_radius=0x7f070079;
        public static int com_braze_content_cards_unread_bar_height=0x7f07007b;
        public static int dashboard_card_horizontal_margin=0x7f070092;
        public static int default_card_padding=0x7f070095;
        public static int default_curve_height=0x7f070096;
        public static int device_card_padding=0x7f0700ca;
        public static int fab_margin=0x7f0700f2;
        public static int note_home_firs_item_start_margin=0x7f070454;
        public static int note_home_lst_item_end_margin=0x7f070455;
        public static int onboarding_title_top_margin=0x7f070465;
        public static int padding_top_on_demand_instructions=0x7f070467;
        public static int profile_card_horizontal_padding=0x7f070468;
        public static int profile_card_vertical_padding=0x7f070469;
        public static int profile_divider_margin_end=0x7f07046a;
        public static int profile_divider_margin_start=0x7f07046b;
        public static int roadster_input_field_padding_horizontal=0x7f07046c;
        public static int roadster_input_field_padding_vertical=0x7f07046d;
        public static int screen_default_horizontal_space=0x7f07046e;
        public static int screen_default_space_between_cards=0x7f07046f;
        public static int screen_horizontal_padding=0x7f070470;
        public static int text_margin=0x7f0704c0;
        public static int top_margin_nestedscrollview_with_collapsable_layout=0x7f0704c9;
        public static int top_margin_nestedscrollview_with_collapsable_layout_small=0x7f0704ca;
        public static int tutorial_image_height=0x7f0704cb;

        private dimen() {}
    }

    public static final class drawable {
        public static int elmetro_dialog_image=0x7f0800db;
        public static int appbar_not_elevated=0x7f0800dd;
        public static int arrow_down=0x7f0800df;
        public static int arrow_left=0x7f0800e0;
        public static int arrow_left_disabled=0x7f0800e1;
        public static int arrow_right=0x7f0800e2;
        public static int arrow_right_disabled=0x7f0800e3;
        public static int arrow_up=0x7f0800e4;
        public static int back_arrow=0x7f0800e9;
        public static int back_arrow_black=0x7f0800ea;
        public static int banner_battery_low=0x7f0800ec;
        public static int banner_bluetooth=0x7f0800ed;
        public static int banner_bracelet_off=0x7f0800ee;
        public static int banner_cloud_off=0x7f0800ef;
        public static int banner_cuff=0x7f0800f0;
        public static int banner_location_off=0x7f0800f1;
        public static int banner_no_internet=0x7f0800f2;
        public static int banner_warning=0x7f0800f3;
        public static int bck_elmetro_green_round=0x7f0800f5;
        public static int bck_elmetro_transparent_round_border_strong=0x7f0800f6;
        public static int bck_elmetro_white_round_border_light=0x7f0800f7;
        public static int bck_elmetro_white_round_border_strong=0x7f0800f8;
        public static int bck_black_card_dashboard=0x7f0800f9;
        public static int bck_bottom_dialog_rounded=0x7f0800fa;
        public static int bck_bottom_dialog_rounded_overlay=0x7f0800fb;
        public static int bck_btn_hilo_unlock=0x7f0800fc;
        public static int bck_btn_primary_gray=0x7f0800fd;
        public static int bck_btn_primary_green=0x7f0800fe;
        public static int bck_btn_primary_red=0x7f0800ff;
        public static int bck_btn_primary_white=0x7f080100;
        public static int bck_btn_transparent_black_border=0x7f080101;
        public static int bck_btn_transparent_green_border=0x7f080102;
        public static int bck_button_elmetro_black_border=0x7f080103;
        public static int bck_button_elmetro_chart=0x7f080104;
        public static int bck_button_elmetro_green=0x7f080105;
        public static int bck_button_elmetro_green_radius_8=0x7f080106;
        public static int bck_button_elmetro_green_small_round=0x7f080107;
        public static int bck_button_elmetro_red=0x7f080108;
        public static int bck_button_elmetro_white=0x7f080109;
        public static int bck_button_rounded_card=0x7f08010a;
        public static int bck_calibration_banner=0x7f08010b;
        public static int bck_capsule_button_enabled_green=0x7f08010c;
        public static int bck_capsule_button_green=0x7f08010d;
        public static int bck_card_rounded_cream_color_no_outline=0x7f08010e;
        public static int bck_cards_device_primary=0x7f08010f;
        public static int bck_cards_device_warning=0x7f080110;
        public static int bck_cards_device_warning_no_border=0x7f080111;
        public static int bck_chart_detalis_inverse=0x7f080112;
        public static int bck_chart_detalis_primary=0x7f080113;
        public static int bck_checkbox_gray_box=0x7f080114;
        public static int bck_checkbox_lock=0x7f080115;
        public static int bck_checkbox_unchecked_circle_green=0x7f080116;
        public static int bck_circle_green_border=0x7f080117;
        public static int bck_date_button=0x7f08011a;
        public static int bck_disclaimer_green_border=0x7f08011b;
        public static int bck_edit_text_debug=0x7f08011c;
        public static int bck_gray_outline_circle=0x7f08011d;
        public static int bck_gray_transparent=0x7f08011e;
        public static int bck_green_card_bottom_rounded=0x7f08011f;
        public static int bck_green_card_dashboard=0x7f080120;
        public static int bck_highlight_purple_underline=0x7f080121;
        public static int bck_highlight_tilt=0x7f080122;
        public static int bck_important_box_green_outline=0x7f080123;
        public static int bck_oval_grey=0x7f080124;
        public static int bck_oval_info=0x7f080125;
        public static int bck_oval_light=0x7f080126;
        public static int bck_oval_orange=0x7f080127;
        public static int bck_oval_red=0x7f080128;
        public static int bck_oval_strong=0x7f080129;
        public static int bck_oval_warning=0x7f08012a;
        public static int bck_oval_warning_orange=0x7f08012b;
        public static int bck_oval_white=0x7f08012c;
        public static int bck_overlay_text_dun=0x7f08012d;
        public static int bck_report_preview_image=0x7f08012e;
        public static int bck_rounded_alt_white_no_border_big_radius=0x7f08012f;
        public static int bck_rounded_black=0x7f080130;
        public static int bck_rounded_black_card=0x7f080131;
        public static int bck_rounded_brand_green=0x7f080132;
        public static int bck_rounded_card_light_green_green_2dp_border=0x7f080133;
        public static int bck_rounded_card_light_green_green_border=0x7f080134;
        public static int bck_rounded_card_transparent_green_2dp_border=0x7f080135;
        public static int bck_rounded_card_with_ultra_green_outline=0x7f080136;
        public static int bck_rounded_dialog=0x7f080137;
        public static int bck_rounded_dialog_inset=0x7f080138;
        public static int bck_rounded_gray_25_card=0x7f080139;
        public static int bck_rounded_gray_card=0x7f08013a;
        public static int bck_rounded_gray_no_border=0x7f08013b;
        public static int bck_rounded_green=0x7f08013c;
        public static int bck_rounded_green_button=0x7f08013d;
        public static int bck_rounded_green_card=0x7f08013e;
        public static int bck_rounded_green_hilo_button=0x7f08013f;
        public static int bck_rounded_green_outline_hilo_button=0x7f080140;
        public static int bck_rounded_green_small_radius_button=0x7f080141;
        public static int bck_rounded_home_notes_card=0x7f080142;
        public static int bck_rounded_input_field_error=0x7f080143;
        public static int bck_rounded_light_gray=0x7f080144;
        public static int bck_rounded_on_top_white=0x7f080145;
        public static int bck_rounded_primary_button=0x7f080146;
        public static int bck_rounded_red=0x7f080147;
        public static int bck_rounded_sand=0x7f080148;
        public static int bck_rounded_secondary_button=0x7f080149;
        public static int bck_rounded_transparent_card_with_green_outline=0x7f08014a;
        public static int bck_rounded_transparent_green=0x7f08014b;
        public static int bck_rounded_transparent_with_grey_button=0x7f08014c;
        public static int bck_rounded_warning=0x7f08014d;
        public static int bck_rounded_white=0x7f08014e;
        public static int bck_rounded_white_black_stroke=0x7f08014f;
        public static int bck_rounded_white_card_with_green_outline=0x7f080150;
        public static int bck_rounded_white_circle=0x7f080151;
        public static int bck_rounded_white_gray_outline=0x7f080152;
        public static int bck_rounded_white_no_border=0x7f080153;
        public static int bck_rounded_white_no_border_big_radius=0x7f080154;
        public static int bck_rounded_white_transparent_card_with_green_outline=0x7f080155;
        public static int bck_rounded_white_with_border=0x7f080156;
        public static int bck_rounded_white_with_gray_border=0x7f080157;
        public static int bck_rounded_white_with_green_outline_hilo_button=0x7f080158;
        public static int bck_sand_rounded=0x7f080159;
        public static int bck_sleep_schedule_confirmation=0x7f08015a;
        public static int bck_splash_screen=0x7f08015b;
        public static int bck_step_circle_active=0x7f08015c;
        public static int bck_step_circle_inactive=0x7f08015d;
        public static int bck_tooltip_background=0x7f08015e;
        public static int bck_unlock_button=0x7f08015f;
        public static int bck_upgrade_button=0x7f080160;
        public static int bck_violet_accent_line=0x7f080161;
        public static int bck_violet_circle=0x7f080162;
        public static int bck_violet_rounded_card=0x7f080163;
        public static int bck_warning_rounded=0x7f080164;
        public static int bck_white_card_bottom_rounded=0x7f080165;
        public static int bck_white_card_dashboard=0x7f080166;
        public static int bck_white_card_dashboard_top_rounded=0x7f080167;
        public static int bck_white_card_hilo_shadow=0x7f080168;
        public static int bck_white_card_top_rounded=0x7f080169;
        public static int bck_white_transparent_card_top_rounded=0x7f08016a;
        public static int bg_blur_label=0x7f08016b;
        public static int bg_border_orange=0x7f08016c;
        public static int bg_bottom_sheet_rounded=0x7f08016d;
        public static int bg_calibration_counter_overlay=0x7f08016e;
        public static int bg_card_background=0x7f08016f;
        public static int bg_circle_green=0x7f080170;
        public static int bg_dark_blue_card_border=0x7f080171;
        public static int bg_edit_text=0x7f080172;
        public static int bg_gray_rounded=0x7f080173;
        public static int bg_green_card_border=0x7f080174;
        public static int bg_icon_text_button=0x7f080175;
        public static int bg_join_button=0x7f080176;
        public static int bg_sleep_asleep_line=0x7f08017d;
        public static int bg_sleep_awake_line=0x7f08017e;
        public static int bg_text_background=0x7f08017f;
        public static int border_shape=0x7f080182;
        public static int bottom_navigation_icon_device_selector=0x7f080183;
        public static int bottom_navigation_icon_home_selector=0x7f080184;
        public static int bottom_navigation_icon_profile_selector=0x7f080185;
        public static int bottom_rounded_white=0x7f080186;
        public static int bracelet=0x7f080187;
        public static int bracelet_banner=0x7f080188;
        public static int bracelet_icon_avatar=0x7f080189;
        public static int btn_circle_green_arrow=0x7f08018e;
        public static int cancel_icon_right=0x7f080195;
        public static int card_border=0x7f080196;
        public static int chart_activity_bar_moon=0x7f080197;
        public static int chart_activity_bar_number=0x7f080198;
        public static int chart_activity_bar_pill=0x7f080199;
        public static int check_circle_filled=0x7f08019c;
        public static int check_circle_filled_green_light=0x7f08019d;
        public static int checkbox=0x7f08019e;
        public static int checkbox_active=0x7f08019f;
        public static int checkbox_circle_checked=0x7f0801a0;
        public static int checkbox_circle_checked_circle_green=0x7f0801a1;
        public static int checkbox_circle_checked_circle_green_light=0x7f0801a2;
        public static int checkbox_circle_checked_circle_white=0x7f0801a3;
        public static int checkbox_circle_filled=0x7f0801a4;
        public static int checkbox_circle_filled_light=0x7f0801a5;
        public static int checkbox_circle_green=0x7f0801a6;
        public static int checkbox_circle_unchecked=0x7f0801a7;
        public static int checkbox_circle_unchecked_grey=0x7f0801a8;
        public static int checkbox_circle_white_green=0x7f0801a9;
        public static int checkbox_not_active=0x7f0801aa;
        public static int circle_shape_background=0x7f0801b9;
        public static int circle_shape_background_3dp=0x7f0801ba;
        public static int circle_shape_progress=0x7f0801bb;
        public static int clock=0x7f0801bc;
        public static int cm=0x7f0801be;
        public static int com_braze_content_card_background=0x7f0801c0;
        public static int corner_radius_button=0x7f0801e9;
        public static int cuff=0x7f0801ea;
        public static int cuff_connection_instructions=0x7f0801eb;
        public static int cuff_pairing_in_progress=0x7f0801ec;
        public static int cuff_sml=0x7f0801ed;
        public static int cuff_sml_2=0x7f0801ee;
        public static int default_welcome_slider_dot=0x7f0801f1;
        public static int dialog_checkmark=0x7f0801f7;
        public static int dialog_rounded_background=0x7f0801f8;
        public static int divider=0x7f0801f9;
        public static int edit=0x7f0801fb;
        public static int fake_moon_sun=0x7f080251;
        public static int ft=0x7f080257;
        public static int fw_update_gradient_progress=0x7f080258;
        public static int gradient_progress=0x7f08025c;
        public static int green_checkmark=0x7f08025d;
        public static int ic_abv_compare_icon_down=0x7f08025f;
        public static int ic_abv_compare_icon_equal=0x7f080260;
        public static int ic_abv_compare_icon_up=0x7f080261;
        public static int ic_abv_dia=0x7f080262;
        public static int ic_abv_sys=0x7f080263;
        public static int ic_add_medication_empty_state=0x7f080265;
        public static int ic_add_note_home_card=0x7f080266;
        public static int ic_alert_triangle=0x7f080267;
        public static int ic_all_data_cuff=0x7f080268;
        public static int ic_app_icon=0x7f080269;
        public static int ic_arrow_card=0x7f08026b;
        public static int ic_arrow_circle_down=0x7f08026c;
        public static int ic_arrow_circle_up=0x7f08026e;
        public static int ic_arrow_details=0x7f08026f;
        public static int ic_arrow_down=0x7f080270;
        public static int ic_arrow_right_body=0x7f080271;
        public static int ic_arrow_right_green=0x7f080272;
        public static int ic_arrow_right_white=0x7f080273;
        public static int ic_back_black=0x7f080274;
        public static int ic_banner_battery=0x7f080275;
        public static int ic_baterry_100=0x7f080277;
        public static int ic_battery_0_10=0x7f080278;
        public static int ic_battery_11_20=0x7f080279;
        public static int ic_battery_21_40=0x7f08027a;
        public static int ic_battery_41_80=0x7f08027b;
        public static int ic_battery_81_100=0x7f08027c;
        public static int ic_battery_low_banner=0x7f08027d;
        public static int ic_bck_checkbox_gray_border_not_active=0x7f08027e;
        public static int ic_book_learn=0x7f080280;
        public static int ic_book_open=0x7f080281;
        public static int ic_bottom_arrow=0x7f080283;
        public static int ic_bp_pointer=0x7f080284;
        public static int ic_bpm_down=0x7f080285;
        public static int ic_bpm_up=0x7f080286;
        public static int ic_bracelet_item=0x7f080287;
        public static int ic_bracelet_out=0x7f080288;
        public static int ic_bracelet_was_not_worn=0x7f08028a;
        public static int ic_btn_chevron_right=0x7f08028b;
        public static int ic_btn_info=0x7f08028c;
        public static int ic_camera_icon=0x7f080293;
        public static int ic_cancel_icon=0x7f080294;
    }


    public static final class menu {
        /**
         * Menu bottom navigation.
         */
        public static int bottom_navigation = 2131689472;
        public static int unpair = 2131689475;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755009;
        public static int ic_launcher_background = 2131755010;
        public static int ic_launcher_foreground = 2131755011;
        public static int ic_launcher_round = 2131755012;

        private mipmap() {}
    }

    public static final class raw {
        public static int debug_certificate = 2131886083;

        private raw() {}
    }

    public static final class string {
        /**
         * Nombre de la app.
         */
        public static int app_name = 2131953409;
        public static int bpm = 2131953427;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131953547;
        public static int com_google_firebase_crashlytics_version_control_info = 2131953548;
        public static int firebase_database_url = 2131953784;
        public static int gcm_defaultSenderId = 2131953785;
        public static int google_api_key = 2131953790;
        public static int google_app_id = 2131953791;
        public static int google_crash_reporting_api_key = 2131953792;
        public static int google_storage_bucket = 2131953793;
        public static int project_id = 2131954192;
        public static int time_target_range_title = 2131954323;
        public static int trend_icon_desc = 2131954326;

        private string() {}
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132017163;
        public static int AppBottomSheetDialogTheme3 = 2132017164;
        public static int AppBottomSheetShapeAppearance = 2132017165;
        public static int AppBottomSheetStyle = 2132017166;
        public static int AppModalStyle = 2132017167;
        public static int AppTheme = 2132017168;
        public static int AppTheme_AppBarOverlay = 2132017169;
        public static int AppTheme_CollapsingToolbarTitleOnDemand_Expanded = 2132017174;
        public static int AppTheme_CollapsingToolbarTitle_Collapsed = 2132017170;
        public static int AppTheme_CollapsingToolbarTitle_Collapsed24 = 2132017171;
        public static int AppTheme_CollapsingToolbarTitle_Expanded = 2132017172;
        public static int AppTheme_CollapsingToolbarTitle_Expanded24 = 2132017173;
        public static int AppTheme_PopupOverlay = 2132017175;
        public static int BasePopupMenu = 2132017468;
        public static int BigTitleStyle = 2132017469;
        public static int BottomNavigationTextActive = 2132017470;
        public static int BottomNavigationTextInActive = 2132017471;
        public static int Braze_ContentCards_ActionHint = 2132017474;
        public static int Braze_ContentCards_CaptionedImage_Container = 2132017479;
        public static int Braze_ContentCards_CaptionedImage_Description = 2132017480;
        public static int Braze_ContentCards_CaptionedImage_Root = 2132017483;
        public static int Braze_ContentCards_CaptionedImage_Title = 2132017484;
        public static int Braze_ContentCards_ImageOnly_Root = 2132017488;
        public static int Braze_ContentCards_ShortNews_Container = 2132017495;
        public static int Braze_ContentCards_ShortNews_Description = 2132017496;
        public static int Braze_ContentCards_ShortNews_ImageContainer = 2132017498;
        public static int Braze_ContentCards_ShortNews_Root = 2132017499;
        public static int Braze_ContentCards_ShortNews_Title = 2132017500;
        public static int Braze_ContentCards_TextAnnouncement_Container = 2132017502;
        public static int Braze_ContentCards_TextAnnouncement_Description = 2132017503;
        public static int Braze_ContentCards_TextAnnouncement_Root = 2132017504;
        public static int Braze_ContentCards_TextAnnouncement_Title = 2132017505;
        public static int BtnGreenNoOutlineHilo = 2132017631;
        public static int BtnWhiteGreenOutlineHilo = 2132017632;
        public static int BtnWhiteGreenOutlineHiloText = 2132017633;
        public static int CardDescriptionText = 2132017634;
        public static int CardTitleText = 2132017635;
        public static int ContraindicationsQuestionSubTitle = 2132017646;
        public static int ContraindicationsQuestionTitle = 2132017647;
        public static int CustomTabLayout = 2132017648;
        public static int CustomTabTextAppearance = 2132017649;
        public static int DialogButton = 2132017650;
        public static int HabitValueTextStyle = 2132017702;
        public static int Headers_Header1_IvyPresto = 2132017703;
        public static int Headers_Header1_IvyPresto_Normal = 2132017704;
        public static int Headers_Header1_Lato = 2132017705;
        public static int Headers_Header2 = 2132017706;
        public static int Headers_Header2_24sp_ll = 2132017707;
        public static int Headers_Header3 = 2132017708;
        public static int ImageViewBack = 2132017709;
        public static int Labels_Chart_Label = 2132017710;
        public static int Labels_Label = 2132017711;
        public static int Labels_Label_Bold_XL = 2132017712;
        public static int Labels_Label_Error = 2132017713;
        public static int Labels_Section_Label = 2132017714;
        public static int MyAlertDialog = 2132017741;
        public static int MyAlertDialogMaterial = 2132017742;
        public static int MyDatePickerSpinnerStyle = 2132017743;
        public static int Numbers_Number_1 = 2132017744;
        public static int Numbers_Number_2 = 2132017745;
        public static int Numbers_Number_2_Inverse = 2132017746;
        public static int Numbers_Number_L = 2132017747;
        public static int Numbers_Number_L_regular = 2132017748;
        public static int Numbers_Number_XL = 2132017749;
        public static int Numbers_Number_XL_regular = 2132017750;
        public static int Numbers_Number_XXL = 2132017751;
        public static int OnDemandBigImage = 2132017752;
        public static int OnDemandInformationContainer = 2132017753;
        public static int OnDemandRootView = 2132017754;
        public static int OnDemandTextParagraph = 2132017755;
        public static int OnDemandTextTitle = 2132017756;
        public static int Paragraph = 2132017757;
        public static int ParagraphClassification = 2132017758;
        public static int Paragraphs_Paragraph0 = 2132017759;
        public static int Paragraphs_Paragraph1 = 2132017760;
        public static int Paragraphs_Paragraph2 = 2132017761;
        public static int Paragraphs_Paragraph2_Bold = 2132017762;
        public static int Paragraphs_Paragraph2_Light = 2132017763;
        public static int Paragraphs_Paragraph3 = 2132017764;
        public static int Paragraphs_Paragraph5 = 2132017765;
        public static int RevenueCatTheme = 2132017781;
        public static int RoundedAlertDialog = 2132017782;
        public static int RoundedDatePickerStyle = 2132017783;
        public static int RoundedTimePickerStyle = 2132017784;
        public static int SearchViewMy = 2132017802;
        public static int TextClassificationNumbers = 2132018049;
        public static int TextClassificationStages = 2132018050;
        public static int TextLabelError = 2132018051;
        public static int TextLabelHint = 2132018052;
        public static int Text_Calibration_Counter = 2132018053;

        /**
         * Application base theme.
         */
        public static int Theme_App_Base = 2132018054;
        public static int Theme_App_Starting = 2132018055;
        public static int Theme_BlurCardDialog = 2132018078;
        public static int Title = 2132018287;
        public static int TitleClassification = 2132018288;
        public static int Typography_Title3 = 2132018289;
        public static int WeightPickerStyle = 2132018290;
        public static int Widget_BottomNavigationView = 2132018364;
        public static int btn_plain_text = 2132018705;
        public static int btn_plain_text_small = 2132018706;
        public static int btn_secondary_green_text = 2132018707;
        public static int btn_toolbar_text = 2132018708;
        public static int header_2 = 2132018709;
        public static int header_3 = 2132018710;
        public static int initializationCardView = 2132018711;
        public static int list_item_1 = 2132018712;
        public static int roundedImage = 2132018713;
        public static int roundedimageview = 2132018714;
        public static int roundedimageview12 = 2132018715;
        public static int text_items_type_1 = 2132018716;

        private style() {}
    }

    public static final class styleable {
        /**
         * 0 == btnBackGround
         * 1 == btnText
         * 2 == btnTextColor
         */
        public static int ElmetroButtonChart_btnBackGround = 0;
        public static int ElmetroButtonChart_btnText = 1;
        public static int ElmetroButtonChart_btnTextColor = 2;

        /**
         * 0 == buttonBackGround
         * 1 == buttonIcon
         * 2 == buttonText
         * 3 == buttonTextColor
         */
        public static int ElmetroButtonNormal_buttonBackGround = 0;
        public static int ElmetroButtonNormal_buttonIcon = 1;
        public static int ElmetroButtonNormal_buttonText = 2;
        public static int ElmetroButtonNormal_buttonTextColor = 3;

        /**
         * 0 == btnBackGroundRound
         * 1 == btnTextColorRound
         * 2 == btnTextRound
         */
        public static int ElmetroButtonRounded_btnBackGroundRound = 0;
        public static int ElmetroButtonRounded_btnTextColorRound = 1;
        public static int ElmetroButtonRounded_btnTextRound = 2;

        /**
         * 0 == labelBackGround
         * 1 == labelColor
         * 2 == labelTitle
         */
        public static int ElmetroButton_labelBackGround = 0;
        public static int ElmetroButton_labelColor = 1;
        public static int ElmetroButton_labelTitle = 2;

        /**
         * 0 == dgDescription
         * 1 == dgIcon
         * 2 == dgNumber
         * 3 == dgTitle
         */
        public static int ElmetroDataGapItem_dgDescription = 0;
        public static int ElmetroDataGapItem_dgIcon = 1;
        public static int ElmetroDataGapItem_dgNumber = 2;
        public static int ElmetroDataGapItem_dgTitle = 3;

        /**
         * 0 == btnImage
         * 1 == lblBackground
         * 2 == lblColor
         * 3 == title
         */
        public static int ElmetroImageButton_btnImage = 0;
        public static int ElmetroImageButton_lblBackground = 1;
        public static int ElmetroImageButton_lblColor = 2;
        public static int ElmetroImageButton_title = 3;

        /**
         * 0 == blurMainText
         * 1 == blurSubText
         */
        public static int BlurLabelView_blurMainText = 0;
        public static int BlurLabelView_blurSubText = 1;

        /**
         * 0 == blurMainTextWarning
         * 1 == blurSubTextWarning
         * 2 == textAlignment
         */
        public static int BlurLabelWarningView_blurMainTextWarning = 0;
        public static int BlurLabelWarningView_blurSubTextWarning = 1;
        public static int BlurLabelWarningView_textAlignment = 2;

        /**
         * 0 == bannerIcon
         * 1 == bannerText
         * 2 == bannerType
         * 3 == calibrationBannerButtonText
         */
        public static int CalibrationBannerView_bannerIcon = 0;
        public static int CalibrationBannerView_bannerText = 1;
        public static int CalibrationBannerView_bannerType = 2;
        public static int CalibrationBannerView_calibrationBannerButtonText = 3;

        /**
         * 0 == justCircle
         * 1 == step
         */
        public static int CalibrationCounterView_justCircle = 0;
        public static int CalibrationCounterView_step = 1;

        /**
         * 0 == calibrationDescriptionText
         * 1 == calibrationImportantText
         * 2 == showArrow
         */
        public static int CalibrationImportantViewCard_calibrationDescriptionText = 0;
        public static int CalibrationImportantViewCard_calibrationImportantText = 1;
        public static int CalibrationImportantViewCard_showArrow = 2;

        /**
         * 0 == calibrationWarningText
         */
        public static int CalibrationWarningViewCard_calibrationWarningText = 0;

        /**
         * 0 == backgroundColor
         * 1 == backgroundWidth
         * 2 == isClockwise
         * 3 == maxValue
         * 4 == prefix
         * 5 == progressBackgroundColor
         * 6 == progressColor
         * 7 == progressText
         * 8 == progressTextColor
         * 9 == roundedCorners
         * 10 == startingPoint
         * 11 == strokeWidthDimension
         * 12 == suffix
         * 13 == textSize
         */
        public static int CircularTimerView_backgroundColor = 0;
        public static int CircularTimerView_backgroundWidth = 1;
        public static int CircularTimerView_isClockwise = 2;
        public static int CircularTimerView_maxValue = 3;
        public static int CircularTimerView_prefix = 4;
        public static int CircularTimerView_progressBackgroundColor = 5;
        public static int CircularTimerView_progressColor = 6;
        public static int CircularTimerView_progressText = 7;
        public static int CircularTimerView_progressTextColor = 8;
        public static int CircularTimerView_roundedCorners = 9;
        public static int CircularTimerView_startingPoint = 10;
        public static int CircularTimerView_strokeWidthDimension = 11;
        public static int CircularTimerView_suffix = 12;
        public static int CircularTimerView_textSize = 13;

        /**
         * 0 == expanded
         */
        public static int ContraindicationQuestionView_expanded = 0;

        /**
         * 0 == headerColor
         * 1 == mainText
         * 2 == subText
         */
        public static int CurvedHeaderView_headerColor = 0;
        public static int CurvedHeaderView_mainText = 1;
        public static int CurvedHeaderView_subText = 2;

        /**
         * 0 == donut_animateChanges
         * 1 == donut_animationDuration
         * 2 == donut_animationInterpolator
         * 3 == donut_bgLineColor
         * 4 == donut_cap
         * 5 == donut_direction
         * 6 == donut_gapAngle
         * 7 == donut_gapWidth
         * 8 == donut_strokeCap
         * 9 == donut_strokeWidth
         */
        public static int DonutProgressView_donut_animateChanges = 0;
        public static int DonutProgressView_donut_animationDuration = 1;
        public static int DonutProgressView_donut_animationInterpolator = 2;
        public static int DonutProgressView_donut_bgLineColor = 3;
        public static int DonutProgressView_donut_cap = 4;
        public static int DonutProgressView_donut_direction = 5;
        public static int DonutProgressView_donut_gapAngle = 6;
        public static int DonutProgressView_donut_gapWidth = 7;
        public static int DonutProgressView_donut_strokeCap = 8;
        public static int DonutProgressView_donut_strokeWidth = 9;

        /**
         * 0 == actionText
         * 1 == descriptionText
         * 2 == icon
         * 3 == titleText
         */
        public static int EmptyStateCardView_actionText = 0;
        public static int EmptyStateCardView_descriptionText = 1;
        public static int EmptyStateCardView_icon = 2;
        public static int EmptyStateCardView_titleText = 3;

        /**
         * 0 == bottomDescription
         * 1 == bottomTitle
         * 2 == topDescription
         * 3 == topDescription2
         * 4 == topTitle
         */
        public static int HiloEducationCalibrationCard_bottomDescription = 0;
        public static int HiloEducationCalibrationCard_bottomTitle = 1;
        public static int HiloEducationCalibrationCard_topDescription = 2;
        public static int HiloEducationCalibrationCard_topDescription2 = 3;
        public static int HiloEducationCalibrationCard_topTitle = 4;

        /**
         * 0 == hiloGreenButtonText
         */
        public static int HiloGreenButton_hiloGreenButtonText = 0;

        /**
         * 0 == infoDescription
         * 1 == infoLeftIcon
         * 2 == infoLeftIconVisible
         * 3 == infoRightIcon
         * 4 == infoRightIconVisible
         * 5 == infoTitle
         */
        public static int HiloInformationCard_infoDescription = 0;
        public static int HiloInformationCard_infoLeftIcon = 1;
        public static int HiloInformationCard_infoLeftIconVisible = 2;
        public static int HiloInformationCard_infoRightIcon = 3;
        public static int HiloInformationCard_infoRightIconVisible = 4;
        public static int HiloInformationCard_infoTitle = 5;

        /**
         * 0 == infoDescription
         * 1 == infoTitle
         */
        public static int HiloInitializationInfoCard_infoDescription = 0;
        public static int HiloInitializationInfoCard_infoTitle = 1;

        /**
         * 0 == tooltipText
         * 1 == trianglePosition
         */
        public static int HiloTooltipView_tooltipText = 0;
        public static int HiloTooltipView_trianglePosition = 1;

        /**
         * 0 == commonButtonText
         * 1 == iconSrc
         */
        public static int IconTextButton_commonButtonText = 0;
        public static int IconTextButton_iconSrc = 1;

        /**
         * 0 == lcCardDescription
         * 1 == lcCardIcon
         * 2 == lcCardTitle
         */
        public static int LockedFeatureView_lcCardDescription = 0;
        public static int LockedFeatureView_lcCardIcon = 1;
        public static int LockedFeatureView_lcCardTitle = 2;

        /**
         * 0 == firstMessage
         * 1 == secondMessage
         */
        public static int SavingInfoModal_firstMessage = 0;
        public static int SavingInfoModal_secondMessage = 1;

        /**
         * 0 == ttrIndicatorColor
         * 1 == ttrPercentageText
         * 2 == ttrTitleText
         */
        public static int TimeSpentCategoryView_ttrIndicatorColor = 0;
        public static int TimeSpentCategoryView_ttrPercentageText = 1;
        public static int TimeSpentCategoryView_ttrTitleText = 2;

        /**
         * 0 == unlockButtonIcon
         * 1 == unlockButtonText
         */
        public static int UnlockButtonView_unlockButtonIcon = 0;
        public static int UnlockButtonView_unlockButtonText = 1;

        /**
         * 0 == iconButton
         * 1 == text
         */
        public static int UpgradeButton_iconButton = 0;
        public static int UpgradeButton_text = 1;

        /**
         * 0 == dayName
         */
        public static int WeekDayView_dayName = 0;
        public static int[] ElmetroButton = {2130969406, 2130969408, 2130969413};
        public static int[] ElmetroButtonChart = {2130968750, 2130968753, 2130968754};
        public static int[] ElmetroButtonNormal = {2130968758, 2130968766, 2130968775, 2130968776};
        public static int[] ElmetroButtonRounded = {2130968751, 2130968755, 2130968756};
        public static int[] ElmetroDataGapItem = {2130969069, 2130969070, 2130969071, 2130969072};
        public static int[] ElmetroImageButton = {2130968752, 2130969492, 2130969493, 2130970136};
        public static int[] BlurLabelView = {2130968722, 2130968724};
        public static int[] BlurLabelWarningView = {2130968723, 2130968725, 2130970021};
        public static int[] CalibrationBannerView = {2130968699, 2130968700, 2130968701, 2130968779};
        public static int[] CalibrationCounterView = {2130969400, 2130969951};
        public static int[] CalibrationImportantViewCard = {2130968780, 2130968781, 2130969868};
        public static int[] CalibrationWarningViewCard = {2130968782};
        public static int[] CircularTimerView = {2130968661, 2130968671, 2130969362, 2130969619, 2130969767, 2130969775, 2130969778, 2130969779, 2130969780, 2130969814, 2130969937, 2130969956, 2130969973, 2130970098};
        public static int[] ContraindicationQuestionView = {2130969157};
        public static int[] CurvedHeaderView = {2130969285, 2130969548, 2130969958};
        public static int[] DonutProgressView = {2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
        public static int[] EmptyStateCardView = {2130968613, 2130969067, 2130969314, 2130970148};
        public static int[] HiloEducationCalibrationCard = {2130968731, 2130968737, 2130970162, 2130970163, 2130970165};
        public static int[] HiloGreenButton = {2130969300};
        public static int[] HiloInformationCard = {2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
        public static int[] HiloInitializationInfoCard = {2130969353, 2130969358};
        public static int[] HiloTooltipView = {2130970161, 2130970200};
        public static int[] IconTextButton = {2130968951, 2130969321};
        public static int[] LockedFeatureView = {2130969494, 2130969495, 2130969496};
        public static int[] SavingInfoModal = {2130969210, 2130969832};
        public static int[] TimeSpentCategoryView = {2130970205, 2130970206, 2130970207};
        public static int[] UnlockButtonView = {2130970208, 2130970209};
        public static int[] UpgradeButton = {2130969315, 2130970020};
        public static int[] WeekDayView = {2130969053};

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132148233;
        public static int provider_paths = 2132148234;
        public static int remote_config_defaults = 2132148235;

        private xml() {}
    }
}
