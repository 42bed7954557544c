package app.reflect2

import app.json.JsonValueReader
import app.promos.annotation.ArrayIndex
import java.lang.reflect.Field
import logging.Logger2

/**
 * The readers for feature field types: those the app registered, by class, before the built-in
 * ones.
 */
class FeatureParserRegistry(
    private val parsers: Map<Class<*>, JsonValueReader<*>>,
    private val logger: Logger2,
) {

    fun registeredReader(type: Class<*>): JsonValueReader<*>? = parsers[type]

    fun logDebug(message: String) = logger.debug(TAG, message)

    companion object {
        private const val TAG = "FeatureParserRegistry"

        /** The fields of obj (and its superclasses) that take the element's array position. */
        @JvmStatic
        fun findIndexFields(obj: Any): List<Field> =
            allFields(obj.javaClass).filter { it.isAnnotationPresent(ArrayIndex::class.java) }

        internal fun allFields(clazz: Class<*>): List<Field> =
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .toList()
    }
}
