/*
 * Binds 750 names to distinct int values from 2131230776 to 2131231653, as public static fields of
 * one class with no methods, so other code reads them as DrawableResources.name. In the order
 * written, the names sort character by character and each value is higher than the one before it.
 * 128 values inside that range belong to no field, so a value cannot be found by counting fields
 * from the first one.
 */
package app.resources4;

/**
 * Declared final, so no subclass can add or hide fields. With no constructor written, Java
 * supplies a public no-argument one, but an instance holds nothing because every field is static.
 * The fields are not final, so none is a constant expression: none can serve as a switch case
 * label or an annotation element value, each read goes to the field at run time, and an assignment
 * made anywhere changes the value every later reader sees.
 */
public final class DrawableResources {
    
    /**
     * Lowest value in the class. The 79 fields from here through abc_vector_test form one unbroken
     * run: 2131230854 - 2131230776 + 1 = 79. Inside the run a field's value is 2131230776 plus its
     * zero-based position. For example, abc_btn_borderless_material is the third field, so
     * 2131230776 + 2 = 2131230778. The run extends to the two acupressure fields at positions 79
     * and 80, which hold 2131230855 and 2131230856.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230776;
    
    public static int abc_action_bar_item_background_material = 2131230777;
    
    public static int abc_btn_borderless_material = 2131230778;
    
    public static int abc_btn_check_material = 2131230779;
    
    public static int abc_btn_check_material_anim = 2131230780;
    
    /**
     * The numeric suffix is not an offset. _000 holds 2131230781 and _015 holds 2131230782, only
     * one apart. The switch pair below behaves the same way: _00001 holds 2131230789 and _00012
     * holds 2131230790.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230781;
    
    public static int abc_btn_check_to_on_mtrl_015 = 2131230782;
    
    public static int abc_btn_colored_material = 2131230783;
    
    public static int abc_btn_default_mtrl_shape = 2131230784;
    
    public static int abc_btn_radio_material = 2131230785;
    
    public static int abc_btn_radio_material_anim = 2131230786;
    
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230787;
    
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230788;
    
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230789;
    
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230790;
    
    public static int abc_cab_background_internal_bg = 2131230791;
    
    public static int abc_cab_background_top_material = 2131230792;
    
    public static int abc_cab_background_top_mtrl_alpha = 2131230793;
    
    public static int abc_control_background_material = 2131230794;
    
    public static int abc_dialog_material_background = 2131230795;
    
    public static int abc_edit_text_material = 2131230796;
    
    public static int abc_ic_ab_back_material = 2131230797;
    
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230798;
    
    public static int abc_ic_clear_material = 2131230799;
    
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230800;
    
    public static int abc_ic_go_search_api_material = 2131230801;
    
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230802;
    
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230803;
    
    public static int abc_ic_menu_overflow_material = 2131230804;
    
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230805;
    
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230806;
    
    public static int abc_ic_menu_share_mtrl_alpha = 2131230807;
    
    public static int abc_ic_search_api_material = 2131230808;
    
    public static int abc_ic_voice_search_api_material = 2131230809;
    
    /**
     * The holo_dark and holo_light variants of each name sit next to each other, because "dark"
     * sorts before "light". The dark value is always one below the light one: item_background
     * 2131230810 and 2131230811, list_pressed 2131230816 and 2131230817,
     * selector_background_transition 2131230818 and 2131230819, selector_disabled 2131230820 and
     * 2131230821, list_selector 2131230822 and 2131230823.
     */
    public static int abc_item_background_holo_dark = 2131230810;
    
    public static int abc_item_background_holo_light = 2131230811;
    
    public static int abc_list_divider_material = 2131230812;
    
    public static int abc_list_divider_mtrl_alpha = 2131230813;
    
    public static int abc_list_focused_holo = 2131230814;
    
    public static int abc_list_longpressed_holo = 2131230815;
    
    public static int abc_list_pressed_holo_dark = 2131230816;
    
    public static int abc_list_pressed_holo_light = 2131230817;
    
    public static int abc_list_selector_background_transition_holo_dark = 2131230818;
    
    public static int abc_list_selector_background_transition_holo_light = 2131230819;
    
    public static int abc_list_selector_disabled_holo_dark = 2131230820;
    
    public static int abc_list_selector_disabled_holo_light = 2131230821;
    
    public static int abc_list_selector_holo_dark = 2131230822;
    
    public static int abc_list_selector_holo_light = 2131230823;
    
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230824;
    
    public static int abc_popup_background_mtrl_mult = 2131230825;
    
    public static int abc_ratingbar_indicator_material = 2131230826;
    
    public static int abc_ratingbar_material = 2131230827;
    
    public static int abc_ratingbar_small_material = 2131230828;
    
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230829;
    
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230830;
    
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230831;
    
    public static int abc_scrubber_primary_mtrl_alpha = 2131230832;
    
    public static int abc_scrubber_track_mtrl_alpha = 2131230833;
    
    public static int abc_seekbar_thumb_material = 2131230834;
    
    public static int abc_seekbar_tick_mark_material = 2131230835;
    
    public static int abc_seekbar_track_material = 2131230836;
    
    public static int abc_spinner_mtrl_am_alpha = 2131230837;
    
    public static int abc_spinner_textfield_background_material = 2131230838;
    
    public static int abc_star_black_48dp = 2131230839;
    
    public static int abc_star_half_black_48dp = 2131230840;
    
    public static int abc_switch_thumb_material = 2131230841;
    
    public static int abc_switch_track_mtrl_alpha = 2131230842;
    
    public static int abc_tab_indicator_material = 2131230843;
    
    public static int abc_tab_indicator_mtrl_alpha = 2131230844;
    
    public static int abc_text_cursor_material = 2131230845;
    
    public static int abc_text_select_handle_left_mtrl = 2131230846;
    
    public static int abc_text_select_handle_middle_mtrl = 2131230847;
    
    public static int abc_text_select_handle_right_mtrl = 2131230848;
    
    public static int abc_textfield_activated_mtrl_alpha = 2131230849;
    
    public static int abc_textfield_default_mtrl_alpha = 2131230850;
    
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230851;
    
    public static int abc_textfield_search_default_mtrl_alpha = 2131230852;
    
    public static int abc_textfield_search_material = 2131230853;
    
    /**
     * Last field of the abc_ run, at 2131230854. The next name, acupressure_large, follows
     * directly at 2131230855, so the change of prefix leaves no unused value here.
     */
    public static int abc_vector_test = 2131230854;
    
    public static int acupressure_large = 2131230855;
    
    public static int acupressure_small = 2131230856;
    
    /**
     * First gap in the sequence. acupressure_small holds 2131230856 and this field holds
     * 2131230869, so no field in the class holds any of the 12 values from 2131230857 through
     * 2131230868.
     */
    public static int avd_hide_password = 2131230869;
    
    public static int avd_show_password = 2131230870;
    
