/*
 * Serves massages from a local data source as domain entities, and fills that source from assets
 * when needed. initIfNeeded is meant to run before the reads: it loads the assets and saves them.
 * Each read maps stored models to entities through transformWithLock. That step can turn a premium
 * lock into FREE for lifetime-premium users.
 */
package face.yoga.skincare.data.repository

import app.shared.core.data.mapper.MassageMapper
import app.shared.core.domain.repository.MassageRepository
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.data.repository.datasource.MassageDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.emptySuccess
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.isSuccess
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageEntityLockType
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase

internal class MassageDataRepository(
    private val massageDataSource: MassageDataSource,
    private val massageMapper: MassageMapper,
    private val assetsRepository: AssetsRepository,
    private val systemResolver: SystemResolver,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
) : MassageRepository {

    override suspend fun initIfNeeded(): Result2<Failure, Unit> {
        return massageDataSource.isInitialized().flatMapSuspend { isInitialized ->
            if (!isInitialized || systemResolver.isAvailable()) {
                assetsRepository.loadMassages().flatMapSuspend { massages ->
                    massageDataSource.saveMassages(massages)
                }
            } else {
                emptySuccess()
            }
        }
    }

    override suspend fun getAllMassages(): Result2<Failure, List<MassageEntity>> {
        // transformWithLock, and so the premium use case, runs once for every massage in the list.
        return massageDataSource.getAllMassages().mapSuspend { massage ->
            massage.map { transformWithLock(it) }
        }
    }

    override suspend fun getMassageById(id: Int): Result2<Failure, MassageEntity?> {
        // A missing id gives a successful null, not a failure.
        return massageDataSource.getMassageById(id).mapSuspend { massage ->
            massage?.let { transformWithLock(it) }
        }
    }

    override suspend fun getMassageByTimePeriod(timePeriod: GetTimePeriodUseCase.TimePeriod): Result2<Failure, MassageEntity?> {
        return massageDataSource.getMassageByTimePeriod(timePeriod).mapSuspend { massage ->
            massage?.let { transformWithLock(it) }
        }
    }

    // Premium massages are unlocked when the lifetime courses check succeeds.
    private suspend fun transformWithLock(massage: MassageModel): MassageEntity {
        val entity = massageMapper.toEntity(massage)
        var isFree = false
        // isFree is set only inside the mapSuspend block. If the use case does not yield true,
        // isFree stays false and premium massages stay locked.
        getIsCoursesLifetimePremiumUseCase().mapSuspend { isPremium -> isFree = isPremium }
        // Only premium lock types are rewritten; other lock types come back exactly as the mapper
        // made them.
        if (entity.lockType.isPremium() && isFree) {
            return entity.copy(lockType = MassageEntityLockType.FREE)
        }
        return entity
    }
}
