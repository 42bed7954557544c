/*
 * Dispatches each AccessState to the matching fragment method: confirm purchase, full-access offer
 * or unlock offer.
 */
package face.yoga.skincare.app.pelralor.v2

import kotlinx.coroutines.flow.FlowCollector

class ExtraCourseEventCollector(
    private val fragment: ExtraCourseDetailsFragment,
) : FlowCollector<AccessState> {
    override suspend fun emit(value: AccessState) {
        // Confirm and GetFullAccess pass their data along; Details passes none to the fragment.
        when (value) {
            is AccessState.Confirm -> fragment.showConfirmPurchase(value)
            is AccessState.GetFullAccess -> fragment.showFullAccessOffer(value)
            AccessState.Details -> fragment.showUnlockOffer()
        }
    }
}
