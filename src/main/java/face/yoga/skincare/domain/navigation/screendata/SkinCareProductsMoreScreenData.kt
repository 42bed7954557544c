/*
 * Bundles a SkinCareProductsPagingConfig with source and placement values into one ScreenData
 * payload.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig

/**
 * As a data class, payloads with equal fields compare equal.
 */
data class SkinCareProductsMoreScreenData(
    val config: SkinCareProductsPagingConfig,
    val source: SkinCareProductSource,
    val placement: SkinCareProductPlacement,
) : ScreenData