    /**
     * The eight before_after fields run from 2131230871 to 2131230878 without a break, and the
     * digits 1 to 8 also sort in numeric order. So before_after_N equals 2131230870 + N for N from
     * 1 to 8; for example, before_after_5 is 2131230875.
     */
    public static int before_after_1 = 2131230871;
    
    public static int before_after_2 = 2131230872;
    
    public static int before_after_3 = 2131230873;
    
    public static int before_after_4 = 2131230874;
    
    public static int before_after_5 = 2131230875;
    
    public static int before_after_6 = 2131230876;
    
    public static int before_after_7 = 2131230877;
    
    public static int before_after_8 = 2131230878;
    
    public static int bottom_nav_view_bg = 2131230879;
    
    public static int bottom_nav_view_line = 2131230880;
    
    public static int bottom_sheet_round_corners_bg = 2131230881;
    
    public static int bottom_sheet_round_corners_large_bg = 2131230882;
    
    public static int btn_checkbox_checked_mtrl = 2131230883;
    
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;
    
    public static int btn_checkbox_unchecked_mtrl = 2131230885;
    
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;
    
    public static int btn_radio_off_mtrl = 2131230887;
    
    public static int btn_radio_off_to_on_mtrl_animation = 2131230888;
    
    public static int btn_radio_on_mtrl = 2131230889;
    
    public static int btn_radio_on_to_off_mtrl_animation = 2131230890;
    
    /**
     * The 22 change_avatar_image fields fill 2131230891 through 2131230912 in character order of
     * the names, not numeric order: _0, _1, _10 to _19, _2, _20, _21, _3 to _9. Adding N to _0
     * gives the wrong field. For example, 2131230891 + 2 = 2131230893, which is _10, while _2
     * holds 2131230903. Code that needs image N has to pick the field by name.
     */
    public static int change_avatar_image_0 = 2131230891;
    
    public static int change_avatar_image_1 = 2131230892;
    
    public static int change_avatar_image_10 = 2131230893;
    
    public static int change_avatar_image_11 = 2131230894;
    
    public static int change_avatar_image_12 = 2131230895;
    
    public static int change_avatar_image_13 = 2131230896;
    
    public static int change_avatar_image_14 = 2131230897;
    
    public static int change_avatar_image_15 = 2131230898;
    
    public static int change_avatar_image_16 = 2131230899;
    
    public static int change_avatar_image_17 = 2131230900;
    
    public static int change_avatar_image_18 = 2131230901;
    
    public static int change_avatar_image_19 = 2131230902;
    
    public static int change_avatar_image_2 = 2131230903;
    
    public static int change_avatar_image_20 = 2131230904;
    
    public static int change_avatar_image_21 = 2131230905;
    
    public static int change_avatar_image_3 = 2131230906;
    
    public static int change_avatar_image_4 = 2131230907;
    
    public static int change_avatar_image_5 = 2131230908;
    
    public static int change_avatar_image_6 = 2131230909;
    
    public static int change_avatar_image_7 = 2131230910;
    
    public static int change_avatar_image_8 = 2131230911;
    
    public static int change_avatar_image_9 = 2131230912;
    
    /**
     * One unused value, 2131230913, lies between change_avatar_image_9 and this field. The nine
     * coaching_ fields then run unbroken from 2131230914 to 2131230922, with coaching_process_1 to
     * _3 at the top of the run (2131230920 to 2131230922).
     */
    public static int coaching_amelia = 2131230914;
    
    public static int coaching_bg_main = 2131230915;
    
    public static int coaching_bottom_gradient = 2131230916;
    
    public static int coaching_charlotte = 2131230917;
    
    public static int coaching_diana = 2131230918;
    
    public static int coaching_marissa = 2131230919;
    
    public static int coaching_process_1 = 2131230920;
    
    public static int coaching_process_2 = 2131230921;
    
    public static int coaching_process_3 = 2131230922;
    
    /**
     * The 19 values from 2131230923 through 2131230941 belong to no field. This field resumes the
     * sequence at 2131230942, and the run continues unbroken through dialog_rounded_corner_bg_24
     * at 2131230963.
     */
    public static int compat_splash_screen = 2131230942;
    
    public static int compat_splash_screen_no_icon_background = 2131230943;
    
    public static int course_details_bg_round_left = 2131230944;
    
    public static int course_details_bg_round_right = 2131230945;
    
    /**
     * The four gradient colours sort alphabetically (blue, green, pink, violet) and hold
     * 2131230946 to 2131230949. The four top_line fields follow at 2131230950 to 2131230953, so
     * top_line_N equals 2131230949 + N.
     */
    public static int custom_welcome_gradient_blue = 2131230946;
    
    public static int custom_welcome_gradient_green = 2131230947;
    
    public static int custom_welcome_gradient_pink = 2131230948;
    
    public static int custom_welcome_gradient_violet = 2131230949;
    
    public static int custom_welcome_top_line_1 = 2131230950;
    
    public static int custom_welcome_top_line_2 = 2131230951;
    
    public static int custom_welcome_top_line_3 = 2131230952;
    
    public static int custom_welcome_top_line_4 = 2131230953;
    
    public static int dashed_horizontal_line = 2131230954;
    
    public static int dashed_horizontal_line_circled = 2131230955;
    
    public static int dashed_vertical_line = 2131230956;
    
    public static int design_fab_background = 2131230957;
    
    public static int design_ic_visibility = 2131230958;
    
    public static int design_ic_visibility_off = 2131230959;
    
    public static int design_password_eye = 2131230960;
    
    public static int design_snackbar_background = 2131230961;
    
    public static int dialog_rounded_corner_bg = 2131230962;
    
    public static int dialog_rounded_corner_bg_24 = 2131230963;
    
    /**
     * Widest gap between neighbouring fields in the class: dialog_rounded_corner_bg_24 holds
     * 2131230963 and exo_styled_controls_pause holds 2131231030, leaving the 66 values from
     * 2131230964 through 2131231029 without a field.
     */
    public static int exo_styled_controls_pause = 2131231030;
    
    public static int exo_styled_controls_play = 2131231031;
    
    /**
     * Twelve unused values, 2131231032 through 2131231043, lie between exo_styled_controls_play
     * and this field. The run from here reaches face_scanning_gradient at 2131231050.
     */
    public static int face_care_complete_bg = 2131231044;
    
    public static int face_care_complete_img_1 = 2131231045;
    
    public static int face_care_complete_img_2 = 2131231046;
    
    public static int face_care_complete_img_3 = 2131231047;
    
    public static int face_lifting_large = 2131231048;
    
    public static int face_lifting_small = 2131231049;
    
    public static int face_scanning_gradient = 2131231050;
    
    /**
     * Two unused values, 2131231051 and 2131231052, lie before this field. From here the run
     * continues through ic_addons_gift at 2131231075.
     */
    public static int gradient_coach_banner = 2131231053;
    
