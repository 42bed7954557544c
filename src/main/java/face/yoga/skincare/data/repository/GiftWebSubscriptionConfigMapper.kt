/*
 * Builds the gift web subscription entity from the feature's link, cohort and enabled flag.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.GiftWebSubscriptionFeature
import face.yoga.skincare.domain.entity.GiftWebSubscriptionEntity

object GiftWebSubscriptionConfigMapper : (GiftWebSubscriptionFeature) -> GiftWebSubscriptionEntity {

    override fun invoke(feature: GiftWebSubscriptionFeature): GiftWebSubscriptionEntity {
        // The arguments are positional, so their order must match the entity constructor.
        return GiftWebSubscriptionEntity(feature.link, feature.cohort, feature.isEnabled)
    }
}
