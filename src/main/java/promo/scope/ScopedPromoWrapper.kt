package promo.scope

import promo.PromoHostContext
import promo.PromoHostProvider

internal class ScopedPromoWrapper(private val parent: PromoHostContext) :
    PromoHostProvider {

    /**
     * Always hands back the context passed in at construction.
     */
    override fun getPromoHost() = parent
}
