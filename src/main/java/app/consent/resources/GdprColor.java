/*
 * Holds 28 integer identifiers as public static, non-final fields, so each use reads the field at
 * run time and any code may reassign it. The first 27 rise by one per field, from 2131099675 to
 * 2131099701.
 */
package app.consent.resources;

public final class GdprColor {
  /**
   * Being non-final, none of these fields can be used as a switch case label.
   */
  public static int al_gdpr_bg_switch_thumb = 2131099675;

  public static int al_gdpr_bg_switch_track = 2131099676;

  public static int al_gdpr_black = 2131099677;

  public static int al_gdpr_black50 = 2131099678;

  public static int al_gdpr_black_overlay = 2131099679;

  public static int al_gdpr_colorAccent = 2131099680;

  public static int al_gdpr_colorPrimary = 2131099681;

  public static int al_gdpr_colorPrimaryDark = 2131099682;

  public static int al_gdpr_darkGray = 2131099683;

  public static int al_gdpr_full_screen_background = 2131099684;

  public static int al_gdpr_full_screen_button_text = 2131099685;

  public static int al_gdpr_full_screen_link = 2131099686;

  public static int al_gdpr_full_screen_main_button_bg = 2131099687;

  public static int al_gdpr_full_screen_main_button_text = 2131099688;

  public static int al_gdpr_full_screen_text = 2131099689;

  public static int al_gdpr_light_blue_600 = 2131099690;

  public static int al_gdpr_light_blue_900 = 2131099691;

  public static int al_gdpr_light_blue_A200 = 2131099692;

  public static int al_gdpr_light_blue_A400 = 2131099693;

  public static int al_gdpr_liliac = 2131099694;

  public static int al_gdpr_liliac40 = 2131099695;

  public static int al_gdpr_midnight = 2131099696;

  public static int al_gdpr_status_bar_color = 2131099697;

  public static int al_gdpr_ultraLightGray = 2131099698;

  public static int al_gdpr_white = 2131099699;

  public static int al_gdpr_white60 = 2131099700;

  public static int al_gdpr_white90 = 2131099701;

  /**
   * Breaks the run: its value lies well past 2131099701, and it is the only name here without the
   * al_gdpr_ prefix.
   */
  public static int transparent = 2131100613;
}
