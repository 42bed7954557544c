/*
 * Function object that binds an already inflated view to a PurchaseScreenBinding.
 */
package face.yoga.skincare.app.pelralor.v2

import android.view.View
import app.binding.PurchaseScreenBinding

internal object PurchaseScreenBindingProvider : (View) -> PurchaseScreenBinding {
    override fun invoke(view: View): PurchaseScreenBinding = PurchaseScreenBinding.bind(view)
}
