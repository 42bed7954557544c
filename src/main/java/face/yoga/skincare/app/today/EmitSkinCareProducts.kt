/*
 * Relays each list from the repository's morning-products source to this collector, suspending
 * until that source ends.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<List<SkinCareProductEntity>>.emitSkinCareProducts(viewModel: TodayViewModel) {
    emitAll(viewModel.skinCareProductsRepository.getMorningProducts())
}
