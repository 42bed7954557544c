/*
 * Turns promo configuration creative entities into domain creative objects. mapCreative first
 * builds the shared CreativeData from the fields every entity has, translating the entity's type
 * enum through toCreativeType. It then picks a per-type builder by that same type and casts the
 * entity to the subclass that builder reads. Each builder wraps the shared data together with its
 * type-specific fields. mapCreatives applies mapCreative to a list element by element, keeping the
 * order, and the class keeps no state between calls.
 */
package app.promos.mapping

import app.promos.creative.CreativeData
import app.promos.creative.CreativeDataProvider
import creatives.BannerCreative
import creatives.HtmlCreative
import creatives.NotificationCreative
import creatives.SystemAlertCreative
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.domain.creative.CreativeType

class CreativeMapper {
    /**
     * One-to-one enum translation; the when is an expression with no else branch, so adding a
     * value to CreativeTypeEntity stops compilation until it is mapped both here and in
     * mapCreative.
     */
    private fun toCreativeType(creativeTypeEntity: CreativeTypeEntity): CreativeType =
        when (creativeTypeEntity) {
            CreativeTypeEntity.SYSTEM_ALERT -> CreativeType.SYSTEM_ALERT
            CreativeTypeEntity.NOTIFICATION_ALERT -> CreativeType.NOTIFICATION_ALERT
            CreativeTypeEntity.IMAGE_BANNER -> CreativeType.IMAGE_BANNER
            CreativeTypeEntity.INAPP_HTML -> CreativeType.INAPP_HTML
        }

    /**
     * Holds the fields common to every creative kind; each per-type builder below receives this
     * object rather than reading those fields again.
     */
    private fun toCreativeData(creativeEntity: CreativeEntity): CreativeData =
        CreativeData(
            id = creativeEntity.id,
            name = creativeEntity.name,
            slug = creativeEntity.slug,
            type = toCreativeType(creativeEntity.type),
            language = creativeEntity.language
        )

    private fun toSystemAlertCreative(
        creativeData: CreativeData,
        creativeEntity: SystemAlertCreativeEntity
    ): SystemAlertCreative =
        SystemAlertCreative(
            creativeData = creativeData,
            titleText = creativeEntity.titleText,
            bodyText = creativeEntity.bodyText,
            actionButtonText = creativeEntity.actionButtonText,
            closeButtonText = creativeEntity.closeButtonText
        )

    private fun toNotificationCreative(
        creativeData: CreativeData,
        creativeEntity: NotificationCreativeEntity
    ): NotificationCreative =
        NotificationCreative(
            creativeData = creativeData,
            titleText = creativeEntity.titleText,
            bodyText = creativeEntity.bodyText,
            closeButtonText = creativeEntity.closeButtonText
        )

    private fun toBannerCreative(
        creativeData: CreativeData,
        creativeEntity: BannerCreativeEntity
    ): BannerCreative =
        BannerCreative(
            creativeData = creativeData,
            bannerImageUrl = creativeEntity.bannerImageUrl
        )

    private fun toHtmlCreative(
        creativeData: CreativeData,
        creativeEntity: HtmlCreativeEntity
    ): HtmlCreative =
        HtmlCreative(
            creativeData = creativeData,
            htmlUrl = creativeEntity.htmlUrl
        )

    /**
     * An empty input gives an empty list; an entity that fails its cast in mapCreative aborts the
     * whole mapping.
     */
    fun mapCreatives(dataEntities: List<CreativeEntity>): List<CreativeDataProvider> =
        dataEntities.map(::mapCreative)

    fun mapCreative(dataEntity: CreativeEntity): CreativeDataProvider {
        val creativeDataProvider = toCreativeData(dataEntity)
        // The type field alone chooses the branch, so the entity's runtime class must match it: an
        // entity tagged SYSTEM_ALERT that is not a SystemAlertCreativeEntity throws
        // ClassCastException at the cast.
        return when (dataEntity.type) {
            CreativeTypeEntity.SYSTEM_ALERT ->
                toSystemAlertCreative(creativeDataProvider, dataEntity as SystemAlertCreativeEntity)
            CreativeTypeEntity.NOTIFICATION_ALERT ->
                toNotificationCreative(creativeDataProvider, dataEntity as NotificationCreativeEntity)
            CreativeTypeEntity.IMAGE_BANNER ->
                toBannerCreative(creativeDataProvider, dataEntity as BannerCreativeEntity)
            CreativeTypeEntity.INAPP_HTML ->
                toHtmlCreative(creativeDataProvider, dataEntity as HtmlCreativeEntity)
        }
    }
}
