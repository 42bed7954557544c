package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class NavigateUpAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : () -> Unit {
    override fun invoke() {
        // Calls popScreen, unlike NavigateBackAction, which calls navigateBack.
        navigator.get().popScreen()
    }
}
