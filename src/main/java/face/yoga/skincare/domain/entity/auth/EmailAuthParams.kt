/*
 * Bundles an email and password into one value with data-class equality.
 */
package face.yoga.skincare.domain.entity.auth

data class EmailAuthParams(
    val email: String,
    val password: String
)
