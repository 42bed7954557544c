/*
 * Converts a user profile between three shapes: the Room row ProfileModel, the domain
 * ProfileEntity, and the GraphQL query, mutation and input types. Local storage goes through
 * ProfileModel.toEntity and ProfileEntity.toModel, which split apart and join back the personal
 * program progress and days that ppData holds together. Server query results and mutation
 * responses become a ProfileEntity through the toEntity extensions. Absent or unrecognised values
 * there fall back to the defaults of a freshly built ProfileEntity, RemindersEntity or
 * StatisticsEntity. Outgoing changes go through toSyncModel(old), which compares each field with
 * the previous entity and passes it to ConditionalLoader.loadIf. Small enum mappers translate each
 * value in both directions.
 */
package face.yoga.skincare.data.model

import com.apollographql.apollo.api.Optional.Companion.present as of
import com.apollographql.apollo.api.Optional.Companion.presentIfNotNull as ofNullable
import app.graphql.input.AreaPointInput
import app.graphql.input.OnboardingInput
import app.graphql.input.PersonalProgramDaysInput
import app.graphql.input.PersonalProgramInput
import app.graphql.input.ReminderConfigInput
import app.graphql.input.StatisticsInput
import app.graphql.input.TrainedDayInput
import app.graphql.input.UpdateProfileInput
import loader.ConditionalLoader
import app.profile.GetProfileQuery
import app.profile.UpdateProfileMutation
import face.yoga.skincare.domain.entity.AreaPoints
import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.PersonalProgramDayEntity
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.RemindersEntity
import face.yoga.skincare.domain.entity.StatisticsEntity
import face.yoga.skincare.domain.entity.TrainingDayLog
import face.yoga.skincare.domain.entity.onboarding.OnboardingEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool
import face.yoga.skincare.util.amplify.generated.type.UserFocusArea
import java.time.LocalDate
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for the profile table. A row built without a publicId takes the primary key LOCAL_USER,
 * so at most one such row can exist. The personal program is kept as two columns, personalProgram
 * and personalProgramDays, instead of the single ppData value the domain entity uses. The
 * complexity, skin concern, skin type and tool fields spell out the domain types in full because
 * the same simple names are imported from the generated GraphQL types.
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
    val programComplexity: face.yoga.skincare.domain.entity.program.ProgramComplexity,
    val reminders: RemindersEntity,
    val skinConcerns: List<face.yoga.skincare.domain.entity.userinfo.SkinConcern>,
    val skinType: face.yoga.skincare.domain.entity.userinfo.SkinType,
    val mainGoal: MainGoal,
    val tools: List<face.yoga.skincare.domain.entity.userinfo.Tool>,
    val trainingDuration: String,
    val workoutDurationMin: Int? = null,
    val statisticsEntity: StatisticsEntity,
    val lastUpdateTimestamp: Long,
    val syncState: ProfileEntity.SyncState
)

/**
 * Rebuilds the domain entity and joins progress and days into one PersonalProgramData. A null days
 * column becomes an empty list, so a row stored with null days comes back from toModel with an
 * empty list rather than null.
 */
fun ProfileModel.toEntity() = ProfileEntity(
    publicId = publicId,
    additionalGoals = additionalGoals,
    age = age,
    autologinProvider = autologinProvider,
    avatarUrl = avatarUrl,
    focusAreas = focusAreas,
    name = name,
    oldPersonalProgramIds = oldPersonalProgramIds,
    onboarding = onboarding,
    ppData = PersonalProgramData(personalProgram, personalProgramDays?.toEntities().orEmpty()),
    programComplexity = programComplexity,
    reminders = reminders,
    skinConcerns = skinConcerns,
    skinType = skinType,
    mainGoal = mainGoal,
    tools = tools,
    trainingDuration = trainingDuration,
    workoutDurationMin = workoutDurationMin,
    statistics = statisticsEntity,
    lastUpdateTimestamp = lastUpdateTimestamp,
    syncState = syncState,
)

