/*
 * HTML promo that starts the HTML activity with its config, the campaign id and the stored
 * orientation, mapped for the current activity.
 */
package promo.types

import android.app.Activity

import app.util.mapOrientation
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promos.promo.promotypes.ActivityPromo
import app.promo2.HtmlPromoData
import promos.launch.startHtmlActivity

internal class OrientedVariantPromo(
    config: HtmlPromoData,
    private val orientation: PromoOrientation,
    relatedCampaignId: String
) : ActivityPromo<HtmlPromoData>(config, relatedCampaignId) {

    override val requestCode: Int = 91
    /**
     * Unlike OrientedPromo, this does not call super.showOnActivity first.
     */
    override fun showOnActivity(activity: Activity) {
        activity.startHtmlActivity(
            config,
            activity.mapOrientation(orientation),
            relatedCampaignId
        )
    }

    companion object
}
