package com.dradario.custompromos.config.parsing.mapper

import app.campaign.LanviTecCampaign
import app.campaign.CustomCampaign
import app.campaign.ExternalCampaign
import app.campaign.InterstitialCampaign
import app.campaign.NotificationCampaign
import app.campaign.PushRequestNativeCampaign
import app.campaign.RateRequestCustomCampaign
import app.campaign.RateRequestCampaign
import app.campaign.SubscriptionCampaign
import app.limit.Limit
import placement.Placement
import app.promo3.PromoTemplate
import app.promos.mapping.LimitMapper
import app.promos.mapping.PlacementMapper
import app.promos.mapping.PromoTemplateMapper
import app.promos.mapping.SegmentMapper
import audience.segment.Segment
import logging.Logger2 as Logger
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.CampaignDataProvider
import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import com.dradario.custompromos.config.entities.domain.campaign.CampaignStatus
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType

/**
 * Turns parsed config entities into campaign providers, resolving the placement, segment, limit
 * and promo template links by id.
 */
class CampaignMapper(
    private val placementMapper: PlacementMapper,
    private val promoTemplateMapper: PromoTemplateMapper,
    private val segmentMapper: SegmentMapper,
    private val limitMapper: LimitMapper,
    private val logger: Logger
) {

    /**
     * Resolves all links against the given entity lists. Any campaign that cannot be mapped is
     * left out of the result with a warning rather than raising an error.
     */
    fun mapCampaigns(
        campaignEntities: List<CampaignEntity>,
        placementEntities: List<PlacementEntity>,
        promoTemplateEntities: List<PromoTemplateEntity>,
        segmentEntities: List<SegmentEntity>,
        limitEntities: List<LimitEntity>
    ): List<CampaignDataProvider> {
        // associateBy keeps the last entity for a duplicate id. Links therefore resolve to that
        // last entity.
        val placementsMap = placementEntities.associateBy { it.id }
        val promoTemplatesMap = promoTemplateEntities.associateBy { it.id }
        val segmentsMap = segmentEntities.associateBy { it.id }
        val limitMap = limitEntities.associateBy { it.id }
        // mapNotNull drops only the campaign that returns null, after logging its id. The
        // remaining campaigns keep their input order.
        return campaignEntities.mapNotNull { entity ->
            mapCampaign(
                entity,
                placementsMap,
                promoTemplatesMap,
                segmentsMap,
                limitMap
            ).orLogWarning { "Can't parse campaign with id: '${entity.id}'" }
        }
    }

    private fun mapCampaign(
        campaignEntity: CampaignEntity,
        placementsMap: Map<String, PlacementEntity>,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        segmentsMap: Map<String, SegmentEntity>,
        limitMap: Map<String, LimitEntity>
    ): CampaignDataProvider? {
        // Shared data is built before the type dispatch. Link warnings are therefore logged even
        // for a campaign later dropped for a missing template.
        val campaignData = buildCampaignData(
            campaignEntity,
            placementsMap,
            segmentsMap,
            limitMap
        )

        // The casts assume each entity's runtime class matches its type field. A mismatch throws
        // ClassCastException, which is not caught here and so ends the whole mapCampaigns call.
        // The when has no else branch, so adding a CampaignTypeEntity value fails to compile until
        // it is handled.
        return when (campaignEntity.type) {
            CampaignTypeEntity.INTERSTITIAL -> mapInterstitialCampaign(campaignData, campaignEntity as InterstitialCampaignEntity)
            CampaignTypeEntity.EXTERNAL -> mapExternalCampaign(campaignData, promoTemplatesMap, campaignEntity as ExternalCampaignEntity)
            CampaignTypeEntity.CROSS_PROMO -> mapLanviTecCampaign(campaignData, promoTemplatesMap, campaignEntity as LanviTecCampaignEntity)
            CampaignTypeEntity.SUBSCRIPTION -> mapSubscriptionCampaign(campaignData, promoTemplatesMap, campaignEntity as SubscriptionCampaignEntity)
            CampaignTypeEntity.RATE_REQUEST_CUSTOM -> mapRateRequestCustomCampaign(
                campaignData,
                promoTemplatesMap,
                campaignEntity as RateRequestCustomCampaignEntity
            )
            // Rate-request-native needs no promo template, so this branch never yields null.
            CampaignTypeEntity.RATE_REQUEST_NATIVE -> mapRateRequestCampaign(campaignData)
            CampaignTypeEntity.CUSTOM -> mapCustomCampaign(campaignData, campaignEntity as CustomCampaignEntity)
            CampaignTypeEntity.NOTIFICATION -> mapNotificationCampaign(campaignData, promoTemplatesMap, campaignEntity as NotificationCampaignEntity)
            // Push-request-native takes only the shared data and never yields null.
            CampaignTypeEntity.PUSH_REQUEST_NATIVE -> mapPushRequestNativeCampaign(campaignData)
        }
    }

    private fun buildCampaignData(
        campaignEntity: CampaignEntity,
        placementsMap: Map<String, PlacementEntity>,
        segmentsMap: Map<String, SegmentEntity>,
        limitsMap: Map<String, LimitEntity>
    ): CampaignData {
        // These calls only log a warning and their results are discarded. Missing limits get no
        // warning, but all three lists fall back to empty below.
        campaignEntity.placementLinks.orLogWarning { "Placements are not specified for campaign with id '${campaignEntity.id}'" }
        campaignEntity.segmentLinks.orLogWarning { "Segments are not specified for campaign with id '${campaignEntity.id}'" }

        val placementLinks = campaignEntity.placementLinks ?: emptyList()
        val segmentLinks = campaignEntity.segmentLinks ?: emptyList()
        val limitLinks = campaignEntity.limitLinks ?: emptyList()
        return CampaignData(
            id = campaignEntity.id,
            name = campaignEntity.name,
            slug = campaignEntity.slug,
            status = mapStatus(campaignEntity.status),
            type = mapType(campaignEntity.type),
            targetUsers = mapTargetUsers(campaignEntity.targetUsers),
            cardinality = campaignEntity.cardinality,
            placements = mapPlacements(placementLinks, placementsMap),
            segments = mapSegments(segmentLinks, segmentsMap),
            limits = mapLimits(limitLinks, limitsMap)
        )
    }

    /**
     * A link whose id has no matching entity is skipped with a warning instead of failing the
     * campaign. Output order follows the links, and a repeated link id yields a repeated
     * placement.
     */
    private fun mapPlacements(
        placementLinks: List<PlacementLinkEntity>,
        placementsMap: Map<String, PlacementEntity>
    ): List<Placement> = placementLinks.mapNotNull { link ->
        placementsMap[link.id]
            .orLogWarning { "Can't find ${PlacementEntity::class.simpleName} with id: '${link.id}'. Skipping it." }
            ?.let { entity -> placementMapper.mapPlacement(entity) }
    }

    /**
     * Unknown limit ids are skipped with a warning, the same way as placements.
     */
    private fun mapLimits(
        limitsLinks: List<LimitLinkEntity>,
        limitsMap: Map<String, LimitEntity>
    ): List<Limit> = limitsLinks.mapNotNull { link ->
        limitsMap[link.id]
            .orLogWarning { "Can't find ${LimitEntity::class.simpleName} with id: '${link.id}'. Skipping it." }
            ?.let { limitMapper.mapLimit(it) }
    }

    /**
     * Returns null when the linked id is absent from the template map.
     */
    private fun mapPromoTemplate(
        promoTemplateLink: PromoTemplateLinkEntity,
        promoTemplatesMap: Map<String, PromoTemplateEntity>
    ): PromoTemplate? {
        val promoTemplateEntity =
            promoTemplatesMap[promoTemplateLink.id]
                .orLogWarning {
                    "Can't find ${PromoTemplateEntity::class.simpleName} with id: '${promoTemplateLink.id}'. Skipping it."
                }
        return promoTemplateEntity?.let { promoTemplateMapper.mapPromoTemplate(it) }
    }

    /**
     * Unknown segment ids are skipped with a warning. An empty result still produces a campaign.
     */
    private fun mapSegments(
        segmentLinks: List<SegmentLinkEntity>,
        segmentsMap: Map<String, SegmentEntity>
    ): List<Segment> = segmentLinks.mapNotNull { link ->
        segmentsMap[link.id]
            .orLogWarning { "Can't find ${SegmentEntity::class.simpleName} with id: '${link.id}'. Skipping it." }
            ?.let { segmentMapper.mapSegment(it) }
    }

    /**
     * Exhaustive mapping with no else branch, so a new status value must be added here before this
     * compiles.
     */
    private fun mapStatus(statusEntity: CampaignStatusEntity): CampaignStatus = when (statusEntity) {
        CampaignStatusEntity.RUNNING -> CampaignStatus.RUNNING
        CampaignStatusEntity.SUSPENDED -> CampaignStatus.SUSPENDED
        CampaignStatusEntity.ARCHIVED -> CampaignStatus.ARCHIVED
    }

    private fun mapTargetUsers(targetUsersEntity: CampaignTargetUsersEntity): CampaignTargetUsers =
        when (targetUsersEntity) {
            CampaignTargetUsersEntity.WITH_SUBSCRIPTION -> CampaignTargetUsers.WITH_SUBSCRIPTION
            CampaignTargetUsersEntity.WITHOUT_SUBSCRIPTION -> CampaignTargetUsers.WITHOUT_SUBSCRIPTION
            CampaignTargetUsersEntity.ALL -> CampaignTargetUsers.ALL
        }

    /**
     * Mirrors the dispatch in mapCampaign. Both must be updated together when a type is added.
     */
    private fun mapType(typeEntity: CampaignTypeEntity): CampaignType =
        when (typeEntity) {
            CampaignTypeEntity.INTERSTITIAL -> CampaignType.INTERSTITIAL
            CampaignTypeEntity.EXTERNAL -> CampaignType.EXTERNAL
            CampaignTypeEntity.CROSS_PROMO -> CampaignType.CROSS_PROMO
            CampaignTypeEntity.SUBSCRIPTION -> CampaignType.SUBSCRIPTION
            CampaignTypeEntity.RATE_REQUEST_CUSTOM -> CampaignType.RATE_REQUEST_CUSTOM
            CampaignTypeEntity.RATE_REQUEST_NATIVE -> CampaignType.RATE_REQUEST_NATIVE
            CampaignTypeEntity.CUSTOM -> CampaignType.CUSTOM
            CampaignTypeEntity.NOTIFICATION -> CampaignType.NOTIFICATION
            CampaignTypeEntity.PUSH_REQUEST_NATIVE -> CampaignType.PUSH_REQUEST_NATIVE
        }

    /**
     * Returns null, dropping the campaign, when its promo template cannot be resolved.
     */
    private fun mapLanviTecCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: LanviTecCampaignEntity
    ): LanviTecCampaign? =
        buildPromoCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            LanviTecCampaign(
                campaignData = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
                preCacheStep = campaignEntity.preCacheStep,
                url = campaignEntity.url
            )
        }

    /**
     * Never needs a template, so it never yields null. Absent custom params become an empty map.
     */
    private fun mapCustomCampaign(campaignData: CampaignData, campaignEntity: CustomCampaignEntity): CustomCampaign =
        CustomCampaign(
            campaignData = campaignData,
            customType = campaignEntity.customType,
            customParams = campaignEntity.customParams ?: mapOf()
        )

    /**
     * Returns null, dropping the campaign, when its promo template cannot be resolved.
     */
    private fun mapExternalCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: ExternalCampaignEntity
    ): ExternalCampaign? =
        buildPromoCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
            ExternalCampaign(
                campaignData = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
                preCacheStep = campaignEntity.preCacheStep,
                url = campaignEntity.url
            )
        }

    private fun mapInterstitialCampaign(
        campaignData: CampaignData,
        campaignEntity: InterstitialCampaignEntity
    ): InterstitialCampaign =
        InterstitialCampaign(
            campaignData = campaignData,
            loadTimeoutSeconds = campaignEntity.loadTimeoutSeconds,
            preCacheStep = campaignEntity.preCacheStep
        )

    /**
     * Uses a fixed timeout of 2 and pre-cache step of 1 rather than values from the entity.
     */
    private fun mapNotificationCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: NotificationCampaignEntity
    ): NotificationCampaign? = buildPromoCampaign(promoTemplatesMap, campaignEntity) { promoTemplate ->
        NotificationCampaign(
            campaignData = campaignData,
            promoTemplate = promoTemplate,
            loadTimeoutSeconds = 2,
            preCacheStep = 1
        )
    }

    /**
     * Shared path for template-based campaigns. The builder runs only once the template link has
     * resolved. Otherwise this returns null and the campaign is dropped.
     */
    private fun <CampaignT : CampaignConfig, CampaignEntityT : PromoTemplateCampaignEntity> buildPromoCampaign(
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        campaignEntity: CampaignEntityT,
        campaignBuilder: (promoTemplate: PromoTemplate) -> CampaignT
    ): CampaignT? {
        // An unknown template id is logged twice: once inside mapPromoTemplate and again here with
        // the campaign id.
        val promoTemplate = campaignEntity.promoTemplateLink
            .let { promoTemplateLink -> mapPromoTemplate(promoTemplateLink, promoTemplatesMap) }
            .orLogWarning {
                "Can't parse promo template with id '${campaignEntity.promoTemplateLink.id}' for campaign with id '${campaignEntity.id}'"
            }
        return promoTemplate?.let(campaignBuilder)
    }

    private fun mapPushRequestNativeCampaign(campaignData: CampaignData): PushRequestNativeCampaign =
        PushRequestNativeCampaign(campaignData)

    /**
     * Like notifications, this uses a fixed timeout of 2 and pre-cache step of 1. Only rateUrl
     * comes from the entity.
     */
    private fun mapRateRequestCustomCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        rateRequestCustomCampaignEntity: RateRequestCustomCampaignEntity
    ): RateRequestCustomCampaign? = buildPromoCampaign(promoTemplatesMap, rateRequestCustomCampaignEntity) { promoTemplate ->
        RateRequestCustomCampaign(
            campaignData = campaignData,
            promoTemplate = promoTemplate,
            loadTimeoutSeconds = 2,
            preCacheStep = 1,
            rateUrl = rateRequestCustomCampaignEntity.rateUrl
        )
    }

    private fun mapRateRequestCampaign(campaignData: CampaignData): RateRequestCampaign =
        RateRequestCampaign(
            campaignData = campaignData
        )

    /**
     * Returns null, dropping the campaign, when its promo template cannot be resolved.
     */
    private fun mapSubscriptionCampaign(
        campaignData: CampaignData,
        promoTemplatesMap: Map<String, PromoTemplateEntity>,
        subscriptionCampaignEntity: SubscriptionCampaignEntity
    ): SubscriptionCampaign? =
        buildPromoCampaign(promoTemplatesMap, subscriptionCampaignEntity) { promoTemplate ->
            SubscriptionCampaign(
                data = campaignData,
                promoTemplate = promoTemplate,
                loadTimeoutSeconds = subscriptionCampaignEntity.loadTimeoutSeconds,
                preCacheStep = subscriptionCampaignEntity.preCacheStep
            )
        }

    // Logs the message when the receiver is null and returns the receiver unchanged.
    private inline fun <T> T?.orLogWarning(message: () -> String): T? {
        // Because the function is inline, the message lambda runs only on null. The string is
        // never built when the value is present.
        if (this == null) {
            log(message())
        }
        // Returning the receiver lets callers chain ?.let after the warning.
        return this
    }

    private fun log(message: String) {
        logger.warning(TAG, message)
    }

    /**
     * The TAG is passed with every warning this mapper logs.
     */
    private companion object {
        const val TAG = "CampaignMapper"
    }
}
