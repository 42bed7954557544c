/*
 * Room row holding a payload string per deeplink type; the type is the primary key, so the table
 * keeps at most one row per type.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import util2.empty

@Entity(tableName = "push_deeplink")
data class PushDeeplinkModel(
    @SerializedName("deeplink_type")
    @ColumnInfo(name = "deeplink_type")
    @PrimaryKey
    val deeplinkType: String = String.empty(),
    val payload: String = String.empty(),
)
