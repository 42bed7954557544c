/*
 * Sealed failure type for makeup reports, with one case for failed JPEG conversion.
 */
package face.yoga.skincare.data.exception

sealed class MakeupReportException(override val message: String) : Exception(message) {
    class FailedToConvertImage : MakeupReportException("Failed to convert image to JPEG")
}
