package face.yoga.skincare.domain.base

import app.usecase.UseCaseParams
import kotlinx.coroutines.runBlocking

/**
 * Extended use case with ability to perform asynchronous actions.
 * A subclass implements [run] (or [executeSuspend]; each defaults to the other), returning its
 * output as an [Either] or a [Result2]: both are an [Outcome]. [invoke] runs it too, and [execute]
 * runs it blocking the calling thread, for callers that cannot suspend.
 */
@Suppress("UNCHECKED_CAST")
abstract class SuspendableUseCase<InputT, OutputT> {

    /**
     * Use case logic that may suspend; invoked with [Unit] when no input is given.
     * Return the output as [Either.Right] / [Result2.Success] result in case of success
     * or [Either.Left] / [Result2.Error] containing [UseCaseParams] in case of failure.
     */
    open suspend fun run(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = executeSuspend(input)

    open suspend fun executeSuspend(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = run(input)

    open suspend operator fun invoke(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = run(input)

    /**
     * Blocks the calling thread until run finishes, bridging synchronous callers to suspend code.
     */
    fun execute(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = runBlocking { run(input) }
}
