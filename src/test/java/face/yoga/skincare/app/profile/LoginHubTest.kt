package face.yoga.skincare.app.profile

import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkFragment
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 65 (profile tab), 66 (login hub) and 68 (web-funnel login). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginHubTest {

    @Test
    fun theProfileTabOfALocalUserOffersAnAccountThroughTheLoginHub() {
        val activity = Accounts.launch()
        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        val card = (AppRunner.currentFragment(activity) as ProfileStatsFragment).binding.createAccountCard
        assertTrue(AppRunner.runUntil { card.root.isShown })
        card.buttonCreateAccount.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginFragment" })

        (AppRunner.currentFragment(activity) as LoginFragment).binding.textLogin.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" })
    }

    @Test
    fun aWebFunnelAccountLogsInFromTheDeepLinkLogin() {
        val activity = Accounts.launch()
        // The web funnel made the account elsewhere; Firebase Auth keeps it.
        assertTrue(FirebaseAuth.getInstance().createUserWithEmailAndPassword(Accounts.EMAIL, Accounts.PASSWORD).isSuccessful)
        FirebaseAuth.getInstance().signOut()
        AppRunner.push(activity, GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("EMAIL"))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginDeepLinkFragment" })
        val binding = (AppRunner.currentFragment(activity) as LoginDeepLinkFragment).binding
        binding.inputEmail.text = Accounts.EMAIL
        binding.inputPassword.text = Accounts.PASSWORD
        binding.emailButton.performClick()
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == Accounts.EMAIL })
        Accounts.restarted(activity)
    }
}
