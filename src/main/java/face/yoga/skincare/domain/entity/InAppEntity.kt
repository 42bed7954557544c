/*
 * Pairs a display name with the list of purchase identifiers it covers.
 */
package face.yoga.skincare.domain.entity

data class InAppEntity(
    val name: String,
    val purchaseIds: List<String>
)
