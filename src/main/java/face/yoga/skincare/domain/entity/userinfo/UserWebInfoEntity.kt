/*
 * Serializable web account record with a premium flag and string identifiers.
 */
package face.yoga.skincare.domain.entity.userinfo

import java.io.Serializable

data class UserWebInfoEntity(
    val isPremium: Boolean = false,
    val webUserId: String = "",
    val secret: String = "",
    val userUUID: String = ""
) : Serializable
