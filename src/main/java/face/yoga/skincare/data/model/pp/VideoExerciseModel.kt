/*
 * Describes a video exercise as a Room row in video_exercises that is also read from JSON, plus a
 * plain mapping to the domain VideoExerciseEntity.
 */
package face.yoga.skincare.data.model.pp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import face.yoga.skincare.domain.entity.strapi.VideoExerciseEntity
import face.yoga.skincare.domain.entity.strapi.ExerciseType
import face.yoga.skincare.domain.entity.strapi.Hands
import face.yoga.skincare.domain.entity.userinfo.FacePart

/**
 * exercise_id, preview_url and exercise_type serve as both the database column names and the Gson
 * keys, so renaming the Kotlin properties changes neither.
 */
@Entity(tableName = "video_exercises")

data class VideoExerciseModel(
        @PrimaryKey @ColumnInfo(name = "exercise_id") @SerializedName("exercise_id") val exerciseId: String,
        val name: String,
        @ColumnInfo(name = "preview_url") @SerializedName("preview_url") val previewUrl: String,
        val areas: List<FacePart>,
        val hands: Hands,
        val duration: Int,
        val standing: Boolean,
        val lying: Boolean,
        @ColumnInfo(name = "exercise_type") @SerializedName("exercise_type") val exerciseType: ExerciseType,
        val tools: List<String>,
)

/**
 * Copies all ten fields unchanged, and duration keeps whatever unit it arrived in.
 */
fun VideoExerciseModel.toEntity() = VideoExerciseEntity(
    exerciseId = exerciseId,
    name = name,
    previewUrl = previewUrl,
    areas = areas,
    hands = hands,
    duration = duration,
    standing = standing,
    lying = lying,
    exerciseType = exerciseType,
    tools = tools
)
