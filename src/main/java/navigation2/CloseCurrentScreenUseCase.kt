/*
 * Use case that clears the navigator's whole screen stack through clearStack and then reports
 * unitSuccess.
 */
package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Close current screen use case
 */
class CloseCurrentScreenUseCase @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : UseCase<Unit, Unit> {

    /**
     * The navigator is resolved from the Provider on each call, not at construction; an exception
     * from clearStack propagates instead of becoming an Either value.
     */
    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        navigator.get().clearStack()
        return unitSuccess
    }
}
