package app.resources;

/**
 * String ids in non-final static fields; any later assignment is seen by every caller.
 */
public final class StringRes2 {
    public static int amp_label_copied = R.string.amp_label_copied;
    public static int amp_label_copy = R.string.amp_label_copy;
    public static int amp_label_device_id = R.string.amp_label_device_id;
    public static int amp_label_not_avail = R.string.amp_label_not_avail;
    public static int amp_label_user_id = R.string.amp_label_user_id;
    public static int amp_label_user_info = R.string.amp_label_user_info;

}
