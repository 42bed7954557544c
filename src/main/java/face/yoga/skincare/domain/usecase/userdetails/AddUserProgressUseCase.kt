/*
 * Records a finished exercise session. If enough of it was completed, it adds the completed
 * seconds to the latest training-log entry and re-stamps that entry with the current time. It then
 * raises the stored progress of every face part in the session's category by a small random
 * amount. Each raised part is gathered in the completedProgress field, which every run clears
 * first, so the result reflects only that call.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import face.yoga.skincare.domain.resolver.SystemResolver
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import javax.inject.Inject

class AddUserProgressUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val systemResolver: SystemResolver
) : SuspendableUseCase<AddUserProgressUseCase.Input, Set<CompleteProgressEntity>>() {

    /**
     * A copy is returned as the result; applyProgressToCategory adds one entry per updated face part.
     */
    private val completedProgress = mutableSetOf<CompleteProgressEntity>()

    override suspend fun run(input: Input): Result<Failure, Set<CompleteProgressEntity>> {
        // Clearing first is needed because the set is an instance field; without it, parts raised
        // by an earlier run of the same instance would show up in this result.
        completedProgress.clear()

        // Example: with completePercent 0.3, a low device counts the session (0.3 ≥ 0.05) while
        // any other device skips it (0.3 < 0.6).
        val threshold = when {
            systemResolver.isLowDevice() -> 0.05
            else -> 0.6
        }

        // Too little of the exercise was completed to count as progress
        if (!(input.completePercent >= threshold)) {
            // The check is a negated comparison, so a NaN percent also lands here and yields an
            // empty set.
            return Result.Success(completedProgress.toSet())
        }

        userInfoRepository
            .getTrainingLog()
            .mapSuspend {
                val trainMap = it.toSortedMap()

                // Replace the latest log entry with one stamped now, adding the completed seconds
                val trainingValue = (trainMap[trainMap.lastKey()] ?: 0)
                trainMap.remove(trainMap.lastKey())
                // The log is keyed by timestamp, so the old entry is removed and its total
                // re-inserted under now. Example: last entry 120, millisCompleted 90500; toSeconds
                // truncates to 90, so the new entry is 210.
                trainMap[System.currentTimeMillis()] =
                    TimeUnit.MILLISECONDS.toSeconds(input.millisCompleted).toInt() + trainingValue

                userInfoRepository.setTrainingLog(trainMap)
                val addedProgress = when (input.source) {
                    // The upper bound of nextInt is exclusive, so a program adds 7 or 8 points and
                    // a target or single session adds 5 or 6.
                    ProgressSource.PROGRAM -> Random.nextInt(7, 9)
                    ProgressSource.TARGET, ProgressSource.SINGLE -> Random.nextInt(5, 7)
                }

                userInfoRepository
                    .getUserProgress()
                    .mapSuspend { progressList ->
                        userInfoRepository.setUserProgress(
                            applyProgressToCategory(
                                progressList,
                                addedProgress,
                                input.category
                            )
                        )
                    }
            }

        return Result.Success(completedProgress.toSet())
    }

    private fun FacePart.toCategory(): Category? {
        return when (this) {
            FacePart.FOREHEAD -> Category.FOREHEAD
            FacePart.EYES -> Category.EYES
            FacePart.MOUTH -> Category.MOUTH
            FacePart.CHEEKS -> Category.CHEEKS
            // Chin and neck entries both map to DOUBLE_CHIN, so a double-chin session raises both.
            FacePart.CHIN, FacePart.NECK -> Category.DOUBLE_CHIN
            // The whole face is no single category, so no session raises it.
            FacePart.FULL_FACE -> null
        }
    }

    private fun applyProgressToCategory(
        list: List<ProgressEntity>,
        progress: Int,
        category: Category
    ): List<ProgressEntity> {
        val split =
            list.filter { it.area.toCategory() == category }.toMutableList()
        // The minus operator drops every element equal to one in split, leaving only entries of
        // other categories.
        val notChangedList = list - split
        val apply = split.listIterator()

        while (apply.hasNext()) {
            val value = apply.next()
            val updatedValue = value.copy(
                result = value.result + progress,
                todayResult = value.todayResult + progress,
                date = System.currentTimeMillis()
            )
            // Remove and then add swaps the current element. The iterator inserts before its
            // cursor, so the updated entry is not visited again and the loop goes on to the next
            // original one.
            apply.remove()
            apply.add(updatedValue)

            completedProgress.add(CompleteProgressEntity(value.area, progress))
        }

        // Updated entries come first, so the saved order can differ from the input. Example:
        // DOUBLE_CHIN with progress 6 turns [EYES 5, CHIN 10, NECK 20] into [CHIN 16, NECK 26,
        // EYES 5].
        return split + notChangedList
    }

    data class Input(
        val completePercent: Double,
        val millisCompleted: Long,
        val category: Category,
        val source: ProgressSource
    )

    companion object

}