    public static int gradient_coach_banner_2 = 2131231054;
    
    public static int gradient_coach_timer = 2131231055;
    
    public static int gradient_coaching_gets_you_card = 2131231056;
    
    public static int gradient_extra_course_quote = 2131231057;
    
    public static int gradient_gift_web_button = 2131231058;
    
    public static int gradient_green_2_background = 2131231059;
    
    public static int gradient_suggested_points = 2131231060;
    
    public static int gradient_white = 2131231061;
    
    /**
     * Names beginning ic_24 come before ic_32 and ic_addons because digits sort below letters.
     * This is also why the 24-pixel-named icons here hold lower values than ic_32_player_settings
     * at 2131231074.
     */
    public static int ic_24_done_bold = 2131231062;
    
    public static int ic_24_eye_bags = 2131231063;
    
    public static int ic_24_faded = 2131231064;
    
    public static int ic_24_filled_active_green = 2131231065;
    
    public static int ic_24_fuller = 2131231066;
    
    public static int ic_24_line_heart = 2131231067;
    
    public static int ic_24_line_learn_more_3 = 2131231068;
    
    public static int ic_24_line_repeat = 2131231069;
    
    public static int ic_24_lines = 2131231070;
    
    public static int ic_24_muscles = 2131231071;
    
    public static int ic_24_password = 2131231072;
    
    public static int ic_24_reduced = 2131231073;
    
    public static int ic_32_player_settings = 2131231074;
    
    public static int ic_addons_gift = 2131231075;
    
    /**
     * Two unused values, 2131231076 and 2131231077, separate ic_addons_gift (2131231075) from this
     * field at 2131231078.
     */
    public static int ic_amazon = 2131231078;
    
    public static int ic_arrow_back_black_24 = 2131231079;
    
    public static int ic_arrow_bold = 2131231080;
    
    public static int ic_arrow_down_circle = 2131231081;
    
    public static int ic_arrow_long = 2131231082;
    
    public static int ic_arrow_more = 2131231083;
    
    public static int ic_arrow_up_circle = 2131231084;
    
    public static int ic_call_answer = 2131231085;
    
    public static int ic_call_answer_low = 2131231086;
    
    public static int ic_call_answer_video = 2131231087;
    
    public static int ic_call_answer_video_low = 2131231088;
    
    public static int ic_call_decline = 2131231089;
    
    public static int ic_call_decline_low = 2131231090;
    
    public static int ic_check_primary_green_active = 2131231091;
    
    public static int ic_cheekbones_32 = 2131231092;
    
    public static int ic_clear_black_24 = 2131231093;
    
    public static int ic_clock_black_24dp = 2131231094;
    
    /**
     * Two unused values, 2131231095 and 2131231096, lie between ic_clock_black_24dp and this
     * field. The coaching icons then run unbroken from 2131231097 to ic_coaching_private at
     * 2131231104.
     */
    public static int ic_coaching_check = 2131231097;
    
    public static int ic_coaching_checkin = 2131231098;
    
    public static int ic_coaching_coaches = 2131231099;
    
    public static int ic_coaching_comment_1 = 2131231100;
    
    public static int ic_coaching_comment_2 = 2131231101;
    
    public static int ic_coaching_comment_3 = 2131231102;
    
    public static int ic_coaching_experience = 2131231103;
    
    public static int ic_coaching_private = 2131231104;
    
    public static int ic_day_completed = 2131231105;
    
    public static int ic_diagnosis = 2131231106;
    
    public static int ic_dot_active = 2131231107;
    
    public static int ic_dot_inactive = 2131231108;
    
    public static int ic_edit_filled = 2131231109;
    
    public static int ic_email = 2131231110;
    
    public static int ic_eyes_32 = 2131231111;
    
    public static int ic_face_shape_32 = 2131231112;
    
    public static int ic_filter_down = 2131231113;
    
    public static int ic_filter_duration = 2131231114;
    
    public static int ic_filter_intensity = 2131231115;
    
    public static int ic_filter_type = 2131231116;
    
    public static int ic_filter_up = 2131231117;
    
    public static int ic_jorney_calendar = 2131231118;
    
    public static int ic_keyboard_black_24dp = 2131231119;
    
    public static int ic_lip_32 = 2131231120;
    
    public static int ic_m3_chip_check = 2131231121;
    
    public static int ic_m3_chip_checked_circle = 2131231122;
    
    public static int ic_m3_chip_close = 2131231123;
    
    public static int ic_menu_progress = 2131231124;
    
    public static int ic_mtrl_checked_circle = 2131231125;
    
    public static int ic_mtrl_chip_checked_black = 2131231126;
    
    public static int ic_mtrl_chip_checked_circle = 2131231127;
    
    public static int ic_mtrl_chip_close_circle = 2131231128;
    
    public static int ic_nose_32 = 2131231129;
    
    /**
     * Sits alone between two gaps. ic_nose_32 holds 2131231129, this field holds 2131231131 and
     * ic_play_large holds 2131231135, so 2131231130 and the three values 2131231132 to 2131231134
     * have no field.
     */
    public static int ic_onesignal_large_icon_default = 2131231131;
    
    public static int ic_play_large = 2131231135;
    
    /**
     * The ten ic_problem_ fields hold 2131231136 through 2131231145 in alphabetical order of their
     * endings, from acne_breakouts to skin_care. After this point the run continues without a
     * break until img_guide_3_04.
     */
    public static int ic_problem_acne_breakouts = 2131231136;
    
    public static int ic_problem_face_fat_loss = 2131231137;
    
    public static int ic_problem_face_symmetry = 2131231138;
    
    public static int ic_problem_fine_lines = 2131231139;
    
    public static int ic_problem_muscle_tension = 2131231140;
    
    public static int ic_problem_puffiness = 2131231141;
    
    public static int ic_problem_relax = 2131231142;
    
    public static int ic_problem_sagginess = 2131231143;
    
    public static int ic_problem_sculpting = 2131231144;
    
    public static int ic_problem_skin_care = 2131231145;
    
    public static int ic_progress_done = 2131231146;
    
    public static int ic_progress_popup_explanation = 2131231147;
    
    public static int ic_promocode_active = 2131231148;
    
    public static int ic_promocode_error = 2131231149;
    
    public static int ic_rotate_right = 2131231150;
    
    public static int ic_search_black_24 = 2131231151;
    
    public static int ic_settings_promocode = 2131231152;
    
    public static int ic_tabbar_home = 2131231153;
    
    public static int ic_trust = 2131231154;
    
    public static int ic_upsell_guasha_benefits = 2131231155;
    
    /**
     * Every ic_ name sorts before every icon_ name, because '_' has a lower character code than
     * 'o'. This field at 2131231156 follows ic_upsell_guasha_benefits at 2131231155 with no gap
     * between the two prefixes. The misspellings in names here and below are the real identifiers
     * that callers must use.
     */
    public static int icon_16_arror = 2131231156;
    