/**
 * Inverse of toEntity that splits ppData again. personalProgramDays is never null here because
 * ppData.days is a non-null list that toModels maps one to one.
 */
fun ProfileEntity.toModel() = ProfileModel(
    publicId = publicId,
    additionalGoals = additionalGoals,
    age = age,
    autologinProvider = autologinProvider,
    avatarUrl = avatarUrl,
    focusAreas = focusAreas,
    name = name,
    oldPersonalProgramIds = oldPersonalProgramIds,
    onboarding = onboarding,
    personalProgram = ppData.progress,
    personalProgramDays = ppData.days.toModels(),
    programComplexity = programComplexity,
    reminders = reminders,
    skinConcerns = skinConcerns,
    skinType = skinType,
    mainGoal = mainGoal,
    tools = tools,
    trainingDuration = trainingDuration,
    workoutDurationMin = workoutDurationMin,
    statisticsEntity = statistics,
    lastUpdateTimestamp = lastUpdateTimestamp,
    syncState = syncState,
)

/**
 * Copies each day into its Room form field by field, keeping list order and length; toEntities
 * below is its exact inverse.
 */
private fun List<PersonalProgramDayEntity>.toModels() = map { entity ->
    PersonalProgramDayModel(
        number = entity.number,
        videoIdentifier = entity.videoIdentifier,
        startedDate = entity.startedDate,
        completionDate = entity.completionDate,
        isRecommended = entity.isRecommended,
    )
}

/**
 * ProfileModel.toEntity calls this only after a null-safe call, so it never receives a null list.
 */
private fun List<PersonalProgramDayModel>.toEntities() = map { model ->
    PersonalProgramDayEntity(
        number = model.number,
        videoIdentifier = model.videoIdentifier,
        startedDate = model.startedDate,
        completionDate = model.completionDate,
        isRecommended = model.isRecommended,
    )
}

// Each field is only filled in when it differs from the corresponding value in [old].
fun ProfileEntity.toSyncModel(old: ProfileEntity?) = UpdateProfileInput(
    additionalGoals = ConditionalLoader.loadIf(additionalGoals != old?.additionalGoals) {
        // AdditionalGoal.NONE maps to null and is dropped here. A changed list [FRESH_LOOK, NONE]
        // is sent as [get_fresh_healthier], and a list holding only NONE is sent as an empty list.
        additionalGoals.mapNotNull { it.toSyncModel() }
    },
    age = ConditionalLoader.loadIf(age != old?.age) {
        // When old is null, every comparison against old?.x is a comparison with null. Each
        // non-null field, such as age, therefore counts as changed, and the first sync covers the
        // whole profile.
        age
    },
    autologinProvider = ConditionalLoader.loadIf(autologinProvider != old?.autologinProvider) {
        autologinProvider
    },
    avatarUrl = ConditionalLoader.loadIf(avatarUrl != old?.avatarUrl) {
        // A nullable field that is null on both sides compares equal: with avatarUrl null and old
        // null, null != null is false, so the field is not treated as changed.
        avatarUrl
    },
    focusAreas = ConditionalLoader.loadIf(focusAreas != old?.focusAreas) {
        focusAreas.map { it.toSyncModel() }
    },
    name = ConditionalLoader.loadIf(name != old?.name) {
        name
    },
    oldPersonalProgramIds = ConditionalLoader.loadIf(oldPersonalProgramIds != old?.oldPersonalProgramIds) {
        oldPersonalProgramIds
    },
    onboarding = ConditionalLoader.loadIf(onboarding != old?.onboarding) {
        // A changed onboarding whose type is null yields null from this block rather than an
        // OnboardingInput.
        onboarding?.type?.let { OnboardingInput(type = it) }
    },
    personalProgram = ConditionalLoader.loadIf(ppData.progress != old?.ppData?.progress) {
        // Progress and days are compared separately, so editing one day does not resend the
        // progress. A removed progress yields null here.
        ppData.progress?.toSyncModel()
    },
    personalProgramDays = ConditionalLoader.loadIf(ppData.days != old?.ppData?.days) {
        // List comparison is order-sensitive. Any difference in the day list, including a
        // reordering, resends every day and not only the edited ones.
        ppData.days.map { it.toSyncModel() }
    },
    programComplexity = ConditionalLoader.loadIf(programComplexity != old?.programComplexity) {
        programComplexity.toSyncModel()
    },
    reminders = ConditionalLoader.loadIf(reminders != old?.reminders) {
        reminders.toSyncModel()
    },
    skinConcerns = ConditionalLoader.loadIf(skinConcerns != old?.skinConcerns) {
        skinConcerns.map { it.toSyncModel() }
    },
    skinType = ConditionalLoader.loadIf(skinType != old?.skinType) {
        skinType.toSyncModel()
    },
    targetGoal = ConditionalLoader.loadIf(mainGoal != old?.mainGoal) {
        // The local mainGoal is sent under the server's targetGoal name; see MainGoal.toSyncModel
        // for how NONE is sent.
        mainGoal.toSyncModel()
    },
    tools = ConditionalLoader.loadIf(tools != old?.tools) {
        tools.map { it.toSyncModel() }
    },
    trainingDuration = ConditionalLoader.loadIf(trainingDuration != old?.trainingDuration) {
        trainingDuration
    },
    workoutDurationMin = ConditionalLoader.loadIf(workoutDurationMin != old?.workoutDurationMin) {
        workoutDurationMin
    },
    statistics = ConditionalLoader.loadIf(statistics != old?.statistics) {
        // Any change detected in statistics resends every area point and every trained day,
        // because toSyncModel maps the whole entity.
        statistics.toSyncModel()
    }
)

