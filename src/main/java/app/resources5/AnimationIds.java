/*
 * Holds 62 public static int fields whose values run from 2131951616 to 2131951677, one higher per
 * field in declared order, with the names in alphabetical order. Nothing here reads or changes
 * them; other code reads each field by name. As the fields are static but not final, one shared
 * copy of each number exists for the whole program, and any code with access can overwrite it.
 */
package app.resources5;

/**
 * Final, so it cannot be subclassed; Java supplies a public no-argument constructor by default,
 * but an instance holds no data because every field is static.
 */
public final class AnimationIds {
    /**
     * A field's value is 2131951616 plus its zero-based position: coaching_30_animation is at
     * position 23, so 2131951616 + 23 = 2131951639, as declared.
     */
    public static int animation_breathing = 2131951616;

    public static int animation_breathing_flower = 2131951617;

    public static int animation_breathing_snow = 2131951618;

    public static int animation_coach_dot = 2131951619;

    public static int animation_confetti = 2131951620;

    public static int animation_double_chin_stars = 2131951621;

    public static int animation_heart_done = 2131951622;

    public static int animation_line_flower = 2131951623;

    public static int animation_loading_common = 2131951624;

    public static int animation_profile = 2131951625;

    public static int animation_scan_mask = 2131951626;

    public static int animation_scan_stars = 2131951627;

    /**
     * Lacking final, these fields are not compile-time constants, so they cannot serve as switch
     * case labels, and callers read the current value at run time rather than a copy fixed when
     * they were compiled.
     */
    public static int arrow_animation = 2131951628;

    public static int base_html = 2131951629;

    public static int bg_cancel_offer_large = 2131951630;

    public static int bg_cancel_offer_small = 2131951631;

    public static int bg_ob_1_11_long = 2131951632;

    public static int bg_ob_1_11_short = 2131951633;

    public static int bg_ob_button_1_11 = 2131951634;

    public static int book_loading_animation = 2131951635;

    public static int carousel_button_green = 2131951636;

    public static int coach_hand_animation = 2131951637;

    public static int coaching_20_animation = 2131951638;

    public static int coaching_30_animation = 2131951639;

    public static int coaching_40_animation = 2131951640;

    public static int coaching_50_animation = 2131951641;

    public static int coaching_routine_changed_animation = 2131951642;

    public static int com_android_billingclient_heterodyne_info = 2131951643;

    public static int com_android_billingclient_registration_info = 2131951644;

    public static int complete_0_1_done = 2131951645;

    public static int complete_0_1_replay = 2131951646;

    public static int complete_1_2_done = 2131951647;

    public static int complete_1_2_replay = 2131951648;

    public static int complete_2_3_done = 2131951649;

    public static int complete_2_3_replay = 2131951650;

    public static int complete_lines_animation = 2131951651;

    public static int complete_training_animation = 2131951652;

    public static int default_channel = 2131951653;

    public static int exit_screen_animation = 2131951654;

    public static int face_care_loader_animation = 2131951655;

    public static int firebase_common_keep = 2131951656;

    public static int firebase_crashlytics_keep = 2131951657;

    public static int first_flow_card = 2131951658;

    public static int ml_graph_animation = 2131951659;

    public static int new_arrow_animation = 2131951660;

    public static int onboarding_header_animation = 2131951661;

    public static int onboarding_header_animation_long = 2131951662;

    public static int prescanning_18_animation = 2131951663;

    public static int prescanning_36_animation = 2131951664;

    public static int prescanning_56_animation = 2131951665;

    public static int program_intensity_update_animation = 2131951666;

    public static int scan_face_animation = 2131951667;

    public static int scrollable_onboarding_continue_animation = 2131951668;

    public static int start_with_you_animation = 2131951669;

    public static int suggested_trainings_stars_animation = 2131951670;

    public static int tab_bar_face_care_animation = 2131951671;

    public static int tab_bar_products_animation = 2131951672;

    public static int tab_bar_profile_animation = 2131951673;

    public static int tab_bar_progress_animation = 2131951674;

    public static int today_pp_card_lock_day_animation = 2131951675;

    public static int today_workout_start_animation = 2131951676;

    /**
     * Last and largest value, 2131951616 + 61. It lies above every value in LayoutIds and
     * StringIds, so no int here equals one of theirs, and it stays below Integer.MAX_VALUE
     * (2147483647).
     */
    public static int widget = 2131951677;

}
