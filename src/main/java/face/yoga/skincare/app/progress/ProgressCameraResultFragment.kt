/*
 * Shows a captured progress photo full-screen and passes close and use-photo taps to the view
 * model. The viewModels delegate reads the injected factory lazily, so the lateinit factory must
 * be set before viewModel is first read. onViewCreated wires the clicks, then collects the view
 * model's photo path flow and loads each emitted value into the image with Glide.
 */
package face.yoga.skincare.app.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PhotoPreviewBinding
import com.bumptech.glide.Glide
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds

class ProgressCameraResultFragment : BaseParamsFragment<ProgressCameraResultViewModel, PhotoPreviewBinding>() {

    @Inject lateinit var viewModelFactory: ProgressCameraResultViewModel.ViewModelFactory

    override val binding: PhotoPreviewBinding by viewBindingFragment(init = PhotoPreviewBinding::bind)
    override val layoutRes = LayoutIds.progress_camera_result_fragment
    override val viewModel: ProgressCameraResultViewModel by viewModels { viewModelFactory }

    private fun observeViewModel() {
        val photoPath = viewModel.photoPath
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and begins again on return, so
            // each restart collects the flow anew and Glide never loads into a stopped view.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                photoPath.collect {
                    Glide
                        .with(binding.imagePhoto)
                        .load(it)
                        .into(binding.imagePhoto)
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.imageClose.setOnClickListener { viewModel.popToProgressTab() }
        binding.buttonUsePhoto.setOnClickListener { viewModel.usePhotoClicked() }
    }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                // Navigation-bar insets are consumed here, so they are not passed on to child
                // views.
                this@applyInsetter.consume(true)
            }
        }
    }

    override fun initialize() {
        // Builds the component with this fragment and injects viewModelFactory.
        getAppComponent().progressCameraResultComponent().fragment(this).build().inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeViewModel()
    }
}
