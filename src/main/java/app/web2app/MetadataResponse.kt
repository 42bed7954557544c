/*
 * Gson-mapped response wrapper: a status flag and metadata that may be absent.
 */
package app.web2app

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("data") var data: LtvMetadata?
)
