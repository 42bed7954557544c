/*
 * Keeps the latest AppsFlyer deeplink and the latest push deeplink in two DAO-backed tables,
 * mapping domain entities to stored models and back, with every call moved to the IO dispatcher.
 * Each update clears its table before inserting, and the matching reset only clears it, so a read
 * returns the most recent update or null.
 */
package face.yoga.skincare.data.repository

import app.dao.AppsFlyerDeeplinkDao
import app.dao.PushDeeplinkDao
import face.yoga.skincare.data.mappers.toInfo
import face.yoga.skincare.data.mappers.toModel
import face.yoga.skincare.data.mappers.toPushDeeplinkModel
import face.yoga.skincare.data.mappers.toPelvenoDeeplink
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.entity.PelvenoDeeplink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import repository.DeeplinkRepository

class AppDeeplinkRepository @Inject constructor(
    private val appsFlyerDeeplinkDao: AppsFlyerDeeplinkDao,
    private val pushDeeplinkDao: PushDeeplinkDao
) : DeeplinkRepository {

    override suspend fun updateAppsFlyerDeeplink(info: AppsFlyerDeeplinkInfo) {
        withContext(Dispatchers.IO) {
            // Clearing first leaves one row, so getFirst reads the info just inserted.
            appsFlyerDeeplinkDao.deleteAll()
            appsFlyerDeeplinkDao.insert(info.toModel())
        }
    }

    override suspend fun resetAppsFlyerDeeplink() {
        withContext(Dispatchers.IO) { appsFlyerDeeplinkDao.deleteAll() }
    }


    override suspend fun getAppsFlyerDeeplink(): AppsFlyerDeeplinkInfo? = withContext(Dispatchers.IO) {
        // This is null when nothing is stored, such as after resetAppsFlyerDeeplink.
        return@withContext appsFlyerDeeplinkDao.getFirst()?.toInfo()
    }

    override suspend fun resetPushDeeplink() {
        withContext(Dispatchers.IO) { pushDeeplinkDao.deleteAll() }
    }

    override suspend fun updatePushDeeplink(deeplink: PelvenoDeeplink) {
        withContext(Dispatchers.IO) {
            // Same clear-then-insert order as the AppsFlyer update, so get sees only this
            // deeplink.
            pushDeeplinkDao.deleteAll()
            pushDeeplinkDao.insert(deeplink.toPushDeeplinkModel())
        }
    }


    override suspend fun getPushDeeplink(): PelvenoDeeplink? = withContext(Dispatchers.IO) {
        return@withContext pushDeeplinkDao.get()?.toPelvenoDeeplink()
    }
}