    public static int icon_16_calories = 2131231157;
    
    public static int icon_16_checkbox_default = 2131231158;
    
    /**
     * A digit sorts below '_', so done2 (2131231160) comes between done (2131231159) and
     * done_addon_card (2131231161). The read2, time2, tool2 and tool3 variants are likewise each
     * one above their plain form.
     */
    public static int icon_16_checkbox_done = 2131231159;
    
    public static int icon_16_checkbox_done2 = 2131231160;
    
    public static int icon_16_checkbox_done_addon_card = 2131231161;
    
    public static int icon_16_hashtag = 2131231162;
    
    public static int icon_16_lesson = 2131231163;
    
    public static int icon_16_lessons = 2131231164;
    
    public static int icon_16_lock_content = 2131231165;
    
    public static int icon_16_read = 2131231166;
    
    public static int icon_16_read2 = 2131231167;
    
    public static int icon_16_time = 2131231168;
    
    public static int icon_16_time2 = 2131231169;
    
    public static int icon_16_tool = 2131231170;
    
    public static int icon_16_tool2 = 2131231171;
    
    public static int icon_16_tool3 = 2131231172;
    
    public static int icon_16_video = 2131231173;
    
    public static int icon_16_video2 = 2131231174;
    
    public static int icon_16_voice = 2131231175;
    
    public static int icon_16_workouts = 2131231176;
    
    public static int icon_24_emoji_chocolate = 2131231177;
    
    public static int icon_24_emoji_cross_mark = 2131231178;
    
    public static int icon_24_emoji_cup = 2131231179;
    
    public static int icon_24_emoji_moon_face = 2131231180;
    
    public static int icon_24_emoji_pizza = 2131231181;
    
    public static int icon_24_emoji_salt = 2131231182;
    
    public static int icon_24_favorite_active = 2131231183;
    
    public static int icon_24_favorite_default = 2131231184;
    
    public static int icon_24_filled_apple = 2131231185;
    
    /**
     * The checkbox variants cluster in character order. The plain active field holds 2131231186,
     * then coral, gold, purple and white hold 2131231187 to 2131231190, default holds 2131231191
     * and default_white holds 2131231192.
     */
    public static int icon_24_filled_checkbox_active = 2131231186;
    
    public static int icon_24_filled_checkbox_active_coral = 2131231187;
    
    public static int icon_24_filled_checkbox_active_gold = 2131231188;
    
    public static int icon_24_filled_checkbox_active_purple = 2131231189;
    
    public static int icon_24_filled_checkbox_active_white = 2131231190;
    
    public static int icon_24_filled_checkbox_default = 2131231191;
    
    public static int icon_24_filled_checkbox_default_white = 2131231192;
    
    public static int icon_24_filled_credit_card = 2131231193;
    
    public static int icon_24_filled_done = 2131231194;
    
    public static int icon_24_filled_email = 2131231195;
    
    public static int icon_24_filled_end_icon = 2131231196;
    
    public static int icon_24_filled_error = 2131231197;
    
    public static int icon_24_filled_facebook = 2131231198;
    
    public static int icon_24_filled_google = 2131231199;
    
    public static int icon_24_filled_insta = 2131231200;
    
    public static int icon_24_filled_lock_medium = 2131231201;
    
    public static int icon_24_filled_lock_small = 2131231202;
    
    public static int icon_24_filled_lock_small_bg = 2131231203;
    
    public static int icon_24_filled_luvly = 2131231204;
    
    public static int icon_24_filled_play_large = 2131231205;
    
    public static int icon_24_filled_play_large_2 = 2131231206;
    
    public static int icon_24_filled_play_small = 2131231207;
    
    public static int icon_24_filled_premium = 2131231208;
    
    public static int icon_24_filled_rate_us = 2131231209;
    
    public static int icon_24_filled_start_icon = 2131231210;
    
    public static int icon_24_filled_time = 2131231211;
    
    public static int icon_24_filled_tools = 2131231212;
    
    public static int icon_24_filled_video = 2131231213;
    
    /**
     * The icon_24_line_ fields run unbroken from 2131231214 (acne) to 2131231257 (weight), 44
     * fields in all. Within the run, profile2px (2131231246) comes before profile_setting
     * (2131231247) because '2' sorts below '_'.
     */
    public static int icon_24_line_acne = 2131231214;
    
    public static int icon_24_line_arrow = 2131231215;
    
    public static int icon_24_line_arrow_down = 2131231216;
    
    public static int icon_24_line_arrow_left = 2131231217;
    
    public static int icon_24_line_arrow_right = 2131231218;
    
    public static int icon_24_line_arrow_up = 2131231219;
    
    public static int icon_24_line_cancel_large = 2131231220;
    
    public static int icon_24_line_cancel_medium = 2131231221;
    
    public static int icon_24_line_cancel_offer = 2131231222;
    
    public static int icon_24_line_cancel_small = 2131231223;
    
    public static int icon_24_line_clearer_skin = 2131231224;
    
    public static int icon_24_line_contact = 2131231225;
    
    public static int icon_24_line_decreases = 2131231226;
    
    public static int icon_24_line_delete = 2131231227;
    
    public static int icon_24_line_edit = 2131231228;
    
    public static int icon_24_line_edit_profile_details = 2131231229;
    
    public static int icon_24_line_energy = 2131231230;
    
    public static int icon_24_line_enjoyment = 2131231231;
    
    public static int icon_24_line_for_u = 2131231232;
    
    public static int icon_24_line_glowing = 2131231233;
    
    public static int icon_24_line_goals = 2131231234;
    
    public static int icon_24_line_invite = 2131231235;
    
    public static int icon_24_line_language = 2131231236;
    
    public static int icon_24_line_learn_more = 2131231237;
    
    public static int icon_24_line_learn_more_2 = 2131231238;
    
    public static int icon_24_line_lock = 2131231239;
    
    public static int icon_24_line_manage_subscription = 2131231240;
    
    public static int icon_24_line_nourished_skin = 2131231241;
    
    public static int icon_24_line_photo2 = 2131231242;
    
    public static int icon_24_line_pimples = 2131231243;
    
    public static int icon_24_line_premium = 2131231244;
    
    public static int icon_24_line_privacy = 2131231245;
    
    public static int icon_24_line_profile2px = 2131231246;
    
    public static int icon_24_line_profile_setting = 2131231247;
    
    public static int icon_24_line_reminder = 2131231248;
    
    public static int icon_24_line_restore = 2131231249;
    
    public static int icon_24_line_settings = 2131231250;
    
    public static int icon_24_line_share = 2131231251;
    
    public static int icon_24_line_terms = 2131231252;
    
    public static int icon_24_line_time = 2131231253;
    
    public static int icon_24_line_visibility = 2131231254;
    
    public static int icon_24_line_visibility_active = 2131231255;
    
    public static int icon_24_line_visibility_default = 2131231256;
    
