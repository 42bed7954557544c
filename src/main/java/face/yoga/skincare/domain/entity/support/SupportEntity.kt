/*
 * Support contact whose email falls back to the file's private constant when the caller passes
 * none.
 */
package face.yoga.skincare.domain.entity.support

private const val EMAIL = "support@company.example"

data class SupportEntity(val email: String = EMAIL)
