/*
 * Holds 22 public static, non-final int identifiers whose values rise by one per field, from
 * 2132083362 to 2132083383, so declaration order matches numeric order. Because they are
 * non-final, they are read at run time and any code can reassign them.
 */
package app.consent.resources;

public final class GdprStyle {
  public static int Theme_Al_gdpr_CcpaScreen = 2132083362;

  public static int Theme_Al_gdpr_ConsentAppTheme = 2132083363;

  public static int Theme_Al_gdpr_Fullscreen = 2132083364;

  public static int Theme_Al_gdpr_Fullscreen_AgreeButton = 2132083365;

  public static int Theme_Al_gdpr_Fullscreen_Button = 2132083366;

  public static int Theme_Al_gdpr_Fullscreen_HeaderImage = 2132083367;

  public static int Theme_Al_gdpr_Fullscreen_SettingsLabel = 2132083368;

  public static int Theme_Al_gdpr_Fullscreen_Subtitle = 2132083369;

  public static int Theme_Al_gdpr_Fullscreen_Title = 2132083370;

  public static int Theme_Al_gdpr_Settings = 2132083371;

  public static int Theme_Al_gdpr_Settings_Accept = 2132083372;

  public static int Theme_Al_gdpr_Settings_Body = 2132083373;

  public static int Theme_Al_gdpr_Settings_Button = 2132083374;

  public static int Theme_Al_gdpr_Settings_CcpaButton = 2132083375;

  public static int Theme_Al_gdpr_Settings_Contact = 2132083376;

  public static int Theme_Al_gdpr_Settings_Container = 2132083377;

  public static int Theme_Al_gdpr_Settings_Item = 2132083378;

  public static int Theme_Al_gdpr_Settings_ItemLink = 2132083379;

  public static int Theme_Al_gdpr_Settings_ItemTitle = 2132083380;

  public static int Theme_Al_gdpr_Settings_Switcher = 2132083381;

  public static int Theme_Al_gdpr_Settings_Title = 2132083382;

  public static int Theme_Al_gdpr_Toolbar = 2132083383;
}
