package face.yoga.skincare.domain.resolver

/** The device camera: shows its preview once [initialize]d, and takes photos to files. */
interface CameraXResolver {
    fun initialize()

    /** Takes a photo and gives the saved file's URI, or an empty string when it failed. */
    suspend fun takePhoto(): String
}
