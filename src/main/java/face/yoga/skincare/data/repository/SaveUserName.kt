package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

suspend fun UserInfoDataRepository.saveUserName(
    key: String,
    model: UserInfoModel
): Result2<Failure, Unit> {
    // The local copy stores key as the name, but remote receives the unmodified model.
    localUserDataSource.saveUserInfo(key, model.copy(name = key))
    return remoteUserDataSource.setUserInfo(key, model)
}
