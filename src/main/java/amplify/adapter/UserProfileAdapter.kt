/*
 * Converts the whole profile object of the profile query between JSON and GetProfileQuery.Profile.
 * fromJson walks the object once and routes each of 28 known keys to a scalar, enum or nested
 * adapter by its position in RESPONSE_NAMES. It then requires uuid and __typename before building
 * the profile. Nested objects such as onboarding and personal_program go to OnboardingAdapter,
 * PersonalProgramAdapter and similar adapters, wrapped with obj(false) so their JSON objects are
 * opened and closed around them. toJson writes the same 28 keys in the same order, so the two
 * methods must be edited together.
 */
package amplify.adapter

import app.profile.GetProfileQuery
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
import app.profile.GetProfileQuery.PersonalProgramDay as ProgramDay
import app.graphql.adapters.AdditionalGoalAdapter
import app.graphql.adapters.FocusAreaAdapter
import app.graphql.adapters.ProgramComplexityAdapter
import app.graphql.adapters.SkinConcernAdapter
import app.graphql.adapters.SkinTypeAdapter
import app.graphql.adapters.TargetGoalAdapter
import app.graphql.adapters.ToolAdapter
import face.yoga.skincare.util.amplify.generated.type.AdditionalGoal
import face.yoga.skincare.util.amplify.generated.type.FocusArea
import face.yoga.skincare.util.amplify.generated.type.ProgramComplexity
import face.yoga.skincare.util.amplify.generated.type.SkinConcern
import face.yoga.skincare.util.amplify.generated.type.SkinType
import face.yoga.skincare.util.amplify.generated.type.TargetGoal
import face.yoga.skincare.util.amplify.generated.type.Tool

