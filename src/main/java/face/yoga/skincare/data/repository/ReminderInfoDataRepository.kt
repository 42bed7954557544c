/*
 * Fetches stored reminder info from the data source on the IO dispatcher and converts it into a
 * reminder info entity. An error from the fetch reaches the caller as it is, while a model,
 * present or absent, becomes the right-hand result.
 */
package face.yoga.skincare.data.repository

import app.di.datasource.ReminderRepository as ReminderInfoDataSource
import face.yoga.skincare.data.mappers.DefaultMapper
import face.yoga.skincare.data.mappers.ReminderInfoMapper
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import app.usecase.UseCaseParams
import repository.ReminderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kotlin flags any use of this class with a deprecation warning that carries this message.
 */
@Deprecated("Use ProfileRepository")
class ReminderInfoDataRepository @Inject constructor(
    private val reminderInfoDataSource: ReminderInfoDataSource,
    private val reminderInfoEntityMapper: ReminderInfoMapper,
    private val reminderInfoModelMapper: DefaultMapper,
) : ReminderRepository {

    /**
     * A null entity is a success that carries no reminder info. It is not reported as an error.
     */
    override suspend fun getReminderInfo(): Either<UseCaseParams, ReminderInfoEntity?> =
        withContext(Dispatchers.IO) {
            // The ?.let skips the entity mapper when the fetched model is null, so null comes
            // straight out as the result.
            reminderInfoDataSource
                .fetchReminderInfo()
                .map { model ->
                    model?.let { reminderInfoEntityMapper.toReminderInfoEntity(it) }
                }
        }
}
