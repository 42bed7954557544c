package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class NavigateBackAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : () -> Unit {
    override fun invoke() {
        // The navigator is fetched from the Provider on every call, not held from construction.
        navigator.get().navigateBack()
    }
}
