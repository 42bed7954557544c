/*
 * Holds one collection's data: name, description, popular and new flags, preview image URL, color
 * string and lesson count.
 */
package face.yoga.skincare.domain.entity.course

data class CollectionEntity(
    val identifier: String,
    val name: String,
    val description: String,
    val isPopular: Boolean,
    val isNew: Boolean,
    val previewImageUrl: String,
    val primaryColor: String,
    val lessonsCount: Int
)
