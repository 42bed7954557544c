/*
 * Holds 377 public static int fields, numbered from 2131558400 for the first to 2131558776 for the
 * last, each one above the field declared before it, with the names in alphabetical order. Nothing
 * in the class reads, checks or changes these values; other code reads each field by name. As the
 * fields are static but not final, one shared copy of each number exists for the whole program,
 * and any code with access can overwrite it.
 */
package app.resources5;

/**
 * Final, so no subclass can add to it; Java gives it a public no-argument constructor by default,
 * yet an instance carries no data because every member is static.
 */
public final class LayoutIds {
    /**
     * The field at zero-based position k holds 2131558400 + k. For main_activity, position 180
     * gives 2131558400 + 180 = 2131558580, matching its declaration, so any value can be checked
     * against its place in the list.
     */
    public static int abc_action_bar_title_item = 2131558400;

    /**
     * The abc_ names form a run of 28 fields, 2131558400 through 2131558427, ending at
     * abc_tooltip; because the numbers follow the sorted names, about_fragment, just after the
     * run, takes 2131558428.
     */
    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * about_fragment sorts before about_us_fragment because their names first differ at f against
     * u, so it takes the lower number, 2131558428 against 2131558429.
     */
    public static int about_fragment = 2131558428;

    public static int about_us_fragment = 2131558429;

    public static int account_details_fragment = 2131558430;

    public static int acne_fragment = 2131558431;

    public static int activity_banner = 2131558432;

    public static int activity_graphics = 2131558433;

    public static int activity_html = 2131558434;

    public static int activity_in_app_promo = 2131558435;

    public static int activity_web_graphics = 2131558436;

    public static int addon_lose_face_fat_content = 2131558437;

    public static int addon_paywall_fragment = 2131558438;

    public static int addon_review_item = 2131558439;

    public static int addon_skin_type_content = 2131558440;

    public static int addon_target_areas_content = 2131558441;

    public static int admob_empty_layout = 2131558442;

    /**
     * The al_ run covers 18 fields at positions 43 to 60, giving 2131558443 through 2131558460.
     */
    public static int al_gdpr_activity_data_share = 2131558443;

    public static int al_gdpr_activity_privacy_settings = 2131558444;

    public static int al_gdpr_activity_web = 2131558445;

    public static int al_gdpr_full_screen_dialog = 2131558446;

    public static int al_gdpr_item_settings = 2131558447;

    public static int al_manage_subscription_activity = 2131558448;

    public static int al_manage_subscription_fragment_base_info = 2131558449;

    public static int al_manage_subscription_fragment_main = 2131558450;

    public static int al_manage_subscription_info_android_cancel = 2131558451;

    public static int al_manage_subscription_info_android_refund = 2131558452;

    public static int al_manage_subscription_info_feedback = 2131558453;

    public static int al_manage_subscription_info_ios_cancel = 2131558454;

    public static int al_manage_subscription_info_ios_refund = 2131558455;

    public static int al_manage_subscription_info_step = 2131558456;

    public static int al_manage_subscription_info_web_activate = 2131558457;

    public static int al_manage_subscription_info_web_cancel = 2131558458;

    public static int al_manage_subscription_info_web_refund = 2131558459;

    public static int al_manage_susbscription_fragment_webview = 2131558460;

    public static int all_collection_item = 2131558461;

    public static int all_collections_fragment = 2131558462;

    public static int amp_activity_eventexplorer_info = 2131558463;

    public static int amp_bubble_view = 2131558464;

    public static int article_fragment = 2131558465;

    /**
     * Because these fields are not final, they are not constant variables, so the compiler does
     * not copy their values into classes that use them. Code reading avatar_item sees whatever the
     * field holds at that moment, including any value written after class loading.
     */
    public static int avatar_item = 2131558466;

    /**
     * Each field has an initializer, so none reads as the default 0 unless it is reassigned; as
     * primitive ints they can never be null, and reading one cannot fail once the class is loaded.
     */
    public static int banner_item = 2131558467;

    public static int book_item = 2131558468;

    /**
     * The four breathing_ fields take 2131558469 through 2131558472, from
     * breathing_activity_fragment to breathing_stories_loading_view.
     */
    public static int breathing_activity_fragment = 2131558469;

