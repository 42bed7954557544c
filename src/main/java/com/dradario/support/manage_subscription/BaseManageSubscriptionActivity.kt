/*
 * Hosts the manage-subscription flow in an activity whose settings arrive as intent extras, packed
 * by start and unpacked once on first use. The unpacked arguments drive three things: the theme
 * layered onto the activity theme, the back-arrow wiring of the toolbar, and the values passed to
 * ZalriNo.openSupport. Subclasses must supply the analytics tracker, which the fragments reach
 * through a cast of their host activity.
 */
package com.dradario.support.manage_subscription

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import app.resources5.LayoutIds as ManageSubscriptionLayouts
import app.subscription.analytics.ManageSubscriptionTracker
import app.subscription.manage.ManageSubscriptionArguments
import app.support.EmailParams
import app.support.UserParams
import com.dradario.support.ZalriNo
import com.google.android.material.appbar.MaterialToolbar

abstract class BaseManageSubscriptionActivity : AppCompatActivity(ManageSubscriptionLayouts.al_manage_subscription_activity) {

    abstract fun getAnalytics(): ManageSubscriptionTracker

    /**
     * Decoded once and cached. The extras must exist, which start guarantees, or the !! throws on
     * first access.
     */
    private val argumentsLazy: Lazy<ManageSubscriptionArguments> = lazy {
        ManageSubscriptionArguments.fromBundle(intent.extras!!)
    }

    val arguments: ManageSubscriptionArguments
        get() = argumentsLazy.value

    private fun setupToolbar() {
        findViewById<MaterialToolbar>(ManageSubscriptionIds.al_manage_subscription_toolbar)
            ?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun getTheme(): Resources.Theme {
        // Passing true for force lets the style in arguments override attributes already set by
        // the base theme.
        return super.getTheme().apply { applyStyle(arguments.themeResId, true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
    }

    /**
     * Subclasses may override this. The default builds the email and user parameters from the
     * support address and premium flag in the arguments.
     */
    open fun openManageSubscription() {
        with(arguments) {
            ZalriNo.openSupport(
                activity = this@BaseManageSubscriptionActivity,
                emailParams = EmailParams(
                    address = supportEmail
                ),
                userParams = UserParams(isPremium),
                web2WebParams = web2WebParams
            )
        }
    }

    companion object {

        /**
         * The arguments travel as a bundle in the intent's extras, which is where argumentsLazy
         * reads them back.
         */
        fun start(context: Context, arguments: ManageSubscriptionArguments, manageSubscriptionActivityClass: Class<out BaseManageSubscriptionActivity>) {
            Intent(context, manageSubscriptionActivityClass)
                .apply { putExtras(arguments.toBundle()) }
                .run { context.startActivity(this) }
        }
    }
}
