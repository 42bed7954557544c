/*
 * Robolectric test of the rate-us screen pushed with article parameters. Choosing two stars
 * reveals the submit button, which stays disabled while the message is empty. Submitting opens the
 * thanks screen, whose close button navigates away from it. rateUs and the thanks lambda find
 * their fragments among the navigation host's children.
 */
package face.yoga.skincare.app.core

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.R
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.rateus.RateUsFragment
import face.yoga.skincare.app.rateus.RateUsThankFragment
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateUsTest {

    /**
     * Returns the first RateUsFragment among the navigation host's children whose view exists, or
     * null until then.
     */
    private fun rateUs(activity: MainActivity): RateUsFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<RateUsFragment>()?.firstOrNull { it.view != null }

    @Test
    fun aLowRatingAsksForFeedbackAndSubmitOpensTheThanks() {
        val activity = AppRunner.launch().get()
        val params = CommonContentParams.CommonArticleParams(VideoPlacement.TODAY_TAB, VideoSource.Breathing, "breathing-1")
        AppRunner.push(activity, GeneralScreenType.COMPLETE_RATE_US, RateUsScreenData(params))
        assertTrue(AppRunner.runUntil { rateUs(activity) != null })
        val root = requireNotNull(rateUs(activity)).requireView()
        val submit = root.requireViewById<View>(R.id.button_submit)
        // Before any star is chosen no feedback box is offered.
        assertEquals(View.GONE, submit.visibility)

        // Two stars counts as a low rating, which shows the submit button.
        root.requireViewById<View>(R.id.star_2).performClick()
        assertTrue(AppRunner.runUntil { submit.visibility == View.VISIBLE })
        // Submitting needs a message.
        val message = root.requireViewById<EditText>(R.id.message_input)
        // Typing and then clearing makes the empty message a real edit, so the disabled state is
        // checked after a change and not only in its initial state.
        message.setText("x")
        message.setText("")
        assertFalse(submit.isEnabled)
        message.setText("Too short for me")
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "rateUsThankFragment" })
        // The thanks say so in words, and its Close button closes them.
        val thanks = { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<RateUsThankFragment>().firstOrNull()?.view }
        assertTrue(AppRunner.runUntil { thanks()?.isShown == true })
        assertTrue(AppRunner.visibleTexts(thanks()!!).contains(activity.getString(R.string.thank_you_for_reaching_out)))
        val close = thanks()!!.requireViewById<TextView>(R.id.button_close)
        // Close must be shown and must carry a label.
        assertTrue(close.isShown && close.text.isNotBlank())
        close.performClick()
        // Any destination other than the thanks screen counts as closed.
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "rateUsThankFragment" })
    }
}
