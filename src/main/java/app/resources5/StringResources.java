/*
 * Maps names to integer identifiers, one public static int field per name, with no methods and no
 * logic. The values form one rising run: 2132017152 on the first field, one more on each
 * declaration after it, and 2132019565 on the last. The class only pairs names with numbers. What
 * a number means is decided by the code that reads it.
 */
package app.resources5;

/**
 * Being final, the class can't be subclassed. It declares no constructor, so Java supplies an
 * implicit public no-argument one, but every member is static and is reached through the class
 * name.
 */
public final class StringResources {
    /**
     * A Java identifier can't begin with a digit, so the leading underscore is what makes this
     * name legal. The same holds for every name below that starts with a number. The run of values
     * starts here at 2132017152.
     */
    public static int _0_percent = 2132017152;

    /**
     * This field has no final, so it is not a compile-time constant. Other classes read 2132017153
     * at run time instead of inlining it, any assignment elsewhere changes what every reader sees,
     * and the field can't be used as a case label in a switch.
     */
    public static int _10_million = 2132017153;

    /**
     * A field's position counts from zero at _0_percent, and its value minus 2132017152 gives that
     * position. Here 2132017154 minus 2132017152 is 2, so _10_min is the third declaration.
     */
    public static int _10_min = 2132017154;

    public static int _10_minutes_or_more = 2132017155;

    public static int _12_months = 2132017156;

    public static int _1_month = 2132017157;

    public static int _1_week = 2132017158;

    public static int _28_days_glowing_skin_challenge = 2132017159;

    public static int _28_trainings = 2132017160;

    public static int _3_day_free_trial_lowercase = 2132017161;

    public static int _3_day_trial = 2132017162;

    public static int _3_months = 2132017163;

    public static int _3_things_to_avoid_with_acne = 2132017164;

    public static int _5_15_minutes = 2132017165;

    public static int _5_min_face_yoga = 2132017166;

    public static int _5_min_yoga_duration = 2132017167;

    public static int _5_min_yoga_jawline = 2132017168;

    public static int _5_min_yoga_look_younger = 2132017169;

    public static int _5_min_yoga_reduce_turkey = 2132017170;

    public static int _5_min_yoga_refreshing_face = 2132017171;

    public static int _5_min_yoga_shape_the_jowls = 2132017172;

    public static int _5_practical_tips_to_sleep_healthy = 2132017173;

    public static int _5_tips_for_healthy_hair = 2132017174;

    public static int _6_lessons = 2132017175;

    public static int _7_lessons = 2132017176;

    public static int _7_sunbathing_tips = 2132017177;

    public static int _7_trainings = 2132017178;

    public static int _7_winter_skin_care_hacks_you_need_to_know = 2132017179;

    public static int _8_10_min = 2132017180;

    /**
     * This name and _centered_dot below differ only in spelling, but they hold separate values,
     * 2132017181 and 2132017182. A caller that picks the wrong one gets a different identifier.
     */
    public static int _center_dot = 2132017181;

    public static int _centered_dot = 2132017182;

    public static int a_vast_collection_of_courses = 2132017183;

    /**
     * The names starting with abc_ from here down to abc_toolbar_collapse_description hold
     * 2132017184 through 2132017211. Inside that stretch, abc_of_skincare takes 2132017201 in its
     * place between abc_menu_sym_shortcut_label and abc_prepend_shortcut_label.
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

    public static int abc_of_skincare = 2132017201;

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

    public static int about_course = 2132017212;

    public static int about_product = 2132017213;

    public static int about_the_course = 2132017214;

    public static int about_us = 2132017215;

    public static int achieve_perfect_posture_naturally_and_enjoy_a_life = 2132017216;

    public static int achieve_your_goal_2x_faster_with_personal_guidance_from_luvly_experts = 2132017217;

    public static int achieve_your_goal_2x_faster_with_professional_guidance = 2132017218;

    public static int acne = 2132017219;

    public static int acne_and_pimples = 2132017220;

    public static int acne_causes = 2132017221;

    public static int acne_explained = 2132017222;

    public static int acne_short_description = 2132017223;

    public static int acne_why_it_happens = 2132017224;

    public static int acne_why_it_happens_description = 2132017225;

    public static int activate_your_lifetime_access = 2132017226;

    public static int activate_your_premuim_luvly_access = 2132017227;

    public static int acupressure_face_massage = 2132017228;

    public static int acupressure_face_massage_long = 2132017229;

    public static int adapted_for_busy_lifestyle = 2132017230;

    public static int addon_card_subtitle = 2132017231;

    public static int addon_feedback_avery = 2132017232;

    public static int addon_feedback_avery_description = 2132017233;

    public static int addon_feedback_brianna = 2132017234;

    public static int addon_feedback_brianna_description = 2132017235;

    public static int addon_feedback_dalia = 2132017236;

    public static int addon_feedback_dalia_description = 2132017237;

    public static int addon_feedback_emily = 2132017238;

    public static int addon_feedback_emily_description = 2132017239;

    public static int addon_feedback_jessica = 2132017240;

    public static int addon_feedback_jessica_description = 2132017241;

    public static int addon_feedback_megan = 2132017242;

    public static int addon_feedback_megan_description = 2132017243;

    public static int addon_feedback_olivia = 2132017244;

    public static int addon_feedback_olivia_description = 2132017245;

    public static int addon_feedback_samantha = 2132017246;

    public static int addon_feedback_samantha_description = 2132017247;

    public static int addon_how_to_rejuvenate_skin_title = 2132017248;

    public static int addon_lose_face_fat_before_price = 2132017249;

    public static int addon_lose_face_fat_review_1 = 2132017250;

    public static int addon_lose_face_fat_review_2 = 2132017251;

    public static int addon_lose_face_fat_review_3 = 2132017252;

    public static int addon_lose_face_fat_review_author_1 = 2132017253;

    public static int addon_lose_face_fat_review_author_2 = 2132017254;

    public static int addon_lose_face_fat_review_author_3 = 2132017255;

    public static int addon_lose_face_fat_title = 2132017256;

    public static int addon_skin_type_benefit = 2132017257;

    public static int addon_skin_type_title = 2132017258;

    public static int addon_target_area_benefits_1 = 2132017259;

    public static int addon_target_area_benefits_2 = 2132017260;

    public static int addon_target_area_benefits_more = 2132017261;

    public static int addon_target_area_title = 2132017262;

    public static int addon_target_areas_before_price = 2132017263;

    public static int after_breakfast = 2132017264;

    public static int after_each_round_increase_the_pressure_of_the_squeeze = 2132017265;

    public static int after_waking_up = 2132017266;

    public static int after_you_complete_your_daily_training_you_can_boost = 2132017267;

    public static int age = 2132017268;

    public static int air_blows = 2132017269;

    public static int air_writing = 2132017270;

    public static int all = 2132017271;

    public static int all_around_routine_with_face_yoga_products_and_lifestyle = 2132017272;

    public static int all_other_areas_of_your_face = 2132017273;

    public static int all_the_tools_you_need = 2132017274;

    public static int all_your_information_is_private = 2132017275;

    public static int almost_invisible = 2132017276;

    public static int almost_never = 2132017277;

    public static int already_have_an_account = 2132017278;

    public static int already_have_an_account_ob = 2132017279;

    public static int am = 2132017280;

    public static int am_10_min = 2132017281;

    public static int am_pm_15_min = 2132017282;

    public static int am_pm_9_min = 2132017283;

    public static int amelia = 2132017284;

    public static int amelia_review = 2132017285;

    public static int amp_label_copied = 2132017286;

    public static int amp_label_copy = 2132017287;

    public static int amp_label_device_id = 2132017288;

    public static int amp_label_not_avail = 2132017289;

    public static int amp_label_user_id = 2132017290;

    public static int amp_label_user_info = 2132017291;

    public static int amplitude_app_id = 2132017292;

    public static int an_account_with_this_email_already_exists = 2132017293;

    public static int analyse_result_acne = 2132017294;

    public static int analyse_result_bags = 2132017295;

    public static int analyse_result_circles = 2132017296;

    public static int analyse_result_signs = 2132017297;

    public static int analyse_result_wrinkles = 2132017298;

    public static int analysing_first_text = 2132017299;

    public static int analysing_second_text = 2132017300;

    public static int analysing_third_text = 2132017301;

    public static int analysing_your_parameters = 2132017302;

    public static int analytics_settings_advertising = 2132017303;

    public static int analytics_settings_contact_support_1 = 2132017304;

    public static int analytics_settings_contact_support_2 = 2132017305;

    public static int analytics_settings_contact_support_clickable = 2132017306;

    public static int analytics_settings_save = 2132017307;

    public static int analytics_settings_support = 2132017308;

    public static int analytics_settings_title = 2132017309;

    public static int analyzing_your_parameters = 2132017310;

    /**
     * Identifiers in Java are case-sensitive, so callers must write the upper-case part of this
     * name exactly as it stands. The field holds 2132017311, and the next field, whose name
     * differs in its prefix, holds 2132017312.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017311;

    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017312;

    public static int androidx_startup = 2132017313;

    public static int angela_rosoff = 2132017314;

    public static int anti_aging_skincare_tips = 2132017315;

    /**
     * The first access to any field of this class initializes the class, and that runs every
     * initializer in declaration order. So reading app_name also assigns all the other values,
     * from 2132017152 up to 2132019565.
     */
    public static int app_name = 2132017316;

    public static int appbar_scrolling_view_behavior = 2132017317;

    public static int apply_gentle_pressure_so_that_each_nostril_is_slightly_but_not_completely_closed = 2132017318;

    public static int apply_pressure = 2132017319;

    public static int apply_pressure_to_avoid_forehead_wrinkling = 2132017320;

    public static int appsflyer_app_id = 2132017321;

    public static int are_you_sure_end_training = 2132017322;

    public static int are_you_sure_you_want_to_change_your_goals_and_target_areas = 2132017323;

    public static int are_you_sure_you_want_to_log_out = 2132017324;

    public static int area_template = 2132017325;

    public static int areas_where_you_want_to_pay_more_attention = 2132017326;

    public static int as_an_amazon_associate_luvly_earns = 2132017327;

    public static int as_you_do_use_your_tongue_to_feel_the_roof_of_the_mouth = 2132017328;

    public static int ask_if_you_re_doing_the_exercises_correctly = 2132017329;

    public static int autofill = 2132017330;

    public static int avocado = 2132017331;

    public static int avoid_diamond = 2132017332;

    public static int avoid_heart = 2132017333;

    public static int avoid_oval = 2132017334;

    public static int avoid_round = 2132017335;

    public static int avoid_square = 2132017336;

    public static int avoid_triangle = 2132017337;

    public static int avoid_wrinkling_your_forehead_keep_your_face_relaxed = 2132017338;

    public static int awakening_the_jawline = 2132017339;

    public static int back_of_neck_massage = 2132017340;

    public static int back_of_neck_soothing = 2132017341;

    public static int bad_habbits = 2132017342;

    public static int ball_your_hands_into_fists = 2132017343;

    public static int banished_eye_bags = 2132017344;

    public static int banishing_the_turkey_neck = 2132017345;

    public static int based_on_selected_target_zones_completed_workouts = 2132017346;

    public static int based_on_your_answers_you_can_reach_your_goal = 2132017347;

    public static int based_on_your_photos_we_will_pick = 2132017348;

    public static int basic_skin_care = 2132017349;

    public static int basic_skin_care_description = 2132017350;

    public static int basic_skin_care_short_description = 2132017351;

    public static int beauty_insights = 2132017352;

    public static int beauty_insights_1 = 2132017353;

    public static int beauty_insights_2 = 2132017354;

    public static int beauty_insights_3 = 2132017355;

    public static int beauty_insights_4 = 2132017356;

    public static int beauty_insights_5 = 2132017357;

    public static int beauty_insights_6 = 2132017358;

    public static int beauty_profile = 2132017359;

    public static int become_a_luvly_ambassador = 2132017360;

    public static int before_going_to_sleep = 2132017361;

    public static int before_you_start = 2132017362;

    public static int before_you_start_choose_the_tool_you_have_for_morning_massage = 2132017363;

    public static int benefit_enhanced_blood_lymph_circulation = 2132017364;

    public static int benefit_faded_smile_laugh_lines = 2132017365;

    public static int benefit_fewer_wrinkles_smoother_tone = 2132017366;

    public static int benefit_fresh_healthy_look = 2132017367;

    public static int benefit_fuller_firmer_cheeks = 2132017368;

    public static int benefit_healthy_glowing_skin = 2132017369;

    public static int benefit_less_swelling_sculpted_contours = 2132017370;

    public static int benefit_muscle_tension_release = 2132017371;

    public static int benefit_no_skin_sagging = 2132017372;

    public static int benefit_reduced_cheek_fat = 2132017373;

    public static int benefit_reduced_puffiness_fat = 2132017374;

    public static int benefit_sculpted_face_contours = 2132017375;

    public static int benefit_shinier_more_youthful_look = 2132017376;

    public static int benefit_smooth_healthy_skin = 2132017377;

    public static int benefit_toned_smooth_contours = 2132017378;

    public static int benefit_toned_up_neck = 2132017379;

    public static int benefits = 2132017380;

    public static int benefits_you_get = 2132017381;

    public static int best_value = 2132017382;

    public static int best_value_uppercase = 2132017383;

    public static int better_circulation_helps_smooth_forehead_wrinkles = 2132017384;

    public static int big_0 = 2132017385;

    public static int big_o_and_eye_blink = 2132017386;

    public static int billed_every_3_months = 2132017387;

    public static int billed_monthly = 2132017388;

    public static int billed_weekly = 2132017389;

    public static int binocular_pose = 2132017390;

    public static int blink_with_a_twist = 2132017391;

    public static int blueberries = 2132017392;

    public static int body_acne = 2132017393;

    public static int bonus_content = 2132017394;

    public static int boost_your_result = 2132017395;

    public static int bottom_sheet_behavior = 2132017396;

    public static int bottomsheet_action_collapse = 2132017397;

    public static int bottomsheet_action_expand = 2132017398;

    public static int bottomsheet_action_expand_halfway = 2132017399;

    public static int bottomsheet_drag_handle_clicked = 2132017400;

    public static int bottomsheet_drag_handle_content_description = 2132017401;

    public static int breath_out_and_return_to_the_center = 2132017402;

    public static int breathe_in_and_out_through_your_nose = 2132017403;

    public static int breathe_in_and_puff_out_your_cheeks = 2132017404;

    public static int breathe_in_and_tilt_your_head_forward_to_look_down_at_the_floor = 2132017405;

    public static int breathe_in_through_your_mouth_and_puff_out_your_cheeks = 2132017406;

    public static int breathe_in_turn_your_neck_and_head_to_look_to_the_right = 2132017407;

    public static int breathe_out = 2132017408;

    public static int breathe_out_and_lift_your_head_upwards_toward_the_ceiling = 2132017409;

    public static int breathe_out_and_repeat_3_times = 2132017410;

    public static int breathing_complete_title = 2132017411;

    public static int breathing_in = 2132017412;

    public static int breathing_out = 2132017413;

    public static int broccoli = 2132017414;

    public static int brow_anchor_and_lift = 2132017415;

    public static int brow_center_circles = 2132017416;

    public static int brow_gap_gentle_stretch = 2132017417;

    public static int brow_pinch_and_hold = 2132017418;

    public static int brow_ridge_nasal_bridge_care = 2132017419;

    public static int brow_to_brow_x_strokes = 2132017420;

    public static int brow_to_temple_strokes = 2132017421;

    public static int buy = 2132017422;

    public static int by_clicking_on_the_button_get_expert_guidance_you_agree = 2132017423;

    public static int by_signing_up_i_agree_to_the_terms_and_conditions = 2132017424;

    public static int call_notification_answer_action = 2132017425;

    public static int call_notification_answer_video_action = 2132017426;

    public static int call_notification_decline_action = 2132017427;

    public static int call_notification_hang_up_action = 2132017428;

    public static int call_notification_incoming_text = 2132017429;

    public static int call_notification_ongoing_text = 2132017430;

    public static int call_notification_screening_text = 2132017431;

    public static int calming_breathing = 2132017432;

    public static int calming_breathing_description = 2132017433;

    public static int calming_temple_relaxation = 2132017434;

    public static int camera_access = 2132017435;

    public static int cancel = 2132017436;

