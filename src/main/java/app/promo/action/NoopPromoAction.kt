/*
 * Promo action that does nothing except call closePromo.
 */
package app.promo.action

import android.app.Activity

class NoopPromoAction : PromoAction2 {

    override fun perform(activity: Activity, closePromo: () -> Unit) {
        closePromo()
    }

}
