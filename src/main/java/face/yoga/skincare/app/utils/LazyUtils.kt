/*
 * Every helper here, in the object and at top level, returns the same delegate: Kotlin's lazy with
 * LazyThreadSafetyMode.NONE. It runs the initializer on first read and caches the result with no
 * lock, so two threads reading first at once could each run it.
 */
package face.yoga.skincare.app.utils

/**
 * Lazy delegates without synchronisation, for values touched on the main thread only.
 */
object LazyUtils {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    /**
     * The two-argument lazy call resolves to the standard library function, not this one-argument
     * member.
     */
    fun <T> lazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyCreate(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
