package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * A factory class that produces {@link android.graphics.drawable.TransitionDrawable} animations that
 * can either enable or disable cross fading a
 * {@link android.graphics.drawable.ColorDrawable} or {@code null} and a given drawable.
 *
 * <p>{@link android.graphics.drawable.TransitionDrawable} allows cross fading between two
 * {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    /**
     * Fixed at construction, so every transition this factory builds shares the same settings.
     */
    private final boolean crossFadeEnabled;
    private final int duration;

    /**
     * Created on first use by createTransition and then reused for every later build.
     */
    private DrawableCrossFadeTransition crossFadeTransition;

    protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition2<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Memory-cache hits appear at once with no animation. Every other data source cross fades.
        // isFirstResource is not consulted.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.<Drawable>getNoTransition() : createTransition();
    }

    /**
     * Lazily creates a single transition and returns that same instance afterwards. It holds only
     * final fields, so one instance serves every load.
     */
    private Transition2<Drawable> createTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
        }
        return crossFadeTransition;
    }

    /**
     * Builds {@link DrawableCrossFadeFactory} instances.
     */
    public static class Builder {
        private final int duration;
        private boolean crossFadeEnabled;

        /**
         * Constructor for a builder object with default duration of 300ms.
         */
        public Builder() {
            // The default duration is in milliseconds.
            this(300 /* durationMillis */);
        }

        /**
         * Constructor for a builder object with the given durationMillis.
         *
         * @param durationMillis Duration for the cross fade animation.
         */
        public Builder(int durationMillis) {
            this.duration = durationMillis;
        }

        /**
         * Returns a new factory to build cross fade transitions for drawables.
         */
        public DrawableCrossFadeFactory build() {
            // crossFadeEnabled keeps Java's default of false here.
            return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
