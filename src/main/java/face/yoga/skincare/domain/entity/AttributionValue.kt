/*
 * Holds a media source and campaign, both empty by default, with isOrganic defaulting to true.
 */
package face.yoga.skincare.domain.entity

import util2.empty

data class AttributionValue(
    val mediaSource: String = String.empty(),
    val campaign: String = String.empty(),
    val isOrganic: Boolean = true
)
