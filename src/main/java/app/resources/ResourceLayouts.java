/*
 * Maps each listed name to an int value through one public static field. The names follow the same
 * character-code order as ResourceIds, and the values rise strictly, so each one is distinct.
 * These values run from 2131558400 to 2131558757 and never overlap the ResourceIds range of
 * 2131361809 to 2131363589, so an int from one class never equals one from the other.
 */
package app.resources;

/**
 * As in ResourceIds, the fields are static but not final, so they are not compile-time constants
 * and any code can reassign them.
 */
public final class ResourceLayouts {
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
   * abc_tooltip is 2131558427 and activity_banner is 2131558432, so the four values in between
   * have no field here.
   */
  public static int abc_tooltip = 2131558427;
  public static int activity_banner = 2131558432;
  public static int activity_graphics = 2131558433;
  public static int activity_html = 2131558434;
  public static int activity_in_app_promo = 2131558435;
  public static int activity_web_graphics = 2131558436;
  /**
   * custom_dialog jumps to 2131558499, 63 above activity_web_graphics at 2131558436.
   */
  public static int custom_dialog = 2131558499;
  public static int notification_action = 2131558670;
  public static int notification_action_tombstone = 2131558671;
  public static int notification_template_custom_big = 2131558678;
  public static int notification_template_icon_group = 2131558679;
  public static int notification_template_part_chronometer = 2131558683;
  public static int notification_template_part_time = 2131558684;
  public static int progress_bar = 2131558713;
  public static int select_dialog_item_material = 2131558734;
  public static int select_dialog_multichoice_material = 2131558735;
  public static int select_dialog_singlechoice_material = 2131558736;
  /**
   * The last and highest value, 2131558757, lies 357 above the first, yet the class has only 45
   * fields, so a value cannot be turned into a list position by subtracting the first one.
   */
  public static int support_simple_spinner_dropdown_item = 2131558757;
}
