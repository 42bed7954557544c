/*
 * Loads program days from a data source, maps each one through ProgramDayMapper, and rewrites a
 * premium-locked day as FREE when the user owns premium. The single-day and all-days methods apply
 * the same rule. A null day for a given id throws IllegalStateException with the id in its
 * message.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.ProgramDayMapper
import face.yoga.skincare.domain.repository.ProgramDayRepository
import face.yoga.skincare.data.repository.datasource.ProgramDaysDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.ProgramDayEntityLockType
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase

class ProgramDayDataRepository(
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val programDaysDataSource: ProgramDaysDataSource,
    private val programDayMapper: ProgramDayMapper
) : ProgramDayRepository {

    /**
     * Falls back to false when the use case gives no value, so days stay locked instead of the
     * call failing.
     */
    private fun hasPremium(): Boolean {
        return hasPremiumUseCase.execute().getOrDefault(false)
    }

    // Premium days are unlocked for users who own premium
    override suspend fun getProgramDayById(id: Int): Result<Failure, ProgramDayEntity> =
        programDaysDataSource.getProgramDayById(id).map { dto ->
            programDayMapper.transform(checkNotNull(dto) { "No program day $id" }).let {
                // isPremium() is tested first, so the premium use case runs only for
                // premium-locked days. Every other lock type is returned unchanged.
                if (it.lockType.isPremium() && hasPremium())
                    it.copy(lockType = ProgramDayEntityLockType.FREE)
                else
                    it
            }
        }

    /**
     * Each day in the list is transformed and checked on its own, so an empty list yields an empty
     * list.
     */
    override suspend fun getAllDays(): Result<Failure, List<ProgramDayEntity>> =
        programDaysDataSource.getAllDays().map { dto ->
            dto.map { day ->
                programDayMapper.transform(day).let {
                    if (it.lockType.isPremium() && hasPremium())
                        it.copy(lockType = ProgramDayEntityLockType.FREE)
                    else
                        it
                }
            }
        }
}
