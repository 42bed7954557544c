/*
 * Five public static, non-final int identifiers with consecutive values from 2131558443 to
 * 2131558447.
 */
package app.consent.resources;

public final class GdprLayout {
  public static int al_gdpr_activity_data_share = 2131558443;

  public static int al_gdpr_activity_privacy_settings = 2131558444;

  public static int al_gdpr_activity_web = 2131558445;

  public static int al_gdpr_full_screen_dialog = 2131558446;

  public static int al_gdpr_item_settings = 2131558447;
}
