package face.yoga.skincare.domain.base

import app.usecase.UseCaseParams
import kotlinx.coroutines.Deferred

typealias Result<T> = Either<UseCaseParams, T>

fun <E> E.success(): Either.Right<E> = Either.Right(this)

val unitSuccess: Result<Unit> = Either.Right(Unit)

/**
 * Only Left counts as failure; a Right holding null is still a success.
 */
fun <T> Result<T>.isFailure() = this is Either.Left

fun <T> Result<T>.getOrNull(): T? = if (this is Either.Right) {
    this.output
} else null

/**
 * A Right holding null also yields default, because the elvis check cannot tell it apart from a
 * Left.
 */
fun <T> Result<T>.getOrElse(default: T): T = getOrNull() ?: default

fun Result<String>.getStringOrEmpty(): String = getOrNull() ?: ""

fun <E> Result<List<E>>.getListOrEmpty(): List<E> = getOrNull() ?: emptyList()

fun Result<Boolean>.getBooleanOrFalse(): Boolean = getOrNull() ?: false

/**
 * Runs the callback only for Right and returns the receiver unchanged, so calls can be chained.
 */
inline fun <T> Result<T>.onSuccess(onSuccess: (value: T) -> Unit): Result<T> {
    if (this is Either.Right) onSuccess(this.output)
    return this
}

suspend fun <T> Result<T>.onSuccessSuspend(action: suspend (value: T) -> Unit): Result<T> {
    if (this is Either.Right) action(this.output)
    return this
}

inline fun <T> Result<T>.onFailure(onFailure: (value: UseCaseParams) -> Unit): Result<T> {
    if (this is Either.Left) onFailure(this.error)
    return this
}

suspend fun <T> Result<T>.onFailureSuspend(onFailure: suspend (value: UseCaseParams) -> Unit): Result<T> {
    if (this is Either.Left) onFailure(this.error)
    return this
}

/**
 * A Left is returned as is and onFlatMap is never called, so the first failure short-circuits the
 * chain.
 */
inline fun <T, U> Result<T>.flatMap(onFlatMap: (T) -> Result<U>): Result<U> = when (this) {
    is Either.Left -> this
    is Either.Right -> onFlatMap(this.output)
}

/**
 * Returns a function applying this function first and then [next] to its result.
 */
private fun <A, B, C> ((A) -> B).compose(next: (B) -> C): (A) -> C = { next(this(it)) }

/**
 * Composes the mapper with right so its value is rewrapped; a Left skips the mapper.
 */
fun <T, U> Result<T>.map(onMapResult: (T) -> U): Result<U> =
    flatMap(onMapResult.compose(this::toRight))

/**
 * Suspend function working the same as [flatMap] but handling suspend function being invoked
 */
suspend fun <T, U> Result<T>.flatMapSuspend(onFlatMapSuspend: suspend (T) -> Result<U>): Result<U> = when (this) {
    is Either.Left -> this
    is Either.Right -> onFlatMapSuspend(this.output)
}

/**
 * Suspend variant of [compose]: applies [function] first and then [next] to its result.
 */
private fun <A, B, C> composeSuspend(function: suspend (A) -> B, next: (B) -> C): suspend (A) -> C =
    { next(function(it)) }

/**
 * Suspend function working the same as [map] but handling suspend function being invoked
 */
suspend fun <T, U> Result<T>.mapSuspend(onMapSuspendResult: suspend (T) -> U): Result<U> =
    flatMapSuspend(composeSuspend(onMapSuspendResult, this::toRight))

/**
 * Behaves like [Deferred.getCompleted] but returns result with data [T] or null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Deferred<Result<T>>.getCompletedOrNull(): T? = if (isCompleted) getCompleted().getOrNull() else null

val Either.Left<UseCaseParams>.error: UseCaseParams get() = this.a

val <OUTPUT> Either.Right<OUTPUT>.output: OUTPUT get() = this.b
