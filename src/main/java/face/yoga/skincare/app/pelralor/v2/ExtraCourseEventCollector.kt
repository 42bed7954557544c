package face.yoga.skincare.app.pelralor.v2

import kotlinx.coroutines.flow.FlowCollector

class ExtraCourseEventCollector(
    private val fragment: ExtraCourseDetailsFragment,
) : FlowCollector<AccessState> {
    /**
     * Confirm and GetFullAccess pass their data on; Details carries none.
     */
    override suspend fun emit(value: AccessState) {
        when (value) {
            is AccessState.Confirm -> fragment.showPurchaseConfirm(value)
            is AccessState.GetFullAccess -> fragment.showFullAccessPrompt(value)
            AccessState.Details -> fragment.showUnlockPrompt()
        }
    }
}
