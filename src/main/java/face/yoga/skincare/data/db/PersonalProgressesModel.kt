/*
 * Holds a list of PersonalProgressAndroidModel values as its single property.
 */
package face.yoga.skincare.data.db

import androidx.annotation.Keep

@Keep
internal data class PersonalProgressesModel(val progresses: List<PersonalProgressAndroidModel>)
