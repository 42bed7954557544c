/*
 * One numbered plan day whose three meals are optional string identifiers.
 */
package face.yoga.skincare.data.model.mealplans

import androidx.annotation.Keep

@Keep
data class MealPlanDayModel(
    val id: Int,
    val breakfastId: String?,
    val lunchId: String?,
    val dinnerId: String?,
)
