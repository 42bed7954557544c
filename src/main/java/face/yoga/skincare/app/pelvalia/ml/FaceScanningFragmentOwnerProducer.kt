/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a null or any other
 * kind of value makes the cast throw.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.ViewModelStoreOwner

class FaceScanningFragmentOwnerProducer(private val producer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        producer.invoke() as ViewModelStoreOwner
}
