/*
 * Converts the profile object returned by the update mutation between JSON and UpdateProfile.
 * fromJson walks the object's names and routes each one to an adapter chosen by its index in
 * RESPONSE_NAMES, storing the result in one of 28 nullable locals; after the loop it requires uuid
 * and __typename and builds the result. toJson writes all 28 names in the same order with the same
 * adapter chains, so the names and adapters must be kept in step across RESPONSE_NAMES, both
 * methods and the constructor call. Nested objects go through obj() wrappers that supply their
 * braces.
 */
package amplify.adapter

import app.graphql.adapters.AdditionalGoalAdapter
import app.graphql.adapters.FocusAreaAdapter
import app.graphql.adapters.ProgramComplexityAdapter
import app.graphql.adapters.SkinConcernAdapter
import app.graphql.adapters.SkinTypeAdapter
import app.graphql.adapters.TargetGoalAdapter
import app.graphql.adapters.ToolAdapter
import app.profile.UpdateProfileMutation
import app.profile.UpdateProfileMutation.UpdateProfile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

object UserProfileAdapter2 : Adapter<UpdateProfile> {
    /**
     * Index i here is the value selectName returns for that name and also the branch i in
     * fromJson, so the list and the when must be edited together; for example, a name inserted
     * before "uuid" would move it off index 25.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "aaid",
        "additiona_goals",
        "age",
        "autologin_provider",
        "avatar_url",
        "email",
        "firebase_id",
        "focus_areas",
        "idfv",
        "is_premium",
        "is_web_user",
        "last_update_timestamp",
        "name",
        "old_personal_program_ids",
        "onboarding",
        "personal_program",
        "personal_program_days",
        "program_complexity",
        "reminders",
        "skin_concerns",
        "skin_type",
        "statistics",
        "target_goal",
        "tools",
        "training_duration",
        "uuid",
        "workout_duration_min",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfile {
        // Every local starts null, so a name missing from the JSON leaves its field null; only
        // uuid and typename are checked afterwards.
        var aaid: String? = null
        var additionalGoals: List<AdditionalGoal?>? = null
        var age: Int? = null
        var autologinProvider: String? = null
        var avatarUrl: String? = null
        var email: String? = null
        var firebaseId: String? = null
        var focusAreas: List<FocusArea?>? = null
        var idfv: String? = null
        var isPremium: Boolean? = null
        var isWebUser: Boolean? = null
        var lastUpdateTimestamp: Long? = null
        var name: String? = null
        var oldPersonalProgramIds: List<List<Int?>?>? = null
        var onboarding: UpdateProfileMutation.Onboarding? = null
        var personalProgram: UpdateProfileMutation.PersonalProgram? = null
        var personalProgramDays: List<UpdateProfileMutation.PersonalProgramDay?>? = null
        var programComplexity: ProgramComplexity? = null
        var reminders: UpdateProfileMutation.Reminders? = null
        var skinConcerns: List<SkinConcern?>? = null
        var skinType: SkinType? = null
        var statistics: UpdateProfileMutation.Statistics? = null
        var targetGoal: TargetGoal? = null
        var tools: List<Tool?>? = null
        var trainingDuration: String? = null
        var uuid: String? = null
        var workoutDurationMin: Int? = null
        var typename: String? = null
        // Names may arrive in any order, and a repeated name keeps its last value; a selectName
        // result outside 0–27 falls to else and ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter gives null for a JSON null, so optional string fields such
                // as aaid and email accept both an absent name and an explicit null.
                0 -> aaid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Lists of generated types use nullable() twice, the inner one for each element
                // and the outer one for the whole array, so both [null] and null are accepted.
                1 -> additionalGoals = AdditionalGoalAdapter.nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> autologinProvider =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatarUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> firebaseId =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> focusAreas = FocusAreaAdapter.nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                8 -> idfv = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> isPremium =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isWebUser =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The timestamp goes through LongAdapter wrapped in nullable(), so a JSON null
                // stays null instead of failing the read.
                11 -> lastUpdateTimestamp = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This is a nullable list of nullable int lists: [[1,2],null,[3,null]] reads as
                // three entries, the second null and the third holding a null.
                13 -> oldPersonalProgramIds = NullableIntAdapter.list().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Object fields wrap their adapter in obj(), which handles the nested object's
                // braces, and then in nullable(), so a JSON null gives null.
                14 -> onboarding = TypeNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> personalProgram = DayRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the single nested objects, personal_program_days is an array, so list()
                // sits between the element nullable() and the field nullable().
                16 -> personalProgramDays = VideoCompletionAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Single values of generated types use nullable() alone, with no array and no
                // braces to handle.
                17 -> programComplexity =
                    ProgramComplexityAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                // reminders and statistics are read by ReminderAdapter and StatisticsAdapter into
                // UpdateProfileMutation's own Reminders and Statistics types, not by
                // ReminderTimeAdapter or StatisticsAdapter2.
                18 -> reminders = ReminderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> skinConcerns = SkinConcernAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                20 -> skinType = SkinTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                21 -> statistics = StatisticsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> targetGoal = TargetGoalAdapter.nullable().fromJson(reader, customScalarAdapters)
                23 -> tools = ToolAdapter.nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                24 -> trainingDuration =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // uuid uses StringAdapter, which takes no null, so a JSON null fails here, while
                // an absent uuid is caught by the check below.
                25 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                26 -> workoutDurationMin =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                27 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so both checks stop the read before the constructor. Example: a
        // reply with only "uuid":"u" and "__typename":"T" passes and returns an UpdateProfile
        // whose other 26 fields are null.
        if (uuid == null) {
            missingField(reader, "uuid")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The arguments are named, so their order need not follow RESPONSE_NAMES; each local maps
        // to the property of the same name, and typename goes to __typename.
        return UpdateProfile(
            aaid = aaid,
            additionalGoals = additionalGoals,
            age = age,
            autologinProvider = autologinProvider,
            avatarUrl = avatarUrl,
            email = email,
            firebaseId = firebaseId,
            focusAreas = focusAreas,
            idfv = idfv,
            isPremium = isPremium,
            isWebUser = isWebUser,
            lastUpdateTimestamp = lastUpdateTimestamp,
            name = name,
            oldPersonalProgramIds = oldPersonalProgramIds,
            onboarding = onboarding,
            personalProgram = personalProgram,
            personalProgramDays = personalProgramDays,
            programComplexity = programComplexity,
            reminders = reminders,
            skinConcerns = skinConcerns,
            skinType = skinType,
            statistics = statistics,
            targetGoal = targetGoal,
            tools = tools,
            trainingDuration = trainingDuration,
            uuid = uuid,
            workoutDurationMin = workoutDurationMin,
            __typename = typename
        )
    }

    /**
     * Each field is written with the same name and adapter chain as its fromJson branch, and null
     * fields appear as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfile) {
        writer.name("aaid")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.aaid
        )
        // The name written here must match the RESPONSE_NAMES entry exactly, because fromJson
        // finds fields only by these strings.
        writer.name("additiona_goals")
        AdditionalGoalAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.additionalGoals)
        writer.name("age")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.age
        )
        writer.name("autologin_provider")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.autologinProvider
        )
        writer.name("avatar_url")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.avatarUrl
        )
        writer.name("email")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.email
        )
        writer.name("firebase_id")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.firebaseId
        )
        writer.name("focus_areas")
        FocusAreaAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.focusAreas)
        writer.name("idfv")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.idfv
        )
        writer.name("is_premium")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.isPremium
        )
        writer.name("is_web_user")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.isWebUser
        )
        // This is the same nullable Long chain as the read, so a null timestamp is written as null
        // rather than failing.
        writer.name("last_update_timestamp")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.lastUpdateTimestamp)
        writer.name("name")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        writer.name("old_personal_program_ids")
        NullableIntAdapter.list().nullable().list().nullable().toJson(writer, customScalarAdapters, value.oldPersonalProgramIds)
        writer.name("onboarding")
        // Each nested object is written through obj(), which opens and closes its braces around
        // the inner adapter's fields.
        TypeNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onboarding)
        writer.name("personal_program")
        DayRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.personalProgram)
        writer.name("personal_program_days")
        VideoCompletionAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.personalProgramDays)
        // It is written as a single nullable value, matching branch 17 in fromJson.
        writer.name("program_complexity")
        ProgramComplexityAdapter.nullable().toJson(writer, customScalarAdapters, value.programComplexity)
        writer.name("reminders")
        ReminderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reminders)
        writer.name("skin_concerns")
        SkinConcernAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.skinConcerns)
        writer.name("skin_type")
        SkinTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.skinType)
        writer.name("statistics")
        StatisticsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
        writer.name("target_goal")
        TargetGoalAdapter.nullable().toJson(writer, customScalarAdapters, value.targetGoal)
        writer.name("tools")
        ToolAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.tools)
        writer.name("training_duration")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.trainingDuration
        )
        // StringAdapter here needs a non-null uuid, which matches the required check in fromJson.
        writer.name("uuid")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.uuid
        )
        writer.name("workout_duration_min")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.workoutDurationMin
        )
        // __typename is written last, mirroring its position at the end of RESPONSE_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
    }
}
