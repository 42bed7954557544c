/*
 * Holds six public static non-final int fields, 2131886080 to 2131886085, one step apart in
 * declared order.
 */
package app.resources5;

public final class StringIds {
    public static int empty = 2131886080;

    public static int exo_controls_fastforward_by_amount_description = 2131886081;

    public static int exo_controls_rewind_by_amount_description = 2131886082;

    public static int mtrl_badge_content_description = 2131886083;

    public static int n_times = 2131886084;

    public static int points = 2131886085;

}
