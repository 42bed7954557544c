/*
 * Passes a ScreenOrientation from the launching code to the launched activity.
 * putScreenOrientation writes it into the intent as an int extra. applyRequestedOrientation reads
 * that extra in the started activity.
 */
package com.dradario.gdpr.android.controller

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo

private const val EXTRA_CONSENT_SCREEN_ORIENTATION = "EXTRA_CONSENT_SCREEN_ORIENTATION"

internal fun Intent.putScreenOrientation(screenOrientation: ScreenOrientation): Intent {
    when (screenOrientation) {
        is ScreenOrientation.DefinedOrientation -> putExtra(EXTRA_CONSENT_SCREEN_ORIENTATION, screenOrientation.activityOrientation)
        // Unspecified adds no extra, so the receiving activity keeps its own orientation.
        ScreenOrientation.Unspecified -> Unit
    }

    return this
}

internal fun Activity.applyRequestedOrientation() {
    intent.extras?.let { bundle ->
        if (bundle.containsKey(EXTRA_CONSENT_SCREEN_ORIENTATION)) {
            requestedOrientation = intent.getIntExtra(EXTRA_CONSENT_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
    }
}
