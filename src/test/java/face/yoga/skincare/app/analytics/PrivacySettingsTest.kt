package face.yoga.skincare.app.analytics

import app.consent.resources.GdprId
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.settings.AboutUsFragment
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivacySettingsTest {
    /** Privacy settings: About us -> Privacy opens the consent library's privacy settings with their choices. */
    @Test
    fun aboutUsPrivacyOpensPrivacySettings() {
        val activity = AppRunner.startPastSplash()
        AppRunner.push(activity, GeneralScreenType.ABOUT_US)
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? AboutUsFragment)?.view != null })
        val privacy = (AppRunner.currentFragment(activity) as AboutUsFragment).binding.cardPrivacy
        assertTrue("the privacy entry is offered", AppRunner.runUntil { privacy.isShown })
        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) Unit // what the start itself opened
        privacy.getChildAt(0).performClick() // the option card takes taps on its inner card

        AppRunner.runUntil { shadow.peekNextStartedActivity() != null }
        val started = shadow.nextStartedActivity
        assertEquals("com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity", started?.component?.className)
        val settings = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<android.app.Activity>, started).setup().get()
        // The data-collection choices the consent type offers.
        assertTrue(settings.findViewById<android.view.ViewGroup>(GdprId.ll_analytics_setting_container)!!.childCount > 0)
    }
}
