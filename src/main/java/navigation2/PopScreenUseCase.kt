package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * The name under which the generated Java factories ask for the pop-screen use case. It is
 * [PopAllScreensUseCase] itself; Kotlin callers import that class under this name.
 */
class PopScreenUseCase @Inject constructor(
    navigator: Provider<ScreenNavigator>,
) : PopAllScreensUseCase(navigator)
