/*
 * Maps names to int ids, one public static int field per entry, for other code to read wherever an
 * int id is expected. Each value is larger than the one above it, so number order follows the
 * alphabetical order of the names. The values come in runs of consecutive numbers with gaps
 * between runs, so an id can only be taken from its own field, never from a neighbour's value plus
 * or minus one. The fields are not final, so callers read them from this class at runtime rather
 * than having them folded in as compile-time constants, and any code with access can assign them.
 */
package app.color;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would hold no
 * state because every field is static.
 */
public final class StringResourceIds {
   /**
    * The abc_ run has 27 fields spanning 2132017184 to 2132017211. That span covers 28 numbers, so
    * exactly one number inside it has no field.
    */
   public static int abc_action_bar_home_description = 2132017184;
   public static int abc_action_bar_up_description = 2132017185;
   public static int abc_action_menu_overflow_description = 2132017186;
   public static int abc_action_mode_done = 2132017187;
   public static int abc_activity_chooser_view_see_all = 2132017188;
   public static int abc_activitychooserview_choose_application = 2132017189;
   public static int abc_capital_off = 2132017190;
   public static int abc_capital_on = 2132017191;
   public static int abc_menu_alt_shortcut_label = 2132017192;
   public static int abc_menu_ctrl_shortcut_label = 2132017193;
   public static int abc_menu_delete_shortcut_label = 2132017194;
   public static int abc_menu_enter_shortcut_label = 2132017195;
   public static int abc_menu_function_shortcut_label = 2132017196;
   public static int abc_menu_meta_shortcut_label = 2132017197;
   public static int abc_menu_shift_shortcut_label = 2132017198;
   public static int abc_menu_space_shortcut_label = 2132017199;
   public static int abc_menu_sym_shortcut_label = 2132017200;
   /**
    * The skipped number is here: the sym shortcut label above holds 2132017200, and this field
    * jumps to 2132017202. Offset arithmetic across these two fields is off by one.
    */
   public static int abc_prepend_shortcut_label = 2132017202;
   public static int abc_search_hint = 2132017203;
   public static int abc_searchview_description_clear = 2132017204;
   public static int abc_searchview_description_query = 2132017205;
   public static int abc_searchview_description_search = 2132017206;
   public static int abc_searchview_description_submit = 2132017207;
   public static int abc_searchview_description_voice = 2132017208;
   public static int abc_shareactionprovider_share_with = 2132017209;
   public static int abc_shareactionprovider_share_with_application = 2132017210;
   public static int abc_toolbar_collapse_description = 2132017211;
   /**
    * This is a jump of 106, from 2132017211 to 2132017317. From here on the table is isolated
    * values and short runs rather than one continuous sequence.
    */
   public static int appbar_scrolling_view_behavior = 2132017317;
   /**
    * Six consecutive values run from 2132017396 through 2132017401. bottom_sheet_ sorts before
    * bottomsheet_ because the underscore character is lower than any lowercase letter, which keeps
    * name order and number order in step.
    */
   public static int bottom_sheet_behavior = 2132017396;
   public static int bottomsheet_action_collapse = 2132017397;
   public static int bottomsheet_action_expand = 2132017398;
   public static int bottomsheet_action_expand_halfway = 2132017399;
   public static int bottomsheet_drag_handle_clicked = 2132017400;
   public static int bottomsheet_drag_handle_content_description = 2132017401;
   /**
    * Seven call_notification_ entries run from 2132017425 to 2132017431 with no holes.
    */
   public static int call_notification_answer_action = 2132017425;
   public static int call_notification_answer_video_action = 2132017426;
   public static int call_notification_decline_action = 2132017427;
   public static int call_notification_hang_up_action = 2132017428;
   public static int call_notification_incoming_text = 2132017429;
   public static int call_notification_ongoing_text = 2132017430;
   public static int call_notification_screening_text = 2132017431;
   /**
    * Three consecutive values, 2132017448 to 2132017450, followed by a jump to the single value
    * 2132017498.
    */
   public static int character_counter_content_description = 2132017448;
   public static int character_counter_overflowed_content_description = 2132017449;
   public static int character_counter_pattern = 2132017450;
   public static int clear_text_end_icon_content_description = 2132017498;
   /**
    * This is a lone value. The name empty is only an identifier, and the field holds an int like
    * every other field here.
    */
   public static int empty = 2132017696;
   public static int error_a11y_label = 2132017711;
   public static int error_icon_content_description = 2132017712;
   /**
    * There are 54 exo_ fields, 2132017759 through 2132017812, each exactly one above the previous.
    * For example, the controls entries end at 2132017784 and the download entries start at
    * 2132017785, with no gap between the sub-groups.
    */
   public static int exo_controls_cc_disabled_description = 2132017759;
   public static int exo_controls_cc_enabled_description = 2132017760;
   public static int exo_controls_custom_playback_speed = 2132017761;
   public static int exo_controls_fastforward_description = 2132017762;
   public static int exo_controls_fullscreen_enter_description = 2132017763;
   public static int exo_controls_fullscreen_exit_description = 2132017764;
   public static int exo_controls_hide = 2132017765;
   public static int exo_controls_next_description = 2132017766;
   public static int exo_controls_overflow_hide_description = 2132017767;
   public static int exo_controls_overflow_show_description = 2132017768;
   public static int exo_controls_pause_description = 2132017769;
   public static int exo_controls_play_description = 2132017770;
   public static int exo_controls_playback_speed = 2132017771;
   public static int exo_controls_previous_description = 2132017772;
   public static int exo_controls_repeat_all_description = 2132017773;
   public static int exo_controls_repeat_off_description = 2132017774;
   public static int exo_controls_repeat_one_description = 2132017775;
   public static int exo_controls_rewind_description = 2132017776;
   public static int exo_controls_seek_bar_description = 2132017777;
   public static int exo_controls_settings_description = 2132017778;
   public static int exo_controls_show = 2132017779;
   public static int exo_controls_shuffle_off_description = 2132017780;
   public static int exo_controls_shuffle_on_description = 2132017781;
   public static int exo_controls_stop_description = 2132017782;
   public static int exo_controls_time_placeholder = 2132017783;
   public static int exo_controls_vr_description = 2132017784;
   public static int exo_download_completed = 2132017785;
   public static int exo_download_description = 2132017786;
   public static int exo_download_downloading = 2132017787;
   public static int exo_download_failed = 2132017788;
   public static int exo_download_notification_channel_name = 2132017789;
   public static int exo_download_paused = 2132017790;
   public static int exo_download_paused_for_network = 2132017791;
   public static int exo_download_paused_for_wifi = 2132017792;
   public static int exo_download_removing = 2132017793;
   /**
    * This value sits between the download entries (ending at 2132017793) and the track entries
    * (starting at 2132017795), keeping the exo_ run unbroken.
    */
   public static int exo_item_list = 2132017794;
   public static int exo_track_bitrate = 2132017795;
   public static int exo_track_mono = 2132017796;
   public static int exo_track_resolution = 2132017797;
   public static int exo_track_role_alternate = 2132017798;
   public static int exo_track_role_closed_captions = 2132017799;
   public static int exo_track_role_commentary = 2132017800;
   public static int exo_track_role_supplementary = 2132017801;
   public static int exo_track_selection_auto = 2132017802;
   public static int exo_track_selection_none = 2132017803;
   public static int exo_track_selection_title_audio = 2132017804;
   public static int exo_track_selection_title_text = 2132017805;
   public static int exo_track_selection_title_video = 2132017806;
   public static int exo_track_stereo = 2132017807;
   public static int exo_track_surround = 2132017808;
   public static int exo_track_surround_5_point_1 = 2132017809;
   public static int exo_track_surround_7_point_1 = 2132017810;
   public static int exo_track_unknown = 2132017811;
   public static int exo_track_unknown_name = 2132017812;
   /**
    * Isolated values and pairs follow: 2132017836, then 2132017865 and 2132017866, then single
    * values up to 2132018204.
    */
   public static int exposed_dropdown_menu_content_description = 2132017836;
   public static int fab_transformation_scrim_behavior = 2132017865;
   public static int fab_transformation_sheet_behavior = 2132017866;
   public static int hide_bottom_view_on_scroll_behavior = 2132018116;
   public static int icon_content_description = 2132018175;
   public static int item_view_role_description = 2132018204;
   /**
    * The m3_ run has 16 consecutive fields, 2132018298 to 2132018313. It starts 94 above the
    * previous field's 2132018204.
    */
   public static int m3_exceed_max_badge_text_suffix = 2132018298;
   public static int m3_ref_typeface_brand_medium = 2132018299;
   public static int m3_ref_typeface_brand_regular = 2132018300;
   public static int m3_ref_typeface_plain_medium = 2132018301;
   public static int m3_ref_typeface_plain_regular = 2132018302;
   /**
    * These easing entries share their wording with the material_motion_easing_ fields further down
    * but hold different numbers. Reading one set in place of the other yields a different id.
    */
   public static int m3_sys_motion_easing_emphasized = 2132018303;
   public static int m3_sys_motion_easing_emphasized_accelerate = 2132018304;
   public static int m3_sys_motion_easing_emphasized_decelerate = 2132018305;
   public static int m3_sys_motion_easing_emphasized_path_data = 2132018306;
   public static int m3_sys_motion_easing_legacy = 2132018307;
   public static int m3_sys_motion_easing_legacy_accelerate = 2132018308;
   public static int m3_sys_motion_easing_legacy_decelerate = 2132018309;
   public static int m3_sys_motion_easing_linear = 2132018310;
   public static int m3_sys_motion_easing_standard = 2132018311;
   public static int m3_sys_motion_easing_standard_accelerate = 2132018312;
   public static int m3_sys_motion_easing_standard_decelerate = 2132018313;
   /**
    * The material_ run has 22 consecutive fields, 2132018494 through 2132018515.
    */
   public static int material_clock_display_divider = 2132018494;
   public static int material_clock_toggle_content_description = 2132018495;
   public static int material_hour_24h_suffix = 2132018496;
   public static int material_hour_selection = 2132018497;
   public static int material_hour_suffix = 2132018498;
   public static int material_minute_selection = 2132018499;
   public static int material_minute_suffix = 2132018500;
   public static int material_motion_easing_accelerated = 2132018501;
   public static int material_motion_easing_decelerated = 2132018502;
   public static int material_motion_easing_emphasized = 2132018503;
   public static int material_motion_easing_linear = 2132018504;
   public static int material_motion_easing_standard = 2132018505;
   public static int material_slider_range_end = 2132018506;
   public static int material_slider_range_start = 2132018507;
   public static int material_slider_value = 2132018508;
   public static int material_timepicker_am = 2132018509;
   public static int material_timepicker_clock_mode_description = 2132018510;
   public static int material_timepicker_hour = 2132018511;
   public static int material_timepicker_minute = 2132018512;
   public static int material_timepicker_pm = 2132018513;
   public static int material_timepicker_select_time = 2132018514;
   public static int material_timepicker_text_input_mode_description = 2132018515;
   /**
    * The mtrl_ run is the longest in the table: 62 consecutive fields from 2132018564 through
    * 2132018625.
    */
   public static int mtrl_badge_numberless_content_description = 2132018564;
   public static int mtrl_checkbox_button_icon_path_checked = 2132018565;
   public static int mtrl_checkbox_button_icon_path_group_name = 2132018566;
   public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018567;
   public static int mtrl_checkbox_button_icon_path_name = 2132018568;
   public static int mtrl_checkbox_button_path_checked = 2132018569;
   public static int mtrl_checkbox_button_path_group_name = 2132018570;
   public static int mtrl_checkbox_button_path_name = 2132018571;
   public static int mtrl_checkbox_button_path_unchecked = 2132018572;
   public static int mtrl_checkbox_state_description_checked = 2132018573;
   public static int mtrl_checkbox_state_description_indeterminate = 2132018574;
   public static int mtrl_checkbox_state_description_unchecked = 2132018575;
   public static int mtrl_chip_close_icon_content_description = 2132018576;
   public static int mtrl_exceed_max_badge_number_content_description = 2132018577;
   public static int mtrl_exceed_max_badge_number_suffix = 2132018578;
   public static int mtrl_picker_a11y_next_month = 2132018579;
   public static int mtrl_picker_a11y_prev_month = 2132018580;
   public static int mtrl_picker_announce_current_range_selection = 2132018581;
   public static int mtrl_picker_announce_current_selection = 2132018582;
   public static int mtrl_picker_announce_current_selection_none = 2132018583;
   public static int mtrl_picker_cancel = 2132018584;
   public static int mtrl_picker_confirm = 2132018585;
   public static int mtrl_picker_date_header_selected = 2132018586;
   public static int mtrl_picker_date_header_title = 2132018587;
   public static int mtrl_picker_date_header_unselected = 2132018588;
   public static int mtrl_picker_day_of_week_column_header = 2132018589;
   public static int mtrl_picker_end_date_description = 2132018590;
   public static int mtrl_picker_invalid_format = 2132018591;
   public static int mtrl_picker_invalid_format_example = 2132018592;
   public static int mtrl_picker_invalid_format_use = 2132018593;
   public static int mtrl_picker_invalid_range = 2132018594;
   public static int mtrl_picker_navigate_to_current_year_description = 2132018595;
   public static int mtrl_picker_navigate_to_year_description = 2132018596;
   public static int mtrl_picker_out_of_range = 2132018597;
   public static int mtrl_picker_range_header_only_end_selected = 2132018598;
   public static int mtrl_picker_range_header_only_start_selected = 2132018599;
   public static int mtrl_picker_range_header_selected = 2132018600;
   public static int mtrl_picker_range_header_title = 2132018601;
   public static int mtrl_picker_range_header_unselected = 2132018602;
   public static int mtrl_picker_save = 2132018603;
   public static int mtrl_picker_start_date_description = 2132018604;
   public static int mtrl_picker_text_input_date_hint = 2132018605;
   public static int mtrl_picker_text_input_date_range_end_hint = 2132018606;
   public static int mtrl_picker_text_input_date_range_start_hint = 2132018607;
   public static int mtrl_picker_text_input_day_abbr = 2132018608;
   public static int mtrl_picker_text_input_month_abbr = 2132018609;
   public static int mtrl_picker_text_input_year_abbr = 2132018610;
   public static int mtrl_picker_today_description = 2132018611;
   public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018612;
   public static int mtrl_picker_toggle_to_day_selection = 2132018613;
   public static int mtrl_picker_toggle_to_text_input_mode = 2132018614;
   public static int mtrl_picker_toggle_to_year_selection = 2132018615;
   /**
    * Switch entries continue the mtrl_ run without a break, from 2132018616 for the first switch
    * field to 2132018625 for the last timepicker field.
    */
   public static int mtrl_switch_thumb_group_name = 2132018616;
   public static int mtrl_switch_thumb_path_checked = 2132018617;
   public static int mtrl_switch_thumb_path_morphing = 2132018618;
   public static int mtrl_switch_thumb_path_name = 2132018619;
   public static int mtrl_switch_thumb_path_pressed = 2132018620;
   public static int mtrl_switch_thumb_path_unchecked = 2132018621;
   public static int mtrl_switch_track_decoration_path = 2132018622;
   public static int mtrl_switch_track_path = 2132018623;
   public static int mtrl_timepicker_cancel = 2132018624;
   public static int mtrl_timepicker_confirm = 2132018625;
   /**
    * This single value, 2132018730, is 105 above the last mtrl_ id.
    */
   public static int no_internet_connection = 2132018730;
   /**
    * Five consecutive ids, 2132018802 to 2132018806, are shared by this toggle entry and the four
    * path_ entries after it.
    */
   public static int password_toggle_content_description = 2132018802;
   public static int path_password_eye = 2132018803;
   public static int path_password_eye_mask_strike_through = 2132018804;
   public static int path_password_eye_mask_visible = 2132018805;
   public static int path_password_strike_through = 2132018806;
   /**
    * Four consecutive ids run from 2132019051 to 2132019054. search_menu_title sorts ahead of
    * searchbar_ because '_' is lower than 'b'.
    */
   public static int search_menu_title = 2132019051;
   public static int searchbar_scrolling_view_behavior = 2132019052;
   public static int searchview_clear_text_content_description = 2132019053;
   public static int searchview_navigation_content_description = 2132019054;
   /**
    * A pair, 2132019096 and 2132019097, is followed by two isolated values.
    */
   public static int side_sheet_accessibility_pane_title = 2132019096;
   public static int side_sheet_behavior = 2132019097;
   public static int something_went_wrong = 2132019193;
   /**
    * This is the largest value in the table, 2132019234, and it closes the ascending order.
    */
   public static int status_bar_notification_info_overflow = 2132019234;
}
