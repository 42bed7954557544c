/*
 * Gson fills these two strings from the task_id and status JSON keys.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class UploadedPhotoStateEntity(
    @SerializedName("task_id")
    val taskId: String,
    @SerializedName("status")
    val status: String,
)
