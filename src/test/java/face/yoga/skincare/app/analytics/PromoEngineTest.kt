package face.yoga.skincare.app.analytics

import android.view.View
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.settings.AboutUsFragment
import face.yoga.skincare.app.surveypopup.SurveyDialog
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoEngineTest {

    /** Taps About us' privacy entry (its option card takes taps on its inner card); true when the survey promo then shows. */
    private fun tapPrivacyShowsSurvey(activity: MainActivity): Boolean {
        val privacy = (AppRunner.currentFragment(activity) as AboutUsFragment).binding.cardPrivacy
        assertTrue(AppRunner.runUntil { privacy.isShown })
        privacy.getChildAt(0).performClick()
        return AppRunner.runUntil(5_000) { AppRunner.destination(activity) == "surveyDialog" }
    }

    /**
     * The promo engine: the config's custom campaign (survey_popup) is placed from the second privacy tap on and
     * limited to one impression: it shows on the second tap, and not on a later one.
     */
    @Test
    fun configPromoShowsOnceItsPlacementIsMetAndNotPastItsLimit() {
        val activity = AppRunner.startPastSplash()
        // Promos wait for the app's ready event, which the Today screen sends.
        AppRunner.push(activity, TabScreenType.TODAY)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        AppRunner.push(activity, GeneralScreenType.ABOUT_US)
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? AboutUsFragment)?.view != null })

        assertFalse("not on the first tap", tapPrivacyShowsSurvey(activity))
        assertTrue("on the second tap", tapPrivacyShowsSurvey(activity))
        val survey = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SurveyDialog>().single()
        survey.requireView().findViewById<View>(app.resources5.ViewIdentifiers.button_close)!!.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "aboutUsFragment" })
        assertFalse("one impression at most", tapPrivacyShowsSurvey(activity))
    }
}
