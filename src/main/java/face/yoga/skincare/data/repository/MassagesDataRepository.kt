/*
 * Picks one lifting massage per day and serves massages from a local data source, unlocking
 * premium ones for premium users. getLiftingMassageForToday checks the saved timestamp. If it
 * falls today, the saved id is reloaded. Otherwise a new id is chosen from the saved tools and
 * morning skin feel, or from a rotating index, and the id and timestamp are saved before the
 * lookup. Lookups read only what the data source holds, and initIfNeeded fills it from the assets
 * repository.
 */
package face.yoga.skincare.data.repository

import app.usecase.UseCaseParams
import app.di.datasource.MassageRepository as MassageDataSource
import face.yoga.skincare.data.mappers.MassageMapper
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getOrElse
import face.yoga.skincare.domain.base.getUnitSuccess
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.MassageEntity
import face.yoga.skincare.domain.entity.MassageEntityLockType
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel
import repository.AppPreferences
import repository.MassageRepository
import app.api.ChangeTracker
import app.injection.factory.GetUserPrefFlagUseCase
import util.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MassagesDataRepository @Inject constructor(
    private val massageDataSource: MassageDataSource,
    private val massageMapper: MassageMapper,
    private val assetsRepository: face.yoga.skincare.data.repository.MassageRepository,
    private val systemResolver: ChangeTracker,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val userPrefsRepository: AppPreferences
) : MassageRepository {

  override suspend fun getLiftingMassageForToday() = withContext(Dispatchers.IO) {
    // A failed timestamp load counts as not generated today, so a new massage is picked.
    if (isLiftingMassageGeneratedToday().getBooleanOrFalse()) {
      getDoneMassage()
    } else {
      getNotDoneMassage()
    }
  }

  private suspend fun getDoneMassage(): Either<UseCaseParams, MassageEntity?> {
    return userPrefsRepository.loadLiftingMassageId().flatMapSuspend { streak ->
      userPrefsRepository.saveLiftingMassageTimestamp(System.currentTimeMillis())
      userPrefsRepository.saveLiftingMassageId(streak)

      getMassageById(streak)
    }
  }

  private suspend fun getNotDoneMassage(): Either<UseCaseParams, MassageEntity?> {
    // If no tools are saved the default is NONE, and if no skin feel is saved it is NORMAL, so
    // without GUA_SHA the choice falls through to the rotating branch.
    val currentMassageTools = userPrefsRepository.loadLiftingMassageTools().getOrElse(
      listOf(MassageTool.NONE)
    )

    val skinFeel =
      userPrefsRepository.loadLiftingMassageSkinFeel().getOrElse(MorningSkinFeel.NORMAL)

    // Branches are checked in order. For example, tools [GUA_SHA] with OILY give 4 because the
    // first branch wins, while without GUA_SHA, PUFFINESS gives 1 and OILY gives 3.
    val massageTab = when {
      MassageTool.GUA_SHA in currentMassageTools &&
          skinFeel != MorningSkinFeel.PIMPLES -> 4

      MassageTool.GUA_SHA !in currentMassageTools &&
          skinFeel == MorningSkinFeel.PUFFINESS -> 1

      !currentMassageTools.contains(MassageTool.GUA_SHA) &&
          skinFeel == MorningSkinFeel.OILY -> 3

      else -> {
        // Otherwise the massage id is derived from the stored day count
        return userPrefsRepository.loadLiftingMassageEdgeCaseIndex()
          .getOrElse(-1)
          .let {
            // The mapped id is saved back as the index, so starting from -1 the rotating days
            // yield ids 0, 2, 3, 1, 0 and so on in a cycle.
            when (it) {
              0 -> 2
              1 -> 0
              2 -> 3
              3 -> 1
              else -> 0
            }
          }
          .also {
            userPrefsRepository.saveLiftingMassageEdgeCaseIndex(it)
          }
          .also {
            userPrefsRepository.saveLiftingMassageTimestamp(System.currentTimeMillis())
            userPrefsRepository.saveLiftingMassageId(it)
          }
          .let {
            getMassageById(it)
          }
      }
    }
    // Only the three rule-based branches reach this line, and resetting the index to -1 makes the
    // next rotating day start again at id 0.
    userPrefsRepository.saveLiftingMassageEdgeCaseIndex(-1)
    userPrefsRepository.saveLiftingMassageTimestamp(System.currentTimeMillis())
    userPrefsRepository.saveLiftingMassageId(massageTab)

    return getMassageById(massageTab)
  }

  override suspend fun getMassageById(id: Int): Either<UseCaseParams, MassageEntity?> {
    val massage = massageDataSource.getMassageById(id)
    // A null model stays null inside the success value instead of being mapped.
    return massage.mapSuspend { model: MassageModel? -> model?.transformWithLock() }
  }

  override suspend fun saveMorningSkinFeel(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit> {
    return userPrefsRepository.saveLiftingMassageSkinFeel(skinFeel)
  }

  override suspend fun initIfNeeded(): Either<UseCaseParams, Unit> {
    val hasLessons = massageDataSource.hasMassages()
    return hasLessons.flatMapSuspend { boolean ->
      if (!boolean || systemResolver.isDirty) {
        val result = assetsRepository.fetchMassages()
        result.flatMapSuspend { massageDataSource.saveMassages(it) }
      } else {
        getUnitSuccess()
      }
    }
  }

  override suspend fun saveMassageTools(tools: List<MassageTool>): Either<UseCaseParams, Unit> {
    return userPrefsRepository.saveLiftingMassageTools(tools)
  }

  override suspend fun isLiftingMassageGeneratedToday(): Either<UseCaseParams, Boolean> {
    return userPrefsRepository.loadLiftingMassageTimestamp().mapSuspend { lastMassageDoneTimestamp ->
      if (lastMassageDoneTimestamp == 0L) {
        false
      } else {
        DateUtils.isToday(lastMassageDoneTimestamp)
      }
    }
  }

  private suspend fun MassageModel.transformWithLock(): MassageEntity {
    val lessonEntity = massageMapper.toMassageEntity(this)
    val hasPremiumBlocking = hasPremiumUseCase.execute().getBooleanOrFalse()
    // A failed premium check counts as no premium, so the entity keeps its premium lock.
    return if (lessonEntity.lockType.isPremium() && hasPremiumBlocking) {
      lessonEntity.copy(lockType = MassageEntityLockType.FREE)
    } else {
      lessonEntity
    }
  }
}
