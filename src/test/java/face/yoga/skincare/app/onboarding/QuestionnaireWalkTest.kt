/*
 * Walks the app from its first start through each questionnaire page in order to program
 * generation and the presale screen. It then reads the saved profile and checks every stored
 * answer against what was chosen. The page helper waits until both the expected destination and a
 * view of the expected fragment type are current, then lets the test answer that page. Because
 * each call waits for the page the previous answer leads to, the calls must stay in this order. A
 * wrong turn fails with the destination actually reached.
 */
package face.yoga.skincare.app.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pelvalia.additionalgoals.NewOnboardingAdditionalGoalsFragment
import face.yoga.skincare.app.pelvalia.age.NewOnboardingAgeFragment
import face.yoga.skincare.app.pelvalia.areas.NewOnboardingAreasFragment
import face.yoga.skincare.app.pelvalia.calrator.CalraTorFragment
import face.yoga.skincare.app.pelvalia.completedgoal.NewOnboardingCompletedGoalFragment
import face.yoga.skincare.app.pelvalia.completedskin.NewOnboardingCompletedSkinFragment
import face.yoga.skincare.app.pelvalia.dortaza.NewOnboardingDortaZaFragment
import face.yoga.skincare.app.pelvalia.duration.NewOnboardingDurationFragment
import face.yoga.skincare.app.pelvalia.login.FennoLioFragment
import face.yoga.skincare.app.pelvalia.makeup.NewOnboardingMakeupFragment
import face.yoga.skincare.app.pelvalia.ml.NewOnboardingMlInstructionFragment
import face.yoga.skincare.app.pelvalia.name.NewOnboardingNameFragment
import face.yoga.skincare.app.pelvalia.onegoal.NewOnboardingMainGoalFragment
import face.yoga.skincare.app.pelvalia.reminder.PelvaLiaReminderFragment
import face.yoga.skincare.app.pelvalia.routine.NewOnboardingRoutineFragment
import face.yoga.skincare.app.pelvalia.skinqualities.NewBeltaLorFragment
import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeExplanationFragment
import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeFragment
import face.yoga.skincare.app.pelvalia.welcome.CustomWelcomeOnboardingFragment
import face.yoga.skincare.app.presale.PresaleViewModel
import face.yoga.skincare.common.ui.view.OptionTwoIconsView
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import repository.ProfileRepository

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireWalkTest {

    /** Waits for [destination] to show its view, then answers it as a user does with [answer]. */
    private inline fun <reified F : Fragment> MainActivity.page(destination: String, answer: (F) -> Unit) {
        // Both conditions are needed because the destination can change before the new fragment's
        // view exists. The type check also ensures the cast below succeeds.
        assertTrue(
            "expected $destination, on " + AppRunner.destination(this),
            AppRunner.runUntil { AppRunner.destination(this) == destination && (AppRunner.currentFragment(this) as? F)?.view != null },
        )
        // The cast cannot fail here, since the wait above already saw a fragment of type F with a
        // view.
        answer(AppRunner.currentFragment(this) as F)
    }

    /** An option card takes its taps on its inner card, as a finger does. */
    private fun OptionTwoIconsView.tap() = getChildAt(0).performClick()

    /** From the first start through every questionnaire page to program generation and presale. */
    @Test
    fun walkFromStartThroughQuestionnaireToPresaleStoresTheAnswers() {
        val a = AppRunner.startPastSplash()
        // Four taps pass the welcome's pages, with a settling wait after each, as in the sign-up
        // test.
        a.page<CustomWelcomeOnboardingFragment>("onboardingCustomWelcomeFragment") { f ->
            repeat(4) { f.binding.buttonContinue.performClick(); AppRunner.runUntil(500) { false } }
        }
        // Sign-up is skipped, so the walk continues without an account.
        a.page<FennoLioFragment>("fennoLioFragment") { it.binding.textSkip.performClick() }
        // On a first launch the social proof (config social_proof) stands in for the page after sign-up.
        a.page<CalraTorFragment>("calraTorFragment") { it.binding.continueButton.performClick() }
        // Single-choice cards move on by themselves when tapped, so this page and the other card
        // pages get no Continue click.
        a.page<NewOnboardingMainGoalFragment>("newOnboardingOneGoalFragment") { it.binding.cardTightenSkin.tap() }
        a.page<NewOnboardingAreasFragment>("newOnboardingAreasFragment") {
            // The `!!` makes a missing area button fail the test at once. The focusAreas check
            // expects EYES then CHIN, the same order as these taps.
            it.binding.focusOnChooseView.findViewById<View>(ViewIdentifiers.button_eyes)!!.performClick()
            it.binding.focusOnChooseView.findViewById<View>(ViewIdentifiers.button_chin)!!.performClick()
            it.binding.buttonContinue.performClick()
        }
        a.page<NewOnboardingNameFragment>("newOnboardingNameFragment") {
            // Left empty, the name can't be sent; a sent name is stored trimmed.
            assertFalse(it.binding.continueButton.isEnabled)
            // The surrounding spaces test trimming: the profile's name is expected back without
            // them.
            it.binding.inputView.text = "  Anna  "
            it.binding.continueButton.performClick()
        }
        a.page<NewOnboardingAgeFragment>("newOnboardingAgeFragment") {
            // Entered as text, the age is expected back in the profile as the number 34.
            it.binding.inputView.text = "34"
            it.binding.buttonContinue.performClick()
        }
        a.page<NewOnboardingAdditionalGoalsFragment>("newOnboardingAdditionalGoalsFragment") {
            it.binding.optionFreshLook.performClick()
            // The result of this wait is not asserted. If Continue never enables, the next page
            // call fails instead.
            AppRunner.runUntil { it.binding.buttonContinue.isEnabled }
            it.binding.buttonContinue.performClick()
        }
        a.page<NewOnboardingCompletedGoalFragment>("newOnboardingCompletedGoalFragment") { it.binding.buttonContinue.performClick() }
        // The user asks what the skin types mean, and answers on the explanation page.
        a.page<NewOnboardingSkinTypeFragment>("newOnboardingSkinTypeFragment") { it.binding.discover.performClick() }
        // The skin type is answered on the explanation page rather than the skin-type page, and is
        // expected back as SkinType.DRY.
        a.page<NewOnboardingSkinTypeExplanationFragment>("newOnboardingSkinTypeExplanationFragment") { it.binding.cardDry.tap() }
        a.page<NewBeltaLorFragment>("newBeltaLorFragment") {
            // The only concern chosen, so skinConcerns is expected to be the one-element list
            // REDNESS.
            it.binding.optionRedness.performClick()
            it.binding.buttonContinue.performClick()
        }
        // The makeup, routine and muchSodaButton answers move the walk on, but none of them is
        // among the profile checks.
        a.page<NewOnboardingMakeupFragment>("newOnboardingMakeupFragment") { it.binding.cardRarely.tap() }
        a.page<NewOnboardingRoutineFragment>("newOnboardingRoutineFragment") {
            it.binding.optionToner.performClick()
            it.binding.buttonContinue.performClick()
        }
        a.page<NewOnboardingDortaZaFragment>("newOnboardingDortaZaFragment") {
            it.binding.muchSodaButton.performClick()
            it.binding.continueButton.performClick()
        }
        a.page<NewOnboardingCompletedSkinFragment>("newOnboardingCompletedSkinFragment") { it.binding.continueButton.performClick() }
        // Stored as the string "5-15" in trainingDuration.
        a.page<NewOnboardingDurationFragment>("newOnboardingDurationFragment") { it.binding.card5To15.tap() }
        a.page<PelvaLiaReminderFragment>("newOnboardingReminderFragment") {
            // The breakfast card is expected to set the reminder hour to 9.
            it.binding.cardBreakfast.tap()
            AppRunner.runUntil { it.binding.continueButton.isEnabled }
            it.binding.continueButton.performClick()
        }
        // The face scan is offered (config ml_scanning); the user skips it.
        a.page<NewOnboardingMlInstructionFragment>("newOnboardingMlInstructionFragment") { it.binding.textSkip.performClick() }
        // Generation must come first, before the longer wait for presale.
        assertTrue(AppRunner.runUntil { AppRunner.destination(a) == "newOnboardingProgramGenerationFragment" })
        // The generation animation runs, then an unpaid user gets the presale screen.
        assertTrue("on " + AppRunner.destination(a), AppRunner.runUntil(60_000) { AppRunner.destination(a) == "presaleFragment" })

        // The presale screen's view model holds the repository that the answers were saved
        // through.
        val presale = AppRunner.currentViewModel(a) as PresaleViewModel
        // The repository is a private field, so it is read by reflection. Renaming the field
        // breaks this test only when it runs.
        val repository = PresaleViewModel::class.java.getDeclaredField("profileRepository")
            .apply { isAccessible = true }.get(presale) as ProfileRepository
        // runBlocking makes the test wait for the stored profile before checking it.
        val profile = runBlocking { repository.get() }
        // The trimmed form of the name typed with spaces around it.
        assertEquals("Anna", profile.name)
        assertEquals(34, profile.age)
        assertEquals(MainGoal.TIGHTEN_SKIN, profile.mainGoal)
        assertEquals(listOf(FacePart.EYES, FacePart.CHIN), profile.focusAreas)
        assertEquals(listOf(AdditionalGoal.FRESH_LOOK), profile.additionalGoals)
        assertEquals(SkinType.DRY, profile.skinType)
        assertEquals(listOf(SkinConcern.REDNESS), profile.skinConcerns)
        // Matches the card5To15 choice.
        assertEquals("5-15", profile.trainingDuration)
        assertEquals(9, profile.reminders.hours)
    }
}
