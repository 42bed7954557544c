/*
 * Maps 971 color resource names to int identifiers that Android resource lookups take in place of
 * a color value. The type has no methods and no instance state. Every member is a public static
 * int that is set once when the class initializes, and callers read a field and hand the number to
 * a method that resolves it. Values start at 0x7f060000 and rise by exactly one per field down to
 * 0x7f0603ca, so the low 16 bits of each value equal the number of fields declared above it. The
 * @ColorRes marks let lint flag an identifier that is passed where another resource kind or a
 * literal color is expected.
 */
package app.resources5;

import androidx.annotation.ColorRes;

public final class ColorRes2 {

    /**
     * Worked example of the numbering: al_gdpr_light_blue_600 has 42 fields declared before it and
     * holds 0x7f06002a, and 0x2a is 42. Because the values only ever step up, no two names share a
     * value. If two names shared one, both lookups would return the same resource and nothing in
     * the language would report it.
     */
    @ColorRes
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

    /**
     * The _dark and _light variants sit side by side only because their names differ at the end,
     * so their values differ by one (0x7f060000 and 0x7f060001 here). Nothing in this class ties
     * the two together at runtime. Choosing between them is left to whoever reads the field, and
     * the gap of one reflects name order and nothing else.
     */
    @ColorRes
    public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

    @ColorRes
    public static int abc_btn_colored_borderless_text_material = 0x7f060002;

    @ColorRes
    public static int abc_btn_colored_text_material = 0x7f060003;

    @ColorRes
    public static int abc_color_highlight_material = 0x7f060004;

    /**
     * A name with no suffix sorts before the same name plus _light, because the shorter string is
     * a prefix of the longer one. So abc_decor_view_status_guard gets 0x7f060005 and
     * abc_decor_view_status_guard_light gets 0x7f060006. The same prefix rule places
     * abc_search_url_text at 0x7f06000d, just ahead of its _normal, _pressed and _selected forms
     * at 0x0e to 0x10.
     */
    @ColorRes
    public static int abc_decor_view_status_guard = 0x7f060005;

    @ColorRes
    public static int abc_decor_view_status_guard_light = 0x7f060006;

    @ColorRes
    public static int abc_hint_foreground_material_dark = 0x7f060007;

    @ColorRes
    public static int abc_hint_foreground_material_light = 0x7f060008;

    @ColorRes
    public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

    @ColorRes
    public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

    @ColorRes
    public static int abc_primary_text_material_dark = 0x7f06000b;

    @ColorRes
    public static int abc_primary_text_material_light = 0x7f06000c;

    /**
     * None of these fields is final, so none is a compile-time constant. Two things follow from
     * the language. First, a field such as abc_search_url_text cannot be a case label in a switch,
     * so code that branches on an identifier has to compare with if and else. Second, any class
     * that reads the field fetches it at runtime instead of carrying its own copy of 0x7f06000d.
     */
    @ColorRes
    public static int abc_search_url_text = 0x7f06000d;

    @ColorRes
    public static int abc_search_url_text_normal = 0x7f06000e;

    @ColorRes
    public static int abc_search_url_text_pressed = 0x7f06000f;

    @ColorRes
    public static int abc_search_url_text_selected = 0x7f060010;

    @ColorRes
    public static int abc_secondary_text_material_dark = 0x7f060011;

    @ColorRes
    public static int abc_secondary_text_material_light = 0x7f060012;

    /**
     * The six abc_tint_ entries run from 0x7f060013 to 0x7f060018, with abc_tint_btn_checkable
     * first and abc_tint_switch_track last, ordered by the text after the shared prefix. A static
     * field has one copy per loaded class. Assigning a new number to any of these at runtime would
     * therefore change what every later reader in the process sees, not just the code that made
     * the assignment.
     */
    @ColorRes
    public static int abc_tint_btn_checkable = 0x7f060013;

    @ColorRes
    public static int abc_tint_default = 0x7f060014;

    @ColorRes
    public static int abc_tint_edittext = 0x7f060015;

    @ColorRes
    public static int abc_tint_seek_thumb = 0x7f060016;

    @ColorRes
    public static int abc_tint_spinner = 0x7f060017;

    @ColorRes
    public static int abc_tint_switch_track = 0x7f060018;

    @ColorRes
    public static int accent_material_dark = 0x7f060019;

    @ColorRes
    public static int accent_material_light = 0x7f06001a;

    /**
     * The al_gdpr_ entries occupy 0x7f06001b through 0x7f060035, 27 consecutive values from
     * al_gdpr_bg_switch_thumb to al_gdpr_white90. Each value is placed by name order rather than
     * by group. Adding an entry with this prefix in the middle of the run would therefore move
     * every value after it by one, including the unrelated al_manage_subscription_ and amp_
     * entries below.
     */
    @ColorRes
    public static int al_gdpr_bg_switch_thumb = 0x7f06001b;

    @ColorRes
    public static int al_gdpr_bg_switch_track = 0x7f06001c;

    @ColorRes
    public static int al_gdpr_black = 0x7f06001d;

    @ColorRes
    public static int al_gdpr_black50 = 0x7f06001e;

    @ColorRes
    public static int al_gdpr_black_overlay = 0x7f06001f;

    /**
     * Mixed-case names such as al_gdpr_colorAccent are kept exactly as written. Java identifiers
     * are case-sensitive, so al_gdpr_coloraccent would be a different, undeclared field.
     * colorAccent (0x20), colorPrimary (0x21) and colorPrimaryDark (0x22) come before
     * al_gdpr_darkGray at 0x23, because at the first differing character 'c' sorts before 'd'.
     */
    @ColorRes
    public static int al_gdpr_colorAccent = 0x7f060020;

    @ColorRes
    public static int al_gdpr_colorPrimary = 0x7f060021;

    @ColorRes
    public static int al_gdpr_colorPrimaryDark = 0x7f060022;

    @ColorRes
    public static int al_gdpr_darkGray = 0x7f060023;

    @ColorRes
    public static int al_gdpr_full_screen_background = 0x7f060024;

    @ColorRes
    public static int al_gdpr_full_screen_button_text = 0x7f060025;

    @ColorRes
    public static int al_gdpr_full_screen_link = 0x7f060026;

    @ColorRes
    public static int al_gdpr_full_screen_main_button_bg = 0x7f060027;

    @ColorRes
    public static int al_gdpr_full_screen_main_button_text = 0x7f060028;

    @ColorRes
    public static int al_gdpr_full_screen_text = 0x7f060029;

    @ColorRes
    public static int al_gdpr_light_blue_600 = 0x7f06002a;

    @ColorRes
    public static int al_gdpr_light_blue_900 = 0x7f06002b;

    /**
     * Digits sort before uppercase letters in character-code order. That is why
     * al_gdpr_light_blue_600 (0x2a) and al_gdpr_light_blue_900 (0x2b) come ahead of
     * al_gdpr_light_blue_A200 (0x2c) and al_gdpr_light_blue_A400 (0x2d). Reading the suffixes as
     * numbers would not predict this placement.
     */
    @ColorRes
    public static int al_gdpr_light_blue_A200 = 0x7f06002c;

    @ColorRes
    public static int al_gdpr_light_blue_A400 = 0x7f06002d;

    @ColorRes
    public static int al_gdpr_liliac = 0x7f06002e;

    /**
     * A name that extends another by a number follows it directly: al_gdpr_liliac is 0x7f06002e
     * and al_gdpr_liliac40 is 0x7f06002f. The same holds for al_gdpr_black and al_gdpr_black50 at
     * 0x1d and 0x1e. The number is only part of the name, and nothing in this class relates the
     * two values beyond their order.
     */
    @ColorRes
    public static int al_gdpr_liliac40 = 0x7f06002f;

    @ColorRes
    public static int al_gdpr_midnight = 0x7f060030;

    @ColorRes
    public static int al_gdpr_status_bar_color = 0x7f060031;

    @ColorRes
    public static int al_gdpr_ultraLightGray = 0x7f060032;

    @ColorRes
    public static int al_gdpr_white = 0x7f060033;

    @ColorRes
    public static int al_gdpr_white60 = 0x7f060034;

    @ColorRes
    public static int al_gdpr_white90 = 0x7f060035;

    /**
     * Ten al_manage_subscription_ entries fill 0x7f060036 to 0x7f06003f, and amp_blue continues at
     * 0x40 with no gap. Between neighbouring fields the value never skips a step, so the position
     * of any name in this file gives its value directly.
     */
    @ColorRes
    public static int al_manage_subscription_black = 0x7f060036;

    @ColorRes
    public static int al_manage_subscription_blue = 0x7f060037;

    @ColorRes
    public static int al_manage_subscription_blueDark = 0x7f060038;

    @ColorRes
    public static int al_manage_subscription_blueGray = 0x7f060039;

    @ColorRes
    public static int al_manage_subscription_darkGray = 0x7f06003a;

    @ColorRes
    public static int al_manage_subscription_gray40 = 0x7f06003b;

    @ColorRes
    public static int al_manage_subscription_gray80 = 0x7f06003c;

    @ColorRes
    public static int al_manage_subscription_green = 0x7f06003d;

    @ColorRes
    public static int al_manage_subscription_lavenderLight = 0x7f06003e;

    @ColorRes
    public static int al_manage_subscription_white = 0x7f06003f;

    /**
     * The six amp_ entries take 0x7f060040 to 0x7f060045. amp_transparent (0x45) and the plain
     * transparent entry near the end (0x7f0603c5) are separate identifiers. Comparing the two ints
     * only tells whether the names are the same, never whether the colors they resolve to match.
     */
    @ColorRes
    public static int amp_blue = 0x7f060040;

    @ColorRes
    public static int amp_dark_blue = 0x7f060041;

    @ColorRes
    public static int amp_gray = 0x7f060042;

    @ColorRes
    public static int amp_light_gray = 0x7f060043;

    @ColorRes
    public static int amp_light_gray_2 = 0x7f060044;

    @ColorRes
    public static int amp_transparent = 0x7f060045;

    @ColorRes
    public static int androidx_core_ripple_material_light = 0x7f060046;

    @ColorRes
    public static int androidx_core_secondary_text_default_material_light = 0x7f060047;

    /**
     * background_color (0x48) precedes background_floating_material_dark (0x49) because, at the
     * first difference, 'c' compares before 'f'. The order of declaration matches the order of the
     * values, so reading down this file gives the identifiers in ascending numeric order.
     */
    @ColorRes
    public static int background_color = 0x7f060048;

    @ColorRes
    public static int background_floating_material_dark = 0x7f060049;

    @ColorRes
    public static int background_floating_material_light = 0x7f06004a;

    @ColorRes
    public static int background_material_dark = 0x7f06004b;

    @ColorRes
    public static int background_material_light = 0x7f06004c;

    /**
     * Number suffixes sort as text, not as numbers: base_black_10 is 0x4d, base_black_100 is 0x4e
     * and base_black_20 is 0x4f, so 100 lands between 10 and 20. The base_ entries run from 0x4d
     * to 0x65, 25 fields. Code that walked them by adding to an identifier would meet this text
     * order, not the numeric order of the suffixes.
     */
    @ColorRes
    public static int base_black_10 = 0x7f06004d;

    @ColorRes
    public static int base_black_100 = 0x7f06004e;

    @ColorRes
    public static int base_black_20 = 0x7f06004f;

    @ColorRes
    public static int base_black_50 = 0x7f060050;

    @ColorRes
    public static int base_black_60 = 0x7f060051;

    @ColorRes
    public static int base_black_70 = 0x7f060052;

