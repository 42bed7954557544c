/*
 * Reads the reminder settings from the repository for the reminder flows, such as cancel-all, that
 * need the chosen days.
 */
package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import repository.ReminderRepository as ReminderInfoRepository
import javax.inject.Inject

class GetReminderInfoUseCase @Inject constructor(private val reminderInfoRepository: ReminderInfoRepository) :
    SuspendableUseCase<Unit, ReminderInfoEntity>() {


    /**
     * If the repository has no reminder info, the default one is returned.
     */
    override suspend fun run(input: Unit): Result<Failure, ReminderInfoEntity> =
        Result2.Success(reminderInfoRepository.getReminderInfo().getOrNull() ?: ReminderInfoEntity())
}
