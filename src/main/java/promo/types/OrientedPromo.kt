/*
 * Banner promo that runs the base ActivityPromo show step and then starts the banner activity. It
 * passes the config, the campaign id and the stored orientation, mapped for the current activity.
 */
package promo.types

import android.app.Activity

import app.promo2.BannerPromoData
import app.util.mapOrientation
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promos.promo.promotypes.ActivityPromo
import promos.launch.startBannerActivity

internal open class OrientedPromo(
    config: BannerPromoData,
    private val orientation: PromoOrientation,
    relatedCampaignId: String
) : ActivityPromo<BannerPromoData>(config, relatedCampaignId) {

    /**
     * Request code 90 is used by this promo's activity; the HTML variant uses 91.
     */
    override val requestCode = 90

    override fun showOnActivity(activity: Activity) {
        super.showOnActivity(activity)
        activity.startBannerActivity(
            config,
            activity.mapOrientation(orientation),
            relatedCampaignId
        )
    }

    companion object
}
