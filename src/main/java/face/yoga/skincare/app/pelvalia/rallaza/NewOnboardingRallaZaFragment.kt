/*
 * Shows one onboarding step and forwards its continue button tap to RallaZaViewModel. Dependencies
 * come from the onboarding component in initialize(), and viewModelFactory must be injected before
 * the view model is first read.
 */
package face.yoga.skincare.app.pelvalia.rallaza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.DotsSlideBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import app.resources5.LayoutIds

class NewOnboardingRallaZaFragment :
    NewOnboardingBaseFragment<RallaZaViewModel, DotsSlideBinding>() {

    override val layoutRes: Int = LayoutIds.new_ob_beauty_routine_fragment

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override val binding: DotsSlideBinding by viewBindingFragment(DotsSlideBinding::bind)

    /**
     * Built lazily on first access, so viewModelFactory must already be set by initialize() when
     * this is touched.
     */
    override val viewModel: RallaZaViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: RallaZaViewModel.RallaZaViewModelFactory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        // Each tap calls continueToFacialSkin, so repeated taps can push the next screen more than
        // once.
        binding.continueButton.setOnClickListener {
            viewModel.continueToFacialSkin()
        }
    }
}
