/*
 * Private alias that hands straight off to firstSkinCareSection, adding no behaviour.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.Flow
import app.program.TodayUiState as UiState

private fun Flow<UiState>.observeSkinCareSection() = firstSkinCareSection()
