/*
 * Renders the profile statistics screen: the fragment injects its view model factory, routes every
 * button and long press to a view-model callback, and draws a single state object into cards, two
 * grids and a chart. Three coroutines tied to the view lifecycle collect the UI state, the premium
 * flag and scroll events, and apply each one to the bound views. The view model is also registered
 * as a lifecycle observer from onStart to onStop, so it gets those events only while the fragment
 * is started.
 */
package face.yoga.skincare.app.profile.profilestats

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.resources5.LayoutIds
import app.resources5.StringIds
import app.binding.AccountSettingsBinding2 as AccountSettingsBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.lazyCreate
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.common.ui.getBoldSpannable
import face.yoga.skincare.domain.entity.ProfileScrollToSection
import javax.inject.Inject
import kotlinx.coroutines.launch
import profileui.ProfileAreasAdapter
import app.profile.ui.SpacingItemDecoration
import face.yoga.skincare.app.R.dimen as DimenRes
import uiresources.scrollToView

class ProfileStatsFragment : BaseParamsFragment<ProfileStatsViewModel, AccountSettingsBinding>() {

    /**
     * Set by inject in initialize; since viewModels reads this factory when viewModel is first
     * accessed, touching viewModel before injection throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var viewModelFactory: ProfileStatsViewModel.ProfileStatsViewModelFactory

    override val binding: AccountSettingsBinding by viewBinding(AccountSettingsBinding::bind)

    override val layoutRes: Int
        get() = LayoutIds.profile_stats_fragment

    // Injects dependencies through the app's Dagger component.
    override fun initialize() {
        appComponent.profileStatsComponentBuilder().build().inject(this)
    }

    override val viewModel: ProfileStatsViewModel by viewModels { viewModelFactory }

    /**
     * Each grid has its own adapter instance, so submitting the focus areas never replaces the
     * list shown in the general areas grid.
     */
    private val focusAreasAdapter: ProfileAreasAdapter by lazyCreate { ProfileAreasAdapter() }
    private val generalAreasAdapter: ProfileAreasAdapter by lazyCreate { ProfileAreasAdapter() }

    override fun applyInsets() {
    }

    override fun onResume() {
        super.onResume()
        // Restarts the background animation every time the fragment comes back to the foreground.
        binding.imageBg.playAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Adding here and removing in onStop keeps the registration paired, so repeated start and
        // stop cycles never register the view model twice.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Listeners and both grids are set up before observing, so the first emitted state already
     * finds the adapters attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMenu()
        bindHeaderClick()
        bindRetryClick()
        bindActionClick()
        bindPrimaryClicks()
        setupFocusAreasList()
        setupGeneralAreasList()
        bindLongClick()
        observeViewModel()
    }

    private fun observeViewModel() {
        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return, so views are not updated while stopped and the flow is collected anew.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.focusAreasCard.visibility = if (state.focusAreas.isNotEmpty()) View.VISIBLE else View.GONE
                    focusAreasAdapter.submitList(state.focusAreas)

                    binding.generalAreasCard.visibility = if (state.generalAreas.isNotEmpty()) View.VISIBLE else View.GONE
                    generalAreasAdapter.submitList(state.generalAreas)

                    // The plural form follows totalPoints, so for example 1 and 5 can pick
                    // different wordings from the same quantity resource.
                    val pointsLabel = resources.getQuantityText(StringIds.points, state.totalPointsInfo.totalPoints)
                    binding.pointsCard.totalPointsCountText.text = state.totalPointsInfo.totalPoints.toString()
                    binding.pointsCard.totalPointsText.text = pointsLabel
                    binding.pointsCard.goalPointsCountText.text = state.totalPointsInfo.nextLevelThreshold.toString()
                    binding.pointsCard.goalTitleText.text = getString(state.totalPointsInfo.levelLabelRes).getBoldSpannable()

                    binding.chartCard.trainingTimeChart.setTimings(state.trainingChart)
                    binding.chartCard.textTrainingDaysCount.text = state.trainingDaysTotal.toString()
                    binding.chartCard.textDaysStreakCount.text = state.trainingStreak.toString()

                    binding.createAccountCard.root.visibility = if (state.showCreateAccount) View.VISIBLE else View.GONE

                    binding.avatarCard.root.visibility = if (state.avatarRes != null) View.VISIBLE else View.GONE
                    // The image is only replaced when a resource is present; with null the card is
                    // hidden but keeps its previous image.
                    state.avatarRes?.let { binding.avatarCard.imageAvatar.setImageResource(it) }

                    binding.avatarCard.textName.visibility = if (state.name != null) View.VISIBLE else View.GONE
                    // Assigned even when null, which clears the text while the view is hidden.
                    binding.avatarCard.textName.text = state.name
                }
            }
        }
        val isNotPremium = viewModel.isNotPremium
        val premiumOwner = viewLifecycleOwner
        premiumOwner.lifecycleScope.launch {
            premiumOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isNotPremium.collect { notPremium ->
                    binding.buttonPremium.visibility = if (notPremium) View.VISIBLE else View.GONE
                }
            }
        }
        val scrollToSectionEvents = viewModel.scrollToSectionEvents
        val scrollOwner = viewLifecycleOwner
        scrollOwner.lifecycleScope.launch {
            scrollOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                scrollToSectionEvents.collect { section ->
                    when (section) {
                        ProfileScrollToSection.TRAINING_STATISTICS -> {
                            binding.scroll.scrollToView(binding.chartCard.root)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun bindPrimaryClicks() {
        binding.avatarCard.imageAvatar.setOnClickListener { viewModel.onAvatarClicked() }
        binding.avatarCard.imageAvatarEdit.setOnClickListener { viewModel.onAvatarClicked() }
    }

    private fun bindRetryClick() {
        binding.createAccountCard.buttonCreateAccount.setOnClickListener {
            viewModel.onLoginClicked()
        }
    }

    private fun bindLongClick() {
        // Returning true consumes the long press, so no ordinary click is delivered afterwards.
        binding.pointsCard.goalPointsCountText.setOnLongClickListener {
            viewModel.onDebugAddPointsClicked()
            true
        }
    }

    private fun bindHeaderClick() {
        binding.pointsCard.learnMoreButton.setOnClickListener { viewModel.onLearnMoreClicked() }
    }

    private fun bindMenu() {
        binding.buttonSettings.setOnClickListener { viewModel.onSettingsClicked() }
        // Any toolbar menu item opens settings, the same as the settings button; returning false
        // reports the item as not handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onSettingsClicked()
            false
        }
    }

    private fun bindActionClick() {
        binding.buttonPremium.setOnClickListener { viewModel.onPremiumClicked() }
    }

    private fun setupFocusAreasList() {
        val recycler = binding.recyclerFocusAreas
        // Two columns, with spacing taken from the spacing_16 dimension in pixels; the general
        // areas grid below uses the same layout.
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        recycler.adapter = focusAreasAdapter
        recycler.addItemDecoration(SpacingItemDecoration(recycler.resources.getDimensionPixelSize(DimenRes.spacing_16)))
    }

    private fun setupGeneralAreasList() {
        val recycler = binding.recyclerGeneralAreas
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        recycler.adapter = generalAreasAdapter
        recycler.addItemDecoration(SpacingItemDecoration(recycler.resources.getDimensionPixelSize(DimenRes.spacing_16)))
    }

    private companion object
}
