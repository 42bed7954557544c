package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import kotlinx.serialization.Serializable

/**
 * A campaign whose look comes from a promo template of the config.
 */
@Serializable
abstract class PromoTemplateCampaignEntity : CampaignEntity() {

    abstract val promoTemplateLink: PromoTemplateLinkEntity
}
