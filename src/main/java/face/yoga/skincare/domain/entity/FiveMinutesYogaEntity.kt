/*
 * Holds one yoga item: id, URLs, preview key, two titles and integer duration.
 */
package face.yoga.skincare.domain.entity

data class FiveMinutesYogaEntity(
    val id: String,
    val url: String,
    val previewUrl: String,
    val previewKeyNew: String,
    val title: String,
    val titleNew: String,
    val duration: Int,
)
