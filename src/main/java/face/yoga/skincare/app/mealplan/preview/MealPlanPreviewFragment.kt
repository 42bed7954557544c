/*
 * Shows a preview of a meal plan. The view model comes from an injected factory, and the fragment
 * registers it as a lifecycle observer only between onStart and onStop. Once the view exists, two
 * lists are set up: a vertical benefits list and a horizontal products list that snaps one item at
 * a time. The fragment then collects the view model's mealPlan flow while started and fills the
 * texts, the background image and both adapters. The back and start buttons only forward to the
 * view model.
 */
package face.yoga.skincare.app.mealplan.preview

import app.di.mealplan.BenefitsAdapter
import app.di.mealplan.ProductsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import extensions.dpToPx as dp
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.ProductListBinding as MealPlanPreviewFragmentBinding
import face.yoga.skincare.app.utils.unsafeLazy as lazyProvider
import face.yoga.skincare.app.utils.loadImageWithShimmer
import face.yoga.skincare.app.utils.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import app.resources5.StringResources

class MealPlanPreviewFragment : BaseParamsFragment<MealPlanPreviewViewModel, MealPlanPreviewFragmentBinding>() {

    /**
     * This is lateinit and set in initialize(), so injection must happen before viewModel is first
     * read, or the read throws.
     */
    @Inject
    lateinit var viewModelFactory: MealPlanPreviewViewModel.Factory2

    override val binding: MealPlanPreviewFragmentBinding by viewBinding(MealPlanPreviewFragmentBinding::bind)
    override val layoutId = LayoutIds.meal_plan_preview_fragment
    override val viewModel: MealPlanPreviewViewModel by viewModels { viewModelFactory }
    /**
     * The adapters belong to the fragment, not the view, so the same instances are reused if the
     * view is recreated.
     */
    private val benefitsAdapter by lazyProvider { BenefitsAdapter() }
    private val productsAdapter by lazyProvider { ProductsAdapter() }

    override fun applyInsets() {
        // Pads the root by the navigation bar insets.
        binding.root.applyInsetter { type(navigationBars = true) { padding() } }
    }

    override fun initialize() {
        appComponent
            .mealPlanComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The view model is removed again in onStop, so it only receives lifecycle events while
        // the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        initBenefitsList()
        initProductsList()

        binding.backButton.setOnClickListener { viewModel.handleBackPress() }
        binding.buttonStart.setOnClickListener { viewModel.onStartClicked() }
    }

    private fun initBenefitsList() {
        binding.recyclerBenefits.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = benefitsAdapter
        }
    }

    private fun initProductsList() {
        binding.recyclerProducts.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = productsAdapter
        }
        PagerSnapHelper().attachToRecyclerView(binding.recyclerProducts)
    }

    private fun observeViewModel() {
        val mealPlanFlow = viewModel.mealPlan
        val owner = viewLifecycleOwner
        // Tying collection to viewLifecycleOwner cancels it when the view is destroyed, so binding
        // is never touched after that.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mealPlanFlow.collect { mealPlan ->
                    if (mealPlan != null) {
                        benefitsAdapter.submitList(mealPlan.benefits)
                        productsAdapter.submitList(mealPlan.featured)

                        // The day count is the size of days, so a plan with 7 entries formats the
                        // title with 7.
                        binding.textTitle.text = getString(StringResources.n_day_meal_plan, mealPlan.days.size)
                        binding.textSubtitle.text = mealPlan.name
                        binding.textDescription.text = mealPlan.description
                        binding.textProducts.text = mealPlan.featuredTitle

                        // The image loads under the shimmer view. Afterwards the products list
                        // scrolls so item 1 starts at half the root width minus 103dp: on a
                        // 1080px-wide root at density 3, that is 540 − 285 − 24 = 231px.
                        binding.imageBg.loadImageWithShimmer(mealPlan.paywallImageUrl, binding.shimmer)

                        (binding.recyclerProducts.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(
                                1,
                                binding.root.measuredWidth / 2 - 95.dp - 8.dp
                            )
                    }
                }
            }
        }
    }

    private companion object

}
