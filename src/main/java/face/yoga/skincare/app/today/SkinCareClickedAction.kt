/*
 * Opens the skincare activity through the view model's use case.
 */
package face.yoga.skincare.app.today

class SkinCareClickedAction(
    private val model: TodayViewModel
) {
    suspend operator fun invoke() {
        model.openSkinCareActivityUseCase()
    }
}
