/*
 * Names where content was reached from, for analytics. Each subtype fixes its own source name
 * except Course, which takes it from the caller. toAnalyticsParams turns the chosen subtype into
 * the source keys that are merged into video and article params.
 */
package face.yoga.skincare.domain.logger.events

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart

import java.io.Serializable

sealed class VideoSource(open val analyticsName: String) : Serializable {

    data object Breathing : VideoSource("breathing")

    data object FaceMassage : VideoSource("face_massage")

    data object PopularThisWeek : VideoSource("popular_this_week")

    data object NewCourses : VideoSource("new_courses")

    data class Problem(val problem: ProblemType) : VideoSource("problem_selection")

    data class FocusArea(val area: FacePart) : VideoSource("focus_area_selection")

    data object SuggestedTraining : VideoSource("suggested_training")

    data object PersonalProgram : VideoSource("pp_luvly")

    /**
     * The caller's string is used unchanged as the source value.
     */
    data class Course(override val analyticsName: String) : VideoSource(analyticsName)

    data class Makeup(val lesson: Int) : VideoSource(analyticsName = "makeup_pp")

    data object Collection : VideoSource("collection")

    data object ArticlesList : VideoSource("articles_list")

    /**
     * Always sets "source"; Problem, FocusArea and Makeup each add one extra key, so Makeup(3)
     * yields source "makeup_pp" and lesson "3".
     */
    fun toAnalyticsParams(): Map<String, String> = buildMap {
        put("source", analyticsName)
        if (this@VideoSource is Problem) put("problem_selection_name", this@VideoSource.problem.id)
        if (this@VideoSource is FocusArea) put("focus_area_selection_name", this@VideoSource.area.description)
        if (this@VideoSource is Makeup) put("lesson", this@VideoSource.lesson.toString())
    }
}
