package face.yoga.skincare.app.analytics

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.WhatsNewPopupBinding
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.whatsnew.WhatsNewPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhatsNewPopupTest {

    @After
    fun clearConfig() = StandInServer.CONFIG_OVERRIDES.clear()

    private fun popup(activity: MainActivity): WhatsNewPopup? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<WhatsNewPopup>()?.firstOrNull { it.view != null }

    /**
     * The config's What's new campaign (placed on the engine's own launch event) shows its popup to a user past
     * onboarding, with the config's texts and cross; its button closes it and opens the link it names (the Progress tab).
     */
    @Test
    fun whatsNewCampaignShowsAtLaunchAndItsButtonOpensItsLink() {
        StandInServer.CONFIG_OVERRIDES["campaigns"] = """[{"type": "custom", "id": "whats_new_scan", "name": "What's new",
            "slug": "whats_new_scan", "status": "running", "target_users": "all_users", "cardinality": 1,
            "ad_placements": [{"id": "launch", "name": "Launch", "slug": "launch"}], "custom_type": "whats_new_popup",
            "custom_params": {"title": "Track your progress", "description": "Photos of each week side by side",
            "image": "/media/whats_new.png", "buttonTitle": "Open progress", "closeVisible": "true", "users": "all",
            "buttonAction": "gismartluvly://deeplink/tab?name=progress"}}]"""
        StandInServer.CONFIG_OVERRIDES["ad-placements"] =
            """[{"id": "launch", "name": "Launch", "slug": "launch", "event_name": "on_launch", "starting_from": 1, "repeat_every": 1}]"""
        RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val activity = AppRunner.launch().get()
        assertTrue(AppRunner.acceptConsent(activity))

        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "whatsNewPopup" && popup(activity) != null })
        val binding = WhatsNewPopupBinding.bind(popup(activity)!!.requireView())
        assertTrue(AppRunner.runUntil { binding.textTitle.text.toString() == "Track your progress" })
        assertEquals("Photos of each week side by side", binding.textDescription.text.toString())
        assertEquals("Open progress", binding.buttonTry.text.toString())
        assertEquals(View.VISIBLE, binding.imageCancel.visibility)

        binding.buttonTry.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "progressFragment" })
        assertEquals(null, popup(activity))
    }
}
