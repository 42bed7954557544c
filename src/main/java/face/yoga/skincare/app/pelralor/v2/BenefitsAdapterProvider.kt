/*
 * Factory that creates a new BenefitsAdapter on each invocation.
 */
package face.yoga.skincare.app.pelralor.v2

import ui.onboarding.BenefitsAdapter

internal object BenefitsAdapterProvider : () -> BenefitsAdapter {
    override fun invoke(): BenefitsAdapter = BenefitsAdapter()
}
