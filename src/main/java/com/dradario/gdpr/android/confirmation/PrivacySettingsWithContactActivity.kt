/*
 * Shows the privacy settings screen with an added contact-support line whose clickable part calls
 * ConsentController.onContactSupportClick. start builds the launch intent through
 * ConfirmationActivity.createIntent, passing the theme, the orientation and this class as the
 * target. onCreate runs the parent setup first. It then fills and reveals the contact TextView and
 * calls setupSaveButton.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.consent.resources.GdprId
import app.consent.resources.GdprString
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation

internal class PrivacySettingsWithContactActivity : PrivacySettingsActivity() {

    companion object {

        fun start(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ScreenOrientation
        ) {
            // Passing this class, rather than the parent, makes the intent open the variant with
            // the contact line.
            val intent = ConfirmationActivity.createIntent(
                activity,
                themeResId,
                screenOrientation,
                PrivacySettingsWithContactActivity::class.java
            )
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val part1 = getString(GdprString.analytics_settings_contact_support_1)
        val part2 = getString(GdprString.analytics_settings_contact_support_2)
        val spannable = getString(GdprString.analytics_settings_contact_support_clickable)
        // The two parts are joined with one space.
        val text = "$part1 $part2"

        val tvContact: TextView = findViewById(GdprId.tv_analytics_settings_contact)
        tvContact.isVisible = true
        // Without LinkMovementMethod, taps on a ClickableSpan in a TextView do not reach its click
        // handler.
        tvContact.movementMethod = LinkMovementMethod.getInstance()
        tvContact.text = SpannableString(text).addClickableSpan(this, spannable, clickAction = { ConsentController.onContactSupportClick() })
        setupSaveButton(false)
    }
}
