/*
 * Reuses BasePurchaseFeature unchanged, differing only by its promo_purchase key.
 */
package face.yoga.skincare.data.features

class PromoPurchaseFeature : BasePurchaseFeature() {
    override val key = "promo_purchase"
}
