package face.yoga.skincare.domain.usecase.today

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The user's current training day, counted from 1. */
class GetTrainingDayNumberUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
) : SuspendableUseCase<Unit, Int>() {

    override suspend fun run(input: Unit): Result2<Failure, Int> = userInfoRepository.getTrainingDayNumber()
}
