/*
 * Maps a long list of names to fixed int values through public static fields, with no methods, no
 * lookup logic and no state beyond the fields themselves. Callers read a field by name, and the
 * first such read initializes the class, which sets every field to the value written beside it; no
 * other call order is needed. The fields appear in character-code order of their names, and their
 * values rise in that same order, mostly by one per field, with a few stretches of values that no
 * field here holds. None of the fields is final, so each is an ordinary static variable. Every
 * read fetches its current value, and any code that can see the class can assign a new one.
 */
package app.resources3;

/**
 * Final and without a declared constructor, so Java supplies a public no-argument one. An instance
 * would carry no state, because every member is static. All access goes through the class name,
 * for example ColorResources.base_gray_40, which yields 2131099736.
 */
public final class ColorResources {
    /**
     * Lowest value in the class, 2131099648. Because the field is not final, it is not a
     * compile-time constant. Code elsewhere loads its value when it runs instead of having the
     * number copied in, and the field cannot serve as a case label in a switch.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;

    /**
     * A dark and light pair that differ only in the last word sit side by side with consecutive
     * values. The dark one always comes first, because 'd' sorts before 'l': 2131099648 here for
     * dark, 2131099649 for light.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099649;

    public static int abc_btn_colored_borderless_text_material = 2131099650;

    public static int abc_btn_colored_text_material = 2131099651;

    public static int abc_color_highlight_material = 2131099652;

    /**
     * A name that is a prefix of another name sorts ahead of it. So the bare status_guard name
     * takes 2131099653, and the one ending in _light takes the next value, 2131099654.
     */
    public static int abc_decor_view_status_guard = 2131099653;

    public static int abc_decor_view_status_guard_light = 2131099654;

    public static int abc_hint_foreground_material_dark = 2131099655;

    public static int abc_hint_foreground_material_light = 2131099656;

    public static int abc_primary_text_disable_only_material_dark = 2131099657;

    public static int abc_primary_text_disable_only_material_light = 2131099658;

    public static int abc_primary_text_material_dark = 2131099659;

    public static int abc_primary_text_material_light = 2131099660;

    /**
     * The bare abc_search_url_text takes 2131099661, ahead of its three longer forms. Those follow
     * in letter order of their suffixes, normal, pressed and selected, at 2131099662, 2131099663
     * and 2131099664.
     */
    public static int abc_search_url_text = 2131099661;

    public static int abc_search_url_text_normal = 2131099662;

    public static int abc_search_url_text_pressed = 2131099663;

    public static int abc_search_url_text_selected = 2131099664;

    public static int abc_secondary_text_material_dark = 2131099665;

    public static int abc_secondary_text_material_light = 2131099666;

    /**
     * The abc_tint_ names run without a break from 2131099667 to 2131099672. Each one is one above
     * the name before it in letter order, so btn_checkable comes first and switch_track last.
     */
    public static int abc_tint_btn_checkable = 2131099667;

    public static int abc_tint_default = 2131099668;

    public static int abc_tint_edittext = 2131099669;

    public static int abc_tint_seek_thumb = 2131099670;

    public static int abc_tint_spinner = 2131099671;

    public static int abc_tint_switch_track = 2131099672;

    public static int accent_material_dark = 2131099673;

    public static int accent_material_light = 2131099674;

    /**
     * The value jumps here from 2131099674 to 2131099718. No field in this class holds any of the
     * 43 values from 2131099675 through 2131099717. A reverse lookup from a number to a name over
     * these fields therefore finds nothing in that range.
     */
    public static int androidx_core_ripple_material_light = 2131099718;

    public static int androidx_core_secondary_text_default_material_light = 2131099719;

    /**
     * No field holds 2131099720, which lies between the androidx_core value 2131099719 and this
     * 2131099721.
     */
    public static int background_floating_material_dark = 2131099721;

    public static int background_floating_material_light = 2131099722;

    public static int background_material_dark = 2131099723;

    public static int background_material_light = 2131099724;

    /**
     * Names compare character by character, not as numbers. So base_black_100 at 2131099726 falls
     * between base_black_10 at 2131099725 and base_black_20 at 2131099727. The numeric suffix does
     * not give the value order.
     */
    public static int base_black_10 = 2131099725;

    public static int base_black_100 = 2131099726;

    public static int base_black_20 = 2131099727;

    public static int base_black_50 = 2131099728;

    /**
     * No field holds 2131099729, so base_black_70 is two above base_black_50, at 2131099728,
     * rather than one.
     */
    public static int base_black_70 = 2131099730;

    public static int base_blue_dark = 2131099731;

    public static int base_blue_gray = 2131099732;

    /**
     * The gray names follow the same character rule. 10, 100, 20, 40, 60 and 80 take 2131099733
     * through 2131099738, and base_gray_middle comes last at 2131099739 because a letter sorts
     * after every digit.
     */
    public static int base_gray_10 = 2131099733;

    public static int base_gray_100 = 2131099734;

    public static int base_gray_20 = 2131099735;

    public static int base_gray_40 = 2131099736;

    public static int base_gray_60 = 2131099737;

    public static int base_gray_80 = 2131099738;

    public static int base_gray_middle = 2131099739;

    /**
     * base_lavender is a prefix of base_lavender_light, so it takes the lower value: 2131099740
     * against 2131099741.
     */
    public static int base_lavender = 2131099740;

    public static int base_lavender_light = 2131099741;

    /**
     * The white names use the same order as the black and gray ones: 10, then 100, then 20, at
     * 2131099742, 2131099743 and 2131099744.
     */
    public static int base_white_10 = 2131099742;

    public static int base_white_100 = 2131099743;

    public static int base_white_20 = 2131099744;

    /**
     * No field holds 2131099745. base_white_30 therefore sits at 2131099746, two above
     * base_white_20.
     */
    public static int base_white_30 = 2131099746;

    public static int base_white_50 = 2131099747;

    public static int base_white_70 = 2131099748;

    public static int base_white_80 = 2131099749;

    /**
     * The bg_ names start after every base_ name, because "ba" sorts before "bg". The first,
     * bg_button, takes 2131099750, one above base_white_80 at 2131099749.
     */
    public static int bg_button = 2131099750;

    public static int bg_button_icon = 2131099751;

    public static int bg_chip_product_color = 2131099752;

    public static int bg_chip_product_text_color = 2131099753;

    /**
     * bg_option is a prefix of the three names after it, so it takes the lowest of the four
     * values, 2131099754. The three longer names follow in suffix order: button_label, label,
     * two_icons.
     */
    public static int bg_option = 2131099754;

    public static int bg_option_button_label = 2131099755;

    public static int bg_option_label = 2131099756;

    public static int bg_option_two_icons = 2131099757;

    public static int bg_radio_button = 2131099758;

    public static int bg_radio_option = 2131099759;

    public static int bg_text_tag = 2131099760;

    public static int bg_time_picker_am_pm_color = 2131099761;

    public static int bg_time_picker_am_pm_text = 2131099762;

    public static int bg_time_picker_input_color = 2131099763;

    /**
     * In each end and start pair, _end sorts before _start, so the end name is always one lower.
     * black_end is 2131099764 and black_start is 2131099765. blue, coral, gold, green and
     * yellow_light follow the same pattern.
     */
    public static int black_end = 2131099764;

    public static int black_start = 2131099765;

    public static int blue_end = 2131099766;

    public static int blue_start = 2131099767;

    /**
     * bottom_nav_view_color sits between blue_start and the bright_ names because "bo" sorts
     * between "bl" and "br". Its value is 2131099768.
     */
    public static int bottom_nav_view_color = 2131099768;

    public static int bright_foreground_disabled_material_dark = 2131099769;

    public static int bright_foreground_disabled_material_light = 2131099770;

    public static int bright_foreground_inverse_material_dark = 2131099771;

    public static int bright_foreground_inverse_material_light = 2131099772;

    public static int bright_foreground_material_dark = 2131099773;

    public static int bright_foreground_material_light = 2131099774;

