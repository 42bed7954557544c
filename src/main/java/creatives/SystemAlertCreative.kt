package creatives

import app.promos.creative.CreativeData
import app.promos.creative.CreativeDataProvider

/**
 * A system dialog: title, body and its action and close buttons.
 */
class SystemAlertCreative(
    creativeData: CreativeData,
    val titleText: String,
    val bodyText: String,
    val actionButtonText: String,
    val closeButtonText: String,
) : CreativeDataProvider {
    override val data: CreativeData = creativeData
}