    public static int breathing_headphones_fragment = 2131558470;

    public static int breathing_stories_fragment = 2131558471;

    public static int breathing_stories_loading_view = 2131558472;

    public static int browser_actions_context_menu_page = 2131558473;

    public static int browser_actions_context_menu_row = 2131558474;

    public static int button_input_view = 2131558475;

    /**
     * The five change_ fields take 2131558476 through 2131558480;
     * change_password_complete_fragment comes before change_password_fragment because c sorts
     * before f.
     */
    public static int change_language_fragment = 2131558476;

    public static int change_main_goal_fragment = 2131558477;

    public static int change_password_complete_fragment = 2131558478;

    public static int change_password_fragment = 2131558479;

    public static int change_skin_type_fragment = 2131558480;

    public static int choose_item_view = 2131558481;

    public static int choose_massage_skin_feel_fragment = 2131558482;

    public static int choose_massage_tool_fragment = 2131558483;

    /**
     * The five coaching_ fields sit at positions 84 to 88, so 2131558484 through 2131558488.
     */
    public static int coaching_description_fragment = 2131558484;

    public static int coaching_process_fragment = 2131558485;

    public static int coaching_review_item = 2131558486;

    public static int coaching_routine_changed_fragment = 2131558487;

    public static int coaching_what_you_get_fragment = 2131558488;

    public static int collection_details_fragment = 2131558489;

    public static int contact_us_web_fragment = 2131558490;

    public static int course_details_fragment = 2131558491;

    public static int course_lesson_preview = 2131558492;

    public static int course_lesson_vh = 2131558493;

    /**
     * The four course_tag_ fields take 2131558494 through 2131558497, ordered category, extra,
     * new, popular by name.
     */
    public static int course_tag_category = 2131558494;

    public static int course_tag_extra = 2131558495;

    public static int course_tag_new = 2131558496;

    public static int course_tag_popular = 2131558497;

    public static int create_account_email_fragment = 2131558498;

    public static int custom_dialog = 2131558499;

    public static int custom_welcome_ob_fragment = 2131558500;

    public static int delete_account_dialog = 2131558501;

    public static int delete_photo_dialog = 2131558502;

    /**
     * The design_ run has 15 fields at positions 103 to 117, so 2131558503 through 2131558517.
     */
    public static int design_bottom_navigation_item = 2131558503;

    public static int design_bottom_sheet_dialog = 2131558504;

    public static int design_layout_snackbar = 2131558505;

    public static int design_layout_snackbar_include = 2131558506;

    public static int design_layout_tab_icon = 2131558507;

    public static int design_layout_tab_text = 2131558508;

    public static int design_menu_item_action_area = 2131558509;

    public static int design_navigation_item = 2131558510;

    public static int design_navigation_item_header = 2131558511;

    public static int design_navigation_item_separator = 2131558512;

    public static int design_navigation_item_subheader = 2131558513;

    public static int design_navigation_menu = 2131558514;

    public static int design_navigation_menu_item = 2131558515;

    public static int design_text_input_end_icon = 2131558516;

    public static int design_text_input_start_icon = 2131558517;

    public static int dialog_error = 2131558518;

    public static int disclaimer_fragment = 2131558519;

    public static int edit_profile_details_fragment = 2131558520;

    public static int edit_program_bottom_sheet_fragment = 2131558521;

    public static int edit_today_photo_dialog = 2131558522;

    public static int enter_promocode_fragment = 2131558523;

    public static int entry_view = 2131558524;

    public static int exit_screen_dialog = 2131558525;

    /**
     * The exo_ run spans 10 fields, 2131558526 through 2131558535; exit_screen_dialog sorts just
     * before it because exi comes before exo.
     */
    public static int exo_legacy_player_control_view = 2131558526;

    public static int exo_list_divider = 2131558527;

    public static int exo_player_control_ffwd_button = 2131558528;

    public static int exo_player_control_rewind_button = 2131558529;

    public static int exo_player_control_view = 2131558530;

    public static int exo_player_view = 2131558531;

    public static int exo_styled_settings_list = 2131558532;

    public static int exo_styled_settings_list_item = 2131558533;

