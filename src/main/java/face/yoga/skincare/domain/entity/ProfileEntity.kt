/*
 * Holds one user's profile as an immutable data class in which every field has a default, so a
 * bare ProfileEntity() already forms a complete profile. Two getters derive the avatar and the
 * synced flag from stored fields. SyncState records the outcome of the last sync attempt in either
 * direction.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.onboarding.OnboardingEntity
import face.yoga.skincare.domain.entity.program.ProgramComplexity
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import face.yoga.skincare.domain.entity.userinfo.Avatar
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.Tool
import util2.empty

data class ProfileEntity(
    val publicId: String = "LOCAL_USER",
    val additionalGoals: List<AdditionalGoal> = emptyList(),
    val age: Int = 0,
    val autologinProvider: String? = null,
    val avatarUrl: String? = null,
    val focusAreas: List<FacePart> = listOf(FacePart.CHIN, FacePart.NECK),
    val name: String = String.empty(),
    val oldPersonalProgramIds: List<List<Int>>? = null,
    val onboarding: OnboardingEntity? = null,
    val ppData: PersonalProgramData = PersonalProgramData(),
    val programComplexity: ProgramComplexity = ProgramComplexity.EASY,
    val reminders: RemindersEntity = RemindersEntity(),
    val skinConcerns: List<SkinConcern> = emptyList(),
    val skinType: SkinType = SkinType.NORMAL,
    val mainGoal: MainGoal = MainGoal.REDUCE_WRINKLES,
    val tools: List<Tool> = emptyList(),
    val trainingDuration: String = "<5",
    val workoutDurationMin: Int? = null,
    val statistics: StatisticsEntity = StatisticsEntity(),
    val lastUpdateTimestamp: Long = 0,
    val syncState: SyncState = SyncState.NEVER_SYNCED,
) {
    /**
     * Prefers the avatar found from avatarUrl, and falls back to the one picked by age only when
     * that lookup returns null.
     */
    val avatar: Avatar get() = Avatar.getByImageUrl(avatarUrl) ?: Avatar.getByAge(age)

    /**
     * True only for SUCCESS; NEVER_SYNCED and both failed states count as not synced.
     */
    val isSynced get() = syncState == SyncState.SUCCESS

    /**
     * Each state carries a lowercase string id alongside its enum name.
     */
    enum class SyncState(public val id: String) {
        NEVER_SYNCED("never_synced"),
        SUCCESS("success"),
        TO_REMOTE_FAILED("to_remote_failed"),
        FROM_REMOTE_FAILED("from_remote_failed"),
    }
}
