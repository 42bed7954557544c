/*
 * Turns makeup-report domain values into Android resource ids and Compose color values for
 * display. Each mapping function takes one enum constant and picks a drawable or string resource
 * through a `when`. The functions share no mutable state, so they can be called in any order. Each
 * icon function returns a single drawable for its whole category. primaryColor reads the first
 * swatch of a ColorRecommendation through a private hex parser and falls back to a theme default.
 * Three getters expose fixed product lists held in private top-level values.
 */
package app.di.scanning

import androidx.compose.ui.graphics.Color
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import face.yoga.skincare.domain.entity.makeupreport.ColorSeason
import face.yoga.skincare.domain.entity.makeupreport.Contrast
import face.yoga.skincare.domain.entity.makeupreport.EyeShape
import face.yoga.skincare.domain.entity.makeupreport.FaceShape
import face.yoga.skincare.domain.entity.makeupreport.LipShape
import face.yoga.skincare.domain.entity.makeupreport.NoseShape
import face.yoga.skincare.domain.entity.makeupreport.SkinTone
import face.yoga.skincare.domain.entity.makeupreport.SkinUndertone
import face.yoga.skincare.app.R
import app.makeup.factory.SchemeEntry
import theme.AppColors

/**
 * Face-area products, each a SchemeEntry of one drawable and two string resources, in list order;
 * getFaceItems returns this same list instance on every call.
 */
private val FACE_ITEMS = listOf(
    SchemeEntry(R.drawable.img_makeup_bronzer, R.string.makeup_bronzer, R.string.desc_defines_face),
    SchemeEntry(R.drawable.img_makeup_blush, R.string.makeup_blush, R.string.desc_healthy_flush),
    SchemeEntry(R.drawable.img_makeup_highlighter, R.string.makeup_highlighter, R.string.desc_lifts_points),
)

/**
 * Eye-area products; getEyeItems returns this list unchanged.
 */
private val EYE_ITEMS = listOf(
    SchemeEntry(R.drawable.img_makeup_eyeshadow, R.string.makeup_eyeshadow, R.string.desc_eye_dimension),
    SchemeEntry(R.drawable.img_makeup_eyeliner, R.string.makeup_eyeliner, R.string.desc_eyeliner_defines),
)

/**
 * Reuses the bronzer and highlighter drawables and titles from FACE_ITEMS but pairs them with
 * nose-specific descriptions.
 */
private val NOSE_ITEMS = listOf(
    SchemeEntry(R.drawable.img_makeup_bronzer, R.string.makeup_bronzer, R.string.desc_nose_bronzer),
    SchemeEntry(R.drawable.img_makeup_highlighter, R.string.makeup_highlighter, R.string.desc_nose_highlighter),
)

/**
 * Exhaustive `when` with no else branch: adding a FaceShape constant stops compilation until this
 * and the other per-shape mappings are extended, so no shape can go without a resource.
 */
fun faceShapeTitleRes(shape: FaceShape): Int = when (shape) {
    FaceShape.OVAL -> R.string.face_shape_oval
    FaceShape.ROUND -> R.string.face_shape_round
    FaceShape.SQUARE -> R.string.face_shape_square
    FaceShape.HEART -> R.string.face_shape_heart
    FaceShape.DIAMOND -> R.string.face_shape_diamond
    FaceShape.TRIANGLE -> R.string.face_shape_triangle
}

/**
 * Same six-way mapping as the title, resolved to a drawable instead of a string.
 */
fun faceShapeImageRes(shape: FaceShape): Int = when (shape) {
    FaceShape.OVAL -> R.drawable.img_face_shape_oval
    FaceShape.ROUND -> R.drawable.img_face_shape_round
    FaceShape.SQUARE -> R.drawable.img_face_shape_square
    FaceShape.HEART -> R.drawable.img_face_shape_heart
    FaceShape.DIAMOND -> R.drawable.img_face_shape_diamond
    FaceShape.TRIANGLE -> R.drawable.img_face_shape_triangle
}

/**
 * A second per-shape drawable set, separate from faceShapeImageRes; for the same shape the two
 * return different drawables.
 */
