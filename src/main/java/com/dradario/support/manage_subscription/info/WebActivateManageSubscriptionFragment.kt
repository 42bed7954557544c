/*
 * Shows the steps for activating a subscription bought on the web, as a numbered list. Only the
 * first step has a clickable part, and a tap on it opens the Play Store listing for this app.
 * openStoreListing builds the listing address from the package name, and openUrl launches it with
 * an ACTION_VIEW intent.
 */
package com.dradario.support.manage_subscription.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds
import ui.text.addClickableSpan

internal class WebActivateManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    override val sourceName = "web_activate"

    /**
     * The first step is wrapped in a SpannableString, so the link text inside it can carry a click
     * handler. The remaining steps are plain strings, with the app name filled into steps five and
     * six.
     */
    private val steps: List<CharSequence>
        get() {
            val step1 = getString(StringIds.manage_subscription_info_web_activate_step_1, manageSubscriptionArg.appName)
            val linkText = getString(StringIds.manage_subscription_link_text)

            return mutableListOf(
                SpannableString(step1).addClickableSpan(linkText) {
                    openStoreListing()
                },
                getString(StringIds.manage_subscription_info_web_activate_step_2),
                getString(StringIds.manage_subscription_info_web_activate_step_3),
                getString(StringIds.manage_subscription_info_web_activate_step_4),
                getString(StringIds.manage_subscription_info_web_activate_step_5, manageSubscriptionArg.appName),
                getString(StringIds.manage_subscription_info_web_activate_step_6, manageSubscriptionArg.appName)
            )
        }

    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_web_activate, container)
            .inflateNumberedSteps(steps)
    }

    /**
     * If no installed app can handle the intent, the ActivityNotFoundException is caught and the
     * tap does nothing.
     */
    private fun openUrl(url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse(url)
        }
        try {
            ContextCompat.startActivity(requireContext(), webIntent, null)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    private fun openStoreListing() {
        // The listing address is keyed by this app's own package name, so it points at whichever
        // app hosts the fragment.
        openUrl("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
    }

}
