package face.yoga.skincare.domain.base

import app.usecase.UseCase
import app.usecase.UseCaseParams
import kotlinx.coroutines.runBlocking

/**
 * Extended [UseCase] with ability to perform asynchronous actions.
 * Developer should implement only [run] method instead of [UseCase.execute].
 */
abstract class SuspendableUseCase<InputT, OutputT> : UseCase<InputT, OutputT> {

    /**
     * Use case logic that may suspend; invoked with [Unit] when no input is given.
     * Return the output as [Either.Right] result in case of success
     * or [Either.Left] containing [UseCaseParams] in case of failure.
     */
    abstract suspend fun run(input: InputT = Unit as InputT): Result<OutputT>

    /**
     * Blocks the calling thread until run finishes, bridging the synchronous UseCase contract to
     * suspend code.
     */
    override fun execute(input: InputT): Result<OutputT> = runBlocking { executeUnchecked(input) }

    private suspend fun executeUnchecked(input: InputT): Result<OutputT> {
        // A null input calls run() so its Unit default applies instead of passing null.
        return input?.let {
            run(input)
        } ?: run()
    }
}
