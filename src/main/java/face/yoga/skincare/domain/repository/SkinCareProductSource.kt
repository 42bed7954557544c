/*
 * Maps each skin care product paging config to the source value used by skin care product logging
 * events.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

fun SkinCareProductsPagingConfig.toSkinCareProductSource(): SkinCareProductSource {
    return when (this) {
        is SkinCareProductsPagingConfig.ProductsOfTheWeek -> SkinCareProductSource.WEEKLY_PRODUCTS
        is SkinCareProductsPagingConfig.ExtraCare -> SkinCareProductSource.FOR_EXTRA_CARE
        // Matched by equality rather than type because MassageFriendly is a single object; the
        // when must stay exhaustive over the sealed interface.
        SkinCareProductsPagingConfig.MassageFriendly -> SkinCareProductSource.MASSAGE_FRIENDLY
        is SkinCareProductsPagingConfig.SkinConcerns -> SkinCareProductSource.SKIN_CONCERNS
        is SkinCareProductsPagingConfig.TopKProducts -> SkinCareProductSource.K_BEAUTY
        is SkinCareProductsPagingConfig.MakeupProducts -> SkinCareProductSource.MAKE_UP
    }
}