    public static int carbs = 2132017437;

    public static int ccpa_analytics_settings = 2132017438;

    public static int ccpa_description = 2132017439;

    public static int ccpa_share_data = 2132017440;

    public static int ccpa_title = 2132017441;

    public static int ceiling_kiss_hold = 2132017442;

    public static int ceiling_kisses = 2132017443;

    public static int change_avatar = 2132017444;

    public static int change_language = 2132017445;

    public static int change_password = 2132017446;

    public static int change_photo = 2132017447;

    public static int character_counter_content_description = 2132017448;

    public static int character_counter_overflowed_content_description = 2132017449;

    public static int character_counter_pattern = 2132017450;

    public static int charlotte = 2132017451;

    public static int charlotte_review = 2132017452;

    public static int chat_with_an_expert = 2132017453;

    public static int check_out_the_newest_routines_from_our_experts = 2132017454;

    public static int cheek_circle_smiles = 2132017455;

    public static int cheek_definition = 2132017456;

    public static int cheek_hold = 2132017457;

    public static int cheek_lifter = 2132017458;

    public static int cheek_puff = 2132017459;

    public static int cheek_puffer = 2132017460;

    public static int cheek_puffs = 2132017461;

    public static int cheek_sculptor = 2132017462;

    public static int cheek_toning_with_tongue_press = 2132017463;

    public static int cheek_uplift_benefit_faded_description = 2132017464;

    public static int cheek_uplift_benefit_faded_title = 2132017465;

    public static int cheek_uplift_benefit_fuller_title = 2132017466;

    public static int cheek_uplift_benefit_reduced_description = 2132017467;

    public static int cheek_uplift_benefit_reduced_title = 2132017468;

    public static int cheek_uplift_beneft_fulller_description = 2132017469;

    public static int cheek_uplift_complete_description = 2132017470;

    public static int cheekbone_descending_massage = 2132017471;

    public static int cheekbone_pinch_release = 2132017472;

    public static int cheekbone_sculptor = 2132017473;

    public static int cheekbone_stretch = 2132017474;

    public static int cheekbone_to_chin_strokes = 2132017475;

    public static int cheeks = 2132017476;

    public static int cheeks_and_neck = 2132017477;

    public static int cheeks_sculptor = 2132017478;

    public static int cheeks_sculptor_description = 2132017479;

    public static int chia_seeds = 2132017480;

    public static int chin = 2132017481;

    public static int chin_lift = 2132017482;

    public static int chin_lift_glide = 2132017483;

    public static int chin_massage = 2132017484;

    public static int chin_pats = 2132017485;

    public static int chin_pulls = 2132017486;

    public static int chin_pushing = 2132017487;

    public static int chin_soothing_stroke = 2132017488;

    public static int chin_tip_massage = 2132017489;

    public static int chin_to_nose_taps = 2132017490;

    public static int chin_to_side_stroke = 2132017491;

    public static int choose_the_character_that_resonates_with_you_or_add_your_photo = 2132017492;

    public static int choose_your_plan = 2132017493;

    public static int chosen_by_women_with_similar_goals_and_concerns = 2132017494;

    public static int circulation_boost = 2132017495;

    public static int circulation_boosting_massage = 2132017496;

    public static int cleanser = 2132017497;

    public static int clear_text_end_icon_content_description = 2132017498;

    public static int close_drawer = 2132017499;

    public static int close_sheet = 2132017500;

    public static int close_your_eyes_and_open_them_again_avoid_wrinkling_the_skin_around_the_eye_area = 2132017501;

    public static int close_your_eyes_and_relax_your_face = 2132017502;

    public static int closed = 2132017503;

    public static int coach_description = 2132017504;

    public static int coaching_review_description_1 = 2132017505;

    public static int coaching_review_description_2 = 2132017506;

    public static int coaching_review_description_3 = 2132017507;

    public static int coaching_review_description_4 = 2132017508;

    public static int coaching_review_description_5 = 2132017509;

    public static int coaching_review_title_1 = 2132017510;

    public static int coaching_review_title_2 = 2132017511;

    public static int coaching_review_title_3 = 2132017512;

    public static int coaching_review_title_4 = 2132017513;

    public static int coaching_review_title_5 = 2132017514;

    public static int code_copied = 2132017515;

    public static int collarbone_massage = 2132017516;

    public static int collections = 2132017517;

    public static int colon_separator = 2132017518;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017519;

    public static int combination = 2132017520;

    public static int come_back_tomorrow = 2132017521;

    /**
     * The common_google_play_services_ names run from here through the wear_update_text entry, 15
     * declarations holding 2132017522 to 2132017536. The two common_ entries after them continue
     * the run at 2132017537 and 2132017538.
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

    public static int completed = 2132017540;

    public static int concern_acne_and_pimples = 2132017541;

    public static int concern_clogged_pores = 2132017542;

    public static int concern_dehydration = 2132017543;

    public static int concern_enlarged_pores = 2132017544;

    public static int concern_fine_lines_and_wrinkles = 2132017545;

    public static int concern_hyperpigmentation = 2132017546;

    public static int concern_sensitivity = 2132017547;

    public static int confirm = 2132017548;

    public static int confirm_password = 2132017549;

    public static int confirm_purchase = 2132017550;

    public static int congrats_coaching_success = 2132017551;

    public static int congratulations_dear = 2132017552;

    public static int contact_support = 2132017553;

    public static int contact_us = 2132017554;

    public static int contact_us_at_contact_support = 2132017555;

    public static int continue_doing_this_as_if_you_re_smoothing_the_eyebrow_and_forehead = 2132017556;

    public static int continue_rubbing_the_corners_until_you_feel_a_warmth_in_this_area = 2132017557;

    public static int continue_sliding_your_fingers_with_light_pressure = 2132017558;

    public static int continue_to_hold_for_5_seconds = 2132017559;

    public static int continue_with_email = 2132017560;

    public static int continue_with_google = 2132017561;

    public static int continue_with_google_ob = 2132017562;

    public static int contouring_the_chin = 2132017563;

    public static int contours_your_chin_even_more = 2132017564;

    public static int contrast = 2132017565;

    public static int contrast_high = 2132017566;

    public static int contrast_high_desc = 2132017567;

    public static int contrast_low = 2132017568;

    public static int contrast_low_desc = 2132017569;

    public static int contrast_medium = 2132017570;

    public static int contrast_medium_desc = 2132017571;

    public static int contribute = 2132017572;

    public static int copy_toast_msg = 2132017573;

    public static int could_you_login_with_another_method = 2132017574;

    public static int couldnt_find_your_account = 2132017575;

    public static int count_and_duration_delimiter = 2132017576;

    public static int count_and_duration_delimiter_card_item = 2132017577;

    public static int courses_for_you = 2132017578;

    public static int create_account = 2132017579;

    public static int create_an_account_to_track_your_progress = 2132017580;

    public static int create_an_o_shape_with_your_lips_don_t_pinch_them_too_much = 2132017581;

    public static int create_habit_reminder = 2132017582;

    public static int created_by = 2132017583;

    public static int creates_a_fresh_and_open_eye_look = 2132017584;

    public static int creates_pouty_lips = 2132017585;

    public static int creating_your_personalized_plan = 2132017586;

    public static int crosswise_and_circular_flow = 2132017587;

    public static int crows_feet_softening_temple_glide = 2132017588;

    public static int cup_both_your_hands_and_place_them_over_your_eyes_like_binoculars = 2132017589;

    public static int curated_for_you_by_luvly_makeup_artists = 2132017590;

    public static int curl_your_lips_together_as_if_applying_lipstick = 2132017591;

    public static int custom_welcome_page_2_subtitle = 2132017592;

    public static int custom_welcome_page_2_title = 2132017593;

    public static int custom_welcome_page_3_subtitle = 2132017594;

    public static int custom_welcome_page_3_title = 2132017595;

    public static int custom_welcome_page_4_subtitle = 2132017596;

    public static int custom_welcome_page_4_title = 2132017597;

    public static int daily_routine_for_combination_skin = 2132017598;

    public static int daily_skin_care = 2132017599;

    public static int daily_skincare_routine_for_women_over_20 = 2132017600;

    public static int dark_chocolate = 2132017601;

    public static int dark_circle_reduction_and_eye_refresh_l = 2132017602;

    public static int dark_circle_reduction_and_eye_refresh_r = 2132017603;

    public static int dash = 2132017604;

    public static int data_share_confirm = 2132017605;

    public static int data_share_description_full = 2132017606;

    public static int data_share_title = 2132017607;

    /**
     * The fields whose names start with day_n hold 2132017608 to 2132017611. Nothing in this class
     * fills in or formats anything, so whatever the names suggest is up to the reading code.
     */
    public static int day_n = 2132017608;

    public static int day_n_lowercase = 2132017609;

    public static int day_n_n_min = 2132017610;

    public static int day_n_styled = 2132017611;

    public static int days = 2132017612;

    public static int default_error_message = 2132017613;

    public static int default_popup_window_title = 2132017614;

    public static int default_web_client_id = 2132017615;

    public static int defining_nose_wings = 2132017616;

    public static int delete_account = 2132017617;

    public static int delete_account_description = 2132017618;

    public static int delete_photo = 2132017619;

    public static int desc_defines_face = 2132017620;

    public static int desc_eye_dimension = 2132017621;

    public static int desc_healthy_flush = 2132017622;

    public static int desc_lifts_points = 2132017623;

    public static int desc_sharpen_eye = 2132017624;

    public static int describe_the_condition_of_your_skin_after_washing = 2132017625;

    public static int description = 2132017626;

    public static int description_of_the_workout = 2132017627;

    public static int dest_title = 2132017628;

    public static int detailed_forehead_nourishment = 2132017629;

    public static int detox_your_skin_for_new_year = 2132017630;

    public static int diagonal_stretch = 2132017631;

    public static int dialog_ok = 2132017632;

    public static int disclaimer_feedbacks_quarter = 2132017633;

    public static int disclaimer_feedbacks_week = 2132017634;

    public static int disclaimer_text_1 = 2132017635;

    public static int disclaimer_text_2 = 2132017636;

    public static int disclaimer_text_3 = 2132017637;

    public static int disclaimer_text_4 = 2132017638;

    public static int discover_korean_must_haves_for_glowing_skin = 2132017639;

    public static int discover_the_best_makeup = 2132017640;

    public static int discover_the_different_skin_types = 2132017641;

    public static int do_s_and_don_ts_for_winter_hair_care = 2132017642;

    public static int do_the_exercise_20_times_for_each_side = 2132017643;

    public static int do_this_at_least_20_seconds_and_repeat_for_the_other_eyebrow = 2132017644;

    public static int do_this_exercise_30_60_sec = 2132017645;

    public static int do_this_exercise_for_30_seconds = 2132017646;

    public static int do_this_exercise_up_to_15_times = 2132017647;

    public static int do_this_for_1_minute = 2132017648;

    public static int do_this_for_30_seconds = 2132017649;

    public static int do_this_for_30_seconds_and_release_the_air_gently = 2132017650;

    public static int do_this_for_at_least_30_sec = 2132017651;

    public static int do_you_really_want_to_exit = 2132017652;

    public static int do_you_wear_makeup = 2132017653;

    public static int does_the_condition_of_your_skin_change_depending_on_the_season = 2132017654;

    public static int don_t_hide_your_face_behind_glasses_makeup_etc = 2132017655;

    public static int done = 2132017656;

    public static int dont_show_me_again = 2132017657;

    public static int double_chin = 2132017658;

    public static int double_chin_complete_description = 2132017659;

    public static int double_chin_complete_subtitle = 2132017660;

    public static int double_chin_description = 2132017661;

    public static int double_chin_duration_pattern = 2132017662;

    public static int double_chin_full_description = 2132017663;

    public static int double_chin_gone = 2132017664;

    public static int double_chin_gone_description = 2132017665;

    public static int double_chin_lift = 2132017666;

    public static int double_chin_name = 2132017667;

    public static int double_chin_promo_subtitle = 2132017668;

    public static int double_chin_promo_title = 2132017669;

    public static int double_chin_remover = 2132017670;

    public static int double_chin_tip_description = 2132017671;

    public static int dream_skin_tailored_guides = 2132017672;

    public static int drop_your_jaw_and_open_your_mouth_to_create_an_o_shape = 2132017673;

    public static int dropdown_menu = 2132017674;

    public static int dry = 2132017675;

    public static int dual_finger_under_eye_touch = 2132017676;

    public static int duck_lips = 2132017677;

    public static int dullness = 2132017678;

    public static int duration = 2132017679;

    public static int duration_equipment = 2132017680;

    public static int during_afternoon_break = 2132017681;

    /**
     * This identifier contains a non-ASCII letter, which Java allows. The source must be compiled
     * with an encoding that keeps the accented character, such as UTF-8, and callers must spell it
     * with the same character, or the name won't resolve. Its value is 2132017682.
     */
    public static int décolleté_and_chest_transformation = 2132017682;

    public static int eagle_hold = 2132017683;

    public static int edit = 2132017684;

    public static int edit_entry = 2132017685;

    public static int edit_profile_details = 2132017686;

    public static int edit_program_done = 2132017687;

    public static int edit_program_error = 2132017688;

    public static int edit_your_photo_throughout_the_day_or_delete_it_anytime_and_track_how_you_shine_on = 2132017689;

    public static int educational_class = 2132017690;

    public static int email = 2132017691;

    public static int email_not_valid = 2132017692;

    public static int email_or_password_is_incorrect = 2132017693;

    public static int emma = 2132017694;

    public static int emma_review = 2132017695;

    /**
     * The name does not make the value zero or absent. The field holds 2132017696 like any other
     * entry in the run.
     */
    public static int empty = 2132017696;

    public static int end_training = 2132017697;

    public static int end_training_no = 2132017698;

    public static int end_training_yes = 2132017699;

    public static int energizing_ear_and_neck_release = 2132017700;

    public static int enhance_your_features_by_subtly = 2132017701;

    public static int enhancing_mouth_radiance = 2132017702;

    public static int enjoy = 2132017703;

    public static int enjoy_long_lasting_results = 2132017704;

    public static int enjoy_long_lasting_results_description = 2132017705;

    public static int enter = 2132017706;

    public static int enter_promocode_title = 2132017707;

    public static int enter_the_promo_code_to_activate_your_premium_luvly_access = 2132017708;

    public static int enter_your_email_to_embark_on_your_luvly_journey = 2132017709;

    public static int enter_your_promo_code = 2132017710;

    public static int error_a11y_label = 2132017711;

    public static int error_icon_content_description = 2132017712;

    public static int essential_vitamins_your_body_needs = 2132017713;

    public static int evaluation = 2132017714;

    public static int every_3_months = 2132017715;

    public static int every_6_months = 2132017716;

    public static int everyday = 2132017717;

    public static int everything_you_need_to_know_about_toner = 2132017718;

    /**
     * The number suffixes in the ex_about_ names do not predict the values. Names sort as text, so
     * ex_about_10 at 2132017720 follows ex_about_1 at 2132017719, and ex_about_2 comes later at
     * 2132017729. Suffixes 14, 22 and 38 have no field, yet the values carry on without a gap, for
     * example 2132017723 for ex_about_13 and 2132017724 for ex_about_15.
     */
    public static int ex_about_1 = 2132017719;

    public static int ex_about_10 = 2132017720;

    public static int ex_about_11 = 2132017721;

    public static int ex_about_12 = 2132017722;

    public static int ex_about_13 = 2132017723;

    public static int ex_about_15 = 2132017724;

    public static int ex_about_16 = 2132017725;

    public static int ex_about_17 = 2132017726;

    public static int ex_about_18 = 2132017727;

    public static int ex_about_19 = 2132017728;

    public static int ex_about_2 = 2132017729;

    public static int ex_about_20 = 2132017730;

    public static int ex_about_21 = 2132017731;

    public static int ex_about_23 = 2132017732;

    public static int ex_about_24 = 2132017733;

    public static int ex_about_25 = 2132017734;

    public static int ex_about_26 = 2132017735;

    public static int ex_about_27 = 2132017736;

    public static int ex_about_28 = 2132017737;

    public static int ex_about_29 = 2132017738;

    public static int ex_about_3 = 2132017739;

    public static int ex_about_30 = 2132017740;

    public static int ex_about_31 = 2132017741;

    public static int ex_about_32 = 2132017742;

