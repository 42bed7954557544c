/*
 * Groups the add-on list with two on/off switches, isEnabled and isEnabledWeb.
 */
package face.yoga.skincare.domain.entity

data class AddonsEntity(
    val isEnabled: Boolean,
    val isEnabledWeb: Boolean,
    val addons: List<AddonEntity>
)
