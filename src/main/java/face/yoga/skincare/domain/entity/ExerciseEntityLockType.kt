/*
 * Exercise lock state whose string value overrides ProviderHolder's; only PREMIUM reports
 * isPremium.
 */
package face.yoga.skincare.domain.entity

import util2.ProviderHolder

enum class ExerciseEntityLockType(override val value: String) : ProviderHolder<String> {
    FREE("free"),
    PREMIUM("premium");

    val isPremium: Boolean get() = this == PREMIUM
}
