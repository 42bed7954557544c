package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class NavigateBackAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : () -> Unit, UseCase<Unit, Unit> {
    override fun invoke() {
        // The navigator is fetched from the Provider on every call, not held from construction.
        // Callers use this as their open-error-dialog use case.
        navigator.get().openErrorDialog()
    }

    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        invoke()
        return unitSuccess
    }
}
