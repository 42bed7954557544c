package app.resources;

/**
 * Layout ids held in non-final statics, so uses read them at run time.
 */
public final class LayoutRes {
    public static int amp_activity_eventexplorer_info = R.layout.amp_activity_eventexplorer_info;
    public static int amp_bubble_view = R.layout.amp_bubble_view;

}
