/*
 * Turns each extra-course id given to the callback into a call to the view model's
 * extraCourseClicked handler.
 */
package face.yoga.skincare.app.pelralor.v2

internal class ExtraCoursesAdapterExtraCourseClicked(
  private val receiver: PelraLorViewModel
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    extraCourseClicked(p1)
  }

  public fun extraCourseClicked(courseId: String) {
    receiver.extraCourseClicked(courseId)
  }
}
