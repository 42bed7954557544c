/*
 * Exception carrying an optional message, kept from code shrinking by @Keep.
 */
package face.yoga.skincare.data.exception

import androidx.annotation.Keep

@Keep
data class PersonalProgramGenerationException(val errorMessage: String?): Exception(errorMessage)