    @ColorRes
    public static int base_blue_dark = 0x7f060053;

    @ColorRes
    public static int base_blue_gray = 0x7f060054;

    @ColorRes
    public static int base_gray_10 = 0x7f060055;

    @ColorRes
    public static int base_gray_100 = 0x7f060056;

    @ColorRes
    public static int base_gray_20 = 0x7f060057;

    @ColorRes
    public static int base_gray_40 = 0x7f060058;

    @ColorRes
    public static int base_gray_60 = 0x7f060059;

    @ColorRes
    public static int base_gray_80 = 0x7f06005a;

    @ColorRes
    public static int base_gray_middle = 0x7f06005b;

    @ColorRes
    public static int base_lavender = 0x7f06005c;

    @ColorRes
    public static int base_lavender_light = 0x7f06005d;

    /**
     * The base_white_ entries with suffixes 10, 100, 20, 25, 30, 50, 70 and 80 take 0x5e to 0x65
     * in that order. base_white_100 at 0x5f sits second, and the run ends at 0x65, just before
     * bg_button starts at 0x66.
     */
    @ColorRes
    public static int base_white_10 = 0x7f06005e;

    @ColorRes
    public static int base_white_100 = 0x7f06005f;

    @ColorRes
    public static int base_white_20 = 0x7f060060;

    @ColorRes
    public static int base_white_25 = 0x7f060061;

    @ColorRes
    public static int base_white_30 = 0x7f060062;

    @ColorRes
    public static int base_white_50 = 0x7f060063;

    @ColorRes
    public static int base_white_70 = 0x7f060064;

    @ColorRes
    public static int base_white_80 = 0x7f060065;

    /**
     * The bg_ entries span 0x66 to 0x73, fourteen fields. Inside them, bg_option (0x6a) comes
     * before bg_option_button_label (0x6b), bg_option_label (0x6c) and bg_option_two_icons (0x6d).
     * A name that is a prefix of another sorts first, and the longer names then order by their
     * next characters.
     */
    @ColorRes
    public static int bg_button = 0x7f060066;

    @ColorRes
    public static int bg_button_icon = 0x7f060067;

    @ColorRes
    public static int bg_chip_product_color = 0x7f060068;

    @ColorRes
    public static int bg_chip_product_text_color = 0x7f060069;

    @ColorRes
    public static int bg_option = 0x7f06006a;

    @ColorRes
    public static int bg_option_button_label = 0x7f06006b;

    @ColorRes
    public static int bg_option_label = 0x7f06006c;

    @ColorRes
    public static int bg_option_two_icons = 0x7f06006d;

    @ColorRes
    public static int bg_radio_button = 0x7f06006e;

    @ColorRes
    public static int bg_radio_option = 0x7f06006f;

    @ColorRes
    public static int bg_text_tag = 0x7f060070;

    @ColorRes
    public static int bg_time_picker_am_pm_color = 0x7f060071;

    @ColorRes
    public static int bg_time_picker_am_pm_text = 0x7f060072;

    @ColorRes
    public static int bg_time_picker_input_color = 0x7f060073;

    /**
     * Each gradient pair lists _end before _start, since 'e' sorts before 's': black_end is 0x74
     * and black_start is 0x75, blue_end is 0x76 and blue_start is 0x77. A larger identifier
     * therefore says nothing about which color comes first in a gradient. Code that needs the
     * start color has to name it rather than take the smaller of the two numbers.
     */
    @ColorRes
    public static int black_end = 0x7f060074;

    @ColorRes
    public static int black_start = 0x7f060075;

    @ColorRes
    public static int blue_end = 0x7f060076;

    @ColorRes
    public static int blue_start = 0x7f060077;

    /**
     * bottom_nav_view_color at 0x78 separates the blue_ pair from the bright_foreground_ entries,
     * because "bo" sorts before "br". The six bright_foreground_ fields that follow, 0x79 to 0x7e,
     * pair the disabled, inverse and plain forms with _dark and _light, and each pair again
     * differs by one.
     */
    @ColorRes
    public static int bottom_nav_view_color = 0x7f060078;

    @ColorRes
    public static int bright_foreground_disabled_material_dark = 0x7f060079;

    @ColorRes
    public static int bright_foreground_disabled_material_light = 0x7f06007a;

    @ColorRes
    public static int bright_foreground_inverse_material_dark = 0x7f06007b;

    @ColorRes
    public static int bright_foreground_inverse_material_light = 0x7f06007c;

    @ColorRes
    public static int bright_foreground_material_dark = 0x7f06007d;

    @ColorRes
    public static int bright_foreground_material_light = 0x7f06007e;

    /**
     * The four browser_actions_ entries take 0x7f to 0x82. The low byte crosses from 0x7f to 0x80
     * with no special handling, because the values are plain ints and the low 16 bits simply keep
     * counting.
     */
    @ColorRes
    public static int browser_actions_bg_grey = 0x7f06007f;

    @ColorRes
    public static int browser_actions_divider_color = 0x7f060080;

    @ColorRes
    public static int browser_actions_text_color = 0x7f060081;

    @ColorRes
    public static int browser_actions_title_color = 0x7f060082;

    @ColorRes
    public static int button_material_dark = 0x7f060083;

    @ColorRes
    public static int button_material_light = 0x7f060084;

    @ColorRes
    public static int call_notification_answer_color = 0x7f060085;

    @ColorRes
    public static int call_notification_decline_color = 0x7f060086;

    /**
     * The four cardview_ entries, 0x87 to 0x8a, list _shadow_end_color before _shadow_start_color
     * for the same letter-order reason as the gradient pairs above. Here too the start color has
     * the larger number.
     */
    @ColorRes
    public static int cardview_dark_background = 0x7f060087;

    @ColorRes
    public static int cardview_light_background = 0x7f060088;

    @ColorRes
    public static int cardview_shadow_end_color = 0x7f060089;

    @ColorRes
    public static int cardview_shadow_start_color = 0x7f06008a;

    /**
     * Eleven common_ entries fill 0x8b to 0x95. The bare _text_dark and _text_light names each
     * precede their _default, _disabled, _focused and _pressed forms, so those four sit at the
     * bare value plus one to four. For example, _text_dark is 0x8b and its four forms are 0x8c to
     * 0x8f.
     */
    @ColorRes
    public static int common_google_signin_btn_text_dark = 0x7f06008b;

    @ColorRes
    public static int common_google_signin_btn_text_dark_default = 0x7f06008c;

    @ColorRes
    public static int common_google_signin_btn_text_dark_disabled = 0x7f06008d;

    @ColorRes
    public static int common_google_signin_btn_text_dark_focused = 0x7f06008e;

    @ColorRes
    public static int common_google_signin_btn_text_dark_pressed = 0x7f06008f;

    @ColorRes
    public static int common_google_signin_btn_text_light = 0x7f060090;

    @ColorRes
    public static int common_google_signin_btn_text_light_default = 0x7f060091;

    @ColorRes
    public static int common_google_signin_btn_text_light_disabled = 0x7f060092;

    @ColorRes
    public static int common_google_signin_btn_text_light_focused = 0x7f060093;

    @ColorRes
    public static int common_google_signin_btn_text_light_pressed = 0x7f060094;

    @ColorRes
    public static int common_google_signin_btn_tint = 0x7f060095;

    @ColorRes
    public static int coral_end = 0x7f060096;

    @ColorRes
    public static int coral_start = 0x7f060097;

    @ColorRes
    public static int design_bottom_navigation_shadow_color = 0x7f060098;

    @ColorRes
    public static int design_box_stroke_color = 0x7f060099;

    /**
     * The thirteen design_dark_default_color_ entries (0x9a to 0xa6) and the thirteen
     * design_default_color_ entries (0xa7 to 0xb3) use the same suffixes in the same order, so
     * each suffix sits at the same offset in both runs. For example, _primary in the dark run is
     * 0xa1, seven past 0x9a, and design_default_color_primary is 0xae, seven past 0xa7. That
     * offset holds only while the two suffix lists stay identical.
     */
    @ColorRes
    public static int design_dark_default_color_background = 0x7f06009a;

    @ColorRes
    public static int design_dark_default_color_error = 0x7f06009b;

    @ColorRes
    public static int design_dark_default_color_on_background = 0x7f06009c;

    @ColorRes
    public static int design_dark_default_color_on_error = 0x7f06009d;

    @ColorRes
    public static int design_dark_default_color_on_primary = 0x7f06009e;

    @ColorRes
    public static int design_dark_default_color_on_secondary = 0x7f06009f;

    @ColorRes
    public static int design_dark_default_color_on_surface = 0x7f0600a0;

    @ColorRes
    public static int design_dark_default_color_primary = 0x7f0600a1;

    @ColorRes
    public static int design_dark_default_color_primary_dark = 0x7f0600a2;

    @ColorRes
    public static int design_dark_default_color_primary_variant = 0x7f0600a3;

    @ColorRes
    public static int design_dark_default_color_secondary = 0x7f0600a4;

    @ColorRes
    public static int design_dark_default_color_secondary_variant = 0x7f0600a5;

    @ColorRes
    public static int design_dark_default_color_surface = 0x7f0600a6;

    @ColorRes
    public static int design_default_color_background = 0x7f0600a7;

    @ColorRes
    public static int design_default_color_error = 0x7f0600a8;

    @ColorRes
    public static int design_default_color_on_background = 0x7f0600a9;

    @ColorRes
    public static int design_default_color_on_error = 0x7f0600aa;

    @ColorRes
    public static int design_default_color_on_primary = 0x7f0600ab;

    @ColorRes
    public static int design_default_color_on_secondary = 0x7f0600ac;

    @ColorRes
    public static int design_default_color_on_surface = 0x7f0600ad;

    @ColorRes
    public static int design_default_color_primary = 0x7f0600ae;

    @ColorRes
    public static int design_default_color_primary_dark = 0x7f0600af;

    @ColorRes
    public static int design_default_color_primary_variant = 0x7f0600b0;

    @ColorRes
    public static int design_default_color_secondary = 0x7f0600b1;

    @ColorRes
    public static int design_default_color_secondary_variant = 0x7f0600b2;

    @ColorRes
    public static int design_default_color_surface = 0x7f0600b3;

    /**
     * design_error at 0xb4 is followed by seven design_fab_ entries, 0xb5 to 0xbb. Their
     * _shadow_end, _shadow_mid and _shadow_start suffixes order by the letters e, m and s. The
     * four _stroke_ names put end before top, and inner before outer.
     */
    @ColorRes
    public static int design_error = 0x7f0600b4;

    @ColorRes
    public static int design_fab_shadow_end_color = 0x7f0600b5;

    @ColorRes
    public static int design_fab_shadow_mid_color = 0x7f0600b6;

    @ColorRes
    public static int design_fab_shadow_start_color = 0x7f0600b7;

    @ColorRes
    public static int design_fab_stroke_end_inner_color = 0x7f0600b8;

    @ColorRes
    public static int design_fab_stroke_end_outer_color = 0x7f0600b9;

    @ColorRes
    public static int design_fab_stroke_top_inner_color = 0x7f0600ba;

    @ColorRes
    public static int design_fab_stroke_top_outer_color = 0x7f0600bb;

    @ColorRes
    public static int design_icon_tint = 0x7f0600bc;

    @ColorRes
    public static int design_snackbar_background_color = 0x7f0600bd;

    /**
     * The dim_foreground_ entries, 0xbe to 0xc1, put the _disabled_material_ names before the
     * plain _material_ ones, because 'd' comes before 'm'. As a result each disabled form sits two
     * below its plain form: 0xbe against 0xc0 for the dark pair.
     */
    @ColorRes
    public static int dim_foreground_disabled_material_dark = 0x7f0600be;

