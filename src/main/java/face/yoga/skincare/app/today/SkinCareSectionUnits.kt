/*
 * Replaces each state with Unit, signalling only that an emission occurred.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<TodayUiState>.skinCareSectionUnits(): Flow<Unit> = map { Unit }
