/*
 * Covers deleting the account, editing focus areas, the training-time chart and the avatar picker,
 * each starting from a freshly signed-up account. The stored helper reads the JSON state file of
 * the server from AppRunner.startServer and returns one section of it, so tests can check by user
 * id what reached the server. Each test switches between UI actions, runUntil waits on
 * destinations or view state, and reads of that stored state. Where the app keeps its state
 * internal, the focus-area test reads it by reflection on JVM method names.
 */
package face.yoga.skincare.app.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.TextView
import app.binding.AvatarBinding
import app.resources5.ViewIdentifiers
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.profile.avatar.ProfileAvatarFragment
import face.yoga.skincare.app.profile.delete.DeleteAccountDialog
import face.yoga.skincare.app.profile.editdetails.EditProfileDetailsFragment
import face.yoga.skincare.app.profile.editdetails.SelectFocusAreasFragment
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.app.settings.SettingsFragment
import face.yoga.skincare.domain.entity.userinfo.Avatar
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.navigation.TabScreenType
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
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
        // The customer record under the new uid must appear before the delete, so its absence
        // afterwards shows that the delete reached the server.
        assertTrue(AppRunner.runUntil { stored("customers").has(uid) })

        val details = Accounts.openAccountDetails(activity).binding
        // The account details show the signed-in e-mail.
        assertTrue(AppRunner.runUntil { details.emailInput.isShown && details.emailInput.text == Accounts.EMAIL })
        details.deleteAccountButton.performClick()
        // Finds the delete dialog among the nav host's child fragments and clicks its
        // button_delete view.
        Accounts.tapInDialog(activity, DeleteAccountDialog::class.java, "button_delete")
        assertTrue(AppRunner.runUntil { FirebaseAuth.getInstance().currentUser == null })
        // Read once with no further wait, after the sign-out has already been observed.
        assertFalse(stored("customers").has(uid))
        // The app restarts after deletion. restarted asserts the restart and replaces the tracked
        // activity controller.
        Accounts.restarted(activity)
    }

    @Test
    fun aFocusAreaEditShowsInTheProfileTabAndReachesTheServer() {
        val activity = Accounts.signUp(Accounts.launch())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Pushes TODAY first, so the Profile tab is reached by tapping the bottom bar and not by a
        // direct push.
        AppRunner.push(activity, TabScreenType.TODAY)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        // The Profile tab of the bottom bar, its settings, the edit of the profile details and its focus areas.
        AppRunner.tapTab(activity, "Profile")
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        (AppRunner.currentFragment(activity) as ProfileStatsFragment).binding.buttonSettings.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "settingsFragment" })
        // Accounts.tap clicks the card itself, or else a descendant with a click listener. The
        // assert fails if none of them takes the tap.
        assertTrue(Accounts.tap((AppRunner.currentFragment(activity) as SettingsFragment).binding.cardEditDetails))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "editProfileDetailsFragment" })
        assertTrue(Accounts.tap((AppRunner.currentFragment(activity) as EditProfileDetailsFragment).binding.targetAreasInput))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "selectFocusAreasFragment" })
        val select = AppRunner.currentFragment(activity) as SelectFocusAreasFragment
        val rows = select.binding.areasList
        // The profile's areas show ticked: untick them and pick two others.
        assertTrue(AppRunner.runUntil { rows.childCount == FacePart.entriesWithoutFullFace.size && rows.getSelectedAreas().isNotEmpty() })
        val shown = rows.getSelectedAreas().toList()
        // Picks the first two areas that are not ticked. Tapping every shown area and then these
        // two leaves only the two picked ones ticked. For example, with rows A to F and B ticked,
        // shown is [B] and picked is [A, C], and B is tapped off.
        val picked = FacePart.entriesWithoutFullFace.filter { it !in shown }.take(2)
        (shown + picked).forEach { assertTrue(Accounts.tap(rows.getChildAt(FacePart.entriesWithoutFullFace.indexOf(it)))) }
        // Done shows with a size a finger can tap, at the end of the toolbar (in the window's right half).
        val done = select.binding.toolbar.findViewById<TextView>(ViewIdentifiers.select_action_done)
        // Done counts as at the end when its left edge in window coordinates is right of the decor
        // view's middle. For example, a window 1080 px wide needs an x greater than 540.
        val atEnd = { IntArray(2).also(done::getLocationInWindow)[0] > activity.window.decorView.width / 2 }
        assertTrue(AppRunner.runUntil { done.isShown && done.width > 0 && done.height > 0 && done.text.isNotBlank() && atEnd() })
        assertTrue(done.performClick())
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "editProfileDetailsFragment" })
        // The server must hold the picked areas' descriptions as a JSON array, in picked order,
        // under the user's profiles entry.
        val expected = JSONArray(picked.map { it.description }).toString()
        assertTrue(AppRunner.runUntil { stored("profiles").optJSONObject(uid)?.opt("focus_areas")?.toString() == expected })

        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        assertTrue("the tab shows in the window", AppRunner.runUntil { AppRunner.screenInWindow(activity) })
        val stats = AppRunner.currentFragment(activity) as ProfileStatsFragment
        // The tab's state is internal to the app module: read through its JVM names.
        val ui = stats.viewModel.javaClass.getMethod("getUiState\$app").invoke(stats.viewModel) as StateFlow<*>
        val focusAreas = { ui.value!!.javaClass.getMethod("getFocusAreas").invoke(ui.value) as List<*> }
        // Two areas were picked, so the tab must list exactly two.
        assertTrue(AppRunner.runUntil { focusAreas().size == 2 })

        // The tab's training-time chart: a day of 20 minutes draws a bar that reaches the "20" label.
        val chart = stats.binding.chartCard.trainingTimeChart
        assertTrue(AppRunner.runUntil { chart.isShown && chart.height > 0 })
        // One entry of 20 * 60 = 1200 is one day of 20 minutes, as the comment above states.
        chart.setTimings(listOf(20 * 60))
        val bars = mutableListOf<RectF>()
        val labels = mutableMapOf<String, Float>()
        // A Canvas over a bitmap of the chart's size records each rounded rect as a bar and each
        // text's y. The geometry can then be compared without reading pixels.
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { bars += RectF(rect) }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels[text] = y }
        })
        // The single bar's top must lie within 0.5 of the y of the "20" label.
        assertEquals(labels.getValue("20"), bars.single().top, 0.5f)
        // New timings on the drawn chart, whose size stays, ask for a redraw.
        chart.setTimings(listOf(10 * 60))
        // isDirty shows that the new timings invalidated the view.
        assertTrue(chart.isDirty)
    }

    /** The avatar screen, opened from the Profile tab's avatar, gives each avatar its own picture and marks the chosen one. */
    @Test
    fun eachAvatarHasItsOwnPicture() {
        val activity = Accounts.signUp(Accounts.launch())
        AppRunner.push(activity, TabScreenType.PROFILE_STATS)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileStatsFragment" })
        val avatar = (AppRunner.currentFragment(activity) as ProfileStatsFragment).binding.avatarCard.imageAvatar
        assertTrue(AppRunner.runUntil { avatar.isShown })
        avatar.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "profileAvatarFragment" })
        val screen = AppRunner.currentFragment(activity) as ProfileAvatarFragment
        val items = screen.viewModel.avatarItems
        // Waits until the items use as many distinct drawable ids as there are Avatar entries, so
        // no two items share a picture.
        assertTrue(AppRunner.runUntil { items.value.map { it.drawableId }.toSet().size == Avatar.entries.size })
        // The chosen avatar's border shows.
        val selected = items.value.indexOfFirst { it.isSelected }
        // Binds the child at the selected item's index with AvatarBinding, and requires its border
        // to be shown with a drawable set. getChildAt gives null until that row exists, which
        // keeps the check false.
        assertTrue(AppRunner.runUntil { screen.binding.recyclerAvatars.getChildAt(selected)?.let { AvatarBinding.bind(it).border.let { b -> b.isShown && b.drawable != null } } == true })
    }
}
