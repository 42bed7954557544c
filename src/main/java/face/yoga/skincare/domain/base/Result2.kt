/*
 * Defines Result2, a sealed two-case result that is also an Outcome, with the free helpers that
 * build, read, act on and transform it, and matching helpers for the Either-based Result. Success
 * and Error fix their unused type parameter to Nothing. Out-variance then lets one case serve as
 * any Result2<E, T>, which is why an Error can be handed back unchanged by map or flatMap. Many
 * names share one body: acting helpers run a side effect and return the receiver, transforming
 * helpers touch only a success, and recover touches only a failure. Readers that fall back to a
 * default treat a success holding null like a failure.
 */
package face.yoga.skincare.domain.base

/**
 * A result with an explicit failure type: [Success] holds the value, [Error] the failure.
 * Out-variance plus Nothing lets Success<T> and Error<E> stand in for any Result2<E, T>.
 */
sealed class Result2<out E, out T> : Outcome<E, T> {
    /**
     * May hold null when T is nullable; see getOrNull for what that means to readers.
     */
    data class Success<out T>(val value: T) : Result2<Nothing, T>()
    /**
     * E need not be a Throwable; getOrThrow treats Throwable and other failures differently.
     */
    data class Error<out E>(val error: E) : Result2<E, Nothing>()

    /**
     * Lets callers write Result2.Failure(x) and get an Error, while the sealed class keeps only
     * its two cases.
     */
    companion object {
        /** Same as [Error]: `Result2.Failure(failure)`. */
        @Suppress("FunctionName")
        fun <E> Failure(error: E): Error<E> = Error(error)
    }
}

// ---- building results ----

fun successUnit(): Result2<Nothing, Unit> = Result2.Success(Unit)

/**
 * unitResult, ok, skipped and both successResult overloads build a Success just as successUnit
 * does.
 */
fun unitResult(): Result2<Nothing, Unit> = Result2.Success(Unit)

fun ok(): Result2<Nothing, Unit> = Result2.Success(Unit)

/** A step that was not run counts as done. */
fun skipped(): Result2<Nothing, Unit> = Result2.Success(Unit)

fun successResult(): Result2<Nothing, Unit> = Result2.Success(Unit)

fun <T> successResult(value: T): Result2<Nothing, T> = Result2.Success(value)

/**
 * Wraps the receiver itself, so a null receiver gives a Success holding null, not an error.
 */
fun <T> T.toSuccess(): Result2<Nothing, T> = Result2.Success(this)

fun <T> T.toResult(): Result2<Nothing, T> = Result2.Success(this)

/** The Unit success of the Either-based [Result]. */
fun getUnitSuccess(): Result<Unit> = unitSuccess

// ---- reading results ----

@get:JvmName("isSuccessValue")
val <E, T> Result2<E, T>.isSuccess: Boolean get() = this is Result2.Success

fun <E, T> Result2<E, T>.isSuccess(): Boolean = this is Result2.Success

fun <E, T> Result2<E, T>.isFailure(): Boolean = this is Result2.Error

/**
 * For the Either-based Result, Right counts as success and Left as failure.
 */
@get:JvmName("isSuccessValue")
val <T> Result<T>.isSuccess: Boolean get() = this is Either.Right

fun <T> Result<T>.isSuccess(): Boolean = this is Either.Right

/**
 * A safe cast and then the value: an Error gives null, and so does Success(null), so a null answer
 * does not tell the two apart.
 */
fun <E, T> Result2<E, T>.getOrNull(): T? = (this as? Result2.Success)?.value

fun <E, T> Result2<E, T>.valueOrNull(): T? = getOrNull()

@get:JvmName("valueOrNullValue")
val <E, T> Result2<E, T>.valueOrNull: T? get() = getOrNull()

fun <T> Result<T>.valueOrNull(): T? = getOrNull()

@get:JvmName("valueOrNullValue")
val <T> Result<T>.valueOrNull: T? get() = getOrNull()

/**
 * Example: Success(3).getOrElse(5) is 3, while Error(x) and Success(null) both give 5, because the
 * fallback rests on the elvis operator.
 */
fun <E, T> Result2<E, T>.getOrElse(default: T): T = getOrNull() ?: default

fun <E, T> Result2<E, T>.getOrDefault(default: T): T = getOrNull() ?: default

fun <E, T> Result2<E, T>.orDefault(default: T): T = getOrNull() ?: default

/** A success, holding [default] in place of an error. */
fun <E, T> Result2<E, T>.orDefaultScreen(default: T): Result2<E, T> = Result2.Success(getOrNull() ?: default)

fun <T> Result<T>.getOrDefault(default: T): T = getOrNull() ?: default

fun <T> Result<T>.orDefault(default: T): T = getOrNull() ?: default

/**
 * Unlike the Result2 version, which wraps the value back into a Success, this returns the bare
 * value.
 */
fun <T> Result<T>.orDefaultScreen(default: T): T = getOrNull() ?: default

fun <E> Result2<E, String>.getStringOrEmpty(): String = getOrNull() ?: ""

