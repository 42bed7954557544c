package app.reflect2

import app.promos.annotation.PromoNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

/**
 * Turns a config string into a value of the given class: the enum constant of that name (ignoring
 * case when the enum is annotated so), or the string itself for String.
 */
object ValueParser {

    @JvmStatic
    fun parseValue(clazz: Class<*>, value: String): Any {
        if (clazz == String::class.java) return value
        require(clazz.isEnum) { "Cannot parse '$value' as ${clazz.name}" }
        val ignoreCase = clazz.getAnnotation(PromoNamePolicy::class.java)?.value == NamePolicy.IGNORE_CASE
        return clazz.enumConstants.firstOrNull { (it as Enum<*>).name.equals(value, ignoreCase) }
            ?: throw IllegalStateException("No ${clazz.simpleName} constant named '$value'")
    }
}
