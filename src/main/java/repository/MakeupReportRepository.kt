package repository

import face.yoga.skincare.domain.entity.makeupreport.FaceReportResponse
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import kotlinx.coroutines.flow.Flow

/**
 * Upload returns FaceReportResponse, while reads and the flow use MakeupReportEntity, all keyed by
 * userId.
 */
interface MakeupReportRepository {
    // Upload makeup report image
    suspend fun uploadReport(uri: String, userId: String): FaceReportResponse

    // Get the most recent makeup report for the user, or null if none
    suspend fun getLatestReport(userId: String): MakeupReportEntity?

    // Observe the makeup report for the user as a flow
    fun observeReports(userId: String): Flow<MakeupReportEntity?>
}
