/*
 * Navigation arguments that identify a skin care product by its id string, along with its
 * SkinCareProductSource and SkinCareProductPlacement values. None of the three fields has a
 * default.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.navigation.ScreenData

data class SkinCareProductScreenData(
    val productId: String,
    val source: SkinCareProductSource,
    val placement: SkinCareProductPlacement
) : ScreenData
