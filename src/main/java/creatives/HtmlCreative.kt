package creatives

import app.promos.creative.CreativeData
import app.promos.creative.CreativeDataProvider

/**
 * A full-screen HTML banner.
 */
class HtmlCreative(
    creativeData: CreativeData,
    val htmlUrl: String,
) : CreativeDataProvider {
    override val data: CreativeData = creativeData
}
