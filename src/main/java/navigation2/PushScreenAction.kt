/*
 * Function-style wrapper that packs a screen type and optional data into a PushScreenInput and
 * runs PushScreenUseCase, dropping the Either it returns.
 */
package navigation2

import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject

class PushScreenAction @Inject constructor(
    private val pushScreenUseCase: PushScreenUseCase,
) : (ScreenType, ScreenData?) -> Unit {
    override fun invoke(type: ScreenType, data: ScreenData?) {
        pushScreenUseCase.execute(
            PushScreenUseCase.PushScreenInput(
                screen = type,
                screenData = data,
            ),
        )
    }

    /**
     * Shorter form where data defaults to null, so pushScreen(type) pushes with no screen data.
     */
    fun pushScreen(type: ScreenType, data: ScreenData? = null) = invoke(type, data)
}
