/*
 * Exposes the given parent context unchanged as the provider's promo host.
 */
package promo.scope

import promo.PromoHostContext
import promo.PromoHostProvider

class ScopedPromoWrapper(private val parent: PromoHostContext) :
    PromoHostProvider {

    override val promoHost: PromoHostContext get() = parent
}
