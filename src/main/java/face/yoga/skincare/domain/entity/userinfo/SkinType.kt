/*
 * Skin types whose numeric values follow declaration order from 0 to 3, each with a lowercase
 * description.
 */
package face.yoga.skincare.domain.entity.userinfo

import java.io.Serializable
import util2.ProviderHolder

enum class SkinType(override val value: Int, val description: String) : ProviderHolder<Int>, Serializable {
    NORMAL(0, "normal"),
    COMBINATION(1, "combination"),
    OILY(2, "oily"),
    DRY(3, "dry")
}
