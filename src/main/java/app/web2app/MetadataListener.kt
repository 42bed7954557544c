/*
 * Callback for a metadata load, which receives either the loaded LtvMetadata or a Throwable.
 */
package app.web2app

interface MetadataListener {
    fun onMetadataLoaded(meta: LtvMetadata)
    fun onError(error: Throwable)
}
