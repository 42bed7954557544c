package app.graphql.input

import com.apollographql.apollo.api.Optional
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.UserFocusArea

/**
 * No field has a default, so every argument must be passed explicitly. Use Optional.Absent to
 * leave a wrapped field unset.
 */
data class RecommendSuggestedTrainingsInput(
    val deviceId: String,
    val currentTargetArea: UserFocusArea,
    val userTargetAreas: List<FocusArea>,
    val softBlacklistItemIds: List<String>,
    val userItems: List<RecommendTrainingSampleInput>,
    val trainingDuration: Optional<String?>,
    val age: Optional<Int?>,
    val targetGoal: Optional<TargetGoal?>,
    val skinType: Optional<SkinType?>,
    val apiVersion: Optional<String?>,
)
