/*
 * Starts HtmlActivity from any Activity for an HTML promo, passing the campaign id, creative URL,
 * load timeout and orientation as intent extras.
 */
package promos.launch

import android.app.Activity
import android.content.Intent
import app.promo2.HtmlPromoData
import com.dradario.custompromos.promos.activities.HtmlActivity

internal fun Activity.startHtmlActivity(config: HtmlPromoData, orientation: Int, relatedCampaignId: String) {
    val intent = Intent(this, HtmlActivity::class.java).apply {
        putExtra("campaignId", relatedCampaignId)
        putExtra("htmlUrl", config.creativeUrl)
        putExtra("timeoutSeconds", config.loadTimeoutSeconds)
        putExtra("orientation", orientation)
    }
    // Request code 91 lets the caller's result handling tell HTML results apart from the banner
    // launcher's 90.
    startActivityForResult(intent, 91)
}