/**
 * Maps the local goal to the server enum. NONE has no server counterpart and is sent as
 * get_rid_of_wrinkles, which TargetGoal.toEntity reads back as REDUCE_WRINKLES, so a NONE goal
 * returns from the server as REDUCE_WRINKLES.
 */
fun MainGoal.toSyncModel(): TargetGoal {
    return when (this) {
        MainGoal.LOSE_FACE_FAT -> TargetGoal.reduce_face_fat
        MainGoal.TIGHTEN_SKIN -> TargetGoal.tighten_skin
        MainGoal.REDUCE_WRINKLES -> TargetGoal.get_rid_of_wrinkles
        MainGoal.RELAX_MUSCLES -> TargetGoal.relax_facial
        MainGoal.NONE -> TargetGoal.get_rid_of_wrinkles
    }
}

/**
 * Every local concern has a server value, several under different names: for example,
 * ROUGH_TEXTURE becomes texture and NONE becomes nothing. SkinConcern.toEntity reverses each pair.
 */
fun face.yoga.skincare.domain.entity.userinfo.SkinConcern.toSyncModel(): SkinConcern {
    return when (this) {
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.ACNE_AND_PIMPLES -> SkinConcern.acne_and_pimples
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.UNEVEN_SKIN_TONES -> SkinConcern.uneven_tone
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.REDNESS -> SkinConcern.redness
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.DULLNESS -> SkinConcern.dullness
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.ROUGH_TEXTURE -> SkinConcern.texture
        face.yoga.skincare.domain.entity.userinfo.SkinConcern.NONE -> SkinConcern.nothing
    }
}

/**
 * One-to-one mapping; its inverse, ProgramComplexity.toEntity, returns null for an unknown server
 * value.
 */
fun face.yoga.skincare.domain.entity.program.ProgramComplexity.toSyncModel(): ProgramComplexity {
    return when (this) {
        face.yoga.skincare.domain.entity.program.ProgramComplexity.EASY -> ProgramComplexity.easy
        face.yoga.skincare.domain.entity.program.ProgramComplexity.NORMAL -> ProgramComplexity.normal
        face.yoga.skincare.domain.entity.program.ProgramComplexity.HARD -> ProgramComplexity.hard
    }
}

