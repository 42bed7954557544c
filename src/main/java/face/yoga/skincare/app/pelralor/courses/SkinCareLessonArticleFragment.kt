/*
 * Shows a lesson article in a web view. The fragment injects its factory through the skin care
 * guide component and builds the view model from it. Once the view exists, it applies cutout
 * insets, loads each URL the view model publishes into the article body and sends back button taps
 * to the view model. The view model is registered on the fragment's own lifecycle from onStart
 * until onStop.
 */
package face.yoga.skincare.app.pelralor.courses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.SkinCareArticleFragmentBinding
import face.yoga.skincare.app.utils.applyInsetsToCutouts
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject

class SkinCareLessonArticleFragment :
    BaseViewModelFragment<SkinCareLessonArticleViewModel, SkinCareArticleFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: SkinCareLessonArticleViewModel.Factory

    override val viewModel: SkinCareLessonArticleViewModel by viewModels { viewModelFactory }

    override val binding by viewBinding(SkinCareArticleFragmentBinding::bind)

    override val layoutId: Int = R.layout.skin_care_article_fragment

    /**
     * This must run before viewModel is first read, because the viewModels delegate calls
     * viewModelFactory lazily on first access.
     */
    override fun inject() {
        appComponent
            .skinCareGuideBuilderFactory()
            .create(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsetsToCutouts()
        observeViewModel()
        setupClickListeners()
    }

    private fun observeViewModel() {
        // Each value pageUrl emits reloads the article body, and the observation is tied to the
        // view's lifecycle rather than the fragment's.
        viewModel.pageUrl.observeData(viewLifecycleOwner) { url ->
            binding.articleBody.loadUrl(url)
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { viewModel.onActionClick() }
    }

    override fun onStart() {
        super.onStart()
        // This uses the fragment lifecycle, not the view lifecycle, and the registration is undone
        // in onStop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}
