/*
 * Free or premium lock state, with its string exposed through ProviderHolder's value.
 */
package face.yoga.skincare.domain.entity

import util2.ProviderHolder

enum class MassageEntityLockType(override val value: String) : ProviderHolder<String> {
    FREE("free"),
    PREMIUM("premium");

    fun isPremium() = this == PREMIUM
}