    /**
     * The value jumps from 2131099774 to 2131099779. No field holds 2131099775 through 2131099778.
     */
    public static int button_material_dark = 2131099779;

    public static int button_material_light = 2131099780;

    public static int call_notification_answer_color = 2131099781;

    public static int call_notification_decline_color = 2131099782;

    /**
     * The four cardview names take 2131099783 to 2131099786, one value each. The shadow_end name
     * sorts, and so numbers, ahead of shadow_start.
     */
    public static int cardview_dark_background = 2131099783;

    public static int cardview_light_background = 2131099784;

    public static int cardview_shadow_end_color = 2131099785;

    public static int cardview_shadow_start_color = 2131099786;

    /**
     * Another jump: no field holds 2131099787 through 2131099797. coral_end is therefore eleven
     * above cardview_shadow_start_color.
     */
    public static int coral_end = 2131099798;

    public static int coral_start = 2131099799;

    public static int design_bottom_navigation_shadow_color = 2131099800;

    public static int design_box_stroke_color = 2131099801;

    /**
     * The design_dark_default_ set takes 13 consecutive values, 2131099802 through 2131099814. It
     * comes before the design_default_ set because "da" sorts before "de".
     */
    public static int design_dark_default_color_background = 2131099802;

    public static int design_dark_default_color_error = 2131099803;

    public static int design_dark_default_color_on_background = 2131099804;

    public static int design_dark_default_color_on_error = 2131099805;

    public static int design_dark_default_color_on_primary = 2131099806;

    public static int design_dark_default_color_on_secondary = 2131099807;

    public static int design_dark_default_color_on_surface = 2131099808;

    public static int design_dark_default_color_primary = 2131099809;

    public static int design_dark_default_color_primary_dark = 2131099810;

    public static int design_dark_default_color_primary_variant = 2131099811;

    public static int design_dark_default_color_secondary = 2131099812;

    public static int design_dark_default_color_secondary_variant = 2131099813;

    public static int design_dark_default_color_surface = 2131099814;

    /**
     * The design_default_ set has the same 13 name endings as the design_dark_default_ set, in the
     * same order, at 2131099815 through 2131099827. Each value here is therefore its dark
     * counterpart plus 13. For example, design_default_color_error is 2131099816, which is
     * 2131099803 plus 13.
     */
    public static int design_default_color_background = 2131099815;

    public static int design_default_color_error = 2131099816;

    public static int design_default_color_on_background = 2131099817;

    public static int design_default_color_on_error = 2131099818;

    public static int design_default_color_on_primary = 2131099819;

    public static int design_default_color_on_secondary = 2131099820;

    public static int design_default_color_on_surface = 2131099821;

    public static int design_default_color_primary = 2131099822;

    public static int design_default_color_primary_dark = 2131099823;

    public static int design_default_color_primary_variant = 2131099824;

    public static int design_default_color_secondary = 2131099825;

    public static int design_default_color_secondary_variant = 2131099826;

    public static int design_default_color_surface = 2131099827;

    public static int design_error = 2131099828;

    /**
     * The fab shadow names take end, mid and start in letter order, at 2131099829, 2131099830 and
     * 2131099831. The value order follows spelling, not the order in which the words would be
     * used.
     */
    public static int design_fab_shadow_end_color = 2131099829;

    public static int design_fab_shadow_mid_color = 2131099830;

    public static int design_fab_shadow_start_color = 2131099831;

    /**
     * The four fab stroke names pair end or top with inner or outer, and sort by the first word,
     * then the second. end_inner takes 2131099832 and top_outer takes 2131099835.
     */
    public static int design_fab_stroke_end_inner_color = 2131099832;

    public static int design_fab_stroke_end_outer_color = 2131099833;

    public static int design_fab_stroke_top_inner_color = 2131099834;

    public static int design_fab_stroke_top_outer_color = 2131099835;

    public static int design_icon_tint = 2131099836;

    public static int design_snackbar_background_color = 2131099837;

    public static int dim_foreground_disabled_material_dark = 2131099838;

    public static int dim_foreground_disabled_material_light = 2131099839;

    public static int dim_foreground_material_dark = 2131099840;

    public static int dim_foreground_material_light = 2131099841;

    public static int error_color_material_dark = 2131099842;

    public static int error_color_material_light = 2131099843;

    /**
     * No field holds 2131099844 through 2131099851. foreground_material_dark therefore takes
     * 2131099852, nine above error_color_material_light.
     */
    public static int foreground_material_dark = 2131099852;

    public static int foreground_material_light = 2131099853;

    public static int gold_end = 2131099854;

    public static int gold_start = 2131099855;

    /**
     * "gra" sorts before "gre", so all six gradient_ names come between gold_start at 2131099855
     * and green_end at 2131099862. They take 2131099856 through 2131099861, and gradient_green
     * lands ahead of green_end.
     */
    public static int gradient_blue = 2131099856;

    public static int gradient_coral = 2131099857;

    public static int gradient_gold = 2131099858;

    public static int gradient_green = 2131099859;

    public static int gradient_peach = 2131099860;

    public static int gradient_yellow_light = 2131099861;

    public static int green_end = 2131099862;

    public static int green_start = 2131099863;

    public static int highlighted_text_material_dark = 2131099864;

    public static int highlighted_text_material_light = 2131099865;

    /**
     * No field holds 2131099866 or 2131099867, which lie between highlighted_text_material_light
     * and input_stroke.
     */
    public static int input_stroke = 2131099868;

    /**
     * The m3_ names begin here at 2131099869. They sort ahead of every material_ and mtrl_ name
     * because the digit '3' comes before every letter. They run without a break up to
     * m3_tonal_button_ripple_color_selector at 2131100303.
     */
    public static int m3_appbar_overlay_color = 2131099869;

    public static int m3_assist_chip_icon_tint_color = 2131099870;

    public static int m3_assist_chip_stroke_color = 2131099871;

    public static int m3_bottom_sheet_drag_handle_color = 2131099872;

    public static int m3_button_background_color_selector = 2131099873;

    public static int m3_button_foreground_color_selector = 2131099874;

    public static int m3_button_outline_color_selector = 2131099875;

    public static int m3_button_ripple_color = 2131099876;

    public static int m3_button_ripple_color_selector = 2131099877;

    /**
     * m3_calendar_ sorts before m3_card_ because "cal" precedes "car". The two calendar names take
     * 2131099878 and 2131099879, and the card names follow from 2131099880.
     */
    public static int m3_calendar_item_disabled_text = 2131099878;

    public static int m3_calendar_item_stroke_color = 2131099879;

    public static int m3_card_foreground_color = 2131099880;

    public static int m3_card_ripple_color = 2131099881;

    public static int m3_card_stroke_color = 2131099882;

    public static int m3_checkbox_button_icon_tint = 2131099883;

    public static int m3_checkbox_button_tint = 2131099884;

    public static int m3_chip_assist_text_color = 2131099885;

    public static int m3_chip_background_color = 2131099886;

    public static int m3_chip_ripple_color = 2131099887;

    public static int m3_chip_stroke_color = 2131099888;

    public static int m3_chip_text_color = 2131099889;

    /**
     * The m3_dark_ names take 2131099890 through 2131099894, ahead of the m3_default_ names,
     * because "da" sorts before "de".
     */
    public static int m3_dark_default_color_primary_text = 2131099890;

    public static int m3_dark_default_color_secondary_text = 2131099891;

    public static int m3_dark_highlighted_text = 2131099892;

    public static int m3_dark_hint_foreground = 2131099893;

    public static int m3_dark_primary_text_disable_only = 2131099894;

    public static int m3_default_color_primary_text = 2131099895;

    public static int m3_default_color_secondary_text = 2131099896;

    /**
     * The m3_dynamic_dark_ and m3_dynamic_ name endings match the m3_dark_ and m3_default_ ones,
     * shifted by seven. For example, m3_dynamic_dark_highlighted_text is 2131099899, which is
     * m3_dark_highlighted_text at 2131099892 plus 7.
     */
    public static int m3_dynamic_dark_default_color_primary_text = 2131099897;

    public static int m3_dynamic_dark_default_color_secondary_text = 2131099898;

