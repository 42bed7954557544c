package face.yoga.skincare.app.onboarding

import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.pelvalia.welcome.NewWelcomeOnboardingFragment
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeOnboardingTest {
    @Test
    fun welcomeShowsAndHaveAnAccountOpensEmailLogin() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, NewOnboardingScreenType.NEW_OB_WELCOME)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "newOnboardingWelcomeFragment" })
        val fragment = AppRunner.currentFragment(activity) as NewWelcomeOnboardingFragment
        val login = fragment.binding.loginText
        // Nobody is signed in on a first start, so the login link is offered.
        assertTrue(AppRunner.runUntil { login.isShown })
        login.performClick()
        AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" }
        assertEquals("loginEmailFragment", AppRunner.destination(activity))
    }
}
