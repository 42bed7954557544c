package face.yoga.skincare.app.navigation

import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import java.io.Serializable
import javax.inject.Inject
import app.navigation.ForGeneralScreen
import app.navigation.ForNewOnboardingScreen
import app.navigation.ForOnboardingScreen
import app.navigation.ForTabScreen
import app.navigation.NoOpActionCallback
import app.navigation.RouteGroup
import app.navigation.ScreenCallback
import app.zalrino.ZalriNoListener

/**
 * Each resolved route is bound to the injected NavController.
 */
class RouteFactory @Inject constructor(
    private val controller: NavController,
    private val externalScreenResolver: ZalriNoListener,
) : Serializable {

    /**
     * Dispatches on the runtime type of the target. Tab screens ignore screenData, and only
     * general screens get the support-tools listener. A ScreenType outside these four families
     * resolves to NoOpActionCallback instead of failing.
     */
    fun resolveRoute(
        from: ScreenType?,
        to: ScreenType,
        screenData: ScreenData?
    ): ScreenCallback = when (to) {
        is GeneralScreenType -> ForGeneralScreen(controller, to, screenData, externalScreenResolver)
        is TabScreenType -> ForTabScreen(controller, to)
        is OnboardingScreenType -> ForOnboardingScreen(controller, to, screenData)
        is NewOnboardingScreenType -> ForNewOnboardingScreen(
            controller,
            to,
            screenData
        )
        else -> NoOpActionCallback
    }

    /** Resolves every screen of the stack, in insertion order, into a single combined route. */
    fun resolveRouteStack(
        from: ScreenType?,
        screensStack: LinkedHashMap<ScreenType, ScreenData?>
    ): ScreenCallback = RouteGroup(screensStack.map { (key, value) -> resolveRoute(from, key, value) })
}
