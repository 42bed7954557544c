/*
 * Builds the info screen on cancelling on Android. It shows six numbered steps and a footer whose
 * two link phrases jump to the iOS and web cancel screens. The base info fragment calls
 * inflateContent with its container, and this screen reports itself as "android_cancel".
 */
package com.dradario.support.manage_subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds

class AndroidCancelManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    private val sectionKey = "android_cancel"

    override val sourceName: String
        get() = sectionKey

    /**
     * The six steps are resolved in display order and handed to inflateNumberedSteps.
     */
    private fun buildSteps(): List<CharSequence> {
        return listOf(
            getString(StringIds.manage_subscription_info_android_cancel_step_1),
            getString(StringIds.manage_subscription_info_android_cancel_step_2),
            getString(StringIds.manage_subscription_info_android_cancel_step_3),
            getString(StringIds.manage_subscription_info_android_cancel_step_4),
            getString(StringIds.manage_subscription_info_android_cancel_step_5),
            getString(StringIds.manage_subscription_info_android_cancel_step_6),
        )
    }

    // The footer contains the link text twice: first links to iOS, second to web
    private fun setupFooter(root: View) = root.apply {
        val manageSubscriptionLinkText = getString(StringIds.manage_subscription_link_text)
        val footerText = getString(StringIds.manage_subscription_info_android_cancel_footer)
        val firstLink = footerText.indexOf(manageSubscriptionLinkText)
        // The second search starts after the end of the first match. For example, with a
        // 6-character phrase found at 10, it searches from 16, so the same phrase is not picked up
        // twice.
        val secondLink = footerText.indexOf(manageSubscriptionLinkText, firstLink + manageSubscriptionLinkText.length)
        val footer = SpannableString(footerText)
            .addNavigationSpan(manageSubscriptionLinkText, IosCancelManageSubscriptionFragment::class.java, firstLink)
            .addNavigationSpan(manageSubscriptionLinkText, WebCancelManageSubscriptionFragment::class.java, secondLink)
        // LinkMovementMethod is what makes the spans react to taps. The footer view must exist in
        // the layout, or the !! throws.
        findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_footer)!!
            .apply { movementMethod = LinkMovementMethod.getInstance() }
            .setText(footer)
    }

    override fun inflateContent(container: LinearLayout) {
        // Passing the container as root attaches the layout and returns the container itself, so
        // later lookups search the whole container.
        layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_android_cancel, container)
            .let { rootView -> rootView.inflateNumberedSteps(buildSteps()) }
            .let { rootView -> setupFooter(rootView) }
    }
}