    public static int exo_styled_sub_settings_list_item = 2131558534;

    public static int exo_track_selection_dialog = 2131558535;

    /**
     * The extra_ run holds 10 fields at positions 136 to 145, giving 2131558536 through
     * 2131558545.
     */
    public static int extra_book_benefit_item = 2131558536;

    public static int extra_book_confirm_popup = 2131558537;

    public static int extra_book_description_fragment = 2131558538;

    public static int extra_book_sneak_peak_item = 2131558539;

    public static int extra_book_success_fragment = 2131558540;

    public static int extra_course_details_fragment = 2131558541;

    public static int extra_course_example_vh = 2131558542;

    public static int extra_course_review_item_vh = 2131558543;

    public static int extra_course_thanks_fragment = 2131558544;

    public static int extra_skin_care_vh = 2131558545;

    /**
     * The four face_care_ fields take 2131558546 through 2131558549, from
     * face_care_collection_item to face_care_complete_fragment.
     */
    public static int face_care_collection_item = 2131558546;

    public static int face_care_collection_more_item = 2131558547;

    public static int face_care_collection_placeholder_item = 2131558548;

    public static int face_care_complete_fragment = 2131558549;

    public static int face_scanning_results_fragment = 2131558550;

    /**
     * The four filter_ fields take 2131558551 through 2131558554; filter_radio_button_row falls
     * between the intensity and type entries by name.
     */
    public static int filter_duration_dialog = 2131558551;

    public static int filter_intensity_dialog = 2131558552;

    public static int filter_radio_button_row = 2131558553;

    public static int filter_type_dialog = 2131558554;

    public static int first_flow_fragment = 2131558555;

    public static int focus_area_fragment = 2131558556;

    public static int focus_areas_view = 2131558557;

    public static int focus_on_choose_view = 2131558558;

    public static int fullscreen_player = 2131558559;

    public static int fullscreen_player_controls = 2131558560;

    public static int gesture_player = 2131558561;

    public static int how_to_take_photo_dialog = 2131558562;

    public static int image_carousel = 2131558563;

    public static int image_carousel_item = 2131558564;

    /**
     * ime_base_split_test_activity follows image_carousel_item because ima sorts before ime, so it
     * gets 2131558565, one above 2131558564.
     */
    public static int ime_base_split_test_activity = 2131558565;

    public static int ime_secondary_split_test_activity = 2131558566;

    public static int input_view = 2131558567;

    public static int learn_more_dialog_fragment = 2131558568;

    public static int list_item_pdf_page = 2131558569;

    public static int locked_workout_dialog = 2131558570;

    public static int login_deeplink_fragment = 2131558571;

    public static int login_email_fragment = 2131558572;

    public static int login_fragment = 2131558573;

    public static int logout_dialog = 2131558574;

    /**
     * The five m3_ fields, 2131558575 through 2131558579, sit between logout_dialog and
     * main_activity because the digit 3 sorts before the letter a.
     */
    public static int m3_alert_dialog = 2131558575;

    public static int m3_alert_dialog_actions = 2131558576;

    public static int m3_alert_dialog_title = 2131558577;

    public static int m3_auto_complete_simple_item = 2131558578;

    public static int m3_side_sheet_dialog = 2131558579;

    /**
     * A switch case label needs a constant expression, which a non-final field is not, so code
     * branching on these values has to compare them with if statements.
     */
    public static int main_activity = 2131558580;

    public static int massage_tool_item = 2131558581;

    /**
     * The material_ run covers 14 fields, 2131558582 through 2131558595, from
     * material_chip_input_combo to material_timepicker_textinput_display.
     */
    public static int material_chip_input_combo = 2131558582;

    public static int material_clock_display = 2131558583;

    public static int material_clock_display_divider = 2131558584;

    public static int material_clock_period_toggle = 2131558585;

    public static int material_clock_period_toggle_land = 2131558586;

    public static int material_clockface_textview = 2131558587;

    public static int material_clockface_view = 2131558588;

    public static int material_radial_view_group = 2131558589;

    public static int material_textinput_timepicker = 2131558590;

    public static int material_time_chip = 2131558591;

    public static int material_time_input = 2131558592;

