/*
 * Use case that pushes one screen onto the navigator. The input pairs a ScreenType with optional
 * ScreenData, and both execute and the invoke operator forward them to pushScreen.
 */
package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Push screen use case
 */
class PushScreenUseCase @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : UseCase<PushScreenUseCase.PushScreenInput, Unit> {

    /**
     * screenData defaults to null, so a screen can be pushed by its type alone.
     */
    class PushScreenInput(
        val screen: ScreenType,
        val screenData: ScreenData? = null,
    )

    /** Another name callers give the input. */
    typealias PushScreenRequest = PushScreenInput

    /**
     * The navigator comes from the Provider at call time, and unitSuccess is returned after every
     * push that does not throw.
     */
    override fun execute(input: PushScreenInput): Either<UseCaseParams, Unit> {
        navigator.get().pushScreen(input.screen, input.screenData)
        return unitSuccess
    }

    operator fun invoke(input: PushScreenInput): Either<UseCaseParams, Unit> = execute(input)
}
