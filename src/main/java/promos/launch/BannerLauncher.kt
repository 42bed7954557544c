/*
 * Starts BannerActivity from any Activity for a banner promo, passing the campaign id, image URL,
 * load timeout and orientation as intent extras.
 */
package promos.launch

import android.app.Activity
import android.content.Intent
import app.promo2.BannerPromoData
import com.dradario.custompromos.promos.activities.BannerActivity

internal fun Activity.startBannerActivity(config: BannerPromoData, orientation: Int, relatedCampaignId: String) {
    val intent = Intent(this, BannerActivity::class.java).apply {
        putExtra("campaignId", relatedCampaignId)
        putExtra("imageUrl", config.url)
        putExtra("timeoutSeconds", config.loadTimeoutSeconds)
        putExtra("orientation", orientation)
    }
    // Request code 90 lets the caller's result handling tell banner results apart from the HTML
    // launcher's 91.
    startActivityForResult(intent, 90)
}
