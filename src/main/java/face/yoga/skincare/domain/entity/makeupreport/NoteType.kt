/*
 * Note kinds; unlike the shape enums here, not marked @Serializable.
 */
package face.yoga.skincare.domain.entity.makeupreport

enum class NoteType {
    RECOMMENDATION,
    AVOID,
}
