package app.promo.click

import app.promo.action.PromoAction2
import java.util.concurrent.ConcurrentHashMap

/**
 * What a click on a campaign's promo does, kept by campaign id while the config is in use.
 */
object ClickActions {

    private val actions = ConcurrentHashMap<String, PromoAction2>()

    fun set(campaignId: String, action: PromoAction2) {
        actions[campaignId] = action
    }

    fun forCampaign(campaignId: String): PromoAction2? = actions[campaignId]
}
