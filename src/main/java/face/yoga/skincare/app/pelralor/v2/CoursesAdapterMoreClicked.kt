/*
 * Exposes the view model's more action as a no-argument click callback.
 */
package face.yoga.skincare.app.pelralor.v2

internal class CoursesAdapterMoreClicked(
  private val receiver: PelraLorViewModel
) : Function0<Unit> {
  override fun invoke() {
    receiver.moreClicked()
  }
}
