package app.graphql.input

import com.apollographql.apollo.api.Optional
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal

/**
 * deviceId, targetAreas, targetGoal, trainingHistory and limit have no default and must be passed.
 * The rest default to Absent. apiVersion's type argument is non-null, so it holds a string or is
 * Absent.
 */
data class RecommendPersonalProgramInput(
    val deviceId: String,
    val targetAreas: List<FocusArea>,
    val userMinutes: Optional<Int?> = Optional.Absent,
    val age: Optional<Int?> = Optional.Absent,
    val targetGoal: TargetGoal,
    val skinType: Optional<SkinType?> = Optional.Absent,
    val softBlacklistItemIds: Optional<List<String?>?> = Optional.Absent,
    val trainingHistory: List<RecommendTrainingSampleInput>,
    val randomFraction: Optional<Double?> = Optional.Absent,
    val limit: Int,
    val apiVersion: Optional<String> = Optional.Absent,
    val currentPersonalProgramDay: Optional<Int?> = Optional.Absent,
    val trainingDuration: Optional<String?> = Optional.Absent,
    val favourites: Optional<List<String?>?> = Optional.Absent,
)
