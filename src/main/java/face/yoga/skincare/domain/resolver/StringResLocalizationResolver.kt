package face.yoga.skincare.domain.resolver

/**
 * Reads the app's string resources by id, for texts that the domain sends on (analytics names,
 * titles).
 */
interface StringResLocalizationResolver {
    /** The text of the string resource [resId]. */
    fun getString(resId: Int): String

    /** Same as [getString]. */
    fun resolve(resId: Int): String = getString(resId)
}
