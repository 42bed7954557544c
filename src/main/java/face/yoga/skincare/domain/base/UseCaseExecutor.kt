package face.yoga.skincare.domain.base

import app.usecase.UseCaseParams

/**
 * A use case that runs synchronously. An implementation overrides [run] or [execute] (each defaults
 * to the other), returning its output as an [Either] or a [Result2].
 */
@Suppress("UNCHECKED_CAST")
interface UseCaseExecutor<InputT, OutputT> {

    fun run(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = execute(input)

    fun execute(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = run(input)

    operator fun invoke(input: InputT = Unit as InputT): Outcome<UseCaseParams, OutputT> = execute(input)
}
