/*
 * Fetches random makeup products and writes them into every MakeupProducts section of the view
 * model's section state, leaving other sections unchanged.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.MakeupProducts
import kotlinx.coroutines.flow.update

internal class MakeupProductsObserver(
    private val viewModel: TodayViewModel,
) {
    suspend operator fun invoke(unit: Unit) {
        // Fetched before update so the suspend call stays outside the update lambda, which may run
        // more than once.
        val products = viewModel.getRandomMakeUpProductsUseCase()
        viewModel.sectionState.update { current ->
            current.copy(
                sections = current.sections.map { item ->
                    when (item) {
                        is MakeupProducts -> item.copy(items = products)
                        else -> item
                    }
                },
            )
        }
    }
}
