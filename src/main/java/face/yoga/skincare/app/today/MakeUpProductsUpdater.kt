/*
 * Loads products from randomMakeUpProductsUseCase and puts them into every MakeUpCard in the
 * section state, keeping other cards as they are.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayCard
import kotlinx.coroutines.flow.update

internal suspend fun TodayViewModel.loadMakeUpProducts() {
    // The use case runs once before update, so a retried update reuses these products.
    val products = randomMakeUpProductsUseCase()
    sectionState.update { cur ->
        cur.copy(
            sections = cur.sections.map { section ->
                if (section is TodayCard.MakeUpCard) {
                    section.withProducts(products)
                } else {
                    section
                }
            },
        )
    }
}
