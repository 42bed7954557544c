/*
 * Holds integer identifiers for seven fonts as public static int fields, one per font name, with
 * no methods or logic.
 */
package app.resources3;

/**
 * Font resource identifiers.
 */
public final class FontResources {
	public static int licorice_regular = 2131296256;
	public static int opensans_bold = 2131296257;
	public static int opensans_italic = 2131296258;
	public static int opensans_light = 2131296259;
	public static int opensans_regular = 2131296260;
	public static int opensans_semibold = 2131296261;
	public static int rozha_one = 2131296263;
}
