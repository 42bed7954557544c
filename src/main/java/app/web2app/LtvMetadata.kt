/*
 * Gson-mapped metadata: meta and info strings plus a list of per-product metadata.
 */
package app.web2app

import com.google.gson.annotations.SerializedName

data class LtvMetadata(
    @SerializedName("meta") var meta: String,
    @SerializedName("info") var info: String,
    @SerializedName("products") var products: List<ProductMetadata>
)
