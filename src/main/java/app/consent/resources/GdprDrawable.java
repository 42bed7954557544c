/*
 * Seven public static, non-final int identifiers: five consecutive values from 2131230859, then
 * two consecutive values from 2131231076.
 */
package app.consent.resources;

public final class GdprDrawable {
  public static int al_gdpr_bg_confirmation_button = 2131230859;

  public static int al_gdpr_bg_confirmation_button_ripple = 2131230860;

  public static int al_gdpr_bg_consent_dialog = 2131230861;

  public static int al_gdpr_ic_arrow_back = 2131230862;

  public static int al_gdpr_ic_close = 2131230863;

  public static int ic_al_gdpr_header_extramile = 2131231076;

  public static int ic_al_gdpr_header_dradario = 2131231077;
}
