package face.yoga.skincare.app.pelralor.v2

import androidx.fragment.app.Fragment

/**
 * Named class for fragment supplier in viewModels delegate.
 */
internal class FragmentSupplier(
    private val fragment: Fragment,
) : Function0<Fragment> {
    /**
     * Always returns the same fragment it was constructed with.
     */
    override fun invoke(): Fragment = fragment
}
