/*
 * Shows a rating dialog that cannot be cancelled, whose store button and cancel image forward
 * clicks to its view model. The layout is inflated in onCreateView, and the rounded width, cancel
 * rules and click listeners are applied once the view exists.
 */
package face.yoga.skincare.app.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.RateUsTrustpilotDialogBinding
import face.yoga.skincare.app.base.BaseParamsDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject

class RateUsTrustPilotDialog : BaseParamsDialogFragment<RateUsTrustPilotViewModel>() {
    @Inject
    lateinit var viewModelFactory: RateUsTrustPilotViewModel.RateUsTrustPilotViewModelFactory
    private lateinit var binding: RateUsTrustpilotDialogBinding

    override val viewModel: RateUsTrustPilotViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        // Must run before the view model is first read, because the lazy viewModels delegate reads
        // the injected factory at that moment.
        appComponent.rateUsComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RateUsTrustpilotDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRoundedWidth()
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.buttonStore.setOnClickListener { viewModel.contributeClicked() }
        binding.imageCancel.setOnClickListener { viewModel.popScreen() }
    }
}
