/*
 * Holds 25 public static, non-final int identifiers, read by field name at run time and open to
 * reassignment by any code. The values rise in declaration order but with gaps; the longest
 * unbroken run is the first eight, 2131361872 to 2131361879.
 */
package app.consent.resources;

public final class GdprId {
  public static int alGdprFullScreenContentContainerLLC = 2131361872;

  public static int alGdprFullScreenHeaderIV = 2131361873;

  public static int alGdprFullScreenNextButtonMB = 2131361874;

  public static int alGdprFullScreenSettingsTV = 2131361875;

  public static int alGdprFullScreenSubtitleTV = 2131361876;

  public static int alGdprFullScreenTitleTV = 2131361877;

  public static int al_gdpr_si_advertising = 2131361878;

  public static int al_gdpr_si_analytics = 2131361879;

  public static int btn_analytics_settings_save = 2131361998;

  public static int btn_data_confirmation_confirm = 2131361999;

  /**
   * Skips 2131362000, so this value is not the previous field's value plus one.
   */
  public static int btn_webview_close = 2131362001;

  public static int ll_analytics_setting_container = 2131362682;

  public static int sw_settings_item = 2131363181;

  public static int tb_analytics_settings = 2131363206;

  public static int tb_data_confirmation = 2131363207;

  public static int tb_webview = 2131363208;

  public static int tv_analytics_settings_contact = 2131363528;

  public static int tv_analytics_settings_title = 2131363529;

  public static int tv_data_confirmation_description = 2131363530;

  public static int tv_data_confirmation_title = 2131363531;

  public static int tv_settings_item_links = 2131363532;

  public static int tv_settings_item_title = 2131363533;

  public static int tv_webview_title = 2131363534;

  /**
   * Skips six values after tv_webview_title's 2131363534.
   */
  public static int v_data_confirmation_space = 2131363541;

  public static int wv_content = 2131363586;
}
