/*
 * Maps names to int ids in one holder class made only of public static int fields, one per name,
 * with no methods of its own. Callers read a field such as StringIds.copy_toast_msg and pass the
 * number on; nothing here stores or looks up text. The fields are listed in name order, and their
 * values rise strictly down the list from 2132017184 to 2132019486, so no two fields share a
 * value. Because the fields are not final, each read fetches the field's current value at run time
 * instead of a copy compiled into the caller.
 */
package app.resources2;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Each field gets its value from its initializer when the class is first initialized. Being
     * public and non-final, any code can reassign a field, and every later reader then sees the
     * new number. The abc_ run holds 27 fields spanning 2132017184 to 2132017211, which is 28
     * values, because one value is skipped further down.
     */
    public static int abc_action_bar_home_description = 2132017184;
    public static int abc_action_bar_up_description = 2132017185;
    public static int abc_action_menu_overflow_description = 2132017186;
    public static int abc_action_mode_done = 2132017187;
    public static int abc_activity_chooser_view_see_all = 2132017188;
    public static int abc_activitychooserview_choose_application = 2132017189;
    public static int abc_capital_off = 2132017190;
    public static int abc_capital_on = 2132017191;
    /**
     * The nine abc_menu_*_shortcut_label fields run from 2132017192 to 2132017200 with no gap.
     */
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
     * The value jumps from 2132017200 to 2132017202, and no field here holds 2132017201, so code
     * working with raw numbers should not expect every value in a range to have a name.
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
     * After the abc_ block the gaps grow: 2132017211 to 2132017313 is a jump of 102. The values
     * still rise in step with the names.
     */
    public static int androidx_startup = 2132017313;
    public static int appbar_scrolling_view_behavior = 2132017317;
    public static int bottom_sheet_behavior = 2132017396;
    /**
     * The three character_counter_ fields are consecutive, 2132017448 to 2132017450.
     */
    public static int character_counter_content_description = 2132017448;
    public static int character_counter_overflowed_content_description = 2132017449;
    public static int character_counter_pattern = 2132017450;
    public static int clear_text_end_icon_content_description = 2132017498;
    /**
     * The common_google_play_services_ fields and the two common_ fields after them form one
     * unbroken run of 18, from 2132017522 to 2132017539.
     */
    public static int common_google_play_services_enable_button = 2132017522;
    public static int common_google_play_services_enable_text = 2132017523;
    public static int common_google_play_services_enable_title = 2132017524;
    public static int common_google_play_services_install_button = 2132017525;
    public static int common_google_play_services_install_text = 2132017526;
    public static int common_google_play_services_install_title = 2132017527;
    public static int common_google_play_services_notification_channel_name = 2132017528;
    public static int common_google_play_services_notification_ticker = 2132017529;
    public static int common_google_play_services_unknown_issue = 2132017530;
    public static int common_google_play_services_unsupported_text = 2132017531;
    public static int common_google_play_services_update_button = 2132017532;
    public static int common_google_play_services_update_text = 2132017533;
    public static int common_google_play_services_update_title = 2132017534;
    public static int common_google_play_services_updating_text = 2132017535;
    public static int common_google_play_services_wear_update_text = 2132017536;
    public static int common_open_on_phone = 2132017537;
    public static int common_signin_button_text = 2132017538;
    public static int common_signin_button_text_long = 2132017539;
    public static int copy_toast_msg = 2132017573;
    public static int error_icon_content_description = 2132017712;
    public static int exposed_dropdown_menu_content_description = 2132017836;
    public static int fab_transformation_scrim_behavior = 2132017865;
    public static int fab_transformation_sheet_behavior = 2132017866;
    /**
     * The fallback_menu_item_ fields take three consecutive values, 2132017908 to 2132017910.
     */
    public static int fallback_menu_item_copy_link = 2132017908;
    public static int fallback_menu_item_open_in_browser = 2132017909;
    public static int fallback_menu_item_share_link = 2132017910;
    /**
     * The font_family_ fields are plain int ids like every other field here, not font objects,
     * with values 2132017961 to 2132017963.
     */
    public static int font_family_black = 2132017961;
    public static int font_family_medium = 2132017962;
    public static int font_family_regular = 2132017963;
    public static int hide_bottom_view_on_scroll_behavior = 2132018116;
    public static int icon_content_description = 2132018175;
    /**
     * The manage_subscription_ group is the longest unbroken run: 82 fields from 2132018400 to
     * 2132018481, since 2132018481 − 2132018400 + 1 = 82, with no value skipped.
     */
    public static int manage_subscription_android_cancel = 2132018400;
    public static int manage_subscription_android_refund = 2132018401;
    public static int manage_subscription_android_title = 2132018402;
    public static int manage_subscription_cancel = 2132018403;
    public static int manage_subscription_info_android_cancel_footer = 2132018404;
    public static int manage_subscription_info_android_cancel_header = 2132018405;
    /**
     * Numbered step fields sort next to each other, so here step n's id equals step 1's id plus n
     * − 1; for example, 2132018406 + 5 = 2132018411 for step 6. That arithmetic holds only while a
     * run stays unbroken, so read each step by its field name.
     */
    public static int manage_subscription_info_android_cancel_step_1 = 2132018406;
    public static int manage_subscription_info_android_cancel_step_2 = 2132018407;
    public static int manage_subscription_info_android_cancel_step_3 = 2132018408;
    public static int manage_subscription_info_android_cancel_step_4 = 2132018409;
    public static int manage_subscription_info_android_cancel_step_5 = 2132018410;
    public static int manage_subscription_info_android_cancel_step_6 = 2132018411;
    public static int manage_subscription_info_android_refund_footer_contact_us = 2132018412;
    public static int manage_subscription_info_android_refund_footer_ios = 2132018413;
    public static int manage_subscription_info_android_refund_header = 2132018414;
    public static int manage_subscription_info_android_refund_step_1 = 2132018415;
    public static int manage_subscription_info_android_refund_step_2 = 2132018416;
    public static int manage_subscription_info_android_refund_step_3 = 2132018417;
    public static int manage_subscription_info_android_refund_step_4 = 2132018418;
    /**
     * The feedback fields follow name order, not screen order: negative_body comes before title
     * and yes because 'n' sorts before 't' and 'y'.
     */
    public static int manage_subscription_info_feedback_negative_body = 2132018419;
    public static int manage_subscription_info_feedback_negative_title = 2132018420;
    public static int manage_subscription_info_feedback_no = 2132018421;
    public static int manage_subscription_info_feedback_positive_body = 2132018422;
    public static int manage_subscription_info_feedback_positive_title = 2132018423;
    public static int manage_subscription_info_feedback_title = 2132018424;
    public static int manage_subscription_info_feedback_yes = 2132018425;
    /**
     * The ios cancel set has a footer and steps 1 to 5 but no header field, unlike the android
     * cancel set, so a lookup built from the android field names finds no ios header.
     */
    public static int manage_subscription_info_ios_cancel_footer = 2132018426;
    public static int manage_subscription_info_ios_cancel_step_1 = 2132018427;
    public static int manage_subscription_info_ios_cancel_step_2 = 2132018428;
    public static int manage_subscription_info_ios_cancel_step_3 = 2132018429;
    public static int manage_subscription_info_ios_cancel_step_4 = 2132018430;
    public static int manage_subscription_info_ios_cancel_step_5 = 2132018431;
    public static int manage_subscription_info_ios_refund_footer = 2132018432;
    public static int manage_subscription_info_ios_refund_header = 2132018433;
    public static int manage_subscription_info_ios_refund_step_1 = 2132018434;
    public static int manage_subscription_info_ios_refund_step_2 = 2132018435;
    public static int manage_subscription_info_ios_refund_step_3 = 2132018436;
    public static int manage_subscription_info_ios_refund_step_4 = 2132018437;
    public static int manage_subscription_info_ios_refund_step_5 = 2132018438;
    public static int manage_subscription_info_ios_refund_step_6 = 2132018439;
    public static int manage_subscription_info_ios_refund_step_7 = 2132018440;
    /**
     * The web_activate steps 1 to 6 take 2132018442 to 2132018447, directly after their header at
     * 2132018441.
     */
    public static int manage_subscription_info_web_activate_header = 2132018441;
    public static int manage_subscription_info_web_activate_step_1 = 2132018442;
    public static int manage_subscription_info_web_activate_step_2 = 2132018443;
    public static int manage_subscription_info_web_activate_step_3 = 2132018444;
    public static int manage_subscription_info_web_activate_step_4 = 2132018445;
    public static int manage_subscription_info_web_activate_step_5 = 2132018446;
    public static int manage_subscription_info_web_activate_step_6 = 2132018447;
    public static int manage_subscription_info_web_cancel_app_step_1 = 2132018448;
    public static int manage_subscription_info_web_cancel_app_step_2 = 2132018449;
    public static int manage_subscription_info_web_cancel_app_step_3 = 2132018450;
    public static int manage_subscription_info_web_cancel_app_step_4 = 2132018451;
    public static int manage_subscription_info_web_cancel_app_step_5 = 2132018452;
    /**
     * The web_cancel_different set has only three steps, 2132018453 to 2132018455, while the app
     * and paypal sets have five each.
     */
    public static int manage_subscription_info_web_cancel_different_step_1 = 2132018453;
    public static int manage_subscription_info_web_cancel_different_step_2 = 2132018454;
    public static int manage_subscription_info_web_cancel_different_step_3 = 2132018455;
    public static int manage_subscription_info_web_cancel_header = 2132018456;
    public static int manage_subscription_info_web_cancel_paypal_step_1 = 2132018457;
    public static int manage_subscription_info_web_cancel_paypal_step_2 = 2132018458;
    public static int manage_subscription_info_web_cancel_paypal_step_3 = 2132018459;
    public static int manage_subscription_info_web_cancel_paypal_step_4 = 2132018460;
    public static int manage_subscription_info_web_cancel_paypal_step_5 = 2132018461;
    /**
     * The three web_cancel_type_ fields sort after the paypal steps because "type" follows
     * "paypal" alphabetically, which is why they sit apart from the cancel header.
     */
    public static int manage_subscription_info_web_cancel_type_app = 2132018462;
    public static int manage_subscription_info_web_cancel_type_different = 2132018463;
    public static int manage_subscription_info_web_cancel_type_paypal = 2132018464;
    public static int manage_subscription_info_web_refund_header = 2132018465;
    public static int manage_subscription_info_web_refund_second = 2132018466;
    /**
     * The web refund steps split into first_ and second_ sets of three each;
     * manage_subscription_info_web_refund_second sorts before both sets by name.
     */
    public static int manage_subscription_info_web_refund_steps_first_1 = 2132018467;
    public static int manage_subscription_info_web_refund_steps_first_2 = 2132018468;
    public static int manage_subscription_info_web_refund_steps_first_3 = 2132018469;
    public static int manage_subscription_info_web_refund_steps_second_1 = 2132018470;
    public static int manage_subscription_info_web_refund_steps_second_2 = 2132018471;
    public static int manage_subscription_info_web_refund_steps_second_3 = 2132018472;
    /**
     * The ios, link, title and web fields of manage_subscription_ sort after the long info_ block,
     * and the run still ends without a gap at web_title.
     */
    public static int manage_subscription_ios_cancel = 2132018473;
    public static int manage_subscription_ios_refund = 2132018474;
    public static int manage_subscription_ios_title = 2132018475;
    public static int manage_subscription_link_text = 2132018476;
    public static int manage_subscription_title = 2132018477;
    public static int manage_subscription_web_activate = 2132018478;
    public static int manage_subscription_web_cancel = 2132018479;
    public static int manage_subscription_web_refund = 2132018480;
    public static int manage_subscription_web_title = 2132018481;
    /**
     * From the mtrl_ fields on, single values are skipped: 2132018564 is followed by 2132018576,
     * then 2132018578, and no field in this class takes the missing numbers.
     */
    public static int mtrl_badge_numberless_content_description = 2132018564;
    public static int mtrl_chip_close_icon_content_description = 2132018576;
    public static int mtrl_exceed_max_badge_number_suffix = 2132018578;
    /**
     * Within mtrl_picker_, gaps fall at 2132018581, 2132018583, 2132018590, 2132018595, 2132018604
     * and 2132018611, so neighbouring names do not mean neighbouring ids.
     */
    public static int mtrl_picker_a11y_next_month = 2132018579;
    public static int mtrl_picker_a11y_prev_month = 2132018580;
    public static int mtrl_picker_announce_current_selection = 2132018582;
    public static int mtrl_picker_cancel = 2132018584;
    public static int mtrl_picker_confirm = 2132018585;
    public static int mtrl_picker_date_header_selected = 2132018586;
    public static int mtrl_picker_date_header_title = 2132018587;
    public static int mtrl_picker_date_header_unselected = 2132018588;
    public static int mtrl_picker_day_of_week_column_header = 2132018589;
    public static int mtrl_picker_invalid_format = 2132018591;
    public static int mtrl_picker_invalid_format_example = 2132018592;
    public static int mtrl_picker_invalid_format_use = 2132018593;
    public static int mtrl_picker_invalid_range = 2132018594;
    public static int mtrl_picker_navigate_to_year_description = 2132018596;
    public static int mtrl_picker_out_of_range = 2132018597;
    public static int mtrl_picker_range_header_only_end_selected = 2132018598;
    public static int mtrl_picker_range_header_only_start_selected = 2132018599;
    public static int mtrl_picker_range_header_selected = 2132018600;
    public static int mtrl_picker_range_header_title = 2132018601;
    public static int mtrl_picker_range_header_unselected = 2132018602;
    public static int mtrl_picker_save = 2132018603;
    public static int mtrl_picker_text_input_date_hint = 2132018605;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132018606;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132018607;
    public static int mtrl_picker_text_input_day_abbr = 2132018608;
    public static int mtrl_picker_text_input_month_abbr = 2132018609;
    public static int mtrl_picker_text_input_year_abbr = 2132018610;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018612;
    public static int mtrl_picker_toggle_to_day_selection = 2132018613;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132018614;
    public static int mtrl_picker_toggle_to_year_selection = 2132018615;
    /**
     * The native_ fields are three consecutive values, 2132018653 to 2132018655.
     */
    public static int native_body = 2132018653;
    public static int native_headline = 2132018654;
    public static int native_media_view = 2132018655;
    public static int notifications_permission_confirm = 2132018753;
    public static int notifications_permission_decline = 2132018754;
    public static int notifications_permission_title = 2132018755;
    /**
     * The seven offline_ fields run unbroken from 2132018763 to 2132018769.
     */
    public static int offline_notification_text = 2132018763;
    public static int offline_notification_title = 2132018764;
    public static int offline_opt_in_confirm = 2132018765;
    public static int offline_opt_in_confirmation = 2132018766;
    public static int offline_opt_in_decline = 2132018767;
    public static int offline_opt_in_message = 2132018768;
    public static int offline_opt_in_title = 2132018769;
    /**
     * The password_toggle_content_description field and the four path_password_ fields form one
     * run of five, 2132018802 to 2132018806.
     */
    public static int password_toggle_content_description = 2132018802;
    public static int path_password_eye = 2132018803;
    public static int path_password_eye_mask_strike_through = 2132018804;
    public static int path_password_eye_mask_visible = 2132018805;
    public static int path_password_strike_through = 2132018806;
    public static int s1 = 2132019031;
    public static int s2 = 2132019032;
    public static int s3 = 2132019033;
    public static int s4 = 2132019034;
    public static int s5 = 2132019035;
    public static int s6 = 2132019036;
    public static int s7 = 2132019037;
    /**
     * search_menu_title at 2132019051 follows the previous value, 2132019037, with a gap of 14.
     */
    public static int search_menu_title = 2132019051;
    /**
     * These fields are not constant variables, so none of them can be a case label in a switch;
     * comparisons must use if statements or lookups instead.
     */
    public static int status_bar_notification_info_overflow = 2132019234;
    /**
     * The support_ fields run from 2132019273 to 2132019275.
     */
    public static int support_faq_label = 2132019273;
    public static int support_item_contact_us = 2132019274;
    public static int support_item_faq = 2132019275;
    /**
     * Even the largest value, 2132019486, is 15,464,161 below Integer.MAX_VALUE, so every id here
     * fits in an int and stays positive.
     */
    public static int watermark_label_prefix = 2132019486;
}
