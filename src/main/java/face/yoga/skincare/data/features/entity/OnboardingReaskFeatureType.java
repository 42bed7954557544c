/*
 * Two onboarding reask variants, DEFAULT and TIMER, tagged with the IGNORE_CASE promo name policy
 * annotation.
 */
package face.yoga.skincare.data.features.entity;

import com.dradario.custompromos.annotations.model.NamePolicy;
import app.promos.annotation.PromoNamePolicy;

@PromoNamePolicy(NamePolicy.IGNORE_CASE)
public enum OnboardingReaskFeatureType {
	DEFAULT,
	TIMER
}
