/*
 * Groups skin care article strings with indexed skin care items; both default empty.
 */
package face.yoga.skincare.domain.entity

data class PelraLorConfig(
    val skinCareTextArticles: List<String> = emptyList(),
    val skinCareItems: List<PelraLorConfigSkinCareItem> = emptyList(),
)