/**
 * FULL_FACE has no FocusArea value and is sent as forehead. FocusArea.toEntity reads that back as
 * FOREHEAD, so a full-face selection returns from the server as the forehead. toSyncUserModel
 * below maps FULL_FACE to general instead.
 */
fun FacePart.toSyncModel(): FocusArea {
    return when (this) {
        FacePart.FOREHEAD -> FocusArea.forehead
        FacePart.EYES -> FocusArea.eyes
        FacePart.MOUTH -> FocusArea.mouth
        FacePart.CHEEKS -> FocusArea.cheeks
        FacePart.CHIN -> FocusArea.chin
        FacePart.NECK -> FocusArea.neck
        FacePart.FULL_FACE -> FocusArea.forehead
    }
}

/**
 * Same mapping as toSyncModel, except that FULL_FACE becomes UserFocusArea.general and so stays
 * distinct from the forehead.
 */
fun FacePart.toSyncUserModel(): UserFocusArea =
    when (this) {
        FacePart.FOREHEAD -> UserFocusArea.forehead
        FacePart.EYES -> UserFocusArea.eyes
        FacePart.MOUTH -> UserFocusArea.mouth
        FacePart.CHEEKS -> UserFocusArea.cheeks
        FacePart.CHIN -> UserFocusArea.chin
        FacePart.NECK -> UserFocusArea.neck
        FacePart.FULL_FACE -> UserFocusArea.general
    }

/**
 * Returns null for NONE so that callers using mapNotNull leave it out. The reverse mapper still
 * turns the server's none_of_the_above into NONE, a value this function never sends.
 */
fun AdditionalGoal.toSyncModel(): face.yoga.skincare.util.amplify.generated.type.AdditionalGoal? {
    return when (this) {
        AdditionalGoal.FRESH_LOOK -> face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.get_fresh_healthier
        AdditionalGoal.SCULPT_FACE -> face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.sculpt_face
        AdditionalGoal.LIFT_CHEEK -> face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.lift_cheek_and_eye_areas
        AdditionalGoal.REMOVE_BLEMISHES -> face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.remove_blemishes
        AdditionalGoal.REMOVE_PUFFINESS -> face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.reduce_morning_puffiness
        AdditionalGoal.NONE -> null
    }
}

fun face.yoga.skincare.domain.entity.userinfo.SkinType.toSyncModel(): SkinType {
    return when (this) {
        face.yoga.skincare.domain.entity.userinfo.SkinType.NORMAL -> SkinType.normal
        face.yoga.skincare.domain.entity.userinfo.SkinType.COMBINATION -> SkinType.combination
        face.yoga.skincare.domain.entity.userinfo.SkinType.OILY -> SkinType.oily
        face.yoga.skincare.domain.entity.userinfo.SkinType.DRY -> SkinType.dry
    }
}

/**
 * Each local tool has exactly one server value; Tool.toEntity maps them back and returns null for
 * anything else.
 */
fun face.yoga.skincare.domain.entity.userinfo.Tool.toSyncModel(): Tool {
    return when (this) {
        face.yoga.skincare.domain.entity.userinfo.Tool.GUA_SHA -> Tool.guaSha
        face.yoga.skincare.domain.entity.userinfo.Tool.FACE_BRUSH -> Tool.faceBrush
        face.yoga.skincare.domain.entity.userinfo.Tool.ROLLER -> Tool.roller
        face.yoga.skincare.domain.entity.userinfo.Tool.MICRONEEDLING -> Tool.microneedling
        face.yoga.skincare.domain.entity.userinfo.Tool.LED_MASK -> Tool.ledMask
        face.yoga.skincare.domain.entity.userinfo.Tool.NONE_ABOVE -> Tool.noneAbove
    }
}

/**
 * startedDay is wrapped with present and is always sent. completedDays and lastCompletionDate use
 * presentIfNotNull, so they are left out of the input when null instead of being sent as null.
 */
