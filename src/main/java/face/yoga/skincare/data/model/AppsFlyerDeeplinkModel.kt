/*
 * Describes one AppsFlyer deeplink record that Room stores in the appsflyer_deeplink table and
 * Gson reads and writes under the same field names.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import util2.empty

/**
 * The value column is the primary key, so each deeplink value occupies at most one row, while
 * media source and campaign may also hold null.
 */
@Entity(tableName = "appsflyer_deeplink")
data class AppsFlyerDeeplinkModel(
    @PrimaryKey
    @ColumnInfo(name = "value")
    @SerializedName("value")
    val value: String = String.empty(),
    @ColumnInfo(name = "type")
    @SerializedName("type")
    val type: String = String.empty(),
    @ColumnInfo(name = "media_source")
    @SerializedName("media_source")
    val mediaSource: String? = String.empty(),
    @ColumnInfo(name = "campaign")
    @SerializedName("campaign")
    val campaign: String? = String.empty()
)
