/*
 * Runnable that animates the bottom card using the content view's measured height, so it must run
 * after that view has been laid out.
 */
package face.yoga.skincare.app.pelralor.v2

import app.binding.PurchaseScreenBinding

class BottomCardLayoutRunnable(
    private val fragment: ExtraCourseDetailsFragment,
    private val binding: PurchaseScreenBinding,
) : Runnable {
    override fun run() {
        fragment.animateBottomCard(
            bottomCard = binding.bottomCard,
            contentHeight = binding.bottomCardContent.height,
        )
    }
}