    public static int m3_dynamic_dark_highlighted_text = 2131099899;

    public static int m3_dynamic_dark_hint_foreground = 2131099900;

    public static int m3_dynamic_dark_primary_text_disable_only = 2131099901;

    public static int m3_dynamic_default_color_primary_text = 2131099902;

    public static int m3_dynamic_default_color_secondary_text = 2131099903;

    public static int m3_dynamic_highlighted_text = 2131099904;

    public static int m3_dynamic_hint_foreground = 2131099905;

    public static int m3_dynamic_primary_text_disable_only = 2131099906;

    public static int m3_efab_ripple_color_selector = 2131099907;

    public static int m3_elevated_chip_background_color = 2131099908;

    public static int m3_fab_efab_background_color_selector = 2131099909;

    public static int m3_fab_efab_foreground_color_selector = 2131099910;

    public static int m3_fab_ripple_color_selector = 2131099911;

    public static int m3_filled_icon_button_container_color_selector = 2131099912;

    /**
     * These three unprefixed m3_ names come after the m3_fab_ and m3_filled_ names and before
     * m3_icon_, in plain letter order: highlighted, hint, icon.
     */
    public static int m3_highlighted_text = 2131099913;

    public static int m3_hint_foreground = 2131099914;

    public static int m3_icon_button_icon_color_selector = 2131099915;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099916;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099917;

    public static int m3_navigation_bar_ripple_color_selector = 2131099918;

    public static int m3_navigation_item_background_color = 2131099919;

    public static int m3_navigation_item_icon_tint = 2131099920;

    public static int m3_navigation_item_ripple_color = 2131099921;

    public static int m3_navigation_item_text_color = 2131099922;

    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099923;

    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099924;

    public static int m3_navigation_rail_ripple_color_selector = 2131099925;

    public static int m3_popupmenu_overlay_color = 2131099926;

    public static int m3_primary_text_disable_only = 2131099927;

    public static int m3_radiobutton_button_tint = 2131099928;

    public static int m3_radiobutton_ripple_tint = 2131099929;

    /**
     * m3_ref_palette_black takes 2131099930 and comes before every dynamic_ palette name, because
     * 'b' sorts before 'd'. Its partner m3_ref_palette_white comes last in the palette run.
     */
    public static int m3_ref_palette_black = 2131099930;

    /**
     * The dynamic_neutral tones sort as text: 0, 10, 100, 12, 17, 20, 22, 24, 30, 4, 40, and so
     * on. So tone 4 at 2131099940 sits between tone 30 at 2131099939 and tone 40 at 2131099941.
     * There are 24 tones, from 2131099931 through 2131099954.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131099931;

    public static int m3_ref_palette_dynamic_neutral10 = 2131099932;

    public static int m3_ref_palette_dynamic_neutral100 = 2131099933;

    public static int m3_ref_palette_dynamic_neutral12 = 2131099934;

    public static int m3_ref_palette_dynamic_neutral17 = 2131099935;

    public static int m3_ref_palette_dynamic_neutral20 = 2131099936;

    public static int m3_ref_palette_dynamic_neutral22 = 2131099937;

    public static int m3_ref_palette_dynamic_neutral24 = 2131099938;

    public static int m3_ref_palette_dynamic_neutral30 = 2131099939;

    public static int m3_ref_palette_dynamic_neutral4 = 2131099940;

    public static int m3_ref_palette_dynamic_neutral40 = 2131099941;

    public static int m3_ref_palette_dynamic_neutral50 = 2131099942;

    public static int m3_ref_palette_dynamic_neutral6 = 2131099943;

    public static int m3_ref_palette_dynamic_neutral60 = 2131099944;

    public static int m3_ref_palette_dynamic_neutral70 = 2131099945;

    public static int m3_ref_palette_dynamic_neutral80 = 2131099946;

    public static int m3_ref_palette_dynamic_neutral87 = 2131099947;

    public static int m3_ref_palette_dynamic_neutral90 = 2131099948;

    public static int m3_ref_palette_dynamic_neutral92 = 2131099949;

    public static int m3_ref_palette_dynamic_neutral94 = 2131099950;

    public static int m3_ref_palette_dynamic_neutral95 = 2131099951;

    public static int m3_ref_palette_dynamic_neutral96 = 2131099952;

    public static int m3_ref_palette_dynamic_neutral98 = 2131099953;

    public static int m3_ref_palette_dynamic_neutral99 = 2131099954;

    /**
     * The dynamic_neutral_variant run lists the same 24 tones as dynamic_neutral, at 2131099955
     * through 2131099978. Each variant value is its neutral counterpart plus 24. For example,
     * variant87 is 2131099971, which is neutral87 at 2131099947 plus 24.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131099955;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131099956;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131099957;

    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131099958;

    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131099959;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131099960;

    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131099961;

    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131099962;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131099963;

    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131099964;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131099965;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131099966;

    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131099967;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131099968;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131099969;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131099970;

    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131099971;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131099972;

    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131099973;

    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131099974;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131099975;

    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131099976;

    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131099977;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131099978;

    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary runs each hold 13 tones: 0, 10,
     * 100, 20, 30, 40, 50, 60, 70, 80, 90, 95 and 99. So each run is 13 above the one before.
     * dynamic_tertiary40 at 2131100010 equals dynamic_primary40 at 2131099984 plus 26.
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131099979;

    public static int m3_ref_palette_dynamic_primary10 = 2131099980;

    public static int m3_ref_palette_dynamic_primary100 = 2131099981;

    public static int m3_ref_palette_dynamic_primary20 = 2131099982;

    public static int m3_ref_palette_dynamic_primary30 = 2131099983;

    public static int m3_ref_palette_dynamic_primary40 = 2131099984;

    public static int m3_ref_palette_dynamic_primary50 = 2131099985;

    public static int m3_ref_palette_dynamic_primary60 = 2131099986;

    public static int m3_ref_palette_dynamic_primary70 = 2131099987;

    public static int m3_ref_palette_dynamic_primary80 = 2131099988;

    public static int m3_ref_palette_dynamic_primary90 = 2131099989;

    public static int m3_ref_palette_dynamic_primary95 = 2131099990;

    public static int m3_ref_palette_dynamic_primary99 = 2131099991;

    public static int m3_ref_palette_dynamic_secondary0 = 2131099992;

    public static int m3_ref_palette_dynamic_secondary10 = 2131099993;

    public static int m3_ref_palette_dynamic_secondary100 = 2131099994;

    public static int m3_ref_palette_dynamic_secondary20 = 2131099995;

    public static int m3_ref_palette_dynamic_secondary30 = 2131099996;

    public static int m3_ref_palette_dynamic_secondary40 = 2131099997;

    public static int m3_ref_palette_dynamic_secondary50 = 2131099998;

    public static int m3_ref_palette_dynamic_secondary60 = 2131099999;

    public static int m3_ref_palette_dynamic_secondary70 = 2131100000;

    public static int m3_ref_palette_dynamic_secondary80 = 2131100001;

    public static int m3_ref_palette_dynamic_secondary90 = 2131100002;

    public static int m3_ref_palette_dynamic_secondary95 = 2131100003;

    public static int m3_ref_palette_dynamic_secondary99 = 2131100004;

    public static int m3_ref_palette_dynamic_tertiary0 = 2131100005;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131100006;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131100007;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131100008;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131100009;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131100010;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131100011;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131100012;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131100013;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131100014;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131100015;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131100016;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131100017;

    /**
     * The error palette uses the same 13 tones as the dynamic_primary run and takes 2131100018
     * through 2131100030. It follows the dynamic_ names because 'e' sorts after 'd'.
     */
    public static int m3_ref_palette_error0 = 2131100018;

    public static int m3_ref_palette_error10 = 2131100019;

    public static int m3_ref_palette_error100 = 2131100020;

    public static int m3_ref_palette_error20 = 2131100021;

    public static int m3_ref_palette_error30 = 2131100022;

    public static int m3_ref_palette_error40 = 2131100023;

    public static int m3_ref_palette_error50 = 2131100024;

