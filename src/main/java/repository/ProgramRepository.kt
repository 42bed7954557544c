package repository

import app.usecase.LoadResult
import face.yoga.skincare.domain.entity.strapi.ProgramWeekEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface for program data
 */
interface ProgramRepository {
    fun observeProgramAllWeeks(): Flow<List<ProgramWeekEntity>>

    fun observeWeekWithVideosByNumber(weekNumber: Int): Flow<ProgramWeekWithVideosEntity?>

    /**
     * Observe the current week
     * @return StateFlow with current week with videos
     */
    fun observeCurrentWeek(): StateFlow<ProgramWeekWithVideosEntity?>

    /**
     * Get a specific week video by day number
     * @param dayNumber The day number
     * @return The week video or null if not found
     */
    suspend fun getProgramWeekVideo(dayNumber: Int): ProgramWeekVideoEntity?

    suspend fun getWeekByNumber(weekNumber: Int): ProgramWeekEntity?

    /**
     * Mark a day as completed
     * @param dayNumber The day number to mark as completed
     */
    suspend fun completeDay(dayNumber: Int)

    suspend fun isDayRecommended(dayNumber: Int): Boolean

    suspend fun debugCompleteAllDays(): Unit

    suspend fun openCurrentDay(): Unit

    suspend fun fetchPrograms(): LoadResult

    fun getCurrentDay(): Int

    suspend fun getProgramNameByCohort(): String?

    suspend fun getRecSysVersion(): String?


    fun generatePersonalProgram(placement: PpRequestPlacement)

    suspend fun generatePersonalProgramAwait(placement: PpRequestPlacement): Unit

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun clearProgramProgress(): Unit = openCurrentDay()
    suspend fun getProgramSubtitle(): String? = getRecSysVersion()
    suspend fun getProgramTitle(): String? = getProgramNameByCohort()
    suspend fun isDayCompleted(dayNumber: Int): Boolean = isDayRecommended(dayNumber)
    fun observeProgramWeek(weekNumber: Int): Flow<ProgramWeekWithVideosEntity?> = observeWeekWithVideosByNumber(weekNumber)
    fun observeProgramWeeks(): Flow<List<ProgramWeekEntity>> = observeProgramAllWeeks()
    fun sendPlacementEvent(placement: PpRequestPlacement) = generatePersonalProgram(placement)
    suspend fun trackPlacement(placement: PpRequestPlacement): Unit = generatePersonalProgramAwait(placement)
}