    public static int ex_about_33 = 2132017743;

    public static int ex_about_34 = 2132017744;

    public static int ex_about_35 = 2132017745;

    public static int ex_about_36 = 2132017746;

    public static int ex_about_37 = 2132017747;

    public static int ex_about_39 = 2132017748;

    public static int ex_about_4 = 2132017749;

    public static int ex_about_5 = 2132017750;

    public static int ex_about_6 = 2132017751;

    public static int ex_about_7 = 2132017752;

    public static int ex_about_8 = 2132017753;

    public static int examples_of_exercises = 2132017754;

    public static int exercise_forehead_massage = 2132017755;

    public static int exercises_caps = 2132017756;

    public static int exercises_for_defined_chin = 2132017757;

    public static int exit_facetory = 2132017758;

    /**
     * The exo_ names from here through exo_track_unknown_name hold 2132017759 to 2132017812, 54
     * declarations in a row.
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

    public static int expert_chat = 2132017813;

    public static int expert_guidance = 2132017814;

    public static int explore_daily_yoga_look_younger = 2132017815;

    public static int explore_daily_yoga_reduce_turkey = 2132017816;

    public static int explore_daily_yoga_refreshing_face = 2132017817;

    public static int explore_daily_yoga_shape_the_jowls = 2132017818;

    public static int explore_duration_acne = 2132017819;

    public static int explore_duration_acne_free = 2132017820;

    public static int explore_duration_ultimate_skincare = 2132017821;

    public static int explore_expert_led_programs_designed_to_support_your_goals = 2132017822;

    public static int explore_gua_sha_title = 2132017823;

    public static int explore_massage_de_puffing = 2132017824;

    public static int explore_massage_face_lifting = 2132017825;

    public static int explore_massage_pressure_ease = 2132017826;

    public static int explore_massage_relaxation = 2132017827;

    public static int explore_meal_plan_14_days = 2132017828;

    public static int explore_meal_plan_21_days = 2132017829;

    public static int explore_new_gua_sha_title = 2132017830;

    public static int explore_our_meal_plans_to_complement_your_beauty_routine = 2132017831;

    public static int explore_target_face_yoga_cheeks = 2132017832;

    public static int explore_target_face_yoga_chin = 2132017833;

    public static int explore_target_face_yoga_eye = 2132017834;

    public static int explore_target_face_yoga_forehead = 2132017835;

    public static int exposed_dropdown_menu_content_description = 2132017836;

    public static int extra_book_confirm_description = 2132017837;

    public static int extra_book_success_description = 2132017838;

    public static int extra_coaching_confirm_description_price = 2132017839;

    public static int extra_coaching_confirm_description_without_price = 2132017840;

    public static int extra_confirm_subtitle = 2132017841;

    public static int extra_course = 2132017842;

    public static int extras_for_faster_and_even_more_striking_results = 2132017843;

    public static int extras_just_for_you = 2132017844;

    public static int eye_anti_ager = 2132017845;

    public static int eye_contour_knuckle_trace = 2132017846;

    public static int eye_definer = 2132017847;

    public static int eye_definer_description = 2132017848;

    public static int eye_forehead_lines_no_more = 2132017849;

    public static int eye_forehead_lines_no_more_description = 2132017850;

    public static int eye_forehead_lines_no_more_duration = 2132017851;

    public static int eye_rejuvenation_and_lift_l = 2132017852;

    public static int eye_rejuvenation_and_lift_r = 2132017853;

    public static int eye_revitalizing_technique = 2132017854;

    public static int eye_shape_defined = 2132017855;

    public static int eye_shape_hooded = 2132017856;

    public static int eye_shape_monolid = 2132017857;

    public static int eyebrow_lift_and_glide = 2132017858;

    public static int eyebrow_massage = 2132017859;

    public static int eyebrow_temple_soothing = 2132017860;

    public static int eyelid_lifter = 2132017861;

    public static int eyelid_rejuvenation = 2132017862;

    public static int eyes = 2132017863;

    public static int eyes_shape = 2132017864;

    public static int fab_transformation_scrim_behavior = 2132017865;

    public static int fab_transformation_sheet_behavior = 2132017866;

    public static int face_care = 2132017867;

    public static int face_detect_good = 2132017868;

    public static int face_detect_ok = 2132017869;

    public static int face_detect_try_again = 2132017870;

    public static int face_drops_taps = 2132017871;

    public static int face_fitness_challenge = 2132017872;

    public static int face_glide = 2132017873;

    public static int face_lifting_massage = 2132017874;

    public static int face_lifting_massage_long = 2132017875;

    public static int face_lifting_massage_short = 2132017876;

    public static int face_masks_myths_and_facts = 2132017877;

    public static int face_massage = 2132017878;

    public static int face_massage_courses = 2132017879;

    public static int face_moisturiser = 2132017880;

    public static int face_position = 2132017881;

    public static int face_scanning_results_graph_text_1 = 2132017882;

    public static int face_scanning_results_graph_text_2 = 2132017883;

    public static int face_scanning_results_graph_text_3 = 2132017884;

    public static int face_scanning_results_graph_text_4 = 2132017885;

    public static int face_scanning_results_subtitle2 = 2132017886;

    public static int face_scanning_results_subtitle_found = 2132017887;

    public static int face_scanning_results_subtitle_not_found = 2132017888;

    public static int face_scanning_results_title = 2132017889;

    public static int face_sculptor = 2132017890;

    public static int face_shape = 2132017891;

    public static int face_shape_diamond = 2132017892;

    public static int face_shape_heart = 2132017893;

    public static int face_shape_oval = 2132017894;

    public static int face_shape_round = 2132017895;

    public static int face_shape_square = 2132017896;

    public static int face_shape_triangle = 2132017897;

    public static int face_squeezer = 2132017898;

    public static int face_yoga = 2132017899;

    public static int face_yoga_course = 2132017900;

    public static int face_yoga_exercises_are_effective_only_when_performed_on_a_daily_basis = 2132017901;

    public static int face_yoga_guidance_modifications = 2132017902;

    public static int face_yoga_tag = 2132017903;

    public static int face_yoga_why_is_it_so_good_for_you = 2132017904;

    public static int facebook_app_id = 2132017905;

    public static int facebook_client_token = 2132017906;

    public static int facebook_login_protocol_scheme = 2132017907;

    public static int fallback_menu_item_copy_link = 2132017908;

    public static int fallback_menu_item_open_in_browser = 2132017909;

    public static int fallback_menu_item_share_link = 2132017910;

    public static int fat = 2132017911;

    public static int fatty_fish = 2132017912;

    /**
     * As with ex_about_, the suffix sorts as text. fc_complete_subtitle_10 takes 2132017914 right
     * after _1 at 2132017913, and _2 comes in later at 2132017918. The fc_complete_title_ set
     * repeats the pattern, from 2132017926 to 2132017938.
     */
    public static int fc_complete_subtitle_1 = 2132017913;

    public static int fc_complete_subtitle_10 = 2132017914;

    public static int fc_complete_subtitle_11 = 2132017915;

    public static int fc_complete_subtitle_12 = 2132017916;

    public static int fc_complete_subtitle_13 = 2132017917;

    public static int fc_complete_subtitle_2 = 2132017918;

    public static int fc_complete_subtitle_3 = 2132017919;

    public static int fc_complete_subtitle_4 = 2132017920;

    public static int fc_complete_subtitle_5 = 2132017921;

    public static int fc_complete_subtitle_6 = 2132017922;

    public static int fc_complete_subtitle_7 = 2132017923;

    public static int fc_complete_subtitle_8 = 2132017924;

    public static int fc_complete_subtitle_9 = 2132017925;

    public static int fc_complete_title_1 = 2132017926;

    public static int fc_complete_title_10 = 2132017927;

    public static int fc_complete_title_11 = 2132017928;

    public static int fc_complete_title_12 = 2132017929;

    public static int fc_complete_title_13 = 2132017930;

    public static int fc_complete_title_2 = 2132017931;

    public static int fc_complete_title_3 = 2132017932;

    public static int fc_complete_title_4 = 2132017933;

    public static int fc_complete_title_5 = 2132017934;

    public static int fc_complete_title_6 = 2132017935;

    public static int fc_complete_title_7 = 2132017936;

    public static int fc_complete_title_8 = 2132017937;

    public static int fc_complete_title_9 = 2132017938;

    public static int fcm_fallback_notification_channel_label = 2132017939;

    /**
     * The field stores only the int 2132017940. Whatever text the named entry carries is not in
     * this class, so reading this field never yields the identifier text itself.
     */
    public static int fcm_sender_id = 2132017940;

    public static int featured_courses = 2132017941;

    public static int feel_less_tension_in_your_forehead = 2132017942;

    public static int feel_the_muscles_of_your_neck_stretching = 2132017943;

    public static int feeling_of_comfort_and_cleanliness = 2132017944;

    public static int feeling_of_tightness_and_dryness_all_over_the_face = 2132017945;

    public static int feeling_of_tightness_in_the_cheek_area = 2132017946;

    public static int find_a_place_with_good_lighting = 2132017947;

    public static int find_out_what = 2132017948;

    public static int finish = 2132017949;

    public static int fire_main_goal = 2132017950;

    public static int firebase_database_url = 2132017951;

    public static int first_flow_anti_wrinklrs = 2132017952;

    public static int first_flow_facial_refreshment = 2132017953;

    public static int first_flow_no_face_fat = 2132017954;

    public static int first_flow_skin_tightening = 2132017955;

    public static int fish = 2132017956;

    public static int focus_areas = 2132017957;

    public static int folds_press_smile_stretch = 2132017958;

    public static int follow_a_beauty_routine = 2132017959;

    public static int follow_beauty_routine_description = 2132017960;

    /**
     * The three font_family_ fields hold 2132017961 to 2132017963. They are integers like every
     * other field here, not font objects or names.
     */
    public static int font_family_black = 2132017961;

    public static int font_family_medium = 2132017962;

    public static int font_family_regular = 2132017963;

    public static int foods_to_eat_and_not_to_eat_to_reduce_acne_outbreaks = 2132017964;

    public static int for_better_results_do_this_exercise_at_least_3_times = 2132017965;

    public static int for_extra_care = 2132017966;

    public static int for_extra_care_description = 2132017967;

    public static int for_your_best_skin = 2132017968;

    public static int forehead = 2132017969;

    public static int forehead_beauty = 2132017970;

    public static int forehead_beauty_description = 2132017971;

    public static int forehead_freeze = 2132017972;

    public static int forehead_knuckle_flow = 2132017973;

    public static int forehead_lift = 2132017974;

    public static int forehead_rub = 2132017975;

    public static int forehead_stretch_slide = 2132017976;

    public static int forehead_strokes = 2132017977;

    public static int forgot_password = 2132017978;

    public static int free_trial = 2132017979;

    public static int frown_and_see_vertical_worry_lines_appear_on_your_forehead = 2132017980;

    public static int frown_line_reducer = 2132017981;

    public static int full_cheek_overhaul = 2132017982;

    public static int full_face = 2132017983;

    public static int full_skincare_routine = 2132017984;

    public static int future_workout_is_closed_for_now = 2132017985;

    public static int future_workouts_won_t_open_until_you_complete_today_s_workout = 2132017986;

    /**
     * The mixed case in defaultSenderId is part of the identifier, and callers must match it
     * exactly. The value 2132017987 continues the run from fire-related names above, with no gap.
     */
    public static int gcm_defaultSenderId = 2132017987;

    public static int gdpr_accept_button = 2132017988;

    public static int gdpr_age_phrase_common = 2132017989;

    public static int gdpr_age_phrase_with_age = 2132017990;

    public static int gdpr_description = 2132017991;

    public static int gdpr_full_screen_agree = 2132017992;

    public static int gdpr_full_screen_mange = 2132017993;

    public static int gdpr_full_screen_no_ckeckbox_subtitle = 2132017994;

    public static int gdpr_full_screen_privacy = 2132017995;

    public static int gdpr_full_screen_terms = 2132017996;

    public static int gdpr_full_screen_title = 2132017997;

    public static int gdpr_privacy_policy = 2132017998;

    public static int gdpr_terms = 2132017999;

    public static int gdpr_terms_of_use = 2132018000;

    public static int gdpr_title = 2132018001;

    public static int general_areas = 2132018002;

    public static int generation_adapting_target_areas = 2132018003;

    public static int generation_analyzing_profile = 2132018004;

    public static int generation_author_1 = 2132018005;

    public static int generation_author_2 = 2132018006;

    public static int generation_author_3 = 2132018007;

    public static int generation_author_4 = 2132018008;

    public static int generation_beauty_goal = 2132018009;

    public static int generation_beauty_goal_filled = 2132018010;

    public static int generation_concerns = 2132018011;

    public static int generation_concerns_empty = 2132018012;

    public static int generation_description_1 = 2132018013;

    public static int generation_description_2 = 2132018014;

    public static int generation_description_3 = 2132018015;

    public static int generation_description_4 = 2132018016;

    public static int generation_full_face = 2132018017;

    public static int generation_goal = 2132018018;

    public static int generation_percent_template = 2132018019;

    public static int generation_skin_concerns = 2132018020;

    public static int generation_skin_concerns_filled = 2132018021;

    public static int generation_skin_type_combination = 2132018022;

    public static int generation_skin_type_dry = 2132018023;

    public static int generation_skin_type_normal = 2132018024;

    public static int generation_skin_type_oily = 2132018025;

    public static int generation_target_areas = 2132018026;

    public static int generation_target_areas_filled = 2132018027;

    public static int generation_your_profile = 2132018028;

    public static int generation_your_profile_filled = 2132018029;

    public static int gentle_crease_and_wiggle = 2132018030;

    public static int gentle_face_stroke = 2132018031;

    public static int gentle_face_taps = 2132018032;

    public static int gentle_sculp_relaxer = 2132018033;

    public static int gentle_semi_circles = 2132018034;

    public static int get = 2132018035;

    public static int get_a_coach_that_gets_you = 2132018036;

    public static int get_a_fresh_healthier_look = 2132018037;

    public static int get_a_gift_card = 2132018038;

    public static int get_a_gift_card_from_luvly_for_the_beauty_enthusiast_in_your_life = 2132018039;

    public static int get_a_message_back_in_under_12_hours = 2132018040;

    public static int get_expert_guidance = 2132018041;

    public static int get_full_access_to_the_new_extra_course = 2132018042;

    public static int get_offer = 2132018043;

    public static int get_reminders = 2132018044;

    public static int get_smoother_facial_skin = 2132018045;

    public static int get_smoother_facial_skin_description = 2132018046;

    public static int get_started = 2132018047;

    public static int get_toned_glowing_and_healthy_looking_skin = 2132018048;

    public static int get_unlimited_access_to_your_personalized_plan = 2132018049;

    public static int gets_rid_of_computer_chin = 2132018050;

    public static int getting_better = 2132018051;

    public static int gift_luvly = 2132018052;

    /**
     * This field sits between gift_luvly at 2132018052 and give_the_gift_of_luvly_face_yoga at
     * 2132018054, and its value 2132018053 falls between theirs. Values follow position in the
     * file, not the spelling of the name.
     */
    public static int dradario_analytics_id = 2132018053;

    public static int give_the_gift_of_luvly_face_yoga = 2132018054;

    public static int give_your_skin_exactly_what_it_needs_with_our_hand_picked_routines = 2132018055;

    public static int gives_a_calmer_look_to_your_face = 2132018056;

    public static int gives_a_fresh_look_to_your_face = 2132018057;

    public static int gives_a_fresher_look = 2132018058;

    public static int gives_a_fuller_marilyn_monroe_style_pout = 2132018059;

    public static int gives_a_lifting_effect_to_the_corners_of_your_mouth = 2132018060;

    public static int gives_a_more_youthful_and_refreshed_look_to_the_eye_area = 2132018061;

    public static int gives_a_slimming_look_to_the_nose_area = 2132018062;

    public static int gives_tone_to_the_forehead_muscles = 2132018063;

    public static int glide_temple_massage = 2132018064;

    public static int glowing_skin = 2132018065;

    public static int glowing_skin_by_date = 2132018066;

    public static int go_to_luvly_settings = 2132018067;

    public static int go_to_settings = 2132018068;

    /**
     * The google_ fields hold 2132018069 to 2132018073. Each is an identifier of an entry, not the
     * key or address text the name refers to, which this class does not hold.
     */
    public static int google_api_key = 2132018069;

