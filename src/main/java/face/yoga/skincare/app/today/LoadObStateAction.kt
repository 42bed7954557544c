/*
 * When invoked, saves false as the ob state through the view model's user preferences repository
 * and returns that save's Either result.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Failure
import kotlinx.coroutines.CoroutineScope

class LoadObStateAction(private val model: TodayViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Either<Failure, Unit> {
        return model.userPrefsRepository.saveObState(false)
    }
}
