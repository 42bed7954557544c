/*
 * Suspending action that runs the view model's open-skin-care-activity use case.
 */
package face.yoga.skincare.app.today

class OpenSkinCareAction(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        model.openSkinCareActivityUseCase()
    }
}
