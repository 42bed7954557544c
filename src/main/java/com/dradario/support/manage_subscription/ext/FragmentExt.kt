/*
 * Gives the manage-subscription fragments shared helpers: back handling, access to the host
 * activity's tracker and arguments, and swapping the shown info screen.
 */
package com.dradario.support.manage_subscription.ext

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.subscription.analytics.ManageSubscriptionTracker
import app.subscription.manage.ManageSubscriptionArguments
import com.dradario.support.manage_subscription.BaseManageSubscriptionActivity

internal fun Fragment.bindBackNavigation(action: () -> Unit = {}) {
    // Enabled from the start. It runs the caller's action first, then pops this fragment's
    // manager. If there is nothing to pop, it finishes the activity instead.
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
            if (!parentFragmentManager.popBackStackImmediate()) requireActivity().finish()
        }
    }.also { requireActivity().onBackPressedDispatcher.addCallback(this@bindBackNavigation, it) }
}

/**
 * Both properties cast the host, so they throw ClassCastException unless it is a
 * BaseManageSubscriptionActivity.
 */
internal val Fragment.manageSubscriptionAnalytics: ManageSubscriptionTracker
    get() = (requireActivity() as BaseManageSubscriptionActivity).getAnalytics()

internal val Fragment.manageSubscriptionArg: ManageSubscriptionArguments
    get() = (requireActivity() as BaseManageSubscriptionActivity).arguments

// Replaces the currently shown screen rather than stacking on top of it
internal fun Fragment.openScreen(destination: Class<out Fragment>) {
    // The pop is queued before the commit, so the back stack keeps at most one entry from here.
    // For example, going from main to A to B leaves only B stacked, and back returns to main.
    parentFragmentManager.popBackStack()
    parentFragmentManager.beginTransaction()
        .replace(ManageSubscriptionIds.al_manage_subscription_fragment_container, destination, null)
        .addToBackStack(null)
        .commit()
}
