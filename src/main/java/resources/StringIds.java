/*
 * Holds integer identifiers for string resources, one public static int field per name, grouped by
 * name prefix and sorted alphabetically. The values rise strictly from 2132017184 in the first
 * field to 2132019290 in the last, so no two fields share a value as written. The class has no
 * methods. Because the fields are not final, they are not compile-time constants: readers load the
 * current value at run time, any code can overwrite a field, and no field can serve as a switch
 * case label.
 */
package resources;

/**
 * Final only blocks subclassing. With no constructor declared, the default public constructor
 * still allows instances, though they hold no state of their own.
 */
public final class StringIds {
  /**
   * Within this block each field is one more than the one before it, so
   * abc_action_bar_home_description is 2132017184 and abc_action_bar_up_description is 2132017185.
   */
  public static int abc_action_bar_home_description=2132017184;

  public static int abc_action_bar_up_description=2132017185;

  public static int abc_action_menu_overflow_description=2132017186;

  public static int abc_action_mode_done=2132017187;

  public static int abc_activity_chooser_view_see_all=2132017188;

  public static int abc_activitychooserview_choose_application=2132017189;

  public static int abc_capital_off=2132017190;

  public static int abc_capital_on=2132017191;

  public static int abc_menu_alt_shortcut_label=2132017192;

  public static int abc_menu_ctrl_shortcut_label=2132017193;

  public static int abc_menu_delete_shortcut_label=2132017194;

  public static int abc_menu_enter_shortcut_label=2132017195;

  public static int abc_menu_function_shortcut_label=2132017196;

  public static int abc_menu_meta_shortcut_label=2132017197;

  public static int abc_menu_shift_shortcut_label=2132017198;

  public static int abc_menu_space_shortcut_label=2132017199;

  public static int abc_menu_sym_shortcut_label=2132017200;

  /**
   * The run breaks here: abc_menu_sym_shortcut_label is 2132017200 and this field is 2132017202,
   * so no field in the class holds 2132017201.
   */
  public static int abc_prepend_shortcut_label=2132017202;

  public static int abc_search_hint=2132017203;

  public static int abc_searchview_description_clear=2132017204;

  public static int abc_searchview_description_query=2132017205;

  public static int abc_searchview_description_search=2132017206;

  public static int abc_searchview_description_submit=2132017207;

  public static int abc_searchview_description_voice=2132017208;

  public static int abc_shareactionprovider_share_with=2132017209;

  public static int abc_shareactionprovider_share_with_application=2132017210;

  public static int abc_toolbar_collapse_description=2132017211;

  /**
   * The values jump by 106 from abc_toolbar_collapse_description (2132017211), so the numbers
   * 2132017212 through 2132017316 belong to no field here.
   */
  public static int appbar_scrolling_view_behavior=2132017317;

  /**
   * This block continues after a jump of 85 from 2132017317 and then counts up by one through
   * bottomsheet_drag_handle_content_description at 2132017407.
   */
  public static int bottom_sheet_behavior=2132017402;

  public static int bottomsheet_action_collapse=2132017403;

  public static int bottomsheet_action_expand=2132017404;

  public static int bottomsheet_action_expand_halfway=2132017405;

  public static int bottomsheet_drag_handle_clicked=2132017406;

  public static int bottomsheet_drag_handle_content_description=2132017407;

  /**
   * Seven consecutive values, 2132017432 through 2132017438, one for each call_notification field.
   */
  public static int call_notification_answer_action=2132017432;

  public static int call_notification_answer_video_action=2132017433;

  public static int call_notification_decline_action=2132017434;

  public static int call_notification_hang_up_action=2132017435;

  public static int call_notification_incoming_text=2132017436;

  public static int call_notification_ongoing_text=2132017437;

  public static int call_notification_screening_text=2132017438;

  public static int character_counter_content_description=2132017455;

  public static int character_counter_overflowed_content_description=2132017456;

  public static int character_counter_pattern=2132017457;

  public static int clear_text_end_icon_content_description=2132017505;