fun faceShapeShapeImageRes(shape: FaceShape): Int = when (shape) {
    FaceShape.OVAL -> R.drawable.img_shapeface_oval
    FaceShape.ROUND -> R.drawable.img_shapeface_round
    FaceShape.SQUARE -> R.drawable.img_shapeface_square
    FaceShape.HEART -> R.drawable.img_shapeface_heart
    FaceShape.DIAMOND -> R.drawable.img_shapeface_diamond
    FaceShape.TRIANGLE -> R.drawable.img_shapeface_triangle
}

fun faceShapeDescriptionRes(shape: FaceShape): Int = when (shape) {
    FaceShape.OVAL -> R.string.face_shape_oval_desc
    FaceShape.ROUND -> R.string.face_shape_round_desc
    FaceShape.SQUARE -> R.string.face_shape_square_desc
    FaceShape.HEART -> R.string.face_shape_heart_desc
    FaceShape.DIAMOND -> R.string.face_shape_diamond_desc
    FaceShape.TRIANGLE -> R.string.face_shape_triangle_desc
}

/**
 * The shape argument is ignored, so every face shape gets the same icon, and a new FaceShape
 * constant needs no change here.
 */
fun faceShapeIconRes(shape: FaceShape): Int = R.drawable.ic_makeup_face_shape_80

fun eyeShapeTitleRes(shape: EyeShape): Int = when (shape) {
    EyeShape.DEFINED -> R.string.eye_shape_defined
    EyeShape.HOODED -> R.string.eye_shape_hooded
    EyeShape.MONOLID -> R.string.eye_shape_monolid
}

fun eyeShapeImageRes(shape: EyeShape): Int = when (shape) {
    EyeShape.DEFINED -> R.drawable.img_shapeye_defined
    EyeShape.HOODED -> R.drawable.img_shapeye_hooded
    EyeShape.MONOLID -> R.drawable.img_shapeye_monolid
}

fun eyeShapeDescriptionRes(shape: EyeShape): Int = when (shape) {
    EyeShape.DEFINED -> R.string.eye_shape_defined_desc
    EyeShape.HOODED -> R.string.eye_shape_hooded_desc
    EyeShape.MONOLID -> R.string.eye_shape_monolid_desc
}

/**
 * Unlike face shapes, eye shapes also map to a recommendation string alongside the description.
 */
fun eyeShapeRecommendationRes(shape: EyeShape): Int = when (shape) {
    EyeShape.DEFINED -> R.string.eye_shape_defined_rec
    EyeShape.HOODED -> R.string.eye_shape_hooded_rec
    EyeShape.MONOLID -> R.string.eye_shape_monolid_rec
}

/**
 * Ignores its argument like faceShapeIconRes; all eye shapes share one icon.
 */
fun eyeShapeIconRes(shape: EyeShape): Int = R.drawable.ic_makeup_eyes_80

/**
 * Seasons have only a title and a description, with no image or icon mapping.
 */
fun seasonTitleRes(season: ColorSeason): Int = when (season) {
    ColorSeason.SPRING -> R.string.season_spring
    ColorSeason.SUMMER -> R.string.season_summer
    ColorSeason.AUTUMN -> R.string.season_autumn
    ColorSeason.WINTER -> R.string.season_winter
}

fun seasonDescriptionRes(season: ColorSeason): Int = when (season) {
    ColorSeason.SPRING -> R.string.season_spring_desc
    ColorSeason.SUMMER -> R.string.season_summer_desc
    ColorSeason.AUTUMN -> R.string.season_autumn_desc
    ColorSeason.WINTER -> R.string.season_winter_desc
}

/**
 * Three contrast levels map one-to-one onto title strings, with a matching description mapping
 * below.
 */
fun contrastTitleRes(contrast: Contrast): Int = when (contrast) {
    Contrast.LOW -> R.string.contrast_low
    Contrast.MEDIUM -> R.string.contrast_medium
    Contrast.HIGH -> R.string.contrast_high
}

fun contrastDescriptionRes(contrast: Contrast): Int = when (contrast) {
    Contrast.LOW -> R.string.contrast_low_desc
    Contrast.MEDIUM -> R.string.contrast_medium_desc
    Contrast.HIGH -> R.string.contrast_high_desc
}