    public static int m3_ref_palette_error60 = 2131100025;

    public static int m3_ref_palette_error70 = 2131100026;

    public static int m3_ref_palette_error80 = 2131100027;

    public static int m3_ref_palette_error90 = 2131100028;

    public static int m3_ref_palette_error95 = 2131100029;

    public static int m3_ref_palette_error99 = 2131100030;

    /**
     * The non-dynamic neutral run repeats the 24 tones of dynamic_neutral in the same order, so
     * each value is exactly 100 above its dynamic twin. neutral87 is 2131100047, and
     * dynamic_neutral87 is 2131099947.
     */
    public static int m3_ref_palette_neutral0 = 2131100031;

    public static int m3_ref_palette_neutral10 = 2131100032;

    public static int m3_ref_palette_neutral100 = 2131100033;

    public static int m3_ref_palette_neutral12 = 2131100034;

    public static int m3_ref_palette_neutral17 = 2131100035;

    public static int m3_ref_palette_neutral20 = 2131100036;

    public static int m3_ref_palette_neutral22 = 2131100037;

    public static int m3_ref_palette_neutral24 = 2131100038;

    public static int m3_ref_palette_neutral30 = 2131100039;

    public static int m3_ref_palette_neutral4 = 2131100040;

    public static int m3_ref_palette_neutral40 = 2131100041;

    public static int m3_ref_palette_neutral50 = 2131100042;

    public static int m3_ref_palette_neutral6 = 2131100043;

    public static int m3_ref_palette_neutral60 = 2131100044;

    public static int m3_ref_palette_neutral70 = 2131100045;

    public static int m3_ref_palette_neutral80 = 2131100046;

    public static int m3_ref_palette_neutral87 = 2131100047;

    public static int m3_ref_palette_neutral90 = 2131100048;

    public static int m3_ref_palette_neutral92 = 2131100049;

    public static int m3_ref_palette_neutral94 = 2131100050;

    public static int m3_ref_palette_neutral95 = 2131100051;

    public static int m3_ref_palette_neutral96 = 2131100052;

    public static int m3_ref_palette_neutral98 = 2131100053;

    public static int m3_ref_palette_neutral99 = 2131100054;

    /**
     * Unlike dynamic_neutral_variant, this run holds only 13 tones and has no 12, 17, 22, 24, 4,
     * 6, 87, 92, 94, 96 or 98. So the gap to the dynamic twin is not fixed: variant0 is 100 above
     * its twin, 2131100055 against 2131099955, but variant40 is only 95 above, 2131100060 against
     * 2131099965.
     */
    public static int m3_ref_palette_neutral_variant0 = 2131100055;

    public static int m3_ref_palette_neutral_variant10 = 2131100056;

    public static int m3_ref_palette_neutral_variant100 = 2131100057;

    public static int m3_ref_palette_neutral_variant20 = 2131100058;

    public static int m3_ref_palette_neutral_variant30 = 2131100059;

    public static int m3_ref_palette_neutral_variant40 = 2131100060;

    public static int m3_ref_palette_neutral_variant50 = 2131100061;

    public static int m3_ref_palette_neutral_variant60 = 2131100062;

    public static int m3_ref_palette_neutral_variant70 = 2131100063;

    public static int m3_ref_palette_neutral_variant80 = 2131100064;

    public static int m3_ref_palette_neutral_variant90 = 2131100065;

    public static int m3_ref_palette_neutral_variant95 = 2131100066;

    public static int m3_ref_palette_neutral_variant99 = 2131100067;

    /**
     * primary, secondary and tertiary each take 13 tones, from 2131100068 through 2131100106. As
     * in the dynamic runs, tertiary40 at 2131100099 is primary40 at 2131100073 plus 26.
     */
    public static int m3_ref_palette_primary0 = 2131100068;

    public static int m3_ref_palette_primary10 = 2131100069;

    public static int m3_ref_palette_primary100 = 2131100070;

    public static int m3_ref_palette_primary20 = 2131100071;

    public static int m3_ref_palette_primary30 = 2131100072;

    public static int m3_ref_palette_primary40 = 2131100073;

    public static int m3_ref_palette_primary50 = 2131100074;

    public static int m3_ref_palette_primary60 = 2131100075;

    public static int m3_ref_palette_primary70 = 2131100076;

    public static int m3_ref_palette_primary80 = 2131100077;

    public static int m3_ref_palette_primary90 = 2131100078;

    public static int m3_ref_palette_primary95 = 2131100079;

    public static int m3_ref_palette_primary99 = 2131100080;

    public static int m3_ref_palette_secondary0 = 2131100081;

    public static int m3_ref_palette_secondary10 = 2131100082;

    public static int m3_ref_palette_secondary100 = 2131100083;

    public static int m3_ref_palette_secondary20 = 2131100084;

    public static int m3_ref_palette_secondary30 = 2131100085;

    public static int m3_ref_palette_secondary40 = 2131100086;

    public static int m3_ref_palette_secondary50 = 2131100087;

    public static int m3_ref_palette_secondary60 = 2131100088;

    public static int m3_ref_palette_secondary70 = 2131100089;

    public static int m3_ref_palette_secondary80 = 2131100090;

    public static int m3_ref_palette_secondary90 = 2131100091;

    public static int m3_ref_palette_secondary95 = 2131100092;

    public static int m3_ref_palette_secondary99 = 2131100093;

    public static int m3_ref_palette_tertiary0 = 2131100094;

    public static int m3_ref_palette_tertiary10 = 2131100095;

    public static int m3_ref_palette_tertiary100 = 2131100096;

    public static int m3_ref_palette_tertiary20 = 2131100097;

    public static int m3_ref_palette_tertiary30 = 2131100098;

    public static int m3_ref_palette_tertiary40 = 2131100099;

    public static int m3_ref_palette_tertiary50 = 2131100100;

    public static int m3_ref_palette_tertiary60 = 2131100101;

    public static int m3_ref_palette_tertiary70 = 2131100102;

    public static int m3_ref_palette_tertiary80 = 2131100103;

    public static int m3_ref_palette_tertiary90 = 2131100104;

    public static int m3_ref_palette_tertiary95 = 2131100105;

    public static int m3_ref_palette_tertiary99 = 2131100106;

    /**
     * Highest value among the palette names, 2131100107, because 'w' sorts after every other word
     * that follows m3_ref_palette_.
     */
    public static int m3_ref_palette_white = 2131100107;

    public static int m3_selection_control_ripple_color_selector = 2131100108;

    public static int m3_simple_item_ripple_color = 2131100109;

    /**
     * Each slider name without _legacy is immediately followed by its _legacy form, one value
     * higher. active_track_color is 2131100110 and active_track_color_legacy is 2131100111.
     * halo_color appears only in a _legacy form.
     */
    public static int m3_slider_active_track_color = 2131100110;

    public static int m3_slider_active_track_color_legacy = 2131100111;

    public static int m3_slider_halo_color_legacy = 2131100112;

    public static int m3_slider_inactive_track_color = 2131100113;

    public static int m3_slider_inactive_track_color_legacy = 2131100114;

    public static int m3_slider_thumb_color = 2131100115;

    public static int m3_slider_thumb_color_legacy = 2131100116;

    public static int m3_switch_thumb_tint = 2131100117;

    public static int m3_switch_track_tint = 2131100118;

    /**
     * The m3_sys_color_dark_ run holds 34 names, from 2131100119 through 2131100152. The
     * dynamic_dark_, dynamic_light_ and light_ runs repeat the same 34 endings in the same order,
     * so a single name ending keeps one offset inside each run.
     */
    public static int m3_sys_color_dark_background = 2131100119;

    public static int m3_sys_color_dark_error = 2131100120;

    public static int m3_sys_color_dark_error_container = 2131100121;

    public static int m3_sys_color_dark_inverse_on_surface = 2131100122;

    public static int m3_sys_color_dark_inverse_primary = 2131100123;

    public static int m3_sys_color_dark_inverse_surface = 2131100124;

    public static int m3_sys_color_dark_on_background = 2131100125;

