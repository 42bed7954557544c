/*
 * Holds one OnboardingAttribution, created eagerly so the non-null property is set from
 * construction.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class AttributionSettingsFeature : EventKey {
  @FieldName("onboarding_attribution") var onboardingAttribution: OnboardingAttribution =
      OnboardingAttribution()
  override val key: String = "attribution_settings"
}
