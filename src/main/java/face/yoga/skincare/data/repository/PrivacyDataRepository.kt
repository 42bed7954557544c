/*
 * Fetches the privacy settings feature from the feature source and turns it into a privacy params
 * entity for the domain layer. The work runs on the IO dispatcher, and the result stays wrapped in
 * Either, so callers get either the lookup's error or the mapped entity.
 */
package face.yoga.skincare.data.repository

import com.dradario.gdpr.st.PrivacySettingsFeature
import app.di.datasource.SkinCareFeatureRepository
import face.yoga.skincare.data.mappers.PrivacyParamsMapper
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity
import app.usecase.UseCaseParams
import repository.PrivacyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
    private val privacyParamsMapper: PrivacyParamsMapper,
) : PrivacyRepository {
    /**
     * The caller suspends until both the lookup and the mapping have finished on the IO
     * dispatcher.
     */
    override suspend fun getPrivacyParams(): Either<UseCaseParams, PrivacyParamsEntity> = withContext(Dispatchers.IO) {
        // Only a successful lookup reaches the mapper. An error is handed back without change.
        featureSource.awaitFeature(PrivacySettingsFeature::class).map {
            privacyParamsMapper.toPrivacyParams(it)
        }
    }
}
