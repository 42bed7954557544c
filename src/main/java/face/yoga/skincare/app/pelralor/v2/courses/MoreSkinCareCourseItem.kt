/*
 * Singleton "more" list entry whose random id is generated once per process.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import java.util.UUID

data object MoreSkinCareCourseItem : CourseItem {
    override val id: String = UUID.randomUUID().toString()
}
