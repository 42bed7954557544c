package promo

/**
 * Exposes one PromoHostContext to code that needs promo dependencies.
 */
interface PromoHostProvider {
    val promoHost: PromoHostContext
}
