/*
 * Shows a two-column grid of paged skincare products whose title, description and filter chips
 * follow the paging config the view model emits. Filter chips are built once per view: an "all"
 * chip with a null tag, then one chip per view-model filter option. Checking a chip sends its tag
 * to the view model, and each emitted config checks the chip that matches it. Paged data goes
 * straight into the adapter. The MotionLayout transition state is stored in the view model in
 * onStop and put back in onStart, and the view model is observed only between those two calls.
 */
package face.yoga.skincare.app.today.skincareproducts

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.binding.ProductListBinding2 as ProductListBinding
import app.binding.ProductStepTagBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.strapi.skincare.FilterOption
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.labels.concernLabelRes
import app.labels.stepLabelRes
import app.resources5.LayoutIds
import app.resources5.StringResources

class SkinCareMoreProductsFragment :
    BaseParamsFragment<SkinCareMoreProductsViewModel, ProductListBinding>() {

    /**
     * Set by initialize(). It must be injected before the viewModels delegate below is first read,
     * because that delegate's factory lambda reads this field.
     */
    @Inject
    lateinit var viewModelFactory: SkinCareMoreProductsViewModel.ViewModelFactory

    override val binding by viewBindingFragment(ProductListBinding::bind)

    override val layoutId: Int = LayoutIds.skin_care_more_products_fragment

    override val viewModel: SkinCareMoreProductsViewModel by viewModels { viewModelFactory }

    /**
     * Built in configureProductsList because it captures viewLifecycleOwner, which exists only once
     * the view is created. configureProductsList is called from onViewCreated, so each view gets its own adapter.
     */
    private lateinit var productsAdapter: SkinCareProductsAdapter

    override fun initialize() {
        appComponent()
            .productsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)

        // onStart runs after onViewCreated, so binding is available. A null state means nothing
        // was saved yet, and the layout keeps its default transition.
        viewModel.motionState.value?.let { transitionState ->
            val motionLayout = binding.motionLayout
            // Restore the saved transition state on the next layout pass
            motionLayout.post {
                motionLayout.setTransitionState(transitionState)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The state is stored before the observer is removed, so a view recreated for the same
        // view model can restore it in onStart.
        viewModel.updateMotionState(binding.motionLayout.transitionState)
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(
            toolbar = binding.toolbar,
        )

        binding.backButton.setOnClickListener { viewModel.handleBackPress() }
        setupFilterChips()
        configureProductsList()
        observeViewModel()
    }

    /**
     * Looks for the chip whose tag equals the given option. A null option matches the "all" chip,
     * whose tag is null. If no chip matches, the group is left with nothing checked. Example:
     * passing null checks the first chip added by setupFilterChips.
     */
    private fun selectChipForFilter(chipGroup: ChipGroup, step: FilterOption?) {
        val id = chipGroup.children
            .filterIsInstance<Chip>()
            .firstOrNull { it.tag == step }
            ?.id ?: View.NO_ID

        if (id != View.NO_ID) {
            chipGroup.check(id)
        } else {
            chipGroup.clearCheck()
        }
    }

    private fun addFilterChip(chipGroup: ChipGroup, filter: FilterOption?, isInitiallyChecked: Boolean) {
        // Concerns and steps get their own label resources. Any other value, null included, is
        // labelled "all".
        val chipName = when (filter) {
            is SkinCareConcern -> getString(filter.concernLabelRes())
            is SkinCareProductStep -> getString(filter.stepLabelRes())
            else -> getString(StringResources.all)
        }

        val chip = ProductStepTagBinding.inflate(
            layoutInflater,
            chipGroup,
            false
        ).root

        // ChipGroup single selection, check() and the ids in the checked-state listener all work
        // by view id, so each chip needs a unique one.
        chip.id = View.generateViewId()
        chip.text = chipName
        // The tag is the only link from a chip back to its option. Both the listener and
        // selectChipForFilter read it.
        chip.tag = filter
        chip.isCheckable = true
        chip.isClickable = true
        chip.isChecked = isInitiallyChecked

        chipGroup.addView(chip)
    }

    private fun setupFilterChips() {
        val chipGroup = binding.chipsFilter
        chipGroup.isSingleSelection = true
        // Clearing and emptying the group first means a repeated call rebuilds the chips instead
        // of adding duplicates.
        chipGroup.clearCheck()
        chipGroup.removeAllViews()

        // The "all" chip always comes first and starts checked, matching a null filter.
        addFilterChip(chipGroup, null, isInitiallyChecked = true)

        viewModel.filterOptions.forEach { filter ->
            addFilterChip(chipGroup, filter, isInitiallyChecked = false)
        }

        // With single selection there is at most one checked id. If none is checked, the id
        // becomes NO_ID, findViewById returns null and the view model receives null, the same as
        // choosing "all".
        chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            val id = checkedIds.firstOrNull()
            val selectedChip: Chip? = group.findViewById(id ?: View.NO_ID)
            viewModel.onFilterSelected(selectedChip?.tag as? FilterOption)
        }
    }

    private fun configureProductsList() {
        // A new adapter is built for each view because it keeps viewLifecycleOwner.
        // productsAdapter must be set before the span lookup and the products collector use it.
        productsAdapter = SkinCareProductsAdapter(
            viewModel::onProductClicked,
            viewModel::onProductBuyClicked,
            viewLifecycleOwner,
            viewModel.onlineState,
        )
        val productsGrid = binding.recyclerProducts

        val layoutManager = GridLayoutManager(
            requireContext(),
            2
        ).apply {
            // Rows of a 2-column grid. Items of view type 2 take both columns, and all others take
            // one. Example: view types [1, 1, 2, 1] give a row of two items, then one full-width
            // item, then a single item on the last row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 2 takes the whole row
                    return if (productsAdapter.getItemViewType(position) == 2) {
                        spanCount
                    } else {
                        1
                    }
                }
            }
        }

        productsGrid.layoutManager = layoutManager
        productsGrid.adapter = productsAdapter

        // The not-found image is shown only when the refresh has finished without error and the
        // adapter holds no items. While loading or after an error, it stays hidden.
        productsAdapter.addLoadStateListener { loadState ->
            binding.imageNotFound.isVisible = loadState.refresh is LoadState.NotLoading &&
                productsAdapter.itemCount == 0
        }
    }

    private fun observeViewModel() {
        // Config and products are collected in separate coroutines because submitData suspends for
        // as long as a PagingData stays current, which would stall a collector placed after it.
        // repeatOnLifecycle cancels both at STOPPED and restarts them at STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every config sets the same title on the header text and the toolbar. Configs
                // that carry a step or concern show the chips and check the matching one. The
                // others hide the chips.
                viewModel.pagingConfig.collect { config ->
                    when (config) {
                        SkinCareProductsPagingConfig.ProductsOfTheWeek -> {
                            binding.textTitle.text = getString(StringResources.products_of_the_week)
                            binding.toolbar.title = getString(StringResources.products_of_the_week)
                            binding.textDescription.text =
                                getString(StringResources.skincare_products_loved_by_users_like_you)
                            binding.chipsFilter.isVisible = false
                        }

                        is SkinCareProductsPagingConfig.TopKProducts -> {
                            binding.textTitle.text = getString(StringResources.top_k_beauty_products)
                            binding.toolbar.title = getString(StringResources.top_k_beauty_products)
                            binding.textDescription.text =
                                getString(StringResources.discover_korean_must_haves_for_glowing_skin)
                            binding.chipsFilter.isVisible = true
                            // A null step checks the "all" chip.
                            selectChipForFilter(binding.chipsFilter, config.step)
                        }

                        is SkinCareProductsPagingConfig.ExtraCare -> {
                            binding.chipsFilter.isVisible = true
                            selectChipForFilter(binding.chipsFilter, config.step)

                            binding.textTitle.text = getString(StringResources.for_extra_care)
                            binding.toolbar.title = getString(StringResources.for_extra_care)
                            binding.textDescription.text =
                                getString(StringResources.for_extra_care_description)
                        }

                        SkinCareProductsPagingConfig.MassageFriendly -> {
                            binding.chipsFilter.isVisible = false

                            binding.textTitle.text =
                                getString(StringResources.massage_friendly_products)
                            binding.toolbar.title =
                                getString(StringResources.massage_friendly_products)
                            binding.textDescription.text =
                                getString(StringResources.massage_friendly_products_description)
                        }

                        is SkinCareProductsPagingConfig.SkinConcerns -> {
                            binding.chipsFilter.isVisible = true
                            // Concerns use the same chip group, matched by the concern instead of
                            // a step.
                            selectChipForFilter(binding.chipsFilter, config.concern)

                            binding.textTitle.text = getString(StringResources.skin_concerns)
                            binding.toolbar.title = getString(StringResources.skin_concerns)
                            binding.textDescription.text =
                                getString(StringResources.skin_concerns_description)
                        }

                        is SkinCareProductsPagingConfig.MakeupProducts -> {
                            binding.textTitle.text = getString(StringResources.makeup_recommendations)
                            binding.toolbar.title = getString(StringResources.makeup_recommendations)
                            binding.textDescription.text =
                                getString(StringResources.curated_for_you_by_luvly_makeup_artists)
                            binding.chipsFilter.isVisible = false
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagedProducts.collect {
                    // Replaces the adapter's data with each new PagingData, which refreshes the
                    // list and fires the load-state listener above.
                    productsAdapter.submitData(it)
                }
            }
        }
    }
}
