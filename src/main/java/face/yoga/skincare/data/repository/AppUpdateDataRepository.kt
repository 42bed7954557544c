/*
 * Builds the app-update state from a remotely loaded force-update feature and compares it with
 * systemResolver.oldValue. getUpdateInfo runs on the IO dispatcher, and hasNewerVersion calls it
 * for each check without caching the result.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.ForceUpdateFeature
import face.yoga.skincare.domain.base.getOrElse
import face.yoga.skincare.domain.entity.AppUpdateInfoEntity
import app.di.datasource.SkinCareFeatureRepository
import repository.AppUpdateRepository
import app.api.ChangeTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
    private val systemResolver: ChangeTracker,
) : AppUpdateRepository {

    override suspend fun getUpdateInfo(): AppUpdateInfoEntity = withContext(Dispatchers.IO) {
        // If the lookup yields no value, a default ForceUpdateFeature() supplies the enabled,
        // close-visible and version fields.
        val featureModel = featureSource.awaitFeature(ForceUpdateFeature::class)
            .getOrElse(ForceUpdateFeature())
        // Without a remote version, the installed one counts as the latest.
        val latestVersion = featureModel.latestVersion ?: systemResolver.oldValue
        AppUpdateInfoEntity(latestVersion, featureModel.isEnabled, featureModel.closeVisible)
    }

    override suspend fun hasNewerVersion(): Boolean {
        // The check is plain inequality, not an ordering, so any differing version string returns
        // true. With no remote version, both sides hold oldValue and the result is false.
        return getUpdateInfo().latestVersion != systemResolver.oldValue
    }

}
