/*
 * Maps each FacePart to an area image resource and a label string resource, then pairs both with
 * point counts to build a ProfileStatsArea row model. Both mappings are exhaustive when
 * expressions, so a new FacePart value will not compile until it has an image and a label.
 */
package app.profile.ui

import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.userinfo.FacePart

internal fun FacePart.imageAreaRes(): Int = when (this) {
    FacePart.FOREHEAD -> DrawableResources.img_area_forehead
    FacePart.EYES -> DrawableResources.img_area_eyes
    FacePart.MOUTH -> DrawableResources.img_area_mouth
    FacePart.CHEEKS -> DrawableResources.img_area_cheeks
    FacePart.CHIN -> DrawableResources.img_area_chin
    FacePart.NECK -> DrawableResources.img_area_neck
    FacePart.FULL_FACE -> DrawableResources.img_area_full_face
}

internal fun FacePart.labelRes(): Int = when (this) {
    FacePart.FOREHEAD -> StringResources.forehead
    FacePart.EYES -> StringResources.eyes
    FacePart.MOUTH -> StringResources.mouth
    FacePart.CHEEKS -> StringResources.cheeks
    FacePart.CHIN -> StringResources.chin
    FacePart.NECK -> StringResources.neck
    FacePart.FULL_FACE -> StringResources.full_face
}

/**
 * The points and diff values pass through unchanged, and the view holder decides how to display
 * diff.
 */
internal fun FacePart.createStatsArea(
    points: Int,
    diff: Int,
): ProfileStatsArea {
    return ProfileStatsArea(
        imageResId = this.imageAreaRes(),
        nameResId = this.labelRes(),
        points = points,
        diff = diff,
    )
}
