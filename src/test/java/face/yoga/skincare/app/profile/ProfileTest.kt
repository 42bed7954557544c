package face.yoga.skincare.app.profile

import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.delete.DeleteAccountDialog
import face.yoga.skincare.app.profile.editdetails.SelectFocusAreasFragment
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import org.json.JSONObject
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Deleting the account and editing the profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    /** One section of what the stand-in server stored. */
    private fun stored(section: String): JSONObject =
        JSONObject(AppRunner.startServer().stateFile().toFile().readText()).optJSONObject(section) ?: JSONObject()

    @Test
    fun deleteAccountRemovesTheWebAccountAndSignsOut() {
        val activity = Accounts.signUp(Accounts.launch())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(AppRunner.runUntil { stored("customers").has(uid) })

        val details = Accounts.openAccountDetails(activity).binding
        // The account details show the signed-in e-mail.
        assertTrue(AppRunner.runUntil { details.emailInput.isShown && details.emailInput.text == Accounts.EMAIL })
        details.deleteAccountButton.performClick()
        Accounts.tapInDialog(activity, DeleteAccountDialog::class.java, "button_delete")
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser == null })
        assertFalse(stored("customers").has(uid))
        Accounts.restarted(activity)
    }

    @Test
    fun aFocusAreaEditShowsInTheProfileTabAndReachesTheServer() {
        val activity = Accounts.signUp(Accounts.launch())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AppRunner.push(activity, GeneralScreenType.SELECT_FOCUS_AREAS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "selectFocusAreasFragment" })
        (AppRunner.currentFragment(activity) as SelectFocusAreasFragment).viewModel.onSaveClicked(setOf(FacePart.NECK))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "selectFocusAreasFragment" })

        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        assertTrue("the tab shows in the window", AppRunner.runUntil { AppRunner.screenInWindow(activity) })
        val stats = AppRunner.currentFragment(activity) as ProfileStatsFragment
        // The tab's state is internal to the app module: read through its JVM names.
        val ui = stats.viewModel.javaClass.getMethod("getUiState\$app").invoke(stats.viewModel) as StateFlow<*>
        val focusAreas = { ui.value!!.javaClass.getMethod("getFocusAreas").invoke(ui.value) as List<*> }
        assertTrue(AppRunner.runUntil { focusAreas().size == 1 })
        assertTrue(AppRunner.runUntil { stored("profiles").optJSONObject(uid)?.opt("focus_areas")?.toString() == "[\"neck\"]" })
    }
}