    public static int google_app_id = 2132018070;

    public static int google_crash_reporting_api_key = 2132018071;

    public static int google_signin_api_key = 2132018072;

    public static int google_storage_bucket = 2132018073;

    public static int got_it = 2132018074;

    public static int gram_template = 2132018075;

    public static int great = 2132018076;

    public static int great_we_see_you = 2132018077;

    public static int great_you_ve_just_set_your_first_goal = 2132018078;

    public static int greeting_afternoon = 2132018079;

    public static int greeting_evening = 2132018080;

    public static int greeting_morning = 2132018081;

    public static int gua_sha = 2132018082;

    public static int gua_sha_about_description = 2132018083;

    public static int gua_sha_card_description = 2132018084;

    public static int gua_sha_course = 2132018085;

    public static int gua_sha_facial_massage = 2132018086;

    public static int gua_sha_massage = 2132018087;

    public static int gua_sha_massage_long = 2132018088;

    public static int gua_sha_massage_short = 2132018089;

    public static int gua_sha_new_description = 2132018090;

    public static int gua_sha_new_full_description = 2132018091;

    public static int gua_sha_new_name = 2132018092;

    public static int gua_sha_new_tip_description = 2132018093;

    public static int gua_sha_tag = 2132018094;

    public static int gua_sha_tool = 2132018095;

    public static int guides_contour_and_highlighter = 2132018096;

    public static int guides_eyeshadow_and_eyeliner = 2132018097;

    public static int guides_lip_liner_and_lip_color = 2132018098;

    public static int hairline_and_forehead_massage = 2132018099;

    public static int head_and_chin_massage = 2132018100;

    public static int head_massage = 2132018101;

    public static int head_massage_lesson = 2132018102;

    public static int headphones_title = 2132018103;

    public static int health_advice_based_on_your_skin_tests = 2132018104;

    public static int healthy_skin_begins_with_knowledge = 2132018105;

    public static int help_center = 2132018106;

    public static int helps_make_you_look_younger = 2132018107;

    public static int helps_prevent_the_appearance_of_double_chin = 2132018108;

    public static int helps_relieve_neck_pain = 2132018109;

    public static int helps_to_contour_your_face = 2132018110;

    public static int helps_to_get_rid_of_double_chin = 2132018111;

    public static int helps_to_get_rid_of_the_downturned_lip_corners = 2132018112;

    public static int helps_to_lift_the_upper_eyelid = 2132018113;

    public static int helps_to_reduce_double_chin = 2132018114;

    public static int helps_to_reduce_vertical_worry_lines = 2132018115;

    public static int hide_bottom_view_on_scroll_behavior = 2132018116;

    public static int hold_for_10_seconds = 2132018117;

    public static int hold_for_30_sec = 2132018118;

    public static int hold_for_5_seconds = 2132018119;

    public static int hold_for_5_seconds_and_relax_again = 2132018120;

    public static int hold_for_5_seconds_and_release = 2132018121;

    public static int hold_for_a_few_seconds_and_relax = 2132018122;

    public static int hold_for_a_few_seconds_and_release = 2132018123;

    public static int hold_the_air_in_your_mouth = 2132018124;

    public static int hold_them_at_the_top_and_look_down = 2132018125;

    public static int hold_them_in_place_throughout_this_exercise = 2132018126;

    public static int hold_them_there_for_5_seconds = 2132018127;

    public static int hold_this_for_5_seconds_and_release = 2132018128;

    public static int hold_this_pose_for_10_seconds = 2132018129;

    public static int hold_this_pose_for_10_seconds_and_release = 2132018130;

    public static int hold_this_pose_for_60_seconds_and_release = 2132018131;

    public static int hold_this_stretch_for_about_5_seconds_and_then_release = 2132018132;

    public static int hold_your_face_using_the_edge_of_your_palms = 2132018133;

    public static int horizontal_paddle_strokes = 2132018134;

    public static int horizontal_stretch_and_spread = 2132018135;

    public static int how_can_i_improve_my_skin_tone = 2132018136;

    public static int how_do_i_benefit_from_this_course = 2132018137;

    public static int how_does_your_skin_feel_this_morning = 2132018138;

    public static int how_does_your_skin_feels = 2132018139;

    public static int how_does_your_skin_look_in_the_middle_of_a_workday = 2132018140;

    public static int how_it_works = 2132018141;

    public static int how_often_do_rashes_appear_on_your_face = 2132018142;

    public static int how_pronounced_are_the_pores_on_your_face = 2132018143;

    public static int how_should_i_do_my_exercises = 2132018144;

    public static int how_to_avoid_dry_skin_on_your_hands = 2132018145;

    public static int how_to_battle_against_aging = 2132018146;

    public static int how_to_build_my_face_yoga_routine = 2132018147;

    public static int how_to_choose_the_best_face_cream_for_winter = 2132018148;

    public static int how_to_lose_face_fat_an_exclusive_guide = 2132018149;

    public static int how_to_make = 2132018150;

    public static int how_to_soothe_sensitive_skin_naturally = 2132018151;

    public static int how_to_take_a_picture = 2132018152;

    public static int how_to_tell_if_your_skin_is_dehydrated = 2132018153;

    public static int how_to_use = 2132018154;

    public static int how_to_use_cleanser = 2132018155;

    public static int how_to_use_exfoliants = 2132018156;

    public static int how_to_use_face_masks = 2132018157;

    public static int how_to_use_hydration = 2132018158;

    public static int how_to_use_lip_care = 2132018159;

    public static int how_to_use_make_up_remover = 2132018160;

    public static int how_to_use_spf = 2132018161;

    public static int how_to_use_toner_and_tonic = 2132018162;

    public static int how_to_use_treatment = 2132018163;

    public static int how_would_you_describe_your_skin = 2132018164;

    public static int how_would_you_rate_your_training = 2132018165;

    public static int i_don_t_rest_enough = 2132018166;

    public static int i_don_t_wear_makeup = 2132018167;

    public static int i_feel_my_skin_oily_after_waking_up = 2132018168;

    public static int i_got_puffiness_this_morning = 2132018169;

    public static int i_have_a_promo_code = 2132018170;

    public static int i_have_a_sweet_tooth = 2132018171;

    public static int i_have_too_much_soda = 2132018172;

    public static int i_love_salty_food = 2132018173;

    public static int i_m_in = 2132018174;

    public static int icon_content_description = 2132018175;

    public static int improves_blood_circulation = 2132018176;

    public static int improves_blood_circulation_in_the_lip_area = 2132018177;

    public static int improves_cheek_elasticity = 2132018178;

    public static int improves_facial_tone = 2132018179;

    public static int improves_posture = 2132018180;

    public static int improves_posture_by_keeping_back_and_shoulders_straight = 2132018181;

    public static int in_progress = 2132018182;

    public static int in_this_pose_smile_raising_the_corners_of_your_mouth = 2132018183;

    /**
     * The digits inside this name are not its value. The field holds 2132018184, taken from its
     * position in the run.
     */
    public static int in_total_24_957_luvly_users_achieve_their_goal_of_reducing_wrinkles = 2132018184;

    public static int increases_blood_circulation_to_give_the_effect_of_fuller_lips = 2132018185;

    public static int increases_blood_circulation_to_the_mouth_area = 2132018186;

    public static int increases_blood_flow_around_the_eyes = 2132018187;

    public static int increases_cheek_volume = 2132018188;

    public static int indeterminate = 2132018189;

    public static int index_finger_tapping = 2132018190;

    public static int intensity = 2132018191;

    public static int intensity_easy = 2132018192;

    public static int intensity_hard = 2132018193;

    public static int intensity_less = 2132018194;

    public static int intensity_medium = 2132018195;

    public static int intensity_more = 2132018196;

    public static int intensity_ok = 2132018197;

    public static int into_the_world_of_spf_and_deep_cleansing = 2132018198;

    public static int introduction = 2132018199;

    public static int irina = 2132018200;

    public static int irina_description = 2132018201;

    public static int it_starts_with_you = 2132018202;

    public static int it_will_help_you_to_get_the_more_appropriate_information_from_the_next_lessons = 2132018203;

    public static int item_view_role_description = 2132018204;

    public static int jaw_and_neck_massage = 2132018205;

    public static int jaw_pinches = 2132018206;

    public static int jawline_and_neck_massage_bliss = 2132018207;

    public static int jawline_revitalization = 2132018208;

    public static int join_1_on_1_coaching_for_100_results = 2132018209;

    public static int join_for_price = 2132018210;

    public static int kale = 2132018211;

    public static int kate_nhead_of_support = 2132018212;

    public static int katerina_gonchar = 2132018213;

    public static int kcal = 2132018214;

    public static int keep_holding_and_raise_your_chin = 2132018215;

    public static int keep_this_pose_for_5_seconds = 2132018216;

    public static int keep_your_head_still_while_doing_the_exercise = 2132018217;

    public static int keep_your_head_straight_and_apply_slight_pressure_on_your_fingers = 2132018218;

    public static int keep_your_head_straight_and_face_relaxed = 2132018219;

    public static int keep_your_head_straight_and_look_at_the_camera = 2132018220;

    public static int keep_your_head_straight_and_look_forward = 2132018221;

    public static int keep_your_head_straight_and_pucker_your_lips = 2132018222;

    public static int keep_your_head_straight_and_stick_your_tongue_out_as_far_as_it_will_go = 2132018223;

    public static int keep_your_head_up = 2132018224;

    public static int knuckle_circles = 2132018225;

    public static int knuckle_drag = 2132018226;

    public static int knuckle_neck_massage = 2132018227;

    public static int later = 2132018228;

    public static int learn_more = 2132018229;

    public static int learn_more_advanced = 2132018230;

    public static int learn_more_after_points_text_part_1 = 2132018231;

    public static int learn_more_after_points_text_part_2 = 2132018232;

    public static int learn_more_beginner = 2132018233;

    public static int learn_more_finish_text = 2132018234;

    public static int learn_more_intermediate = 2132018235;

    public static int learn_more_point_1 = 2132018236;

    public static int learn_more_point_2 = 2132018237;

    public static int learn_more_point_3 = 2132018238;

    public static int learn_more_point_4 = 2132018239;

    public static int learn_more_point_5 = 2132018240;

    public static int learn_more_point_6 = 2132018241;

    public static int learn_more_title_text = 2132018242;

    public static int less = 2132018243;

    public static int less_than_10_minutes = 2132018244;

    public static int less_than_5_minutes = 2132018245;

    public static int lesson_n = 2132018246;

    public static int lesson_n_done = 2132018247;

    public static int lesson_n_styled = 2132018248;

    public static int lessons = 2132018249;

    public static int let_s_boost_your_score_and_results = 2132018250;

    public static int let_s_explore_luvly = 2132018251;

    public static int let_s_start_the_quiz = 2132018252;

    public static int lets_do_it_name = 2132018253;

    public static int lets_go = 2132018254;

    public static int lifestyle_factors_to_help_sensitive_skin = 2132018255;

    public static int lifetime_access_activated = 2132018256;

    public static int lift_the_cheek_and_eye_areas = 2132018257;

    public static int lift_the_spoon_up_and_down_using_only_your_mouth = 2132018258;

    public static int lift_your_tongue_upward_and_try_to_lick_your_nose = 2132018259;

    public static int lifting_face_massage = 2132018260;

    public static int lifting_face_massage_description = 2132018261;

    public static int lifting_mouth_corners = 2132018262;

    public static int lifts_the_muscles_around_the_eyes = 2132018263;

    public static int lifts_up_the_eyebrows = 2132018264;

    public static int lip_booster = 2132018265;

    public static int lip_corner_massage = 2132018266;

    public static int lip_lift_bliss = 2132018267;

    public static int lip_press_and_stroke = 2132018268;

    public static int lip_purse = 2132018269;

    public static int lip_shape = 2132018270;

    public static int lip_shape_balanced = 2132018271;

    public static int lip_shape_bottom_heavy = 2132018272;

    public static int lip_shape_thin = 2132018273;

    public static int lip_shape_top_heavy = 2132018274;

    public static int lip_smacker = 2132018275;

    public static int lip_smacker_description = 2132018276;

    public static int lip_tautening_and_short_strokes = 2132018277;

    public static int lip_tuck = 2132018278;

    public static int log_in = 2132018279;

    public static int log_in_to_your_account = 2132018280;

    public static int log_out = 2132018281;

    public static int login_subtitle = 2132018282;

    public static int logout = 2132018283;

    public static int look_down = 2132018284;

    public static int look_straight = 2132018285;

    public static int look_up_and_hold_this_pose_for_5_seconds = 2132018286;

    public static int look_up_to_the_ceiling_avoid_wrinkling_your_forehead = 2132018287;

    public static int lose_face_fat = 2132018288;

    public static int love_to_see_you_here_ndo_you_love_us_back = 2132018289;

    public static int lower_cheeks_lift = 2132018290;

    public static int lower_lip_and_chin_toning = 2132018291;

    public static int lower_neck_shoulder_massage = 2132018292;

    public static int lower_neck_to_collarbone_massage = 2132018293;

    public static int lower_tips_lifts = 2132018294;

    public static int luvly_1_on_1_coaching = 2132018295;

    public static int luvly_face_yoga_and_exercise = 2132018296;

    public static int luvly_programs_are_developed_by_professional_cosmetologists_and_face_yoga_experts = 2132018297;

    public static int m3_exceed_max_badge_text_suffix = 2132018298;

    public static int m3_ref_typeface_brand_medium = 2132018299;

    public static int m3_ref_typeface_brand_regular = 2132018300;

    public static int m3_ref_typeface_plain_medium = 2132018301;

    public static int m3_ref_typeface_plain_regular = 2132018302;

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
     * The m3c_ names from here through m3c_wide_navigation_rail_pane_title hold 2132018314 to
     * 2132018379, 66 declarations. The m3_ names just above them end at 2132018313, so the two
     * groups meet without a gap.
     */
    public static int m3c_bottom_sheet_collapse_description = 2132018314;

    public static int m3c_bottom_sheet_dismiss_description = 2132018315;

    public static int m3c_bottom_sheet_drag_handle_description = 2132018316;

    public static int m3c_bottom_sheet_expand_description = 2132018317;

    public static int m3c_bottom_sheet_pane_title = 2132018318;

    public static int m3c_date_input_headline = 2132018319;

    public static int m3c_date_input_headline_description = 2132018320;

    public static int m3c_date_input_invalid_for_pattern = 2132018321;

    public static int m3c_date_input_invalid_not_allowed = 2132018322;

    public static int m3c_date_input_invalid_year_range = 2132018323;

    public static int m3c_date_input_label = 2132018324;

    public static int m3c_date_input_no_input_description = 2132018325;

    public static int m3c_date_input_title = 2132018326;

    public static int m3c_date_picker_headline = 2132018327;

    public static int m3c_date_picker_headline_description = 2132018328;

    public static int m3c_date_picker_navigate_to_year_description = 2132018329;

    public static int m3c_date_picker_no_selection_description = 2132018330;

    public static int m3c_date_picker_scroll_to_earlier_years = 2132018331;

    public static int m3c_date_picker_scroll_to_later_years = 2132018332;

    public static int m3c_date_picker_switch_to_calendar_mode = 2132018333;

    public static int m3c_date_picker_switch_to_day_selection = 2132018334;

    public static int m3c_date_picker_switch_to_input_mode = 2132018335;

    public static int m3c_date_picker_switch_to_next_month = 2132018336;

    public static int m3c_date_picker_switch_to_previous_month = 2132018337;

    public static int m3c_date_picker_switch_to_year_selection = 2132018338;

    public static int m3c_date_picker_title = 2132018339;

    public static int m3c_date_picker_today_description = 2132018340;

    public static int m3c_date_picker_year_picker_pane_title = 2132018341;

    public static int m3c_date_range_input_invalid_range_input = 2132018342;

    public static int m3c_date_range_input_title = 2132018343;

    public static int m3c_date_range_picker_day_in_range = 2132018344;

    public static int m3c_date_range_picker_end_headline = 2132018345;

    public static int m3c_date_range_picker_scroll_to_next_month = 2132018346;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2132018347;

    public static int m3c_date_range_picker_start_headline = 2132018348;

    public static int m3c_date_range_picker_title = 2132018349;

    public static int m3c_dialog = 2132018350;

