/*
 * Hosts one onboarding screen, inflating the layout resource named by layoutRes and binding it
 * through TopImageBinding. In initialize the fragment passes itself to a component builder as the
 * screen data provider and is injected with the view model factory. The screen data it provides
 * comes from its arguments bundle. Clicks on the continue button are forwarded to the view model.
 */
package face.yoga.skincare.app.pelvalia.calrator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.TopImageBinding
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.navigation.ScreenData
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.resources5.LayoutIds
import screendata.ScreenDataProvider

class CalraTorFragment :
    NewOnboardingBaseFragment<CalraTorViewModel, TopImageBinding>(),
    ScreenDataProvider {

    @Inject
    lateinit var viewModelFactory: CalraTorViewModel.CalraTorViewModelFactory
    override val binding by viewBindingFragment(TopImageBinding::bind)
    override val layoutRes: Int = LayoutIds.social_proof_fragment
    override val viewModel by viewModels<CalraTorViewModel> { viewModelFactory }

    /**
     * The arguments must hold a ScreenData under this key; a missing bundle or key yields null,
     * and the cast to a non-null type then throws.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    override fun initialize() {
        // viewModelFactory is lateinit, and viewModels reads it lazily on first access of
        // viewModel, so this injection has to run before viewModel is first used.
        appComponent.calraTorComponentBuilder().setScreenDataProvider(this).build().inject(this)
    }

    override fun applyInsets() {
        // Only the second inset type is requested explicitly; the rest keep their defaults.
        binding.root.applyInsetter {
            type(navigationBars = true, statusBars = false) { padding() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener { viewModel.continueClicked() }
    }
}
