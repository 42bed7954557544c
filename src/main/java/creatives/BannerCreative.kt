package creatives

import app.promos.creative.CreativeData
import app.promos.creative.CreativeDataProvider

/**
 * A full-screen image banner.
 */
class BannerCreative(
    creativeData: CreativeData,
    val bannerImageUrl: String,
) : CreativeDataProvider {
    override val data: CreativeData = creativeData
}
