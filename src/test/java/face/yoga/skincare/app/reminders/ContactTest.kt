/*
 * A Robolectric test that launches the app and pushes the settings screen. It waits for the
 * contact-us button, clicks it and expects the contactUsWebFragment destination.
 */
package face.yoga.skincare.app.reminders

import android.view.View
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.domain.navigation.GeneralScreenType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Contact and support: "Contact us" in Settings opens the web contact screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactTest {

    @Test
    fun contactUsInSettingsOpensTheContactScreen() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        // The safe calls let this check return false rather than throw while the fragment or its
        // view is not there yet.
        assertTrue(AppRunner.runUntil { AppRunner.currentFragment(activity)?.view?.findViewById<View>(ViewIdentifiers.button_contact_us) != null })
        AppRunner.currentFragment(activity)!!.requireView().requireViewById<View>(ViewIdentifiers.button_contact_us).performClick()
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "contactUsWebFragment" })
    }
}
