/*
 * Optional user identity fields, with a new-user flag defaulting to false.
 */
package face.yoga.skincare.domain.entity.auth

data class UserInfo(
    val uid: String? = null,
    val name: String? = null,
    val email: String? = null,
    val isNewUser: Boolean = false
)
