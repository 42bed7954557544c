/*
 * Turns the adapter's one-argument article callback into a call to the view model, passing each
 * article id unchanged.
 */
package face.yoga.skincare.app.pelralor.v2

internal class CoursesAdapterArticleClicked(
  private val receiver: PelraLorViewModel
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    articleClicked(p1)
  }

  public fun articleClicked(articleId: String) {
    receiver.articleClicked(articleId)
  }
}
