package face.yoga.skincare.app.pelralor.v2.courses

import face.yoga.skincare.domain.entity.course.CourseCategory
import app.resources5.StringResources

/**
 * The when has no else, so a new CourseCategory fails to compile until it is mapped here. Makeup
 * courses have no tag string: null, and no tag is shown.
 */
internal fun CourseCategory.getTagResId(): Int? {
  return when (this) {
    CourseCategory.YOGA -> StringResources.yoga_tag
    CourseCategory.FACE_YOGA -> StringResources.face_yoga_tag
    CourseCategory.GUA_SHA -> StringResources.gua_sha_tag
    CourseCategory.SKIN_CARE -> StringResources.skin_care_tag
    CourseCategory.MAKEUP -> null
  }
}

/**
 * Course titles, separate from the short tag strings; every category must be mapped here too
 * (makeup has none: null).
 */
internal fun CourseCategory.getCourseResId(): Int? {
  return when (this) {
    CourseCategory.YOGA -> StringResources.yoga_course
    CourseCategory.FACE_YOGA -> StringResources.face_yoga_course
    CourseCategory.GUA_SHA -> StringResources.gua_sha_course
    CourseCategory.SKIN_CARE -> StringResources.skin_care_course
    CourseCategory.MAKEUP -> null
  }
}