    public static int icon_24_line_weight = 2131231257;
    
    /**
     * The 35 meal icons fill 2131231258 through 2131231292. icon_24_meals_icon_meals_24_broccoli
     * is placed by its full name, between green_apple and kiwi at 2131231277, not beside bananas
     * at 2131231260. Its onion counterpart sits right after it at 2131231278.
     */
    public static int icon_24_meals_amaranth = 2131231258;
    
    public static int icon_24_meals_asparagus = 2131231259;
    
    public static int icon_24_meals_bananas = 2131231260;
    
    public static int icon_24_meals_beef = 2131231261;
    
    public static int icon_24_meals_bell_pepper = 2131231262;
    
    public static int icon_24_meals_berries = 2131231263;
    
    public static int icon_24_meals_buckwheat = 2131231264;
    
    public static int icon_24_meals_bulgur = 2131231265;
    
    public static int icon_24_meals_cauliflower = 2131231266;
    
    public static int icon_24_meals_chicken = 2131231267;
    
    public static int icon_24_meals_citrus = 2131231268;
    
    public static int icon_24_meals_cornmeal = 2131231269;
    
    public static int icon_24_meals_couscous = 2131231270;
    
    public static int icon_24_meals_cucumber = 2131231271;
    
    public static int icon_24_meals_eggplant = 2131231272;
    
    public static int icon_24_meals_fish = 2131231273;
    
    public static int icon_24_meals_garnet = 2131231274;
    
    public static int icon_24_meals_grape = 2131231275;
    
    public static int icon_24_meals_green_apple = 2131231276;
    
    public static int icon_24_meals_icon_meals_24_broccoli = 2131231277;
    
    public static int icon_24_meals_icon_meals_24_onion = 2131231278;
    
    public static int icon_24_meals_kiwi = 2131231279;
    
    public static int icon_24_meals_millet_groats = 2131231280;
    
    public static int icon_24_meals_peach = 2131231281;
    
    public static int icon_24_meals_pear = 2131231282;
    
    public static int icon_24_meals_persimmon = 2131231283;
    
    public static int icon_24_meals_pork = 2131231284;
    
    public static int icon_24_meals_quinoa = 2131231285;
    
    public static int icon_24_meals_rice = 2131231286;
    
    public static int icon_24_meals_seafood = 2131231287;
    
    public static int icon_24_meals_semolina = 2131231288;
    
    public static int icon_24_meals_spinach = 2131231289;
    
    public static int icon_24_meals_tomato = 2131231290;
    
    public static int icon_24_meals_tropical_fruits = 2131231291;
    
    public static int icon_24_meals_turkey = 2131231292;
    
    public static int icon_24_player_mute = 2131231293;
    
    public static int icon_24_player_voice = 2131231294;
    
    public static int icon_24_player_voice_music = 2131231295;
    
    /**
     * The nine tabbar icons run without a break from 2131231296 (diary) to 2131231304 (today).
     * Their order is alphabetical, which is not necessarily the order of tabs in any screen.
     */
    public static int icon_24_tabbar_diary = 2131231296;
    
    public static int icon_24_tabbar_exercises = 2131231297;
    
    public static int icon_24_tabbar_explore = 2131231298;
    
    public static int icon_24_tabbar_face_care = 2131231299;
    
    public static int icon_24_tabbar_gift = 2131231300;
    
    public static int icon_24_tabbar_meals = 2131231301;
    
    public static int icon_24_tabbar_premium = 2131231302;
    
    public static int icon_24_tabbar_profile = 2131231303;
    
    public static int icon_24_tabbar_today = 2131231304;
    
    public static int icon_32_challenge_false_filled = 2131231305;
    
    public static int icon_32_challenge_false_lineal = 2131231306;
    
    public static int icon_32_challenge_letters = 2131231307;
    
    public static int icon_32_challenge_true_filled = 2131231308;
    
    public static int icon_32_challenge_true_lineal = 2131231309;
    
    /**
     * The favourite pairs keep active one below default: 2131231310 and 2131231311 here, matching
     * icon_24_favorite_active and _default at 2131231183 and 2131231184.
     */
    public static int icon_32_favorite_active = 2131231310;
    
    public static int icon_32_favorite_default = 2131231311;
    
    public static int icon_32_play_small = 2131231312;
    
    public static int icon_32_player_back15 = 2131231313;
    
    public static int icon_32_player_cancel = 2131231314;
    
    public static int icon_32_player_forward15 = 2131231315;
    
    /**
     * full_screen and subtitles each come in four consecutive values: the plain name, then
     * _active, _default and _disabled. For full_screen these are 2131231316 to 2131231319; for
     * subtitles they are 2131231323 to 2131231326.
     */
    public static int icon_32_player_full_screen = 2131231316;
    
    public static int icon_32_player_full_screen_active = 2131231317;
    
    public static int icon_32_player_full_screen_default = 2131231318;
    
    public static int icon_32_player_full_screen_disabled = 2131231319;
    
    public static int icon_32_player_pause = 2131231320;
    
    public static int icon_32_player_play = 2131231321;
    
    public static int icon_32_player_stop = 2131231322;
    
    public static int icon_32_player_subtitles = 2131231323;
    
    public static int icon_32_player_subtitles_active = 2131231324;
    
    public static int icon_32_player_subtitles_default = 2131231325;
    
    public static int icon_32_player_subtitles_disabled = 2131231326;
    
    public static int icon_32_player_voice = 2131231327;
    
    public static int icon_32_player_voice_music = 2131231328;
    
    public static int icon_32_replay = 2131231329;
    
    public static int icon_40_arrow_in_green_round = 2131231330;
    
    /**
     * Six _a/_n pairs follow, and each _a is one below its _n: beautiful 2131231331 and
     * 2131231332, get_insights 2131231333 and 2131231334, gift_card 2131231335 and 2131231336,
     * personalized 2131231337 and 2131231338, questionnaire 2131231339 and 2131231340,
     * start_face_scanning 2131231341 and 2131231342.
     */
    public static int icon_40_beautiful_a = 2131231331;
    
    public static int icon_40_beautiful_n = 2131231332;
    
    public static int icon_40_get_insights_a = 2131231333;
    
    public static int icon_40_get_insights_n = 2131231334;
    
    public static int icon_40_gift_card_a = 2131231335;
    
    public static int icon_40_gift_card_n = 2131231336;
    
    public static int icon_40_personalized_a = 2131231337;
    
    public static int icon_40_personalized_n = 2131231338;
    
    public static int icon_40_questionnaire_a = 2131231339;
    
    public static int icon_40_questionnaire_n = 2131231340;
    
    public static int icon_40_start_face_scanning_a = 2131231341;
    
    public static int icon_40_start_face_scanning_n = 2131231342;
    
    public static int icon_background = 2131231343;
    
    public static int icon_settings = 2131231344;
    
    public static int icon_smart = 2131231345;
    
