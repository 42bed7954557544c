package face.yoga.skincare.domain.base

import app.usecase.UseCaseParams

/**
 * Extended use case with ability to perform asynchronous actions.
 * A subclass implements one of [run], [execute] or [executeSuspend] (each defaults to the next, in a
 * ring), returning its output as an [Either] or a [Result2]: both are an [Outcome]. All of them and
 * the [invoke] operator then run that implementation.
 */
@Suppress("UNCHECKED_CAST")
abstract class SuspendableUseCase<InputT, OutputT> {

    /**
     * Use case logic that may suspend; invoked with [Unit] when no input is given.
     * Return the output as [Either.Right] / [Result2.Success] result in case of success
     * or [Either.Left] / [Result2.Error] containing [UseCaseParams] in case of failure.
     */
    open suspend fun run(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = executeSuspend(input)

    /** Runs the use case; the name older callers use. */
    open suspend fun execute(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = run(input)

    open suspend fun executeSuspend(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = execute(input)

    open suspend operator fun invoke(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = run(input)
}
