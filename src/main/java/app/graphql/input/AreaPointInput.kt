package app.graphql.input

import face.yoga.skincare.util.amplify.generated.type.FocusArea
import java.time.LocalDate
import v1.AppSyncInput

/**
 * area is always required; date and both result values may be absent.
 */
data class AreaPointInput(
    val date: AppSyncInput<LocalDate>,
    val area: FocusArea,
    val result: AppSyncInput<Int>,
    val today_result: AppSyncInput<Int>,
)
