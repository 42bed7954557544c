/*
 * Gets the link from getGiftWebSubsLinkUseCase first, then passes it to openLinkUseCase.
 */
package face.yoga.skincare.app.today

internal class OnGiftBannerTap(private val model: TodayViewModel) {
    suspend operator fun invoke() {
        model.openLinkUseCase(
            model.getGiftWebSubsLinkUseCase()
        )
    }
}
