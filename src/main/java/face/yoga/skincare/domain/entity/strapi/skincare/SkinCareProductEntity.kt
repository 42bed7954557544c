/*
 * Holds one skincare product as immutable data, linking it to one step and one safety level and to
 * lists of categories, concerns, skin types and routines.
 */
package face.yoga.skincare.domain.entity.strapi.skincare

/**
 * Brand, image, store link, EAN and price range may be null, and both timestamps stay unparsed
 * strings.
 */
data class SkinCareProductEntity(
    val identifier: String,
    val name: String,
    val brand: String?,
    val description: String,
    val imageUrl: String?,
    val amazonUrl: String?,
    val step: SkinCareProductStep,
    val safetyLevel: SafetyLevel,
    val category: List<SkinCareCategory>,
    val skinConcerns: List<SkinCareConcern>,
    val skinMatch: List<SkinMatch>,
    val tags: List<String>,
    val routine: List<SkinCareRoutine>,
    val isNew: Boolean,
    val isPopular: Boolean,
    val eanId: String?,
    val priceRange: String?,
    val createdAt: String,
    val updatedAt: String,
)
