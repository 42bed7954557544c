/*
 * Binds one lesson to a selection callback so it can run as a no-argument action.
 */
package face.yoga.skincare.app.today.topsections

import app.makeup.lesson.MakeupLesson

internal class LessonSelectAction(
    private val onSelect: (MakeupLesson) -> Unit,
    private val lesson: MakeupLesson
) : () -> Unit {
    override fun invoke() {
        onSelect(lesson)
    }
}
