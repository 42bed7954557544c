/*
 * Base screen for the subscription help pages: a subclass supplies sourceName and fills the info
 * container, and this class adds back handling and a yes/no feedback block around that content.
 * When the view is created, inflateContent receives the info container. Subclasses then call
 * inflateNumberedSteps or inflateStepsWithMarker, which both go through inflateSteps and addStep
 * to add one row per string. Links inside text work because addStep and bindFeedbackAnswer set
 * LinkMovementMethod on their text views.
 */
package com.dradario.support.manage_subscription.info

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradario.support.manage_subscription.BaseManageSubscriptionActivity
import com.dradario.support.manage_subscription.ext.bindBackNavigation
import com.dradario.support.manage_subscription.ext.manageSubscriptionAnalytics
import com.dradario.support.manage_subscription.ext.manageSubscriptionArg
import com.dradario.support.manage_subscription.ext.openScreen
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.resources2.StringIds
import ui.text.addClickableSpan
import ui.text.setVisible

abstract class BaseInfoManageSubscriptionFragment : Fragment(ManageSubscriptionLayouts.al_manage_subscription_fragment_base_info) {

    /**
     * Passed to trackBackTap, trackYesTap and trackNoTap, so each subclass's value tags its own
     * analytics events.
     */
    abstract val sourceName: String
    abstract fun inflateContent(container: LinearLayout)

    /**
     * Puts the prefix in the number view and the text in the body view. LinkMovementMethod makes
     * clickable spans in the text respond to taps. Each row is inflated without a parent and then
     * appended, so rows appear in call order.
     */
    protected fun LinearLayout.addStep(number: String, str: CharSequence) {
        val view = layoutInflater.inflate(ManageSubscriptionLayouts.al_manage_subscription_info_step, null)
        view.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_step_number)!!.text = number
        view.findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_step_text)!!.apply {
            text = str
            movementMethod = LinkMovementMethod.getInstance()
        }
        addView(view)
    }

    /**
     * start is handed through to addClickableSpan; the footers use it to choose which occurrence
     * of repeated link text gets the span.
     */
    protected fun Spannable.addNavigationSpan(
        clickableText: String,
        destination: Class<out Fragment>,
        start: Int? = null
    ): Spannable = addClickableSpan(clickableText, start) {
        openScreen(destination)
    }

    /**
     * Marks the support email from the screen arguments. The cast throws if the host activity is
     * not a BaseManageSubscriptionActivity.
     */
    protected fun String.addEmailSpan(start: Int? = null): Spannable {
        return (SpannableString(this)).addClickableSpan(manageSubscriptionArg.supportEmail, start) {
            (requireActivity() as BaseManageSubscriptionActivity).openManageSubscription()
        }
    }

    /**
     * Prefixes count from 1: index 0 gives "1. " and index 4 gives "5. ".
     */
    protected fun View.inflateNumberedSteps(
        stringArray: List<CharSequence>,
        containerId: Int = ManageSubscriptionIds.al_manage_subscription_info_steps_container
    ) = inflateSteps(stringArray, containerId) { "${it + 1}. " }

    protected fun View.inflateStepsWithMarker(
        stringArray: List<CharSequence>,
        containerId: Int = ManageSubscriptionIds.al_manage_subscription_info_steps_container,
        marker: String = "• "
    ) = inflateSteps(stringArray, containerId) { marker }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackNavigation { manageSubscriptionAnalytics.trackBackTap(sourceName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Content is added before the feedback buttons are wired. The !! makes a layout without
        // the info container fail here.
        inflateContent(view.findViewById<LinearLayout>(ManageSubscriptionIds.al_manage_subscription_info_container)!!)
        setupFeedbackButtons()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Looks up containerId inside the receiver view, not the fragment root, and returns the
     * receiver so calls can chain.
     */
    private fun View.inflateSteps(
        stringArray: List<CharSequence>,
        containerId: Int,
        getFormattedNumber: (Int) -> String
    ) = apply {
        findViewById<LinearLayout>(containerId)!!.apply {
            stringArray.forEachIndexed { index, line ->
                addStep(getFormattedNumber(index), line)
            }
        }
    }

    private fun setupFeedbackButtons() {
        val onLike = { view: View ->
            bindFeedbackAnswer(isPositive = true)
            manageSubscriptionAnalytics.trackYesTap(sourceName)
        }
        val onDislike = { view: View ->
            bindFeedbackAnswer(isPositive = false)
            manageSubscriptionAnalytics.trackNoTap(sourceName)
        }
        view?.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_info_feedback_negative_btn)?.setOnClickListener(onDislike)
        view?.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_info_feedback_positive_btn)?.setOnClickListener(onLike)
    }

    /**
     * Chooses title and body by answer, fills the support email into the body and makes it
     * clickable, then hides the question and shows the answer. Every lookup uses ?., so a missing
     * view is skipped instead of throwing.
     */
    private fun bindFeedbackAnswer(isPositive: Boolean) {
        val titleRes =
            if (isPositive) StringIds.manage_subscription_info_feedback_positive_title else StringIds.manage_subscription_info_feedback_negative_title
        val bodyRes =
            if (isPositive) StringIds.manage_subscription_info_feedback_positive_body else StringIds.manage_subscription_info_feedback_negative_body
        val titleText = getString(titleRes)
        val bodyText = getString(bodyRes, manageSubscriptionArg.supportEmail)
        val body = bodyText.addEmailSpan()
        view?.apply {
            findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_feedback_answer_title)?.text = titleText
            findViewById<TextView>(ManageSubscriptionIds.al_manage_subscription_info_feedback_answer_body)?.apply {
                text = body
                movementMethod = LinkMovementMethod.getInstance()
            }
            findViewById<View>(ManageSubscriptionIds.al_manage_subscription_info_feedback_question)?.setVisible(false)
            findViewById<View>(ManageSubscriptionIds.al_manage_subscription_info_feedback_answer)?.setVisible(true)
        }
    }
}
