/*
 * Handles custom campaigns. showOnActivity only logs a warning with the campaign name and id and
 * then reports dismissal, so the promo ends without being shown.
 */
package promo.types

import android.app.Activity

import app.promo2.CustomPromoData
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import logging.Logger2

internal class CustomPromo(
    config: CustomPromoData,
    relatedCampaignId: String,
    private val logger: Logger2
) : BasePromo<CustomPromoData>(
    config,
    relatedCampaignId
) {

    override fun showOnActivity(activity: Activity) {
        logger.warn(
            "CustomPromo",
            "Custom campaign wasn't intercepted and failed to show. " +
                    "Campaign name: '${config.name}', custom type: '${config.campaignId}'."
        )
        notifyDismissed()
    }

    companion object
}