    @ColorRes
    public static int dim_foreground_disabled_material_light = 0x7f0600bf;

    @ColorRes
    public static int dim_foreground_material_dark = 0x7f0600c0;

    @ColorRes
    public static int dim_foreground_material_light = 0x7f0600c1;

    @ColorRes
    public static int error_color_material_dark = 0x7f0600c2;

    @ColorRes
    public static int error_color_material_light = 0x7f0600c3;

    /**
     * Eight exo_ entries run from 0xc4 to 0xcb. exo_black_opacity_60 and exo_black_opacity_70 are
     * adjacent, and exo_white_opacity_70 follows exo_white. The numbers in these names are only
     * text, and nothing in this class turns them into an alpha value.
     */
    @ColorRes
    public static int exo_black_opacity_60 = 0x7f0600c4;

    @ColorRes
    public static int exo_black_opacity_70 = 0x7f0600c5;

    @ColorRes
    public static int exo_bottom_bar_background = 0x7f0600c6;

    @ColorRes
    public static int exo_edit_mode_background_color = 0x7f0600c7;

    @ColorRes
    public static int exo_error_message_background_color = 0x7f0600c8;

    @ColorRes
    public static int exo_styled_error_message_background = 0x7f0600c9;

    @ColorRes
    public static int exo_white = 0x7f0600ca;

    @ColorRes
    public static int exo_white_opacity_70 = 0x7f0600cb;

    @ColorRes
    public static int foreground_material_dark = 0x7f0600cc;

    @ColorRes
    public static int foreground_material_light = 0x7f0600cd;

    @ColorRes
    public static int gold_end = 0x7f0600ce;

    @ColorRes
    public static int gold_start = 0x7f0600cf;

    /**
     * Six gradient_ entries run from 0xd0 to 0xd5 and are separate from the _end and _start pairs
     * around them. gradient_gold (0xd2) has no numeric link to gold_end (0xce) or gold_start
     * (0xcf); the only connection is a shared word in the name.
     */
    @ColorRes
    public static int gradient_blue = 0x7f0600d0;

    @ColorRes
    public static int gradient_coral = 0x7f0600d1;

    @ColorRes
    public static int gradient_gold = 0x7f0600d2;

    @ColorRes
    public static int gradient_green = 0x7f0600d3;

    @ColorRes
    public static int gradient_peach = 0x7f0600d4;

    @ColorRes
    public static int gradient_yellow_light = 0x7f0600d5;

    @ColorRes
    public static int green_end = 0x7f0600d6;

    @ColorRes
    public static int green_start = 0x7f0600d7;

    @ColorRes
    public static int highlighted_text_material_dark = 0x7f0600d8;

    @ColorRes
    public static int highlighted_text_material_light = 0x7f0600d9;

    /**
     * ic_launcher_background is 0xda and ic_launcher_mono_background is 0xdb, because after
     * "launcher_" the letter 'b' sorts before 'm'. input_stroke at 0xdc is the last entry before
     * the m3_ run.
     */
    @ColorRes
    public static int ic_launcher_background = 0x7f0600da;

    @ColorRes
    public static int ic_launcher_mono_background = 0x7f0600db;

    @ColorRes
    public static int input_stroke = 0x7f0600dc;

    /**
     * The m3_ entries start here at 0x7f0600dd and reach 0x7f06028f, 435 fields in all and the
     * largest group in this class. The '3' after 'm' has a lower character code than any lowercase
     * letter. That puts them ahead of the material_ names, whose second character is 'a'.
     */
    @ColorRes
    public static int m3_appbar_overlay_color = 0x7f0600dd;

    @ColorRes
    public static int m3_assist_chip_icon_tint_color = 0x7f0600de;

    @ColorRes
    public static int m3_assist_chip_stroke_color = 0x7f0600df;

    @ColorRes
    public static int m3_bottom_sheet_drag_handle_color = 0x7f0600e0;

    @ColorRes
    public static int m3_button_background_color_selector = 0x7f0600e1;

    @ColorRes
    public static int m3_button_foreground_color_selector = 0x7f0600e2;

    @ColorRes
    public static int m3_button_outline_color_selector = 0x7f0600e3;

    @ColorRes
    public static int m3_button_ripple_color = 0x7f0600e4;

    @ColorRes
    public static int m3_button_ripple_color_selector = 0x7f0600e5;

    @ColorRes
    public static int m3_calendar_item_disabled_text = 0x7f0600e6;

    @ColorRes
    public static int m3_calendar_item_stroke_color = 0x7f0600e7;

    @ColorRes
    public static int m3_card_foreground_color = 0x7f0600e8;

    @ColorRes
    public static int m3_card_ripple_color = 0x7f0600e9;

    @ColorRes
    public static int m3_card_stroke_color = 0x7f0600ea;

    @ColorRes
    public static int m3_checkbox_button_icon_tint = 0x7f0600eb;

    @ColorRes
    public static int m3_checkbox_button_tint = 0x7f0600ec;

    @ColorRes
    public static int m3_chip_assist_text_color = 0x7f0600ed;

    @ColorRes
    public static int m3_chip_background_color = 0x7f0600ee;

    @ColorRes
    public static int m3_chip_ripple_color = 0x7f0600ef;

    @ColorRes
    public static int m3_chip_stroke_color = 0x7f0600f0;

    @ColorRes
    public static int m3_chip_text_color = 0x7f0600f1;

    /**
     * The m3_dark_, m3_dynamic_dark_, m3_dynamic_ and plain m3_ text entries each carry the same
     * five suffixes, but they are not laid out as parallel blocks. The m3_dark_ ones sit at 0xf2
     * to 0xf6 and the m3_dynamic_ ones at 0xf9 to 0x102. The plain ones are split:
     * m3_default_color_ names at 0xf7 and 0xf8, and m3_highlighted_text not until 0x109.
     */
    @ColorRes
    public static int m3_dark_default_color_primary_text = 0x7f0600f2;

    @ColorRes
    public static int m3_dark_default_color_secondary_text = 0x7f0600f3;

    @ColorRes
    public static int m3_dark_highlighted_text = 0x7f0600f4;

    @ColorRes
    public static int m3_dark_hint_foreground = 0x7f0600f5;

    @ColorRes
    public static int m3_dark_primary_text_disable_only = 0x7f0600f6;

    @ColorRes
    public static int m3_default_color_primary_text = 0x7f0600f7;

    @ColorRes
    public static int m3_default_color_secondary_text = 0x7f0600f8;

    @ColorRes
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600f9;

    @ColorRes
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600fa;

    @ColorRes
    public static int m3_dynamic_dark_highlighted_text = 0x7f0600fb;

    @ColorRes
    public static int m3_dynamic_dark_hint_foreground = 0x7f0600fc;

    @ColorRes
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600fd;

    @ColorRes
    public static int m3_dynamic_default_color_primary_text = 0x7f0600fe;

    @ColorRes
    public static int m3_dynamic_default_color_secondary_text = 0x7f0600ff;

    /**
     * m3_dynamic_default_color_secondary_text holds 0x7f0600ff and this field holds 0x7f060100,
     * the 257th entry. The count carries into the next byte, but the low 16 bits are one number,
     * so 255 is simply followed by 256.
     */
    @ColorRes
    public static int m3_dynamic_highlighted_text = 0x7f060100;

    @ColorRes
    public static int m3_dynamic_hint_foreground = 0x7f060101;

    @ColorRes
    public static int m3_dynamic_primary_text_disable_only = 0x7f060102;

    @ColorRes
    public static int m3_efab_ripple_color_selector = 0x7f060103;

    @ColorRes
    public static int m3_elevated_chip_background_color = 0x7f060104;

    @ColorRes
    public static int m3_fab_efab_background_color_selector = 0x7f060105;

    @ColorRes
    public static int m3_fab_efab_foreground_color_selector = 0x7f060106;

    @ColorRes
    public static int m3_fab_ripple_color_selector = 0x7f060107;

    @ColorRes
    public static int m3_filled_icon_button_container_color_selector = 0x7f060108;

    @ColorRes
    public static int m3_highlighted_text = 0x7f060109;

    @ColorRes
    public static int m3_hint_foreground = 0x7f06010a;

    @ColorRes
    public static int m3_icon_button_icon_color_selector = 0x7f06010b;

    /**
     * The navigation bar pair (_item_with_indicator_icon_tint and _label_tint) sits at 0x10c and
     * 0x10d, and the rail pair at 0x113 and 0x114. The m3_navigation_item_ entries fall between
     * them because "bar" and "item" sort before "rail". A bar and a rail therefore read separate
     * fields, and no value is shared.
     */
    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06010c;

    @ColorRes
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06010d;

    @ColorRes
    public static int m3_navigation_bar_ripple_color_selector = 0x7f06010e;

    @ColorRes
    public static int m3_navigation_item_background_color = 0x7f06010f;

    @ColorRes
    public static int m3_navigation_item_icon_tint = 0x7f060110;

    @ColorRes
    public static int m3_navigation_item_ripple_color = 0x7f060111;

    @ColorRes
    public static int m3_navigation_item_text_color = 0x7f060112;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f060113;

    @ColorRes
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f060114;

    @ColorRes
    public static int m3_navigation_rail_ripple_color_selector = 0x7f060115;

    @ColorRes
    public static int m3_popupmenu_overlay_color = 0x7f060116;

    @ColorRes
    public static int m3_primary_text_disable_only = 0x7f060117;

    @ColorRes
    public static int m3_radiobutton_button_tint = 0x7f060118;

    @ColorRes
    public static int m3_radiobutton_ripple_tint = 0x7f060119;

    /**
     * m3_ref_palette_black (0x11a) opens the m3_ref_palette_ entries and m3_ref_palette_white
     * (0x1cb) closes them, so 178 palette fields lie between the two, inclusive. Black sorts first
     * because "b" precedes "d", "e", "n", "p", "s" and "t". White sorts last because 'w' follows
     * all of them.
     */
    @ColorRes
    public static int m3_ref_palette_black = 0x7f06011a;

    /**
     * Twenty-four m3_ref_palette_dynamic_neutral entries run from 0x11b to 0x132, with suffixes in
     * text order: 0, 10, 100, 12, 17, 20, 22, 24, 30, 4, 40, 50, 6, 60 and so on. So neutral4
     * (0x124) sits after neutral30, and neutral6 (0x127) after neutral50. Finding a field by its
     * suffix needs the name, not arithmetic on the number.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f06011b;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f06011c;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f06011d;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f06011e;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f06011f;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060120;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060121;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f060122;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f060123;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f060124;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f060125;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f060126;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f060127;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f060128;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f060129;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f06012a;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f06012b;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f06012c;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f06012d;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f06012e;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f06012f;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f060130;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f060131;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f060132;

    /**
     * The dynamic_neutral_variant run repeats the same 24 suffixes at 0x133 to 0x14a. Each of its
     * fields is therefore exactly 24 (0x18) above the matching dynamic_neutral field: neutral50 is
     * 0x126 and neutral_variant50 is 0x13e.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060133;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060134;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060135;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060136;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060137;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060138;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f060139;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06013a;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06013b;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06013c;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06013d;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06013e;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f06013f;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060140;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060141;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060142;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060143;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060144;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060145;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060146;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060147;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060148;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060149;

    @ColorRes
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06014a;

    /**
     * The dynamic primary, secondary and tertiary runs each hold 13 fields with suffixes 0, 10,
     * 100, 20 through 90, 95 and 99. The three runs therefore start 13 apart: primary0 at 0x14b,
     * secondary0 at 0x158 and tertiary0 at 0x165. The same suffix is 13 higher in each following
     * run, for example primary40 0x150, secondary40 0x15d and tertiary40 0x16a.
     */
    @ColorRes
    public static int m3_ref_palette_dynamic_primary0 = 0x7f06014b;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary10 = 0x7f06014c;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary100 = 0x7f06014d;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary20 = 0x7f06014e;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary30 = 0x7f06014f;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary40 = 0x7f060150;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary50 = 0x7f060151;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary60 = 0x7f060152;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary70 = 0x7f060153;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary80 = 0x7f060154;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary90 = 0x7f060155;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary95 = 0x7f060156;

