package face.yoga.skincare.app.pelralor.v2

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment] each time it is invoked.
 *
 * @param fragment the fragment to return
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the instance passed to the constructor.
     */
    override fun invoke(): Fragment = fragment
}