fun lipShapeTitleRes(shape: LipShape): Int = when (shape) {
    LipShape.BALANCED -> R.string.lip_shape_balanced
    LipShape.TOP_HEAVY -> R.string.lip_shape_top_heavy
    LipShape.BOTTOM_HEAVY -> R.string.lip_shape_bottom_heavy
    LipShape.THIN -> R.string.lip_shape_thin
}

fun lipShapeDescriptionRes(shape: LipShape): Int = when (shape) {
    LipShape.BALANCED -> R.string.lip_shape_balanced_desc
    LipShape.TOP_HEAVY -> R.string.lip_shape_top_heavy_desc
    LipShape.BOTTOM_HEAVY -> R.string.lip_shape_bottom_heavy_desc
    LipShape.THIN -> R.string.lip_shape_thin_desc
}

fun lipShapeRecommendationRes(shape: LipShape): Int = when (shape) {
    LipShape.BALANCED -> R.string.lip_shape_balanced_rec
    LipShape.TOP_HEAVY -> R.string.lip_shape_top_heavy_rec
    LipShape.BOTTOM_HEAVY -> R.string.lip_shape_bottom_heavy_rec
    LipShape.THIN -> R.string.lip_shape_thin_rec
}

/**
 * Lists every LipShape constant in one branch instead of ignoring the argument, so a new constant
 * must be added here before the code compiles, even though all of them resolve to one icon.
 */
fun lipShapeIconRes(shape: LipShape): Int =
    when (shape) {
        LipShape.BALANCED,
        LipShape.TOP_HEAVY,
        LipShape.BOTTOM_HEAVY,
        LipShape.THIN -> R.drawable.ic_makeup_lip_80
    }

fun noseShapeTitleRes(shape: NoseShape): Int = when (shape) {
    NoseShape.BALANCED -> R.string.nose_shape_balanced
    NoseShape.WIDE_BRIDGE -> R.string.nose_shape_wide_bridge
    NoseShape.ELONGATED -> R.string.nose_shape_elongated
    NoseShape.CURVED -> R.string.nose_shape_curved
}

fun noseShapeImageRes(shape: NoseShape): Int = when (shape) {
    NoseShape.BALANCED -> R.drawable.img_shapenose_balanced
    NoseShape.WIDE_BRIDGE -> R.drawable.img_shapenose_wide_bridge
    NoseShape.ELONGATED -> R.drawable.img_shapenose_elongated
    NoseShape.CURVED -> R.drawable.img_shapenose_curved
}

fun noseShapeDescriptionRes(shape: NoseShape): Int = when (shape) {
    NoseShape.BALANCED -> R.string.nose_shape_balanced_desc
    NoseShape.WIDE_BRIDGE -> R.string.nose_shape_wide_bridge_desc
    NoseShape.ELONGATED -> R.string.nose_shape_elongated_desc
    NoseShape.CURVED -> R.string.nose_shape_curved_desc
}

/**
 * Same pattern as lipShapeIconRes: all four nose shapes share one drawable, but the exhaustive
 * list forces a new constant to be handled.
 */
fun noseShapeIconRes(shape: NoseShape): Int =
    when (shape) {
        NoseShape.BALANCED,
        NoseShape.WIDE_BRIDGE,
        NoseShape.ELONGATED,
        NoseShape.CURVED -> R.drawable.ic_makeup_nose_80
    }

/**
 * Seven skin tones, each with its own title and description string; there is no image mapping.
 */
fun skinToneTitleRes(tone: SkinTone): Int = when (tone) {
    SkinTone.VERY_LIGHT -> R.string.skin_tone_very_light
    SkinTone.LIGHT -> R.string.skin_tone_light
    SkinTone.LIGHT_MEDIUM -> R.string.skin_tone_light_medium
    SkinTone.MEDIUM -> R.string.skin_tone_medium
    SkinTone.MEDIUM_DEEP -> R.string.skin_tone_medium_deep
    SkinTone.DEEP -> R.string.skin_tone_deep
    SkinTone.VERY_DEEP -> R.string.skin_tone_very_deep
}

