/*
 * Massage entry whose text and image fields are mostly Int resource references, alongside a string
 * name key, video URL, duration and lock type.
 */
package face.yoga.skincare.domain.entity

data class MassageEntity(
    val id: Int,
    val name: Int,
    val nameKey: String,
    val nameNew: Int,
    val about: Int,
    val duration: Int,
    val imageRes: Int,
    val imageLargeRes: Int,
    val shortDescription: Int,
    val longDescription: Int,
    val videoUrl: String,
    val lockType: MassageEntityLockType
)
