package face.yoga.skincare.data.features.entity;

import com.dradario.custompromos.annotations.model.NamePolicy;
import com.dradario.custompromos.g.d_2;

/**
 * Constants DEFAULT and TIMER; the annotation sets NamePolicy.IGNORE_CASE for their names.
 */
@d_2(NamePolicy.IGNORE_CASE)
public enum OnboardingReaskFeatureType {
	DEFAULT,
	TIMER
}
