/*
 * Passes a navigator result, which may be null, to setResult. It can be called as a plain
 * function, as a UseCase through execute, or through run.
 */
package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

class ReturnResultAction @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : (ScreenNavigator.Result?) -> Unit, UseCase<ScreenNavigator.Result?, Unit> {
    override fun invoke(result: ScreenNavigator.Result?) {
        navigator.get().setResult(result)
    }

    /**
     * Both execute and run end in invoke and return unitSuccess, so all three entry points have
     * the same effect on the navigator.
     */
    override fun execute(input: ScreenNavigator.Result?): Either<UseCaseParams, Unit> {
        invoke(input)
        return unitSuccess
    }

    fun run(input: ScreenNavigator.Result?): Either<UseCaseParams, Unit> = execute(input)
}
