package face.yoga.skincare.domain.entity

import util2.ProviderHolder

/**
 * The face area an exercise trains; value is the key stored with the exercise.
 * DOUBLE_CHIN covers both the chin and the neck.
 */
enum class Category(override val value: String) : ProviderHolder<String> {
    MOUTH("mouth"),
    CHEEKS("cheeks"),
    FOREHEAD("forehead"),
    EYES("eyes"),
    DOUBLE_CHIN("double_chin")
}
