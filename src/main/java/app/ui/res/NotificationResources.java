/*
 * Holds two int ids, one apart, as public static fields.
 */
package app.ui.res;

public final class NotificationResources {
    public static int notification_icon = 2132018805;
    public static int notification_icon_color = 2132018806;
}
