package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import repository.ReminderRepository as ReminderInfoRepository

class GetReminderInfoUseCase(private val reminderInfoRepository: ReminderInfoRepository) :
    SuspendableUseCase<Unit, ReminderInfoEntity>() {


    /**
     * If the repository has no reminder info, the default one is returned.
     */
    override suspend fun run(input: Unit): Result<Failure, ReminderInfoEntity> =
        reminderInfoRepository.getReminderInfo().getOrDefault(ReminderInfoEntity())
}
