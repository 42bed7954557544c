package face.yoga.skincare.domain.base

/**
 * Common supertype of the two result classes, [Either] and [Result2], so code that returns either of
 * them (a [SuspendableUseCase] step, for one) can be read with the same helpers. The helpers below
 * take any [Outcome] and answer with a [Result2]; on a value typed [Either] or [Result2] the helpers
 * of that class are chosen instead, being more specific.
 */
sealed interface Outcome<out E, out T>

@Suppress("UNCHECKED_CAST")
fun <E, T> Outcome<E, T>.toResult2(): Result2<E, T> = when (this) {
    is Result2<*, *> -> this as Result2<E, T>
    is Either.Left<*> -> Result2.Error(a as E)
    is Either.Right<*> -> Result2.Success(b as T)
}

@Suppress("UNCHECKED_CAST")
fun <E, T> Outcome<E, T>.toEither(): Either<E, T> = when (this) {
    is Either<*, *> -> this as Either<E, T>
    is Result2.Error<*> -> Either.Left(error as E)
    is Result2.Success<*> -> Either.Right(value as T)
}

// ---- reading ----

fun <E, T> Outcome<E, T>.isSuccess(): Boolean = toResult2() is Result2.Success

fun <E, T> Outcome<E, T>.isFailure(): Boolean = toResult2() is Result2.Error

fun <E, T> Outcome<E, T>.getOrNull(): T? = toResult2().getOrNull()

fun <E, T> Outcome<E, T>.valueOrNull(): T? = getOrNull()

fun <E, T> Outcome<E, T>.getOrElse(default: T): T = getOrNull() ?: default

fun <E, T> Outcome<E, T>.getOrDefault(default: T): T = getOrNull() ?: default

fun <E, T> Outcome<E, T>.orDefault(default: T): T = getOrNull() ?: default

fun <E, T> Outcome<E, T>.orDefaultScreen(default: T): Result2<E, T> = toResult2().orDefaultScreen(default)

fun <E, T> Outcome<E, T>.getOrThrow(): T = toResult2().getOrThrow()

fun <E> Outcome<E, String>.getStringOrEmpty(): String = getOrNull() ?: ""

fun <E, T> Outcome<E, List<T>>.getListOrEmpty(): List<T> = getOrNull() ?: emptyList()

fun <E> Outcome<E, Boolean>.getBooleanOrFalse(): Boolean = getOrNull() ?: false

fun <E> Outcome<E, Boolean>.orFalse(): Boolean = getOrNull() ?: false

fun <E> Outcome<E, Boolean>.booleanOrFalse(): Boolean = getOrNull() ?: false

/** The value of a successful [result] or false, for callers that pass the result in. */
@JvmName("getBooleanOrFalseOf")
fun <E> getBooleanOrFalse(result: Outcome<E, Boolean>): Boolean = result.getBooleanOrFalse()

// ---- acting (inline, so the actions may suspend inside a coroutine) ----

inline fun <E, T> Outcome<E, T>.onSuccess(action: (T) -> Unit): Result2<E, T> =
    toResult2().also { if (it is Result2.Success) action(it.value) }

inline fun <E, T> Outcome<E, T>.onFailure(action: (E) -> Unit): Result2<E, T> =
    toResult2().also { if (it is Result2.Error) action(it.error) }

inline fun <E, T> Outcome<E, T>.doOnSuccess(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

inline fun <E, T> Outcome<E, T>.observeResult(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

inline fun <E, T> Outcome<E, T>.handleResult(action: (T) -> Unit): Result2<E, T> = onSuccess(action)

suspend fun <E, T> Outcome<E, T>.onSuccessSuspend(action: suspend (T) -> Unit): Result2<E, T> =
    toResult2().onSuccessSuspend(action)

suspend fun <E, T> Outcome<E, T>.onFailureSuspend(action: suspend (E) -> Unit): Result2<E, T> =
    toResult2().onFailureSuspend(action)

suspend fun <E, T> Outcome<E, T>.doOnSuccessSuspend(action: suspend (T) -> Unit): Result2<E, T> = onSuccessSuspend(action)

suspend fun <E, T> Outcome<E, T>.suspendOnSuccess(action: suspend (T) -> Unit): Result2<E, T> = onSuccessSuspend(action)

suspend fun <E, T> Outcome<E, T>.onSuccessOrFailureSuspend(action: suspend (T) -> Unit): Result2<E, T> =
    onSuccessSuspend(action)

/** Runs [action] with the value of a successful [result]; a failure is ignored. */
@JvmName("handleOutcomeOf")
inline fun <E, T> handleResult(result: Outcome<E, T>, action: (T) -> Unit) {
    result.onSuccess(action)
}

// ---- transforming (a failure passes through untouched) ----

inline fun <E, T, U> Outcome<E, T>.map(transform: (T) -> U): Result2<E, U> = when (val r = toResult2()) {
    is Result2.Success -> Result2.Success(transform(r.value))
    is Result2.Error -> r
}

inline fun <E, T, U> Outcome<E, T>.mapResult(transform: (T) -> U): Result2<E, U> = map(transform)

inline fun <E, T, U> Outcome<E, T>.mapSuccess(transform: (T) -> U): Result2<E, U> = map(transform)

inline fun <E, T, U> Outcome<E, T>.flatMap(transform: (T) -> Outcome<E, U>): Result2<E, U> =
    when (val r = toResult2()) {
        is Result2.Success -> transform(r.value).toResult2()
        is Result2.Error -> r
    }

inline fun <E, T, U> Outcome<E, T>.flatMapResult(transform: (T) -> Outcome<E, U>): Result2<E, U> = flatMap(transform)

suspend fun <E, T, U> Outcome<E, T>.mapSuspend(transform: suspend (T) -> U): Result2<E, U> =
    toResult2().mapSuspend(transform)

suspend fun <E, T, U> Outcome<E, T>.mapResultSuspend(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Outcome<E, T>.suspendMap(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Outcome<E, T>.mapSuspending(transform: suspend (T) -> U): Result2<E, U> = mapSuspend(transform)

suspend fun <E, T, U> Outcome<E, T>.flatMapSuspend(transform: suspend (T) -> Outcome<E, U>): Result2<E, U> =
    when (val r = toResult2()) {
        is Result2.Success -> transform(r.value).toResult2()
        is Result2.Error -> r
    }

suspend fun <E, T, U> Outcome<E, T>.flatMapResultSuspend(transform: suspend (T) -> Outcome<E, U>): Result2<E, U> =
    flatMapSuspend(transform)

suspend fun <E, T, U> Outcome<E, T>.suspendFlatMap(transform: suspend (T) -> Outcome<E, U>): Result2<E, U> =
    flatMapSuspend(transform)

// ---- building, for callers that call these as plain functions ----

/**
 * [value] as a success, built as the class the caller expects: a [Result2] where a [Result2] is
 * expected, an [Either] otherwise.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, reified R : Outcome<*, T>> success(value: T): R =
    if (Result2::class.java.isAssignableFrom(R::class.java)) Result2.Success(value) as R else Either.Right(value) as R

/**
 * The Unit success, built as the class the caller expects: a [Result2] where a [Result2] is
 * expected, an [Either] otherwise.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified R : Outcome<*, Unit>> unitSuccess(): R =
    if (Result2::class.java.isAssignableFrom(R::class.java)) Result2.Success(Unit) as R else Either.Right(Unit) as R