    public static int m3_sys_color_dark_on_error = 2131100126;

    public static int m3_sys_color_dark_on_error_container = 2131100127;

    public static int m3_sys_color_dark_on_primary = 2131100128;

    public static int m3_sys_color_dark_on_primary_container = 2131100129;

    public static int m3_sys_color_dark_on_secondary = 2131100130;

    public static int m3_sys_color_dark_on_secondary_container = 2131100131;

    public static int m3_sys_color_dark_on_surface = 2131100132;

    public static int m3_sys_color_dark_on_surface_variant = 2131100133;

    public static int m3_sys_color_dark_on_tertiary = 2131100134;

    public static int m3_sys_color_dark_on_tertiary_container = 2131100135;

    public static int m3_sys_color_dark_outline = 2131100136;

    public static int m3_sys_color_dark_outline_variant = 2131100137;

    public static int m3_sys_color_dark_primary = 2131100138;

    public static int m3_sys_color_dark_primary_container = 2131100139;

    public static int m3_sys_color_dark_secondary = 2131100140;

    public static int m3_sys_color_dark_secondary_container = 2131100141;

    public static int m3_sys_color_dark_surface = 2131100142;

    public static int m3_sys_color_dark_surface_bright = 2131100143;

    public static int m3_sys_color_dark_surface_container = 2131100144;

    public static int m3_sys_color_dark_surface_container_high = 2131100145;

    public static int m3_sys_color_dark_surface_container_highest = 2131100146;

    public static int m3_sys_color_dark_surface_container_low = 2131100147;

    public static int m3_sys_color_dark_surface_container_lowest = 2131100148;

    public static int m3_sys_color_dark_surface_dim = 2131100149;

    public static int m3_sys_color_dark_surface_variant = 2131100150;

    public static int m3_sys_color_dark_tertiary = 2131100151;

    public static int m3_sys_color_dark_tertiary_container = 2131100152;

    /**
     * Each dynamic_dark_ value is its dark_ twin plus 34. For example,
     * m3_sys_color_dynamic_dark_primary is 2131100172, which is m3_sys_color_dark_primary at
     * 2131100138 plus 34.
     */
    public static int m3_sys_color_dynamic_dark_background = 2131100153;

    public static int m3_sys_color_dynamic_dark_error = 2131100154;

    public static int m3_sys_color_dynamic_dark_error_container = 2131100155;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100156;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100157;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100158;

    public static int m3_sys_color_dynamic_dark_on_background = 2131100159;

    public static int m3_sys_color_dynamic_dark_on_error = 2131100160;

    public static int m3_sys_color_dynamic_dark_on_error_container = 2131100161;

    public static int m3_sys_color_dynamic_dark_on_primary = 2131100162;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100163;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100164;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100165;

    public static int m3_sys_color_dynamic_dark_on_surface = 2131100166;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100167;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100168;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100169;

    public static int m3_sys_color_dynamic_dark_outline = 2131100170;

    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100171;

    public static int m3_sys_color_dynamic_dark_primary = 2131100172;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131100173;

    public static int m3_sys_color_dynamic_dark_secondary = 2131100174;

    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100175;

    public static int m3_sys_color_dynamic_dark_surface = 2131100176;

    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100177;

    public static int m3_sys_color_dynamic_dark_surface_container = 2131100178;

    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100179;

    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100180;

    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100181;

    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100182;

    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100183;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100184;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131100185;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100186;

    /**
     * Each dynamic_light_ value is its dynamic_dark_ twin plus 34. The primary entries, for
     * example, are 2131100206 and 2131100172.
     */
    public static int m3_sys_color_dynamic_light_background = 2131100187;

    public static int m3_sys_color_dynamic_light_error = 2131100188;

    public static int m3_sys_color_dynamic_light_error_container = 2131100189;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100190;

    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100191;

    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100192;

    public static int m3_sys_color_dynamic_light_on_background = 2131100193;

    public static int m3_sys_color_dynamic_light_on_error = 2131100194;

    public static int m3_sys_color_dynamic_light_on_error_container = 2131100195;

    public static int m3_sys_color_dynamic_light_on_primary = 2131100196;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100197;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131100198;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100199;

    public static int m3_sys_color_dynamic_light_on_surface = 2131100200;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100201;

    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100202;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100203;

    public static int m3_sys_color_dynamic_light_outline = 2131100204;

    public static int m3_sys_color_dynamic_light_outline_variant = 2131100205;

    public static int m3_sys_color_dynamic_light_primary = 2131100206;

    public static int m3_sys_color_dynamic_light_primary_container = 2131100207;

    public static int m3_sys_color_dynamic_light_secondary = 2131100208;

    public static int m3_sys_color_dynamic_light_secondary_container = 2131100209;

    public static int m3_sys_color_dynamic_light_surface = 2131100210;

    public static int m3_sys_color_dynamic_light_surface_bright = 2131100211;

    public static int m3_sys_color_dynamic_light_surface_container = 2131100212;

    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100213;

    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100214;

    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100215;

    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100216;

    public static int m3_sys_color_dynamic_light_surface_dim = 2131100217;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131100218;

    public static int m3_sys_color_dynamic_light_tertiary = 2131100219;

    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100220;

    /**
     * "dynamic_on" sorts after "dynamic_light", and "dynamic" sorts before "light". So these 12
     * fixed names, 2131100221 through 2131100232, fall between the dynamic_light_ run and the
     * light_ run and push the light_ run twelve values further out.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100221;

    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100222;

    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100223;

    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100224;

    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100225;

    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100226;

    public static int m3_sys_color_dynamic_primary_fixed = 2131100227;

    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100228;

    public static int m3_sys_color_dynamic_secondary_fixed = 2131100229;

    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100230;

    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100231;

    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100232;

    /**
     * Because the 12 dynamic fixed names come first, each light_ value is its dark_ twin plus 114,
     * not plus 102. m3_sys_color_light_primary is 2131100252, and m3_sys_color_dark_primary is
     * 2131100138.
     */
    public static int m3_sys_color_light_background = 2131100233;

    public static int m3_sys_color_light_error = 2131100234;

    public static int m3_sys_color_light_error_container = 2131100235;

    public static int m3_sys_color_light_inverse_on_surface = 2131100236;

    public static int m3_sys_color_light_inverse_primary = 2131100237;

    public static int m3_sys_color_light_inverse_surface = 2131100238;

    public static int m3_sys_color_light_on_background = 2131100239;

    public static int m3_sys_color_light_on_error = 2131100240;

    public static int m3_sys_color_light_on_error_container = 2131100241;

    public static int m3_sys_color_light_on_primary = 2131100242;

    public static int m3_sys_color_light_on_primary_container = 2131100243;

    public static int m3_sys_color_light_on_secondary = 2131100244;

    public static int m3_sys_color_light_on_secondary_container = 2131100245;

    public static int m3_sys_color_light_on_surface = 2131100246;

    public static int m3_sys_color_light_on_surface_variant = 2131100247;

    public static int m3_sys_color_light_on_tertiary = 2131100248;

    public static int m3_sys_color_light_on_tertiary_container = 2131100249;

    public static int m3_sys_color_light_outline = 2131100250;

    public static int m3_sys_color_light_outline_variant = 2131100251;

    public static int m3_sys_color_light_primary = 2131100252;

    public static int m3_sys_color_light_primary_container = 2131100253;

    public static int m3_sys_color_light_secondary = 2131100254;

    public static int m3_sys_color_light_secondary_container = 2131100255;

    public static int m3_sys_color_light_surface = 2131100256;

    public static int m3_sys_color_light_surface_bright = 2131100257;

    public static int m3_sys_color_light_surface_container = 2131100258;

    public static int m3_sys_color_light_surface_container_high = 2131100259;

    public static int m3_sys_color_light_surface_container_highest = 2131100260;

    public static int m3_sys_color_light_surface_container_low = 2131100261;

    public static int m3_sys_color_light_surface_container_lowest = 2131100262;

    public static int m3_sys_color_light_surface_dim = 2131100263;

