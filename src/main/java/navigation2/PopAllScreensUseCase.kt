package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Pop all screens use case
 */
class PopAllScreensUseCase @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : UseCase<Unit, Unit> {

    /**
     * Always returns unitSuccess after calling popAllScreens.
     */
    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        navigator.get().popAllScreens()
        return unitSuccess
    }
}
