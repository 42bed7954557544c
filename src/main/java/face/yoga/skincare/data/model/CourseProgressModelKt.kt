/*
 * Converts course progress between the domain entity, the Room row, the GraphQL query result and
 * the GraphQL input. Over the network, progress travels as a JSON object string that maps keys to
 * floats. toInput encodes the map into that string, and the query mapper decodes it back. Rows
 * built from server data are marked as synced, while the entity conversions pass the flag through
 * unchanged.
 */
package face.yoga.skincare.data.model

import face.yoga.skincare.domain.entity.CourseProgressEntity
import app.graphql.input.CourseProgressInput
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.profile.GetCoursesProgressQuery

// Serializes the progress map into a raw JSON string for the AWSJSON input field.
private fun Map<String, Float>.encodeToAwsJson(): String =
    Json.encodeToString(MapSerializer(String.serializer(), Float.serializer()), this)

/**
 * The decoder reads the value's toString, so a null becomes the text "null". That text, like any
 * malformed input, yields an empty map instead of throwing. For example, {"a":0.5} decodes to a
 * mapped to 0.5f.
 */
private fun Any?.parseAwsJson(): Map<String, Float> =
    try {
        Json.decodeFromString(
            MapSerializer(String.serializer(), Float.serializer()),
            this.toString()
        )
    } catch (e: Exception) {
        emptyMap()
    }


fun CourseProgressEntity.toModel(): CourseProgressModel {
    return CourseProgressModel(
        publicId = publicId,
        courseId = courseId,
        progress = progress,
        isSynced = isSynced
    )
}

/**
 * The caller supplies publicId because the mapper takes only the course id from the server item.
 */
fun GetCoursesProgressQuery.CourseProgress.toModel(publicId: String): CourseProgressModel {
    return CourseProgressModel(
        publicId = publicId,
        courseId = id,
        progress = progress.parseAwsJson(),
        isSynced = true
    )
}

fun CourseProgressModel.toEntity(): CourseProgressEntity {
    return CourseProgressEntity(
        publicId = publicId,
        courseId = courseId,
        progress = progress,
        isSynced = isSynced
    )
}

fun CourseProgressModel.toInput(): CourseProgressInput {
    return CourseProgressInput(
        id = courseId,
        progress = progress.encodeToAwsJson()
    )
}
