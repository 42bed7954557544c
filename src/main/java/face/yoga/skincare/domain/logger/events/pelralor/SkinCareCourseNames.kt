package face.yoga.skincare.domain.logger.events.pelralor

import face.yoga.skincare.domain.entity.SkinCareCourseType
import java.util.Locale

/**
 * The course name sent with skin care analytics: the constant in lower case, e.g. "gua_sha".
 */
fun SkinCareCourseType.courseName(): String = name.lowercase(Locale.ROOT)
