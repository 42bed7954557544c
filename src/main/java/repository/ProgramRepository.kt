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
    /**
     * Observe all program weeks
     */
    fun observeProgramWeeks(): Flow<List<ProgramWeekEntity>>

    /**
     * Observe a specific program week with its videos
     * @param weekNumber The week number to observe
     */
    fun observeProgramWeek(weekNumber: Int): Flow<ProgramWeekWithVideosEntity?>

    /**
     * Observe the current week
     * @return StateFlow with current week with videos
     */
    fun observeCurrentWeek(): StateFlow<ProgramWeekWithVideosEntity>

    /**
     * Get a specific week video by day number
     * @param dayNumber The day number
     * @return The week video or null if not found
     */
    suspend fun getProgramWeekVideo(dayNumber: Int): ProgramWeekVideoEntity?

    /**
     * Get a specific program week by number
     * @param weekNumber The week number
     * @return The program week or null if not found
     */
    suspend fun getProgramWeek(weekNumber: Int): ProgramWeekEntity?

    /**
     * Mark a day as completed
     * @param dayNumber The day number to mark as completed
     */
    suspend fun completeDay(dayNumber: Int)

    /**
     * Check if a day is completed
     * @param dayNumber The day number to check
     */
    suspend fun isDayCompleted(dayNumber: Int): Boolean

    /**
     * Start the program
     */
    suspend fun startProgram()

    /**
     * Clear program progress
     */
    suspend fun clearProgramProgress()

    /**
     * Reset the program
     */
    suspend fun resetProgram(): LoadResult

    /**
     * Get the current day of the program
     */
    fun getCurrentDay2(): Int

    /**
     * Get the program title
     */
    suspend fun getProgramTitle(): String

    /**
     * Get the program subtitle
     */
    suspend fun getProgramSubtitle(): String


    /**
     * Send a placement event
     */
    suspend fun sendPlacementEvent(placement: PpRequestPlacement)

    /**
     * Track a placement request
     */
    fun trackPlacement(placement: PpRequestPlacement)
}
