/*
 * The two item kinds, annotated with the IGNORE_CASE name policy for promo name handling.
 */
package face.yoga.skincare.data.features

import app.promos.annotation.PromoNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

@PromoNamePolicy(value = NamePolicy.IGNORE_CASE)
enum class SkinCareItemFeatureType {
    COURSE, ARTICLE
}
