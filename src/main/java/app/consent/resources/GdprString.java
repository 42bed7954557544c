/*
 * Holds 32 public static, non-final int identifiers, each read by field name at run time and
 * reassignable by any code. The values rise in declaration order in runs of consecutive numbers,
 * with gaps between the runs.
 */
package app.consent.resources;

public final class GdprString {
  /**
   * First run: seven values, from 2132017303 to 2132017309.
   */
  public static int analytics_settings_advertising = 2132017303;

  public static int analytics_settings_contact_support_1 = 2132017304;

  public static int analytics_settings_contact_support_2 = 2132017305;

  public static int analytics_settings_contact_support_clickable = 2132017306;

  public static int analytics_settings_save = 2132017307;

  public static int analytics_settings_support = 2132017308;

  public static int analytics_settings_title = 2132017309;

  public static int ccpa_analytics_settings = 2132017438;

  public static int ccpa_description = 2132017439;

  public static int ccpa_share_data = 2132017440;

  public static int ccpa_title = 2132017441;

  public static int data_share_confirm = 2132017605;

  public static int data_share_description_full = 2132017606;

  public static int data_share_title = 2132017607;

  /**
   * A run of three, from 2132017961 to 2132017963.
   */
  public static int font_family_black = 2132017961;

  public static int font_family_medium = 2132017962;

  public static int font_family_regular = 2132017963;

  /**
   * Starts the longest run: fourteen values from 2132017988 to 2132018001, ending at gdpr_title.
   */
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

  /**
   * Stands alone, far past the previous run's last value of 2132018001.
   */
  public static int the_options_of_settings = 2132019335;
}
