/*
 * Copies the stored web-user fields, that is the premium flag, web user id, secret and UUID, into
 * the domain entity in constructor order.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.domain.entity.userinfo.UserWebInfoEntity
import javax.inject.Inject

class UserWebInfoMapper @Inject constructor() {
    fun mapToEntity(model: UserWebInfoModel): UserWebInfoEntity =
        UserWebInfoEntity(model.IsPremium, model.webUserId, model.secret, model.userUUID)
}
