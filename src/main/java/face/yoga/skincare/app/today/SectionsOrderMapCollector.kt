package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.TodaySection
import kotlinx.coroutines.flow.FlowCollector

internal class SectionsOrderMapCollector(
    private val collector: FlowCollector<List<TodaySection>>,
    private val viewModel: TodayViewModel,
) : FlowCollector<Any?> {
    // The upstream value only triggers a reload; it is not read.
    override suspend fun emit(value: Any?) {
        // Without an account email the sections are read under the "general" key, shared by all
        // signed-out users.
        collector.emit(viewModel.settingsRepository.getTodaySections(viewModel.authResolver.getAccountEmail() ?: "general"))
    }
}