    public static int material_timepicker = 2131558593;

    public static int material_timepicker_dialog = 2131558594;

    public static int material_timepicker_textinput_display = 2131558595;

    /**
     * The meal_plan_ run holds 10 fields, 2131558596 through 2131558605.
     */
    public static int meal_plan_benefit_item = 2131558596;

    public static int meal_plan_card_vh = 2131558597;

    public static int meal_plan_preview_fragment = 2131558598;

    public static int meal_plan_product_item = 2131558599;

    public static int meal_plan_product_new_chip = 2131558600;

    public static int meal_plan_recipe_day_item = 2131558601;

    public static int meal_plan_recipe_fragment = 2131558602;

    public static int meal_plan_recipe_item = 2131558603;

    public static int meal_plan_recipe_list_fragment = 2131558604;

    public static int meal_plan_source_recommendation_fragment = 2131558605;

    public static int more_target_sessions_fragment = 2131558606;

    /**
     * The mtrl_ run holds 32 fields at positions 207 to 238, so 2131558607 through 2131558638;
     * mtrl_alert_dialog comes first because its name begins the next two.
     */
    public static int mtrl_alert_dialog = 2131558607;

    public static int mtrl_alert_dialog_actions = 2131558608;

    public static int mtrl_alert_dialog_title = 2131558609;

    public static int mtrl_alert_select_dialog_item = 2131558610;

    public static int mtrl_alert_select_dialog_multichoice = 2131558611;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558612;

    public static int mtrl_auto_complete_simple_item = 2131558613;

    public static int mtrl_calendar_day = 2131558614;

    public static int mtrl_calendar_day_of_week = 2131558615;

    public static int mtrl_calendar_days_of_week = 2131558616;

    public static int mtrl_calendar_horizontal = 2131558617;

    public static int mtrl_calendar_month = 2131558618;

    public static int mtrl_calendar_month_labeled = 2131558619;

    public static int mtrl_calendar_month_navigation = 2131558620;

    public static int mtrl_calendar_months = 2131558621;

    public static int mtrl_calendar_vertical = 2131558622;

    public static int mtrl_calendar_year = 2131558623;

    public static int mtrl_layout_snackbar = 2131558624;

    public static int mtrl_layout_snackbar_include = 2131558625;

    public static int mtrl_navigation_rail_item = 2131558626;

    public static int mtrl_picker_actions = 2131558627;

    public static int mtrl_picker_dialog = 2131558628;

    public static int mtrl_picker_fullscreen = 2131558629;

    public static int mtrl_picker_header_dialog = 2131558630;

    public static int mtrl_picker_header_fullscreen = 2131558631;

    public static int mtrl_picker_header_selection_text = 2131558632;

    public static int mtrl_picker_header_title_text = 2131558633;

    public static int mtrl_picker_header_toggle = 2131558634;

    public static int mtrl_picker_text_input_date = 2131558635;

    public static int mtrl_picker_text_input_date_range = 2131558636;

    public static int mtrl_search_bar = 2131558637;

    public static int mtrl_search_view = 2131558638;

    /**
     * The three new_face_care_ fields take 2131558639 through 2131558641 and come before the
     * new_ob_ run because f sorts before o.
     */
    public static int new_face_care_area_item = 2131558639;

    public static int new_face_care_fragment = 2131558640;

    public static int new_face_care_problem_chip = 2131558641;

    /**
     * The new_ob_ run has 26 fields, 2131558642 through 2131558667, and new_welcome_ob_fragment
     * follows it at 2131558668 because o sorts before w.
     */
    public static int new_ob_additional_goals_fragment = 2131558642;

    public static int new_ob_age_fragment = 2131558643;

    public static int new_ob_areas_fragment = 2131558644;

    public static int new_ob_bad_habits_fragment = 2131558645;

    public static int new_ob_beauty_routine_fragment = 2131558646;

    public static int new_ob_completed_goal_fragment = 2131558647;

    public static int new_ob_completed_skin_fragment = 2131558648;

    public static int new_ob_duration_fragment = 2131558649;

    public static int new_ob_enjoy_results_fragment = 2131558650;

    public static int new_ob_face_scanning_fragment = 2131558651;

