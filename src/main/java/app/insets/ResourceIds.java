/*
 * Holds named integer identifiers as public static int fields that other code reads by name. The
 * class has no methods and no instances in use; each field is a plain mutable static set at class
 * load. Within a run of related names the values rise by one in sorted text order, but there are
 * gaps between runs, so nothing can compute one id from another.
 */
package app.insets;

/**
 * Fields are not final, so readers get whatever value the field holds when read.
 */
public final class ResourceIds {
  /**
   * Lowest value in the class; the other fields never go below it.
   */
  public static int accessibility_action_clickable_span = 2131361809;

  /**
   * The numbered names start here at 2131361810 and the 32 entries run up to 2131361841 without
   * gaps.
   */
  public static int accessibility_custom_action_0 = 2131361810;

  public static int accessibility_custom_action_1 = 2131361811;

  /**
   * Names are sorted as text, so suffix 10 follows suffix 1: 1 is 2131361811 and 10 is 2131361812,
   * not 2131361820.
   */
  public static int accessibility_custom_action_10 = 2131361812;

  public static int accessibility_custom_action_11 = 2131361813;

  public static int accessibility_custom_action_12 = 2131361814;

  public static int accessibility_custom_action_13 = 2131361815;

  public static int accessibility_custom_action_14 = 2131361816;

  public static int accessibility_custom_action_15 = 2131361817;

  public static int accessibility_custom_action_16 = 2131361818;

  public static int accessibility_custom_action_17 = 2131361819;

  public static int accessibility_custom_action_18 = 2131361820;

  public static int accessibility_custom_action_19 = 2131361821;

  /**
   * By the same text order, suffix 2 comes after 19, giving 2131361822 rather than 2131361812.
   */
  public static int accessibility_custom_action_2 = 2131361822;

  public static int accessibility_custom_action_20 = 2131361823;

  public static int accessibility_custom_action_21 = 2131361824;

  public static int accessibility_custom_action_22 = 2131361825;

  public static int accessibility_custom_action_23 = 2131361826;

  public static int accessibility_custom_action_24 = 2131361827;

  public static int accessibility_custom_action_25 = 2131361828;

  public static int accessibility_custom_action_26 = 2131361829;

  public static int accessibility_custom_action_27 = 2131361830;

  public static int accessibility_custom_action_28 = 2131361831;

  public static int accessibility_custom_action_29 = 2131361832;

  public static int accessibility_custom_action_3 = 2131361833;

  public static int accessibility_custom_action_30 = 2131361834;

  public static int accessibility_custom_action_31 = 2131361835;

  public static int accessibility_custom_action_4 = 2131361836;

  public static int accessibility_custom_action_5 = 2131361837;

  public static int accessibility_custom_action_6 = 2131361838;

  public static int accessibility_custom_action_7 = 2131361839;

  public static int accessibility_custom_action_8 = 2131361840;

  public static int accessibility_custom_action_9 = 2131361841;

  /**
   * The value jumps from 2131361841 to 2131361855 here, so the run of numbered names cannot be
   * extended by adding one.
   */
  public static int action_container = 2131361855;

  public static int action_divider = 2131361857;

  public static int action_image = 2131361858;

  public static int action_text = 2131361865;

  public static int actions = 2131361866;

  public static int async = 2131361943;

  public static int blocking = 2131361972;

  public static int chronometer = 2131362142;

  public static int dialog_button = 2131362226;

  public static int forever = 2131362420;

  public static int icon = 2131362469;

  public static int icon_group = 2131362473;

  public static int info = 2131362635;

  public static int insetter_initial_state = 2131362649;

  public static int italic = 2131362654;

  public static int line1 = 2131362674;

  /**
   * Follows line1 at the next value, 2131362675; no line2 field is present.
   */
  public static int line3 = 2131362675;

  public static int normal = 2131362830;

  public static int notification_background = 2131362832;

  public static int notification_main_column = 2131362833;

  public static int notification_main_column_container = 2131362834;

  public static int right_icon = 2131363006;

  public static int right_side = 2131363008;

  /**
   * The tag_ fields share a close block of values, from 2131363184 to 2131363203, with gaps such
   * as 2131363188 to 2131363192.
   */
  public static int tag_accessibility_actions = 2131363184;

  public static int tag_accessibility_clickable_spans = 2131363185;

  public static int tag_accessibility_heading = 2131363186;

  public static int tag_accessibility_pane_title = 2131363187;

  public static int tag_on_apply_window_listener = 2131363193;

  public static int tag_on_receive_content_listener = 2131363194;

  public static int tag_on_receive_content_mime_types = 2131363195;

  public static int tag_screen_reader_focusable = 2131363197;

  public static int tag_state_description = 2131363198;

  public static int tag_transition_group = 2131363200;

  public static int tag_unhandled_key_event_manager = 2131363201;

  public static int tag_unhandled_key_listeners = 2131363202;

  public static int tag_window_insets_animation_callback = 2131363203;

  public static int text = 2131363209;

  public static int text2 = 2131363210;

  /**
   * Another jump, from 2131363210 for text2 to 2131363494, so values stay unique but not dense.
   */
  public static int time = 2131363494;

  public static int title = 2131363497;

  /**
   * Highest value in the class; every field holds a distinct value.
   */
  public static int view_tree_lifecycle_owner = 2131363559;
}
