/*
 * Shows the landing screen of the manage-subscription flow, a set of tappable sections for
 * cancelling, refunding or activating on Android, iOS and web. Each tap opens the matching info
 * fragment through openScreen. Back presses go through bindBackNavigation, registered in onCreate.
 * The section clicks need the view, so they are bound only in onViewCreated. The main-screen view
 * is reported to the host activity's tracker once per fresh creation.
 */
package com.dradario.support.manage_subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import com.dradario.support.manage_subscription.ext.bindBackNavigation
import com.dradario.support.manage_subscription.ext.manageSubscriptionAnalytics
import com.dradario.support.manage_subscription.ext.openScreen
import com.dradario.support.manage_subscription.info.AndroidCancelManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.AndroidRefundManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.IosCancelManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.IosRefundManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.WebActivateManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.WebCancelManageSubscriptionFragment
import com.dradario.support.manage_subscription.info.WebRefundManageSubscriptionFragment

class MainManageSubscriptionFragment : Fragment(ManageSubscriptionLayouts.al_manage_subscription_fragment_main) {

    /**
     * The seven section ids are paired one-to-one with their destination fragments. A section
     * absent from the layout is skipped silently.
     */
    private fun bindSections() {
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_android_cancel, AndroidCancelManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_android_refund, AndroidRefundManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_ios_cancel, IosCancelManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_ios_refund, IosRefundManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_web_activate, WebActivateManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_web_refund, WebRefundManageSubscriptionFragment::class.java)
        bindSectionClick(ManageSubscriptionIds.al_manage_subscription_section_web_cancel, WebCancelManageSubscriptionFragment::class.java)
    }

    private fun bindSectionClick(sectionId: Int, destination: Class<out Fragment>) {
        // view is null before onViewCreated, so calling this any earlier binds nothing.
        view?.findViewById<View>(sectionId)?.setOnClickListener { openScreen(destination) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against this fragment's lifecycle, so it stops handling back presses once the
        // fragment is no longer started.
        bindBackNavigation()

        // A non-null state means the fragment is being restored, for example after rotation, so
        // skipping it avoids counting the same visit twice.
        if (savedInstanceState == null) {
            manageSubscriptionAnalytics.trackMainScreenView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindSections()
    }
}