    public static int new_ob_facial_skin_fragment = 2131558652;

    public static int new_ob_login_fragment = 2131558653;

    public static int new_ob_makeup_fragment = 2131558654;

    public static int new_ob_ml_instruction_fragment = 2131558655;

    public static int new_ob_ml_welcome_fragment = 2131558656;

    public static int new_ob_name_fragment = 2131558657;

    public static int new_ob_one_goal_fragment = 2131558658;

    public static int new_ob_program_generation_fragment = 2131558659;

    public static int new_ob_reminder_fragment = 2131558660;

    public static int new_ob_routine_fragment = 2131558661;

    public static int new_ob_skin_qualities_fragment = 2131558662;

    public static int new_ob_skin_type_explanation_fragment = 2131558663;

    public static int new_ob_skin_type_fragment = 2131558664;

    public static int new_ob_top_first = 2131558665;

    public static int new_ob_top_second = 2131558666;

    public static int new_ob_top_third = 2131558667;

    public static int new_welcome_ob_fragment = 2131558668;

    /**
     * The 15 notification_ fields take 2131558669 through 2131558683, ending with
     * notification_template_part_time.
     */
    public static int notification_action = 2131558669;

    public static int notification_action_tombstone = 2131558670;

    public static int notification_media_action = 2131558671;

    public static int notification_media_cancel_action = 2131558672;

    public static int notification_template_big_media = 2131558673;

    public static int notification_template_big_media_custom = 2131558674;

    public static int notification_template_big_media_narrow = 2131558675;

    public static int notification_template_big_media_narrow_custom = 2131558676;

    public static int notification_template_custom_big = 2131558677;

    public static int notification_template_icon_group = 2131558678;

    public static int notification_template_lines_media = 2131558679;

    public static int notification_template_media = 2131558680;

    public static int notification_template_media_custom = 2131558681;

    public static int notification_template_part_chronometer = 2131558682;

    public static int notification_template_part_time = 2131558683;

    public static int onboarding_selectable_purchase_fragment = 2131558684;

    public static int onboarding_selectable_purchase_item = 2131558685;

    public static int option_button_label_icon = 2131558686;

    public static int option_image_label_icon = 2131558687;

    public static int option_two_icons = 2131558688;

    public static int paywall_three_products_fragment = 2131558689;

    public static int pdf_renderer_view = 2131558690;

    public static int pdf_view_fragment = 2131558691;

    public static int personal_program_complete_area_item = 2131558692;

    public static int personal_program_complete_area_one_item = 2131558693;

    public static int personal_program_complete_fragment = 2131558694;

    public static int personalized_week_day_item = 2131558695;

    public static int presale_fragment = 2131558696;

    public static int presale_review_item = 2131558697;

    public static int problem_fragment = 2131558698;

    /**
     * The seven profile_ fields sit at positions 299 to 305, so 2131558699 through 2131558705.
     */
    public static int profile_avatar_card = 2131558699;

    public static int profile_avatar_fragment = 2131558700;

    public static int profile_chart_card = 2131558701;

    public static int profile_create_account_card = 2131558702;

    /**
     * The values stay distinct and consecutive only while no code assigns to these fields; writing
     * another field's number into one would let two names share a value, and nothing here would
     * detect it.
     */
    public static int profile_points_card = 2131558703;

    public static int profile_stats_area_item = 2131558704;

    public static int profile_stats_fragment = 2131558705;

    /**
     * The six program_ fields take 2131558706 through 2131558711, from program_day_item to
     * program_overview_week_item.
     */
    public static int program_day_item = 2131558706;

    public static int program_generation_review_item = 2131558707;

    public static int program_overview_fragment = 2131558708;

    public static int program_overview_item = 2131558709;

    public static int program_overview_week_fragment = 2131558710;

    public static int program_overview_week_item = 2131558711;

    /**
     * progress_bar leads the nine-field progress_ run, 2131558712 through 2131558720, since b
     * sorts before the c of progress_camera_fragment.
     */
    public static int progress_bar = 2131558712;

    public static int progress_camera_fragment = 2131558713;

    public static int progress_camera_result_fragment = 2131558714;

    public static int progress_empty_layout = 2131558715;

    public static int progress_fragment = 2131558716;

