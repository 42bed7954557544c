package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream emission becomes one fetched sections order sent downstream.
 */
class SectionsOrderCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: TodayViewModel
) : FlowCollector<T> {

    // The incoming value only triggers a reload of the sections order.
    override suspend fun emit(value: T) {
        // Without an account email, the order for "general" is requested.
        val queryParam = model.authResolver.getAccountEmail() ?: "general"
        val sectionsOrder = model.settingsRepository.getTodaySections(queryParam)
        collector.emit(sectionsOrder)
    }
}
