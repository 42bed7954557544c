/*
 * Holds two int ids, not adjacent, as public static fields.
 */
package app.ui.res;

public final class ViewIds {
    public static int imageView = 2131362484;
    public static int viewFlipper = 2131363552;
}