fun <E, T> Result2<E, List<T>>.getListOrEmpty(): List<T> = getOrNull() ?: emptyList()

fun <E> Result2<E, Boolean>.getBooleanOrFalse(): Boolean = getOrNull() ?: false

fun <E> Result2<E, Boolean>.orFalse(): Boolean = getOrNull() ?: false

fun <E> Result2<E, Boolean>.booleanOrFalse(): Boolean = getOrNull() ?: false

/**
 * Reads nothing but the Boolean: Success(true) gives true, and an Error or Success(false) gives
 * false.
 */
fun <E> Result2<E, Boolean>.isLoggedIn(): Boolean = getOrNull() ?: false

fun Result<Boolean>.orFalse(): Boolean = getOrNull() ?: false

fun Result<Boolean>.booleanOrFalse(): Boolean = getOrNull() ?: false

fun Result<Boolean>.isLoggedIn(): Boolean = getOrNull() ?: false

/** The value, or the failure thrown: a [Throwable] failure as is, any other wrapped. */
fun <E, T> Result2<E, T>.getOrThrow(): T = when (this) {
    is Result2.Success -> value
    is Result2.Error -> throw (error as? Throwable ?: IllegalStateException(error.toString()))
}

/**
 * Every Left is thrown as an IllegalStateException carrying the failure's toString, even a
 * Throwable failure, where the Result2 version rethrows a Throwable as is.
 */
fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Either.Right -> output
    is Either.Left -> throw IllegalStateException(error.toString())
}

// ---- acting on results (each returns the receiver, so calls chain) ----

inline fun <E, T> Result2<E, T>.onSuccess(action: (T) -> Unit): Result2<E, T> {
    // The action runs only for a Success; returning the receiver unchanged lets calls chain.
    if (this is Result2.Success) action(value)
    return this
}

/**
 * Not inline, so the action is a suspend lambda and may suspend whatever the caller.
 */
suspend fun <E, T> Result2<E, T>.onSuccessSuspend(action: suspend (T) -> Unit): Result2<E, T> {
    if (this is Result2.Success) action(value)
    return this
}

/**
 * Mirrors onSuccess: it runs only for an Error and leaves the result as it was.
 */
inline fun <E, T> Result2<E, T>.onFailure(action: (E) -> Unit): Result2<E, T> {
    if (this is Result2.Error) action(error)
    return this
}

suspend fun <E, T> Result2<E, T>.onFailureSuspend(action: suspend (E) -> Unit): Result2<E, T> {
    if (this is Result2.Error) action(error)
    return this
}

/**
 * doOnSuccess, observe, observeResult and handleResult only call onSuccess.
 */
