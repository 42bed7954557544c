package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Pop screen use case: callers inject it as their pop-screen use case (BaseFragmentViewModel's
 * popScreen, back presses), so it pops the top screen only.
 */
open class PopAllScreensUseCase @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : UseCase<Unit, Unit> {

    /**
     * Always returns unitSuccess after calling popScreen.
     */
    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        navigator.get().popScreen()
        return unitSuccess
    }

    operator fun invoke(): Either<UseCaseParams, Unit> = execute(Unit)
}
