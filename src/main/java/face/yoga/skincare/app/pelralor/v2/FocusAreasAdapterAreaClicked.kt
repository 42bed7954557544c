/*
 * Passes the face part given to the focus-area callback straight to the view model's areaClicked
 * handler.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.userinfo.FacePart

internal class FocusAreasAdapterAreaClicked(
  private val receiver: PelraLorViewModel
) : Function1<FacePart, Unit> {
  override fun invoke(p1: FacePart) {
    areaClicked(p1)
  }

  public fun areaClicked(part: FacePart) {
    receiver.areaClicked(part)
  }
}