fun PersonalProgramProgressEntity.toSyncModel() =
    PersonalProgramInput(
        programId = id,
        completedDays = ofNullable(completedDays),
        startedDay = of(startedDay),
        lastCompletionDate = ofNullable(lastCompletionDate),
    )

/**
 * All three optional day fields are wrapped with present, so a null startedDate or completionDate
 * is sent as an explicit null rather than omitted.
 */
private fun PersonalProgramDayEntity.toSyncModel() =
    PersonalProgramDaysInput(
        number = number,
        videoIdentifier = videoIdentifier,
        startedDate = of(startedDate),
        completionDate = of(completionDate),
        isRecommended = of(isRecommended),
    )

/**
 * Converts a day from the query result; the UpdateProfileMutation version below does the same for
 * the mutation's generated day type.
 */
private fun GetProfileQuery.PersonalProgramDay.toEntity() =
    PersonalProgramDayEntity(
        number = number,
        videoIdentifier = videoIdentifier,
        startedDate = startedDate,
        completionDate = completionDate,
        isRecommended = isRecommended,
    )

private fun UpdateProfileMutation.PersonalProgramDay.toEntity() =
    PersonalProgramDayEntity(
        number = number,
        videoIdentifier = videoIdentifier,
        startedDate = startedDate,
        completionDate = completionDate,
        isRecommended = isRecommended,
    )

/**
 * Each area point's date is filled from that entry's date.
 */
fun StatisticsEntity.toSyncModel() =
    StatisticsInput(
        pointsByArea = of(
            pointByArea.map { entity ->
                AreaPointInput(
                    date = of(entity.date),
                    area = entity.area.toSyncModel(),
                    result = of(entity.points),
                    todayResult = of(entity.pointToday),
                )
            }
        ),
        daysTrained = of(
            trainingDays.map { entity ->
                TrainedDayInput(
                    date = entity.date,
                    trainingTime = of(entity.time),
                    streakCount = of(entity.streakCount),
                )
            }
        ),
    )

/**
 * Builds the domain profile from the server query and always marks it SUCCESS. Missing scalars
 * fall back to the matching field of a new ProfileEntity(), one instance per fallback. List fields
 * drop null items and values whose enum maps to null. Only focusAreas falls back to the default
 * list when nothing remains; additionalGoals, skinConcerns and tools may end up empty. A missing
 * trainingDuration becomes the literal "<5".
 */
fun GetProfileQuery.Profile.toEntity() = ProfileEntity(
    publicId = uuid,
    additionalGoals = additionalGoals
        .orEmpty()
        .mapNotNull { item ->
            item?.toEntity()
        },
    age = age ?: ProfileEntity().age,
    autologinProvider = autologinProvider,
    avatarUrl = avatarUrl,
    focusAreas = focusAreas
        .orEmpty()
        .mapNotNull { item -> item?.toEntity() }
        .takeUnless { it.isEmpty() } ?: ProfileEntity().focusAreas,
    name = name ?: ProfileEntity().name,
    oldPersonalProgramIds = oldPersonalProgramIds
        .orEmpty()
        .mapNotNull { item ->
            item?.filterNotNull()
        },
    onboarding = onboarding?.type?.let { OnboardingEntity(type = it) },
    ppData = PersonalProgramData(
        progress = personalProgram?.toModel(),
        days = personalProgramDays.orEmpty().mapNotNull { it?.toEntity() }
    ),
    programComplexity = programComplexity?.toEntity() ?: ProfileEntity().programComplexity,
    reminders = reminders?.toEntity() ?: ProfileEntity().reminders,
    skinConcerns = skinConcerns
        .orEmpty()
        .mapNotNull { item ->
            item?.toEntity()
        },
    skinType = skinType?.toEntity() ?: ProfileEntity().skinType,
    mainGoal = targetGoal?.toEntity() ?: ProfileEntity().mainGoal,
    tools =
    tools
        .orEmpty()
        .mapNotNull { item -> item?.toEntity() },
    trainingDuration = trainingDuration ?: "<5",
    workoutDurationMin = workoutDurationMin,
    statistics = statistics?.toEntity() ?: StatisticsEntity(),
    lastUpdateTimestamp = lastUpdateTimestamp ?: ProfileEntity().lastUpdateTimestamp,
    syncState = ProfileEntity.SyncState.SUCCESS
)

