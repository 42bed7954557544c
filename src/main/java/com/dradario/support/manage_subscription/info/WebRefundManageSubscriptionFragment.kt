/*
 * Builds the "web_refund" info screen by inflating its layout into the base fragment's container.
 * It sets a header formatted with the app name and fills two separate step containers. Both lists
 * open with a step that contains the support email, passed through addEmailSpan, followed by two
 * plain strings.
 */
package com.dradario.support.manage_subscription.info

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds

/*
    `web_refund` type fragment
*/

class WebRefundManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    /**
     * Reports this screen's fixed type key, "web_refund", to the base fragment.
     */
    override val sourceName: String get() = TYPE

    override fun inflateContent(container: LinearLayout) {
        val contentView: View = layoutInflater.inflate(
            ManageSubscriptionLayouts.al_manage_subscription_info_web_refund,
            container
        )
        // The header string takes the app name from the fragment argument as its format value.
        contentView.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_web_refund_header)!!.text =
            getString(StringIds.manage_subscription_info_web_refund_header, manageSubscriptionArg.appName)

        // The two lists go to different containers, so their order here does not affect where they
        // appear.
        contentView.inflateStepsWithMarker(
            getFirstSteps(),
            ManageSubscriptionIds.al_manage_subscription_info_steps_container_first
        )

        contentView.inflateStepsWithMarker(
            getSecondSteps(),
            ManageSubscriptionIds.al_manage_subscription_info_steps_container_second
        )
    }

    /**
     * The first list's opening step embeds the support email; steps 2 and 3 are plain resources.
     */
    private fun getFirstSteps(): List<CharSequence> = listOf(
        getString(
            StringIds.manage_subscription_info_web_refund_steps_first_1,
            manageSubscriptionArg.supportEmail
        ).addEmailSpan(),
        getString(StringIds.manage_subscription_info_web_refund_steps_first_2),
        getString(StringIds.manage_subscription_info_web_refund_steps_first_3)
    )

    /**
     * Same shape as the first list: an email step first, then two plain strings.
     */
    private fun getSecondSteps(): List<CharSequence> = listOf(
        getString(
            StringIds.manage_subscription_info_web_refund_steps_second_1,
            manageSubscriptionArg.supportEmail
        ).addEmailSpan(),
        getString(StringIds.manage_subscription_info_web_refund_steps_second_2),
        getString(StringIds.manage_subscription_info_web_refund_steps_second_3),
    )

    companion object {
        private const val TYPE = "web_refund"
    }
}
