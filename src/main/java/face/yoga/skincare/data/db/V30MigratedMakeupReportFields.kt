/*
 * Groups the report field values as strings, each defaulting to empty except
 * colorRecommendationsJson, which defaults to an empty JSON array, the same value the backfill
 * writes.
 */
package face.yoga.skincare.data.db

internal data class V30MigratedMakeupReportFields(
    val skinTone: String = "",
    val skinUndertone: String = "",
    val colorSeason: String = "",
    val contrast: String = "",
    val eyeColor: String = "",
    val hairColor: String = "",
    val faceShape: String = "",
    val eyeShape: String = "",
    val noseShape: String = "",
    val lipShape: String = "",
    val colorRecommendationsJson: String = "[]",
)
