/*
 * Adapts a config request entity into an OkHttp JSON request body. The entity is serialised with
 * the given parser each time the body is written or printed.
 */
package config.loader

import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ConfigRequestBody(
    private val jsonParser: Json,
    private val configRequestEntity: ConfigRequestEntity
) : RequestBody() {
    override fun contentType(): MediaType? {
        return "application/json".toMediaTypeOrNull()
    }

    override fun toString(): String {
        return jsonParser.encodeToString(configRequestEntity)
    }

    override fun writeTo(sink: BufferedSink) {
        // The entity is encoded again on each write, so the bytes match its state at that moment.
        sink.write(toString().toByteArray())
    }
}
