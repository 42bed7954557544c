/*
 * Pairs a file URI string with three boolean flags; tryCount defaults to zero when omitted.
 */
package face.yoga.skincare.domain.entity.ml

data class FaceDetectResult(
    val tryCount: Int = 0,
    val fileUri: String,
    val hasAkne: Boolean,
    val hasWrinkles: Boolean,
    val hasBlackRounds: Boolean,
)
