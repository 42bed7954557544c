package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class NavigateUpAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : () -> Unit, UseCase<Unit, Unit> {
    override fun invoke() {
        // Pops back to the first tab on the stack (callers use it as their pop-to-tab use case).
        navigator.get().popToRoot()
    }

    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        invoke()
        return unitSuccess
    }
}
