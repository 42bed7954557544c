/*
 * Pops the navigator back to a given screen type, passing along an optional result and the
 * inclusive flag. The input class is reachable under several alias names. invoke does the work,
 * and execute wraps it for UseCase callers by returning unitSuccess.
 */
package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Action for popping back to a specific screen type
 */
class ScreenNavigationAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : (ScreenNavigationAction.ScreenNavigationInput) -> Unit,
    UseCase<ScreenNavigationAction.ScreenNavigationInput, Unit> {

    /**
     * Only screenType is required: ScreenNavigationInput(type) sends a null result and inclusive
     * false to popScreenTo.
     */
    data class ScreenNavigationInput(
        val screenType: ScreenType,
        val result: ScreenNavigator.Result? = null,
        val inclusive: Boolean = false,
    )

    /** Other names callers give the input. */
    typealias Input = ScreenNavigationInput
    typealias PopToScreenInput = ScreenNavigationInput
    typealias PopScreenToInput = ScreenNavigationInput

    /**
     * The navigator is fetched from the Provider on each call, and all three input fields are
     * passed through unchanged.
     */
    override fun invoke(input: ScreenNavigationInput) {
        navigator.get().popScreenTo(input.screenType, input.result, input.inclusive)
    }

    override fun execute(input: ScreenNavigationInput): Either<UseCaseParams, Unit> {
        invoke(input)
        return unitSuccess
    }
}