    public static int m3c_dropdown_menu_collapsed = 2132018351;

    public static int m3c_dropdown_menu_expanded = 2132018352;

    public static int m3c_dropdown_menu_toggle = 2132018353;

    public static int m3c_floating_toolbar_collapse = 2132018354;

    public static int m3c_floating_toolbar_expand = 2132018355;

    public static int m3c_search_bar_search = 2132018356;

    public static int m3c_snackbar_dismiss = 2132018357;

    public static int m3c_snackbar_pane_title = 2132018358;

    public static int m3c_suggestions_available = 2132018359;

    public static int m3c_time_input_dialog_title = 2132018360;

    public static int m3c_time_picker_am = 2132018361;

    public static int m3c_time_picker_dialog_title = 2132018362;

    public static int m3c_time_picker_hour = 2132018363;

    public static int m3c_time_picker_hour_24h_suffix = 2132018364;

    public static int m3c_time_picker_hour_selection = 2132018365;

    public static int m3c_time_picker_hour_suffix = 2132018366;

    public static int m3c_time_picker_hour_text_field = 2132018367;

    public static int m3c_time_picker_minute = 2132018368;

    public static int m3c_time_picker_minute_selection = 2132018369;

    public static int m3c_time_picker_minute_suffix = 2132018370;

    public static int m3c_time_picker_minute_text_field = 2132018371;

    public static int m3c_time_picker_period_toggle_description = 2132018372;

    public static int m3c_time_picker_pm = 2132018373;

    public static int m3c_time_picker_toggle_keyboard = 2132018374;

    public static int m3c_time_picker_toggle_touch = 2132018375;

    public static int m3c_tooltip_long_press_label = 2132018376;

    public static int m3c_tooltip_pane_description = 2132018377;

    public static int m3c_wide_navigation_rail_close_rail = 2132018378;

    public static int m3c_wide_navigation_rail_pane_title = 2132018379;

    public static int main_goal = 2132018380;

    public static int maintaining_the_youthful_lift = 2132018381;

    public static int make_a_luvly_present_to_your_loved_ones = 2132018382;

    public static int make_progress_2x_faster_with_1_on_1_coaching = 2132018383;

    public static int make_sure_you_don_t_lift_the_palms_from_the_skin = 2132018384;

    public static int make_sure_you_don_t_touch_the_front_of_the_neck_area_as_the_thyroid_is_located_there = 2132018385;

    public static int make_sure_you_massage_not_only_the_forehead_area_but_the_temples_as_well = 2132018386;

    public static int makeup_avoid = 2132018387;

    public static int makeup_blush = 2132018388;

    public static int makeup_bronzer = 2132018389;

    public static int makeup_contour = 2132018390;

    public static int makeup_eyeliner = 2132018391;

    public static int makeup_eyeshadow = 2132018392;

    public static int makeup_highlighter = 2132018393;

    public static int makeup_recommendation = 2132018394;

    public static int makeup_recommendations = 2132018395;

    public static int makeup_remover = 2132018396;

    public static int makeup_report = 2132018397;

    /**
     * The manage_ names from here down to manage_subscription_web_title hold 2132018398 to
     * 2132018481. Step numbers within a name only order the entries among themselves, for example
     * cancel_step_1 at 2132018406 through cancel_step_6 at 2132018411.
     */
    public static int manage_account_details = 2132018398;

    public static int manage_subscription = 2132018399;

    public static int manage_subscription_android_cancel = 2132018400;

    public static int manage_subscription_android_refund = 2132018401;

    public static int manage_subscription_android_title = 2132018402;

    public static int manage_subscription_cancel = 2132018403;

    public static int manage_subscription_info_android_cancel_footer = 2132018404;

    public static int manage_subscription_info_android_cancel_header = 2132018405;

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

    public static int manage_subscription_info_feedback_negative_body = 2132018419;

    public static int manage_subscription_info_feedback_negative_title = 2132018420;

    public static int manage_subscription_info_feedback_no = 2132018421;

    public static int manage_subscription_info_feedback_positive_body = 2132018422;

    public static int manage_subscription_info_feedback_positive_title = 2132018423;

    public static int manage_subscription_info_feedback_title = 2132018424;

    public static int manage_subscription_info_feedback_yes = 2132018425;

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

    public static int manage_subscription_info_web_cancel_different_step_1 = 2132018453;

    public static int manage_subscription_info_web_cancel_different_step_2 = 2132018454;

    public static int manage_subscription_info_web_cancel_different_step_3 = 2132018455;

    public static int manage_subscription_info_web_cancel_header = 2132018456;

    public static int manage_subscription_info_web_cancel_paypal_step_1 = 2132018457;

    public static int manage_subscription_info_web_cancel_paypal_step_2 = 2132018458;

    public static int manage_subscription_info_web_cancel_paypal_step_3 = 2132018459;

    public static int manage_subscription_info_web_cancel_paypal_step_4 = 2132018460;

    public static int manage_subscription_info_web_cancel_paypal_step_5 = 2132018461;

    public static int manage_subscription_info_web_cancel_type_app = 2132018462;

    public static int manage_subscription_info_web_cancel_type_different = 2132018463;

    public static int manage_subscription_info_web_cancel_type_paypal = 2132018464;

    public static int manage_subscription_info_web_refund_header = 2132018465;

    public static int manage_subscription_info_web_refund_second = 2132018466;

    public static int manage_subscription_info_web_refund_steps_first_1 = 2132018467;

    public static int manage_subscription_info_web_refund_steps_first_2 = 2132018468;

    public static int manage_subscription_info_web_refund_steps_first_3 = 2132018469;

    public static int manage_subscription_info_web_refund_steps_second_1 = 2132018470;

    public static int manage_subscription_info_web_refund_steps_second_2 = 2132018471;

    public static int manage_subscription_info_web_refund_steps_second_3 = 2132018472;

    public static int manage_subscription_ios_cancel = 2132018473;

    public static int manage_subscription_ios_refund = 2132018474;

    public static int manage_subscription_ios_title = 2132018475;

    public static int manage_subscription_link_text = 2132018476;

    public static int manage_subscription_title = 2132018477;

    public static int manage_subscription_web_activate = 2132018478;

    public static int manage_subscription_web_cancel = 2132018479;

    public static int manage_subscription_web_refund = 2132018480;

    public static int manage_subscription_web_title = 2132018481;

    public static int marina = 2132018482;

    public static int marina_description = 2132018483;

    public static int massage = 2132018484;

    public static int massage_friendly_products = 2132018485;

    public static int massage_friendly_products_description = 2132018486;

    public static int massage_lines_or_how_to_apply_moisturizer = 2132018487;

    public static int massage_tool_cream = 2132018488;

    public static int massage_tool_face_oil = 2132018489;

    public static int massage_tool_gua_sha = 2132018490;

    public static int massage_tool_guasha = 2132018491;

    public static int massage_tool_none = 2132018492;

    public static int masterclasses = 2132018493;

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

    public static int matte_never_shiny = 2132018516;

    public static int maybe_later = 2132018517;

    public static int meal_benefit_achieve_goals = 2132018518;

    public static int meal_benefit_acne_prevention = 2132018519;

    public static int meal_benefit_clearer_skin = 2132018520;

    public static int meal_benefit_decrease_insulin = 2132018521;

    public static int meal_benefit_enjoyment = 2132018522;

    public static int meal_benefit_glowing_complexion = 2132018523;

    public static int meal_benefit_increased_energy = 2132018524;

    public static int meal_benefit_less_pimples = 2132018525;

    public static int meal_benefit_more_elastic = 2132018526;

    public static int meal_benefit_weight_management = 2132018527;

    public static int meal_plan = 2132018528;

    public static int meal_plan_anti_aging = 2132018529;

    public static int meal_plan_anti_aging_description = 2132018530;

    public static int meal_plan_anti_aging_duration = 2132018531;

    public static int meal_plan_anti_aging_products_name = 2132018532;

    public static int meal_plan_day_n = 2132018533;

    public static int meal_plan_diet_healthy_skin = 2132018534;

    public static int meal_plan_diet_healthy_skin_description = 2132018535;

    public static int meal_plan_diet_healthy_skin_duration = 2132018536;

    public static int meal_plan_diet_healthy_skin_products_name = 2132018537;

    public static int meal_plan_kcal_template = 2132018538;

    public static int meal_plans = 2132018539;

    public static int menu_profile = 2132018540;

    public static int menu_progress = 2132018541;

    public static int menu_today = 2132018542;

    public static int min = 2132018543;

    public static int min_caps = 2132018544;

    public static int moisturizers_can_prevent_lines_and_wrinkles = 2132018545;

    public static int more = 2132018546;

    public static int more_picks = 2132018547;

    public static int more_targeted_sessions = 2132018548;

    public static int more_than_15_minutes = 2132018549;

    public static int morning_de_puffing_massage = 2132018550;

    public static int morning_de_puffing_massage_long = 2132018551;

    public static int morning_de_puffing_massage_short = 2132018552;

    public static int most_often_in_the_t_zone = 2132018553;

    public static int most_popular = 2132018554;

    public static int mouth = 2132018555;

    public static int mouth_corner_lift = 2132018556;

    public static int mouth_open_jaw_press = 2132018557;

    public static int move_them_away_and_blow_a_kiss = 2132018558;

    public static int move_them_from_the_bridge_of_the_nose_to_the_middle_of_the_forehead_alternately = 2132018559;

    public static int move_them_from_the_center_of_the_mouth_to_the_corners_and_back = 2132018560;

    public static int move_your_eyeballs_back_and_forth_left_to_right_like_a_pendulum = 2132018561;

    public static int move_your_finger_from_one_edge_of_the_brow_to_the_other_smoothly = 2132018562;

    public static int move_your_hands_along_the_forehead_from_one_temple_to_the_other_and_back = 2132018563;

    /**
     * The mtrl_ names from here through mtrl_timepicker_cancel and mtrl_timepicker_confirm hold
     * 2132018564 to 2132018625, 62 declarations.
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

    public static int must_try_face_yoga = 2132018626;

    public static int my_facial_skin_looks_normal = 2132018627;

    public static int my_features_perfect_shades_techniques = 2132018628;

    public static int my_focus_areas = 2132018629;

    public static int my_profile = 2132018630;

    /**
     * The 10 in this name is not its value. The field holds 2132018631, and n_60_sec below holds
     * 2132018632.
     */
    public static int n_10_sec = 2132018631;

    public static int n_60_sec = 2132018632;

    public static int n_breaths_left = 2132018633;

    public static int n_day_meal_plan = 2132018634;

    public static int n_lessons = 2132018635;

    public static int n_lessons_capitalise = 2132018636;

    public static int n_min = 2132018637;

    public static int n_more_workouts = 2132018638;

    public static int n_n_min = 2132018639;

    public static int n_n_sec = 2132018640;

    public static int n_sec = 2132018641;

    public static int n_times_60_sec = 2132018642;

    public static int n_times_each_side = 2132018643;

    public static int n_times_x_30_sec = 2132018644;

    public static int n_trainings = 2132018645;

    public static int n_video_lessons = 2132018646;

    public static int n_workouts = 2132018647;

    public static int n_workouts_n_n_min = 2132018648;

    public static int name = 2132018649;

    public static int nape_of_the_neck_rejuvenation = 2132018650;

    public static int nasolabial_circles = 2132018651;

    public static int nasolabial_press_smile = 2132018652;

    public static int native_body = 2132018653;

    public static int native_headline = 2132018654;

    public static int native_media_view = 2132018655;

    public static int natural_cheek_uplift = 2132018656;

    public static int natural_cheek_uplift_description = 2132018657;

    public static int nav_app_bar_navigate_up_description = 2132018658;

    public static int nav_app_bar_open_drawer_description = 2132018659;

    public static int navigation_menu = 2132018660;

    public static int neck = 2132018661;

    public static int neck_and_lips_stretch = 2132018662;

    public static int neck_circles = 2132018663;

    public static int neck_extensions = 2132018664;

    public static int neck_glide_stretch = 2132018665;

    public static int neck_lifter = 2132018666;

    public static int neck_rotations = 2132018667;

    public static int neck_side_stretch = 2132018668;

    public static int neck_stretcher = 2132018669;

    public static int negative = 2132018670;

    public static int neither_dry_nor_oily = 2132018671;

    public static int new_courses = 2132018672;

    public static int new_gua_sha_complete_description = 2132018673;

    public static int new_message_from_your_coach = 2132018674;

    public static int new_ob_complete_goal_subtitle = 2132018675;

    public static int new_ob_completed_skin_subtitle = 2132018676;

    public static int new_ob_input_age_title = 2132018677;

    public static int new_ob_makeup_subtitle = 2132018678;

    public static int new_ob_reminder_perfect = 2132018679;

    public static int new_ob_reminder_subtitle = 2132018680;

    public static int new_ob_reminder_title = 2132018681;

    public static int new_ob_routine_duration_subtitle = 2132018682;

    public static int new_ob_routine_duration_title = 2132018683;

    public static int new_ob_routine_title = 2132018684;

    public static int new_ob_skin_qualities_title = 2132018685;

    public static int new_ob_skin_type_combination_explanation = 2132018686;

    public static int new_ob_skin_type_dry_explanation = 2132018687;

    public static int new_ob_skin_type_explanation_title = 2132018688;

    public static int new_ob_skin_type_normal_explanation = 2132018689;

    public static int new_ob_skin_type_oily_explanation = 2132018690;

    public static int new_password = 2132018691;

    public static int new_pp_lose_face_fat_week_1 = 2132018692;

    public static int new_pp_lose_face_fat_week_2 = 2132018693;

    public static int new_pp_lose_face_fat_week_3 = 2132018694;

    public static int new_pp_lose_face_fat_week_4 = 2132018695;

    public static int new_pp_lose_face_fat_week_5 = 2132018696;

    public static int new_pp_lose_face_fat_week_6 = 2132018697;

    public static int new_pp_name_lose_face_fat = 2132018698;

    public static int new_pp_name_reduce_wrinkles = 2132018699;

    public static int new_pp_name_relax_muscles = 2132018700;

    public static int new_pp_name_tighten_skin = 2132018701;

    public static int new_pp_reduce_wrinkles_week_1 = 2132018702;

    public static int new_pp_reduce_wrinkles_week_2 = 2132018703;

    public static int new_pp_reduce_wrinkles_week_3 = 2132018704;

    public static int new_pp_reduce_wrinkles_week_4 = 2132018705;

    public static int new_pp_reduce_wrinkles_week_5 = 2132018706;

    public static int new_pp_reduce_wrinkles_week_6 = 2132018707;

    public static int new_pp_relax_muscles_week_1 = 2132018708;

    public static int new_pp_relax_muscles_week_2 = 2132018709;

    public static int new_pp_relax_muscles_week_3 = 2132018710;

    public static int new_pp_relax_muscles_week_4 = 2132018711;

    public static int new_pp_relax_muscles_week_5 = 2132018712;

    public static int new_pp_relax_muscles_week_6 = 2132018713;

    public static int new_pp_reminder_time_12 = 2132018714;

    public static int new_pp_reminder_time_24 = 2132018715;

    public static int new_pp_tighten_skin_week_1 = 2132018716;

    public static int new_pp_tighten_skin_week_2 = 2132018717;

    public static int new_pp_tighten_skin_week_3 = 2132018718;

    public static int new_pp_tighten_skin_week_4 = 2132018719;

    public static int new_pp_tighten_skin_week_5 = 2132018720;

    public static int new_pp_tighten_skin_week_6 = 2132018721;

    public static int new_year_new_you = 2132018722;

    public static int new_year_new_you_description = 2132018723;

    public static int newest_course = 2132018724;

    public static int next_add_a_little_pressure_and_slide_the_edge_of_your_palms_along_the_bone_structure_of_your_face = 2132018725;

    public static int next_take_your_bottom_lip_and_move_it_upward_over_the_top_lip_and_teeth = 2132018726;

    public static int next_training_just_a_day_away = 2132018727;

    public static int next_training_just_a_day_away_subtitle = 2132018728;

    public static int next_week = 2132018729;

    public static int no_internet_connection = 2132018730;

    public static int no_results_found_try_adjusting_the_filters = 2132018731;

    public static int none_of_the_above = 2132018732;

    public static int normal = 2132018733;

    public static int nose_base_to_hairline_strokes = 2132018734;

