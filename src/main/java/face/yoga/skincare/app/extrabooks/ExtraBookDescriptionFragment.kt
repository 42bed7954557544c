/*
 * Shows a book's description screen. When the view is created, it sets up a vertical benefits
 * list, a horizontal sneak-peek list and tappable links, then collects the view model's book flow
 * and fills the texts, images, gradient and both lists from each non-null book. The view model is
 * a lifecycle observer only between onStart and onStop. Taps on the cancel image and the get
 * button are passed on to the view model.
 */
package face.yoga.skincare.app.extrabooks

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ActionDataAdapter
import app.binding.ReviewBookBinding
import ui.onboarding.BenefitsAdapter
import com.bumptech.glide.Glide
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.LazyUtils
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds

class ExtraBookDescriptionFragment :
    BaseParamsFragment<ExtraBookDescriptionViewModel, ReviewBookBinding>() {

    override val binding: ReviewBookBinding by viewBindingFragment(ReviewBookBinding::bind)

    override val layoutRes: Int = LayoutIds.extra_book_description_fragment

    /**
     * The factory is read when viewModel is first used, so the injection in initialize must have
     * set viewModelFactory by then, or the lateinit access throws.
     */
    override val viewModel: ExtraBookDescriptionViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent.coachingComponentBuilder().setScreenDataProvider(this).build()
            .inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ExtraBookDescriptionViewModel.ExtraBookDescriptionViewModelFactory

    private val benefitsAdapter: BenefitsAdapter by LazyUtils.lazy { BenefitsAdapter() }
    private val sneakPeaksAdapter: ActionDataAdapter by LazyUtils.lazy { ActionDataAdapter() }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop means the view model gets lifecycle events only while
        // started, and is never added twice across restarts.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private fun setupBenefitsRecycler() {
        binding.recyclerBenefits.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = benefitsAdapter
        }
    }

    private fun setupLinkMovement() {
        // Without a movement method, link spans in these texts are drawn but do not react to taps.
        binding.textPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.textTerm.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupSneakPeaksRecycler() {
        binding.recyclerSneakPeak.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sneakPeaksAdapter
        }
    }

    private fun observeViewModel() {
        val flow = viewModel.book
        // Using the view's lifecycle owner ends collection when the view is destroyed, so the
        // binding is never touched afterwards.
        val owner = viewLifecycleOwner
        // Collect the book only while the view is at least started
        owner.lifecycleScope.launch {
            // When the view drops below STARTED, the collection is cancelled. It starts again from
            // a fresh collect when the view is started again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // Null emissions are skipped, so whatever was shown last stays on screen.
                    it?.let { book ->
                        binding.apply {
                            textTitle.text = book.name
                            Glide.with(imageBook).load(book.imageUrl).into(imageBook)
                            textWhatsInsideDescription.text = book.insideDescription
                            textMotivation.text = book.capsDescription
                            Glide.with(imageReviewer).load(book.expert.imageUrl).into(imageReviewer)
                            textReviewerName.text = book.expert.name
                            textReview.text = book.expertDescription
                            // Only the first and last colour strings are used. With three colours
                            // the middle one is ignored, and a single colour gives both ends the
                            // same value. The list must not be empty.
                            val gradient = GradientDrawable(
                                GradientDrawable.Orientation.BL_TR,
                                intArrayOf(
                                    Color.parseColor(book.gradientColors.first()),
                                    Color.parseColor(book.gradientColors.last())
                                )
                            )
                            imageMotivation.background = gradient

                            // This listener is set again on every emission, and only the latest
                            // one stays attached.
                            imageCancel.setOnClickListener { viewModel.handleBackPress() }

                            benefitsAdapter.submitList(book.benefits)
                            sneakPeaksAdapter.submitList(book.sneakPeakImages)
                        }
                    }
                }
            }
        }
    }

    override fun applyInsets() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists and the links are set up before observation starts, so the first book goes
        // into lists that already have a layout manager and adapter.
        setupBenefitsRecycler()
        setupSneakPeaksRecycler()
        setupLinkMovement()
        observeViewModel()
        binding.getBookButton.setOnClickListener { viewModel.onGetClicked() }
    }
}