    @ColorRes
    public static int m3_ref_palette_dynamic_primary99 = 0x7f060157;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f060158;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f060159;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f06015a;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f06015b;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f06015c;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f06015d;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f06015e;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f06015f;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f060160;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f060161;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f060162;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f060163;

    @ColorRes
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f060164;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060165;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060166;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060167;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060168;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f060169;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06016a;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06016b;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f06016c;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06016d;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06016e;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f06016f;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060170;

    @ColorRes
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060171;

    /**
     * The m3_ref_palette_error entries, 0x172 to 0x17e, use the same 13 suffixes. There is no
     * dynamic_error run, which is why error0 follows straight on from dynamic_tertiary99 at 0x171.
     */
    @ColorRes
    public static int m3_ref_palette_error0 = 0x7f060172;

    @ColorRes
    public static int m3_ref_palette_error10 = 0x7f060173;

    @ColorRes
    public static int m3_ref_palette_error100 = 0x7f060174;

    @ColorRes
    public static int m3_ref_palette_error20 = 0x7f060175;

    @ColorRes
    public static int m3_ref_palette_error30 = 0x7f060176;

    @ColorRes
    public static int m3_ref_palette_error40 = 0x7f060177;

    @ColorRes
    public static int m3_ref_palette_error50 = 0x7f060178;

    @ColorRes
    public static int m3_ref_palette_error60 = 0x7f060179;

    @ColorRes
    public static int m3_ref_palette_error70 = 0x7f06017a;

    @ColorRes
    public static int m3_ref_palette_error80 = 0x7f06017b;

    @ColorRes
    public static int m3_ref_palette_error90 = 0x7f06017c;

    @ColorRes
    public static int m3_ref_palette_error95 = 0x7f06017d;

    @ColorRes
    public static int m3_ref_palette_error99 = 0x7f06017e;

    /**
     * The plain m3_ref_palette_neutral run has the full 24 suffixes, 0x17f to 0x196, and matches
     * the dynamic run offset for offset. For example, neutral12 is 0x182 here and 0x11e in the
     * dynamic run, a fixed gap of 0x64.
     */
    @ColorRes
    public static int m3_ref_palette_neutral0 = 0x7f06017f;

    @ColorRes
    public static int m3_ref_palette_neutral10 = 0x7f060180;

    @ColorRes
    public static int m3_ref_palette_neutral100 = 0x7f060181;

    @ColorRes
    public static int m3_ref_palette_neutral12 = 0x7f060182;

    @ColorRes
    public static int m3_ref_palette_neutral17 = 0x7f060183;

    @ColorRes
    public static int m3_ref_palette_neutral20 = 0x7f060184;

    @ColorRes
    public static int m3_ref_palette_neutral22 = 0x7f060185;

    @ColorRes
    public static int m3_ref_palette_neutral24 = 0x7f060186;

    @ColorRes
    public static int m3_ref_palette_neutral30 = 0x7f060187;

    @ColorRes
    public static int m3_ref_palette_neutral4 = 0x7f060188;

    @ColorRes
    public static int m3_ref_palette_neutral40 = 0x7f060189;

    @ColorRes
    public static int m3_ref_palette_neutral50 = 0x7f06018a;

    @ColorRes
    public static int m3_ref_palette_neutral6 = 0x7f06018b;

    @ColorRes
    public static int m3_ref_palette_neutral60 = 0x7f06018c;

    @ColorRes
    public static int m3_ref_palette_neutral70 = 0x7f06018d;

    @ColorRes
    public static int m3_ref_palette_neutral80 = 0x7f06018e;

    @ColorRes
    public static int m3_ref_palette_neutral87 = 0x7f06018f;

    @ColorRes
    public static int m3_ref_palette_neutral90 = 0x7f060190;

    @ColorRes
    public static int m3_ref_palette_neutral92 = 0x7f060191;

    @ColorRes
    public static int m3_ref_palette_neutral94 = 0x7f060192;

    @ColorRes
    public static int m3_ref_palette_neutral95 = 0x7f060193;

    @ColorRes
    public static int m3_ref_palette_neutral96 = 0x7f060194;

    @ColorRes
    public static int m3_ref_palette_neutral98 = 0x7f060195;

    @ColorRes
    public static int m3_ref_palette_neutral99 = 0x7f060196;

    /**
     * Unlike its dynamic counterpart, the plain m3_ref_palette_neutral_variant run has only 13
     * fields, 0x197 to 0x1a3. It lacks the suffixes 4, 6, 12, 17, 22, 24, 87, 92, 94, 96 and 98.
     * The fixed 24-apart relation between neutral and neutral_variant in the dynamic runs does not
     * hold here.
     */
    @ColorRes
    public static int m3_ref_palette_neutral_variant0 = 0x7f060197;

    @ColorRes
    public static int m3_ref_palette_neutral_variant10 = 0x7f060198;

    @ColorRes
    public static int m3_ref_palette_neutral_variant100 = 0x7f060199;

    @ColorRes
    public static int m3_ref_palette_neutral_variant20 = 0x7f06019a;

    @ColorRes
    public static int m3_ref_palette_neutral_variant30 = 0x7f06019b;

    @ColorRes
    public static int m3_ref_palette_neutral_variant40 = 0x7f06019c;

    @ColorRes
    public static int m3_ref_palette_neutral_variant50 = 0x7f06019d;

    @ColorRes
    public static int m3_ref_palette_neutral_variant60 = 0x7f06019e;

    @ColorRes
    public static int m3_ref_palette_neutral_variant70 = 0x7f06019f;

    @ColorRes
    public static int m3_ref_palette_neutral_variant80 = 0x7f0601a0;

    @ColorRes
    public static int m3_ref_palette_neutral_variant90 = 0x7f0601a1;

    @ColorRes
    public static int m3_ref_palette_neutral_variant95 = 0x7f0601a2;

    @ColorRes
    public static int m3_ref_palette_neutral_variant99 = 0x7f0601a3;

    /**
     * The plain primary, secondary and tertiary runs keep the 13-step spacing of their dynamic
     * forms: primary0 at 0x1a4, secondary0 at 0x1b1 and tertiary0 at 0x1be. A given suffix is 0x59
     * above its dynamic counterpart, for example dynamic_primary40 0x150 and primary40 0x1a9.
     */
    @ColorRes
    public static int m3_ref_palette_primary0 = 0x7f0601a4;

    @ColorRes
    public static int m3_ref_palette_primary10 = 0x7f0601a5;

    @ColorRes
    public static int m3_ref_palette_primary100 = 0x7f0601a6;

    @ColorRes
    public static int m3_ref_palette_primary20 = 0x7f0601a7;

    @ColorRes
    public static int m3_ref_palette_primary30 = 0x7f0601a8;

    @ColorRes
    public static int m3_ref_palette_primary40 = 0x7f0601a9;

    @ColorRes
    public static int m3_ref_palette_primary50 = 0x7f0601aa;

    @ColorRes
    public static int m3_ref_palette_primary60 = 0x7f0601ab;

    @ColorRes
    public static int m3_ref_palette_primary70 = 0x7f0601ac;

    @ColorRes
    public static int m3_ref_palette_primary80 = 0x7f0601ad;

    @ColorRes
    public static int m3_ref_palette_primary90 = 0x7f0601ae;

    @ColorRes
    public static int m3_ref_palette_primary95 = 0x7f0601af;

    @ColorRes
    public static int m3_ref_palette_primary99 = 0x7f0601b0;

    @ColorRes
    public static int m3_ref_palette_secondary0 = 0x7f0601b1;

    @ColorRes
    public static int m3_ref_palette_secondary10 = 0x7f0601b2;

    @ColorRes
    public static int m3_ref_palette_secondary100 = 0x7f0601b3;

    @ColorRes
    public static int m3_ref_palette_secondary20 = 0x7f0601b4;

    @ColorRes
    public static int m3_ref_palette_secondary30 = 0x7f0601b5;

    @ColorRes
    public static int m3_ref_palette_secondary40 = 0x7f0601b6;

    @ColorRes
    public static int m3_ref_palette_secondary50 = 0x7f0601b7;

    @ColorRes
    public static int m3_ref_palette_secondary60 = 0x7f0601b8;

    @ColorRes
    public static int m3_ref_palette_secondary70 = 0x7f0601b9;

    @ColorRes
    public static int m3_ref_palette_secondary80 = 0x7f0601ba;

    @ColorRes
    public static int m3_ref_palette_secondary90 = 0x7f0601bb;

    @ColorRes
    public static int m3_ref_palette_secondary95 = 0x7f0601bc;

    @ColorRes
    public static int m3_ref_palette_secondary99 = 0x7f0601bd;

    @ColorRes
    public static int m3_ref_palette_tertiary0 = 0x7f0601be;

    @ColorRes
    public static int m3_ref_palette_tertiary10 = 0x7f0601bf;

    @ColorRes
    public static int m3_ref_palette_tertiary100 = 0x7f0601c0;

    @ColorRes
    public static int m3_ref_palette_tertiary20 = 0x7f0601c1;

    @ColorRes
    public static int m3_ref_palette_tertiary30 = 0x7f0601c2;

    @ColorRes
    public static int m3_ref_palette_tertiary40 = 0x7f0601c3;

    @ColorRes
    public static int m3_ref_palette_tertiary50 = 0x7f0601c4;

    @ColorRes
    public static int m3_ref_palette_tertiary60 = 0x7f0601c5;

    @ColorRes
    public static int m3_ref_palette_tertiary70 = 0x7f0601c6;

    @ColorRes
    public static int m3_ref_palette_tertiary80 = 0x7f0601c7;

    @ColorRes
    public static int m3_ref_palette_tertiary90 = 0x7f0601c8;

    @ColorRes
    public static int m3_ref_palette_tertiary95 = 0x7f0601c9;

    @ColorRes
    public static int m3_ref_palette_tertiary99 = 0x7f0601ca;

    @ColorRes
    public static int m3_ref_palette_white = 0x7f0601cb;

    /**
     * Class initialization assigns all 971 fields before any code can read one. The language
     * guarantees that other threads see those initial values once initialization has finished. A
     * later write to a non-final static field carries no such guarantee unless some
     * synchronization orders it.
     */
    @ColorRes
    public static int m3_selection_control_ripple_color_selector = 0x7f0601cc;

    @ColorRes
    public static int m3_simple_item_ripple_color = 0x7f0601cd;

    /**
     * Seven m3_slider_ entries, 0x1ce to 0x1d4, place each _legacy name directly after its plain
     * form: active track at 0x1ce and 0x1cf, thumb at 0x1d3 and 0x1d4. m3_slider_halo_color_legacy
     * at 0x1d0 has no plain m3_slider_halo_color here. The only other halo name is
     * material_slider_halo_color, much later at 0x32b.
     */
    @ColorRes
    public static int m3_slider_active_track_color = 0x7f0601ce;