    public static int nose_bridge_lift = 2132018735;

    public static int nose_contouring_nand_bridge_focus = 2132018736;

    public static int nose_modeling = 2132018737;

    public static int nose_reshaping = 2132018738;

    public static int nose_shape = 2132018739;

    public static int nose_shape_balanced = 2132018740;

    public static int nose_shape_curved = 2132018741;

    public static int nose_shape_elongated = 2132018742;

    public static int nose_shape_wide_bridge = 2132018743;

    public static int nose_to_cheek_connection = 2132018744;

    public static int nose_to_forehead_stroke = 2132018745;

    public static int nose_up_down = 2132018746;

    public static int nostril_thumb_press = 2132018747;

    public static int not_selected = 2132018748;

    public static int nothing_from_the_above = 2132018749;

    public static int notification_icon = 2132018750;

    public static int notification_icon_color = 2132018751;

    public static int notification_turn_on_subtitle = 2132018752;

    public static int notifications_permission_confirm = 2132018753;

    public static int notifications_permission_decline = 2132018754;

    public static int notifications_permission_title = 2132018755;

    public static int notifications_turn_on = 2132018756;

    public static int now_blink_slowly_and_purposefully = 2132018757;

    public static int now_repeat_on_left_side = 2132018758;

    public static int now_you_can_quickly_take_a_photo_of_yourself_and_track_the_results_of_your_training = 2132018759;

    public static int nutrition_lab = 2132018760;

    public static int o_shaped_smile = 2132018761;

    public static int ob_disclaimer = 2132018762;

    public static int offline_notification_text = 2132018763;

    public static int offline_notification_title = 2132018764;

    public static int offline_opt_in_confirm = 2132018765;

    public static int offline_opt_in_confirmation = 2132018766;

    public static int offline_opt_in_decline = 2132018767;

    public static int offline_opt_in_message = 2132018768;

    public static int offline_opt_in_title = 2132018769;

    public static int oily = 2132018770;

    public static int oily_shine_in_the_nose_and_forehead = 2132018771;

    public static int oily_shine_over_the_entire_surface = 2132018772;

    public static int ok = 2132018773;

    public static int ok_don_t_show_again = 2132018774;

    public static int ok_i_understand = 2132018775;

    public static int olivia = 2132018776;

    public static int olivia_review = 2132018777;

    public static int onboarding_what_name = 2132018778;

    public static int one_step_at_a_time = 2132018779;

    public static int one_step_at_a_time_subtitle = 2132018780;

    public static int only_price_template = 2132018781;

    public static int oops_unable_to_load_the_data = 2132018782;

    public static int oops_we_cant_see_you = 2132018783;

    public static int open = 2132018784;

    public static int open_course = 2132018785;

    public static int open_the_settings_app_from_the_home_screen = 2132018786;

    public static int open_todays_routine = 2132018787;

    public static int open_your_eyes_as_wide_as_possible = 2132018788;

    public static int open_your_eyes_as_wide_as_possible_and_then_relax = 2132018789;

    public static int open_your_mouth_wide_to_create_an_o_shape = 2132018790;

    public static int opera_face = 2132018791;

    public static int or = 2132018792;

    public static int other_focus_areas = 2132018793;

    public static int other_tool = 2132018794;

    public static int our_users_transformations = 2132018795;

    public static int outer_eye_rejuvenation_and_soothing_r = 2132018796;

    public static int outer_eye_rejuvenation_nand_soothing_l = 2132018797;

    public static int over_5_000_women_are_already_seeing_the_benefits = 2132018798;

    public static int overview = 2132018799;

    public static int password = 2132018800;

    public static int password_reset_link_has_been_sent_to_your_to_email = 2132018801;

    public static int password_toggle_content_description = 2132018802;

    public static int path_password_eye = 2132018803;

    public static int path_password_eye_mask_strike_through = 2132018804;

    public static int path_password_eye_mask_visible = 2132018805;

    public static int path_password_strike_through = 2132018806;

    /**
     * Case matters in this identifier, so callers must write pdfView with a capital V. Its value
     * is 2132018807.
     */
    public static int pdfView_page_no = 2132018807;

    public static int pencil_hold = 2132018808;

    public static int per_day = 2132018809;

    public static int per_month = 2132018810;

    public static int per_quarter = 2132018811;

    public static int per_week = 2132018812;

    public static int per_year = 2132018813;

    public static int personal_makeup_program = 2132018814;

    public static int personal_plan = 2132018815;

    public static int personalized_30_day_face_yoga_program_tailored_to_your_problem_areas = 2132018816;

    public static int personalized_face_yoga_for_your_target_area = 2132018817;

    public static int pick_the_area_you_wish_to_work_on_next = 2132018818;

    public static int pick_the_language_you_want_to_use = 2132018819;

    public static int pinch_and_knead = 2132018820;

    public static int pinch_and_roll = 2132018821;

    public static int place_both_hands_on_your_chest_or_arms = 2132018822;

    public static int place_both_your_fists_under_your_chin = 2132018823;

    public static int place_your_eyebrow_in_between_the_thumb_and_index_fingers = 2132018824;

    public static int place_your_fingers_in_the_corner_of_the_lips_and_rub_them_around = 2132018825;

    public static int place_your_hands_on_either_side_of_your_brow = 2132018826;

    public static int place_your_hands_one_on_top_of_the_other_on_your_forehead = 2132018827;

    public static int place_your_lips_in_between_your_thumb_and_index_fingers = 2132018828;

    public static int place_your_middle_and_index_fingers_at_an_angle_in_between_your_eyebrows = 2132018829;

    public static int place_your_palms_on_your_forehead = 2132018830;

    public static int place_your_thumb_below_the_eye_area = 2132018831;

    public static int play_again = 2132018832;

    public static int please_create_an_account = 2132018833;

    public static int please_use_at_least_6_characters = 2132018834;

    public static int please_wait_a_moment = 2132018835;

    public static int pm = 2132018836;

    public static int pm_10_min = 2132018837;

    public static int points = 2132018838;

    public static int polish_your_routine_and_get_all_your_questions_answered = 2132018839;

    public static int popular_this_week = 2132018840;

    public static int position_your_face_within_the_frame = 2132018841;

    public static int positive = 2132018842;

    public static int pout_your_lips_as_if_giving_a_kiss = 2132018843;

    /**
     * Suffixes again sort as text: pp_complete_text_10 at 2132018845 directly follows _1 at
     * 2132018844, and _2 appears at 2132018851 after _15.
     */
    public static int pp_complete_text_1 = 2132018844;

    public static int pp_complete_text_10 = 2132018845;

    public static int pp_complete_text_11 = 2132018846;

    public static int pp_complete_text_12 = 2132018847;

    public static int pp_complete_text_13 = 2132018848;

    public static int pp_complete_text_14 = 2132018849;

    public static int pp_complete_text_15 = 2132018850;

    public static int pp_complete_text_2 = 2132018851;

    public static int pp_complete_text_3 = 2132018852;

    public static int pp_complete_text_4 = 2132018853;

    public static int pp_complete_text_5 = 2132018854;

    public static int pp_complete_text_6 = 2132018855;

    public static int pp_complete_text_7 = 2132018856;

    public static int pp_complete_text_8 = 2132018857;

    public static int pp_complete_text_9 = 2132018858;

    public static int premium = 2132018859;

    public static int premium_gua_sha_tool = 2132018860;

    public static int premium_luvly_access_successfully_activated = 2132018861;

    public static int premium_tab_title = 2132018862;

    public static int prep_your_skin_and_make_your_features_pop = 2132018863;

    public static int preparation = 2132018864;

    public static int preparing_new_plan = 2132018865;

    public static int preparing_plan = 2132018866;

    public static int preparing_result = 2132018867;

    public static int presale_age = 2132018868;

    public static int presale_focus_on_many = 2132018869;

    public static int presale_focus_on_one = 2132018870;

    public static int presale_glowing_skin_workout = 2132018871;

    public static int presale_target_goal = 2132018872;

    public static int prescanning_point_first = 2132018873;

    public static int prescanning_point_second = 2132018874;

    public static int prescanning_point_third = 2132018875;

    public static int prescanning_progress = 2132018876;

    public static int prescanning_title = 2132018877;

    public static int press_your_fingertips_to_your_mouth = 2132018878;

    public static int press_your_thumbs_tightly_against_your_chin = 2132018879;

    public static int press_your_tongue_against_the_bottom_of_your_mouth_beside_the_lower_teeth = 2132018880;

    public static int previous_exercise = 2132018881;

    public static int previous_week = 2132018882;

    public static int privacy_policy = 2132018883;

    public static int privacy_policy_settings = 2132018884;

    public static int private_chat = 2132018885;

    public static int problem_acne = 2132018886;

    public static int problem_face_fat_loss = 2132018887;

    public static int problem_face_symmetry = 2132018888;

    public static int problem_fine_lines_wrinkles = 2132018889;

    public static int problem_muscle_tension = 2132018890;

    public static int problem_puffiness = 2132018891;

    public static int problem_relaxation = 2132018892;

    public static int problem_sagginess = 2132018893;

    public static int problem_sculpting = 2132018894;

    public static int problem_skin_care = 2132018895;

    public static int products = 2132018896;

    public static int products_of_the_week = 2132018897;

    public static int products_picked_for_your_needs_budget = 2132018898;

    /**
     * The numbers in these three names are not their values, and not even their order.
     * profile_points_15000 holds 2132018899, _30000 holds 2132018900, and _5000 comes last at
     * 2132018901.
     */
    public static int profile_points_15000 = 2132018899;

    public static int profile_points_30000 = 2132018900;

    public static int profile_points_5000 = 2132018901;

    public static int program_intensity_title = 2132018902;

    public static int program_overview_description = 2132018903;

    public static int project_id = 2132018904;

    public static int promotes_blood_circulation_to_the_facial_area_giving_the_impression_of_fresher_skin = 2132018905;

    public static int promotes_facial_tone = 2132018906;

    public static int protein = 2132018907;

    public static int pufferfish_press = 2132018908;

    public static int pufferish_face = 2132018909;

    public static int pull_all_your_facial_features_into_the_center_of_your_face = 2132018910;

    public static int pull_your_fingers_upward_over_your_brow_to_your_hairline = 2132018911;

    public static int pumpkin = 2132018912;

    public static int purchase_more_then_15_programs = 2132018913;

    public static int purchase_timer_dialog_cancel_anytime = 2132018914;

    public static int purchase_timer_dialog_claim = 2132018915;

    public static int purchase_timer_dialog_discount = 2132018916;

    public static int purchase_timer_dialog_price_template = 2132018917;

    public static int purchase_timer_dialog_subtitle = 2132018918;

    public static int purchase_timer_dialog_terms = 2132018919;

    public static int purchase_timer_dialog_timer_hours_minutes_template = 2132018920;

    public static int purchase_timer_dialog_timer_seconds_millis_template = 2132018921;

    public static int purchase_timer_dialog_title = 2132018922;

    public static int purchased = 2132018923;

    public static int push_your_chin_up_with_your_fists_while_resisting_the_pressure_using_your_tongue = 2132018924;

    public static int push_your_fingers_firmly_into_the_skin = 2132018925;

    public static int put_your_best_face_on = 2132018926;

    public static int put_your_palms_on_the_edge_of_your_nose_creating_a_triangle = 2132018927;

    public static int quinoa = 2132018928;

    public static int quite_often = 2132018929;

    public static int quite_visible_over_the_entire_surface_of_the_face_dilated = 2132018930;

    public static int raise_your_chin_upward_and_to_the_right_to_a_45_degree_angle = 2132018931;

    public static int range_end = 2132018932;

    public static int range_start = 2132018933;

    public static int rarely = 2132018934;

    public static int read = 2132018935;

    public static int read_n_min = 2132018936;

    public static int read_now = 2132018937;

    public static int reading_n_min = 2132018938;

    public static int receive_a_tailor_made_skincare_plan = 2132018939;

    public static int recipes_that_help_nourish_your_face_skin_from_the_inside = 2132018940;

    public static int recommended_activities = 2132018941;

    public static int recommends_luvly = 2132018942;

    public static int recurring_billing_cancel_anytime = 2132018943;

    public static int red_yellow_bell_pepper = 2132018944;

    public static int redeem_promocode = 2132018945;

    public static int redness = 2132018946;

    public static int reduce_fine_lines_or_wrinkles = 2132018947;

    public static int reduce_under_eye_sagging_and_dark_circles = 2132018948;

    public static int reduces_crow_s_feet = 2132018949;

    public static int reduces_crow_s_feet_creases_and_wrinkles = 2132018950;

    public static int reduces_fine_lines = 2132018951;

    public static int reduces_forehead_tension_and_muscles = 2132018952;

    public static int reduces_frown_lines = 2132018953;

    public static int reduces_neck_tension = 2132018954;

    public static int reduces_overall_tension_in_neck_muscles = 2132018955;

    public static int reduces_overall_tension_in_your_neck_muscles = 2132018956;

    public static int reduces_the_appearance_of_crow_s_feet = 2132018957;

    public static int reduces_the_appearance_of_double_chin = 2132018958;

    public static int reduces_the_appearance_of_fine_lines_and_wrinkles = 2132018959;

    public static int reduces_the_signs_of_aging = 2132018960;

    public static int reduces_the_sunken_eye_effect = 2132018961;

    public static int reduces_wrinkling_on_your_brow = 2132018962;

    public static int rejuvenates_the_forehead_area = 2132018963;

    public static int relax_and_return_your_head_to_the_center = 2132018964;

    public static int relax_facial_muscles = 2132018965;

    public static int relax_refresh_massage = 2132018966;

    public static int relax_your_face = 2132018967;

    public static int relax_your_face_and_look_straight_ahead = 2132018968;

    public static int relax_your_facial_muscles = 2132018969;

    public static int relax_your_forehead_muscles_and_enjoy_this_activity = 2132018970;

    public static int relaxes_facial_muscles_to_prevent_headaches = 2132018971;

    public static int relaxing_eye_massage = 2132018972;

    public static int relaxing_face_massage = 2132018973;

    public static int relaxing_face_massage_long = 2132018974;

    public static int relaxing_face_massage_short = 2132018975;

    public static int releases_the_tension_from_your_forehead = 2132018976;

    public static int reminder_notification_description = 2132018977;

    public static int reminder_notification_title = 2132018978;

    public static int reminder_set_training_reminder = 2132018979;

    public static int reminder_subtitle = 2132018980;

    public static int reminder_time_format = 2132018981;

    public static int reminders = 2132018982;

    public static int remove_blemishes = 2132018983;

    public static int remove_morning_puffiness = 2132018984;

    public static int repeat_10_times = 2132018985;

    public static int repeat_10_times_each_side = 2132018986;

    public static int repeat_20_30_times = 2132018987;

    public static int repeat_20_times = 2132018988;

    public static int repeat_25_30_times = 2132018989;

    public static int repeat_2_times = 2132018990;

    public static int repeat_2_times_more = 2132018991;

    public static int repeat_3_times = 2132018992;

    public static int repeat_3_times_a_day = 2132018993;

    public static int repeat_5_times = 2132018994;

    public static int repeat_5_times_a_day = 2132018995;

    public static int repeat_5_times_on_each_side = 2132018996;

    public static int repeat_5_times_to_each_side = 2132018997;

    public static int repeat_a_couple_of_times = 2132018998;

    public static int repeat_if_you_want = 2132018999;

    public static int repeat_it_3_times = 2132019000;

    public static int repeat_it_5_times_for_each_side = 2132019001;

    public static int repeat_lesson = 2132019002;

    public static int repeat_once_more = 2132019003;

    public static int repeat_the_same_movements_in_the_opposite_direction = 2132019004;

    public static int repeat_this_3_times = 2132019005;

    public static int repeat_this_5_times = 2132019006;

    public static int repeat_this_activity_to_the_left_side = 2132019007;

    public static int repeat_this_exercise_a_couple_of_times = 2132019008;

    public static int report_is_ready = 2132019009;

    public static int reset_password = 2132019010;

    public static int reset_profile_data = 2132019011;

    public static int resisted_chin_drops = 2132019012;

    public static int resisted_chin_pushes = 2132019013;

    public static int restart = 2132019014;

    public static int restart_program = 2132019015;

    public static int restart_quiz = 2132019016;

    public static int restart_training = 2132019017;

    public static int restorative_care_for_tired_eyes = 2132019018;

