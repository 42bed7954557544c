/*
 * Result of a successful load: the image and request, plus data source, cache keys, sampling and
 * placeholder-cache flags.
 */
package app.coil.request

import coil3.decode.DataSource
import memory.cache.MemoryCacheKey
import url.Image2

data class SuccessResult(
    override val image: Image2,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : UserSessionWrapper
