package face.yoga.skincare.app.analytics

import android.content.Context
import android.view.View
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.settings.AboutUsFragment
import face.yoga.skincare.app.surveypopup.SurveyDialog
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoEngineTest {

    @After
    fun clearConfig() = StandInServer.CONFIG_OVERRIDES.clear()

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

    /** A web-only What's new campaign met at launch by a mobile user shows nothing and ends its promo: the survey still shows. */
    @Test
    fun whatsNewForAnotherAudienceDoesNotHoldBackTheNextPromo() {
        StandInServer.CONFIG_OVERRIDES["campaigns"] = """[{"type": "custom", "id": "whats_new_web", "name": "What's new",
            "slug": "whats_new_web", "status": "running", "target_users": "all_users", "cardinality": 1,
            "ad_placements": [{"id": "launch", "name": "Launch", "slug": "launch"}], "custom_type": "whats_new_popup",
            "custom_params": {"title": "Web only", "users": "web"}},
            {"type": "custom", "id": "survey_after_privacy", "name": "Survey after privacy", "slug": "survey_after_privacy",
            "status": "running", "target_users": "all_users", "cardinality": 1,
            "ad_placements": [{"id": "privacy_tap_2", "name": "Second privacy tap on", "slug": "privacy_tap_2"}],
            "custom_type": "survey_popup", "custom_params": {"link": "/media/survey.html"}}]"""
        StandInServer.CONFIG_OVERRIDES["ad-placements"] = """[
            {"id": "launch", "name": "Launch", "slug": "launch", "event_name": "on_launch", "starting_from": 1, "repeat_every": 1},
            {"id": "privacy_tap_2", "name": "Second privacy tap on", "slug": "privacy_tap_2", "event_name": "profile_settings_privacy_tap", "starting_from": 2, "repeat_every": 1}]"""
        RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val activity = AppRunner.startPastSplash()
        AppRunner.push(activity, TabScreenType.TODAY)
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "todayFragment" })
        AppRunner.push(activity, GeneralScreenType.ABOUT_US)
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? AboutUsFragment)?.view != null })
        assertFalse(tapPrivacyShowsSurvey(activity))
        assertTrue("the skipped What's new left no promo pending", tapPrivacyShowsSurvey(activity))
    }
}