  /**
   * Despite its name, this is an ordinary non-zero identifier, 2132017709, like every other field
   * here.
   */
  public static int empty=2132017709;

  public static int error_a11y_label=2132017724;

  public static int error_icon_content_description=2132017725;

  /**
   * This block runs from 2132017772 to 2132017825 with no break: 54 fields for 54 consecutive
   * numbers, ending at exo_track_unknown_name.
   */
  public static int exo_controls_cc_disabled_description=2132017772;

  public static int exo_controls_cc_enabled_description=2132017773;

  public static int exo_controls_custom_playback_speed=2132017774;

  public static int exo_controls_fastforward_description=2132017775;

  public static int exo_controls_fullscreen_enter_description=2132017776;

  public static int exo_controls_fullscreen_exit_description=2132017777;

  public static int exo_controls_hide=2132017778;

  public static int exo_controls_next_description=2132017779;

  public static int exo_controls_overflow_hide_description=2132017780;

  public static int exo_controls_overflow_show_description=2132017781;

  public static int exo_controls_pause_description=2132017782;

  public static int exo_controls_play_description=2132017783;

  public static int exo_controls_playback_speed=2132017784;

  public static int exo_controls_previous_description=2132017785;

  public static int exo_controls_repeat_all_description=2132017786;

  public static int exo_controls_repeat_off_description=2132017787;

  public static int exo_controls_repeat_one_description=2132017788;

  public static int exo_controls_rewind_description=2132017789;

  public static int exo_controls_seek_bar_description=2132017790;

  public static int exo_controls_settings_description=2132017791;

  public static int exo_controls_show=2132017792;

  public static int exo_controls_shuffle_off_description=2132017793;

  public static int exo_controls_shuffle_on_description=2132017794;

  public static int exo_controls_stop_description=2132017795;

  public static int exo_controls_time_placeholder=2132017796;

  public static int exo_controls_vr_description=2132017797;

  public static int exo_download_completed=2132017798;

  public static int exo_download_description=2132017799;

  public static int exo_download_downloading=2132017800;

  public static int exo_download_failed=2132017801;

  public static int exo_download_notification_channel_name=2132017802;

  public static int exo_download_paused=2132017803;

  public static int exo_download_paused_for_network=2132017804;

  public static int exo_download_paused_for_wifi=2132017805;

  public static int exo_download_removing=2132017806;

  public static int exo_item_list=2132017807;

  public static int exo_track_bitrate=2132017808;

  public static int exo_track_mono=2132017809;

  public static int exo_track_resolution=2132017810;

  public static int exo_track_role_alternate=2132017811;

  public static int exo_track_role_closed_captions=2132017812;

  public static int exo_track_role_commentary=2132017813;

  public static int exo_track_role_supplementary=2132017814;

  public static int exo_track_selection_auto=2132017815;

  public static int exo_track_selection_none=2132017816;

  public static int exo_track_selection_title_audio=2132017817;

  public static int exo_track_selection_title_text=2132017818;

  public static int exo_track_selection_title_video=2132017819;

  public static int exo_track_stereo=2132017820;

  public static int exo_track_surround=2132017821;

  public static int exo_track_surround_5_point_1=2132017822;

  public static int exo_track_surround_7_point_1=2132017823;

  public static int exo_track_unknown=2132017824;

  public static int exo_track_unknown_name=2132017825;

  public static int exposed_dropdown_menu_content_description=2132017849;

  public static int fab_transformation_scrim_behavior=2132017885;

  public static int fab_transformation_sheet_behavior=2132017886;

  /**
   * The values jump from fab_transformation_sheet_behavior (2132017886) to 2132018143, a step of
   * 257.
   */
  public static int hide_bottom_view_on_scroll_behavior=2132018143;

  public static int icon_content_description=2132018203;

  public static int item_view_role_description=2132018232;

  /**
   * Sixteen consecutive values, 2132018335 through 2132018350, cover every m3 field.
   */
  public static int m3_exceed_max_badge_text_suffix=2132018335;

  public static int m3_ref_typeface_brand_medium=2132018336;

