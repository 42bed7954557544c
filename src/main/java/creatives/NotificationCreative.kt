package creatives

import app.promos.creative.CreativeData
import app.promos.creative.CreativeDataProvider

/**
 * A notification-style dialog: title, body and its close button.
 */
class NotificationCreative(
    creativeData: CreativeData,
    val titleText: String,
    val bodyText: String,
    val closeButtonText: String,
) : CreativeDataProvider {
    override val data: CreativeData = creativeData
}
