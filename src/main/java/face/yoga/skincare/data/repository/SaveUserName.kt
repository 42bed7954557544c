package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

suspend fun UserInfoDataRepository.saveUserName(
    key: String,
    model: UserInfoModel
): Result2<Failure, Unit> {
    // Both the local copy and remote store key as the name.
    localUserDataSource.saveUserInfo(key, model.copy(name = key))
    return remoteUserDataSource.setUserInfo(key, model.copy(name = key))
}