    public static int m3_sys_color_light_surface_variant = 2131100264;

    public static int m3_sys_color_light_tertiary = 2131100265;

    public static int m3_sys_color_light_tertiary_container = 2131100266;

    /**
     * The non-dynamic fixed names sort after the whole light_ run, because "on" and "primary"
     * follow "light". Each is 46 above its dynamic twin: m3_sys_color_primary_fixed is 2131100273,
     * and m3_sys_color_dynamic_primary_fixed is 2131100227.
     */
    public static int m3_sys_color_on_primary_fixed = 2131100267;

    public static int m3_sys_color_on_primary_fixed_variant = 2131100268;

    public static int m3_sys_color_on_secondary_fixed = 2131100269;

    public static int m3_sys_color_on_secondary_fixed_variant = 2131100270;

    public static int m3_sys_color_on_tertiary_fixed = 2131100271;

    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100272;

    public static int m3_sys_color_primary_fixed = 2131100273;

    public static int m3_sys_color_primary_fixed_dim = 2131100274;

    public static int m3_sys_color_secondary_fixed = 2131100275;

    public static int m3_sys_color_secondary_fixed_dim = 2131100276;

    public static int m3_sys_color_tertiary_fixed = 2131100277;

    public static int m3_sys_color_tertiary_fixed_dim = 2131100278;

    /**
     * In each tabs pair the bare name comes one below its _secondary form. m3_tabs_icon_color is
     * 2131100279 and m3_tabs_icon_color_secondary is 2131100280.
     */
    public static int m3_tabs_icon_color = 2131100279;

    public static int m3_tabs_icon_color_secondary = 2131100280;

    public static int m3_tabs_ripple_color = 2131100281;

    public static int m3_tabs_ripple_color_secondary = 2131100282;

    public static int m3_tabs_text_color = 2131100283;

    public static int m3_tabs_text_color_secondary = 2131100284;

    public static int m3_text_button_background_color_selector = 2131100285;

    public static int m3_text_button_foreground_color_selector = 2131100286;

    public static int m3_text_button_ripple_color_selector = 2131100287;

    public static int m3_textfield_filled_background_color = 2131100288;

    public static int m3_textfield_indicator_text_color = 2131100289;

    public static int m3_textfield_input_text_color = 2131100290;

    public static int m3_textfield_label_color = 2131100291;

    public static int m3_textfield_stroke_color = 2131100292;

    public static int m3_timepicker_button_background_color = 2131100293;

    public static int m3_timepicker_button_ripple_color = 2131100294;

    public static int m3_timepicker_button_text_color = 2131100295;

    public static int m3_timepicker_clock_text_color = 2131100296;

    public static int m3_timepicker_display_background_color = 2131100297;

    public static int m3_timepicker_display_ripple_color = 2131100298;

    public static int m3_timepicker_display_text_color = 2131100299;

    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100300;

    public static int m3_timepicker_secondary_text_button_text_color = 2131100301;

    public static int m3_timepicker_time_input_stroke_color = 2131100302;

    public static int m3_tonal_button_ripple_color_selector = 2131100303;

    /**
     * The material_ names begin at 2131100304, one above the last m3_ name. They run without a
     * break until mtrl_ begins at 2131100468.
     */
    public static int material_blue_grey_800 = 2131100304;

    public static int material_blue_grey_900 = 2131100305;

    public static int material_blue_grey_950 = 2131100306;

    public static int material_cursor_color = 2131100307;

    public static int material_deep_teal_200 = 2131100308;

    public static int material_deep_teal_500 = 2131100309;

    public static int material_divider_color = 2131100310;

    /**
     * Eight material_dynamic_color_ names take 2131100311 through 2131100318. They come before the
     * material_dynamic_neutral tones because "c" sorts before "n".
     */
    public static int material_dynamic_color_dark_error = 2131100311;

    public static int material_dynamic_color_dark_error_container = 2131100312;

    public static int material_dynamic_color_dark_on_error = 2131100313;

    public static int material_dynamic_color_dark_on_error_container = 2131100314;

    public static int material_dynamic_color_light_error = 2131100315;

    public static int material_dynamic_color_light_error_container = 2131100316;

    public static int material_dynamic_color_light_on_error = 2131100317;

    public static int material_dynamic_color_light_on_error_container = 2131100318;

    /**
     * Five material_dynamic_ runs follow, each with the same 13 tones: neutral, neutral_variant,
     * primary, secondary and tertiary. Each run starts 13 after the one before.
     * material_dynamic_secondary50 is 2131100364, which is material_dynamic_primary50 at
     * 2131100351 plus 13.
     */
    public static int material_dynamic_neutral0 = 2131100319;

    public static int material_dynamic_neutral10 = 2131100320;

    public static int material_dynamic_neutral100 = 2131100321;

    public static int material_dynamic_neutral20 = 2131100322;

    public static int material_dynamic_neutral30 = 2131100323;

    public static int material_dynamic_neutral40 = 2131100324;

    public static int material_dynamic_neutral50 = 2131100325;

    public static int material_dynamic_neutral60 = 2131100326;

    public static int material_dynamic_neutral70 = 2131100327;

    public static int material_dynamic_neutral80 = 2131100328;

    public static int material_dynamic_neutral90 = 2131100329;

    public static int material_dynamic_neutral95 = 2131100330;

    public static int material_dynamic_neutral99 = 2131100331;

    public static int material_dynamic_neutral_variant0 = 2131100332;

    public static int material_dynamic_neutral_variant10 = 2131100333;

    public static int material_dynamic_neutral_variant100 = 2131100334;

    public static int material_dynamic_neutral_variant20 = 2131100335;

    public static int material_dynamic_neutral_variant30 = 2131100336;

    public static int material_dynamic_neutral_variant40 = 2131100337;

    public static int material_dynamic_neutral_variant50 = 2131100338;

    public static int material_dynamic_neutral_variant60 = 2131100339;

    public static int material_dynamic_neutral_variant70 = 2131100340;

    public static int material_dynamic_neutral_variant80 = 2131100341;

    public static int material_dynamic_neutral_variant90 = 2131100342;

    public static int material_dynamic_neutral_variant95 = 2131100343;

    public static int material_dynamic_neutral_variant99 = 2131100344;

    public static int material_dynamic_primary0 = 2131100345;

    public static int material_dynamic_primary10 = 2131100346;

    public static int material_dynamic_primary100 = 2131100347;

    public static int material_dynamic_primary20 = 2131100348;

    public static int material_dynamic_primary30 = 2131100349;

    public static int material_dynamic_primary40 = 2131100350;

    public static int material_dynamic_primary50 = 2131100351;

    public static int material_dynamic_primary60 = 2131100352;

    public static int material_dynamic_primary70 = 2131100353;

    public static int material_dynamic_primary80 = 2131100354;

    public static int material_dynamic_primary90 = 2131100355;

    public static int material_dynamic_primary95 = 2131100356;

    public static int material_dynamic_primary99 = 2131100357;

    public static int material_dynamic_secondary0 = 2131100358;

    public static int material_dynamic_secondary10 = 2131100359;

    public static int material_dynamic_secondary100 = 2131100360;

    public static int material_dynamic_secondary20 = 2131100361;

    public static int material_dynamic_secondary30 = 2131100362;

    public static int material_dynamic_secondary40 = 2131100363;

    public static int material_dynamic_secondary50 = 2131100364;

    public static int material_dynamic_secondary60 = 2131100365;

    public static int material_dynamic_secondary70 = 2131100366;

    public static int material_dynamic_secondary80 = 2131100367;

    public static int material_dynamic_secondary90 = 2131100368;

    public static int material_dynamic_secondary95 = 2131100369;

    public static int material_dynamic_secondary99 = 2131100370;

    public static int material_dynamic_tertiary0 = 2131100371;

    public static int material_dynamic_tertiary10 = 2131100372;

    public static int material_dynamic_tertiary100 = 2131100373;

    public static int material_dynamic_tertiary20 = 2131100374;

    public static int material_dynamic_tertiary30 = 2131100375;

    public static int material_dynamic_tertiary40 = 2131100376;

