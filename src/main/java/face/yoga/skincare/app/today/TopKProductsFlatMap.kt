/*
 * Relays the view model's recommended-products flow into this collector, suspending until that
 * flow completes.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitTopKProducts(viewModel: TodayViewModel) {
  emitAll(viewModel.skinCareProductsRepository.getRecommendedProducts())
}
