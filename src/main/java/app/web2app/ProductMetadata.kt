/*
 * Gson-mapped metadata entry for one product: product, meta and info strings.
 */
package app.web2app

import com.google.gson.annotations.SerializedName

data class ProductMetadata(
    @SerializedName("product") var product: String,
    @SerializedName("meta") var meta: String,
    @SerializedName("info") var info: String
)
