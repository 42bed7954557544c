/*
 * Returns true whenever the state's top section is anything other than ProgramState.Loading.
 */
package face.yoga.skincare.app.today

import app.program.ProgramState
import app.program.TodayUiState

internal class GiftBannerVisibility {
    suspend operator fun invoke(state: TodayUiState): Boolean =
        state.topSection != ProgramState.Loading
}
