/*
 * Reads only the days array of a program JSON. All other fields are @Transient, so Gson ignores
 * them and they stay null unless set in code.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

data class ProgramParseModel(
    @Transient val id: Int? = null,
    @Transient val benefits: List<String>? = null,
    @Transient val iconUrl: String? = null,
    @Transient val backgroundUrl: String? = null,
    @Transient val times: String? = null,
    @Transient val identifier: String? = null,
    @SerializedName("days") val days: List<ProgramDayModel>,
    @Transient val about: String? = null,
    @Transient val name: String? = null
)
