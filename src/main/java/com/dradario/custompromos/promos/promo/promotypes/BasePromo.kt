/*
 * Base for promo types that sends every promo notification through one intercepting listener.
 * Actions reaching InterceptingListener.onAction go first to the external listener and are then
 * offered to the optional interceptor. Unless the interceptor returns ACTION_CONSUMED, they are
 * passed on to the launch listener. The launch listener reacts only to show actions, which it does
 * by calling the subclass's showOnActivity with the activity remembered by attach. attach
 * therefore has to run before a show action arrives; otherwise the promo is dismissed instead of
 * shown.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import actions.PromoActionListener
import promo.PromoConfig
import app.util.isTrue
import extensions.isPromoShowAction
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoType
import events.cache.EventCache
import java.lang.ref.WeakReference

internal abstract class BasePromo<T : PromoConfig> protected constructor(
    val config: T,
    protected val relatedCampaignId: String
) {

    private var listener: PromoActionListener? = null

    private var interceptor: PromoActionInterceptor? = null

    private val launchListener = ActivityLaunchListener()

    private val interceptingListener = InterceptingListener()

    val priority: Int get() = config.priority

    val actions: List<EventCache> get() = config.actions

    val name: String get() = config.name

    val promoType: PromoType get() = config.promoType

    fun hasInterceptor(): Boolean = interceptor != null

    protected fun notifyOpened() = interceptingListener.onOpened(config)

    protected fun notifyClicked() = interceptingListener.onClicked(config)

    protected fun notifyClosed() = interceptingListener.onClosed(config)

    protected fun notifyDismissed() = interceptingListener.onDismissed(config)

    protected fun notifyCompleted() = interceptingListener.onCompleted(config)

    fun setInterceptor(interceptor: PromoActionInterceptor?) {
        this.interceptor = interceptor
    }

    fun setListener(listener: PromoActionListener?) {
        this.listener = listener
    }

    fun attach(activity: Activity) {
        // The activity is remembered before onAttached is reported, so any show action it leads to
        // can already find the activity.
        launchListener.rememberActivity(activity)
        interceptingListener.onAttached(config)
    }

    protected abstract fun showOnActivity(activity: Activity)

    private inner class ActivityLaunchListener : PromoActionListener() {

        // Held weakly so a pending promo does not keep a finished activity in memory.
        private var activityRef: WeakReference<Activity>? = null

        override fun onAction(promoAction: PromoAction, promoConfig: PromoConfig) {
            if (promoAction.isPromoShowAction) {
                activityRef?.get()?.let { activity ->
                    showOnActivity(activity)
                    // Returning here means the dismissal below runs only when no activity was
                    // remembered or the activity has been collected.
                    return
                }

                // activity reference lost, dismissing promo
                notifyDismissed()
            }
        }

        fun rememberActivity(activity: Activity) {
            activityRef = WeakReference(activity)
        }
    }

    private inner class InterceptingListener : PromoActionListener() {

        override fun onAction(promoAction: PromoAction, promoConfig: PromoConfig) {
            listener?.onAction(promoAction, promoConfig)

            // The controller wraps this listener, so outcomes the interceptor reports pass back
            // through InterceptingListener rather than going directly to the external listener.
            val flowController = PromoActionInterceptor.FlowController(promoConfig, this)
            val result = interceptor?.intercept(promoAction, promoConfig, flowController)

            // if action was not intercepted or ignored, proceed
            if (result?.isActionConsumed().isTrue().not()) {
                launchListener.onAction(promoAction, promoConfig)
            }
        }

    }

}
