/*
 * Maps 117 names to distinct positive int values through public static fields, with no methods and
 * no other state. Other code reads a value by its qualified name; for example,
 * LayoutIds.abc_tooltip yields 2131558427. Values strictly increase in declaration order, and the
 * declarations are in sorted name order, so an entry added out of place would break both
 * orderings. The fields are not final, so the compiler does not inline them into callers, and each
 * read sees whatever the field holds at that moment.
 */
package app.resources3;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so no instance is
 * needed to read a value.
 */
public final class LayoutIds {
  /**
   * This is the first and smallest value in the table. The next 27 fields each add one, ending at
   * abc_tooltip with 2131558400 + 27 = 2131558427.
   */
  public static int abc_action_bar_title_item = 2131558400;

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

  /**
   * This ends the run that starts at abc_action_bar_title_item. The next field jumps by 48 to
   * 2131558475, so code must not compute one field from another by adding a fixed step.
   */
  public static int abc_tooltip = 2131558427;

  public static int button_input_view = 2131558475;

  /**
   * At 2131558499 this sits 24 above button_input_view, another gap that rules out index
   * arithmetic across the table.
   */
  public static int custom_dialog = 2131558499;

  /**
   * The design_ fields run from 2131558503 to 2131558517 in single steps, 15 entries in all.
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

  /**
   * This field, ime_secondary_split_test_activity and input_view hold 2131558565, 2131558566 and
   * 2131558567, a run of three.
   */
  public static int ime_base_split_test_activity = 2131558565;

  public static int ime_secondary_split_test_activity = 2131558566;

  public static int input_view = 2131558567;

  public static int m3_alert_dialog = 2131558575;

  public static int m3_alert_dialog_actions = 2131558576;

  public static int m3_alert_dialog_title = 2131558577;

  public static int m3_auto_complete_simple_item = 2131558578;

  public static int m3_side_sheet_dialog = 2131558579;

  /**
   * The material_ entries run from 2131558582 to 2131558595 without gaps, 14 fields.
   */
  public static int material_chip_input_combo = 2131558582;

  public static int material_clock_display = 2131558583;

  /**
   * StringIds has a field with the same name but the value 2132018494. The class name in a
   * reference decides which one is read, so the two must not be confused.
   */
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
   * The mtrl_ entries form one unbroken run of 32 values, from 2131558607 to 2131558638.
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
   * The notification_ values come in pairs: 2131558669–2131558670, 2131558677–2131558678 and
   * 2131558682–2131558683. Neighbouring names here do not always differ by one.
   */
  public static int notification_action = 2131558669;

  public static int notification_action_tombstone = 2131558670;

  public static int notification_template_custom_big = 2131558677;

  public static int notification_template_icon_group = 2131558678;

  public static int notification_template_part_chronometer = 2131558682;

  public static int notification_template_part_time = 2131558683;

  public static int option_button_label_icon = 2131558686;

  public static int option_image_label_icon = 2131558687;

  public static int option_two_icons = 2131558688;

  public static int select_dialog_item_material = 2131558733;

  public static int select_dialog_multichoice_material = 2131558734;

  public static int select_dialog_singlechoice_material = 2131558735;

  public static int single_selection_item = 2131558741;

  public static int single_selection_with_image_item = 2131558742;

  public static int splash_screen_view = 2131558754;

  public static int support_simple_spinner_dropdown_item = 2131558756;

  public static int tag_text = 2131558762;

  /**
   * This is the last and largest value, 2131558772. It is still below the smallest StringIds
   * value, 2132017184, so no int here equals one in StringIds.
   */
  public static int video_card_view = 2131558772;
}
