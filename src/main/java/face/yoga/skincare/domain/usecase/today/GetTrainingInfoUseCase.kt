/*
 * Builds the summary shown for today's face-training session from stored personal progress, the
 * program days, the image type and the day index. run reads the current progress. If the day is
 * marked done and the last training was not today, setNextTrainingDay moves to the next program
 * day and resets progress. Otherwise run reloads the current day, restarting it at its first
 * exercise when nothing has been trained today. getNextDayId picks the following day id and
 * creates a fresh program once the last day is passed.
 */
package face.yoga.skincare.domain.usecase.today

import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.domain.repository.UserInfoRepository
import repository.AppPreferences as UserPrefsRepository
import util.DateUtils.isToday
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapResultSuspend
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.mapResultSuspend
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.TodayTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import face.yoga.skincare.domain.usecase.CreateProgramUseCase
import face.yoga.skincare.domain.usecase.userdetails.GenerateImageGirlTypeUseCase
import javax.inject.Inject

class GetTrainingInfoUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository,
		private val programDayRepository: ProgramDayRepository,
		private val userPrefsRepository: UserPrefsRepository,
		private val generateImageGirlTypeUseCase: GenerateImageGirlTypeUseCase,
		private val createProgramUseCase: CreateProgramUseCase,
		): SuspendableUseCase<Unit, TodayTrainingEntity>() {

	override suspend fun run(params: Unit): Result<Failure, TodayTrainingEntity> {
		return userInfoRepository.getCurrentPersonalProgress().flatMapResultSuspend { userPersonalProgressEntity ->
			if (!isToday(userPersonalProgressEntity.lastTrainedTimestamp) && userPersonalProgressEntity.isDayDone) {
				setNextTrainingDay(userPersonalProgressEntity)
			} else {

				// The exercise position is 1-based: with exercisesIds [4, 7, 9] and exerciseId 7,
				// indexOf gives 1 and exerciseIndex becomes 2; an id not in the list gives -1 and
				// so 0.
				programDayRepository.getProgramDay(userPersonalProgressEntity.programDayId)
						.flatMapResultSuspend { programDayEntity ->
							var exerciseIndex = programDayEntity.exercisesIds.indexOf(userPersonalProgressEntity.exerciseId) + 1

							// Not trained today yet: restart the day from its first exercise
							if (!isToday(userPersonalProgressEntity.lastTrainedTimestamp)) {
								exerciseIndex = 1
								// Storing the first exercise and the current time makes isToday
								// true on later calls today, so the restart happens only once per
								// day.
								userInfoRepository.updatePersonalProgress(userPersonalProgressEntity.copy(
										exerciseId = programDayEntity.exercisesIds.first(),
										lastTrainedTimestamp = System.currentTimeMillis()))
							}

							// Progress is read again after the possible update, so isDayDone
							// reflects what is stored now.
							programDayRepository.getProgramDays().flatMapResultSuspend { daysList ->
								userInfoRepository.getCurrentPersonalProgress().flatMapResultSuspend { currentProgress ->
									programDayRepository.getProgramDay(userPersonalProgressEntity.programDayId).flatMapResultSuspend { todayProgramDay ->
										userPrefsRepository.getImageGirlType().flatMapResultSuspend { imageGirlType ->
											userInfoRepository.getDayIndex().mapResultSuspend { dayIndex ->
												TodayTrainingEntity(
														todayProgramDay.dayName,
														currentProgress.isDayDone,
														dayIndex,
														todayProgramDay.exercisesIds.size,
														daysList.size,
														exerciseIndex,
														imageGirlType)
											}
										}
									}
								}
							}
						}
			}
		}
	}

	private suspend fun getNextDayId(programDaysIds: List<Int>, currentDayId: Int): Result<Failure, Int> {
		// An id missing from the list gives -1, so the first day in the list is chosen.
		val currentDayIndex = programDaysIds.indexOf(currentDayId)
		// With ids [10, 11, 12], current 11 returns 12, while current 12 gives index 2, and 3 is
		// not below 3, so a new program is built.
		return if (currentDayIndex + 1 < programDaysIds.size) {
			successResult(programDaysIds[currentDayIndex + 1])
		} else {
			createProgramUseCase()
					.flatMapResultSuspend {
						generateImageGirlTypeUseCase()
						// The day list is fetched again after creation, and the first id of that
						// new list becomes the next day.
						programDayRepository.getProgramDays().mapResultSuspend { days ->
							days.first().id
						}
					}
		}
	}

	private suspend fun setNextTrainingDay(userPersonalProgressEntity: UserPersonalProgressEntity): Result<Failure, TodayTrainingEntity> {
		return programDayRepository.getProgramDays().flatMapResultSuspend { dayList ->
			val nextDayId = getNextDayId(dayList.map(ProgramDayEntity::id),
					userPersonalProgressEntity.programDayId)

			nextDayId.flatMapResultSuspend { programDayId ->
				programDayRepository.getProgramDay(programDayId).flatMapResultSuspend { nextProgramDay ->
					val newUserPersonalProgressEntity = userPersonalProgressEntity.copy(programDayId = programDayId,
							exerciseId = nextProgramDay.exercisesIds.first(),
							lastTrainedTimestamp = System.currentTimeMillis(),
							isDayDone = false)
					// Progress is cleared before writing the new entity, so the next day starts
					// with isDayDone false and a timestamp of now.
					userInfoRepository.clearPersonalProgress()
					userInfoRepository.updatePersonalProgress(newUserPersonalProgressEntity)
					userPrefsRepository.getImageGirlType().flatMapResultSuspend { imageGirlType ->
						programDayRepository.getProgramDays().flatMapResultSuspend { currentDayList ->
						userInfoRepository.getDayIndex().mapResult { dayIndex ->
							TodayTrainingEntity(nextProgramDay.dayName,
									newUserPersonalProgressEntity.isDayDone,
									dayIndex,
									nextProgramDay.exercisesIds.size,
									currentDayList.size,
									1,
									imageGirlType)
						}
						}
					}
				}
			}
		}
	}

	private companion object
}