    public static int icon_vertical_text_divider = 2131231346;
    
    public static int img_add_ons_guide_1_combination_large = 2131231347;
    
    public static int img_add_ons_guide_2_1 = 2131231348;
    
    public static int img_add_ons_guide_2_2 = 2131231349;
    
    public static int img_add_ons_guide_2_3 = 2131231350;
    
    public static int img_add_ons_guide_2_4 = 2131231351;
    
    public static int img_add_ons_guide_2_5 = 2131231352;
    
    public static int img_add_ons_guide_2_large = 2131231353;
    
    public static int img_add_ons_guide_4_large = 2131231354;
    
    public static int img_area_cheeks = 2131231355;
    
    public static int img_area_chin = 2131231356;
    
    public static int img_area_eyes = 2131231357;
    
    public static int img_area_forehead = 2131231358;
    
    public static int img_area_full_face = 2131231359;
    
    public static int img_area_mouth = 2131231360;
    
    public static int img_area_neck = 2131231361;
    
    public static int img_avatar_active_border = 2131231362;
    
    public static int img_avatar_background = 2131231363;
    
    public static int img_avatar_inactive_border = 2131231364;
    
    public static int img_banner_pink = 2131231365;
    
    public static int img_bg_calrator = 2131231366;
    
    public static int img_bg_sugggested_training = 2131231367;
    
    public static int img_book_confirm = 2131231368;
    
    public static int img_breathing_phones = 2131231369;
    
    public static int img_cardcourses_quotes = 2131231370;
    
    public static int img_change_language = 2131231371;
    
    public static int img_coach_banner_offline = 2131231372;
    
    public static int img_coach_bg_inactive = 2131231373;
    
    public static int img_coach_inactive_quotes = 2131231374;
    
    public static int img_coaching_bg_sub = 2131231375;
    
    public static int img_coaching_card_bg = 2131231376;
    
    public static int img_coaching_chat = 2131231377;
    
    public static int img_coaching_check_in = 2131231378;
    
    public static int img_coaching_comment = 2131231379;
    
    public static int img_coaching_confirm = 2131231380;
    
    public static int img_coaching_diagnostics = 2131231381;
    
    public static int img_coaching_doubts = 2131231382;
    
    public static int img_coaching_face_yoga = 2131231383;
    
    public static int img_coaching_get_message = 2131231384;
    
    public static int img_coaching_gets_you = 2131231385;
    
    public static int img_coaching_private_chat = 2131231386;
    
    public static int img_coaching_products = 2131231387;
    
    public static int img_coaching_send_photo = 2131231388;
    
    public static int img_coaching_skin_care = 2131231389;
    
    public static int img_coaching_skin_tips = 2131231390;
    
    public static int img_coaching_stars = 2131231391;
    
    public static int img_complete_done = 2131231392;
    
    public static int img_complete_replay = 2131231393;
    
    public static int img_consent_header = 2131231394;
    
    public static int img_course_complete = 2131231395;
    
    public static int img_course_promo_popup = 2131231396;
    
    public static int img_course_promo_today = 2131231397;
    
    public static int img_courses_complete = 2131231398;
    
    public static int img_courses_massage_green = 2131231399;
    
    public static int img_courses_start_img = 2131231400;
    
    public static int img_delete_account_bg = 2131231401;
    
    public static int img_delete_account_border = 2131231402;
    
    public static int img_edit_progress = 2131231403;
    
    public static int img_extra_book_stars_complete = 2131231404;
    
    public static int img_extra_course_benefits_bg = 2131231405;
    
    public static int img_extra_oval_bg = 2131231406;
    
    public static int img_extra_stars_bg = 2131231407;
    
    public static int img_face_care_tab_background = 2131231408;
    
    public static int img_facecaretab_personal_program1_v2 = 2131231409;
    
    public static int img_feedback_done2 = 2131231410;
    
    public static int img_filters_empty = 2131231411;
    
    public static int img_first_training_card = 2131231412;
    
    public static int img_first_training_card_bg = 2131231413;
    
    public static int img_first_training_complete = 2131231414;
    
    public static int img_flower_logo = 2131231415;
    
    public static int img_gift_sub_bg = 2131231416;
    
    public static int img_gradient_peach = 2131231417;
    
    public static int img_gradient_today_pp_card = 2131231418;
    
    /**
     * img_guide_1_1 to _1_5 hold 2131231419 to 2131231423 and img_guide_3_02 to _04 hold
     * 2131231424 to 2131231426. A single unused value, 2131231427, follows before
     * img_morningmassage_face_oil at 2131231428.
     */
    public static int img_guide_1_1 = 2131231419;
    
    public static int img_guide_1_2 = 2131231420;
    
    public static int img_guide_1_3 = 2131231421;
    
    public static int img_guide_1_4 = 2131231422;
    
    public static int img_guide_1_5 = 2131231423;
    
    public static int img_guide_3_02 = 2131231424;
    
    public static int img_guide_3_03 = 2131231425;
    
    public static int img_guide_3_04 = 2131231426;
    
    public static int img_morningmassage_face_oil = 2131231428;
    
    public static int img_morningmassage_gua_sha = 2131231429;
    
    public static int img_morningmassage_moisturizing_cream = 2131231430;
    
    public static int img_morningmassage_none_of_this = 2131231431;
    
    public static int img_new_today_pp_background = 2131231432;
    
    /**
     * Character order again differs from numeric order. _10, _11, _12 and _13 hold 2131231433 to
     * 2131231436, while _4 holds 2131231437 and _9 holds 2131231438, so the field named with 4 has
     * a higher value than the one named with 13.
     */
    public static int img_onboarding_img_10 = 2131231433;
    
    public static int img_onboarding_img_11 = 2131231434;
    
    public static int img_onboarding_img_12 = 2131231435;
    
    public static int img_onboarding_img_13 = 2131231436;
    
    public static int img_onboarding_img_4 = 2131231437;
    
    public static int img_onboarding_img_9 = 2131231438;
    
    public static int img_onboarding_line_cheeks = 2131231439;
    
    public static int img_onboarding_line_chin = 2131231440;
    
    public static int img_onboarding_line_eyes = 2131231441;
    
    public static int img_onboarding_line_forehead = 2131231442;
    
    public static int img_onboarding_line_mouth = 2131231443;
    
    public static int img_onboarding_line_neck = 2131231444;
    
    /**
     * Progress fields interleave by name: _1 2131231445, _1_2 2131231446, _2 2131231447, _2_3
     * 2131231448, _3 2131231449.
     */
    public static int img_onboarding_progress_1 = 2131231445;
    
    public static int img_onboarding_progress_1_2 = 2131231446;
    
    public static int img_onboarding_progress_2 = 2131231447;
    
    public static int img_onboarding_progress_2_3 = 2131231448;
    
    public static int img_onboarding_progress_3 = 2131231449;
    
    public static int img_onboarding_welcome_b = 2131231450;
    
