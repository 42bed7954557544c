package face.yoga.skincare.data.util

import com.google.gson.Gson

/**
 * The one shared [Gson] instance used for stored JSON (preferences, Room converters, assets).
 */
class GsonUtil {
    companion object {
        private val instance: Gson by lazy { Gson() }

        @get:JvmName("gsonInstance")
        val gson: Gson get() = instance

        fun gson(): Gson = instance

        fun getGson(): Gson = instance
    }
}
