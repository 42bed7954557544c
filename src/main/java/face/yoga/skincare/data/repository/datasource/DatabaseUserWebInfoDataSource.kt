/*
 * Answers web-user questions by passing each call to RemoteDatabase on the IO dispatcher and
 * returning its Result2 unchanged.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.UserWebInfoModel
import face.yoga.skincare.data.remote.RemoteDatabase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseUserWebInfoDataSource(private val remoteDatabase: RemoteDatabase) : UserWebInfoDataSource {
    override suspend fun getWebUserInfo(): Result2<Failure, UserWebInfoModel> {
        return withContext(Dispatchers.IO) { remoteDatabase.getWebUserInfo() }
    }

    /**
     * Nothing is cached here, so each call asks RemoteDatabase again, and any failure comes back
     * as that source reported it.
     */
    override suspend fun isPremium(): Result2<Failure, Boolean> {
        return withContext(Dispatchers.IO) { remoteDatabase.isPremium() }
    }

    override suspend fun isWebUserExists(): Result2<Failure, Boolean> {
        return withContext(Dispatchers.IO) { remoteDatabase.isWebUserExists() }
    }
}
