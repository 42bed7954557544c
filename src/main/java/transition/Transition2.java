package transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Interface for an animation that is used to transition from the previously set or placeholder
 * resource to the new resource.
 * @param <R> The type of resource being displayed.
 */
public interface Transition2<R> {
    /**
     * Interface that allows views to set the drawable to be animated.
     */
    interface ViewAdapter {
        /**
         * Return the view's current {@link Drawable} to animate, or null if the current view does not
         * have a {@link Drawable}.
         */
        @Nullable
        Drawable getCurrentDrawable();

        /**
         * Set the drawable to animate on the current view.
         */
        void setDrawable(Drawable drawable);
    }

    /**
     * Does some version of an animation to transition in to the resource.
     *
     * @param current The resource to animate to.
     * @param adapter An interface for adapting to different concrete views.
     * @return True if an animation to the resource occurred, false if no animation occurred.
     */
    boolean transition(R current, ViewAdapter adapter);
}
