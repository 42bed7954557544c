/*
 * Opens the fixed url through openViewUri on the activity, then always calls closePromo.
 */
package app.promo.action

import android.app.Activity
import app.util.openViewUri

class UrlPromoAction(private val url: String) : PromoAction2 {

    override fun perform(activity: Activity, closePromo: () -> Unit) {
        activity.openViewUri(url)
        closePromo()
    }

}
