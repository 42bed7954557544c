/*
 * Generic paged envelope: Gson maps the JSON "data" array into content, with meta beside it.
 */
package face.yoga.skincare.data.api.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Response<T>(@SerializedName("data") val content: List<T>, val meta: Meta)
