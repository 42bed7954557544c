/*
 * Defines the Room row for the user_info table, which holds one local user's profile, face parts,
 * progress, training log and program state; most of its fields are marked deprecated in favour of
 * ProfileModel. Column names are kept in the companion as constants, and the annotations share
 * them. Callers must supply every field that has no Kotlin default, and initialUserInfo supplies a
 * blank starting set.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.domain.entity.userinfo.Avatar
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType

/**
 * Because uid defaults to LOCAL_USER, models built without an id all share one primary key and
 * address the same row. Each defaultValue string is an SQL column default, separate from the
 * Kotlin parameter default: trainingDayNumber, for example, is 1 in both, while skinType has only
 * the Kotlin default NORMAL.
 */
@Entity(tableName = UserInfoModel.TABLE_NAME)
@Deprecated("Use ProfileModel")
 data class UserInfoModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val uid: String = "LOCAL_USER",
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_AGE, defaultValue = "0")
    val age: Int,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_NEW_PERSONAL_PROGRESS_TIMESTAMP, defaultValue = "0")
    val newPersonalProgressTimestamp: Long,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_SKIN_TYPE)
    val skinType: SkinType = SkinType.NORMAL,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_FACE_PARTS_AREA)
    val faceParts: FacePartsModel,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_PROGRESS)
    val progress: UserProgressModel,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_TRAINING_LOG, defaultValue = "")
    val trainingLog: UserTrainingLogModel,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_MAIN_GOAL, defaultValue = "4")
    val mainGoal: MainGoal,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_SKIN_CONCERNS, defaultValue = "")
    val skinConcerns: String,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_AVATAR)
    val avatar: Avatar? = null,
    @Deprecated("Use ProfileModel")
    @ColumnInfo(name = COLUMN_PROGRAM_PROGRESS)
    val programProgress: PersonalizedProgramProgressesModel? = null,
    @ColumnInfo(name = COLUMN_TRAINING_DAY_NUMBER, defaultValue = "1")
    val trainingDayNumber: Int = 1,
    @ColumnInfo(name = COLUMN_PERSONAL_PROGRESS, defaultValue = "")
    val personalProgresses: PersonalProgressesModel = PersonalProgressesModel.initialPersonalProgress,
    @ColumnInfo(name = COLUMN_CURRENT_PROGRAM_ID, defaultValue = "0")
    val currentProgramId: Int = 0,
    @ColumnInfo(name = COLUMN_CURRENT_BEAUTY_INSIGHTS)
    val beautyInsights: BeautyInsightsProgressModel? = null,
) {

    // initialUserInfo is a getter, so every read builds a new model, but its progress comes from
    // UserProgressModel.initialUserProgress, which is built only once.
    companion object {

        /**
         * These strings are the stored table and column names, so changing one alters the schema
         * Room checks and needs a matching migration.
         */
        const val TABLE_NAME = "user_info"
        const val COLUMN_ID = "_id"
        const val COLUMN_NEW_PERSONAL_PROGRESS_TIMESTAMP = "new_personal_progress_timestamp"
        const val COLUMN_NAME = "user_name"
        const val COLUMN_AGE = "user_age"
        const val COLUMN_TRAINING_DAY_NUMBER = "training_day_number"
        const val COLUMN_SKIN_TYPE = "skin_type"
        const val COLUMN_FACE_PARTS_AREA = "face_parts_area"
        const val COLUMN_PROGRESS = "progress"
        const val COLUMN_TRAINING_LOG = "training_log"
        const val COLUMN_MAIN_GOAL = "main_goal"
        const val COLUMN_SKIN_CONCERNS = "skin_concerns"
        const val COLUMN_AVATAR = "avatar"
        const val COLUMN_PROGRAM_PROGRESS = "program_progress"
        const val COLUMN_PERSONAL_PROGRESS = "personal_progress"
        const val COLUMN_CURRENT_PROGRAM_ID = "current_program_id"
        const val COLUMN_CURRENT_BEAUTY_INSIGHTS = "current_beauty_insights"

        /** A first start's user: no name or age yet, no face parts, no progress. */
        val initialUserInfo: UserInfoModel
            get() = UserInfoModel(
                name = "",
                age = 0,
                newPersonalProgressTimestamp = 0,
                faceParts = FacePartsModel(emptySet()),
                progress = UserProgressModel.initialUserProgress,
                trainingLog = UserTrainingLogModel(emptyMap()),
                mainGoal = MainGoal.NONE,
                skinConcerns = "",
            )
    }
}
