/*
 * Tests the reset-password and change-password flows against Firebase Auth and the app's screens.
 * The reset test creates an account directly in Firebase Auth, signs out, and reaches the reset
 * screen through the forgot-password link of the e-mail login. The change test signs up through
 * Accounts and enters from the account details. Both tests check that a refused request keeps the
 * same destination with its error shown, and that a valid one moves on to the matching complete
 * screen.
 */
package face.yoga.skincare.app.profile

import app.resources5.StringResources
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.changepassword.ChangePasswordFragment
import face.yoga.skincare.app.profile.loginemail.LoginEmailFragment
import face.yoga.skincare.app.profile.resetpassword.ResetPasswordFragment
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Reset password and change password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordTest {

    @Test
    fun aResetLinkGoesToAKnownAddressAndAnUnknownOneIsRefused() {
        val activity = Accounts.launch()
        // The account was made earlier (another device); Firebase Auth keeps it.
        assertTrue(FirebaseAuth.getInstance().createUserWithEmailAndPassword(Accounts.EMAIL, Accounts.PASSWORD).isSuccessful)
        // Signing out leaves the app signed out for the login screen, while Firebase Auth still
        // knows the account.
        FirebaseAuth.getInstance().signOut()
        AppRunner.push(activity, GeneralScreenType.LOGIN_EMAIL, LoginSourceScreenData(AccountScreenSource.ONBOARDING))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" })
        (AppRunner.currentFragment(activity) as LoginEmailFragment).binding.textForgotPassword.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "resetPasswordFragment" })

        val reset = AppRunner.currentFragment(activity) as ResetPasswordFragment
        // An address with no account must give ACCOUNT_DOES_NOT_EXIST. The error text must equal
        // the matching string resource, and the destination must not change.
        reset.binding.inputEmail.text = "nobody@example.com"
        reset.binding.buttonSend.performClick()
        assertTrue(AppRunner.runUntil { reset.viewModel.authFailure.value == AuthFailureType.ACCOUNT_DOES_NOT_EXIST })
        assertTrue(reset.binding.textError.isShown)
        assertEquals(activity.getString(StringResources.there_is_no_account_with_this_email), reset.binding.textError.text.toString())
        assertEquals("resetPasswordFragment", AppRunner.destination(activity))

        // Reuses the same fragment. With the known address, send moves on to the reset-complete
        // screen.
        reset.binding.inputEmail.text = Accounts.EMAIL
        reset.binding.buttonSend.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "resetPasswordCompleteFragment" })
    }

    @Test
    fun aSignedInUserChangesThePasswordAfterTypingItTwiceAlike() {
        val activity = Accounts.signUp(Accounts.launch())
        val details = Accounts.openAccountDetails(activity)
        // Waits until the change-password text is shown before clicking it.
        assertTrue(AppRunner.runUntil { details.binding.changePasswordText.isShown })
        details.binding.changePasswordText.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changePasswordFragment" })

        val change = AppRunner.currentFragment(activity) as ChangePasswordFragment
        // The two entries differ only in their last character, so send must show the error and
        // keep the screen.
        change.binding.newPasswordInput.text = "another12"
        change.binding.confirmPasswordInput.text = "another13"
        change.binding.sendButton.performClick()
        assertTrue(AppRunner.runUntil { change.binding.errorText.isShown })
        assertEquals("changePasswordFragment", AppRunner.destination(activity))

        // Once the confirmation matches, the error must be hidden at once. This is checked without
        // runUntil, before send is tapped again.
        change.binding.confirmPasswordInput.text = "another12"
        assertFalse(change.binding.errorText.isShown)
        change.binding.sendButton.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changePasswordCompleteFragment" })
        // The account now takes the new password only.
        FirebaseAuth.getInstance().signOut()
        // After sign-out, the old password must fail and the new one must succeed. Both task
        // results are read straight away, without waiting.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(Accounts.EMAIL, Accounts.PASSWORD).isSuccessful)
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(Accounts.EMAIL, "another12").isSuccessful)
    }
}
