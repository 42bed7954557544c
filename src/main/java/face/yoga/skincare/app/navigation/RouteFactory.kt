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
import app.navigation.Listener
import app.navigation.NoOpListener
import app.navigation.RouteList
import routing.resolveGeneralDestination
import routing.resolveNewOnboardingDestination
import routing.resolveOnboardingDestination
import routing.resolveTabDestination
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
     * resolves to NoOpListener instead of failing.
     */
    fun resolveRoute(
        from: ScreenType?,
        to: ScreenType,
        screenData: ScreenData?
    ): Listener = when (to) {
        is GeneralScreenType -> controller.resolveGeneralDestination(to, screenData, externalScreenResolver)
        is TabScreenType -> controller.resolveTabDestination(to)
        is OnboardingScreenType -> controller.resolveOnboardingDestination(to, screenData)
        is NewOnboardingScreenType -> controller.resolveNewOnboardingDestination(
            to,
            screenData
        )
        else -> NoOpListener
    }

    /** Resolves every screen of the stack, in insertion order, into a single combined route. */
    fun resolveRouteStack(
        from: ScreenType?,
        screensStack: LinkedHashMap<ScreenType, ScreenData?>
    ): Listener = RouteList(screensStack.map { (key, value) -> resolveRoute(from, key, value) })
}
