/*
 * Provides a shared do-nothing transition and a factory that hands it out. getNoTransition and
 * NoTransitionFactory.build both return the single NO_TRANSITION instance cast to the caller's
 * type. Its transition returns false so callers know no animation ran. DrawableCrossFadeFactory
 * uses it for memory-cache loads.
 */
package transition;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that does nothing.
 * @param <R> The type of resource being displayed.
 */
public class NoTransition<R> implements Transition2<R> {
    @SuppressWarnings("rawTypes")
    static final NoTransition<?> NO_TRANSITION = new NoTransition();

    @SuppressWarnings("rawTypes")
    private static final TransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory();

    @SuppressWarnings("unchecked")
    public static <R> Transition2<R> getNoTransition() {
        // One raw instance can serve every resource type because transition never reads either
        // argument.
        return (Transition2<R>) NO_TRANSITION;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getNoTransitionFactory() {
        return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        @SuppressWarnings("unchecked")
        public Transition2<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition2<R>) NO_TRANSITION;
        }
    }
}
