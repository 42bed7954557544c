/*
 * Exception passing its optional message to Exception, kept by @Keep.
 */
package face.yoga.skincare.data.exception

import androidx.annotation.Keep

@Keep
data class SuggestedTrainingException(val errorMessage: String?) : Exception(errorMessage)