    public static int resume = 2132019019;

    /**
     * This field and pelveno_dev_app_id hold 2132019020 and 2132019021, between resume at
     * 2132019019 and reversing_wrinkles at 2132019022. The run stays unbroken even though the
     * names sit out of their letter order.
     */
    public static int pelveno_app_id = 2132019020;

    public static int pelveno_dev_app_id = 2132019021;

    public static int reversing_wrinkles = 2132019022;

    public static int reviewed_by = 2132019023;

    public static int revitalizing_the_jawline_skin = 2132019024;

    public static int rough_texture = 2132019025;

    public static int routine_evening = 2132019026;

    public static int routine_extra = 2132019027;

    public static int routine_morning = 2132019028;

    public static int routine_that_keeps = 2132019029;

    public static int rub_the_palms_together_to_create_heat = 2132019030;

    /**
     * The fields s1 through s7 hold 2132019031 to 2132019037, in the order of their digits.
     */
    public static int s1 = 2132019031;

    public static int s2 = 2132019032;

    public static int s3 = 2132019033;

    public static int s4 = 2132019034;

    public static int s5 = 2132019035;

    public static int s6 = 2132019036;

    public static int s7 = 2132019037;

    public static int s_per_day = 2132019038;

    public static int safety = 2132019039;

    public static int safety_level_excellent = 2132019040;

    public static int safety_level_good = 2132019041;

    public static int save = 2132019042;

    /**
     * The percentages in these names do not carry into the values. save_50, save_60 and save_79
     * hold 2132019043, 2132019044 and 2132019045, one apart like any neighbours.
     */
    public static int save_50 = 2132019043;

    public static int save_60 = 2132019044;

    public static int save_79 = 2132019045;

    public static int scan_disclaimer = 2132019046;

    public static int scheduled_workout = 2132019047;

    public static int score_breakdown = 2132019048;

    public static int sculpt_the_face = 2132019049;

    public static int sculpting_defined_contours = 2132019050;

    public static int search_menu_title = 2132019051;

    public static int searchbar_scrolling_view_behavior = 2132019052;

    public static int searchview_clear_text_content_description = 2132019053;

    public static int searchview_navigation_content_description = 2132019054;

    public static int season_autumn = 2132019055;

    public static int season_autumn_desc = 2132019056;

    public static int season_spring = 2132019057;

    public static int season_spring_desc = 2132019058;

    public static int season_summer = 2132019059;

    public static int season_summer_desc = 2132019060;

    public static int season_winter = 2132019061;

    public static int season_winter_desc = 2132019062;

    public static int sec_each_side = 2132019063;

    public static int select = 2132019064;

    public static int select_all_that_apply = 2132019065;

    public static int select_as_many_additional_goals_as_you_want = 2132019066;

    public static int select_focus_areas = 2132019067;

    public static int select_one_goal_that_matters_to_you_the_most = 2132019068;

    public static int select_the_luvly_app = 2132019069;

    public static int select_your_skin_type = 2132019070;

    public static int selected = 2132019071;

    public static int send_ob = 2132019072;

    public static int serums = 2132019073;

    public static int set_reminder = 2132019074;

    public static int set_the_password_to_let_your_luvly_journey_begin = 2132019075;

    public static int settings = 2132019076;

    public static int settings_camera_permission_subtitle = 2132019077;

    public static int settings_contact_us_subtitle = 2132019078;

    public static int setup_summary = 2132019079;

    public static int several_times_a_week = 2132019080;

    public static int share_any_doubts_or_skincare_questions = 2132019081;

    public static int share_your_beauty_confidence_story = 2132019082;

    public static int share_your_questions_photos_or_videos = 2132019083;

    public static int shimmer_course_error = 2132019084;

    public static int shimmer_course_loading = 2132019085;

    public static int shop_author_1 = 2132019086;

    public static int shop_author_2 = 2132019087;

    public static int shop_author_3 = 2132019088;

    public static int shop_comment_1 = 2132019089;

    public static int shop_comment_2 = 2132019090;

    public static int shop_comment_3 = 2132019091;

    public static int shop_right_now_on = 2132019092;

    public static int should_i_change_my_skincare_routine = 2132019093;

    public static int side_neck_massage = 2132019094;

    public static int side_neck_strokes = 2132019095;

    public static int side_sheet_accessibility_pane_title = 2132019096;

    public static int side_sheet_behavior = 2132019097;

    public static int side_stretching_kisses = 2132019098;

    public static int sign_up = 2132019099;

    public static int simple_video_courses_on_face_massage_techniques_and_skincare = 2132019100;

    public static int sing_up_and_create_an_account = 2132019101;

    public static int skin_care = 2132019102;

    public static int skin_care_acne_free_1 = 2132019103;

    public static int skin_care_acne_free_2 = 2132019104;

    public static int skin_care_acne_free_3 = 2132019105;

    public static int skin_care_acne_free_4 = 2132019106;

    public static int skin_care_acne_free_5 = 2132019107;

    public static int skin_care_acne_free_6 = 2132019108;

    public static int skin_care_acne_free_7 = 2132019109;

    public static int skin_care_acne_free_8 = 2132019110;

    public static int skin_care_acne_free_description = 2132019111;

    public static int skin_care_acne_free_full_description = 2132019112;

    public static int skin_care_acne_free_title = 2132019113;

    public static int skin_care_course = 2132019114;

    public static int skin_care_courses = 2132019115;

    public static int skin_care_diary_log = 2132019116;

    public static int skin_care_insights = 2132019117;

    public static int skin_care_insights_description = 2132019118;

    public static int skin_care_nutrition = 2132019119;

    public static int skin_care_tag = 2132019120;

    /**
     * skin_care_ultimate_10 at 2132019122 follows _1 at 2132019121, and _2 through _9 take
     * 2132019123 to 2132019130. Code that builds the value from the suffix would therefore get the
     * wrong field.
     */
    public static int skin_care_ultimate_1 = 2132019121;

    public static int skin_care_ultimate_10 = 2132019122;

    public static int skin_care_ultimate_2 = 2132019123;

    public static int skin_care_ultimate_3 = 2132019124;

    public static int skin_care_ultimate_4 = 2132019125;

    public static int skin_care_ultimate_5 = 2132019126;

    public static int skin_care_ultimate_6 = 2132019127;

    public static int skin_care_ultimate_7 = 2132019128;

    public static int skin_care_ultimate_8 = 2132019129;

    public static int skin_care_ultimate_9 = 2132019130;

    public static int skin_care_ultimate_quiz = 2132019131;

    public static int skin_care_ultimate_skincare_description = 2132019132;

    public static int skin_care_ultimate_skincare_full_description = 2132019133;

    public static int skin_care_ultimate_skincare_title = 2132019134;

    public static int skin_concerns = 2132019135;

    public static int skin_concerns_description = 2132019136;

    public static int skin_getting_smoother = 2132019137;

    public static int skin_match_balanced = 2132019138;

    public static int skin_match_dry = 2132019139;

    public static int skin_match_oily = 2132019140;

    public static int skin_profile = 2132019141;

    public static int skin_stretch_and_polish = 2132019142;

    public static int skin_tests = 2132019143;

    public static int skin_tone = 2132019144;

    public static int skin_tone_deep = 2132019145;

    public static int skin_tone_deep_desc = 2132019146;

    public static int skin_tone_light = 2132019147;

    public static int skin_tone_light_desc = 2132019148;

    public static int skin_tone_light_medium = 2132019149;

    public static int skin_tone_light_medium_desc = 2132019150;

    public static int skin_tone_medium = 2132019151;

    public static int skin_tone_medium_deep = 2132019152;

    public static int skin_tone_medium_deep_desc = 2132019153;

    public static int skin_tone_medium_desc = 2132019154;

    public static int skin_tone_very_deep = 2132019155;

    public static int skin_tone_very_deep_desc = 2132019156;

    public static int skin_tone_very_light = 2132019157;

    public static int skin_tone_very_light_desc = 2132019158;

    public static int skin_type = 2132019159;

    public static int skin_types_explained = 2132019160;

    public static int skin_undertone = 2132019161;

    public static int skin_undertone_cool = 2132019162;

    public static int skin_undertone_cool_desc = 2132019163;

    public static int skin_undertone_neutral = 2132019164;

    public static int skin_undertone_neutral_desc = 2132019165;

    public static int skin_undertone_olive = 2132019166;

    public static int skin_undertone_olive_desc = 2132019167;

    public static int skin_undertone_warm = 2132019168;

    public static int skin_undertone_warm_desc = 2132019169;

    public static int skincare_guidance = 2132019170;

    public static int skincare_plan = 2132019171;

    public static int skincare_products_loved_by_users_like_you = 2132019172;

    public static int skip = 2132019173;

    public static int skip_ob = 2132019174;

    public static int slash_per_week = 2132019175;

    public static int slide_up = 2132019176;

    public static int slowly_start_stretching_your_face_to_the_side_moving_your_palms_from_the_center_towards_the_ears = 2132019177;

    public static int small = 2132019178;

    public static int smart_generation_feature_will_receive_the_most_relevant = 2132019179;

    public static int smile = 2132019180;

    public static int smile_gently_and_relax_your_facial_muscles = 2132019181;

    public static int smile_line_pinches = 2132019182;

    public static int smile_line_reducer = 2132019183;

    public static int smile_slightly_with_your_closed_mouth = 2132019184;

    public static int smile_while_holding_the_spoon = 2132019185;

    public static int smiler = 2132019186;

    public static int smoothes_the_facial_muscles = 2132019187;

    public static int smoothing_forehead_lines = 2132019188;

    public static int snackbar_pane_title = 2132019189;

    public static int soft_eye_contour_massage = 2132019190;

    public static int soft_temple_lift_with_eye_squint = 2132019191;

    public static int softened_forehead_lines = 2132019192;

    public static int something_went_wrong = 2132019193;

    public static int something_went_wrong_try_again = 2132019194;

    public static int soothing_brow_lift_and_release_l = 2132019195;

    public static int soothing_brow_lift_and_release_r = 2132019196;

    public static int soothing_face_strokes = 2132019197;

    public static int sorry_this_code_is_invalid_please_re_check = 2132019198;

    public static int sorry_we_could_not_detect_a_face = 2132019199;

    public static int sounds_good = 2132019200;

    public static int sources_of_our_recommendations = 2132019201;

    public static int sources_of_recommendations = 2132019202;

    public static int spinach = 2132019203;

    public static int splash_good_afternoon = 2132019204;

    public static int splash_good_evening = 2132019205;

    public static int splash_good_morning = 2132019206;

    public static int spoon_lifter = 2132019207;

    public static int spoon_lifts = 2132019208;

    public static int squeeze_the_eyebrow_and_start_plucking_it_between_the_fingers = 2132019209;

    public static int squeeze_your_fists_and_put_them_on_either_side_of_your_neck_right_under_the_chin = 2132019210;

    public static int squinch_with_a_twist = 2132019211;

    public static int stand_straight_and_hold_a_pencil_with_your_lips_tightened = 2132019212;

    public static int stand_straight_and_tilt_your_head_upwards_to_look_at_the_ceiling = 2132019213;

    public static int stand_up_straight_and_look_ahead = 2132019214;

    public static int stand_upright_and_keep_your_back_straight = 2132019215;

    public static int stand_with_your_head_straight_and_looking_forward = 2132019216;

    public static int start = 2132019217;

    public static int start_day_n = 2132019218;

    public static int start_lesson = 2132019219;

    public static int start_makeup_course = 2132019220;

    public static int start_moving_it_upward_with_small_vibrational_movements = 2132019221;

    public static int start_moving_them_alternately_up_and_down = 2132019222;

    public static int start_moving_your_fists_from_the_top_to_the_bottom_of_the_neck = 2132019223;

    public static int start_my_scan = 2132019224;

    public static int start_now = 2132019225;

    public static int start_plan = 2132019226;

    public static int start_squeezing_them_while_moving_your_fingers_alternately_along_the_lips = 2132019227;

    public static int start_training = 2132019228;

    public static int start_with_the_main_workout = 2132019229;

    public static int start_your_beauty_journey = 2132019230;

    /**
     * The three state_ fields hold 2132019231, 2132019232 and 2132019233. Like every field here,
     * each is a plain int, and nothing in the class ties them together as a set.
     */
    public static int state_empty = 2132019231;

    public static int state_off = 2132019232;

    public static int state_on = 2132019233;

    public static int status_bar_notification_info_overflow = 2132019234;

    public static int step_cleanser = 2132019235;

    public static int step_exfoliant = 2132019236;

    public static int step_eye_care = 2132019237;

    public static int step_face_mask = 2132019238;

    public static int step_lip_care = 2132019239;

    public static int step_makeup_remover = 2132019240;

    public static int step_moisturizer = 2132019241;

    public static int step_sunscreen = 2132019242;

    public static int step_toner = 2132019243;

    public static int step_treatment = 2132019244;

    public static int steps = 2132019245;

    public static int still_don_t_know = 2132019246;

    public static int stimulates_blood_flow_and_makes_lips_appear_fuller = 2132019247;

    public static int straightens_facial_muscles = 2132019248;

    public static int straightens_the_horizontal_wrinkles_on_the_forehead = 2132019249;

    public static int strengthens_and_tones_facial_muscles = 2132019250;

    public static int strengthens_and_tones_overall_facial_muscles = 2132019251;

    public static int strengthens_and_tones_the_cheek_muscles = 2132019252;

    public static int strengthens_eyes_muscles = 2132019253;

    public static int strengthens_overall_facial_muscles = 2132019254;

    public static int strengthens_overall_muscles_sculpting_the_face = 2132019255;

    public static int strengthens_the_muscles_around_the_eyes = 2132019256;

    public static int strengthens_the_muscles_in_the_jawline = 2132019257;

    public static int strengthens_the_muscles_in_the_neck = 2132019258;

    public static int strengthens_the_muscles_of_the_brow = 2132019259;

    public static int strengthens_the_muscles_on_and_around_the_lips = 2132019260;

    public static int strengthens_your_eyebrow_muscles = 2132019261;

    public static int stretch_the_skin = 2132019262;

    public static int stretch_the_skin_slightly_and_hold = 2132019263;

    public static int stretch_them_all_the_way_from_your_jawline_to_your_forehead = 2132019264;

    public static int stretch_your_neck_and_uncover_it_if_you_re_wearing_a_polo_shirt_or_scarf = 2132019265;

    public static int stunner = 2132019266;

    public static int submit = 2132019267;

    public static int subtype_face_yoga = 2132019268;

    public static int subtype_gua_sha = 2132019269;

    public static int subtype_massage = 2132019270;

    public static int sucker_punch = 2132019271;

    public static int sunflower_seeds = 2132019272;

    public static int support_faq_label = 2132019273;

    public static int support_item_contact_us = 2132019274;

    public static int support_item_faq = 2132019275;

    public static int surprise = 2132019276;

    public static int survey_popup_subtitle = 2132019277;

    public static int swan_neck_stretch = 2132019278;

    public static int sweet_potato = 2132019279;

    public static int swish_the_air_from_side_to_side = 2132019280;

    public static int switch_role = 2132019281;

    public static int tab = 2132019282;

    public static int tackling_smile_laugh_lines = 2132019283;

    public static int tag_face_part = 2132019284;

    public static int tag_meal_plan = 2132019285;

    public static int tag_popular = 2132019286;

    public static int tag_template = 2132019287;

    public static int take_a_deep_breath_in_and_close_your_eyes = 2132019288;

    public static int take_a_deep_breath_in_and_release = 2132019289;

    public static int take_a_photo = 2132019290;

    public static int take_a_pic_of_your_nlook_today = 2132019291;

    public static int take_a_quick_face_scan = 2132019292;

    public static int take_a_short_break_and_then_repeat = 2132019293;

    public static int take_a_spoon_with_soft_edges_place_the_end_of_the_spoon_in_between_your_tense_lips = 2132019294;

    public static int take_detailed_skin_tests_and_send_us = 2132019295;

    public static int take_one_or_two_fingers_and_place_them_on_top_of_your_lips = 2132019296;

    public static int take_the_following_workouts_to_address_your_focus_areas_and_get_extra_points = 2132019297;

    public static int take_the_index_fingers_from_each_hand_and_place_them_on_the_sides_of_your_nose = 2132019298;

    public static int take_the_last_step = 2132019299;

