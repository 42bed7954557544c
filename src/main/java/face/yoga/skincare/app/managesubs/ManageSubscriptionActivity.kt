/*
 * Builds the manage-subscription screen on top of a shared base activity. It supplies the app's
 * analytics as the tracker and widens the horizontal margins of the cancel button while views are
 * being inflated.
 */
package face.yoga.skincare.app.managesubs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import analytics13.AnalyticsAdapter
import app.resources5.ViewIdentifiers as ManageSubscriptionIds
import face.yoga.skincare.app.R.dimen as DimenRes
import face.yoga.skincare.app.utils.setMargins
import app.subscription.analytics.ManageSubscriptionTracker
import app.subscription.analytics.ManageSubscriptionTrackerImpl
import com.dradario.support.manage_subscription.BaseManageSubscriptionActivity
import face.yoga.skincare.app.utils.getApp

class ManageSubscriptionActivity : BaseManageSubscriptionActivity() {

    /**
     * Makes a new tracker on each call, wrapping the application's analyst in an AnalyticsAdapter.
     */
    override fun getAnalytics(): ManageSubscriptionTracker =
        ManageSubscriptionTrackerImpl(AnalyticsAdapter(getApp().analyst))

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {

        // The inflater calls this once for every view it creates. The cancel button is found only
        // after it already sits under the given parent. A null parent or a missing button skips
        // the step, and both sides get the same spacing_32 size.
        parent?.findViewById<View>(ManageSubscriptionIds.al_manage_subscription_cancel_btn)?.setMargins(
            right = resources.getDimensionPixelSize(DimenRes.spacing_32),
            left = resources.getDimensionPixelSize(DimenRes.spacing_32)
        )

        return super.onCreateView(parent, name, context, attrs)
    }
}