    public static int material_dynamic_tertiary50 = 2131100377;

    public static int material_dynamic_tertiary60 = 2131100378;

    public static int material_dynamic_tertiary70 = 2131100379;

    public static int material_dynamic_tertiary80 = 2131100380;

    public static int material_dynamic_tertiary90 = 2131100381;

    public static int material_dynamic_tertiary95 = 2131100382;

    public static int material_dynamic_tertiary99 = 2131100383;

    /**
     * The grey names sort as text, so grey_50 at 2131100386 comes after grey_300 at 2131100385 and
     * before grey_600, and does not take the first value.
     */
    public static int material_grey_100 = 2131100384;

    public static int material_grey_300 = 2131100385;

    public static int material_grey_50 = 2131100386;

    public static int material_grey_600 = 2131100387;

    public static int material_grey_800 = 2131100388;

    public static int material_grey_850 = 2131100389;

    public static int material_grey_900 = 2131100390;

    public static int material_harmonized_color_error = 2131100391;

    public static int material_harmonized_color_error_container = 2131100392;

    public static int material_harmonized_color_on_error = 2131100393;

    public static int material_harmonized_color_on_error_container = 2131100394;

    public static int material_on_background_disabled = 2131100395;

    public static int material_on_background_emphasis_high_type = 2131100396;

    public static int material_on_background_emphasis_medium = 2131100397;

    public static int material_on_primary_disabled = 2131100398;

    public static int material_on_primary_emphasis_high_type = 2131100399;

    public static int material_on_primary_emphasis_medium = 2131100400;

    public static int material_on_surface_disabled = 2131100401;

    public static int material_on_surface_emphasis_high_type = 2131100402;

    public static int material_on_surface_emphasis_medium = 2131100403;

    public static int material_on_surface_stroke = 2131100404;

    /**
     * The double underscore sorts ahead of _color, because '_' has a lower character code than
     * 'c'. So these two names take 2131100405 and 2131100406, before
     * material_personalized_color_background at 2131100407.
     */
    public static int material_personalized__highlighted_text = 2131100405;

    public static int material_personalized__highlighted_text_inverse = 2131100406;

    public static int material_personalized_color_background = 2131100407;

    public static int material_personalized_color_control_activated = 2131100408;

    public static int material_personalized_color_control_highlight = 2131100409;

    public static int material_personalized_color_control_normal = 2131100410;

    public static int material_personalized_color_error = 2131100411;

    public static int material_personalized_color_error_container = 2131100412;

    public static int material_personalized_color_on_background = 2131100413;

    public static int material_personalized_color_on_error = 2131100414;

    public static int material_personalized_color_on_error_container = 2131100415;

    public static int material_personalized_color_on_primary = 2131100416;

    public static int material_personalized_color_on_primary_container = 2131100417;

    public static int material_personalized_color_on_secondary = 2131100418;

    public static int material_personalized_color_on_secondary_container = 2131100419;

    public static int material_personalized_color_on_surface = 2131100420;

    public static int material_personalized_color_on_surface_inverse = 2131100421;

    public static int material_personalized_color_on_surface_variant = 2131100422;

    public static int material_personalized_color_on_tertiary = 2131100423;

    public static int material_personalized_color_on_tertiary_container = 2131100424;

    public static int material_personalized_color_outline = 2131100425;

    public static int material_personalized_color_outline_variant = 2131100426;

    public static int material_personalized_color_primary = 2131100427;

    public static int material_personalized_color_primary_container = 2131100428;

    public static int material_personalized_color_primary_inverse = 2131100429;

    public static int material_personalized_color_primary_text = 2131100430;

    public static int material_personalized_color_primary_text_inverse = 2131100431;

    public static int material_personalized_color_secondary = 2131100432;

    public static int material_personalized_color_secondary_container = 2131100433;

    public static int material_personalized_color_secondary_text = 2131100434;

    public static int material_personalized_color_secondary_text_inverse = 2131100435;

    public static int material_personalized_color_surface = 2131100436;

    public static int material_personalized_color_surface_bright = 2131100437;

    public static int material_personalized_color_surface_container = 2131100438;

    public static int material_personalized_color_surface_container_high = 2131100439;

    public static int material_personalized_color_surface_container_highest = 2131100440;

    public static int material_personalized_color_surface_container_low = 2131100441;

    public static int material_personalized_color_surface_container_lowest = 2131100442;

    public static int material_personalized_color_surface_dim = 2131100443;

    public static int material_personalized_color_surface_inverse = 2131100444;

    public static int material_personalized_color_surface_variant = 2131100445;

    public static int material_personalized_color_tertiary = 2131100446;

    public static int material_personalized_color_tertiary_container = 2131100447;

    public static int material_personalized_color_text_hint_foreground_inverse = 2131100448;

    public static int material_personalized_color_text_primary_inverse = 2131100449;

    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100450;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100451;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100452;

    /**
     * The four names after the last material_personalized_color_ entry keep letter order, hint
     * before primary. hint_foreground at 2131100453 precedes its _inverse form at 2131100454.
     */
    public static int material_personalized_hint_foreground = 2131100453;

    public static int material_personalized_hint_foreground_inverse = 2131100454;

    public static int material_personalized_primary_inverse_text_disable_only = 2131100455;

    public static int material_personalized_primary_text_disable_only = 2131100456;

    /**
     * Slider names sort by the word after material_slider_, so active_tick_marks, at 2131100457,
     * comes before active_track, and halo sits between the active and inactive names.
     */
    public static int material_slider_active_tick_marks_color = 2131100457;

    public static int material_slider_active_track_color = 2131100458;

    public static int material_slider_halo_color = 2131100459;

    public static int material_slider_inactive_tick_marks_color = 2131100460;

    public static int material_slider_inactive_track_color = 2131100461;

    public static int material_slider_thumb_color = 2131100462;

    public static int material_timepicker_button_background = 2131100463;

    public static int material_timepicker_button_stroke = 2131100464;

    public static int material_timepicker_clock_text_color = 2131100465;

    public static int material_timepicker_clockface = 2131100466;

    public static int material_timepicker_modebutton_tint = 2131100467;

    /**
     * The mtrl_ names start at 2131100468, right after the last material_ name, because "ma" sorts
     * before "mt". They end at 2131100522 with the textinput hovered stroke.
     */
    public static int mtrl_btn_bg_color_selector = 2131100468;

    public static int mtrl_btn_ripple_color = 2131100469;

    public static int mtrl_btn_stroke_color_selector = 2131100470;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131100471;

    public static int mtrl_btn_text_btn_ripple_color = 2131100472;

    public static int mtrl_btn_text_color_disabled = 2131100473;

    public static int mtrl_btn_text_color_selector = 2131100474;

    public static int mtrl_btn_transparent_bg_color = 2131100475;

    public static int mtrl_calendar_item_stroke_color = 2131100476;

    public static int mtrl_calendar_selected_range = 2131100477;

    public static int mtrl_card_view_foreground = 2131100478;

    public static int mtrl_card_view_ripple = 2131100479;

    public static int mtrl_chip_background_color = 2131100480;

    public static int mtrl_chip_close_icon_tint = 2131100481;

    public static int mtrl_chip_surface_color = 2131100482;

    public static int mtrl_chip_text_color = 2131100483;

    public static int mtrl_choice_chip_background_color = 2131100484;

    public static int mtrl_choice_chip_ripple_color = 2131100485;

    public static int mtrl_choice_chip_text_color = 2131100486;

    public static int mtrl_error = 2131100487;

    public static int mtrl_fab_bg_color_selector = 2131100488;

    public static int mtrl_fab_icon_text_color_selector = 2131100489;

    public static int mtrl_fab_ripple_color = 2131100490;

    public static int mtrl_filled_background_color = 2131100491;

    public static int mtrl_filled_icon_tint = 2131100492;

    public static int mtrl_filled_stroke_color = 2131100493;

    public static int mtrl_indicator_text_color = 2131100494;

    public static int mtrl_navigation_bar_colored_item_tint = 2131100495;

