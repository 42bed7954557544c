package app.util;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

/**
 * Wrappers for functional interfaces that are used with RxJava
 */
public class Functions {

    /**
     * A "switcher";
     * used for changing impl of function after binding
     *
     * for example:
     * <pre>
     * Consumer&lt;T&gt; consumer = Functions.bindFirstArgument(switcher, key);
     * apiOne.observer(consumer);
     * apiTwo.observer(consumer);
     *
     * switcher.setDelegate((k, t) -&gt; {...impl});
     * </pre>
     */
    public static class SettableBiConsumer<I1, I2> implements BiConsumer<I1, I2> {

        private BiConsumer<I1, I2> delegate;

        @Override
        public void accept(I1 input1, I2 input2) throws Exception {
            // Forwards both arguments unchanged; exceptions from the delegate propagate to the
            // caller.
            delegate.accept(input1, input2);
        }

        public void setDelegate(BiConsumer<I1, I2> delegate) {
            this.delegate = delegate;
        }
    }

    /**
     * Same {@link SettableBiConsumer}
     */
    public static class SettableBiFunction<I1, I2, O> implements BiFunction<I1, I2, O> {

        /**
         * Volatile so a delegate set on one thread is seen by apply() on other threads.
         */
        private volatile BiFunction<I1, I2, O> delegate;
        private O fallback; // can be null object

        public SettableBiFunction(O fallback) {
            this.fallback = fallback;
        }

        @Override
        public O apply(I1 input1, I2 input2) throws Exception {
            // Until a delegate is set, every call returns the fallback given at construction,
            // which may be null.
            if (delegate == null) return fallback;
            return delegate.apply(input1, input2);
        }

        public void setDelegate(BiFunction<I1, I2, O> delegate) {
            this.delegate = delegate;
        }
    }

    /**
     * Wrapped {@link Callable}
     */
    public static class WrappedCallable<O> implements Callable<O> {

        private boolean prepared = false;

        private volatile Callable<O> delegate;
        private O result;

        private WrappedCallable() {}

        public static <O> WrappedCallable<O> create() {
            WrappedCallable<O> func = new WrappedCallable<>();
            func.prepared = true;
            return func;
        }

        @Override
        public O call() {
            // Calling before setDelegate fails fast with IllegalStateException instead of
            // returning null.
            if (delegate == null) {
                throw new IllegalStateException("WrappedFunction doesn't have impl");
            }
            try {
                O out = delegate.call();
                if (prepared) {
                    result = out;
                }
                return out;
            } catch (Exception e) {
                // Any exception, checked or not, is rethrown wrapped in RuntimeException, so
                // callers see the original only as its cause.
                throw new RuntimeException(e);
            }
        }

        /*
         * Sets delegated {@link Callable} for the function.
         * (Don't forget to do this before any {@link #call()} calls to avoid Exceptions.)
         */
        public void setDelegate(Callable<O> delegate) {
            this.delegate = delegate;
        }
    }

    /**
     * Container
     */
    public static final class Result2<T> {
        /**
         * Shared instance holding neither a value nor an error; getOrThrow() on it returns null.
         */
        public static Result2 empty = new Result2<>(null);

        private T value;
        private RuntimeException error;

        private Result2(T value) {
            this.value = value;
        }
        private Result2(RuntimeException error) {
            this.error = error;
        }

        public T getOrThrow() {
            T res = value;
            // The error is thrown only when there is no value; of(null) and empty both return
            // null.
            if (res == null && error != null) {
                throw error;
            }

            return res;
        }

        public static <T> Result2<T> of(T value) {
            return new Result2<T>(value);
        }

        public static final<T> Result2<T> error(Throwable error) {
            // The cause is wrapped in IllegalStateException, which getOrThrow() later throws as
            // is.
            return new Result2<>(new IllegalStateException(error));
        }
    }

    /**
     * Invokes the given {@link BiConsumer} with both arguments
     */
    private static void acceptOrThrow(BiConsumer sub3param, Object a, Object b)
            throws Exception
    {
        sub3param.accept(a, b);
    }

    /**
     * Binding used for converting {@link BiConsumer} to {@link Consumer}
     * @param func 2 param func({@code I1} and value({@code I2})).
     * @param first first argument({@code I1}) which is binded.
     * @return {@link Consumer} with one argument
     */
    public static<I1, I2> Consumer<I2> bindFirstArgument(BiConsumer<I1, I2> func,
                                                         I1 first) {
        // The bound first argument is captured once and passed to every accept() call.
        return (I2 input) -> acceptOrThrow(func, first, input);
    }
}
