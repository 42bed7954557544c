/*
 * Converts a makeup report from API response to stored model and from stored model to domain
 * entity. The first step copies the report's fields as raw strings, writes the recommendation list
 * as one JSON string and uses the given user id as the model id. The second step parses each
 * stored enum string back, substituting a fixed default when it doesn't parse, and returns null if
 * anything else fails. The list is written with the DTO serializer but read with the domain
 * serializer, so the two types must keep matching JSON fields.
 */
package face.yoga.skincare.data.mappers

import face.yoga.skincare.data.api.dto.ColorRecommendationDto
import face.yoga.skincare.data.api.dto.MakeupReportApiResponse
import face.yoga.skincare.data.model.MakeupReportModel
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import face.yoga.skincare.domain.entity.makeupreport.ColorSeason
import face.yoga.skincare.domain.entity.makeupreport.Contrast
import face.yoga.skincare.domain.entity.makeupreport.EyeShape
import face.yoga.skincare.domain.entity.makeupreport.FaceShape
import face.yoga.skincare.domain.entity.makeupreport.LipShape
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import face.yoga.skincare.domain.entity.makeupreport.NoseShape
import face.yoga.skincare.domain.entity.makeupreport.SkinTone
import face.yoga.skincare.domain.entity.makeupreport.SkinUndertone
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Recommendations are stored as one JSON string, and createdAt is stamped with the current
 * wall-clock time on every conversion.
 */
fun MakeupReportApiResponse.toMakeupReportModel(json: Json, userId: String, imageUri: String): MakeupReportModel {
    // The model id is the user id, not a report id.
    return MakeupReportModel(
        id = userId,
        skinTone = report.skinTone,
        skinUndertone = report.skinUndertone,
        colorSeason = report.colorSeason,
        contrast = report.contrast,
        eyeColor = report.eyeColor,
        hairColor = report.hairColor,
        faceShape = report.faceShape,
        eyeShape = report.eyeShape,
        noseShape = report.noseShape,
        lipShape = report.lipShape,
        colorRecommendationsJson = json.encodeToString(
            ListSerializer(ColorRecommendationDto.serializer()),
            colorRecommendations,
        ),
        imageUri = imageUri,
        createdAt = System.currentTimeMillis(),
    )
}

fun MakeupReportModel.toMakeupReportEntity(json: Json): MakeupReportEntity? {
    // Enum fields can never cause null here, because each is wrapped in its own runCatching with a
    // fallback. Only the recommendations decode or the constructor can make the whole mapping
    // return null.
    return runCatching {
        MakeupReportEntity(
            uid = id,
            skinTone = runCatching {
                // Wrapping the stored value in quotes turns it into a JSON string literal, so the
                // enum is matched by its serial name. A value that matches no serial name, or that
                // contains a quote and breaks the literal, falls back to SkinTone.LIGHT. The same
                // pattern repeats below, with a different default per field.
                json.decodeFromString<SkinTone>("\"$skinTone\"")
            }.getOrDefault(SkinTone.LIGHT),
            skinUndertone = runCatching {
                json.decodeFromString<SkinUndertone>("\"$skinUndertone\"")
            }.getOrDefault(SkinUndertone.NEUTRAL),
            colorSeason = runCatching {
                json.decodeFromString<ColorSeason>("\"$colorSeason\"")
            }.getOrDefault(ColorSeason.SUMMER),
            contrast = runCatching {
                json.decodeFromString<Contrast>("\"$contrast\"")
            }.getOrDefault(Contrast.MEDIUM),
            eyeColor = eyeColor,
            hairColor = hairColor,
            faceShape = runCatching {
                json.decodeFromString<FaceShape>("\"$faceShape\"")
            }.getOrDefault(FaceShape.OVAL),
            eyeShape = runCatching {
                json.decodeFromString<EyeShape>("\"$eyeShape\"")
            }.getOrDefault(EyeShape.DEFINED),
            noseShape = runCatching {
                json.decodeFromString<NoseShape>("\"$noseShape\"")
            }.getOrDefault(NoseShape.BALANCED),
            lipShape = runCatching {
                json.decodeFromString<LipShape>("\"$lipShape\"")
            }.getOrDefault(LipShape.BALANCED),
            colorRecommendations = json.decodeFromString(
                ListSerializer(ColorRecommendation.serializer()),
                colorRecommendationsJson,
            ),
            imageUri = imageUri,
        )
    }.getOrNull()
}
