/*
 * Common base for every promo type in this package. It reads the campaign id, target users and
 * cardinality (as priority) from the campaign and copies both handler lists from PromoConfigData.
 * It builds the tracking params once, at construction. Tracking params always hold campaign_slug
 * and add recipient_app only for a LanviTecCampaign whose app-store URL has an id query value.
 */
package app.promo2

import android.net.UrlQuerySanitizer
import app.campaign.LanviTecCampaign
import campaign.CampaignDataProvider
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.promos.promo.PromoType
import events.cache.EventCache
import promo.limit.PromoLimitTracker

internal abstract class BasePromo(
    override val promoType: PromoType,
    private val promoConfigData: PromoConfigData
) : TargetedPromo {

    /**
     * Declared before the properties that read it, since Kotlin runs initializers in order and a
     * later position would leave it null when they read it.
     */
    private val campaign = promoConfigData.campaign

    override val campaignId: String = campaign.data.id
    override val promoHandlers: List<EventCache> = promoConfigData.promoHandlers
    override val promoLimitHandlers: List<PromoLimitTracker> = promoConfigData.promoLimitHandlers
    override val priority: Int = campaign.data.cardinality
    override val trackingParams: Map<String, String> = buildTrackingParams(campaign)
    override val targetUsers: CampaignTargetUsers = campaign.data.targetUsers
    /**
     * Starts empty and stays mutable, so entries can be added after construction.
     */
    override val extraParams: MutableMap<String, String> = mutableMapOf()

    private fun buildTrackingParams(campaign: CampaignDataProvider): Map<String, String> {
        val params = mutableMapOf(
            "campaign_slug" to campaign.data.slug
        )
        val recipientApp = extractRecipientApp(campaign)
        if (recipientApp != null) {
            params["recipient_app"] = recipientApp
        }
        return params
    }

    private fun extractRecipientApp(campaign: CampaignDataProvider): String? {
        return if (campaign is LanviTecCampaign) {
            extractAppId(campaign.appStoreUrl)
        } else {
            null
        }
    }

    private fun extractAppId(appStoreUrl: String): String? {
        val param = "id"
        // getValue gives null when there is no id parameter, so recipient_app is then left out; a
        // query of id=x.y gives x.y.
        return UrlQuerySanitizer(appStoreUrl).getValue(param)
    }
}
