/*
 * Enumerates nine Today section feature types; the constant names have no word separators and
 * carry an IGNORE_CASE name policy annotation.
 */
package face.yoga.skincare.data.features.entity

import com.dradario.custompromos.annotations.model.NamePolicy
import app.promos.annotation.PromoNamePolicy

@PromoNamePolicy(NamePolicy.IGNORE_CASE)
enum class TodaySectionFeatureType {
    RECOMMENDEDACTIVITIES, COURSESFORYOU, EXTRASFORYOU, SKINCAREROUTINE, TOPKPRODUCTS, COLLECTIONS, PREPAREFORBIGDAY, MAKEUPPRODUCTS, COACHING
}
