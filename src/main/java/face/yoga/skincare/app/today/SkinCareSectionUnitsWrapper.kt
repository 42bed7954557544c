/*
 * Private alias that forwards directly to skinCareSectionUnits, adding nothing.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow

private fun Flow<TodayUiState>.observeSkinCareUnits() = skinCareSectionUnits()