    @ColorRes
    public static int m3_slider_active_track_color_legacy = 0x7f0601cf;

    @ColorRes
    public static int m3_slider_halo_color_legacy = 0x7f0601d0;

    @ColorRes
    public static int m3_slider_inactive_track_color = 0x7f0601d1;

    @ColorRes
    public static int m3_slider_inactive_track_color_legacy = 0x7f0601d2;

    @ColorRes
    public static int m3_slider_thumb_color = 0x7f0601d3;

    @ColorRes
    public static int m3_slider_thumb_color_legacy = 0x7f0601d4;

    @ColorRes
    public static int m3_switch_thumb_tint = 0x7f0601d5;

    @ColorRes
    public static int m3_switch_track_tint = 0x7f0601d6;

    /**
     * The four m3_sys_color_ scheme runs, dark (0x1d7), dynamic_dark (0x1f9), dynamic_light
     * (0x21b) and light (0x249), each hold 34 fields with the same suffix list. A suffix therefore
     * keeps its offset in all four runs. For example, _primary is 19 (0x13) past each start,
     * giving 0x1ea, 0x20c, 0x22e and 0x25c.
     */
    @ColorRes
    public static int m3_sys_color_dark_background = 0x7f0601d7;

    @ColorRes
    public static int m3_sys_color_dark_error = 0x7f0601d8;

    @ColorRes
    public static int m3_sys_color_dark_error_container = 0x7f0601d9;

    @ColorRes
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f0601da;

    @ColorRes
    public static int m3_sys_color_dark_inverse_primary = 0x7f0601db;

    @ColorRes
    public static int m3_sys_color_dark_inverse_surface = 0x7f0601dc;

    @ColorRes
    public static int m3_sys_color_dark_on_background = 0x7f0601dd;

    @ColorRes
    public static int m3_sys_color_dark_on_error = 0x7f0601de;

    @ColorRes
    public static int m3_sys_color_dark_on_error_container = 0x7f0601df;

    @ColorRes
    public static int m3_sys_color_dark_on_primary = 0x7f0601e0;

    @ColorRes
    public static int m3_sys_color_dark_on_primary_container = 0x7f0601e1;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary = 0x7f0601e2;

    @ColorRes
    public static int m3_sys_color_dark_on_secondary_container = 0x7f0601e3;

    @ColorRes
    public static int m3_sys_color_dark_on_surface = 0x7f0601e4;

    @ColorRes
    public static int m3_sys_color_dark_on_surface_variant = 0x7f0601e5;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary = 0x7f0601e6;

    @ColorRes
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601e7;

    @ColorRes
    public static int m3_sys_color_dark_outline = 0x7f0601e8;

    @ColorRes
    public static int m3_sys_color_dark_outline_variant = 0x7f0601e9;

    @ColorRes
    public static int m3_sys_color_dark_primary = 0x7f0601ea;

    @ColorRes
    public static int m3_sys_color_dark_primary_container = 0x7f0601eb;

    @ColorRes
    public static int m3_sys_color_dark_secondary = 0x7f0601ec;

    @ColorRes
    public static int m3_sys_color_dark_secondary_container = 0x7f0601ed;

    @ColorRes
    public static int m3_sys_color_dark_surface = 0x7f0601ee;

    @ColorRes
    public static int m3_sys_color_dark_surface_bright = 0x7f0601ef;

    /**
     * The _surface_container variants sort as _container, _container_high, _container_highest,
     * _container_low and _container_lowest, which is 0x1f0 to 0x1f4 in the dark run. Each shorter
     * name is a prefix of the next longer one, and 'h' comes before 'l'.
     */
    @ColorRes
    public static int m3_sys_color_dark_surface_container = 0x7f0601f0;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_high = 0x7f0601f1;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_highest = 0x7f0601f2;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_low = 0x7f0601f3;

    @ColorRes
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f0601f4;

    @ColorRes
    public static int m3_sys_color_dark_surface_dim = 0x7f0601f5;

    @ColorRes
    public static int m3_sys_color_dark_surface_variant = 0x7f0601f6;

    @ColorRes
    public static int m3_sys_color_dark_tertiary = 0x7f0601f7;

    @ColorRes
    public static int m3_sys_color_dark_tertiary_container = 0x7f0601f8;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_background = 0x7f0601f9;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error = 0x7f0601fa;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f0601fb;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601fc;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601fd;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601fe;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f0601ff;

    /**
     * m3_sys_color_dynamic_dark_on_background holds 0x7f0601ff and this field holds 0x7f060200,
     * the 513th entry. The run keeps counting across the byte boundary with no gap.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f060200;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f060201;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060202;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060203;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060204;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060205;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060206;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060207;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060208;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060209;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline = 0x7f06020a;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f06020b;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary = 0x7f06020c;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06020d;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f06020e;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f06020f;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060210;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060211;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060212;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060213;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f060214;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f060215;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f060216;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f060217;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060218;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f060219;

    @ColorRes
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06021a;

    /**
     * The dynamic_light run starts at 0x21b, exactly 34 (0x22) after dynamic_dark at 0x1f9, which
     * matches the shared suffix list. Between the end of dynamic_light (0x23c) and the start of
     * light (0x249) sit the twelve m3_sys_color_dynamic_ fixed entries.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_light_background = 0x7f06021b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error = 0x7f06021c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_error_container = 0x7f06021d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06021e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f06021f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060220;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060221;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error = 0x7f060222;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060223;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060224;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060225;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060226;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060227;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f060228;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060229;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06022a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06022b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline = 0x7f06022c;

    @ColorRes
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06022d;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary = 0x7f06022e;

    @ColorRes
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f06022f;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary = 0x7f060230;

    @ColorRes
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060231;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface = 0x7f060232;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060233;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060234;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060235;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060236;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060237;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060238;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f060239;

    @ColorRes
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06023a;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06023b;

    @ColorRes
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06023c;

    /**
     * Twelve m3_sys_color_dynamic_ fixed entries, 0x23d to 0x248, carry neither dark nor light in
     * their names. A plain m3_sys_color_ set with the same twelve suffixes follows at 0x26b to
     * 0x276. Each plain name is 46 (0x2e) above its dynamic twin, for example
     * dynamic_primary_fixed 0x243 and primary_fixed 0x271.
     */
    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06023d;

    @ColorRes
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06023e;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f06023f;

    @ColorRes
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060240;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060241;

    @ColorRes
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060242;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f060243;

    @ColorRes
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060244;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060245;

    @ColorRes
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060246;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060247;

    @ColorRes
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060248;

    /**
     * The plain light run begins at 0x249, 46 past the start of dynamic_light, because the twelve
     * fixed entries sort between "dynamic_light" and "light". Its suffixes, from _background
     * through _tertiary_container, keep the same offsets as in the other three runs.
     */
    @ColorRes
    public static int m3_sys_color_light_background = 0x7f060249;

    @ColorRes
    public static int m3_sys_color_light_error = 0x7f06024a;

    @ColorRes
    public static int m3_sys_color_light_error_container = 0x7f06024b;

    @ColorRes
    public static int m3_sys_color_light_inverse_on_surface = 0x7f06024c;

    @ColorRes
    public static int m3_sys_color_light_inverse_primary = 0x7f06024d;

    @ColorRes
    public static int m3_sys_color_light_inverse_surface = 0x7f06024e;

    @ColorRes
    public static int m3_sys_color_light_on_background = 0x7f06024f;

    @ColorRes
    public static int m3_sys_color_light_on_error = 0x7f060250;

    @ColorRes
    public static int m3_sys_color_light_on_error_container = 0x7f060251;

    @ColorRes
    public static int m3_sys_color_light_on_primary = 0x7f060252;

    @ColorRes
    public static int m3_sys_color_light_on_primary_container = 0x7f060253;

    @ColorRes
    public static int m3_sys_color_light_on_secondary = 0x7f060254;

    @ColorRes
    public static int m3_sys_color_light_on_secondary_container = 0x7f060255;

    @ColorRes
    public static int m3_sys_color_light_on_surface = 0x7f060256;

    @ColorRes
    public static int m3_sys_color_light_on_surface_variant = 0x7f060257;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary = 0x7f060258;

    @ColorRes
    public static int m3_sys_color_light_on_tertiary_container = 0x7f060259;

    @ColorRes
    public static int m3_sys_color_light_outline = 0x7f06025a;

    @ColorRes
    public static int m3_sys_color_light_outline_variant = 0x7f06025b;

    @ColorRes
    public static int m3_sys_color_light_primary = 0x7f06025c;

    @ColorRes
    public static int m3_sys_color_light_primary_container = 0x7f06025d;

    @ColorRes
    public static int m3_sys_color_light_secondary = 0x7f06025e;

    @ColorRes
    public static int m3_sys_color_light_secondary_container = 0x7f06025f;

    @ColorRes
    public static int m3_sys_color_light_surface = 0x7f060260;

    @ColorRes
    public static int m3_sys_color_light_surface_bright = 0x7f060261;

    @ColorRes
    public static int m3_sys_color_light_surface_container = 0x7f060262;

    @ColorRes
    public static int m3_sys_color_light_surface_container_high = 0x7f060263;

    @ColorRes
    public static int m3_sys_color_light_surface_container_highest = 0x7f060264;

    @ColorRes
    public static int m3_sys_color_light_surface_container_low = 0x7f060265;

    @ColorRes
    public static int m3_sys_color_light_surface_container_lowest = 0x7f060266;

    @ColorRes
    public static int m3_sys_color_light_surface_dim = 0x7f060267;

    @ColorRes
    public static int m3_sys_color_light_surface_variant = 0x7f060268;

    @ColorRes
    public static int m3_sys_color_light_tertiary = 0x7f060269;

    @ColorRes
    public static int m3_sys_color_light_tertiary_container = 0x7f06026a;

    @ColorRes
    public static int m3_sys_color_on_primary_fixed = 0x7f06026b;

    @ColorRes
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f06026c;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed = 0x7f06026d;

    @ColorRes
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06026e;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed = 0x7f06026f;

    @ColorRes
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f060270;

    @ColorRes
    public static int m3_sys_color_primary_fixed = 0x7f060271;

    @ColorRes
    public static int m3_sys_color_primary_fixed_dim = 0x7f060272;

    @ColorRes
    public static int m3_sys_color_secondary_fixed = 0x7f060273;

    @ColorRes
    public static int m3_sys_color_secondary_fixed_dim = 0x7f060274;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed = 0x7f060275;

    @ColorRes
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f060276;

    /**
     * Reflection cannot rely on field order here: Class.getDeclaredFields makes no promise about
     * the order of the array it returns, so code that needs ascending identifiers has to sort by
     * value. Six m3_tabs_ entries, 0x277 to 0x27c, pair each name with a _secondary form one above
     * it: icon color at 0x277 and 0x278, ripple at 0x279 and 0x27a, text at 0x27b and 0x27c.
     */
    @ColorRes
    public static int m3_tabs_icon_color = 0x7f060277;

    @ColorRes
    public static int m3_tabs_icon_color_secondary = 0x7f060278;

    @ColorRes
    public static int m3_tabs_ripple_color = 0x7f060279;

    @ColorRes
    public static int m3_tabs_ripple_color_secondary = 0x7f06027a;

    @ColorRes
    public static int m3_tabs_text_color = 0x7f06027b;

    @ColorRes
    public static int m3_tabs_text_color_secondary = 0x7f06027c;

    @ColorRes
    public static int m3_text_button_background_color_selector = 0x7f06027d;

