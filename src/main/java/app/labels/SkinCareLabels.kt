/*
 * Extension functions that map skincare domain enums to Int ids from StringResources for display,
 * plus one Long per routine taken from AppColors. Each function is a single when with no else
 * branch. Adding a constant to SkinCareProductStep, SkinCareRoutine, SafetyLevel, SkinCareConcern
 * or SkinMatch therefore stops compilation until every function here maps it. The functions are
 * independent, share no state and need no call order.
 */
package app.labels

import app.resources4.AppColors
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.strapi.skincare.SafetyLevel
import face.yoga.skincare.domain.entity.strapi.skincare.SafetyLevel.*
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern.*
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep.*
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareRoutine.*
import face.yoga.skincare.domain.entity.strapi.skincare.SkinMatch

/**
 * The result is an Int id, not the text itself; the caller looks up the string.
 */
fun SkinCareProductStep.stepHowToUseRes(): Int =
  when (this) {
    CLEANSER -> StringResources.how_to_use_cleanser
    TONER -> StringResources.how_to_use_toner_and_tonic
    TREATMENT -> StringResources.how_to_use_treatment
    MOISTURIZER -> StringResources.how_to_use_face_masks
    EYE_CARE -> StringResources.how_to_use_hydration
    SUNSCREEN -> StringResources.how_to_use_spf
    EXFOLIANT -> StringResources.how_to_use_exfoliants
    MAKEUP_REMOVER -> StringResources.how_to_use_make_up_remover
    FACE_MASK -> StringResources.how_to_use_face_masks
    LIP_CARE -> StringResources.how_to_use_lip_care
  }

/**
 * Unlike the other functions, this returns a Long read from an AppColors getter rather than a
 * string id; for example, MORNING yields getMorning().
 */
fun SkinCareRoutine.routineDuration(): Long {
  return when (this) {
    MORNING -> AppColors.getMorning()
    EVENING -> AppColors.getEvening()
    EXTRA -> AppColors.getWhite()
  }
}

/**
 * SafetyLevel has only GOOD and EXCELLENT, so each gets exactly one label id.
 */
fun SafetyLevel.safetyLevelLabelRes(): Int =
  when (this) {
    GOOD -> StringResources.safety_level_good
    EXCELLENT -> StringResources.safety_level_excellent
  }

fun SkinCareConcern.concernLabelRes(): Int =
  when (this) {
    FINE_LINES_AND_WRINKLES -> StringResources.concern_fine_lines_and_wrinkles
    ACNE_AND_PIMPLES -> StringResources.concern_acne_and_pimples
    DEHYDRATION -> StringResources.concern_dehydration
    HYPERPIGMENTATION -> StringResources.concern_hyperpigmentation
    SENSITIVITY -> StringResources.concern_sensitivity
    ENLARGED_PORES -> StringResources.concern_enlarged_pores
    CLOGGED_PORES -> StringResources.concern_clogged_pores
  }

/**
 * Gives the short step name, which is separate from the id that stepHowToUseRes returns for the
 * same constant.
 */
fun SkinCareProductStep.stepLabelRes(): Int =
  when (this) {
    CLEANSER -> StringResources.step_cleanser
    TONER -> StringResources.step_toner
    TREATMENT -> StringResources.step_treatment
    MOISTURIZER -> StringResources.step_moisturizer
    EYE_CARE -> StringResources.step_eye_care
    SUNSCREEN -> StringResources.step_sunscreen
    EXFOLIANT -> StringResources.step_exfoliant
    MAKEUP_REMOVER -> StringResources.step_makeup_remover
    FACE_MASK -> StringResources.step_face_mask
    LIP_CARE -> StringResources.step_lip_care
  }

fun SkinCareRoutine.routineLabelRes(): Int =
  when (this) {
    MORNING -> StringResources.routine_morning
    EVENING -> StringResources.routine_evening
    EXTRA -> StringResources.routine_extra
  }

/**
 * These constants are written qualified because only the SkinMatch type is imported, not its
 * members as with the other enums.
 */
fun SkinMatch.skinMatchLabelRes(): Int =
  when (this) {
    SkinMatch.DRY -> StringResources.skin_match_dry
    SkinMatch.BALANCED -> StringResources.skin_match_balanced
    SkinMatch.OILY -> StringResources.skin_match_oily
  }
