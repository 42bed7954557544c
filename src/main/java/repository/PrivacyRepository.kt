package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity

interface PrivacyRepository {
    /**
     * Left side is UseCaseParams, right side the privacy params.
     */
    suspend fun getPrivacyParams(): Either<UseCaseParams, PrivacyParamsEntity>

    // The name the consent use case calls; forwards to getPrivacyParams.
    suspend fun getParams(): Either<UseCaseParams, PrivacyParamsEntity> = getPrivacyParams()
}