object UserProfileAdapter : Adapter<GetProfileQuery.Profile> {
    /**
     * Each name's position is its branch number in fromJson, from "aaid" at 0 to "__typename" at
     * 27. The key "additiona_goals" is read and written exactly as spelled, so it must stay
     * identical here and in toJson.
     */
    private val RESPONSE_NAMES = listOf("aaid", "additiona_goals", "age", "autologin_provider", "avatar_url", "email",
        "firebase_id", "focus_areas", "idfv", "is_premium", "is_web_user", "last_update_timestamp", "name",
        "old_personal_program_ids", "onboarding", "personal_program", "personal_program_days",
        "program_complexity", "reminders", "skin_concerns", "skin_type", "statistics", "target_goal", "tools", "training_duration",
        "uuid", "workout_duration_min", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Profile {
        // Every field starts as null and stays null if the response omits it or sends null; only
        // uuid and typename are checked afterwards.
        var aaid:  String? = null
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
        var onboarding: GetProfileQuery.Onboarding? = null
        var personalProgram: GetProfileQuery.PersonalProgram? = null
        var personalProgramDays: List<ProgramDay?>? = null
        var programComplexity: ProgramComplexity? = null
        var reminders: GetProfileQuery.Reminders? = null
        var skinConcerns: List<SkinConcern?>? = null
        var skinType: SkinType? = null
        var statistics: GetProfileQuery.Statistics? = null
        var targetGoal: TargetGoal? = null
        var tools: List<Tool?>? = null
        var trainingDuration: String? = null
        var uuid: String? = null
        var workoutDurationMin: Int? = null
        var typename: String? = null
        while (true) {
            // selectName yields the index of the next known key; any other result breaks the loop,
            // after which the collected values are checked and used.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> aaid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Enum lists use the enum adapter with nullable entries inside a nullable list, so
                // a two-entry array whose second entry is null keeps that null entry, and a JSON
                // null leaves additionalGoals null.
                1 -> additionalGoals =
                    AdditionalGoalAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> autologinProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> firebaseId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> focusAreas =
                    FocusAreaAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> idfv = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> isPremium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isWebUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // last_update_timestamp is read as a Long rather than an Int, so values above
                // Int.MAX_VALUE (2147483647) still fit.
                11 -> lastUpdateTimestamp =
                    LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Two levels of list: [[1, 2], null, [null]] becomes listOf(listOf(1, 2), null,
                // listOf(null)); each inner list and each int may be null.
                13 -> oldPersonalProgramIds =
                    NullableIntAdapter.list().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(false) makes the reader enter the nested object before
                // OnboardingAdapter.fromJson runs and leave it afterwards, without buffering it;
                // nullable() returns null for a JSON null without calling the inner adapter.
                14 -> onboarding =
                    OnboardingAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                15 -> personalProgram =
                    PersonalProgramAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // personal_program_days is a nullable list of nullable day objects, each read by
                // ProgramDayAdapter inside its own obj wrapper.
                16 -> personalProgramDays =
                    ProgramDayAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> programComplexity =
                    ProgramComplexityAdapter.nullable().fromJson(reader, customScalarAdapters)
                // reminders uses ReminderTimeAdapter because this field is
                // GetProfileQuery.Reminders, while ReminderAdapter in this package produces
                // UpdateProfileMutation.Reminders.
                18 -> reminders =
                    ReminderTimeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                19 -> skinConcerns =
                    SkinConcernAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Single enum fields use the enum adapter made nullable, with no list wrapper.
                20 -> skinType =
                    SkinTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // statistics goes through StatisticsAdapter2 because StatisticsAdapter produces
                // UpdateProfileMutation.Statistics, not the query's type.
                21 -> statistics =
                    StatisticsAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                22 -> targetGoal =
                    TargetGoalAdapter.nullable().fromJson(reader, customScalarAdapters)
                23 -> tools =
                    ToolAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                24 -> trainingDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // uuid is read with the non-null StringAdapter; it is one of the two fields the
                // profile cannot be built without.
                25 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                26 -> workoutDurationMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                27 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a profile without uuid or __typename fails the whole parse
        // instead of being returned partly filled.
        if (uuid == null) {
            missingField(reader, "uuid")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetProfileQuery.Profile(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProfileQuery.Profile) {
        // Writes each key followed by its value in RESPONSE_NAMES order; nulls are written
        // explicitly, so every key appears in the output.
        writer.name("aaid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aaid)
        // This key must match the "additiona_goals" entry in RESPONSE_NAMES for fromJson to read
        // the written JSON back.
        writer.name("additiona_goals")
        AdditionalGoalAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.additionalGoals)
        writer.name("age")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
        writer.name("autologin_provider")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.autologinProvider)
        writer.name("avatar_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firebase_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firebaseId)
        writer.name("focus_areas")
        FocusAreaAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.focusAreas)
        writer.name("idfv")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.idfv)
        writer.name("is_premium")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium)
        writer.name("is_web_user")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWebUser)
        writer.name("last_update_timestamp")
        LongAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.lastUpdateTimestamp)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("old_personal_program_ids")
        // The wrapper chain mirrors fromJson exactly; a mismatch would write a shape that fromJson
        // cannot read back.
        NullableIntAdapter.list().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.oldPersonalProgramIds)
        writer.name("onboarding")
        // obj(false) opens and closes the nested JSON object around OnboardingAdapter.toJson,
        // which only writes names and values.
        OnboardingAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.onboarding)
        writer.name("personal_program")
        PersonalProgramAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.personalProgram)
        writer.name("personal_program_days")
        ProgramDayAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.personalProgramDays)
        writer.name("program_complexity")
        ProgramComplexityAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.programComplexity)
        writer.name("reminders")
        ReminderTimeAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.reminders)
        writer.name("skin_concerns")
        SkinConcernAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.skinConcerns)
        writer.name("skin_type")
        SkinTypeAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.skinType)
        writer.name("statistics")
        // Written with StatisticsAdapter2 to match how fromJson reads statistics.
        StatisticsAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.statistics)
        writer.name("target_goal")
        TargetGoalAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.targetGoal)
        writer.name("tools")
        ToolAdapter.nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.tools)
        writer.name("training_duration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trainingDuration)
        writer.name("uuid")
        // value.uuid goes through the non-null StringAdapter, matching the required check in
        // fromJson.
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("workout_duration_min")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutDurationMin)
        // __typename is written last, as it is listed last in RESPONSE_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