fun skinToneDescriptionRes(tone: SkinTone): Int = when (tone) {
    SkinTone.VERY_LIGHT -> R.string.skin_tone_very_light_desc
    SkinTone.LIGHT -> R.string.skin_tone_light_desc
    SkinTone.LIGHT_MEDIUM -> R.string.skin_tone_light_medium_desc
    SkinTone.MEDIUM -> R.string.skin_tone_medium_desc
    SkinTone.MEDIUM_DEEP -> R.string.skin_tone_medium_deep_desc
    SkinTone.DEEP -> R.string.skin_tone_deep_desc
    SkinTone.VERY_DEEP -> R.string.skin_tone_very_deep_desc
}

/**
 * Undertone is kept separate from skin tone, with four constants of its own.
 */
fun skinUndertoneTitleRes(undertone: SkinUndertone): Int = when (undertone) {
    SkinUndertone.WARM -> R.string.skin_undertone_warm
    SkinUndertone.NEUTRAL -> R.string.skin_undertone_neutral
    SkinUndertone.COOL -> R.string.skin_undertone_cool
    SkinUndertone.OLIVE -> R.string.skin_undertone_olive
}

fun skinUndertoneDescriptionRes(undertone: SkinUndertone): Int = when (undertone) {
    SkinUndertone.WARM -> R.string.skin_undertone_warm_desc
    SkinUndertone.NEUTRAL -> R.string.skin_undertone_neutral_desc
    SkinUndertone.COOL -> R.string.skin_undertone_cool_desc
    SkinUndertone.OLIVE -> R.string.skin_undertone_olive_desc
}

/**
 * Accepts hex with or without a leading '#' (for example "FF8800" becomes "#FF8800") and hands it
 * to android.graphics.Color.parseColor. That call throws IllegalArgumentException on text it
 * cannot read, and this function turns that into null.
 */
private fun parseHexColor(hex: String): Color? {
    val clean = if (hex.startsWith("#")) hex else "#$hex"
    return try {
        // parseColor returns a packed ARGB Int, which the Compose Color(Int) constructor wraps.
        android.graphics.Color.parseColor(clean).let { Color(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Takes only the first color of the first group; later groups and colors are never read. If there
 * are no groups, the first group has no colors, the hex is missing or it fails to parse, the
 * result is AppColors.defaultColor(). Compose Color.value is a ULong, and toLong keeps its bits as
 * a signed Long for the caller.
 */
fun primaryColor(rec: ColorRecommendation): Long =
    rec.groups.firstOrNull()?.colors?.firstOrNull()?.hex?.let {
        // A hex that fails to parse yields null here, so the elvis fallback below covers
        // unreadable strings as well as missing ones.
        parseHexColor(it)?.value?.toLong()
    } ?: AppColors.defaultColor().value.toLong()

/**
 * Avoid strings exist only for face and nose shapes; each constant maps to its own resource.
 */
fun faceShapeAvoidRes(shape: FaceShape): Int = when (shape) {
    FaceShape.OVAL -> R.string.avoid_oval
    FaceShape.ROUND -> R.string.avoid_round
    FaceShape.SQUARE -> R.string.avoid_square
    FaceShape.HEART -> R.string.avoid_heart
    FaceShape.DIAMOND -> R.string.avoid_diamond
    FaceShape.TRIANGLE -> R.string.avoid_triangle
}

/**
 * Follows the same exhaustive pattern as the other NoseShape mappings.
 */
fun noseShapeAvoidRes(shape: NoseShape): Int = when (shape) {
    NoseShape.BALANCED -> R.string.avoid_nose_balanced
    NoseShape.WIDE_BRIDGE -> R.string.avoid_nose_wide_bridge
    NoseShape.ELONGATED -> R.string.avoid_nose_elongated
    NoseShape.CURVED -> R.string.avoid_nose_curved
}

/**
 * These getters expose the private lists as read-only List values and return the same instance
 * each time.
 */
fun getFaceItems(): List<SchemeEntry> = FACE_ITEMS
fun getEyeItems(): List<SchemeEntry> = EYE_ITEMS
fun getNoseItems(): List<SchemeEntry> = NOSE_ITEMS
