/*
 * Holds one story with an integer id, a title, an integer type and a URL.
 */
package face.yoga.skincare.domain.entity.breathing

data class StoryEntity(
    val id: Int, val title: String, val type: Int, val url: String
)
