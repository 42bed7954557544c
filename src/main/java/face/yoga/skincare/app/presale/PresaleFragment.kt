/*
 * Shows a presale screen: a horizontal carousel of four fixed reviews that snaps one review per
 * page and advances on its own, plus goal, age, focus-area and date texts filled from the view
 * model's presale info. The view model factory is injected in initialize, and the lazily created
 * viewModel depends on it. The view model observes the fragment lifecycle only between onStart and
 * onStop. The carousel coroutine reads reviewsLayoutManager, which configReviews assigns before
 * launching that coroutine.
 */
package face.yoga.skincare.app.presale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.AboutScreenBinding
import util2.empty
import app.profile.ui.labelRes
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import javax.inject.Inject
import kotlinx.coroutines.delay
import presale.PresaleReviewItem
import presale.ReviewsAdapter
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources

class PresaleFragment : BaseFragment<PresaleViewModel, AboutScreenBinding>() {

    @Inject
    lateinit var viewModelFactory: PresaleViewModel.ViewModelFactory
    /**
     * The viewModels delegate creates the view model on first access, so viewModelFactory must
     * already be injected by then, or the lateinit read throws.
     */
    override val viewModel: PresaleViewModel by viewModels { viewModelFactory }
    override val binding by viewBindingFragment { AboutScreenBinding.bind(it) }

    override val layoutRes: Int
        get() = LayoutIds.presale_fragment

    private val reviewsAdapter: ReviewsAdapter by lazy { ReviewsAdapter() }

    /**
     * Created for each view in configReviews, because a layout manager can belong to only one list.
     */
    private lateinit var reviewsLayoutManager: LinearLayoutManager

    override fun initialize() {
        // Fills the lateinit viewModelFactory that the viewModel delegate reads.
        appComponent.presaleComponentBuilder().build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the view model receives lifecycle events only while
        // the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the click listener and observer are set up; it also assigns the layout
        // manager that the carousel loop reads.
        configReviews()
        observeViewModel()
        binding.continueButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun configReviews() = with(binding) {
        reviewsLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        reviewsRecycler.layoutManager = reviewsLayoutManager
        reviewsRecycler.adapter = reviewsAdapter
        PagerSnapHelper().attachToRecyclerView(reviewsRecycler)

        // Advance the review carousel every five seconds, wrapping back to the first review.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends the loop while the view is not resumed, so the carousel
            // pauses in the background; the first advance comes five seconds after resuming.
            delay(5000L)
            while (true) {
                // Despite its name, this holds the current fully visible item; with four reviews,
                // position 1 scrolls to 2 and position 3 wraps to 0. During a swipe no item may be
                // fully visible, giving NO_POSITION, and that tick is skipped.
                val nextPosition = reviewsLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (nextPosition != RecyclerView.NO_POSITION) {
                    if (nextPosition == reviewsAdapter.itemCount - 1) {
                        reviewsLayoutManager.scrollToPosition(0)
                    } else {
                        reviewsLayoutManager.scrollToPosition(nextPosition + 1)
                    }
                }
                delay(5000L)
            }
        }

        loadReviews()
    }

    private fun loadReviews() {
        val reviewItems = listOf(
            PresaleReviewItem(
                DrawableResources.img_paywall_presale_screen_2_1_photo_olivia_2,
                DrawableResources.img_paywall_presale_screen_2_1_photo_olivia_1,
                StringResources.olivia,
                StringResources.olivia_review
            ),
            PresaleReviewItem(
                DrawableResources.img_paywall_presale_screen_2_1_photo_emma_2,
                DrawableResources.img_paywall_presale_screen_2_1_photo_emma_1,
                StringResources.emma,
                StringResources.emma_review
            ),
            PresaleReviewItem(
                DrawableResources.img_paywall_presale_screen_2_1_photo_charlotte_2,
                DrawableResources.img_paywall_presale_screen_2_1_photo_charlotte_1,
                StringResources.charlotte,
                StringResources.charlotte_review
            ),
            PresaleReviewItem(
                DrawableResources.img_paywall_presale_screen_2_1_photo_amelia_2,
                DrawableResources.img_paywall_presale_screen_2_1_photo_amelia_1,
                StringResources.amelia,
                StringResources.amelia_review
            )
        )
        // These four items set itemCount, which the carousel's wrap check compares against.
        reviewsAdapter.submitList(reviewItems)
    }

    /**
     * One area gives the single-area text, for example the label of that area. Zero or several
     * areas use the many-area template, with labels joined by ", "; an empty list yields that
     * template with an empty string.
     */
    private fun formatFocusAreas(areas: List<FacePart>): String = when (areas.size) {
        1 -> getString(StringResources.presale_focus_on_one, getString(areas[0].labelRes()))
        else -> getString(StringResources.presale_focus_on_many, areas.joinToString { getString(it.labelRes()) })
    }

    private fun formatGoal(goal: MainGoal): String = when (goal) {
        MainGoal.LOSE_FACE_FAT -> getString(StringResources.lose_face_fat)
        MainGoal.TIGHTEN_SKIN -> getString(StringResources.tighten_skin)
        MainGoal.REDUCE_WRINKLES -> getString(StringResources.reduce_fine_lines_or_wrinkles)
        MainGoal.RELAX_MUSCLES -> getString(StringResources.relax_facial_muscles)
        // NONE inserts an empty string into the goal template.
        MainGoal.NONE -> String.empty()
    }

    private fun observeViewModel() = viewModel.getPresaleInfo().observeNonNull(viewLifecycleOwner) {
        binding.setupGoalText.text = getString(StringResources.presale_target_goal, formatGoal(it.goal))
        // Age is rounded down to its decade, with 20 as the lowest value shown.
        binding.setupAgeText.text = getString(
            StringResources.presale_age,
            if (it.age < 20) 20 else it.age / 10 * 10
        )
        binding.setupAreasText.text = formatFocusAreas(it.areas)
        // The date value is passed to the string template unchanged.
        binding.chartGlowingSkinText.text = getString(StringResources.glowing_skin_by_date, it.date)
    }

    private fun onSubmitClick(v: View) {
        // The continue action is handled entirely by the view model.
        viewModel.onContinueClicked()
    }

    private companion object
}
