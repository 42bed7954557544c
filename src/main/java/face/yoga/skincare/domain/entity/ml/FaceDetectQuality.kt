/*
 * Three quality grades whose ordinals rise in declaration order: NONE, MEDIUM, HIGH.
 */
package face.yoga.skincare.domain.entity.ml

enum class FaceDetectQuality {
    NONE,
    MEDIUM,
    HIGH
}
