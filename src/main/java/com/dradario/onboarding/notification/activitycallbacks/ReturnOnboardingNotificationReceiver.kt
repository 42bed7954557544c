/*
 * Handles a broadcast from the return-onboarding notification and brings the app back to the
 * foreground. When the intent carries a notification id, its extras are saved to
 * OnBoardingNotificationStore and ReturnNotificationState is switched on before any activity
 * starts. The app is then reopened by reusing its existing task's root intent, or by building a
 * fresh launcher intent when no such intent is available.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import onboarding.model.OnBoardingNotificationData
import onboarding.model.OnBoardingNotificationStore
import onboarding.notification.ReturnNotificationState

internal class ReturnOnboardingNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without the id extra nothing is stored, but the app is still opened below.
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
        context.startActivity(getReturnIntent(context))
    }

    private fun createLaunchIntent(context: Context): Intent {
        return Intent().apply {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            component = launchIntent?.component
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            // The receiver's context is not an activity, so startActivity needs the new-task flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the launched activity tell this entry apart from a normal launch.
            putExtra("openedFromReturnOnboardingPushExtra", true)
        }
    }

    private fun getReturnIntent(context: Context): Intent {
        // appTasks exists only from API 21, so older devices always get a fresh launcher intent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mngr = context.getSystemService("activity") as ActivityManager
            val taskList = mngr.appTasks
            val task = taskList.firstOrNull()
            var intent = task?.taskInfo?.baseIntent
            // An empty task list or a task without a base intent falls back to the launcher
            // intent.
            if (intent == null) {
                createLaunchIntent(context)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                intent
            }
        } else createLaunchIntent(context)
    }
}
