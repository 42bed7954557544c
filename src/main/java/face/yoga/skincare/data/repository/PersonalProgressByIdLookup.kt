/*
 * Picks the personal progress for one programId out of a PersonalProgressesModel. It maps that
 * progress to a UserPersonalProgressEntity through the repository's personalProgressMapper and
 * wraps it as success. PersonalProgressFetcher uses it with flatMapSuspend after loading the
 * user's progresses.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.toSuccess
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import java.security.InvalidParameterException

internal class PersonalProgressByIdLookup(
    private val programId: Int,
    private val repository: UserInfoDataRepository
) : suspend (PersonalProgressesModel) -> Result<Failure, UserPersonalProgressEntity> {

    override suspend fun invoke(model: PersonalProgressesModel): Result<Failure, UserPersonalProgressEntity> {

        // find returns the first match, so when several progresses share the programId, the later
        // ones are ignored.
        val progress =
            model.progresses.find { it.programId == programId }

        // No match, which includes an empty list, becomes ServiceFailure.AccountNotFound instead of a
        // thrown exception.
        return progress?.let {
            repository.personalProgressMapper.map(it).toSuccess()
        } ?: Result.Failure(
            ServiceFailure.AccountNotFound(
                InvalidParameterException("Personal program with id = $programId did not found!")
            )
        )
    }
}
