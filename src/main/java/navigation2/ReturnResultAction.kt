package navigation2

import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class ReturnResultAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : (ScreenNavigator.Result?) -> Unit {
    /**
     * A null result is forwarded to setResult as is.
     */
    override fun invoke(result: ScreenNavigator.Result?) {
        navigator.get().setResult(result)
    }
}