    public static int progress_popup = 2131558717;

    public static int progress_preview_layout = 2131558718;

    public static int progress_today_photo_layout = 2131558719;

    public static int progress_week_item = 2131558720;

    public static int promocode_complete_dialog = 2131558721;

    public static int promocode_create_account_fragment = 2131558722;

    public static int purchase_selectable_feedbacks_fragment = 2131558723;

    public static int purchase_timer_dialog = 2131558724;

    /**
     * The four rate_us_ fields take 2131558725 through 2131558728, with rate_us_fragment first
     * because f sorts before s and t.
     */
    public static int rate_us_fragment = 2131558725;

    public static int rate_us_store_dialog = 2131558726;

    public static int rate_us_thank_dialog = 2131558727;

    public static int rate_us_trustpilot_dialog = 2131558728;

    public static int recipe_ingredient_item = 2131558729;

    public static int reminder_fragment = 2131558730;

    public static int reset_password_complete_fragment = 2131558731;

    public static int reset_password_fragment = 2131558732;

    /**
     * The three select_dialog_ fields take 2131558733 through 2131558735, in the order item,
     * multichoice, singlechoice.
     */
    public static int select_dialog_item_material = 2131558733;

    public static int select_dialog_multichoice_material = 2131558734;

    public static int select_dialog_singlechoice_material = 2131558735;

    public static int select_focus_areas_fragment = 2131558736;

    public static int selectable_feedbacks_purchase_item = 2131558737;

    public static int settings_camera_permission_dialog = 2131558738;

    public static int settings_fragment = 2131558739;

    public static int settings_notification_dialog = 2131558740;

    public static int single_selection_item = 2131558741;

    public static int single_selection_with_image_item = 2131558742;

    /**
     * The skin_care_ run has nine fields, 2131558743 through 2131558751: the five course entries
     * followed by four others.
     */
    public static int skin_care_course_article_vh = 2131558743;

    public static int skin_care_course_mixed_vh = 2131558744;

    public static int skin_care_course_more_vh = 2131558745;

    public static int skin_care_course_shimmer_vh = 2131558746;

    public static int skin_care_course_video_vh = 2131558747;

    public static int skin_care_fragment = 2131558748;

    public static int skin_care_more_products_fragment = 2131558749;

    public static int skin_care_more_products_item = 2131558750;

    public static int skin_care_products_disclaimer_item = 2131558751;

    public static int social_proof_fragment = 2131558752;

    public static int splash_fragment = 2131558753;

    public static int splash_screen_view = 2131558754;

    public static int suggested_training_fragment = 2131558755;

    public static int support_simple_spinner_dropdown_item = 2131558756;

    public static int survey_dialog = 2131558757;

    /**
     * A name sorts before any longer name it begins, so tag_face_part, tag_face_part_complete and
     * tag_face_part_week take 2131558758, 2131558759 and 2131558760 in that order.
     */
    public static int tag_face_part = 2131558758;

    public static int tag_face_part_complete = 2131558759;

    public static int tag_face_part_week = 2131558760;

    public static int tag_product_step = 2131558761;

    public static int tag_text = 2131558762;

    public static int target_session_filter_item = 2131558763;

    /**
     * The four today_ fields take 2131558764 through 2131558767, from today_books_section to
     * today_workout_item.
     */
    public static int today_books_section = 2131558764;

    public static int today_card_tag = 2131558765;

    public static int today_new_for_you_massage_item = 2131558766;

    public static int today_workout_item = 2131558767;

    public static int training_end_dialog_fragment = 2131558768;

    public static int training_player_loading_view = 2131558769;

    public static int unified_player_fragment = 2131558770;

    public static int update_dialog = 2131558771;

    public static int video_card_view = 2131558772;

    public static int view_yoga_progress = 2131558773;

    public static int wash_hands_fragment = 2131558774;

    public static int week_calendar_day = 2131558775;

    /**
     * Last field, position 376, so 2131558400 + 376 = 2131558776. The lowest value in StringIds,
     * 2131886080, is 327304 higher, and every value in AnimationIds is higher still, so no int
     * here equals a value in either class.
     */
    public static int whats_new_popup_fragment = 2131558776;

}
