/*
 * Supplies a constant page count of 10, independent of any list.
 */
package face.yoga.skincare.app.today.topsections

internal object LessonPageCount : () -> Int {
    override fun invoke(): Int = 10
}
