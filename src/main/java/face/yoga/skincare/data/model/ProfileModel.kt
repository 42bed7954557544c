package face.yoga.skincare.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.RemindersEntity
import face.yoga.skincare.domain.entity.StatisticsEntity
import face.yoga.skincare.domain.entity.onboarding.OnboardingEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import face.yoga.skincare.domain.entity.program.ProgramComplexity
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.Tool

/**
 * Rows are keyed by publicId. A profile built without one gets "LOCAL_USER", so every such profile
 * shares one row key. Room cannot store lists or nested objects such as reminders, onboarding and
 * statistics as columns directly, so they need type converters on the database.
 */
@Entity(tableName = "profile")
data class ProfileModel(
    @PrimaryKey
    val publicId: String = "LOCAL_USER",
    val additionalGoals: List<AdditionalGoal>,
    val age: Int,
    val autologinProvider: String? = null,
    val avatarUrl: String? = null,
    val focusAreas: List<FacePart>,
    val name: String,
    val oldPersonalProgramIds: List<List<Int>>? = null,
    val onboarding: OnboardingEntity? = null,
    val personalProgram: PersonalProgramProgressEntity? = null,
    val personalProgramDays: List<PersonalProgramDayModel>? = null,
    val programComplexity: ProgramComplexity,
    val reminders: RemindersEntity,
    val skinConcerns: List<SkinConcern>,
    val skinType: SkinType,
    val mainGoal: MainGoal,
    val tools: List<Tool>,
    val trainingDuration: String,
    val workoutDurationMin: Int? = null,
    val statisticsEntity: StatisticsEntity,
    val lastUpdateTimestamp: Long,
    val syncState: ProfileEntity.SyncState
)
