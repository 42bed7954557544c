package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Cross fades from the view's current drawable to the new one.
 *
 * @see DrawableCrossFadeFactory
 */
public class DrawableCrossFadeTransition implements Transition2<Drawable> {
    private final boolean crossFadeEnabled;
    private final int duration;

    public DrawableCrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    /**
     * Places the view's current drawable under the new one and starts the fade at once. It always
     * returns true because an animation is always started.
     */
    @Override
    public boolean transition(Drawable current, ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // Start from a transparent drawable when the view has none.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        // Layer order matters: layer 0 shows first and layer 1 fades in over it.
        TransitionDrawable result = new TransitionDrawable(new Drawable[] {previous, current});
        // With cross fade disabled, TransitionDrawable keeps drawing the first layer opaque under
        // the incoming one.
        result.setCrossFadeEnabled(crossFadeEnabled);

        result.startTransition(duration);
        adapter.setDrawable(result);

        return true;
    }
}