    public static int take_your_index_fingers = 2132019300;

    public static int take_your_index_fingers_and_position_them_on_your_temples = 2132019301;

    public static int take_your_makeup_to_the_next_level = 2132019302;

    public static int take_your_palm_and_hold_it_firmly_to_your_eyebrow = 2132019303;

    public static int take_your_palms_and_place_them_on_your_cheeks = 2132019304;

    public static int take_your_thumb_and_press_it_into_the_center_of_your_mouth = 2132019305;

    public static int take_your_thumbs_and_index_fingers_and_place_them_on_your_temples_near_your_eyes = 2132019306;

    public static int tap_it = 2132019307;

    public static int tap_system_languages_app = 2132019308;

    public static int target_area_courses = 2132019309;

    public static int target_area_courses_from_experts = 2132019310;

    public static int target_areas = 2132019311;

    public static int targeted_sessions = 2132019312;

    public static int teacher_jillian = 2132019313;

    public static int teacher_natalia = 2132019314;

    public static int teacher_natalia_description = 2132019315;

    public static int teacher_uliana = 2132019316;

    public static int teacher_uliana_description = 2132019317;

    public static int technique = 2132019318;

    public static int tell_us_what_went_wrong_with_workout = 2132019319;

    public static int template_percent = 2132019320;

    public static int temple_cheekline_t = 2132019321;

    public static int temple_skin_lift_and_hold = 2132019322;

    public static int temple_skin_pull_with_blink = 2132019323;

    public static int terms_of_service = 2132019324;

    public static int terms_of_use = 2132019325;

    public static int terms_of_use_link = 2132019326;

    public static int text_continue = 2132019327;

    public static int text_new = 2132019328;

    public static int thank_you_for_reaching_out = 2132019329;

    public static int thanks_for_purchasing = 2132019330;

    public static int thanks_for_your_responses = 2132019331;

    public static int the_buddha = 2132019332;

    public static int the_marilyn = 2132019333;

    public static int the_movements_should_be_upward_and_diagonal = 2132019334;

    public static int the_options_of_settings = 2132019335;

    public static int the_passwords_you_entered_do_not_match = 2132019336;

    public static int the_pores_are_more_visible = 2132019337;

    public static int the_quiz_will_help_you_to_determine_your_skin_type = 2132019338;

    public static int the_skin_always_seems_oily_rashes = 2132019339;

    public static int the_skin_is_more_oily_in_summer = 2132019340;

    public static int the_skin_is_sensitive_to_weather_changes = 2132019341;

    public static int the_skin_tolerates_both = 2132019342;

    public static int the_truth_about_skin_scrubbers = 2132019343;

    public static int there_is_appeared_some_pimples_on_my_face = 2132019344;

    public static int there_is_no_account_with_this_email = 2132019345;

    public static int things_to_consider = 2132019346;

    public static int this_email_doesnt_look_valid = 2132019347;

    public static int this_is_a_general_guide_for_android_devices = 2132019348;

    public static int this_is_not_what_we_expected_either_please = 2132019349;

    public static int this_training_will_open_another_day = 2132019350;

    public static int this_training_will_open_tomorrow = 2132019351;

    public static int tighten_skin = 2132019352;

    public static int tightening_the_jawline = 2132019353;

    public static int tightens_a_sagging_neck_and_jawline = 2132019354;

    public static int tightens_the_skin_and_gives_an_anti_gravity_effect = 2132019355;

    public static int tightens_the_skins_and_gives_the_eyes_a_lifting_effect = 2132019356;

    public static int tilt_your_head_back_and_up_feel_the_tension_in_the_neck_area = 2132019357;

    public static int tilt_your_head_forward_and_look_down = 2132019358;

    public static int tips_to_protect_your_lips_from_cold_and_dry_weather = 2132019359;

    public static int to_witness_your_progress_over_time = 2132019360;

    public static int today = 2132019361;

    public static int today_card_next_week_smart = 2132019362;

    public static int today_pp_card_loading_1 = 2132019363;

    public static int today_pp_card_loading_2 = 2132019364;

    public static int today_pp_card_loading_3 = 2132019365;

    public static int todays_areas = 2132019366;

    public static int tomatoes = 2132019367;

    public static int tone_your_neckline_by_holding_your_chin_forward_and_upward = 2132019368;

    public static int toned_facial_muscles = 2132019369;

    public static int toner = 2132019370;

    public static int tones_and_lifts_droopy_eyelids = 2132019371;

    public static int tones_and_strengthens_cheek_muscles = 2132019372;

    public static int tones_and_strengthens_facial_muscles = 2132019373;

    public static int tones_facial_muscles = 2132019374;

    public static int tones_the_contours_of_your_face = 2132019375;

    public static int tones_the_facial_muscles = 2132019376;

    public static int tones_your_cheek_muscles_making_them_look_fuller = 2132019377;

    public static int tones_your_facial_muscles = 2132019378;

    public static int tones_your_neckline = 2132019379;

    public static int tongue_curls = 2132019380;

    public static int tongue_in_cheek = 2132019381;

    public static int tongue_stretch = 2132019382;

    public static int tongue_sweeps = 2132019383;

    public static int tongue_tip_ups = 2132019384;

    public static int tongue_to_teeth = 2132019385;

    public static int tongue_toning_and_strengthening = 2132019386;

    public static int tongue_up_hold = 2132019387;

    public static int tooltip_description = 2132019388;

    public static int tooltip_label = 2132019389;

    public static int top_k_beauty_products = 2132019390;

    public static int total = 2132019391;

    public static int total_face_workout = 2132019392;

    public static int track_your_progress_with_our_new_functionality = 2132019393;

    public static int training_days_streak = 2132019394;

    public static int training_days_total = 2132019395;

    public static int training_details_check_1 = 2132019396;

    public static int training_details_check_2 = 2132019397;

    public static int training_details_check_3 = 2132019398;

    public static int training_details_check_4 = 2132019399;

    public static int training_details_check_5 = 2132019400;

    public static int training_exercise_number = 2132019401;

    public static int training_score = 2132019402;

    public static int training_statistics = 2132019403;

    public static int training_time = 2132019404;

    public static int training_tip = 2132019405;

    public static int tri_point_forehead_pressure = 2132019406;

    public static int trust_pilot_description = 2132019407;

    public static int trust_pilot_title = 2132019408;

    public static int trusted_by_over_226_745_clients = 2132019409;

    public static int try_again = 2132019410;

    public static int try_not_to_wrinkle_your_forehead = 2132019411;

    public static int try_now = 2132019412;

    public static int try_to_avoid_the_under_eye_area = 2132019413;

    public static int try_to_create_account = 2132019414;

    public static int try_to_login = 2132019415;

    public static int try_to_massage_areas_where_you_feel_the_most_tension = 2132019416;

    public static int try_to_squint_with_your_eyes = 2132019417;

    public static int try_to_take_photos_in_the_same_place_for_better_comparability = 2132019418;

    public static int try_to_write_your_name_in_the_air = 2132019419;

    public static int tuck_chin_pulls = 2132019420;

    public static int turn_your_thumb_forward_so_that_the_outer_edges_of_the_palm_stretch_the_face_backward_and_upwards = 2132019421;

    public static int twin_trace_strokes = 2132019422;

    public static int type = 2132019423;

    public static int types_of_acne = 2132019424;

    public static int ultimate_beauty_spot = 2132019425;

    public static int under_brow_deep_thumb_massage = 2132019426;

    public static int under_ear_massage = 2132019427;

    public static int under_eye_and_brow_circles = 2132019428;

    public static int under_eye_lift_and_massage = 2132019429;

    public static int under_eye_relief_muscle_tone = 2132019430;

    public static int under_eye_sewing_motion = 2132019431;

    public static int understood = 2132019432;

    public static int uneven_skin_tone = 2132019433;

    public static int unlock_1_1_coaching = 2132019434;

    public static int unlock_luvly_premium = 2132019435;

    public static int unlock_this_course = 2132019436;

    public static int unlock_this_course_star = 2132019437;

    public static int unlock_with = 2132019438;

    public static int unsubscribe_push_description = 2132019439;

    public static int unsubscribe_push_title = 2132019440;

    public static int up_and_down_gaze = 2132019441;

    public static int up_out_flicking = 2132019442;

    public static int up_to_10_min = 2132019443;

    public static int up_to_20_min = 2132019444;

    public static int up_to_30_min = 2132019445;

    public static int update = 2132019446;

    public static int update_app_description = 2132019447;

    public static int update_available = 2132019448;

    public static int update_program = 2132019449;

    public static int upper_back_and_lower_neck_soothing_strokes = 2132019450;

    public static int upper_cheeks_sculpt = 2132019451;

    public static int upper_facial_rejuvenation = 2132019452;

    public static int upper_forehead_strokes = 2132019453;

    public static int upper_lower_lip_slide = 2132019454;

    public static int upward_angled_paddle_strokes = 2132019455;

    public static int use_all_your_fingers_to_tap_gently_underneath_the_eye_area_move_from_near_the_nose_around_the_eyes_to_the_temples_and_then_forehead = 2132019456;

    public static int use_both_your_hands_to_pinch_the_chin = 2132019457;

    public static int use_this_photo = 2132019458;

    public static int use_three_fingers_from_each_hand_and_place_them_on_your_brow_at_eyebrow_level = 2132019459;

    public static int use_your_hands_to_help_if_this_is_difficult = 2132019460;

    public static int use_your_palms_to_cover_your_eyes_to_create_a_vacuum = 2132019461;

    public static int users_have_chosen_luvly = 2132019462;

    public static int usually_once_a_month = 2132019463;

    public static int v_finger_eye_squint = 2132019464;

    public static int v_finger_lip_massage = 2132019465;

    public static int v_glide_eyebrow_and_eye_circulation = 2132019466;

    public static int v_shaped_lifts = 2132019467;

    public static int version_n = 2132019468;

    public static int very_rarely_there_is_a_feeling_of_tightness = 2132019469;

    public static int video = 2132019470;

    public static int video_courses = 2132019471;

    public static int video_n_min = 2132019472;

    public static int view = 2132019473;

    public static int view_all_program = 2132019474;

    public static int view_other_activities = 2132019475;

    public static int view_other_activities_no_caps = 2132019476;

    public static int view_previous_week = 2132019477;

    public static int view_program = 2132019478;

    public static int wake_up_taps = 2132019479;

    public static int walnuts = 2132019480;

    public static int wanna_go_back_you_can_repeat_any_previous_traning = 2132019481;

    public static int warms_up_your_facial_muscles = 2132019482;

    public static int warms_up_your_facial_muscles_for_more_exercises = 2132019483;

    public static int wash_hands_description = 2132019484;

    public static int wash_hands_title = 2132019485;

    public static int watermark_label_prefix = 2132019486;

    public static int way_to_go_with_your_first_training = 2132019487;

    public static int ways_to_help_you_get_more_sleep = 2132019488;

    public static int ways_to_reduce_cellulite_naturally = 2132019489;

    public static int we_are_updating_you_personal_training_for_you = 2132019490;

    public static int we_care_about_what_you_think = 2132019491;

    public static int we_hope_to_see_you_tomorrow_for_the_next_training = 2132019492;

    public static int we_hope_you_enjoyer_the_training = 2132019493;

    public static int we_ll_email_you_a_link_to_reset_your_password = 2132019494;

    public static int we_will_analyze_your_skin_tests_results_and_create_a_plan = 2132019495;

    public static int we_will_hold_your_spot_for_mm_ss_min = 2132019496;

    public static int we_will_regenerate_a_program_based_on_your_new_preferences_and_you_will_start_from_day_1 = 2132019497;

    public static int we_will_regenerate_the_program_based_on_your_new_preferences_and_you_will_be_getting_updated_workouts_starting_tomorrow = 2132019498;

    public static int we_will_select_the_most_suitable_training_based_on_your_answer = 2132019499;

    public static int we_will_update_your_personal_training_program_according_to_these_focus_areas = 2132019500;

    public static int we_would_adjust_it_for_you = 2132019501;

    /**
     * week_1 and week_4 hold neighbouring values, 2132019502 and 2132019503. There is no field for
     * weeks 2 or 3, so the number in the name can't be used to reach its value.
     */
    public static int week_1 = 2132019502;

    public static int week_4 = 2132019503;

    public static int week_n = 2132019504;

    public static int week_n_in_progress = 2132019505;

    public static int week_n_plan = 2132019506;

    public static int week_n_result = 2132019507;

    public static int week_n_wo_colon = 2132019508;

    public static int welcome_to_facetory = 2132019509;

    public static int welcome_to_luvly = 2132019510;

    public static int welcome_to_the_luvly_shop = 2132019511;

    public static int well_done = 2132019512;

    public static int what_are_the_best_foods_for_your_skin_type = 2132019513;

    public static int what_are_your_pimples_trying_to_tell_you = 2132019514;

    public static int what_benefits_will_you_get = 2132019515;

    public static int what_lifestyle_changes_should_i_make_for_my_sensitive_skin = 2132019516;

    public static int what_s_in_your_program = 2132019517;

    public static int what_skincare_products_should_i_use = 2132019518;

    public static int what_to_eat_to_look_younger = 2132019519;

    public static int what_you_will_get = 2132019520;

    public static int whats_new = 2132019521;

    public static int when_you_logout_from_your_account = 2132019522;

    public static int which_area_would_you_like_to_focus_on = 2132019523;

    public static int why_do_we_ask = 2132019524;

    public static int why_it_is_important = 2132019525;

    public static int with_detailed_photos_and_skin_tests_you_can_get = 2132019526;

    public static int with_monthly_checkups_we_ll_be_able_to_adjust_your_routine = 2132019527;

    public static int with_this_extra_course = 2132019528;

    public static int without_wrinkling_your_forehead_relax_your_face_and_look_up = 2132019529;

    public static int workout_the_areas_you_want_to_focus_on = 2132019530;

    public static int workouts = 2132019531;

    public static int workouts_adjusts_every_day = 2132019532;

    public static int worry_line_eraser = 2132019533;

    public static int wow_you_ve_just_completed_a_skin_profile = 2132019534;

    public static int written_by = 2132019535;

    public static int yearly_membership = 2132019536;

    public static int yoga_course = 2132019537;

    public static int yoga_tag = 2132019538;

    public static int you_are_all_set_for_an_exciting_journey = 2132019539;

    public static int you_are_going_to_feel_freer_during_choosing_the_cosmetics_for_your_skincare = 2132019540;

    public static int you_are_more_likely_with_reminder = 2132019541;

    public static int you_can_also_bend_and_unbend_the_eyebrow_in_different_directions = 2132019542;

    public static int you_can_also_bend_and_unbend_the_lips_in_different_directions = 2132019543;

    public static int you_can_t_add_a_photo_since_you_can_t_take_your_face_back_in_time = 2132019544;

    public static int you_can_use_a_little_drop_of_plant_oil_to_smooth_your_skin_and_aid_the_movements = 2132019545;

    public static int you_completed_your_training = 2132019546;

    public static int you_didn_t_add_anything_on_that_day = 2132019547;

    public static int you_look_great_ntake_a_photo_to_track_your_progress = 2132019548;

    public static int you_re_in_good_hands_with_luvly = 2132019549;

    public static int you_should_feel_a_tightness_as_you_stretch_your_neck = 2132019550;

    public static int you_ve_completed_a_day_n = 2132019551;

    public static int you_will_feel_small_muscles_around_the_eyes = 2132019552;

    public static int you_will_get_more_detailed_information_about_your_skin = 2132019553;

    public static int you_will_notice_your_eye_and_forehead_muscles = 2132019554;

    public static int your_coach = 2132019555;

    public static int your_daily_beauty_coach = 2132019556;

    public static int your_experts = 2132019557;

    public static int your_eyes_should_be_open = 2132019558;

    public static int your_goal = 2132019559;

    public static int your_password_has_been_changed = 2132019560;

    public static int your_personal_program = 2132019561;

    public static int your_skin_needs = 2132019562;

    public static int your_special_welcome_offer = 2132019563;

    public static int your_target_zones = 2132019564;

    /**
     * Ends the run at 2132019565. Subtracting the first value, 2132017152, leaves 2413, so the
     * class holds 2414 fields. A new field given the next value, 2132019566, would extend the run
     * without clashing with any value above.
     */
    public static int your_weekly_results_within_the_full_program = 2132019565;
}
