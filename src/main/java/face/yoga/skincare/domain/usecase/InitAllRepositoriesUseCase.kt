/*
 * Initialises every data repository and then runs the app-version update use case, all as one
 * suspendable use case. The Boolean input goes only to the user-info repository. The other
 * repositories get no arguments. A Unit success is returned once the whole sequence has finished.
 */
package face.yoga.skincare.domain.usecase

import face.yoga.skincare.domain.repository.BeautyInsightsRepository
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.MassageRepository
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.repository.UserInfoRepository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.unitSuccess
import appversion.UpdateAppVersionIfNeededUseCase

/**
 * Uses cases that init data for all repositories
 */
class InitAllRepositoriesUseCase(
    private val exercisesRepository: ExercisesRepository,
    private val userInfoRepository: UserInfoRepository,
    private val targetCourseRepository: TargetCourseRepository,
    private val massageRepository: MassageRepository,
    private val beautyInsightsRepository: BeautyInsightsRepository,
    private val skinCareLessonsRepository: SkinCareLessonsRepository,
    private val updateAppVersionIfNeededUseCase: UpdateAppVersionIfNeededUseCase,
) : SuspendableUseCase<Boolean, Unit>() {

    /**
     * Repositories are initialised one after another in this order. The Boolean goes only to
     * the user info init.
     */
    override suspend fun run(params: Boolean): Result<Failure, Unit> {
        // The calls run one at a time, and each suspend call returns before the next starts, so
        // later repositories are set up only after earlier ones.
        exercisesRepository.initIfNeeded()
        targetCourseRepository.initIfNeeded()
        // Unlike its neighbours, this repository goes through init rather than initIfNeeded.
        userInfoRepository.init(params)
        massageRepository.initIfNeeded()
        beautyInsightsRepository.initIfNeeded()
        skinCareLessonsRepository.initIfNeeded()
        // TODO ERROR handling
        updateAppVersionIfNeededUseCase()
        // The values returned by the calls above are not examined, so the result is the same
        // whatever they returned.
        return unitSuccess()
    }
}
