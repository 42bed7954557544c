/*
 * Enumerates the two Today top section types, MAKEUP and PERSONALPROGRAM, under an IGNORE_CASE
 * name policy.
 */
package face.yoga.skincare.data.features.entity

import com.dradario.custompromos.annotations.model.NamePolicy
import app.promos.annotation.PromoNamePolicy

@PromoNamePolicy(NamePolicy.IGNORE_CASE)
enum class TodayTopSectionType {
    MAKEUP, PERSONALPROGRAM
}
