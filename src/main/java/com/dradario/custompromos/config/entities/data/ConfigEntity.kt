/*
 * Maps the root of a JSON configuration onto Kotlin via kotlinx.serialization, with one nullable
 * property per top-level section. Each element of the placements list is decoded through
 * PlacementEntitySerializer instead of the default serializer.
 */
package com.dradario.custompromos.config.entities.data

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import config.serialization.PlacementEntitySerializer

@Serializable
class ConfigEntity(
    val features: JsonObject?,
    val campaigns: List<CampaignEntity>?,
    @SerialName(JSON_KEY_PLACEMENTS)
    val placements: List<@Serializable(with = PlacementEntitySerializer::class) PlacementEntity>?,
    @SerialName(JSON_KEY_PROMO_TEMPLATES)
    val promoTemplates: List<PromoTemplateEntity>?,
    val segments: List<SegmentEntity>?,
    val limits: List<LimitEntity>?,
    @SerialName(JSON_KEY_IN_APPS)
    val inApps: List<InAppEntity>?
) {

    companion object {
        /**
         * These four values equal the property names used as default keys, but no annotation
         * references them, so they must be kept in step by hand.
         */
        const val JSON_KEY_FEATURES = "features"
        const val JSON_KEY_CAMPAIGNS = "campaigns"
        const val JSON_KEY_PLACEMENTS = "ad-placements"
        const val JSON_KEY_PROMO_TEMPLATES = "promo-templates"
        const val JSON_KEY_SEGMENTS = "segments"
        const val JSON_KEY_LIMITS = "limits"
        const val JSON_KEY_IN_APPS = "inapps"
    }
}
