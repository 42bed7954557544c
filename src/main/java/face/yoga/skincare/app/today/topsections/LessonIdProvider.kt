/*
 * Returns the lesson's id for any index; the index argument is ignored.
 */
package face.yoga.skincare.app.today.topsections

import app.makeup.lesson.MakeupLesson

internal object LessonIdProvider : (Int, MakeupLesson) -> Any? {
    override fun invoke(index: Int, lesson: MakeupLesson): Any = lesson.id
}