    public static int img_paywall_5_stars = 2131231451;
    
    public static int img_paywall_default_large = 2131231452;
    
    public static int img_paywall_default_selector = 2131231453;
    
    public static int img_paywall_default_small = 2131231454;
    
    public static int img_paywall_fire = 2131231455;
    
    public static int img_paywall_last_minutes = 2131231456;
    
    public static int img_paywall_last_minutes2 = 2131231457;
    
    public static int img_paywall_presale_img_4 = 2131231458;
    
    public static int img_paywall_presale_screen_2_1_graph = 2131231459;
    
    public static int img_paywall_presale_screen_2_1_ic_comm = 2131231460;
    
    public static int img_paywall_presale_screen_2_1_ic_earth = 2131231461;
    
    public static int img_paywall_presale_screen_2_1_id = 2131231462;
    
    public static int img_paywall_presale_screen_2_1_morning_breathing = 2131231463;
    
    /**
     * The eight presale photos come in consecutive _1/_2 pairs per name, from amelia_1 at
     * 2131231464 to olivia_2 at 2131231471.
     */
    public static int img_paywall_presale_screen_2_1_photo_amelia_1 = 2131231464;
    
    public static int img_paywall_presale_screen_2_1_photo_amelia_2 = 2131231465;
    
    public static int img_paywall_presale_screen_2_1_photo_charlotte_1 = 2131231466;
    
    public static int img_paywall_presale_screen_2_1_photo_charlotte_2 = 2131231467;
    
    public static int img_paywall_presale_screen_2_1_photo_emma_1 = 2131231468;
    
    public static int img_paywall_presale_screen_2_1_photo_emma_2 = 2131231469;
    
    public static int img_paywall_presale_screen_2_1_photo_olivia_1 = 2131231470;
    
    public static int img_paywall_presale_screen_2_1_photo_olivia_2 = 2131231471;
    
    public static int img_paywall_star3 = 2131231472;
    
    public static int img_paywall_stars = 2131231473;
    
    public static int img_paywall_three_plans_bg = 2131231474;
    
    public static int img_personal_program_complete = 2131231475;
    
    public static int img_personal_program_day_line = 2131231476;
    
    public static int img_personal_program_placeholder = 2131231477;
    
    public static int img_personal_program_start_img_ach_1 = 2131231478;
    
    public static int img_personal_program_start_img_ach_2 = 2131231479;
    
    public static int img_personal_program_start_img_ach_3 = 2131231480;
    
    public static int img_popup_delete_account = 2131231481;
    
    public static int img_popup_img_camera = 2131231482;
    
    public static int img_popup_quiz = 2131231483;
    
    public static int img_popup_start_img = 2131231484;
    
    public static int img_popup_turn_notification = 2131231485;
    
    public static int img_profile_change_pass = 2131231486;
    
    public static int img_profile_learn_more = 2131231487;
    
    public static int img_profile_reset_pass = 2131231488;
    
    public static int img_profile_start_img = 2131231489;
    
    public static int img_profile_woman_img = 2131231490;
    
    public static int img_progress_empty_date = 2131231491;
    
    public static int img_progress_mirror_frame = 2131231492;
    
    public static int img_progress_popup_mirror = 2131231493;
    
    public static int img_promocode_failure = 2131231494;
    
    public static int img_quotes = 2131231495;
    
    public static int img_rate_us_photo = 2131231496;
    
    public static int img_rate_us_signature = 2131231497;
    
    public static int img_rate_us_star_a = 2131231498;
    
    public static int img_rate_us_star_n2 = 2131231499;
    
    public static int img_rate_us_store = 2131231500;
    
    /**
     * The six shapeface fields hold 2131231501 to 2131231506, in alphabetical order from diamond
     * to triangle.
     */
    public static int img_shapeface_diamond = 2131231501;
    
    public static int img_shapeface_heart = 2131231502;
    
    public static int img_shapeface_oval = 2131231503;
    
    public static int img_shapeface_round = 2131231504;
    
    public static int img_shapeface_square = 2131231505;
    
    public static int img_shapeface_triangle = 2131231506;
    
    public static int img_skin_care_product_placeholder = 2131231507;
    
    public static int img_skincarecourse_img_15 = 2131231508;
    
    public static int img_social_proof_top_logo = 2131231509;
    
    public static int img_splash_background = 2131231510;
    
    public static int img_splash_face = 2131231511;
    
    public static int img_splash_logo = 2131231512;
    
    public static int img_stripe = 2131231513;
    
    public static int img_success_coaching = 2131231514;
    
    public static int img_suggested_today_comment = 2131231515;
    
    public static int img_teacher_bg = 2131231516;
    
    public static int img_teacher_irina = 2131231517;
    
    public static int img_teacher_marina = 2131231518;
    
    public static int img_teacher_start_img3 = 2131231519;
    
    public static int img_today_about_pp = 2131231520;
    
    public static int img_today_banner_img = 2131231521;
    
    public static int img_today_basic_skin_care = 2131231522;
    
    public static int img_today_card_next_bottom = 2131231523;
    
    public static int img_today_card_overview_bottom = 2131231524;
    
    public static int img_today_card_overview_top = 2131231525;
    
    public static int img_today_card_prev_bottom = 2131231526;
    
    public static int img_today_face_report = 2131231527;
    
    public static int img_today_header_overview = 2131231528;
    
    public static int img_today_morning_breathing = 2131231529;
    
    public static int img_today_morning_face_massage = 2131231530;
    
    public static int img_today_program = 2131231531;
    
    public static int img_today_recipe = 2131231532;
    
    public static int img_today_start_img = 2131231533;
    
    public static int img_trustpilot = 2131231534;
    
    public static int img_unsubscribe_week1 = 2131231535;
    
    public static int img_update_app = 2131231536;
    
    public static int img_whats_new_diary = 2131231537;
    
    public static int indeterminate_static = 2131231538;
    
    public static int intensity_active = 2131231539;
    
    public static int intensity_circle = 2131231540;
    
    public static int intensity_inactive = 2131231541;
    
    public static int logo_amazon = 2131231542;
    
    /**
     * m3_avd_hide_password (2131231543) and avd_hide_password (2131230869) are separate fields
     * with different values despite the shared ending. Switching a caller from one to the other
     * changes the value it receives.
     */
    public static int m3_avd_hide_password = 2131231543;
    
    public static int m3_avd_show_password = 2131231544;
    
    public static int m3_bottom_sheet_drag_handle = 2131231545;
    
    public static int m3_password_eye = 2131231546;
    
    public static int m3_popupmenu_background_overlay = 2131231547;
    
    public static int m3_radiobutton_ripple = 2131231548;
    
    public static int m3_selection_control_ripple = 2131231549;
    
    public static int m3_tabs_background = 2131231550;
    
    public static int m3_tabs_line_indicator = 2131231551;
    
    public static int m3_tabs_rounded_line_indicator = 2131231552;
    
