package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Action for popping back to a specific screen type
 */
class ScreenNavigationAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : (ScreenNavigationAction.Input) -> Unit {

    /**
     * Only screenType is required. result defaults to null and inclusive to false.
     */
    data class Input(
        val screenType: ScreenType,
        val result: ScreenNavigator.Result? = null,
        val inclusive: Boolean = false,
    )

    /**
     * All three fields are passed unchanged to popScreenTo.
     */
    override fun invoke(input: Input) {
        navigator.get().popScreenTo(
            screenType = input.screenType,
            result = input.result,
            inclusive = input.inclusive,
        )
    }
}
