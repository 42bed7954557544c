/*
 * Maps each duration, intensity and subtype filter to the string resource shown for it. The three
 * ALL values share one label, so a label alone does not show which filter it came from. Each
 * getter is an exhaustive when, so a new enum value must be given a label here before the code
 * compiles.
 */
package app.training.more

import app.resources5.StringResources
import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.SubtypeFilter

// Duration → display label mapping
internal val DurationFilter.durationLabel: Int
    get() = when (this) {
        DurationFilter.ALL -> StringResources.all
        DurationFilter.LESS_THAN_10_MIN -> StringResources.less_than_10_minutes
        DurationFilter.MIN_10_AND_MORE -> StringResources._10_minutes_or_more
    }

// Intensity → display label
internal val IntensityFilter.intensityLabel: Int
    get() = when (this) {
        IntensityFilter.ALL -> StringResources.all
        IntensityFilter.EASY -> StringResources.intensity_easy
        IntensityFilter.MEDIUM -> StringResources.intensity_medium
        IntensityFilter.HARD -> StringResources.intensity_hard
    }

// Subtype → display label
internal val SubtypeFilter.subtypeLabel: Int
    get() = when (this) {
        SubtypeFilter.ALL -> StringResources.all
        SubtypeFilter.MASSAGE -> StringResources.subtype_massage
        SubtypeFilter.GUA_SHA -> StringResources.subtype_gua_sha
        SubtypeFilter.FACE_YOGA -> StringResources.subtype_face_yoga
    }
