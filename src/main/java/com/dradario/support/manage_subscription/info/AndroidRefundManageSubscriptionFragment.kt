/*
 * Builds the info screen on refunding on Android, with four numbered steps, a contact-us text and
 * an iOS footer. The link phrase in the footer opens the iOS refund screen. The base info fragment
 * drives inflateContent, and this screen reports itself as "android_refund".
 */
package com.dradario.support.manage_subscription.info

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import android.widget.TextView
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds

class AndroidRefundManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    private fun buildSteps(): List<CharSequence> {
        return listOf(
            getString(StringIds.manage_subscription_info_android_refund_step_1),
            getString(StringIds.manage_subscription_info_android_refund_step_2),
            getString(StringIds.manage_subscription_info_android_refund_step_3),
            getString(StringIds.manage_subscription_info_android_refund_step_4),
        )
    }

    /**
     * The link phrase inside the iOS footer gets a navigation span to
     * IosRefundManageSubscriptionFragment. LinkMovementMethod lets that span receive taps.
     */
    private fun setupIosLink(textView: TextView) {
        val link = getString(StringIds.manage_subscription_link_text)
        val footer = getString(StringIds.manage_subscription_info_android_refund_footer_ios)
        textView.apply { movementMethod = LinkMovementMethod.getInstance() }
            .setText(SpannableString(footer).addNavigationSpan(link, IosRefundManageSubscriptionFragment::class.java))
    }

    private val sectionKey = "android_refund"

    override val sourceName: String
        get() = sectionKey

    override fun inflateContent(container: LinearLayout) {
        // inflate attaches to and returns the container, so both lookups below search the whole
        // inflated content.
        layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_android_refund, container)
            .let { rootView -> rootView.inflateNumberedSteps(buildSteps()) }
            .let { rootView ->
                rootView.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_contact_us)!!
                    .apply { setLinksClickable(false) }

                rootView.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_ios)!!
                    .let { setupIosLink(it) }
            }
    }
}
