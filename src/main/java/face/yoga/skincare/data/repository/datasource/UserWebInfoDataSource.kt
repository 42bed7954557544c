package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/** The signed-in user's web account. Implemented by [DatabaseUserWebInfoDataSource]. */
interface UserWebInfoDataSource {
    suspend fun getWebUserInfo(): Result2<Failure, UserWebInfoModel>
    suspend fun isPremium(): Result2<Failure, Boolean>
    suspend fun isWebUserExists(): Result2<Failure, Boolean>

    // Names the repository calls; each forwards to the member above.
    suspend fun fetchWebUserInfo() = getWebUserInfo()
    suspend fun fetchIsPremium() = isPremium()
    suspend fun getIsPremium() = isPremium()
}
