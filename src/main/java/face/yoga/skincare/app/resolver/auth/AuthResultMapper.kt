package face.yoga.skincare.app.resolver.auth

import com.google.firebase.auth.AuthResult
import face.yoga.skincare.domain.entity.auth.UserInfo

/**
 * The signed-in user of a Firebase sign-in as the domain's UserInfo. A result without user info
 * counts as a returning user.
 */
internal fun AuthResult.toUserInfo(): UserInfo = UserInfo(
    uid = user?.uid,
    name = user?.displayName,
    email = user?.email,
    isNewUser = additionalUserInfo?.isNewUser ?: false
)
