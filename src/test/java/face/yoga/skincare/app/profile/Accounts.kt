package face.yoga.skincare.app.profile

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.profile.createaccount.CreateAccountEmailFragment
import face.yoga.skincare.app.profile.details.AccountDetailsFragment
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps the profile tests share: an e-mail sign-up and the account details' dialogs, through the app's screens. */
internal object Accounts {
    const val EMAIL = "anna@example.com"
    const val PASSWORD = "secret12"

    fun <T : View> first(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), type) }
        else -> null
    }

    var current: ActivityController<MainActivity>? = null
        private set

    /**
     * The app's start, as AppRunner.launch; the controller is kept for [restarted]. The app's server settings are
     * pointed at this test's stand-in server first: a test class of another Robolectric sandbox (another
     * class loader, its own AppRunner and server) may have pointed them at its own server.
     */
    fun launch(): MainActivity {
        AppRunner.startServer().applyToSystemProperties()
        return AppRunner.launch().also { current = it }.get()
    }

    /**
     * The signed-in account signed out or replaced: the app finishes its activity and starts a fresh one
     * (MainActivity's refresh). The device's part: start the activity it asked for and destroy the finished one.
     */
    fun restarted(activity: MainActivity): MainActivity {
        assertTrue("no restart", AppRunner.runUntil { activity.isFinishing && shadowOf(activity).peekNextStartedActivity() != null })
        val intent = shadowOf(activity).nextStartedActivity
        current!!.pause().stop().destroy()
        current = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return current!!.get()
    }

    /** Taps [view], or the view inside it that takes its taps (option cards pass their listener on). */
    fun tap(view: View): Boolean = (view.hasOnClickListeners() && view.performClick()) ||
        (view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) })

    /** Signs up by e-mail from the onboarding source; the sign-up screen routes on. */
    fun signUp(activity: MainActivity): MainActivity {
        AppRunner.push(activity, GeneralScreenType.CREATE_ACCOUNT_EMAIL, LoginSourceScreenData(AccountScreenSource.ONBOARDING))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "createAccountEmailFragment" })
        val fragment = AppRunner.currentFragment(activity) as CreateAccountEmailFragment
        fragment.binding.inputViewEmail.text = EMAIL
        fragment.binding.inputViewPassword.text = PASSWORD
        fragment.binding.buttonSignup.performClick()
        val signedUp = AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == EMAIL }
        assertTrue("sign-up failure: " + fragment.viewModel.getAuthFailure().value, signedUp)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "createAccountEmailFragment" })
        return activity
    }

    fun openAccountDetails(activity: MainActivity): AccountDetailsFragment {
        AppRunner.push(activity, GeneralScreenType.ACCOUNT_DETAILS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "accountDetailsFragment" })
        return AppRunner.currentFragment(activity) as AccountDetailsFragment
    }

    /** Taps [button] (a view id name) of the dialog of [type] once it shows over the nav host. */
    fun tapInDialog(activity: MainActivity, type: Class<out Fragment>, button: String) {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val dialog = { host.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null } }
        assertTrue("no ${type.simpleName}", AppRunner.runUntil { dialog() != null })
        val id = activity.resources.getIdentifier(button, "id", activity.packageName)
        dialog()!!.requireView().findViewById<View>(id)!!.performClick()
    }

    /** Logs out from the account details' logout dialog; the app restarts signed out. */
    fun logOut(activity: MainActivity): MainActivity {
        openAccountDetails(activity).binding.logoutButton.performClick()
        tapInDialog(activity, face.yoga.skincare.app.profile.details.LogoutDialog::class.java, "button_logout")
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser == null })
        return restarted(activity)
    }
}
