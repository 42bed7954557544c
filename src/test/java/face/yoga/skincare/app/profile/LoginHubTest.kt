/*
 * Covers three ways into an account other than e-mail sign-up: the login hub reached from the
 * profile tab, a Google account returned by the device's picker, and the deep-link login for an
 * account made elsewhere. Each test starts through Accounts.launch, moves between screens with
 * AppRunner.push and view clicks, and waits on destination names or FirebaseAuth's current user.
 * The Google test plays the device's part itself. It takes the activity-for-result request the app
 * starts and answers it with an account built by pickedGoogleAccount.
 */
package face.yoga.skincare.app.profile

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkFragment
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The profile tab, the login hub (Google sign-in) and the web-funnel login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginHubTest {

    /** The login hub, reached from the profile tab's create-account card of a local user. */
    private fun openLoginHub(activity: MainActivity): LoginFragment {
        // Pushes the profile tab directly. The test then waits until the create-account card is
        // shown before clicking its button.
        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        val card = (AppRunner.currentFragment(activity) as ProfileStatsFragment).binding.createAccountCard
        assertTrue(AppRunner.runUntil { card.root.isShown })
        card.buttonCreateAccount.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginFragment" })
        return AppRunner.currentFragment(activity) as LoginFragment
    }

    /**
     * What Google's account picker hands back for the account the user picked: the account (as its own parcel,
     * the library's public way in) with an ID token naming it (unsigned; the sign-in stand-in reads its claims).
     */
    private fun pickedGoogleAccount(email: String): GoogleSignInAccount {
        // The ID token has three dot-separated parts: a fixed first part, the claims as URL-safe
        // base64 with no padding and no line breaks, and an empty last part. The claims hold sub
        // and email, both built from the address.
        val claims = JSONObject(mapOf("sub" to "google-$email", "email" to email)).toString().toByteArray()
        val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + "."
        // Parcel.obtain hands out a pooled parcel, so the finally block recycles it even when
        // reading fails.
        val parcel = Parcel.obtain()
        try {
            // Writes the fields under numeric ids between the object header calls. It then resets
            // the data position to 0 so that CREATOR reads from the start.
            val header = SafeParcelWriter.beginObjectHeader(parcel)
            SafeParcelWriter.writeInt(parcel, 1, 3)
            SafeParcelWriter.writeString(parcel, 2, "google-$email", false)
            SafeParcelWriter.writeString(parcel, 3, idToken, false)
            SafeParcelWriter.writeString(parcel, 4, email, false)
            // Field 8 holds a time in epoch seconds one hour ahead: the millisecond clock is
            // divided by 1000 and then 3600 is added.
            SafeParcelWriter.writeLong(parcel, 8, System.currentTimeMillis() / 1000 + 3600)
            SafeParcelWriter.writeString(parcel, 9, "google-$email", false)
            SafeParcelWriter.writeTypedList(parcel, 10, emptyList<Scope>(), false)
            SafeParcelWriter.finishObjectHeader(parcel, header)
            parcel.setDataPosition(0)
            return GoogleSignInAccount.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theProfileTabOfALocalUserOffersAnAccountThroughTheLoginHub() {
        val activity = Accounts.launch()
        // Tapping the hub's login text must lead to the e-mail login screen.
        openLoginHub(activity).binding.textLogin.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" })
    }

    @Test
    fun aGoogleAccountPickedOnTheDeviceSignsInFromTheLoginHub() {
        val activity = Accounts.launch()
        // Records the destination right after the tap, so the last wait can tell when navigation
        // has left it.
        openLoginHub(activity).binding.buttonGoogle.performClick()
        val hub = AppRunner.destination(activity)
        // The app starts the picker request asynchronously, so runUntil is given a limit of 5_000
        // here instead of its default.
        assertTrue(AppRunner.runUntil(5_000) { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val request = shadowOf(activity).nextStartedActivityForResult
        // The device's part: Google's account picker answers with the account the user picked.
        val picked = Intent().putExtra("googleSignInAccount", pickedGoogleAccount("maria@example.com"))
        // receiveResult delivers RESULT_OK to the request the app started, with the picked account
        // under the googleSignInAccount extra. The test then waits for that address to become
        // Firebase Auth's current user.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked)
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == "maria@example.com" })
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != hub })
    }

    @Test
    fun aWebFunnelAccountLogsInFromTheDeepLinkLogin() {
        val activity = Accounts.launch()
        // The web funnel made the account elsewhere; Firebase Auth keeps it.
        assertTrue(FirebaseAuth.getInstance().createUserWithEmailAndPassword(Accounts.EMAIL, Accounts.PASSWORD).isSuccessful)
        FirebaseAuth.getInstance().signOut()
        // Pushes the deep-link login with EMAIL screen data and fills it with the same address and
        // password that made the account.
        AppRunner.push(activity, GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("EMAIL"))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginDeepLinkFragment" })
        val binding = (AppRunner.currentFragment(activity) as LoginDeepLinkFragment).binding
        binding.inputEmail.text = Accounts.EMAIL
        binding.inputPassword.text = Accounts.PASSWORD
        binding.emailButton.performClick()
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == Accounts.EMAIL })
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "loginDeepLinkFragment" })
    }
}