  public static int m3_ref_typeface_brand_regular=2132018337;

  public static int m3_ref_typeface_plain_medium=2132018338;

  public static int m3_ref_typeface_plain_regular=2132018339;

  public static int m3_sys_motion_easing_emphasized=2132018340;

  public static int m3_sys_motion_easing_emphasized_accelerate=2132018341;

  public static int m3_sys_motion_easing_emphasized_decelerate=2132018342;

  public static int m3_sys_motion_easing_emphasized_path_data=2132018343;

  public static int m3_sys_motion_easing_legacy=2132018344;

  public static int m3_sys_motion_easing_legacy_accelerate=2132018345;

  public static int m3_sys_motion_easing_legacy_decelerate=2132018346;

  public static int m3_sys_motion_easing_linear=2132018347;

  public static int m3_sys_motion_easing_standard=2132018348;

  public static int m3_sys_motion_easing_standard_accelerate=2132018349;

  public static int m3_sys_motion_easing_standard_decelerate=2132018350;

  /**
   * The material fields take 22 consecutive values, 2132018543 through 2132018564.
   */
  public static int material_clock_display_divider=2132018543;

  public static int material_clock_toggle_content_description=2132018544;

  public static int material_hour_24h_suffix=2132018545;

  public static int material_hour_selection=2132018546;

  public static int material_hour_suffix=2132018547;

  public static int material_minute_selection=2132018548;

  public static int material_minute_suffix=2132018549;

  public static int material_motion_easing_accelerated=2132018550;

  public static int material_motion_easing_decelerated=2132018551;

  public static int material_motion_easing_emphasized=2132018552;

  public static int material_motion_easing_linear=2132018553;

  public static int material_motion_easing_standard=2132018554;

  public static int material_slider_range_end=2132018555;

  public static int material_slider_range_start=2132018556;

  public static int material_slider_value=2132018557;

  public static int material_timepicker_am=2132018558;

  public static int material_timepicker_clock_mode_description=2132018559;

  public static int material_timepicker_hour=2132018560;

  public static int material_timepicker_minute=2132018561;

  public static int material_timepicker_pm=2132018562;

  public static int material_timepicker_select_time=2132018563;

  public static int material_timepicker_text_input_mode_description=2132018564;

  /**
   * After a step of 50 from material_timepicker_text_input_mode_description, the mtrl fields fill
   * 62 consecutive values, 2132018614 through 2132018675, ending with mtrl_timepicker_confirm.
   */
  public static int mtrl_badge_numberless_content_description=2132018614;

  public static int mtrl_checkbox_button_icon_path_checked=2132018615;

  public static int mtrl_checkbox_button_icon_path_group_name=2132018616;

  public static int mtrl_checkbox_button_icon_path_indeterminate=2132018617;

  public static int mtrl_checkbox_button_icon_path_name=2132018618;

  public static int mtrl_checkbox_button_path_checked=2132018619;

  public static int mtrl_checkbox_button_path_group_name=2132018620;

  public static int mtrl_checkbox_button_path_name=2132018621;

  public static int mtrl_checkbox_button_path_unchecked=2132018622;

  public static int mtrl_checkbox_state_description_checked=2132018623;

  public static int mtrl_checkbox_state_description_indeterminate=2132018624;

  public static int mtrl_checkbox_state_description_unchecked=2132018625;

  public static int mtrl_chip_close_icon_content_description=2132018626;

  public static int mtrl_exceed_max_badge_number_content_description=2132018627;

  public static int mtrl_exceed_max_badge_number_suffix=2132018628;

  public static int mtrl_picker_a11y_next_month=2132018629;

  public static int mtrl_picker_a11y_prev_month=2132018630;

  public static int mtrl_picker_announce_current_range_selection=2132018631;

  public static int mtrl_picker_announce_current_selection=2132018632;

  public static int mtrl_picker_announce_current_selection_none=2132018633;

  public static int mtrl_picker_cancel=2132018634;

  public static int mtrl_picker_confirm=2132018635;

  public static int mtrl_picker_date_header_selected=2132018636;

