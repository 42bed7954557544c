package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import javax.inject.Inject

/** Whether the user has a training reminder set. */
class IsReminderSetUseCase @Inject constructor(private val getReminderInfoUseCase: GetReminderInfoUseCase) :
    SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(input: Unit): Result2<Failure, Boolean> = getReminderInfoUseCase.run().map { it.isSet }
}
