/*
 * Use case that hands an ordered map of screen types to optional data to the navigator's
 * restoreStack, then reports unitSuccess.
 */
package navigation2

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Replace screen stack use case
 */
class ReplaceScreenStackUseCase @Inject constructor(
    private val navigator: Provider<ScreenNavigator>,
) : UseCase<LinkedHashMap<ScreenType, ScreenData?>, Unit> {

    /**
     * LinkedHashMap keeps insertion order, so the order in which screens were put in reaches
     * restoreStack. Because the keys are ScreenType, a type put twice keeps its first position and
     * only its last data.
     */
    override fun execute(input: LinkedHashMap<ScreenType, ScreenData?>): Either<UseCaseParams, Unit> {
        navigator.get().restoreStack(input)
        return unitSuccess
    }
}
