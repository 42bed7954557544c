package face.yoga.skincare.domain.usecase.navigation

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import app.usecase.UseCaseParams

class ObserveScreenResultUseCase @Inject constructor(
    private val screenNavigator: Provider<ScreenNavigator>
) : SuspendableUseCase<ScreenType, Flow<ScreenNavigator.Result>?>() {

    /**
     * The navigator is fetched from the Provider on each run, not at construction.
     */
    override suspend fun run(
        input: ScreenType
    ): Either<UseCaseParams, Flow<ScreenNavigator.Result>?> = with(screenNavigator.get()) {
        // This use case never fails; the Flow is handed back uncollected. It is null when the
        // screen has no back stack entry to read results from.
        observeResult<ScreenNavigator.Result>(input).success()
    }

    override suspend operator fun invoke(input: ScreenType): Either<UseCaseParams, Flow<ScreenNavigator.Result>?> =
        run(input)
}
