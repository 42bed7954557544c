/*
 * Immutable makeup report screen state; its defaults mean no report, hidden buttons, disabled
 * actions, no mask loading and no overlay.
 */
package makeup.report

import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity

data class MakeupReportUiState(
    val report: MakeupReportEntity? = null,
    val isButtonVisible: Boolean = false,
    val isUnderstoodButton: Boolean = false,
    val areActionsEnabled: Boolean = false,
    val isFaceMaskLoading: Boolean = false,
    val faceMaskOverlay: MakeupReportFaceMaskOverlay? = null,
)
