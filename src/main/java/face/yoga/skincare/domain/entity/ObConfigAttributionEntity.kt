/*
 * Wraps the list of attribution entries, each pairing a target with a screen.
 */
package face.yoga.skincare.domain.entity

data class ObConfigAttributionEntity(
    val attributions: List<AttributionEntity>,
)
