/*
 * Drives the e-mail account screens end to end, one test through sign-up, logout and login, the
 * other through the login form's checks. The first test chains the shared Accounts steps, then
 * retries the login with a wrong and then the right password. The second test checks field
 * validation without an account. Each step pushes a screen through AppRunner and then waits with
 * runUntil until the navigation destination or Firebase Auth's current user changes, because the
 * app finishes its work later. Both tests use openLogin to reach the screen.
 */
package face.yoga.skincare.app.profile

import android.widget.EditText
import app.resources5.StringResources
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.profile.loginemail.LoginEmailFragment
import face.yoga.skincare.common.ui.view.InputView
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** E-mail sign-up and login, and logout from the account details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailAccountTest {

    /**
     * Opens the e-mail login with the onboarding source and casts the fragment only after the
     * destination name shows the login screen.
     */
    private fun openLogin(activity: MainActivity): LoginEmailFragment {
        AppRunner.push(activity, GeneralScreenType.LOGIN_EMAIL, LoginSourceScreenData(AccountScreenSource.ONBOARDING))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginEmailFragment" })
        return AppRunner.currentFragment(activity) as LoginEmailFragment
    }

    /**
     * Reads the error of the first TextInputLayout found inside the InputView. It returns null
     * when no such layout exists or when the layout shows no error.
     */
    private fun InputView.errorText(): String? =
        Accounts.first(this as android.view.View, TextInputLayout::class.java)?.error?.toString()

    @Test
    fun anAccountMadeByEmailLogsOutAndLogsInAgainAndAWrongPasswordIsRefused() {
        // Runs launch, sign-up and logout in that order. logOut returns the restarted activity, so
        // the rest of the test works on that activity and not on the launched one.
        val activity = Accounts.logOut(Accounts.signUp(Accounts.launch()))
        assertNull(FirebaseAuth.getInstance().currentUser)

        val login = openLogin(activity)
        login.binding.inputViewEmail.text = Accounts.EMAIL
        login.binding.inputViewPassword.text = "wrong-pass"
        login.binding.buttonLogin.performClick()
        // A wrong password must set INVALID_CREDENTIALS, show the error text, keep the user signed
        // out and keep the login as the destination.
        assertTrue(AppRunner.runUntil { login.viewModel.authFailureLiveData.value == AuthFailureType.INVALID_CREDENTIALS })
        assertTrue(login.binding.textError.isShown)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("loginEmailFragment", AppRunner.destination(activity))

        // Retrying on the same fragment with the right password signs in, and navigation then
        // leaves the login.
        login.binding.inputViewPassword.text = Accounts.PASSWORD
        login.binding.buttonLogin.performClick()
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser?.email == Accounts.EMAIL })
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "loginEmailFragment" })
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefused() {
        // Here the app launches straight through AppRunner with no sign-up, so the form is checked
        // with no account present.
        val activity = AppRunner.launch().get()
        val binding = openLogin(activity).binding
        val email = binding.inputViewEmail
        // Both fields take the keyboard's typing.
        assertTrue(Accounts.first(email, EditText::class.java)!!.onCheckIsTextEditor())
        assertTrue(Accounts.first(binding.inputViewPassword, EditText::class.java)!!.onCheckIsTextEditor())
        binding.inputViewPassword.text = Accounts.PASSWORD
        // With only the password typed, the login button stays disabled.
        assertFalse(binding.buttonLogin.isEnabled)

        // The e-mail text is set between two focus moves, into the e-mail field and then out to
        // the password field. The field is left as a user would leave it before its error is read.
        // An address with no dot after the domain gives the not-valid message and a disabled
        // button.
        Accounts.first(email, EditText::class.java)!!.requestFocus()
        email.text = "anna@example"
        Accounts.first(binding.inputViewPassword, EditText::class.java)!!.requestFocus()
        assertFalse(binding.buttonLogin.isEnabled)
        assertEquals(activity.getString(StringResources.this_email_doesnt_look_valid), email.errorText())

        // A well-formed address clears the error, and because the password is already set, the
        // button becomes enabled.
        Accounts.first(email, EditText::class.java)!!.requestFocus()
        email.text = Accounts.EMAIL
        Accounts.first(binding.inputViewPassword, EditText::class.java)!!.requestFocus()
        assertTrue(binding.buttonLogin.isEnabled)
        assertNull(email.errorText())
    }
}
