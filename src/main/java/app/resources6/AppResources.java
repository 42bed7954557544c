/*
 * Holds two int values in public static fields that are not final.
 */
package app.resources6;

public final class AppResources {
    public static int base_html = 2131951629;
    public static int widget = 2131951677;
}