  public static int mtrl_picker_date_header_title=2132018637;

  public static int mtrl_picker_date_header_unselected=2132018638;

  public static int mtrl_picker_day_of_week_column_header=2132018639;

  public static int mtrl_picker_end_date_description=2132018640;

  public static int mtrl_picker_invalid_format=2132018641;

  public static int mtrl_picker_invalid_format_example=2132018642;

  public static int mtrl_picker_invalid_format_use=2132018643;

  public static int mtrl_picker_invalid_range=2132018644;

  public static int mtrl_picker_navigate_to_current_year_description=2132018645;

  public static int mtrl_picker_navigate_to_year_description=2132018646;

  public static int mtrl_picker_out_of_range=2132018647;

  public static int mtrl_picker_range_header_only_end_selected=2132018648;

  public static int mtrl_picker_range_header_only_start_selected=2132018649;

  public static int mtrl_picker_range_header_selected=2132018650;

  public static int mtrl_picker_range_header_title=2132018651;

  public static int mtrl_picker_range_header_unselected=2132018652;

  public static int mtrl_picker_save=2132018653;

  public static int mtrl_picker_start_date_description=2132018654;

  public static int mtrl_picker_text_input_date_hint=2132018655;

  public static int mtrl_picker_text_input_date_range_end_hint=2132018656;

  public static int mtrl_picker_text_input_date_range_start_hint=2132018657;

  public static int mtrl_picker_text_input_day_abbr=2132018658;

  public static int mtrl_picker_text_input_month_abbr=2132018659;

  public static int mtrl_picker_text_input_year_abbr=2132018660;

  public static int mtrl_picker_today_description=2132018661;

  public static int mtrl_picker_toggle_to_calendar_input_mode=2132018662;

  public static int mtrl_picker_toggle_to_day_selection=2132018663;

  public static int mtrl_picker_toggle_to_text_input_mode=2132018664;

  public static int mtrl_picker_toggle_to_year_selection=2132018665;

  public static int mtrl_switch_thumb_group_name=2132018666;

  public static int mtrl_switch_thumb_path_checked=2132018667;

  public static int mtrl_switch_thumb_path_morphing=2132018668;

  public static int mtrl_switch_thumb_path_name=2132018669;

  public static int mtrl_switch_thumb_path_pressed=2132018670;

  public static int mtrl_switch_thumb_path_unchecked=2132018671;

  public static int mtrl_switch_track_decoration_path=2132018672;

  public static int mtrl_switch_track_path=2132018673;

  public static int mtrl_timepicker_cancel=2132018674;

  public static int mtrl_timepicker_confirm=2132018675;

  /**
   * This single value, 2132018780, sits between the mtrl block and the password fields, with no
   * neighbours within one of it.
   */
  public static int no_internet_connection=2132018780;

  /**
   * Five consecutive values, 2132018857 through 2132018861.
   */
  public static int password_toggle_content_description=2132018857;

  public static int path_password_eye=2132018858;

  public static int path_password_eye_mask_strike_through=2132018859;

  public static int path_password_eye_mask_visible=2132018860;

  public static int path_password_strike_through=2132018861;

  /**
   * The values jump from 2132018861 to 2132019107, and the four search fields then count up by one
   * to 2132019110.
   */
  public static int search_menu_title=2132019107;

  public static int searchbar_scrolling_view_behavior=2132019108;

  public static int searchview_clear_text_content_description=2132019109;

  public static int searchview_navigation_content_description=2132019110;

  /**
   * Two adjacent values, 2132019152 and 2132019153.
   */
  public static int side_sheet_accessibility_pane_title=2132019152;

  public static int side_sheet_behavior=2132019153;

  /**
   * Like no_internet_connection, this stands alone: the nearest values are 2132019153 above and
   * 2132019290 below.
   */
  public static int something_went_wrong=2132019249;

  /**
   * The largest value in the class. It is still 15464357 below Integer.MAX_VALUE (2147483647), so
   * every field fits in a positive int.
   */
  public static int status_bar_notification_info_overflow=2132019290;
}
