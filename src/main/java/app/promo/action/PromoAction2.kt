/*
 * Action run from a promo, given the host activity and a closePromo callback.
 */
package app.promo.action

import android.app.Activity

interface PromoAction2 {
    fun perform(activity: Activity, closePromo: () -> Unit)
}
