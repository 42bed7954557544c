package face.yoga.skincare.app.today

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import app.binding.TrainingEndDialogBinding
import app.program.ProgramItem
import app.program.ProgramState
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pp.PersonalProgramCompleteViewModel
import face.yoga.skincare.app.pp.WorkoutPlayerFragment
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.today.suggested.SuggestedTrainingFragment
import face.yoga.skincare.app.training.EndTrainingDialogFragment
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.billing.StandInBilling

/** Job 45: the suggested trainings the server recommends after a finished day, and the player they open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuggestedTrainingTest {

    private fun todayItem(vm: TodayViewModel): ProgramItem? =
        ((vm.sectionState.value.topSection as? ProgramState.PersonalProgram)?.pages.orEmpty())
            .firstOrNull { it is ProgramItem.DayItem.Today }

    /** A user past onboarding whose Today shows the program (as in TodayTest: a return to the app makes it). */
    private fun todayWithProgram(): Pair<MainActivity, TodayViewModel> {
        RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val controller = AppRunner.launch()
        assertTrue(AppRunner.acceptConsent(controller.get()))
        assertTrue(AppRunner.runUntil { AppRunner.destination(controller.get()) == "todayFragment" })
        val vm = AppRunner.currentViewModel(controller.get()) as TodayViewModel
        // products are fetched last in a sync round
        assertTrue(AppRunner.runUntil { (AppRunner.column("SELECT COUNT(*) FROM skin_care_products").firstOrNull()?.toInt() ?: 0) > 0 })
        controller.pause().stop()
        assertTrue(AppRunner.runUntil(timeoutMs = 3_000) { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED })
        controller.start().resume()
        assertTrue(AppRunner.runUntil { todayItem(vm) != null })
        return controller.get() to vm
    }

    private fun dialog(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .first().childFragmentManager.fragments.filterIsInstance<EndTrainingDialogFragment>().firstOrNull()

    /** A premium user's finished day continues to SUGGESTED_TRAINING, which shows a training of the server's
     *  recommendation for the day (requested once the program is made); its Continue plays it in WORKOUT_PLAYER. */
    @Test
    fun finishedDayOpensTheServersSuggestionAndItsPlayer() {
        val (activity, today) = todayWithProgram()
        try {
            // The day bought on its paywall, then left early: the user is premium now
            today.onPpCardClicked(todayItem(today)!!)
            assertTrue(AppRunner.runUntil { AppRunner.currentFragment(activity) is PurchaseSelectableFeedbacksFragment })
            (AppRunner.currentFragment(activity) as PurchaseSelectableFeedbacksFragment).binding.buttonContinue.performClick()
            assertTrue(AppRunner.runUntil { StandInBilling.isFlowOpen() })
            assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "workoutPlayerFragment" })
            (AppRunner.currentFragment(activity) as WorkoutPlayerFragment).viewModel.handleBackPress()
            assertTrue(AppRunner.runUntil { dialog(activity)?.view != null })
            TrainingEndDialogBinding.bind(dialog(activity)!!.requireView()).buttonExitTraining.performClick()
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
            // A premium tap opens the day (unlocking its suggestions); played to its end, the day is complete
            today.onPpCardClicked(todayItem(today)!!)
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "personalProgramCompleteFragment" })
            val complete = AppRunner.currentViewModel(activity) as PersonalProgramCompleteViewModel
            assertTrue(AppRunner.runUntil { complete.uiState.value != null })
            val stored = AppRunner.column("SELECT videoId || ':' || state FROM suggested_trainings")
            complete.onContinueClicked()
            assertTrue("stored suggestions: $stored",
                AppRunner.runUntil { AppRunner.destination(activity) == "suggestedTrainingFragment" })
            // The screen shows one of the trainings the server recommended (and the app stored), unlocked by the day
            val screen = AppRunner.currentFragment(activity) as SuggestedTrainingFragment
            assertTrue(AppRunner.runUntil { screen.viewModel.getStateFlow().value != null })
            val shown = screen.viewModel.getStateFlow().value!!.suggestedTraining.video
            assertTrue(shown.identifier + " not in " + stored, "${shown.identifier}:AVAILABLE" in stored)
            assertTrue(AppRunner.runUntil { screen.binding.textTrainingTitle.text.toString() == shown.video.name })
            // Its Continue opens that training in the player, which plays it to its end: the face care completion
            screen.binding.buttonContinue.performClick()
            assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "workoutPlayerFragment" })
            val opened = AppRunner.currentFragment(activity)!!.requireArguments().get("ARG_PARAM_SCREEN_DATA") as IdWorkoutScreenData
            assertEquals(shown.identifier, opened.commonVideoParams.identifier)
            assertTrue(AppRunner.runUntil(60_000) { AppRunner.destination(activity) == "pelraLorCompleteFragment" })
        } finally {
            StandInBilling.reset()
        }
    }
}
