/*
 * Lists answers about wrinkles when smiling, with the same codes and descriptions as the
 * relaxed-face answers. NONE is 0 and has an empty description.
 */
package face.yoga.skincare.domain.entity.userinfo

import util2.ProviderHolder

enum class WrinklesWhenSmile(
	override val value: Int,
	val description: String,
) : ProviderHolder<Int> {
	NONE(0, ""),
	NO(1, "no"),
	YES(2, "yes"),
	ONLY_EYES_AREA(3, "yes, but only in the eye area")
}
