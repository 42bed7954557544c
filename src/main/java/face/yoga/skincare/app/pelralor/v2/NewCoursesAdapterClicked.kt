/*
 * Opens the clicked course through the fragment's view model, always passing true as
 * courseClicked's second argument.
 */
package face.yoga.skincare.app.pelralor.v2

internal class NewCoursesAdapterClicked(
  private val fragment: PelraLorFragment,
) : Function1<String, Unit> {
  override fun invoke(it: String) {
    fragment.viewModel.courseClicked(it, true)
  }
}