/**
 * UNKNOWN__ is the value Apollo gives to server enum entries the client schema does not know. It
 * maps to null so that the caller's default is used.
 */
fun SkinType.toEntity(): face.yoga.skincare.domain.entity.userinfo.SkinType? {
    return when (this) {
        SkinType.normal -> face.yoga.skincare.domain.entity.userinfo.SkinType.NORMAL
        SkinType.combination -> face.yoga.skincare.domain.entity.userinfo.SkinType.COMBINATION
        SkinType.oily -> face.yoga.skincare.domain.entity.userinfo.SkinType.OILY
        SkinType.dry -> face.yoga.skincare.domain.entity.userinfo.SkinType.DRY
        SkinType.UNKNOWN__ -> null
    }
}

/**
 * The else branch catches UNKNOWN__ and any other server value with no local tool, returning null
 * so that mapNotNull drops it.
 */
fun Tool.toEntity(): face.yoga.skincare.domain.entity.userinfo.Tool? {
    return when (this) {
        Tool.guaSha -> face.yoga.skincare.domain.entity.userinfo.Tool.GUA_SHA
        Tool.faceBrush -> face.yoga.skincare.domain.entity.userinfo.Tool.FACE_BRUSH
        Tool.roller -> face.yoga.skincare.domain.entity.userinfo.Tool.ROLLER
        Tool.microneedling -> face.yoga.skincare.domain.entity.userinfo.Tool.MICRONEEDLING
        Tool.ledMask -> face.yoga.skincare.domain.entity.userinfo.Tool.LED_MASK
        Tool.noneAbove -> face.yoga.skincare.domain.entity.userinfo.Tool.NONE_ABOVE
        else -> null
    }
}

/**
 * Only none_of_the_above maps to NONE; unknown values return null and are dropped by the caller.
 */
fun face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.toEntity(): AdditionalGoal? {
    return when (this) {
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.get_fresh_healthier -> AdditionalGoal.FRESH_LOOK
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.sculpt_face -> AdditionalGoal.SCULPT_FACE
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.lift_cheek_and_eye_areas -> AdditionalGoal.LIFT_CHEEK
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.remove_blemishes -> AdditionalGoal.REMOVE_BLEMISHES
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.reduce_morning_puffiness -> AdditionalGoal.REMOVE_PUFFINESS
        face.yoga.skincare.util.amplify.generated.type.AdditionalGoal.none_of_the_above -> AdditionalGoal.NONE
        else -> null
    }
}

fun SkinConcern.toEntity(): face.yoga.skincare.domain.entity.userinfo.SkinConcern? {
    return when (this) {
        SkinConcern.acne_and_pimples -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.ACNE_AND_PIMPLES
        SkinConcern.uneven_tone -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.UNEVEN_SKIN_TONES
        SkinConcern.redness -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.REDNESS
        SkinConcern.dullness -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.DULLNESS
        SkinConcern.texture -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.ROUGH_TEXTURE
        SkinConcern.nothing -> face.yoga.skincare.domain.entity.userinfo.SkinConcern.NONE
        else -> null
    }
}

fun ProgramComplexity.toEntity(): face.yoga.skincare.domain.entity.program.ProgramComplexity? {
    return when (this) {
        ProgramComplexity.easy -> face.yoga.skincare.domain.entity.program.ProgramComplexity.EASY
        ProgramComplexity.normal -> face.yoga.skincare.domain.entity.program.ProgramComplexity.NORMAL
        ProgramComplexity.hard -> face.yoga.skincare.domain.entity.program.ProgramComplexity.HARD
        ProgramComplexity.UNKNOWN__ -> null
    }
}