    @ColorRes
    public static int m3_text_button_foreground_color_selector = 0x7f06027e;

    @ColorRes
    public static int m3_text_button_ripple_color_selector = 0x7f06027f;

    @ColorRes
    public static int m3_textfield_filled_background_color = 0x7f060280;

    @ColorRes
    public static int m3_textfield_indicator_text_color = 0x7f060281;

    @ColorRes
    public static int m3_textfield_input_text_color = 0x7f060282;

    @ColorRes
    public static int m3_textfield_label_color = 0x7f060283;

    @ColorRes
    public static int m3_textfield_stroke_color = 0x7f060284;

    /**
     * Ten m3_timepicker_ entries fill 0x285 to 0x28e. The five material_timepicker_ entries at
     * 0x32f to 0x333 are a separate set. For example, m3_timepicker_clock_text_color (0x288) and
     * material_timepicker_clock_text_color (0x331) share a suffix but not a value.
     */
    @ColorRes
    public static int m3_timepicker_button_background_color = 0x7f060285;

    @ColorRes
    public static int m3_timepicker_button_ripple_color = 0x7f060286;

    @ColorRes
    public static int m3_timepicker_button_text_color = 0x7f060287;

    @ColorRes
    public static int m3_timepicker_clock_text_color = 0x7f060288;

    @ColorRes
    public static int m3_timepicker_display_background_color = 0x7f060289;

    @ColorRes
    public static int m3_timepicker_display_ripple_color = 0x7f06028a;

    @ColorRes
    public static int m3_timepicker_display_text_color = 0x7f06028b;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06028c;

    @ColorRes
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f06028d;

    @ColorRes
    public static int m3_timepicker_time_input_stroke_color = 0x7f06028e;

    @ColorRes
    public static int m3_tonal_button_ripple_color_selector = 0x7f06028f;

    /**
     * The material_ entries begin here at 0x290 and end with material_timepicker_modebutton_tint
     * at 0x333, 164 fields in all. material_blue_grey_800, _900 and _950 run from 0x290 to 0x292
     * in numeric order only because all three suffixes have three digits.
     */
    @ColorRes
    public static int material_blue_grey_800 = 0x7f060290;

    @ColorRes
    public static int material_blue_grey_900 = 0x7f060291;

    @ColorRes
    public static int material_blue_grey_950 = 0x7f060292;

    @ColorRes
    public static int material_cursor_color = 0x7f060293;

    @ColorRes
    public static int material_deep_teal_200 = 0x7f060294;

    @ColorRes
    public static int material_deep_teal_500 = 0x7f060295;

    @ColorRes
    public static int material_divider_color = 0x7f060296;

    /**
     * Eight material_dynamic_color_ entries, 0x297 to 0x29e, sort before material_dynamic_neutral0
     * because 'c' precedes 'n'. Their dark and light halves each hold four error names, so each
     * light name is four above its dark one, for example _error at 0x297 and 0x29b.
     */
    @ColorRes
    public static int material_dynamic_color_dark_error = 0x7f060297;

    @ColorRes
    public static int material_dynamic_color_dark_error_container = 0x7f060298;

    @ColorRes
    public static int material_dynamic_color_dark_on_error = 0x7f060299;

    @ColorRes
    public static int material_dynamic_color_dark_on_error_container = 0x7f06029a;

    @ColorRes
    public static int material_dynamic_color_light_error = 0x7f06029b;

    @ColorRes
    public static int material_dynamic_color_light_error_container = 0x7f06029c;

    @ColorRes
    public static int material_dynamic_color_light_on_error = 0x7f06029d;

    @ColorRes
    public static int material_dynamic_color_light_on_error_container = 0x7f06029e;

    /**
     * The material_dynamic_ palette has five runs of 13 suffixes each, for neutral,
     * neutral_variant, primary, secondary and tertiary, covering 0x29f to 0x2df. That is 65 fields
     * from neutral0 at 0x29f to tertiary99 at 0x2df. Like the plain m3_ref_palette_neutral_variant
     * run, neutral_variant here has only the 13 suffixes.
     */
    @ColorRes
    public static int material_dynamic_neutral0 = 0x7f06029f;

    @ColorRes
    public static int material_dynamic_neutral10 = 0x7f0602a0;

    @ColorRes
    public static int material_dynamic_neutral100 = 0x7f0602a1;

    @ColorRes
    public static int material_dynamic_neutral20 = 0x7f0602a2;

    @ColorRes
    public static int material_dynamic_neutral30 = 0x7f0602a3;

    @ColorRes
    public static int material_dynamic_neutral40 = 0x7f0602a4;

    @ColorRes
    public static int material_dynamic_neutral50 = 0x7f0602a5;

    @ColorRes
    public static int material_dynamic_neutral60 = 0x7f0602a6;

    @ColorRes
    public static int material_dynamic_neutral70 = 0x7f0602a7;

    @ColorRes
    public static int material_dynamic_neutral80 = 0x7f0602a8;

    @ColorRes
    public static int material_dynamic_neutral90 = 0x7f0602a9;

    @ColorRes
    public static int material_dynamic_neutral95 = 0x7f0602aa;

    @ColorRes
    public static int material_dynamic_neutral99 = 0x7f0602ab;

    @ColorRes
    public static int material_dynamic_neutral_variant0 = 0x7f0602ac;

    @ColorRes
    public static int material_dynamic_neutral_variant10 = 0x7f0602ad;

    @ColorRes
    public static int material_dynamic_neutral_variant100 = 0x7f0602ae;

    @ColorRes
    public static int material_dynamic_neutral_variant20 = 0x7f0602af;

    @ColorRes
    public static int material_dynamic_neutral_variant30 = 0x7f0602b0;

    @ColorRes
    public static int material_dynamic_neutral_variant40 = 0x7f0602b1;

    @ColorRes
    public static int material_dynamic_neutral_variant50 = 0x7f0602b2;

    @ColorRes
    public static int material_dynamic_neutral_variant60 = 0x7f0602b3;

    @ColorRes
    public static int material_dynamic_neutral_variant70 = 0x7f0602b4;

    @ColorRes
    public static int material_dynamic_neutral_variant80 = 0x7f0602b5;

    @ColorRes
    public static int material_dynamic_neutral_variant90 = 0x7f0602b6;

    @ColorRes
    public static int material_dynamic_neutral_variant95 = 0x7f0602b7;

    @ColorRes
    public static int material_dynamic_neutral_variant99 = 0x7f0602b8;

    @ColorRes
    public static int material_dynamic_primary0 = 0x7f0602b9;

    @ColorRes
    public static int material_dynamic_primary10 = 0x7f0602ba;

    @ColorRes
    public static int material_dynamic_primary100 = 0x7f0602bb;

    @ColorRes
    public static int material_dynamic_primary20 = 0x7f0602bc;

    @ColorRes
    public static int material_dynamic_primary30 = 0x7f0602bd;

    @ColorRes
    public static int material_dynamic_primary40 = 0x7f0602be;

    @ColorRes
    public static int material_dynamic_primary50 = 0x7f0602bf;

    @ColorRes
    public static int material_dynamic_primary60 = 0x7f0602c0;

    @ColorRes
    public static int material_dynamic_primary70 = 0x7f0602c1;

    @ColorRes
    public static int material_dynamic_primary80 = 0x7f0602c2;

    @ColorRes
    public static int material_dynamic_primary90 = 0x7f0602c3;

    @ColorRes
    public static int material_dynamic_primary95 = 0x7f0602c4;

    @ColorRes
    public static int material_dynamic_primary99 = 0x7f0602c5;

    @ColorRes
    public static int material_dynamic_secondary0 = 0x7f0602c6;

    @ColorRes
    public static int material_dynamic_secondary10 = 0x7f0602c7;

    @ColorRes
    public static int material_dynamic_secondary100 = 0x7f0602c8;

    @ColorRes
    public static int material_dynamic_secondary20 = 0x7f0602c9;

    @ColorRes
    public static int material_dynamic_secondary30 = 0x7f0602ca;

    @ColorRes
    public static int material_dynamic_secondary40 = 0x7f0602cb;

    @ColorRes
    public static int material_dynamic_secondary50 = 0x7f0602cc;

    @ColorRes
    public static int material_dynamic_secondary60 = 0x7f0602cd;

    @ColorRes
    public static int material_dynamic_secondary70 = 0x7f0602ce;

    @ColorRes
    public static int material_dynamic_secondary80 = 0x7f0602cf;

    @ColorRes
    public static int material_dynamic_secondary90 = 0x7f0602d0;

    @ColorRes
    public static int material_dynamic_secondary95 = 0x7f0602d1;

    @ColorRes
    public static int material_dynamic_secondary99 = 0x7f0602d2;

    @ColorRes
    public static int material_dynamic_tertiary0 = 0x7f0602d3;

    @ColorRes
    public static int material_dynamic_tertiary10 = 0x7f0602d4;

    @ColorRes
    public static int material_dynamic_tertiary100 = 0x7f0602d5;

    @ColorRes
    public static int material_dynamic_tertiary20 = 0x7f0602d6;

    @ColorRes
    public static int material_dynamic_tertiary30 = 0x7f0602d7;

    @ColorRes
    public static int material_dynamic_tertiary40 = 0x7f0602d8;

    @ColorRes
    public static int material_dynamic_tertiary50 = 0x7f0602d9;

    @ColorRes
    public static int material_dynamic_tertiary60 = 0x7f0602da;

    @ColorRes
    public static int material_dynamic_tertiary70 = 0x7f0602db;

    @ColorRes
    public static int material_dynamic_tertiary80 = 0x7f0602dc;

    @ColorRes
    public static int material_dynamic_tertiary90 = 0x7f0602dd;

    @ColorRes
    public static int material_dynamic_tertiary95 = 0x7f0602de;

    @ColorRes
    public static int material_dynamic_tertiary99 = 0x7f0602df;

    /**
     * material_grey_ suffixes sort as text: 100 (0x2e0), 300, 50 (0x2e2), 600, 800, 850 and 900
     * (0x2e6). 50 lands after 300 because '5' has a higher character code than '3'.
     */
    @ColorRes
    public static int material_grey_100 = 0x7f0602e0;

    @ColorRes
    public static int material_grey_300 = 0x7f0602e1;

    @ColorRes
    public static int material_grey_50 = 0x7f0602e2;

    @ColorRes
    public static int material_grey_600 = 0x7f0602e3;

    @ColorRes
    public static int material_grey_800 = 0x7f0602e4;

    @ColorRes
    public static int material_grey_850 = 0x7f0602e5;

    @ColorRes
    public static int material_grey_900 = 0x7f0602e6;

    /**
     * The four material_harmonized_color_ entries, 0x2e7 to 0x2ea, list _error, _error_container,
     * _on_error and _on_error_container. This is the same suffix order as the
     * material_dynamic_color_ halves above, so each suffix sits at the same offset from the start
     * of its group.
     */
    @ColorRes
    public static int material_harmonized_color_error = 0x7f0602e7;

    @ColorRes
    public static int material_harmonized_color_error_container = 0x7f0602e8;

    @ColorRes
    public static int material_harmonized_color_on_error = 0x7f0602e9;

    @ColorRes
    public static int material_harmonized_color_on_error_container = 0x7f0602ea;

    /**
     * Nine material_on_ entries, 0x2eb to 0x2f3, form three groups of three: background, primary
     * and surface. Each group lists _disabled, _emphasis_high_type and _emphasis_medium in that
     * order, so matching names are three apart; for _disabled that is 0x2eb, 0x2ee and 0x2f1.
     * material_on_surface_stroke follows at 0x2f4.
     */
    @ColorRes
    public static int material_on_background_disabled = 0x7f0602eb;

