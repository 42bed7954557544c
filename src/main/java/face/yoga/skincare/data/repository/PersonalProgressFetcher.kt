/*
 * Loads the stored personal progresses for the repository's userKey from the data source. It then
 * selects the one for the requested programId through PersonalProgressByIdLookup.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.repository.datasource.UserInfoDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity

internal class PersonalProgressFetcher(
    private val dataSource: UserInfoDataSource,
    private val repository: UserInfoDataRepository
) : suspend (Int) -> Result<Failure, UserPersonalProgressEntity> {

    override suspend fun invoke(programId: Int): Result<Failure, UserPersonalProgressEntity> {

        // A null payload becomes an empty list, so a user with nothing stored gets the lookup's
        // AccountNotFound failure instead of a null.
        return dataSource.getPersonalProgress(userId = repository.userKey).map { it ?: PersonalProgressesModel(emptyList()) }
            .flatMapSuspend(
                PersonalProgressByIdLookup(programId = programId, repository = repository)
            )
    }
}
