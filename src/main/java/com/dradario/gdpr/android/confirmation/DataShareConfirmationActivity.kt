/*
 * Screen that confirms the choice not to share data. Its confirm button reports the choice to
 * ConsentController and then closes the screen the same way a back press would. Its toolbar
 * navigation only goes back. It is launched through start, which wraps the base createIntent with
 * this class.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.consent.resources.GdprId
import app.consent.resources.GdprLayout
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.google.android.material.appbar.MaterialToolbar

internal class DataShareConfirmationActivity : ConfirmationActivity() {

    override val layoutResId: Int = GdprLayout.al_gdpr_activity_data_share

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is notified before the screen closes, so the choice is recorded even
        // though the activity is finishing.
        findViewById<TextView>(GdprId.btn_data_confirmation_confirm).setOnClickListener {
            ConsentController.onDoNotShareDataConfirm()
            onBackPressed()
        }

        val toolbar: Toolbar = findViewById<MaterialToolbar>(GdprId.tb_data_confirmation)
        toolbar.setNavigationOnClickListener {
            onNavigateBack(it)
        }
        setupToolbarInsets(toolbar)
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    companion object {

        /**
         * Builds the intent with the shared theme and orientation extras and starts this screen
         * from the given activity.
         */
        fun start(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ScreenOrientation,
        ) {
            activity.startActivity(
                ConfirmationActivity.createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    DataShareConfirmationActivity::class.java
                )
            )
        }
    }
}
