/*
 * Two-case result type: Left carries a failure and Right a success. Failure and Success in the
 * companion build the same two cases by name.
 */
package face.yoga.skincare.domain.base

sealed class Either<out L, out R> : Outcome<L, R> {
    data class Left<out L>(val a: L): Either<L, Nothing>()
    data class Right<out R>(val b: R): Either<Nothing, R>()

    /**
     * Ignores the receiver, whether it is Left or Right, and wraps other in a new Right.
     */
    fun <R1> toRight(other: R1): Right<R1> {
        return Right(other)
    }

    companion object {
        /** Same as [Left]: `Either.Failure(failure)`. */
        @Suppress("FunctionName")
        fun <L> Failure(a: L): Left<L> = Left(a)

        /** Same as [Right]: `Either.Success(value)`. */
        @Suppress("FunctionName")
        fun <R> Success(b: R): Right<R> = Right(b)
    }
}
