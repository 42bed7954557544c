package face.yoga.skincare.app.cameraflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CameraPermissionDialogBinding
import face.yoga.skincare.app.base.BaseDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import javax.inject.Inject

class SettingsCameraPermissionDialog : BaseDialogFragment<SettingsCameraPermissionViewModel>() {
    @Inject
    lateinit var viewModelFactory: SettingsCameraPermissionViewModel.ViewModelFactory

    private val _viewModel by viewModels<SettingsCameraPermissionViewModel> { viewModelFactory }
    private lateinit var binding: CameraPermissionDialogBinding

    override fun initialize() {
        appComponent.settingsCameraPermissionComponentBuilder().build().inject(this)
    }

    override val viewModel: SettingsCameraPermissionViewModel
        get() = _viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back press and outside taps are both blocked, so the dialog closes only through one of
        // its two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding = CameraPermissionDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width and click listeners are applied in onStart, after the dialog window exists;
        // listeners are reset on every start.
        applyRoundedWidth()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.buttonGoSettings.setOnClickListener { viewModel.continueClicked() }
        binding.buttonSkip.setOnClickListener { viewModel.skipClicked() }
    }
}
