/*
 * Gson-mapped product reference holding the id and type strings.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class WebProductEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
)
