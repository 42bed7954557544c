/*
 * Same fields as EmailAuthParams, but a separate type, so the two can't be interchanged.
 */
package face.yoga.skincare.domain.entity.auth

data class EmailSignUpParams(
    val email: String,
    val password: String
)
