/*
 * Loads the program day the user is on now. It reads the current personal progress and then
 * fetches the program day whose id that progress holds.
 */
package face.yoga.skincare.domain.usecase.today

import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.entity.ProgramDayEntity

class GetCurrentProgramDayUseCase(
    private val programDayRepository: ProgramDayRepository,
    private val userInfoRepository: UserInfoRepository
) : SuspendableUseCase<Unit, ProgramDayEntity>() {
    override suspend fun run(input: Unit): Result<Failure, ProgramDayEntity> =
        userInfoRepository.getCurrentPersonalProgress().flatMapSuspend {
            // The day is looked up by the progress's programDayId, so the returned day follows the
            // stored progress rather than any id given by the caller.
            programDayRepository.getProgramDay(it.programDayId)
        }
}
