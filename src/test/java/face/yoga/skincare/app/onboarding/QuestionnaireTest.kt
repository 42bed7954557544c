/*
 * Checks that the onboarding reminder page still moves on to the face-scan instruction page when
 * the user refuses notifications. The test turns notifications off through the Robolectric shadow
 * and jumps straight to the reminder page with push, skipping the earlier questionnaire. It picks
 * a time, presses Continue, and waits for the permission request. It then feeds the activity a
 * denial, which is the answer the system dialog would give.
 */
package face.yoga.skincare.app.onboarding

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.pelvalia.reminder.PelvaLiaReminderFragment
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireTest {

    /** With notifications off, the reminder page asks for the permission; a refusal still goes on. */
    @Test
    fun reminderPageGoesOnWhenTheNotificationPermissionIsRefused() {
        val activity = AppRunner.launch().get()
        // With notifications off, pressing Continue has to request POST_NOTIFICATIONS, and that
        // request is what the test answers.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        AppRunner.push(activity, NewOnboardingScreenType.NEW_OB_REMINDER)
        assertTrue(AppRunner.runUntil { (AppRunner.currentFragment(activity) as? PelvaLiaReminderFragment)?.view != null })
        val binding = (AppRunner.currentFragment(activity) as PelvaLiaReminderFragment).binding
        // The first child is the inner card that takes the tap, as in the walk test's tap helper.
        binding.cardBreakfast.getChildAt(0).performClick()
        assertTrue(AppRunner.runUntil { binding.continueButton.isEnabled })
        binding.continueButton.performClick()
        // The device's part: the permission dialog, answered "don't allow".
        val asked = { shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.POST_NOTIFICATIONS in it.requestedPermissions } }
        assertTrue(AppRunner.runUntil { asked() != null })
        // Robolectric shows no dialog, so the denial is passed straight to the activity with the
        // request's own code, as the system would after "don't allow".
        activity.onRequestPermissionsResult(
            asked()!!.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        assertTrue("on " + AppRunner.destination(activity), AppRunner.runUntil { AppRunner.destination(activity) == "newOnboardingMlInstructionFragment" })
    }
}
