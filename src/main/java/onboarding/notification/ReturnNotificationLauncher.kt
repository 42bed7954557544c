/*
 * Handles the intent delivered when the return notification is tapped. It stores the
 * notification's extras, marks the return state enabled, and then brings the app's existing task
 * forward or launches the app again.
 */
package onboarding.notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import onboarding.model.OnBoardingNotificationData
import onboarding.model.OnBoardingNotificationStore

object ReturnNotificationLauncher {

    /**
     * The launcher component comes from the package's launch intent and is null if the package has
     * none.
     */
    private fun Context.createLaunchIntent(): Intent {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        return Intent().apply {
            component = launchIntent?.component
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun Context.getTaskBaseIntent(): Intent {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks: MutableList<ActivityManager.AppTask> = am.appTasks
        // Reuses the base intent of the app's first task, flagged to bring it to the front. With
        // no task, it falls back to a new launcher intent.
        return runningTasks.firstOrNull()
            ?.taskInfo
            ?.baseIntent
            ?.apply { addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) }
            ?: createLaunchIntent()
    }

    fun handleNotificationIntent(intent: Intent, context: Context) {
        // Only intents carrying idExtra are stored, and missing string extras default to empty.
        // The app is started either way.
        if (intent.hasExtra("idExtra")) {
            intent.extras?.let { extras ->
                OnBoardingNotificationStore.store(
                    OnBoardingNotificationData(
                        startActivityParams = extras.getString("msgExtra", ""),
                        logo = extras.getString("pictureExtra", ""),
                        notificationId = extras.getString("idExtra", "")
                    )
                )
                ReturnNotificationState.setEnabled(true)
            }
        }
        context.startActivity(context.getTaskBaseIntent())
    }
}
