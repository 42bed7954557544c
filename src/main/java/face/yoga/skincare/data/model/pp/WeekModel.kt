/*
 * Plain data for one numbered, titled week and its video strings.
 */
package face.yoga.skincare.data.model.pp

import androidx.annotation.Keep

@Keep
data class WeekModel(
    val number: Int,
    val title: String,
    val videos: List<String>
)
