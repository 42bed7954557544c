/*
 * Drives the app from its first start past the welcome pages to the sign-up page, fills in an
 * address and password, and checks the two outcomes of pressing Continue. A new address creates an
 * account, signs it in and moves on to the main-goal page. An address that already has an account
 * shows an error, leaves nobody signed in and stays on the sign-up page. Both tests share
 * signUpPage, which must run after startPastSplash because it waits for the welcome page to be
 * current.
 */
package face.yoga.skincare.app.onboarding

import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pelvalia.login.FennoLioFragment
import face.yoga.skincare.app.pelvalia.welcome.CustomWelcomeOnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The questionnaire's sign-up page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingSignUpTest {

    /**
     * Used both to fill the form and to check the signed-in user's address, so the two always
     * match.
     */
    private val email = "anna@example.com"

    /** From the first start past the welcome's pages to the sign-up page. */
    private fun signUpPage(activity: MainActivity): FennoLioFragment {
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? CustomWelcomeOnboardingFragment)?.view != null })
        val welcome = AppRunner.currentFragment(activity) as CustomWelcomeOnboardingFragment
        // Four taps move through the welcome's pages. The wait after each tap has a condition that
        // never holds, so it only lets the page change settle before the next tap.
        repeat(4) { welcome.binding.buttonContinue.performClick(); AppRunner.runUntil(500) { false } }
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? FennoLioFragment)?.view != null })
        return (AppRunner.currentFragment(activity) as FennoLioFragment).apply {
            binding.inputViewEmail.text = email
            binding.inputViewPassword.text = "secret12"
            // Continue is expected to be enabled once both fields are filled, so a failure here
            // stops the test before any sign-up is attempted.
            assertTrue(binding.buttonContinue.isEnabled)
        }
    }

    @Test
    fun anEmailAccountMadeOnTheSignUpPageGoesOnToTheGoals() {
        val activity = AppRunner.startPastSplash()
        signUpPage(activity).binding.buttonContinue.performClick()
        // The account counts as made only when the current Firebase user carries the typed
        // address.
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == email })
        assertTrue("on " + AppRunner.destination(activity), AppRunner.runUntil { AppRunner.destination(activity) == "newOnboardingOneGoalFragment" })
    }

    @Test
    fun anAddressThatHasAnAccountIsRefusedOnThePage() {
        val activity = AppRunner.startPastSplash()
        val page = signUpPage(activity)
        // The address was signed up on another device before.
        val other = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "other-pass")
        assertTrue(AppRunner.runUntil { other.isComplete })
        // On success, createUserWithEmailAndPassword also signs the new user in. Signing out here
        // means the null check below reflects only the page's own attempt.
        FirebaseAuth.getInstance().signOut()

        page.binding.buttonContinue.performClick()
        assertTrue(AppRunner.runUntil { page.binding.textError.isShown })
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Staying on the page is checked alongside the error, so a refused sign-up that still
        // navigates away fails the test.
        assertEquals("fennoLioFragment", AppRunner.destination(activity))
    }
}