    @ColorRes
    public static int material_on_background_emphasis_high_type = 0x7f0602ec;

    @ColorRes
    public static int material_on_background_emphasis_medium = 0x7f0602ed;

    @ColorRes
    public static int material_on_primary_disabled = 0x7f0602ee;

    @ColorRes
    public static int material_on_primary_emphasis_high_type = 0x7f0602ef;

    @ColorRes
    public static int material_on_primary_emphasis_medium = 0x7f0602f0;

    @ColorRes
    public static int material_on_surface_disabled = 0x7f0602f1;

    @ColorRes
    public static int material_on_surface_emphasis_high_type = 0x7f0602f2;

    @ColorRes
    public static int material_on_surface_emphasis_medium = 0x7f0602f3;

    @ColorRes
    public static int material_on_surface_stroke = 0x7f0602f4;

    /**
     * material_personalized__highlighted_text is written with two underscores and must be
     * referenced that way. It is 0x2f5 and precedes every material_personalized_color_ name
     * because '_' (code 95) sorts before 'c' (code 99). The material_personalized_ entries run to
     * 0x328, 52 fields in all.
     */
    @ColorRes
    public static int material_personalized__highlighted_text = 0x7f0602f5;

    @ColorRes
    public static int material_personalized__highlighted_text_inverse = 0x7f0602f6;

    @ColorRes
    public static int material_personalized_color_background = 0x7f0602f7;

    @ColorRes
    public static int material_personalized_color_control_activated = 0x7f0602f8;

    @ColorRes
    public static int material_personalized_color_control_highlight = 0x7f0602f9;

    @ColorRes
    public static int material_personalized_color_control_normal = 0x7f0602fa;

    @ColorRes
    public static int material_personalized_color_error = 0x7f0602fb;

    @ColorRes
    public static int material_personalized_color_error_container = 0x7f0602fc;

    @ColorRes
    public static int material_personalized_color_on_background = 0x7f0602fd;

    @ColorRes
    public static int material_personalized_color_on_error = 0x7f0602fe;

    @ColorRes
    public static int material_personalized_color_on_error_container = 0x7f0602ff;

    /**
     * material_personalized_color_on_error_container holds 0x7f0602ff and this field holds
     * 0x7f060300, the 769th in the class. As at the two earlier byte boundaries, no value is
     * skipped.
     */
    @ColorRes
    public static int material_personalized_color_on_primary = 0x7f060300;

    @ColorRes
    public static int material_personalized_color_on_primary_container = 0x7f060301;

    @ColorRes
    public static int material_personalized_color_on_secondary = 0x7f060302;

    @ColorRes
    public static int material_personalized_color_on_secondary_container = 0x7f060303;

    @ColorRes
    public static int material_personalized_color_on_surface = 0x7f060304;

    @ColorRes
    public static int material_personalized_color_on_surface_inverse = 0x7f060305;

    @ColorRes
    public static int material_personalized_color_on_surface_variant = 0x7f060306;

    @ColorRes
    public static int material_personalized_color_on_tertiary = 0x7f060307;

    @ColorRes
    public static int material_personalized_color_on_tertiary_container = 0x7f060308;

    @ColorRes
    public static int material_personalized_color_outline = 0x7f060309;

    @ColorRes
    public static int material_personalized_color_outline_variant = 0x7f06030a;

    @ColorRes
    public static int material_personalized_color_primary = 0x7f06030b;

    @ColorRes
    public static int material_personalized_color_primary_container = 0x7f06030c;

    @ColorRes
    public static int material_personalized_color_primary_inverse = 0x7f06030d;

    @ColorRes
    public static int material_personalized_color_primary_text = 0x7f06030e;

    @ColorRes
    public static int material_personalized_color_primary_text_inverse = 0x7f06030f;

    @ColorRes
    public static int material_personalized_color_secondary = 0x7f060310;

    @ColorRes
    public static int material_personalized_color_secondary_container = 0x7f060311;

    @ColorRes
    public static int material_personalized_color_secondary_text = 0x7f060312;

    @ColorRes
    public static int material_personalized_color_secondary_text_inverse = 0x7f060313;

    @ColorRes
    public static int material_personalized_color_surface = 0x7f060314;

    @ColorRes
    public static int material_personalized_color_surface_bright = 0x7f060315;

    @ColorRes
    public static int material_personalized_color_surface_container = 0x7f060316;

    @ColorRes
    public static int material_personalized_color_surface_container_high = 0x7f060317;

    @ColorRes
    public static int material_personalized_color_surface_container_highest = 0x7f060318;

    @ColorRes
    public static int material_personalized_color_surface_container_low = 0x7f060319;

    @ColorRes
    public static int material_personalized_color_surface_container_lowest = 0x7f06031a;

    @ColorRes
    public static int material_personalized_color_surface_dim = 0x7f06031b;

    @ColorRes
    public static int material_personalized_color_surface_inverse = 0x7f06031c;

    @ColorRes
    public static int material_personalized_color_surface_variant = 0x7f06031d;

    @ColorRes
    public static int material_personalized_color_tertiary = 0x7f06031e;

    @ColorRes
    public static int material_personalized_color_tertiary_container = 0x7f06031f;

    /**
     * The five material_personalized_color_text_ entries, 0x320 to 0x324, run
     * _hint_foreground_inverse, _primary_inverse, _primary_inverse_disable_only,
     * _secondary_and_tertiary_inverse and its _disabled form. Each longer form sits one above the
     * name it extends.
     */
    @ColorRes
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060320;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse = 0x7f060321;

    @ColorRes
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060322;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060323;

    @ColorRes
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060324;

    @ColorRes
    public static int material_personalized_hint_foreground = 0x7f060325;

    @ColorRes
    public static int material_personalized_hint_foreground_inverse = 0x7f060326;

    @ColorRes
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060327;

    @ColorRes
    public static int material_personalized_primary_text_disable_only = 0x7f060328;

    /**
     * The six material_slider_ entries, 0x329 to 0x32e, include active and inactive tick-mark
     * names that have no m3_slider_ counterpart. material_slider_active_track_color (0x32a) and
     * m3_slider_active_track_color (0x1ce) are separate identifiers, 348 apart.
     */
    @ColorRes
    public static int material_slider_active_tick_marks_color = 0x7f060329;

    @ColorRes
    public static int material_slider_active_track_color = 0x7f06032a;

    @ColorRes
    public static int material_slider_halo_color = 0x7f06032b;

    @ColorRes
    public static int material_slider_inactive_tick_marks_color = 0x7f06032c;

    @ColorRes
    public static int material_slider_inactive_track_color = 0x7f06032d;

    @ColorRes
    public static int material_slider_thumb_color = 0x7f06032e;

    @ColorRes
    public static int material_timepicker_button_background = 0x7f06032f;

    @ColorRes
    public static int material_timepicker_button_stroke = 0x7f060330;

    @ColorRes
    public static int material_timepicker_clock_text_color = 0x7f060331;

    @ColorRes
    public static int material_timepicker_clockface = 0x7f060332;

    @ColorRes
    public static int material_timepicker_modebutton_tint = 0x7f060333;

    /**
     * The mtrl_ entries run from 0x334 to 0x36a, 55 fields, and come after every material_ name
     * because "mt" sorts after "ma". The mtrl_btn_ names take the first eight values, 0x334 to
     * 0x33b.
     */
    @ColorRes
    public static int mtrl_btn_bg_color_selector = 0x7f060334;

    @ColorRes
    public static int mtrl_btn_ripple_color = 0x7f060335;

    @ColorRes
    public static int mtrl_btn_stroke_color_selector = 0x7f060336;

    @ColorRes
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060337;

    @ColorRes
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060338;

    @ColorRes
    public static int mtrl_btn_text_color_disabled = 0x7f060339;

    @ColorRes
    public static int mtrl_btn_text_color_selector = 0x7f06033a;

    @ColorRes
    public static int mtrl_btn_transparent_bg_color = 0x7f06033b;

    @ColorRes
    public static int mtrl_calendar_item_stroke_color = 0x7f06033c;

    @ColorRes
    public static int mtrl_calendar_selected_range = 0x7f06033d;

    @ColorRes
    public static int mtrl_card_view_foreground = 0x7f06033e;

    @ColorRes
    public static int mtrl_card_view_ripple = 0x7f06033f;

    @ColorRes
    public static int mtrl_chip_background_color = 0x7f060340;

    @ColorRes
    public static int mtrl_chip_close_icon_tint = 0x7f060341;

    @ColorRes
    public static int mtrl_chip_surface_color = 0x7f060342;

    @ColorRes
    public static int mtrl_chip_text_color = 0x7f060343;

    @ColorRes
    public static int mtrl_choice_chip_background_color = 0x7f060344;

    @ColorRes
    public static int mtrl_choice_chip_ripple_color = 0x7f060345;

    @ColorRes
    public static int mtrl_choice_chip_text_color = 0x7f060346;

    @ColorRes
    public static int mtrl_error = 0x7f060347;

    @ColorRes
    public static int mtrl_fab_bg_color_selector = 0x7f060348;

    @ColorRes
    public static int mtrl_fab_icon_text_color_selector = 0x7f060349;

    @ColorRes
    public static int mtrl_fab_ripple_color = 0x7f06034a;

    @ColorRes
    public static int mtrl_filled_background_color = 0x7f06034b;

    @ColorRes
    public static int mtrl_filled_icon_tint = 0x7f06034c;

    @ColorRes
    public static int mtrl_filled_stroke_color = 0x7f06034d;

    @ColorRes
    public static int mtrl_indicator_text_color = 0x7f06034e;

    /**
     * Seven mtrl_navigation_ entries run from 0x34f to 0x355. The four bar names put the _colored_
     * forms first because 'c' precedes 'i' and 'r'. Three _item_ names follow, for background,
     * icon tint and text color.
     */
    @ColorRes
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f06034f;

    @ColorRes
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060350;

    @ColorRes
    public static int mtrl_navigation_bar_item_tint = 0x7f060351;

    @ColorRes
    public static int mtrl_navigation_bar_ripple_color = 0x7f060352;

    @ColorRes
    public static int mtrl_navigation_item_background_color = 0x7f060353;

    @ColorRes
    public static int mtrl_navigation_item_icon_tint = 0x7f060354;

    @ColorRes
    public static int mtrl_navigation_item_text_color = 0x7f060355;

    @ColorRes
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060356;

    @ColorRes
    public static int mtrl_on_surface_ripple_color = 0x7f060357;

    @ColorRes
    public static int mtrl_outlined_icon_tint = 0x7f060358;

    @ColorRes
    public static int mtrl_outlined_stroke_color = 0x7f060359;

    @ColorRes
    public static int mtrl_popupmenu_overlay_color = 0x7f06035a;

    @ColorRes
    public static int mtrl_scrim_color = 0x7f06035b;

    /**
     * The four mtrl_switch_ entries (0x35c to 0x35f) and the later switch_ entries (0x3b9 to
     * 0x3c1) have unrelated values. mtrl_switch_thumb_tint at 0x35d and switch_thumb_color at
     * 0x3ba are two different names, and a caller has to pick one explicitly.
     */
    @ColorRes
    public static int mtrl_switch_thumb_icon_tint = 0x7f06035c;

    @ColorRes
    public static int mtrl_switch_thumb_tint = 0x7f06035d;

    @ColorRes
    public static int mtrl_switch_track_decoration_tint = 0x7f06035e;