/**
 * No server value maps to MainGoal.NONE. UNKNOWN__ returns null, so the caller falls back to
 * ProfileEntity().mainGoal.
 */
fun TargetGoal.toEntity(): MainGoal? {
    return when (this) {
        TargetGoal.reduce_face_fat -> MainGoal.LOSE_FACE_FAT
        TargetGoal.tighten_skin -> MainGoal.TIGHTEN_SKIN
        TargetGoal.get_rid_of_wrinkles -> MainGoal.REDUCE_WRINKLES
        TargetGoal.relax_facial -> MainGoal.RELAX_MUSCLES
        TargetGoal.UNKNOWN__ -> null
    }
}

/**
 * FULL_FACE is never produced. Every value without a case, including UNKNOWN__, returns null, and
 * an entry sent from FULL_FACE as forehead comes back as FOREHEAD.
 */
fun FocusArea.toEntity(): FacePart? {
    return when (this) {
        FocusArea.forehead -> FacePart.FOREHEAD
        FocusArea.eyes -> FacePart.EYES
        FocusArea.mouth -> FacePart.MOUTH
        FocusArea.cheeks -> FacePart.CHEEKS
        FocusArea.chin -> FacePart.CHIN
        FocusArea.neck -> FacePart.NECK
        else -> null
    }
}

/**
 * Null entries in completedDays are removed. Missing values default to an empty completedDays
 * list, startedDay 1 and today's date. The same response read on two different days therefore
 * yields different lastCompletionDate values.
 */
fun GetProfileQuery.PersonalProgram.toModel() = PersonalProgramProgressEntity(
    id = programId,
    completedDays = completedDays?.filterNotNull() ?: emptyList(),
    startedDay = startedDay ?: 1,
    lastCompletionDate = lastCompletionDate ?: LocalDate.now(),
)

/**
 * Mirror of the query version for the mutation result, whose program id field is named id rather
 * than programId.
 */
fun UpdateProfileMutation.PersonalProgram.toModel() =
    PersonalProgramProgressEntity(
        id = id,
        completedDays = completedDays?.filterNotNull() ?: emptyList(),
        startedDay = startedDay ?: 1,
        lastCompletionDate = lastCompletionDate ?: LocalDate.now(),
    )

/**
 * Each missing reminder field is filled on its own from a fresh RemindersEntity(). A response with
 * only hours set keeps those hours and takes the default isOn, minutes and weekdays. Null weekday
 * entries are removed.
 */
fun GetProfileQuery.Reminders.toEntity(): RemindersEntity {
    return RemindersEntity(
        hours = hours ?: RemindersEntity().hours,
        isOn = isOn ?: RemindersEntity().isOn,
        minutes = minutes ?: RemindersEntity().minutes,
        weekdays = weekdays?.filterNotNull() ?: RemindersEntity().weekdays
    )
}

/**
 * Applies the same per-field defaults and null removal to the reminders returned by the update
 * mutation.
 */
fun UpdateProfileMutation.Reminders.toEntity(): RemindersEntity {
    return RemindersEntity(
        hours = hours ?: RemindersEntity().hours,
        isOn = isOn ?: RemindersEntity().isOn,
        minutes = minutes ?: RemindersEntity().minutes,
        weekdays = weekdays?.filterNotNull() ?: RemindersEntity().weekdays
    )
}

/**
 * Every reminder field is wrapped with present, so each changed reminder setting is sent in full
 * and not only its edited parts.
 */
fun RemindersEntity.toSyncModel(): ReminderConfigInput =
    ReminderConfigInput(
        isOn = of(isOn),
        hours = of(hours),
        minutes = of(minutes),
        weekdays = of(weekdays),
    )

/**
 * Keeps an area point only when the entry is non-null and its area maps to a FacePart. A missing
 * date becomes today, and a missing result or todayResult becomes 0. A null pointsByArea or
 * daysTrained list falls back to the default StatisticsEntity() values, while an empty list stays
 * empty.
 */
