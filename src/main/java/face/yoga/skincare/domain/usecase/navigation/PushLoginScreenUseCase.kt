/*
 * Pushes either the profile stats tab or the login screen through PushScreenUseCase, depending on
 * whether the user is logged in. The login check runs first, and its boolean picks the
 * destination. The use case itself always reports success.
 */
package face.yoga.skincare.domain.usecase.navigation

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import navigation2.PushScreenUseCase

/**
 * UseCase responsible for calling Login Screen.
 *
 * Takes into consideration if user is logged.
 */
class PushLoginScreenUseCase(
    private val pushScreenUseCase: PushScreenUseCase,
    private val getIsUserLoggedUseCase: GetIsUserLoggedUseCase
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun run(param: Unit): Result2<Failure, Unit> {
        // The screen push happens only inside onSuccess. Apart from that, the login check's result
        // is not examined, and success is returned either way.
        getIsUserLoggedUseCase.run()
            .onSuccess {
                pushScreenUseCase.execute(
                    PushScreenUseCase.PushScreenInput(
                        screen = if (it) {
                            TabScreenType.PROFILE_STATS
                        } else {
                            GeneralScreenType.LOGIN
                        }
                    )
                )
            }

        return successUnit()
    }
}
