package repository

import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Makes a makeup report from a face photo and stores it; reads and the flows use
 * MakeupReportEntity, all keyed by userId.
 */
interface MakeupReportRepository {

    // Build the makeup report from the image, store it and publish it on the report flow
    suspend fun makeReport(imageUri: String, userId: String)

    // Get the most recent makeup report for the user, or null if none
    suspend fun getLatestReport(userId: String): MakeupReportEntity?

    // Observe the stored makeup report for the user as a flow
    fun observeLatestReport(userId: String): Flow<MakeupReportEntity?>

    // The last report made or read in this process
    fun getReportFlow(): StateFlow<MakeupReportEntity?>

    // Names the screens call; each forwards to the member above.
    suspend fun uploadReport(imagePath: String, userId: String) = makeReport(imagePath, userId)
    fun observeReport(): StateFlow<MakeupReportEntity?> = getReportFlow()
    fun observeReport(userId: String): Flow<MakeupReportEntity?> = observeLatestReport(userId)
}
