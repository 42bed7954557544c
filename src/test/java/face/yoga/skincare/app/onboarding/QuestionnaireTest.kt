package face.yoga.skincare.app.onboarding

import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.pelvalia.age.NewOnboardingAgeFragment
import face.yoga.skincare.app.pelvalia.name.NewOnboardingNameFragment
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireTest {

    private fun open(screen: NewOnboardingScreenType, destination: String): MainActivity {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, screen)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == destination })
        return activity
    }

    /** One column of the stored profile rows, read from the app's own Room database file. */
    private fun storedProfileValues(column: String): List<String?> = AppRunner.column("SELECT $column FROM profile")

    @Test
    fun namePageStoresTheTrimmedNameInTheProfile() {
        val activity = open(NewOnboardingScreenType.NEW_OB_NAME, "newOnboardingNameFragment")
        val binding = (AppRunner.currentFragment(activity) as NewOnboardingNameFragment).binding
        binding.inputView.text = "  Anna  "
        binding.continueButton.performClick()
        assertTrue(
            "stored names: " + storedProfileValues("name"),
            AppRunner.runUntil { storedProfileValues("name").contains("Anna") },
        )
    }

    @Test
    fun namePageRefusesAnEmptyName() {
        val activity = open(NewOnboardingScreenType.NEW_OB_NAME, "newOnboardingNameFragment")
        val binding = (AppRunner.currentFragment(activity) as NewOnboardingNameFragment).binding
        assertFalse(binding.continueButton.isEnabled)
        binding.inputView.text = "B"
        assertTrue(binding.continueButton.isEnabled)
        binding.inputView.text = ""
        assertFalse(binding.continueButton.isEnabled)
    }

    @Test
    fun agePageStoresTheAgeInTheProfile() {
        val activity = open(NewOnboardingScreenType.NEW_OB_AGE, "newOnboardingAgeFragment")
        val binding = (AppRunner.currentFragment(activity) as NewOnboardingAgeFragment).binding
        binding.inputView.text = "34"
        assertTrue(binding.buttonContinue.isEnabled)
        binding.buttonContinue.performClick()
        assertTrue(
            "stored ages: " + storedProfileValues("age"),
            AppRunner.runUntil { storedProfileValues("age").contains("34") },
        )
    }
}
