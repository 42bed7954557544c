package face.yoga.skincare.domain.usecase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.ProgramRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

class CreateProgramUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val programRepository: ProgramRepository,
    private val programDayRepository: ProgramDayRepository
) : SuspendableUseCase<Unit, Unit>() {

    // Builds a program for the user's face parts, stores its id and points the
    // personal progress at the program's first day and that day's first exercise.
    override suspend fun run(input: Unit): Result2<Failure, Unit> = userInfoRepository.getUserFaceParts().flatMapSuspend { faceParts ->
        programRepository.createProgram(faceParts.toList()).flatMapSuspend { programEntity ->
            userInfoRepository.setCurrentProgramId(programEntity.id).flatMapSuspend {
                // The steps run in order, and each runs only if the previous one succeeded. The
                // program id is already saved here, so a failure from now on leaves progress
                // pointing at the old program. first() throws if the program has no days.
                programDayRepository.getProgramDay(programEntity.days.first().toInt())
                    .flatMapSuspend { programDay ->
                        userInfoRepository.getCurrentPersonalProgress()
                            .flatMapSuspend {
                                // Only the day fields change; copy keeps the rest of the stored
                                // progress. first() throws if the day has no exercises.
                                userInfoRepository.updatePersonalProgress(
                                    it.copy(
                                        programDayId = programDay.id,
                                        exerciseId = programDay.exercisesIds.first().toInt()
                                    )
                                )
                            }
                    }
            }
        }
    }
}