    public static int m3_tabs_transparent_background = 2131231553;
    
    public static int material_cursor_drawable = 2131231554;
    
    public static int material_ic_calendar_black_24dp = 2131231555;
    
    public static int material_ic_clear_black_24dp = 2131231556;
    
    public static int material_ic_edit_black_24dp = 2131231557;
    
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231558;
    
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231559;
    
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231560;
    
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231561;
    
    public static int material_ic_menu_arrow_down_black_24dp = 2131231562;
    
    public static int material_ic_menu_arrow_up_black_24dp = 2131231563;
    
    public static int mixed_course_cover_round_left = 2131231564;
    
    public static int mixed_course_cover_round_right = 2131231565;
    
    public static int morning_large = 2131231566;
    
    public static int morning_small = 2131231567;
    
    public static int mtrl_bottomsheet_drag_handle = 2131231568;
    
    /**
     * The ten mtrl_checkbox_button fields hold 2131231569 through 2131231578. The icon_ transition
     * variants sort between the plain and the unchecked_checked names because "icon" sorts below
     * "unchecked".
     */
    public static int mtrl_checkbox_button = 2131231569;
    
    public static int mtrl_checkbox_button_checked_unchecked = 2131231570;
    
    public static int mtrl_checkbox_button_icon = 2131231571;
    
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231572;
    
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231573;
    
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231574;
    
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231575;
    
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231576;
    
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231577;
    
    public static int mtrl_checkbox_button_unchecked_checked = 2131231578;
    
    public static int mtrl_dialog_background = 2131231579;
    
    public static int mtrl_dropdown_arrow = 2131231580;
    
    public static int mtrl_ic_arrow_drop_down = 2131231581;
    
    public static int mtrl_ic_arrow_drop_up = 2131231582;
    
    public static int mtrl_ic_cancel = 2131231583;
    
    public static int mtrl_ic_check_mark = 2131231584;
    
    public static int mtrl_ic_checkbox_checked = 2131231585;
    
    public static int mtrl_ic_checkbox_unchecked = 2131231586;
    
    public static int mtrl_ic_error = 2131231587;
    
    public static int mtrl_ic_indeterminate = 2131231588;
    
    public static int mtrl_navigation_bar_item_background = 2131231589;
    
    public static int mtrl_popupmenu_background = 2131231590;
    
    public static int mtrl_popupmenu_background_overlay = 2131231591;
    
    /**
     * The ten mtrl_switch_thumb fields hold 2131231592 through 2131231601. Pressed and checked
     * orderings appear as separate names, for example checked_pressed at 2131231594 and
     * pressed_checked at 2131231597.
     */
    public static int mtrl_switch_thumb = 2131231592;
    
    public static int mtrl_switch_thumb_checked = 2131231593;
    
    public static int mtrl_switch_thumb_checked_pressed = 2131231594;
    
    public static int mtrl_switch_thumb_checked_unchecked = 2131231595;
    
    public static int mtrl_switch_thumb_pressed = 2131231596;
    
    public static int mtrl_switch_thumb_pressed_checked = 2131231597;
    
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231598;
    
    public static int mtrl_switch_thumb_unchecked = 2131231599;
    
    public static int mtrl_switch_thumb_unchecked_checked = 2131231600;
    
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231601;
    
    public static int mtrl_switch_track = 2131231602;
    
    public static int mtrl_switch_track_decoration = 2131231603;
    
    public static int mtrl_tabs_default_indicator = 2131231604;
    
    public static int navigation_empty_icon = 2131231605;
    
    public static int new_ob_gradient_bg = 2131231606;
    
    /**
     * The twelve notification_ fields fill 2131231607 through 2131231618, and
     * notify_panel_notification_icon_bg follows at 2131231619 because "notify" sorts after
     * "notification".
     */
    public static int notification_action_background = 2131231607;
    
    public static int notification_bg = 2131231608;
    
    public static int notification_bg_low = 2131231609;
    
    public static int notification_bg_low_normal = 2131231610;
    
    public static int notification_bg_low_pressed = 2131231611;
    
    public static int notification_bg_normal = 2131231612;
    
    public static int notification_bg_normal_pressed = 2131231613;
    
    public static int notification_icon_background = 2131231614;
    
    public static int notification_oversize_large_icon_bg = 2131231615;
    
    public static int notification_template_icon_bg = 2131231616;
    
    public static int notification_template_icon_low_bg = 2131231617;
    
    public static int notification_tile_bg = 2131231618;
    
    public static int notify_panel_notification_icon_bg = 2131231619;
    
    public static int olive_palm_left = 2131231620;
    
    public static int olive_palm_right = 2131231621;
    
    public static int onboarding_box_title_bg = 2131231622;
    
    public static int oval_bg = 2131231623;
    
    public static int page_counter = 2131231624;
    
    public static int personal_program_complete_bg = 2131231625;
    
    public static int player_gradient = 2131231626;
    
    /**
     * One unused value, 2131231627, lies between player_gradient (2131231626) and this field at
     * 2131231628.
     */
    public static int profile_premium_banner_gradient = 2131231628;
    
    public static int progress_gradient = 2131231629;
    
    public static int promocode_gradient = 2131231630;
    
    public static int relaxation_large = 2131231631;
    
    public static int relaxation_small = 2131231632;
    
    /**
     * Two unused values, 2131231633 and 2131231634, lie between relaxation_small (2131231632) and
     * this field at 2131231635.
     */
    public static int rounded_25_bg = 2131231635;
    
    /**
     * Three unused values, 2131231636 through 2131231638, lie before this field. The next one
     * after it, 2131231640, is also unused, so test_level_drawable starts at 2131231641.
     */
    public static int stars_long_paywall = 2131231639;
    
    public static int test_level_drawable = 2131231641;
    
    public static int today_program_card_gradient_next = 2131231642;
    
    public static int tooltip_frame_dark = 2131231643;
    
    public static int tooltip_frame_light = 2131231644;
    
    public static int training_step_bg = 2131231645;
    
    public static int video_course_cover_round_left = 2131231646;
    
    public static int video_course_cover_round_right = 2131231647;
    
    /**
     * welcome_custom_girl_1 to _4 hold 2131231648 to 2131231651, so welcome_custom_girl_N equals
     * 2131231647 + N for N from 1 to 4.
     */
    public static int welcome_custom_girl_1 = 2131231648;
    
    public static int welcome_custom_girl_2 = 2131231649;
    
    public static int welcome_custom_girl_3 = 2131231650;
    
    public static int welcome_custom_girl_4 = 2131231651;
    
    public static int white_opacity_gradient = 2131231652;
    
    /**
     * Highest value in the class. The span from 2131230776 to here covers 878 values, of which 750
     * have fields and 128 do not. Every value is positive and lies 16251994 below
     * Integer.MAX_VALUE, so each one fits an int without overflow.
     */
    public static int workout_placeholder = 2131231653;
}