inline fun <E, T> Result2<E, T>.doOnSuccess(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

inline fun <E, T> Result2<E, T>.observe(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

inline fun <E, T> Result2<E, T>.observeResult(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

inline fun <E, T> Result2<E, T>.handleResult(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

suspend fun <E, T> Result2<E, T>.doOnSuccessSuspend(action: suspend (T) -> Unit): Result2<E, T> = onSuccessSuspend(action)

suspend fun <E, T> Result2<E, T>.suspendOnSuccess(action: suspend (T) -> Unit): Result2<E, T> = onSuccessSuspend(action)

/**
 * Despite its name, it runs nothing on a failure; it only calls onSuccessSuspend.
 */
suspend fun <E, T> Result2<E, T>.onSuccessOrFailureSuspend(action: suspend (T) -> Unit): Result2<E, T> = onSuccessSuspend(action)

/**
 * These Result names forward to the Either-based onSuccess and onSuccessSuspend.
 */
inline fun <T> Result<T>.doOnSuccess(action: (T) -> Unit): Result<T> = onSuccess(action)

inline fun <T> Result<T>.observe(action: (T) -> Unit): Result<T> = onSuccess(action)

inline fun <T> Result<T>.observeResult(action: (T) -> Unit): Result<T> = onSuccess(action)

inline fun <T> Result<T>.handleResult(action: (T) -> Unit): Result<T> = onSuccess(action)

suspend fun <T> Result<T>.doOnSuccessSuspend(action: suspend (T) -> Unit): Result<T> = onSuccessSuspend(action)

suspend fun <T> Result<T>.suspendOnSuccess(action: suspend (T) -> Unit): Result<T> = onSuccessSuspend(action)

suspend fun <T> Result<T>.onSuccessOrFailureSuspend(action: suspend (T) -> Unit): Result<T> = onSuccessSuspend(action)

/** Runs [action] with the value of a successful [result]; a failure is ignored. */
@JvmName("handleResultOf")
inline fun <E, T> handleResult(result: Result2<E, T>, action: (T) -> Unit) {
    // A failure is dropped, and the result itself is not returned.
    result.onSuccess(action)
}

@JvmName("handleResultOf")
inline fun <T> handleResult(result: Result<T>, action: (T) -> Unit) {
    // Shares its JVM name with the Result2 overload; the differing parameter types keep the two
    // JVM signatures apart.
    result.onSuccess(action)
}

// ---- transforming results (a failure passes through untouched) ----

inline fun <E, T, U> Result2<E, T>.flatMap(transform: (T) -> Result2<E, U>): Result2<E, U> = when (this) {
    is Result2.Success -> transform(value)
    is Result2.Error -> this
}

/**
 * An Error is returned as it is: being Result2<E, Nothing>, it already fits Result2<E, U>, and the
 * transform never runs.
 */
suspend fun <E, T, U> Result2<E, T>.flatMapSuspend(transform: suspend (T) -> Result2<E, U>): Result2<E, U> =
    when (this) {
        is Result2.Success -> transform(value)
        is Result2.Error -> this
    }

/**
 * Example: Success(2).map { it * 10 } is Success(20), while Error(x) comes back as Error(x).
 */
inline fun <E, T, U> Result2<E, T>.map(transform: (T) -> U): Result2<E, U> = flatMap { Result2.Success(transform(it)) }

suspend fun <E, T, U> Result2<E, T>.mapSuspend(transform: suspend (T) -> U): Result2<E, U> =
    flatMapSuspend { Result2.Success(transform(it)) }

/**
 * mapResult, mapSuccess, flatMapResult, flatMapSuccess and the suspend names below add no
 * behaviour of their own.
 */
inline fun <E, T, U> Result2<E, T>.mapResult(transform: (T) -> U): Result2<E, U> = map(transform)

inline fun <E, T, U> Result2<E, T>.mapSuccess(transform: (T) -> U): Result2<E, U> = map(transform)

inline fun <E, T, U> Result2<E, T>.flatMapResult(transform: (T) -> Result2<E, U>): Result2<E, U> = flatMap(transform)

inline fun <E, T, U> Result2<E, T>.flatMapSuccess(transform: (T) -> Result2<E, U>): Result2<E, U> = flatMap(transform)

suspend fun <E, T, U> Result2<E, T>.mapResultSuspend(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Result2<E, T>.suspendMap(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Result2<E, T>.mapSuspending(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Result2<E, T>.flatMapResultSuspend(transform: suspend (T) -> Result2<E, U>): Result2<E, U> =
    flatMapSuspend(transform)

suspend fun <E, T, U> Result2<E, T>.suspendFlatMap(transform: suspend (T) -> Result2<E, U>): Result2<E, U> =
    flatMapSuspend(transform)

/** A failure is replaced by the result [fallback] gives for it; a success is kept. */
inline fun <E, T> Result2<E, T>.recover(fallback: (E) -> Result2<E, T>): Result2<E, T> = when (this) {
    is Result2.Success -> this
    is Result2.Error -> fallback(error)
}

/**
 * The fallback runs only for an Error and may itself return another Error.
 */
suspend fun <E, T> Result2<E, T>.recoverSuspend(fallback: suspend (E) -> Result2<E, T>): Result2<E, T> = when (this) {
    is Result2.Success -> this
    is Result2.Error -> fallback(error)
}

/**
 * Despite the name, the fallback's result replaces the failure; it is not a side effect as in
 * onFailureSuspend.
 */
suspend fun <E, T> Result2<E, T>.suspendOnFailure(fallback: suspend (E) -> Result2<E, T>): Result2<E, T> =
    recoverSuspend(fallback)

fun <T, U> Result<T>.mapResult(transform: (T) -> U): Result<U> = map(transform)

fun <T, U> Result<T>.mapSuccess(transform: (T) -> U): Result<U> = map(transform)

inline fun <T, U> Result<T>.flatMapResult(transform: (T) -> Result<U>): Result<U> = flatMap(transform)

inline fun <T, U> Result<T>.flatMapSuccess(transform: (T) -> Result<U>): Result<U> = flatMap(transform)

suspend fun <T, U> Result<T>.mapResultSuspend(transform: suspend (T) -> U): Result<U> = mapSuspend(transform)

suspend fun <T, U> Result<T>.suspendMap(transform: suspend (T) -> U): Result<U> = mapSuspend(transform)

suspend fun <T, U> Result<T>.mapSuspending(transform: suspend (T) -> U): Result<U> = mapSuspend(transform)

suspend fun <T, U> Result<T>.flatMapResultSuspend(transform: suspend (T) -> Result<U>): Result<U> =
    flatMapSuspend(transform)

suspend fun <T, U> Result<T>.suspendFlatMap(transform: suspend (T) -> Result<U>): Result<U> = flatMapSuspend(transform)

/**
 * A Left's failure is handed to the fallback, and a Right passes through unchanged.
 */
inline fun <T> Result<T>.recover(fallback: (Failure) -> Result<T>): Result<T> = when (this) {
    is Either.Right -> this
    is Either.Left -> fallback(error)
}

suspend fun <T> Result<T>.recoverSuspend(fallback: suspend (Failure) -> Result<T>): Result<T> = when (this) {
    is Either.Right -> this
    is Either.Left -> fallback(error)
}

suspend fun <T> Result<T>.suspendOnFailure(fallback: suspend (Failure) -> Result<T>): Result<T> = recoverSuspend(fallback)
