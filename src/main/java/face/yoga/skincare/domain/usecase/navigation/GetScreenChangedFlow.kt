package face.yoga.skincare.domain.usecase.navigation

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType

import kotlinx.coroutines.flow.Flow

/**
 * UseCase that allows to obtain very basic navigation listener.
 *
 * Listener can inform that navigation to particular [ScreenType] happened.
 */
class GetScreenChangedFlow(
    private val navigator: ScreenNavigator
) : SuspendableUseCase<Unit, Flow<ScreenType>>() {

    /**
     * Always succeeds: the navigator's flow is returned without being collected, so screen changes
     * are delivered only while the caller collects it.
     */
    override suspend fun run(param: Unit): Result2<Failure, Flow<ScreenType>> =
        successResult(navigator.observeCurrentScreen())
}
