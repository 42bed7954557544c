/*
 * Shows how to cancel an iOS subscription: a numbered list of steps plus a footer with two links,
 * one to the Android cancel screen and one to the web cancel screen. inflateContent inflates the
 * layout into the container. Because inflate with a root attaches the layout and returns that
 * root, the chained inflateNumberedSteps and setupFooter run on the container.
 */
package com.dradario.support.manage_subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds

internal class IosCancelManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    override val sourceName = "ios_cancel"

    /**
     * Rebuilt on every read, so getString needs an attached fragment. Only the fifth step fills in
     * the app name from the screen arguments.
     */
    private val steps: List<CharSequence>
        get() = listOf(
            getString(StringIds.manage_subscription_info_ios_cancel_step_1),
            getString(StringIds.manage_subscription_info_ios_cancel_step_2),
            getString(StringIds.manage_subscription_info_ios_cancel_step_3),
            getString(StringIds.manage_subscription_info_ios_cancel_step_4),
            getString(StringIds.manage_subscription_info_ios_cancel_step_5, manageSubscriptionArg.appName)
        )

    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_ios_cancel, container)
            .inflateNumberedSteps(steps)
            .setupFooter()
    }

    private fun View.setupFooter() = apply {
        findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_footer)!!.apply {
            val navText = getString(StringIds.manage_subscription_link_text)
            val text = getString(StringIds.manage_subscription_info_ios_cancel_footer)
            // The footer holds the link text twice: first for Android, then for web
            val refundStartIndex = text.indexOf(navText)
            // The search resumes just past the first match, so it finds the next occurrence. For
            // example, if navText is 4 characters long and was found at 10, the search starts at
            // 14.
            val webStartIndex = text.indexOf(navText, refundStartIndex + navText.length)
            val spannable = SpannableString(text)
                .addNavigationSpan(navText, AndroidCancelManageSubscriptionFragment::class.java, refundStartIndex)
                .addNavigationSpan(navText, WebCancelManageSubscriptionFragment::class.java, webStartIndex)

            // Without this movement method, taps on the two spans would not reach their click
            // handlers.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }
    }
}
