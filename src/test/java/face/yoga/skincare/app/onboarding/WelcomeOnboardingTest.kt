package face.yoga.skincare.app.onboarding

import androidx.fragment.app.Fragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pelvalia.enjoyresults.NewOnboardingEnjoyResultsFragment
import face.yoga.skincare.app.pelvalia.rallaza.NewOnboardingRallaZaFragment
import face.yoga.skincare.app.pelvalia.welcome.CustomWelcomeOnboardingFragment
import face.yoga.skincare.app.pelvalia.welcome.NewWelcomeOnboardingFragment
import face.yoga.skincare.app.pelvalia.zalnelix.NewOnboardingFacialSkinFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The welcome ("have an account") and the intro pages, from the app's first start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeOnboardingTest {

    private inline fun <reified F : Fragment> MainActivity.shown(destination: String): F {
        assertTrue(
            "expected $destination, on " + AppRunner.destination(this),
            AppRunner.runUntil { AppRunner.destination(this) == destination && (AppRunner.currentFragment(this) as? F)?.view != null },
        )
        return AppRunner.currentFragment(this) as F
    }

    @Test
    fun welcomeHaveAnAccountOpensTheEmailLogin() {
        val activity = AppRunner.startPastSplash()
        val login = activity.shown<CustomWelcomeOnboardingFragment>("onboardingCustomWelcomeFragment").binding.textLogin
        // Nobody is signed in on a first start, so the login link is offered.
        assertTrue(AppRunner.runUntil { login.isShown })
        login.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" })
    }

    /**
     * In a language without the scrolling welcome (German; no country, so no consent is asked), the welcome leads
     * through the intro pages to sign-up.
     */
    @Test
    @Config(qualifiers = "de")
    fun welcomeLeadsThroughTheIntroPagesToTheSignUpPage() {
        val activity = AppRunner.launch().get()
        val welcome = activity.shown<NewWelcomeOnboardingFragment>("newOnboardingWelcomeFragment")
        assertTrue(AppRunner.runUntil { welcome.binding.loginText.isShown })
        welcome.binding.continueButton.performClick()
        activity.shown<NewOnboardingRallaZaFragment>("newOnboardingRallaZaFragment").binding.continueButton.performClick()
        activity.shown<NewOnboardingFacialSkinFragment>("newOnboardingFacialSkinFragment").binding.nextButton.performClick()
        activity.shown<NewOnboardingEnjoyResultsFragment>("newOnboardingEnjoyResultsFragment").binding.buttonContinue.performClick()
        // Not signed in: the sign-up page comes next.
        assertTrue("on " + AppRunner.destination(activity), AppRunner.runUntil { AppRunner.destination(activity) == "fennoLioFragment" })
    }
}
