/*
 * Maps each listed name to an int identifier through one public static field per name. The fields
 * appear in character-code order of their names, and the values rise strictly with that order, so
 * every value in the class is distinct. The values do not form a dense run: gaps appear between
 * neighbours, so no id can be derived from another by adding an offset.
 */
package app.resources;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot serve
 * as switch case labels or annotation values, any code can reassign them, and a read sees the
 * current value rather than one inlined at compile time.
 */
public final class ResourceIds {
  public static int accessibility_action_clickable_span = 2131361809;
  /**
   * Names sort as strings, not as numbers: accessibility_custom_action_0 is 2131361810, _1 is
   * 2131361811 and _10 is 2131361812, while _2 only comes at 2131361822, after _10 through _19.
   */
  public static int accessibility_custom_action_0 = 2131361810;
  public static int accessibility_custom_action_1 = 2131361811;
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
   * The numbering jumps here from 2131361841 to 2131361848, the first of several gaps in this
   * class.
   */
  public static int action_bar = 2131361848;
  public static int action_bar_activity_content = 2131361849;
  public static int action_bar_container = 2131361850;
  public static int action_bar_root = 2131361851;
  public static int action_bar_spinner = 2131361852;
  public static int action_bar_subtitle = 2131361853;
  public static int action_bar_title = 2131361854;
  public static int action_container = 2131361855;
  public static int action_context_bar = 2131361856;
  public static int action_divider = 2131361857;
  public static int action_image = 2131361858;
  /**
   * Another gap: action_image is 2131361858 and action_menu_divider is 2131361860, so 2131361859
   * has no field here.
   */
  public static int action_menu_divider = 2131361860;
  public static int action_menu_presenter = 2131361861;
  public static int action_mode_bar = 2131361862;
  public static int action_mode_bar_stub = 2131361863;
  public static int action_mode_close_button = 2131361864;
  public static int action_text = 2131361865;
  public static int actions = 2131361866;
  public static int activity_chooser_view_content = 2131361867;
  public static int add = 2131361868;
  public static int alertTitle = 2131361915;
  public static int async = 2131361943;
  public static int blocking = 2131361973;
  public static int bottom = 2131361977;
  public static int buttonClose = 2131362004;
  public static int buttonPanel = 2131362005;
  public static int checkbox = 2131362135;
  public static int checked = 2131362136;
  public static int chronometer = 2131362142;
  /**
   * content, contentPanel and contentView take 2131362184 to 2131362186, because a name that is a
   * prefix of another sorts before it.
   */
  public static int content = 2131362184;
  public static int contentPanel = 2131362185;
  public static int contentView = 2131362186;
  public static int custom = 2131362200;
  public static int customPanel = 2131362201;
  public static int decor_content_parent = 2131362215;
  public static int default_activity_button = 2131362216;
  public static int dialog_button = 2131362226;
  public static int edit_query = 2131362285;
  public static int end = 2131362295;
  public static int expand_activities_button = 2131362360;
  public static int expanded_menu = 2131362364;
  public static int fl_container = 2131362412;
  public static int forever = 2131362422;
  public static int fragment_container_view_tag = 2131362423;
  public static int glide_custom_view_target_tag = 2131362430;
  public static int group_divider = 2131362438;
  public static int home = 2131362464;
  public static int icon = 2131362471;
  public static int icon_group = 2131362475;
  public static int image = 2131362483;
  public static int imageView = 2131362484;
  /**
   * info jumps from imageView's 2131362484 to 2131362637, a gap of 153.
   */
  public static int info = 2131362637;
  public static int italic = 2131362656;
  public static int left = 2131362670;
  /**
   * line1 and line3 hold the consecutive values 2131362676 and 2131362677 and there is no line2
   * field, so digits in names say nothing about the values.
   */
  public static int line1 = 2131362676;
  public static int line3 = 2131362677;
  /**
   * listMode (2131362683) comes before list_item (2131362684) because uppercase M has a lower
   * character code than the underscore.
   */
  public static int listMode = 2131362683;
  public static int list_item = 2131362684;
  public static int message = 2131362750;
  public static int multiply = 2131362788;
  public static int none = 2131362834;
  public static int normal = 2131362835;
  public static int notification_background = 2131362838;
  public static int notification_main_column = 2131362839;
  public static int notification_main_column_container = 2131362840;
  public static int off = 2131362845;
  public static int on = 2131362847;
  public static int parentPanel = 2131362901;
  public static int progressBar = 2131362944;
  public static int progress_circular = 2131362950;
  public static int progress_horizontal = 2131362953;
  public static int radio = 2131362970;
  public static int right = 2131363010;
  public static int right_icon = 2131363012;
  public static int right_side = 2131363014;
  public static int screen = 2131363036;
  public static int scrollIndicatorDown = 2131363038;
  public static int scrollIndicatorUp = 2131363039;
  public static int scrollView = 2131363040;
  public static int search_badge = 2131363042;
  public static int search_bar = 2131363043;
  public static int search_button = 2131363044;
  public static int search_close_btn = 2131363045;
  public static int search_edit_frame = 2131363046;
  public static int search_go_btn = 2131363047;
  public static int search_mag_icon = 2131363048;
  public static int search_plate = 2131363049;
  public static int search_src_text = 2131363050;
  public static int search_voice_btn = 2131363051;
  public static int select_dialog_listview = 2131363065;
  public static int shortcut = 2131363118;
  public static int spacer = 2131363147;
  public static int special_effects_controller_view_tag = 2131363148;
  public static int split_action_bar = 2131363153;
  public static int src_atop = 2131363158;
  public static int src_in = 2131363159;
  public static int src_over = 2131363160;
  /**
   * start (2131363168) follows src_over (2131363160) because r sorts before t at the second
   * letter.
   */
  public static int start = 2131363168;
  public static int submenuarrow = 2131363179;
  public static int submit_area = 2131363180;
  public static int tabMode = 2131363189;
  /**
   * tabMode comes before the tag_ group because b sorts before g. The tag_ values then run from
   * 2131363190 to 2131363209 with gaps, such as the absent 2131363194 to 2131363198.
   */
  public static int tag_accessibility_actions = 2131363190;
  public static int tag_accessibility_clickable_spans = 2131363191;
  public static int tag_accessibility_heading = 2131363192;
  public static int tag_accessibility_pane_title = 2131363193;
  public static int tag_on_apply_window_listener = 2131363199;
  public static int tag_on_receive_content_listener = 2131363200;
  public static int tag_on_receive_content_mime_types = 2131363201;
  public static int tag_screen_reader_focusable = 2131363203;
  public static int tag_state_description = 2131363204;
  public static int tag_transition_group = 2131363206;
  public static int tag_unhandled_key_event_manager = 2131363207;
  public static int tag_unhandled_key_listeners = 2131363208;
  public static int tag_window_insets_animation_callback = 2131363209;
  public static int text = 2131363215;
  public static int text2 = 2131363216;
  /**
   * text2 (2131363216) comes before textSpacerNoButtons (2131363219) because the digit 2 sorts
   * before uppercase S.
   */
  public static int textSpacerNoButtons = 2131363219;
  public static int textSpacerNoTitle = 2131363220;
  /**
   * The widest gap in the list: time is 2131363501, 281 above textSpacerNoTitle at 2131363220.
   */
  public static int time = 2131363501;
  public static int title = 2131363504;
  /**
   * titleDividerNoCustom sits before title_template because uppercase D sorts before the
   * underscore, and title itself comes first as a prefix of both.
   */
  public static int titleDividerNoCustom = 2131363505;
  public static int title_template = 2131363508;
  public static int top = 2131363514;
  public static int topPanel = 2131363515;
  public static int touchZone = 2131363519;
  public static int unchecked = 2131363542;
  public static int uniform = 2131363543;
  public static int up = 2131363545;
  public static int view_tree_lifecycle_owner = 2131363566;
  public static int view_tree_saved_state_registry_owner = 2131363568;
  public static int view_tree_view_model_store_owner = 2131363569;
  public static int visible_removing_fragment_view_tag = 2131363572;
  public static int webView = 2131363576;
  /**
   * wrap_content holds the highest value, 2131363589, so every id here lies between 2131361809 and
   * 2131363589 inclusive.
   */
  public static int wrap_content = 2131363589;
}
