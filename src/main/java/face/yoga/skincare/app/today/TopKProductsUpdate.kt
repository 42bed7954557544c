package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import kotlinx.coroutines.flow.update

/** Replaces the products of every top-K products section with the given list. */
internal suspend fun TodayViewModel.updateTopKProducts(products: List<SkinCareProductEntity>) {
  // update may re-run this lambda if uiState changes concurrently, so keep it free of side
  // effects. Every top-K section gets the same list, and other sections keep their positions.
  uiState.update { state ->
    state.copy(
      sections =
        state.sections.map { section ->
          when (section) {
            is TodayUiState.TopKProducts -> section.copy(items = products)
            else -> section
          }
        }
    )
  }
}
