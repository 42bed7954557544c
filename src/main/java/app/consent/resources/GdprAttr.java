/*
 * Holds 24 integer identifiers as public static fields and no methods; code reads each one by
 * field name. The values rise by one per field in declaration order, from 2130968625 to
 * 2130968648.
 */
package app.consent.resources;

public final class GdprAttr {
  /**
   * No field here is final, so none is a compile-time constant. Every use reads the current value,
   * any code can reassign it, and none can serve as a switch case label.
   */
  public static int al_gdpr_analyticsSettingsButton = 2130968625;

  public static int al_gdpr_analyticsSettingsContactSupport = 2130968626;

  public static int al_gdpr_analyticsSettingsContainer = 2130968627;

  public static int al_gdpr_analyticsSettingsItem = 2130968628;

  public static int al_gdpr_analyticsSettingsItemLink = 2130968629;

  public static int al_gdpr_analyticsSettingsItemSwitcher = 2130968630;

  public static int al_gdpr_analyticsSettingsItemTitle = 2130968631;

  public static int al_gdpr_analyticsSettingsTitle = 2130968632;

  public static int al_gdpr_dataShareConfirmationBody = 2130968633;

  public static int al_gdpr_dataShareConfirmationButton = 2130968634;

  public static int al_gdpr_dataShareConfirmationTitle = 2130968635;

  public static int al_gdpr_fullScreenAgreeButton = 2130968636;

  public static int al_gdpr_fullScreenBackground = 2130968637;

  public static int al_gdpr_fullScreenHeaderImage = 2130968638;

  public static int al_gdpr_fullScreenSettingsLabel = 2130968639;

  public static int al_gdpr_fullScreenSubtitle = 2130968640;

  public static int al_gdpr_fullScreenSubtitleInsertColor = 2130968641;

  public static int al_gdpr_fullScreenSubtitleInsertScale = 2130968642;

  public static int al_gdpr_fullScreenSubtitleInsertTextStyle = 2130968643;

  public static int al_gdpr_fullScreenTitle = 2130968644;

  public static int al_gdpr_linkColor = 2130968645;

  public static int al_gdpr_linkUnderline = 2130968646;

  public static int al_gdpr_settingsBackground = 2130968647;

  public static int al_gdpr_toolbarCustomStyle = 2130968648;
}
