/*
 * Builds the "web_cancel" info screen inside the container that the base fragment supplies. It
 * inflates one layout, puts the app name into the header and adds numbered headings for the
 * cancellation options. Each heading is recoloured to match the title, and then the three step
 * lists are filled in. The in-app option's heading, its steps and a cancel button that opens the
 * web unsubscribe screen are made visible only when the argument carries an unsubscribe link.
 * Whether that link is present also shifts the numbering of the last heading.
 */
package com.dradario.support.manage_subscription.info

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import com.dradario.support.manage_subscription.ext.openScreen
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds

/*
    `web_cancel` type fragment
*/

class WebCancelManageSubscriptionFragment : BaseInfoManageSubscriptionFragment() {

    /**
     * Returns this screen's fixed type key from the companion object to the base fragment.
     */
    override val sourceName: String get() = TYPE

    override fun inflateContent(container: LinearLayout) {
        // A root is passed, so the layout is attached to the container and the returned view is
        // the container itself; the later lookups search the whole container.
        val contentView: View = layoutInflater.inflate(
            ManageSubscriptionLayouts.al_manage_subscription_info_web_cancel,
            container
        )
        // The title view is read only for its colours, which are then reused for every numbered
        // heading so that the headings match the title.
        val header: TextView = contentView.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_title)!!
        val textColorHeader: ColorStateList = header.textColors

        // The header string is formatted with the app name from the fragment argument.
        contentView.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_header)!!.text =
            getString(StringIds.manage_subscription_info_web_cancel_header, manageSubscriptionArg.appName)

        // The PayPal heading is always number 1, whether or not a link is present.
        contentView.bindStep(
            ManageSubscriptionIds.al_manage_subscription_info_type_paypal,
            StringIds.manage_subscription_info_web_cancel_type_paypal,
            textColorHeader,
            1
        )

        // With a link, the headings run PayPal 1, app 2, other 3. Without one, the app heading is
        // skipped and "different" becomes 2, so the visible numbers stay consecutive.
        if (manageSubscriptionArg.unsubscribeLink != null) {
            contentView.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_info_type_app)!!.visibility =
                View.VISIBLE
            contentView.bindStep(
                ManageSubscriptionIds.al_manage_subscription_info_type_app,
                StringIds.manage_subscription_info_web_cancel_type_app,
                textColorHeader,
                2
            )
            contentView.bindStep(
                ManageSubscriptionIds.al_manage_subscription_info_type_different,
                StringIds.manage_subscription_info_web_cancel_type_different,
                textColorHeader,
                3
            )
        } else {
            contentView.bindStep(
                ManageSubscriptionIds.al_manage_subscription_info_type_different,
                StringIds.manage_subscription_info_web_cancel_type_different,
                textColorHeader,
                2
            )
        }

        // All three step lists are inflated every time; only the visibility of the app list
        // depends on the link.
        contentView.inflateStepsWithMarker(
            getPaypalSteps(),
            ManageSubscriptionIds.al_manage_subscription_steps_paypal
        )
        contentView.inflateStepsWithMarker(
            getAppSteps(),
            ManageSubscriptionIds.al_manage_subscription_steps_app
        )
        contentView.inflateStepsWithMarker(
            getDifferentSteps(),
            ManageSubscriptionIds.al_manage_subscription_steps_different
        )

        // The same null check as above, so the app heading, the app steps and the cancel button
        // appear or stay as they are together.
        if (manageSubscriptionArg.unsubscribeLink != null) {
            contentView.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_steps_app)!!.visibility =
                View.VISIBLE
            contentView.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_cancel_btn)!!.apply {
                visibility = View.VISIBLE
                // A tap on the button replaces this screen with the WebView-based unsubscribe
                // screen.
                setOnClickListener { openWebUnsubscribe() }
            }
        }
    }

    /**
     * Adds one numbered row to the given container, with a prefix such as "2. " for position 2. It
     * then looks up the step number and text views inside that container and gives both the colour
     * that was passed in.
     */
    private fun View.bindStep(@IdRes containerId: Int, @StringRes text: Int, textColor: ColorStateList, position: Int) {
        findViewById<LinearLayout>(containerId)!!.apply {
            addStep(
                "$position. ",
                getString(text)
            )
            findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_step_number)!!.apply {
                setTextColor(textColor)
            }
            findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_step_text)!!.apply {
                setTextColor(textColor)
            }
        }
    }

    private fun getAppSteps(): List<CharSequence> = listOf(
        getString(StringIds.manage_subscription_info_web_cancel_app_step_1),
        getString(StringIds.manage_subscription_info_web_cancel_app_step_2),
        getString(StringIds.manage_subscription_info_web_cancel_app_step_3),
        getString(StringIds.manage_subscription_info_web_cancel_app_step_4),
        getString(StringIds.manage_subscription_info_web_cancel_app_step_5)
    )

    /**
     * Only the first step is formatted with the support email, and its result goes through
     * addEmailSpan; the other two are plain strings.
     */
    private fun getDifferentSteps(): List<CharSequence> = listOf(
        getString(
            StringIds.manage_subscription_info_web_cancel_different_step_1,
            manageSubscriptionArg.supportEmail
        ).addEmailSpan(),
        getString(StringIds.manage_subscription_info_web_cancel_different_step_2),
        getString(StringIds.manage_subscription_info_web_cancel_different_step_3)
    )

    private fun getPaypalSteps(): List<CharSequence> = listOf(
        getString(StringIds.manage_subscription_info_web_cancel_paypal_step_1),
        getString(StringIds.manage_subscription_info_web_cancel_paypal_step_2),
        getString(StringIds.manage_subscription_info_web_cancel_paypal_step_3),
        getString(StringIds.manage_subscription_info_web_cancel_paypal_step_4),
        getString(StringIds.manage_subscription_info_web_cancel_paypal_step_5)
    )

    private fun openWebUnsubscribe() = openScreen(WebUnsubscribeManageSubscriptionFragment::class.java)

    companion object {
        private const val TYPE = "web_cancel"
    }

}
