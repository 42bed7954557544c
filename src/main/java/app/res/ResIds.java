/*
 * Resource identifiers exposed as static int fields and referenced by name.
 */
package app.res;

public final class ResIds {
    public static int base_html = 2131951629;
    public static int widget = 2131951678;
}
