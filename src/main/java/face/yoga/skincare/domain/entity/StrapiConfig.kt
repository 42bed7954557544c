/*
 * Holds content-service settings that default to the prod environment, the live publication state
 * and ordinal placement off.
 */
package face.yoga.skincare.domain.entity

data class StrapiConfig(
    val environment: String = "prod",
    val publicationState: String = "live",
    val enableOrdinalPlacement: Boolean = false,
)
