package face.yoga.skincare.app.pelvalia.ml

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment for the viewModels delegate.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Returns the same instance given at construction on every call.
        return fragment
    }
}
