package transition;

import com.bumptech.glide.load.DataSource;

/**
 * Used for obtaining instances of
 * {@link Transition2} for particular
 * {@link com.bumptech.glide.load.DataSource}s.
 */
public interface TransitionFactory<R> {
    /**
     * Implementations may pick a different transition per data source, as DrawableCrossFadeFactory
     * does for memory-cache hits.
     */
    Transition2<R> build(DataSource dataSource, boolean isFirst);
}
