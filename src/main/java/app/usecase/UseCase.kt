package app.usecase

import face.yoga.skincare.domain.base.Either

/**
 * Contravariant input and covariant output let implementations substitute for narrower or wider
 * types.
 */
interface UseCase<in InputT, out OutputT> {
    // Use cases that take no input are executed with Unit
    @Suppress("UNCHECKED_CAST")
    fun execute(input: InputT = Unit as InputT): Either<UseCaseParams, OutputT>
}