    public static int mtrl_navigation_bar_colored_ripple_color = 2131100496;

    public static int mtrl_navigation_bar_item_tint = 2131100497;

    public static int mtrl_navigation_bar_ripple_color = 2131100498;

    public static int mtrl_navigation_item_background_color = 2131100499;

    public static int mtrl_navigation_item_icon_tint = 2131100500;

    public static int mtrl_navigation_item_text_color = 2131100501;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100502;

    public static int mtrl_on_surface_ripple_color = 2131100503;

    public static int mtrl_outlined_icon_tint = 2131100504;

    public static int mtrl_outlined_stroke_color = 2131100505;

    public static int mtrl_popupmenu_overlay_color = 2131100506;

    public static int mtrl_scrim_color = 2131100507;

    public static int mtrl_switch_thumb_icon_tint = 2131100508;

    public static int mtrl_switch_thumb_tint = 2131100509;

    public static int mtrl_switch_track_decoration_tint = 2131100510;

    public static int mtrl_switch_track_tint = 2131100511;

    public static int mtrl_tabs_colored_ripple_color = 2131100512;

    public static int mtrl_tabs_icon_color_selector = 2131100513;

    public static int mtrl_tabs_icon_color_selector_colored = 2131100514;

    public static int mtrl_tabs_legacy_text_color_selector = 2131100515;

    public static int mtrl_tabs_ripple_color = 2131100516;

    public static int mtrl_text_btn_text_color_selector = 2131100517;

    public static int mtrl_textinput_default_box_stroke_color = 2131100518;

    public static int mtrl_textinput_disabled_color = 2131100519;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100520;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100521;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100522;

    /**
     * The notification names take 2131100523 and 2131100524. No field holds 2131100525, so the
     * primary_ names start at 2131100526.
     */
    public static int notification_action_color_filter = 2131100523;

    public static int notification_icon_bg_color = 2131100524;

    public static int primary_brown = 2131100526;

    public static int primary_caramel = 2131100527;

    public static int primary_coral = 2131100528;

    public static int primary_coral_dark = 2131100529;

    public static int primary_coral_light = 2131100530;

    public static int primary_coral_logo = 2131100531;

    /**
     * Names are ordered only by their text. So primary_dark_material_dark at 2131100532 sits
     * between primary_coral_logo and primary_green, and the bare primary_green at 2131100534 comes
     * before primary_green_10.
     */
    public static int primary_dark_material_dark = 2131100532;

    public static int primary_dark_material_light = 2131100533;

    public static int primary_green = 2131100534;

    public static int primary_green_10 = 2131100535;

    public static int primary_green_azure = 2131100536;

    public static int primary_green_dark = 2131100537;

    public static int primary_green_light = 2131100538;

    public static int primary_green_mint = 2131100539;

    public static int primary_material_dark = 2131100540;

    public static int primary_material_light = 2131100541;

    public static int primary_peach = 2131100542;

    public static int primary_peach_light = 2131100543;

    public static int primary_pink = 2131100544;

    public static int primary_sandy = 2131100545;

    /**
     * The primary_text_ names come after primary_sandy because 't' follows 's'. They take
     * 2131100546 through 2131100549, default before disabled and dark before light.
     */
    public static int primary_text_default_material_dark = 2131100546;

    public static int primary_text_default_material_light = 2131100547;

    public static int primary_text_disabled_material_dark = 2131100548;

    public static int primary_text_disabled_material_light = 2131100549;

    public static int ripple_material_dark = 2131100550;

    public static int ripple_material_light = 2131100551;

    /**
     * The secondary_ names take 2131100552 through 2131100595. The four secondary_text_ names sit
     * at 2131100587 through 2131100590, between secondary_sandy and secondary_yellow, and do not
     * form a separate block.
     */
    public static int secondary_azure = 2131100552;

    public static int secondary_azure_light = 2131100553;

    public static int secondary_blue = 2131100554;

    public static int secondary_blue_light = 2131100555;

    /**
     * The suffix _2 makes this name longer than secondary_blue_light. It therefore sorts right
     * after that name, one value higher at 2131100556, and before secondary_blue_link.
     */
    public static int secondary_blue_light_2 = 2131100556;

    public static int secondary_blue_link = 2131100557;

    public static int secondary_facebook = 2131100558;

    public static int secondary_gold = 2131100559;

    public static int secondary_gold_light = 2131100560;

    public static int secondary_green_apple = 2131100561;

    public static int secondary_green_apple_light = 2131100562;

    public static int secondary_green_bright = 2131100563;

    public static int secondary_green_excellent = 2131100564;

    public static int secondary_green_pastel = 2131100565;

    public static int secondary_green_product = 2131100566;

    public static int secondary_lemon = 2131100567;

    public static int secondary_orange = 2131100568;

    public static int secondary_orange_poor = 2131100569;

    public static int secondary_orange_product = 2131100570;

    public static int secondary_pastel_calendar = 2131100571;

    /**
     * The pastel week names run 1 to 4 at 2131100572 through 2131100575. They are single digits,
     * so text order matches number order here, unlike the multi-digit tones above.
     */
    public static int secondary_pastel_week_1 = 2131100572;

    public static int secondary_pastel_week_2 = 2131100573;

    public static int secondary_pastel_week_3 = 2131100574;

    public static int secondary_pastel_week_4 = 2131100575;

    public static int secondary_pink = 2131100576;

    public static int secondary_pink_light = 2131100577;

    public static int secondary_purple = 2131100578;

    public static int secondary_purple_dark = 2131100579;

    public static int secondary_purple_light = 2131100580;

    public static int secondary_red = 2131100581;

    public static int secondary_red_product = 2131100582;

    public static int secondary_red_toxic = 2131100583;

    public static int secondary_rose_pastel = 2131100584;

    public static int secondary_salmon = 2131100585;

    public static int secondary_sandy = 2131100586;

    public static int secondary_text_default_material_dark = 2131100587;

    public static int secondary_text_default_material_light = 2131100588;

    public static int secondary_text_disabled_material_dark = 2131100589;

    public static int secondary_text_disabled_material_light = 2131100590;

    public static int secondary_yellow = 2131100591;

    public static int secondary_yellow_2 = 2131100592;

    public static int secondary_yellow_good = 2131100593;

    public static int secondary_yellow_light = 2131100594;

    public static int secondary_yellow_product = 2131100595;

    /**
     * Three shadow_ names take 2131100596 through 2131100598: colored, gray, then pink.
     */
    public static int shadow_colored = 2131100596;

    public static int shadow_gray = 2131100597;

    public static int shadow_pink = 2131100598;

    public static int splash_navigation_bar = 2131100599;

    public static int subtitle_background = 2131100600;

    public static int switch_text_color = 2131100601;

    public static int switch_thumb_color = 2131100602;

    /**
     * The switch_thumb_ names pair dark and light and are ordered by the word between, disabled,
     * then material, then normal. Dark always comes one below light, for example 2131100603 and
     * 2131100604.
     */
    public static int switch_thumb_disabled_material_dark = 2131100603;

    public static int switch_thumb_disabled_material_light = 2131100604;

    public static int switch_thumb_material_dark = 2131100605;

    public static int switch_thumb_material_light = 2131100606;

    public static int switch_thumb_normal_material_dark = 2131100607;

    public static int switch_thumb_normal_material_light = 2131100608;

    public static int switch_track_color = 2131100609;

    public static int text_color_text_tag = 2131100610;

    public static int tooltip_background_dark = 2131100611;

    public static int tooltip_background_light = 2131100612;

    /**
     * No field holds 2131100613 through 2131100615. welcome_gradient_pink therefore takes
     * 2131100616, four above tooltip_background_light.
     */
    public static int welcome_gradient_pink = 2131100616;

    public static int yellow_light_end = 2131100617;

    /**
     * Highest value in the class, 2131100618. Together with the lowest, 2131099648, it bounds
     * every value a field here holds. Values rise in name order throughout, so no two fields share
     * a value, and a lookup from a number back to a name yields at most one field.
     */
    public static int yellow_light_start = 2131100618;
}
