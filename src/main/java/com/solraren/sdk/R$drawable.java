/*
 * Maps names to fixed int identifiers, one public static final int per entry, with no methods and
 * no state beyond these constants. Callers name an entry, such as R$drawable.mery_ic_close, and
 * get its number. Each field is a compile-time constant, so the Java compiler copies the value
 * into every class that reads it, and a changed value only reaches a caller after that caller is
 * recompiled. The fields are listed in ascending name order and their values rise in that same
 * order, from 0x7f080007 for the first to 0x7f0803c8 for the last, but not in steps of one
 * throughout.
 */
package com.solraren.sdk;

/**
 * The class is final, so it cannot be subclassed, and it declares no instance fields or methods.
 * The constants are read statically. Because they are constant ints, they can serve as case labels
 * in a switch statement. Each value is greater than the one above it, so no two fields share a
 * value and such cases never collide.
 */
public final class R$drawable {
    /**
     * Every value in this class shares the upper half 0x7f08, so fields differ only in the lower
     * 16 bits. Here that part is 0x0007, and it grows with each name that follows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The digit suffixes 000 and 015 are only part of the name. These two fields get the
     * consecutive values 0x7f08000c and 0x7f08000d, so the value cannot be computed from the
     * suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The same holds for 00001 and 00012. They map to 0x7f080014 and 0x7f080015 because they sit
     * next to each other in name order, not because of the numbers in their names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    /**
     * These long names follow plain text order like all the others. The _dark variant always comes
     * directly before the matching _light one, so each pair has adjacent values, for example
     * 0x7f080031 and 0x7f080032.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    /**
     * This field closes the first unbroken run, which has 79 fields rising by exactly one from
     * 0x7f080007 to 0x7f080055.
     */
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The values jump by 7 here, from 0x7f080055 to 0x7f08005c. Code must therefore never reach a
     * neighbouring entry by adding 1 to a constant; it should always name the field it needs.
     */
    public static final int avd_hide_password = 0x7f08005c;
    public static final int avd_show_password = 0x7f08005d;
    /**
     * The step here is 0xaa, or 170, from 0x7f08005d to 0x7f080107. The next eight fields then run
     * unbroken up to 0x7f08010e.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080107;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080108;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080109;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08010a;
    public static final int btn_radio_off_mtrl = 0x7f08010b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08010c;
    public static final int btn_radio_on_mtrl = 0x7f08010d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08010e;
    /**
     * The values jump again, from 0x7f08010e to 0x7f08013b, a gap of 45. The five design_ fields
     * then rise by one each up to 0x7f08013f.
     */
    public static final int design_fab_background = 0x7f08013b;
    public static final int design_ic_visibility = 0x7f08013c;
    public static final int design_ic_visibility_off = 0x7f08013d;
    public static final int design_password_eye = 0x7f08013e;
    public static final int design_snackbar_background = 0x7f08013f;
    /**
     * The gap widens to 128 here, from 0x7f08013f to 0x7f0801bf. Within the ic_ group the values
     * are also uneven, for example 0x7f0801bf, then 0x7f0801ce, then 0x7f0801d0.
     */
    public static final int ic_clock_black_24dp = 0x7f0801bf;
    public static final int ic_keyboard_black_24dp = 0x7f0801ce;
    public static final int ic_launcher_background = 0x7f0801d0;
    public static final int ic_launcher_foreground = 0x7f0801d1;
    public static final int ic_mtrl_checked_circle = 0x7f0801d9;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801da;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801db;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801dc;
    /**
     * The gap here is 303, from 0x7f0801dc to 0x7f08030b. Even neighbours in the same group,
     * live_loading_anim and live_loading_background, are the only pair here that happens to be
     * adjacent.
     */
    public static final int live_loading_anim = 0x7f08030b;
    public static final int live_loading_background = 0x7f08030c;
    /**
     * The ten material_ fields run from 0x7f080316 to 0x7f08031f without a break. They lead
     * straight into the mery_ group, which starts at the next value.
     */
    public static final int material_cursor_drawable = 0x7f080316;
    public static final int material_ic_calendar_black_24dp = 0x7f080317;
    public static final int material_ic_clear_black_24dp = 0x7f080318;
    public static final int material_ic_edit_black_24dp = 0x7f080319;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08031a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08031b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08031c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08031d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08031e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08031f;
    /**
     * The mery_ group is the longest unbroken run. It has 89 fields whose values rise by exactly
     * one, from 0x7f080320 to 0x7f080378, so a field's value here matches its position in name
     * order.
     */
    public static final int mery_act_btn_bg = 0x7f080320;
    public static final int mery_act_button_bg = 0x7f080321;
    public static final int mery_back_web = 0x7f080322;
    public static final int mery_bottom_solid_white = 0x7f080323;
    public static final int mery_close_web = 0x7f080324;
    public static final int mery_gift_box = 0x7f080325;
    public static final int mery_ic_close = 0x7f080326;
    public static final int mery_ic_close_circle = 0x7f080327;
    public static final int mery_ic_close_gray = 0x7f080328;
    public static final int mery_ic_close_gray_white = 0x7f080329;
    public static final int mery_ic_close_two_black = 0x7f08032a;
    public static final int mery_ic_express_volume_off = 0x7f08032b;
    public static final int mery_ic_express_volume_on = 0x7f08032c;
    public static final int mery_ic_reward_close = 0x7f08032d;
    public static final int mery_icon_arrow = 0x7f08032e;
    public static final int mery_icon_point = 0x7f08032f;
    public static final int mery_icon_rating_star = 0x7f080330;
    public static final int mery_icon_replay = 0x7f080331;
    public static final int mery_icon_rotate_phone = 0x7f080332;
    public static final int mery_icon_rotating = 0x7f080333;
    public static final int mery_jz_add_volume = 0x7f080334;
    public static final int mery_jz_back_normal = 0x7f080335;
    public static final int mery_jz_back_pressed = 0x7f080336;
    public static final int mery_jz_back_tiny_normal = 0x7f080337;
    public static final int mery_jz_back_tiny_pressed = 0x7f080338;
    public static final int mery_jz_backward_icon = 0x7f080339;
    /**
     * Name order is text order, not numeric order. level_100 therefore sits between level_10 and
     * level_30, with values 0x7f08033a, 0x7f08033b and 0x7f08033c. Code that picks a battery level
     * by index must map it through its own table and not through the order or arithmetic of these
     * values.
     */
    public static final int mery_jz_battery_level_10 = 0x7f08033a;
    public static final int mery_jz_battery_level_100 = 0x7f08033b;
    public static final int mery_jz_battery_level_30 = 0x7f08033c;
    public static final int mery_jz_battery_level_50 = 0x7f08033d;
    public static final int mery_jz_battery_level_70 = 0x7f08033e;
    public static final int mery_jz_battery_level_90 = 0x7f08033f;
    public static final int mery_jz_bottom_bg = 0x7f080340;
    public static final int mery_jz_bottom_progress = 0x7f080341;
    public static final int mery_jz_bottom_seek_progress = 0x7f080342;
    public static final int mery_jz_bottom_seek_thumb = 0x7f080343;
    public static final int mery_jz_brightness_video = 0x7f080344;
    public static final int mery_jz_clarity_popwindow_bg = 0x7f080345;
    public static final int mery_jz_click_back_selector = 0x7f080346;
    public static final int mery_jz_click_back_tiny_selector = 0x7f080347;
    public static final int mery_jz_click_pause_selector = 0x7f080348;
    public static final int mery_jz_click_play_selector = 0x7f080349;
    public static final int mery_jz_click_replay_selector = 0x7f08034a;
    public static final int mery_jz_close_volume = 0x7f08034b;
    public static final int mery_jz_dialog_progress = 0x7f08034c;
    public static final int mery_jz_dialog_progress_bg = 0x7f08034d;
    public static final int mery_jz_enlarge = 0x7f08034e;
    public static final int mery_jz_forward_icon = 0x7f08034f;
    public static final int mery_jz_loading = 0x7f080350;
    public static final int mery_jz_loading_bg = 0x7f080351;
    /**
     * The normal and pressed fields come in pairs, with normal always one below pressed because it
     * sorts first. For example, pause is 0x7f080352 and 0x7f080353, and play is 0x7f080354 and
     * 0x7f080355.
     */
    public static final int mery_jz_pause_normal = 0x7f080352;
    public static final int mery_jz_pause_pressed = 0x7f080353;
    public static final int mery_jz_play_normal = 0x7f080354;
    public static final int mery_jz_play_pressed = 0x7f080355;
    public static final int mery_jz_restart_normal = 0x7f080356;
    public static final int mery_jz_restart_pressed = 0x7f080357;
    public static final int mery_jz_seek_thumb_normal = 0x7f080358;
    public static final int mery_jz_seek_thumb_pressed = 0x7f080359;
    public static final int mery_jz_shrink = 0x7f08035a;
    public static final int mery_jz_title_bg = 0x7f08035b;
    /**
     * The mery_rectangle_ fields stay inside the same unbroken run. They step by one from
     * 0x7f08035c to 0x7f080366, which shows they sit in the shared sequence rather than a separate
     * numbered block.
     */
    public static final int mery_rectangle_blue_bg = 0x7f08035c;
    public static final int mery_rectangle_blue_line = 0x7f08035d;
    public static final int mery_rectangle_blue_trans_bg = 0x7f08035e;
    public static final int mery_rectangle_button_bg = 0x7f08035f;
    public static final int mery_rectangle_dark_blue_bg = 0x7f080360;
    public static final int mery_rectangle_gray_bg = 0x7f080361;
    public static final int mery_rectangle_half_gray = 0x7f080362;
    public static final int mery_rectangle_small_c = 0x7f080363;
    public static final int mery_rectangle_trans_dark = 0x7f080364;
    public static final int mery_rectangle_white_bg = 0x7f080365;
    public static final int mery_rectangle_white_draw = 0x7f080366;
    public static final int mery_retry_bg = 0x7f080367;
    public static final int mery_reward_click_hand = 0x7f080368;
    public static final int mery_reward_ok_bg = 0x7f080369;
    public static final int mery_reward_section = 0x7f08036a;
    public static final int mery_reward_tip_bg = 0x7f08036b;
    public static final int mery_round_dark_gray_bg = 0x7f08036c;
    public static final int mery_round_gray = 0x7f08036d;
    public static final int mery_shake_bg = 0x7f08036e;
    public static final int mery_shake_bg_light = 0x7f08036f;
    public static final int mery_shake_icon_new = 0x7f080370;
    public static final int mery_shake_small_icon = 0x7f080371;
    public static final int mery_shake_small_icon_red = 0x7f080372;
    public static final int mery_shake_txt_bg_light = 0x7f080373;
    public static final int mery_shape_progress_background = 0x7f080374;
    public static final int mery_shape_progress_progress = 0x7f080375;
    public static final int mery_swipe_bar = 0x7f080376;
    public static final int mery_swipe_hand_new = 0x7f080377;
    public static final int mery_white_bg_action = 0x7f080378;
    /**
     * mtrl_dialog_background continues the run straight from the mery_ group at 0x7f080379. The
     * run goes on unbroken up to mtrl_popupmenu_background at 0x7f080380.
     */
    public static final int mtrl_dialog_background = 0x7f080379;
    public static final int mtrl_dropdown_arrow = 0x7f08037a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08037b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08037c;
    public static final int mtrl_ic_cancel = 0x7f08037d;
    public static final int mtrl_ic_error = 0x7f08037e;
    public static final int mtrl_navigation_bar_item_background = 0x7f08037f;
    public static final int mtrl_popupmenu_background = 0x7f080380;
    /**
     * The run breaks by one here. 0x7f080381 is skipped, and this field is 0x7f080382, two above
     * the field before it.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f080382;
    public static final int navigation_empty_icon = 0x7f080383;
    /**
     * The step here is 13, from 0x7f080383 to 0x7f080390. The twelve notif fields then rise by one
     * each up to 0x7f08039b.
     */
    public static final int notification_action_background = 0x7f080390;
    public static final int notification_bg = 0x7f080391;
    public static final int notification_bg_low = 0x7f080392;
    public static final int notification_bg_low_normal = 0x7f080393;
    public static final int notification_bg_low_pressed = 0x7f080394;
    public static final int notification_bg_normal = 0x7f080395;
    public static final int notification_bg_normal_pressed = 0x7f080396;
    public static final int notification_icon_background = 0x7f080397;
    public static final int notification_template_icon_bg = 0x7f080398;
    public static final int notification_template_icon_low_bg = 0x7f080399;
    public static final int notification_tile_bg = 0x7f08039a;
    public static final int notify_panel_notification_icon_bg = 0x7f08039b;
    /**
     * This field is 30 above the previous value, at 0x7f0803b9. The two tooltip fields that follow
     * are 5 higher again, at 0x7f0803be and 0x7f0803bf.
     */
    public static final int test_custom_background = 0x7f0803b9;
    public static final int tooltip_frame_dark = 0x7f0803be;
    public static final int tooltip_frame_light = 0x7f0803bf;
    /**
     * The five tt_adl_ fields continue the tooltip run without a break, from 0x7f0803c0 to
     * 0x7f0803c4. Their _new variants sort straight after the base names, so each base and variant
     * pair is adjacent.
     */
    public static final int tt_adl_action_bg = 0x7f0803c0;
    public static final int tt_adl_action_new_bg = 0x7f0803c1;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f0803c2;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0803c3;
    public static final int tt_adl_install_action_bg = 0x7f0803c4;
    /**
     * This last field has the highest value in the class, 0x7f0803c8, which is 4 above the field
     * before it. Any field added later must keep its place in name order and get its value from
     * the same build step, since callers compiled earlier hold the old numbers inlined.
     */
    public static final int tt_ugen_rating_star = 0x7f0803c8;
}
