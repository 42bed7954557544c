/*
 * Builds the objects that parse promo config JSON and turn it into campaign and promo models.
 * provideJsonParser gives a Json instance that knows the concrete subclasses of campaign, promo
 * template and creative entities. createCampaignMapper wires four sub-mappers and a
 * caller-supplied logger into a CampaignMapper, while providePromoConfigMapper wraps a
 * CampaignMapper2 in a CampaignToPromoMapper. Each provider constructs new instances on every
 * call; nothing is cached or shared between calls.
 */
package com.dradario.custompromos

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.PushRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.NotificationPromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.RegularPromoTemplateEntity
import com.dradario.custompromos.config.parsing.mapper.CampaignMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import logging.Logger2 as Logger
import app.promos.mapping.CreativeMapper
import app.promos.mapping.InAppMapper
import app.promos.mapping.LimitMapper
import app.promos.mapping.PlacementMapper
import app.promos.mapping.PromoTemplateMapper
import app.promos.mapping.SegmentMapper
import mapping.CampaignMapper as CampaignMapper2
import app.promo.mapping.CampaignToPromoMapper

object DependenciesResolver {
    @JvmStatic
    fun createCampaignMapper(
        logger: Logger
    ): CampaignMapper {
        // Arguments are positional, and the provider names differ from the types they return, so
        // keep this order by type when editing: PlacementMapper, a PromoTemplateMapper built
        // around a fresh CreativeMapper, SegmentMapper, LimitMapper, then the logger.
        return CampaignMapper(
            provideCampaignDataMapper(),
            provideCreativeTemplateMapper(
                provideCreativeMapper()
            ),
            provideCampaignConfigMapper(),
            provideCampaignEntityMapper(),
            logger
        )
    }

    @JvmStatic
    fun createCampaignToPromoConfigMapper(): CampaignMapper2 {
        return CampaignMapper2()
    }

    /**
     * Kept private, so providePromoConfigMapper below is the only way to obtain a
     * CampaignToPromoMapper from here.
     */
    private fun createPromoConfigMapper(
        campaignToPromoConfigMapper: CampaignMapper2
    ): CampaignToPromoMapper {
        return CampaignToPromoMapper(
            campaignToPromoConfigMapper
        )
    }

    /**
     * Pairs the private factory with a fresh CampaignMapper2 from
     * createCampaignToPromoConfigMapper.
     */
    @JvmStatic
    fun providePromoConfigMapper(): CampaignToPromoMapper =
        createPromoConfigMapper(
            createCampaignToPromoConfigMapper()
        )

    @JvmStatic
    fun provideCreativeMapper(): CreativeMapper {
        return CreativeMapper()
    }

    @JvmStatic
    fun provideTemplateMapper(): InAppMapper {
        return InAppMapper()
    }

    @JvmStatic
    fun provideJsonParser(): Json {
        // These registrations let fields typed as the abstract base decode into the right concrete
        // class, chosen by the class discriminator, which is "type" by default in
        // kotlinx.serialization. A subclass missing from its block cannot be decoded, so a new
        // campaign, template or creative type needs a line here.
        val module = SerializersModule {
            polymorphic(CampaignEntity::class) {
                subclass(LanviTecCampaignEntity::class)
                subclass(CustomCampaignEntity::class)
                subclass(ExternalCampaignEntity::class)
                subclass(InterstitialCampaignEntity::class)
                subclass(NotificationCampaignEntity::class)
                subclass(RateRequestCustomCampaignEntity::class)
                subclass(RateRequestNativeCampaignEntity::class)
                subclass(SubscriptionCampaignEntity::class)
                subclass(PushRequestNativeCampaignEntity::class)
            }

            polymorphic(PromoTemplateEntity::class) {
                subclass(NotificationPromoTemplateEntity::class)
                subclass(RegularPromoTemplateEntity::class)
            }

            polymorphic(CreativeEntity::class) {
                subclass(BannerCreativeEntity::class)
                subclass(HtmlCreativeEntity::class)
                subclass(NotificationCreativeEntity::class)
                subclass(SystemAlertCreativeEntity::class)
            }
        }

        // isLenient accepts relaxed JSON such as unquoted strings, and ignoreUnknownKeys skips
        // fields the entity classes do not declare instead of failing the whole decode.
        return Json {
            isLenient = true
            ignoreUnknownKeys = true
            serializersModule = module
        }
    }

    /**
     * Returns a LimitMapper despite the name; it fills the fourth argument of CampaignMapper.
     */
    @JvmStatic
    fun provideCampaignEntityMapper(): LimitMapper {
        return LimitMapper()
    }

    @JvmStatic
    fun provideCampaignDataMapper(): PlacementMapper{
        return PlacementMapper()
    }

    /**
     * The CreativeMapper is passed in so the caller picks the instance the template mapper uses;
     * createCampaignMapper supplies a new one each time.
     */
    @JvmStatic
    fun provideCreativeTemplateMapper(
        creativeMapper: CreativeMapper
    ): PromoTemplateMapper{
        return PromoTemplateMapper(creativeMapper)
    }

    @JvmStatic
    fun provideCampaignConfigMapper(): SegmentMapper{
        return SegmentMapper()
    }
}