    @ColorRes
    public static int mtrl_switch_track_tint = 0x7f06035f;

    @ColorRes
    public static int mtrl_tabs_colored_ripple_color = 0x7f060360;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector = 0x7f060361;

    @ColorRes
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f060362;

    @ColorRes
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f060363;

    @ColorRes
    public static int mtrl_tabs_ripple_color = 0x7f060364;

    @ColorRes
    public static int mtrl_text_btn_text_color_selector = 0x7f060365;

    /**
     * Five mtrl_textinput_ entries, 0x366 to 0x36a, close the mtrl_ run. _default_box_stroke_color
     * comes first, then _disabled_color, _filled_box_default_background_color,
     * _focused_box_stroke_color and _hovered_box_stroke_color, in the letter order d, d, f, f, h.
     */
    @ColorRes
    public static int mtrl_textinput_default_box_stroke_color = 0x7f060366;

    @ColorRes
    public static int mtrl_textinput_disabled_color = 0x7f060367;

    @ColorRes
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f060368;

    @ColorRes
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f060369;

    @ColorRes
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06036a;

    /**
     * The three notification_ entries take 0x36b to 0x36d. They sort after the mtrl_ names because
     * 'n' follows 'm', and ahead of the primary_ names, which start at 0x36e.
     */
    @ColorRes
    public static int notification_action_color_filter = 0x7f06036b;

    @ColorRes
    public static int notification_icon_bg_color = 0x7f06036c;

    @ColorRes
    public static int notification_material_background_media_default_color = 0x7f06036d;

    /**
     * The primary_ entries start at 0x36e with primary_brown. Names ending in _material_dark or
     * _material_light interleave with the others by letter. For example,
     * primary_dark_material_dark (0x374) sits between primary_coral_logo (0x373) and primary_green
     * (0x376).
     */
    @ColorRes
    public static int primary_brown = 0x7f06036e;

    @ColorRes
    public static int primary_caramel = 0x7f06036f;

    @ColorRes
    public static int primary_coral = 0x7f060370;

    @ColorRes
    public static int primary_coral_dark = 0x7f060371;

    @ColorRes
    public static int primary_coral_light = 0x7f060372;

    @ColorRes
    public static int primary_coral_logo = 0x7f060373;

    @ColorRes
    public static int primary_dark_material_dark = 0x7f060374;

    @ColorRes
    public static int primary_dark_material_light = 0x7f060375;

    /**
     * primary_green, which is a prefix of the five names after it, comes first at 0x376.
     * primary_green_10 (0x377) sorts before primary_green_azure (0x378) because digits precede
     * letters.
     */
    @ColorRes
    public static int primary_green = 0x7f060376;

    @ColorRes
    public static int primary_green_10 = 0x7f060377;

    @ColorRes
    public static int primary_green_azure = 0x7f060378;

    @ColorRes
    public static int primary_green_dark = 0x7f060379;

    @ColorRes
    public static int primary_green_light = 0x7f06037a;

    @ColorRes
    public static int primary_green_mint = 0x7f06037b;

    @ColorRes
    public static int primary_material_dark = 0x7f06037c;

    @ColorRes
    public static int primary_material_light = 0x7f06037d;

    @ColorRes
    public static int primary_peach = 0x7f06037e;

    @ColorRes
    public static int primary_peach_light = 0x7f06037f;

    @ColorRes
    public static int primary_pink = 0x7f060380;

    @ColorRes
    public static int primary_sandy = 0x7f060381;

    /**
     * The four primary_text_ entries, 0x382 to 0x385, put _default_ before _disabled_ and dark
     * before light within each pair, so each _light sits one above its _dark.
     */
    @ColorRes
    public static int primary_text_default_material_dark = 0x7f060382;

    @ColorRes
    public static int primary_text_default_material_light = 0x7f060383;

    @ColorRes
    public static int primary_text_disabled_material_dark = 0x7f060384;

    @ColorRes
    public static int primary_text_disabled_material_light = 0x7f060385;

    @ColorRes
    public static int ripple_material_dark = 0x7f060386;

    @ColorRes
    public static int ripple_material_light = 0x7f060387;

    /**
     * The secondary_ entries run from secondary_azure at 0x388 to secondary_yellow_product at
     * 0x3b3, 44 fields in all. This count includes the four secondary_text_ names ending in
     * _material_dark or _material_light.
     */
    @ColorRes
    public static int secondary_azure = 0x7f060388;

    @ColorRes
    public static int secondary_azure_light = 0x7f060389;

    @ColorRes
    public static int secondary_blue = 0x7f06038a;

    @ColorRes
    public static int secondary_blue_light = 0x7f06038b;

    @ColorRes
    public static int secondary_blue_light_2 = 0x7f06038c;

    @ColorRes
    public static int secondary_blue_link = 0x7f06038d;

    @ColorRes
    public static int secondary_facebook = 0x7f06038e;

    @ColorRes
    public static int secondary_gold = 0x7f06038f;

    @ColorRes
    public static int secondary_gold_light = 0x7f060390;

    @ColorRes
    public static int secondary_green_apple = 0x7f060391;

    @ColorRes
    public static int secondary_green_apple_light = 0x7f060392;

    @ColorRes
    public static int secondary_green_bright = 0x7f060393;

    @ColorRes
    public static int secondary_green_excellent = 0x7f060394;

    @ColorRes
    public static int secondary_green_pastel = 0x7f060395;

    @ColorRes
    public static int secondary_green_product = 0x7f060396;

    @ColorRes
    public static int secondary_lemon = 0x7f060397;

    @ColorRes
    public static int secondary_orange = 0x7f060398;

    @ColorRes
    public static int secondary_orange_poor = 0x7f060399;

    @ColorRes
    public static int secondary_orange_product = 0x7f06039a;

    @ColorRes
    public static int secondary_pastel_calendar = 0x7f06039b;

    /**
     * secondary_pastel_week_1 through _4 are consecutive, 0x39c to 0x39f, so in the shown values
     * week n sits at 0x7f06039b plus n. secondary_pastel_calendar at 0x39b comes just before them.
     * The relation lasts only while no other name sorts between these entries, and a lookup
     * written as a base plus n would depend on it.
     */
    @ColorRes
    public static int secondary_pastel_week_1 = 0x7f06039c;

    @ColorRes
    public static int secondary_pastel_week_2 = 0x7f06039d;

    @ColorRes
    public static int secondary_pastel_week_3 = 0x7f06039e;

    @ColorRes
    public static int secondary_pastel_week_4 = 0x7f06039f;

    @ColorRes
    public static int secondary_pink = 0x7f0603a0;

    @ColorRes
    public static int secondary_pink_light = 0x7f0603a1;

    @ColorRes
    public static int secondary_purple = 0x7f0603a2;

    @ColorRes
    public static int secondary_purple_dark = 0x7f0603a3;

    @ColorRes
    public static int secondary_purple_light = 0x7f0603a4;

    /**
     * secondary_red (0x3a5), secondary_red_product (0x3a6) and secondary_red_toxic (0x3a7) share
     * one stem. The bare name takes the lowest value, and then 'p' sorts before 't'.
     */
    @ColorRes
    public static int secondary_red = 0x7f0603a5;

    @ColorRes
    public static int secondary_red_product = 0x7f0603a6;

    @ColorRes
    public static int secondary_red_toxic = 0x7f0603a7;

    @ColorRes
    public static int secondary_rose_pastel = 0x7f0603a8;

    @ColorRes
    public static int secondary_salmon = 0x7f0603a9;

    @ColorRes
    public static int secondary_sandy = 0x7f0603aa;

    @ColorRes
    public static int secondary_text_default_material_dark = 0x7f0603ab;

    @ColorRes
    public static int secondary_text_default_material_light = 0x7f0603ac;

    @ColorRes
    public static int secondary_text_disabled_material_dark = 0x7f0603ad;

    @ColorRes
    public static int secondary_text_disabled_material_light = 0x7f0603ae;

    /**
     * Five secondary_yellow_ entries run from 0x3af to 0x3b3: the bare name, then _2 before _good,
     * _light and _product. The digit sorts before every lowercase letter.
     */
    @ColorRes
    public static int secondary_yellow = 0x7f0603af;

    @ColorRes
    public static int secondary_yellow_2 = 0x7f0603b0;

    @ColorRes
    public static int secondary_yellow_good = 0x7f0603b1;

    @ColorRes
    public static int secondary_yellow_light = 0x7f0603b2;

    @ColorRes
    public static int secondary_yellow_product = 0x7f0603b3;

    /**
     * shadow_colored, shadow_gray and shadow_pink take 0x3b4 to 0x3b6 in letter order.
     * splash_navigation_bar (0x3b7) and subtitle_background (0x3b8) follow, ahead of the switch_
     * names.
     */
    @ColorRes
    public static int shadow_colored = 0x7f0603b4;

    @ColorRes
    public static int shadow_gray = 0x7f0603b5;

    @ColorRes
    public static int shadow_pink = 0x7f0603b6;

    @ColorRes
    public static int splash_navigation_bar = 0x7f0603b7;

    @ColorRes
    public static int subtitle_background = 0x7f0603b8;

    @ColorRes
    public static int switch_text_color = 0x7f0603b9;

    /**
     * The nine switch_ entries, 0x3b9 to 0x3c1, place switch_thumb_color ahead of the six
     * switch_thumb_ forms that end in _material_dark or _material_light, because 'c' sorts before
     * 'd', 'm' and 'n'. The run ends with switch_track_color.
     */
    @ColorRes
    public static int switch_thumb_color = 0x7f0603ba;

    @ColorRes
    public static int switch_thumb_disabled_material_dark = 0x7f0603bb;

    @ColorRes
    public static int switch_thumb_disabled_material_light = 0x7f0603bc;

    @ColorRes
    public static int switch_thumb_material_dark = 0x7f0603bd;

    @ColorRes
    public static int switch_thumb_material_light = 0x7f0603be;

    @ColorRes
    public static int switch_thumb_normal_material_dark = 0x7f0603bf;

    @ColorRes
    public static int switch_thumb_normal_material_light = 0x7f0603c0;

    @ColorRes
    public static int switch_track_color = 0x7f0603c1;

    @ColorRes
    public static int text_color_text_tag = 0x7f0603c2;

    @ColorRes
    public static int tooltip_background_dark = 0x7f0603c3;

    @ColorRes
    public static int tooltip_background_light = 0x7f0603c4;

    @ColorRes
    public static int transparent = 0x7f0603c5;

    /**
     * vector_tint_color (0x3c6) precedes vector_tint_theme_color (0x3c7) because "c" sorts before
     * "t" after the shared vector_tint_ stem.
     */
    @ColorRes
    public static int vector_tint_color = 0x7f0603c6;

    @ColorRes
    public static int vector_tint_theme_color = 0x7f0603c7;

    @ColorRes
    public static int welcome_gradient_pink = 0x7f0603c8;

    /**
     * The last gradient pair keeps the _end before _start order: yellow_light_end is 0x3c9 and
     * yellow_light_start is 0x3ca.
     */
    @ColorRes
    public static int yellow_light_end = 0x7f0603c9;

    /**
     * This is the last field, 0x7f0603ca, whose low 16 bits are 970, so the class holds 971
     * identifiers. Under the one-per-field pattern, a name sorting after yellow_light_start would
     * land at 0x7f0603cb and leave every existing value unchanged. A name sorting anywhere earlier
     * would shift all the values below it.
     */
    @ColorRes
    public static int yellow_light_start = 0x7f0603ca;
}