fun GetProfileQuery.Statistics.toEntity(): StatisticsEntity {
    return StatisticsEntity(
        pointByArea = pointsByArea?.mapNotNull { it ->
            val area = it?.area?.toEntity()
            if (it != null && area != null) {

                AreaPoints(
                    date = it.date ?: LocalDate.now(),
                    area = area,
                    points = it.result ?: 0,
                    pointToday = it.todayResult ?: 0
                )
            } else {
                null
            }
        } ?: StatisticsEntity().pointByArea,
        trainingDays = daysTrained?.mapNotNull { it ->
            it?.let {
                // Null trained-day entries are dropped and date is used as given. A missing time
                // or streak becomes 0, so an entry with date d, no trainingTime and streakCount 3
                // gives time 0 and streakCount 3.
                TrainingDayLog(
                    date = it.date,
                    time = it.trainingTime ?: 0,
                    streakCount = it.streakCount ?: 0
                )
            }
        } ?: StatisticsEntity().trainingDays
    )
}

/**
 * Same conversion for the statistics returned by the update mutation, with the same drops and
 * defaults.
 */
fun UpdateProfileMutation.Statistics.toEntity(): StatisticsEntity {
    return StatisticsEntity(
        pointByArea = pointsByArea?.mapNotNull { it ->
            val area = it?.area?.toEntity()
            if (it != null && area != null) {

                AreaPoints(
                    date = it.date ?: LocalDate.now(),
                    area = area,
                    points = it.result ?: 0,
                    pointToday = it.todayResult ?: 0
                )
            } else {
                null
            }
        } ?: StatisticsEntity().pointByArea,
        trainingDays = daysTrained?.mapNotNull { it ->
            it?.let {
                TrainingDayLog(
                    date = it.date,
                    time = it.trainingTime ?: 0,
                    streakCount = it.streakCount ?: 0
                )
            }
        } ?: StatisticsEntity().trainingDays
    )
}

/**
 * Converts the profile returned by the update mutation with the same defaults and drops as the
 * query version, and marks it SUCCESS. Progress and days are passed to PersonalProgramData by
 * position, progress first.
 */
fun UpdateProfileMutation.UpdateProfile.toEntity() = ProfileEntity(
    publicId = uuid,
    additionalGoals = additionalGoals
        .orEmpty()
        .mapNotNull { item -> item?.toEntity() },
    age = age ?: ProfileEntity().age,
    autologinProvider = autologinProvider,
    avatarUrl = avatarUrl,
    focusAreas = focusAreas
        .orEmpty()
        .mapNotNull { it?.toEntity() }
        .takeUnless { it.isEmpty() } ?: ProfileEntity().focusAreas,
    name = name ?: ProfileEntity().name,
    oldPersonalProgramIds = oldPersonalProgramIds
        .orEmpty()
        .mapNotNull { item ->
            item?.filterNotNull()
        },
    onboarding = onboarding?.type?.let { OnboardingEntity(type = it) },
    ppData = PersonalProgramData(
        personalProgram?.toModel(),
        personalProgramDays.orEmpty().mapNotNull { it?.toEntity() }
    ),
    programComplexity = programComplexity?.toEntity() ?: ProfileEntity().programComplexity,
    reminders = reminders?.toEntity() ?: ProfileEntity().reminders,
    skinConcerns = skinConcerns.orEmpty().mapNotNull { it?.toEntity() },
    skinType = skinType?.toEntity() ?: ProfileEntity().skinType,
    mainGoal = targetGoal?.toEntity() ?: ProfileEntity().mainGoal,
    tools = tools
        .orEmpty()
        .mapNotNull { it?.toEntity() },
    trainingDuration = trainingDuration ?: "<5",
    workoutDurationMin = workoutDurationMin,
    statistics = statistics?.toEntity() ?: StatisticsEntity(),
    lastUpdateTimestamp = lastUpdateTimestamp ?: ProfileEntity().lastUpdateTimestamp,
    syncState = ProfileEntity.SyncState.SUCCESS
)
