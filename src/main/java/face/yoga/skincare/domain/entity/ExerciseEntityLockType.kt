package face.yoga.skincare.domain.entity

import foundation.app.api.base.kit.AssetsRepository

enum class ExerciseEntityLockType(override val value: String) : AssetsRepository<String> {
    FREE("free"),
    PREMIUM("premium");

    /**
     * Only PREMIUM returns true; FREE and any constant added later return false.
     */
    val isPremium: Boolean get() = this == PREMIUM
}
