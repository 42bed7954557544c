/*
 * Builds feature objects by reflection. parseObject creates an instance and walks its annotated
 * fields. readValue picks a reader for each field's type, and readElement handles array and list
 * items by wrapping each one so it goes through readValue again. Nested objects and list elements
 * recurse through parseObject, each on its own JSONObject.
 */
package app.reflect2

import app.json.JsonReaders
import app.promos.annotation.FieldMarker
import app.promos.annotation.FieldName
import com.dradario.custompromos.annotations.ConfigKey
import com.dradario.custompromos.annotations.OptionalField
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fills a new instance of a feature class from json. Each field annotated with FieldName or
 * ConfigKey takes the value under that key: strings, numbers, booleans, enums, arrays and lists of
 * these, and nested objects of annotated classes. A missing key fails the parse with
 * IllegalStateException unless the field is marked optional (OptionalField or FieldMarker).
 */
class JsonFeatureParser(
    private val json: JSONObject,
    private val registry: FeatureParserRegistry,
) {

    fun <F> parse(clazz: Class<F>): F = parseObject(json, clazz)

    private fun <T> parseObject(json: JSONObject, clazz: Class<T>): T {
        val instance = try {
            // isAccessible lets the parser use a private no-argument constructor too.
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: ReflectiveOperationException) {
            throw IllegalStateException("${clazz.name} needs a constructor without arguments", e)
        }
        // Fields declared in superclasses are included, up to but not including Any.
        for (field in FeatureParserRegistry.allFields(clazz)) {
            if (Modifier.isStatic(field.modifiers)) continue
            // A field without FieldName or ConfigKey keeps whatever value the constructor gave it.
            val key = keyOf(field) ?: continue
            // An explicit JSON null is treated the same as a missing key.
            if (!json.has(key) || json.isNull(key)) {
                if (isOptional(field)) continue
                throw IllegalStateException("Missing '$key' for ${clazz.simpleName}.${field.name}")
            }
            // A JSONException, for example a string found where an object is expected, is rethrown
            // as IllegalStateException naming the key and the field.
            val value = try {
                readValue(json, key, field.type, field.genericType)
            } catch (e: JSONException) {
                throw IllegalStateException("Wrong '$key' for ${clazz.simpleName}.${field.name}", e)
            }
            field.isAccessible = true
            field.set(instance, value)
        }
        return instance
    }

    private fun keyOf(field: Field): String? =
        field.getAnnotation(FieldName::class.java)?.value
            ?: field.getAnnotation(ConfigKey::class.java)?.value

    private fun isOptional(field: Field): Boolean =
        field.isAnnotationPresent(OptionalField::class.java) || field.isAnnotationPresent(FieldMarker::class.java)

    private fun readValue(json: JSONObject, key: String, type: Class<*>, genericType: Type): Any? {
        // The reader is chosen in this order: a reader the app registered, then a built-in
        // JsonReaders reader, and only then the structural cases below.
        registry.registeredReader(type)?.let { return it.read(json, key) }
        JsonReaders.readerFor(type)?.let { return it.read(json, key) }
        return when {
            type.isEnum -> ValueParser.parseValue(type, json.getString(key))
            type.isArray -> {
                // Arrays are built with their runtime component type, so a String[] field gets a
                // real String[] and not an Object[].
                val elementType = type.componentType!!
                val array = json.getJSONArray(key)
                val result = java.lang.reflect.Array.newInstance(elementType, array.length())
                for (i in 0 until array.length()) {
                    java.lang.reflect.Array.set(result, i, readElement(array, i, elementType))
                }
                result
            }
            List::class.java.isAssignableFrom(type) -> {
                // The element class comes from the field's generic type. A raw List ends up with
                // Any, so its elements stay as raw JSON values.
                val elementType = ((genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull())
                    .let { rawClass(it) }
                val array = json.getJSONArray(key)
                (0 until array.length()).map { readElement(array, it, elementType) }
            }
            // A field declared as Any gets the raw value from JSONObject.get.
            type == Any::class.java -> json.get(key)
            else -> parseObject(json.getJSONObject(key), type)
        }
    }

    private fun readElement(array: JSONArray, index: Int, elementType: Class<*>): Any? {
        // Wrapping the element under a fixed key lets readValue and the keyed readers handle array
        // items exactly as they handle object fields.
        val wrapper = JSONObject().put(ELEMENT_KEY, array.get(index))
        val element = readValue(wrapper, ELEMENT_KEY, elementType, elementType)
        if (element != null) {
            // Each ArrayIndex field receives the element's position. For example, the third
            // element of ["a","b","c"] gets 2.
            for (field in FeatureParserRegistry.findIndexFields(element)) {
                field.isAccessible = true
                field.set(element, index)
            }
        }
        return element
    }

    /**
     * A wildcard such as ? extends Item resolves to its upper bound, Item. Any other type, such as
     * a type variable, falls back to Any.
     */
    private fun rawClass(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is java.lang.reflect.WildcardType -> rawClass(type.upperBounds.firstOrNull())
        else -> Any::class.java
    }

    private companion object {
        const val ELEMENT_KEY = "element"
    }
}
