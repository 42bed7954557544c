package converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converters for JSON bodies: [create] reads and writes with Gson (the content-server
 * DTOs carry Gson names), [create] with a Json instance uses kotlinx.serialization (@Serializable
 * DTOs).
 */
object ConverterFactories {
    private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

    fun create(gson: Gson = Gson()): Converter.Factory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> {
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>
            return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON_MEDIA_TYPE) }
        }
    }

    fun create(json: Json): Converter.Factory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> {
            val deserializer = json.serializersModule.serializer(type)
            return Converter<ResponseBody, Any?> { body -> body.use { json.decodeFromString(deserializer, it.string()) } }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> {
            @Suppress("UNCHECKED_CAST")
            val serializer = json.serializersModule.serializer(type) as kotlinx.serialization.KSerializer<Any?>
            return Converter<Any?, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(JSON_MEDIA_TYPE) }
        }
    }
}
