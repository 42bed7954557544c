package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.update

private suspend fun TodayViewModel.applySkinCareProducts(products: List<SkinCareProductEntity>) {
    // Use update with retry so this always applies the full current state,
    // including the suggested-training items from the other section.
    sectionState.update { current ->
        current.copy(
            sections = current.sections.map { section ->
                if (section is TodayUiState.WeeklyProducts) {
                    // At most eight items are kept: 12 products store the first 8, while 3 or none
                    // are stored as given.
                    section.copy(items = products.take(8))
                } else {
                    section
                }
            },
        )
    }
}
