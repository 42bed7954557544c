package app.transform

import android.graphics.Bitmap
import assets.AssetsRepository

/**
 * Base class for bitmap transformations; equality, hashing and [toString] are based on [cacheKey].
 */
abstract class BitmapTransformation {

    /**
     * returns key of transformation
     */
    abstract fun cacheKey(): String

    /**
     * transforms image
     */
    abstract suspend fun transform(bitmap: Bitmap, assetsRepository: AssetsRepository): Bitmap?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two subclasses with the same cache key count as equal, so transformations giving
        // different output need different keys.
        return other is BitmapTransformation && cacheKey() == other.cacheKey()
    }

    override fun hashCode(): Int {
        // Hashes the same key as equals, so equal transformations land together in hash-based maps
        // and sets.
        return cacheKey().hashCode()
    }

    override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=${cacheKey()})"
    }
}
