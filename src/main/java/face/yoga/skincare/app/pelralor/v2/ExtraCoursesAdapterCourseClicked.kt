package face.yoga.skincare.app.pelralor.v2

/**
 * Course-click callback; unlike NewCoursesAdapterClicked, it does not pass true.
 */
internal class ExtraCoursesAdapterCourseClicked(
  private val receiver: PelraLorViewModel
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    courseClicked(p1)
  }

  public fun courseClicked(courseId: String) {
    // The flag parameter keeps its default value
    receiver.courseClicked(courseId)
  }
}
