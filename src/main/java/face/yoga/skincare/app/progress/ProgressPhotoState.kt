/*
 * Three photo slot states share a millisecond time: Empty, Filled with a required uri, and Today
 * with an optional uri, avatar resource and permission flag.
 */
package face.yoga.skincare.app.progress

sealed class ProgressPhotoState(open val timeMillis: Long) {

    data class Empty(override val timeMillis: Long) : ProgressPhotoState(timeMillis)

    data class Today(
        val uri: String?,
        val avatarRes: Int,
        val isPermissionGranted: Boolean,
        override val timeMillis: Long
    ) : ProgressPhotoState(timeMillis)

    data class Filled(val uri: String, override val timeMillis: Long) : ProgressPhotoState(timeMillis)

}
