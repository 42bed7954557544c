/*
 * Tests editing the main goal and skin type from the profile details and what this does to the
 * program. The first test changes both through their list screens and checks that they reach the
 * stored profile. It then confirms the edit popup and compares the stored program days with what
 * the server answers over HTTP in programOf for the same goal and areas. The second test changes
 * the goal, leaves without a new program, and reopens the screen to find the former goal.
 * editScreen waits on the fragment type, not on a destination name.
 */
package face.yoga.skincare.app.profile

import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.profile.editdetails.ChangeMainGoalFragment
import face.yoga.skincare.app.profile.editdetails.ChangeSkinTypeFragment
import face.yoga.skincare.app.profile.editdetails.EditProfileDetailsFragment
import face.yoga.skincare.app.profile.editdetails.EditProgramBottomSheetFragment
import face.yoga.skincare.app.profile.editdetails.SnackbarState
import face.yoga.skincare.app.utils.getGoalStringRes
import face.yoga.skincare.app.utils.getSkinTypeStringRes
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Editing the program: main goal and skin type changed from the profile details, then the program made anew for them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramEditTest {

    /**
     * Returns an empty object when there is no profiles section or no entry for uid, so the later
     * opt reads give defaults instead of throwing.
     */
    private fun storedProfile(uid: String): JSONObject =
        JSONObject(AppRunner.startServer().stateFile().toFile().readText()).optJSONObject("profiles")?.optJSONObject(uid) ?: JSONObject()

    /**
     * Waiting on the fragment type covers both the first push and each return from the goal or
     * skin-type list.
     */
    private fun editScreen(activity: MainActivity): EditProfileDetailsFragment {
        assertTrue(AppRunner.runUntil { AppRunner.currentFragment(activity) is EditProfileDetailsFragment })
        return AppRunner.currentFragment(activity) as EditProfileDetailsFragment
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tapRow(list: ViewGroup, text: String) {
        // Casts each child of the list to TextView and matches it on its full text. first throws
        // when no row matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text.toString() == text }
        assertTrue(row.performClick())
    }

    @Test
    fun aNewGoalAndSkinTypeAreStoredAndTheEditPopupMakesTheProgramForThem() {
        val activity = Accounts.signUp(Accounts.launch())
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AppRunner.push(activity, GeneralScreenType.EDIT_PROFILE_DETAILS, EditProfileScreenData(isFromProfile = true))
        val before = editScreen(activity)
        // A predicate that never holds makes runUntil use its whole 1_000 limit, which gives the
        // screen time to read the profile. The result is ignored.
        AppRunner.runUntil(1_000) { false } // the screen reads the stored profile when it resumes
        assertFalse(before.binding.buttonContinue.isEnabled)
        // Picks the first goal that is neither NONE nor the current one, so the edit is a real
        // change. The skin type only has to differ from the current one.
        val goal = MainGoal.entries.first { it != MainGoal.NONE && it != before.viewModel.details.value.mainGoal }
        val skinType = SkinType.entries.first { it != before.viewModel.details.value.skinType }

        assertTrue(Accounts.tap(before.binding.mainGoalInput))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changeMainGoalFragment" })
        // Matches rows by the localized label that the app shows for the chosen value.
        tapRow((AppRunner.currentFragment(activity) as ChangeMainGoalFragment).binding.mainGoalList, activity.getString(goal.getGoalStringRes()))
        assertTrue(Accounts.tap(editScreen(activity).binding.skinTypeInput))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changeSkinTypeFragment" })
        tapRow((AppRunner.currentFragment(activity) as ChangeSkinTypeFragment).binding.skinTypes, activity.getString(skinType.getSkinTypeStringRes()))

        val edit = editScreen(activity)
        assertTrue(AppRunner.runUntil { edit.viewModel.details.value.let { it.mainGoal == goal && it.skinType == skinType } })
        assertTrue(AppRunner.runUntil { edit.binding.buttonContinue.isEnabled })
        // The stored profile must hold the goal's apiName under target_goal and the skin type's
        // description under skin_type.
        assertTrue(AppRunner.runUntil { storedProfile(uid).let { it.optString("target_goal") == goal.apiName && it.optString("skin_type") == skinType.description } })

        edit.binding.buttonContinue.performClick()
        Accounts.tapInDialog(activity, EditProgramBottomSheetFragment::class.java, "button_save")
        // Making the program anew after save gets a longer limit of 30_000.
        assertTrue(AppRunner.runUntil(30_000) { edit.viewModel.snackbar.value == SnackbarState.CHANGED })
        assertTrue(edit.binding.snackbarCard.isShown)
        // The program stored for the account is the one the server makes for the new goal and the focus areas.
        val profile = storedProfile(uid)
        val program = profile.getJSONObject("personal_program")
        // Finds the program's id key while ignoring case. Its value must equal the goal's apiName.
        assertEquals(goal.apiName, program.keys().asSequence().first { it.equals("id", ignoreCase = true) }.let(program::getString))
        val days = profile.getJSONArray("personal_program_days").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("video_identifier") } }
        // Joins the stored focus_areas with commas and strips the quotes to build programOf's
        // areas parameter. For example, ["a","b"] becomes a,b.
        val areas = profile.getJSONArray("focus_areas").join(",").replace("\"", "")
        // The stored days' video identifiers must equal, in order, the server's program for the
        // same goal and areas.
        assertEquals(programOf(goal, areas), days)
    }

    @Test
    fun leavingWithoutANewProgramPutsTheFormerGoalBack() {
        // No sign-up here, so the edit runs for the user the app starts with.
        val activity = Accounts.launch()
        AppRunner.push(activity, GeneralScreenType.EDIT_PROFILE_DETAILS, EditProfileScreenData(isFromProfile = true))
        val before = editScreen(activity)
        AppRunner.runUntil(1_000) { false } // the screen reads the stored profile when it resumes
        val former = before.viewModel.details.value.mainGoal
        val goal = MainGoal.entries.first { it != MainGoal.NONE && it != former }
        assertTrue(Accounts.tap(before.binding.mainGoalInput))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "changeMainGoalFragment" })
        tapRow((AppRunner.currentFragment(activity) as ChangeMainGoalFragment).binding.mainGoalList, activity.getString(goal.getGoalStringRes()))
        assertTrue(AppRunner.runUntil { editScreen(activity).viewModel.details.value.mainGoal == goal })

        // Back leaves the screen without going through the program popup.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "editProfileDetailsFragment" })
        AppRunner.push(activity, GeneralScreenType.EDIT_PROFILE_DETAILS, EditProfileScreenData(isFromProfile = true))
        val again = editScreen(activity)
        // After reopening, both the view model and the shown label must return to the former goal
        // within 3_000.
        assertTrue(AppRunner.runUntil(3_000) { again.viewModel.details.value.mainGoal == former && again.binding.mainGoalInput.text == activity.getString(former.getGoalStringRes()) })
    }

    /** The stand-in server's personal program (its video identifiers) for [goal] and the [areas] given. */
    private fun programOf(goal: MainGoal, areas: String): List<String> {
        // Asks the same server directly for the personalized program, with the areas and the
        // goal's apiName as query parameters and a fixed bearer header.
        val url = java.net.URL(AppRunner.startServer().url("/cms/api/v2/personalized-program?areas=$areas&goals=${goal.apiName}"))
        val connection = url.openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer local")
        // Reads the reply's data array and keeps each entry's identifier, in order.
        val data = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("identifier") }
    }
}
