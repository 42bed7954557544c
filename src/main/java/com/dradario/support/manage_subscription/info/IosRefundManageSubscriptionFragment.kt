/*
 * Shows how to get a refund for an iOS subscription: seven numbered steps plus a footer with two
 * links, one to the Android refund screen and one to the web refund screen. The layout is inflated
 * into the container, which inflate returns. The steps and footer are then attached to the
 * container, and the footer's link text is located twice by position.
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

internal class IosRefundManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    override val sourceName = "ios_refund"

    /**
     * Built afresh from string resources on each read. The sixth step is the only one with the app
     * name from the screen arguments filled in.
     */
    private val steps: List<CharSequence>
        get() = listOf(
            getString(StringIds.manage_subscription_info_ios_refund_step_1),
            getString(StringIds.manage_subscription_info_ios_refund_step_2),
            getString(StringIds.manage_subscription_info_ios_refund_step_3),
            getString(StringIds.manage_subscription_info_ios_refund_step_4),
            getString(StringIds.manage_subscription_info_ios_refund_step_5),
            getString(StringIds.manage_subscription_info_ios_refund_step_6, manageSubscriptionArg.appName),
            getString(StringIds.manage_subscription_info_ios_refund_step_7)
        )

    override fun inflateContent(container: LinearLayout) {
        layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_ios_refund, container)
            .inflateNumberedSteps(steps)
            .setupFooter()
    }

    private fun View.setupFooter() = apply {
        findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_footer)!!.apply {
            val navText = getString(StringIds.manage_subscription_link_text)
            val text = getString(StringIds.manage_subscription_info_ios_refund_footer)
            // The footer holds the link text twice: first for Android, then for web
            val refundStartIndex = text.indexOf(navText)
            // Starting after the first match skips it. For example, if the text is "A link B link"
            // and navText is "link", the first match is at 2, the search starts at 6, and the
            // second match is at 9.
            val webStartIndex = text.indexOf(navText, refundStartIndex + navText.length)
            // Both spans share the same text, so the start indices decide which link goes to the
            // Android screen and which to the web screen.
            val spannable = SpannableString(text)
                .addNavigationSpan(navText, AndroidRefundManageSubscriptionFragment::class.java, refundStartIndex)
                .addNavigationSpan(navText, WebRefundManageSubscriptionFragment::class.java, webStartIndex)

            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }
    }
}
