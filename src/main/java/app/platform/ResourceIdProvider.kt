/*
 * Turns resource names into Android resource ids for the CounterStore contract. getCounter looks
 * up string ids and getInt looks up drawable ids. Each falls back to the resource named "empty"
 * when the name isn't found.
 */
package app.platform

import android.content.Context
import android.content.res.Resources
import app.api.CounterStore
import face.yoga.skincare.app.utils.getDrawableIdByName
import face.yoga.skincare.app.utils.getStringIdByName
import javax.inject.Inject
import javax.inject.Named

class ResourceIdProvider @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context
) : CounterStore {

    override fun getCounter(key: String): Int {
        return try {
            context.getStringIdByName(key)
        } catch (e: Resources.NotFoundException) {
            // The fallback is not inside the try, so a NotFoundException here reaches the caller.
            context.getStringIdByName("empty")
        }
    }

    override fun getInt(key: String): Int {
        return try {
            context.getDrawableIdByName(key)
        } catch (e: Resources.NotFoundException) {
            // Same fallback rule as getCounter, applied to drawables.
            context.getDrawableIdByName("empty")
        }
    }

    private companion object
}
