/*
 * Opens url in the activity when it is non-null, then closes the promo in either case.
 */
package app.promo.action

import android.app.Activity
import app.util.openViewUri

class OptionalUrlPromoAction(private val url: String?) : PromoAction2 {

    override fun perform(activity: Activity, closePromo: () -> Unit) {
        url?.let { activity.openViewUri(it) }
        closePromo()
    }

}
