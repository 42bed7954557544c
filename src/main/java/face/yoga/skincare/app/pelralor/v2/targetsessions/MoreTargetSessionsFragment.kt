/*
 * Shows a two-column grid of video trainings for one target session, with three filter rows
 * (intensity, type and duration) above it. The view model is attached as a lifecycle observer
 * between onStart and onStop. onViewCreated builds the adapter, starts collecting state and filter
 * events, then binds the rows with "all" defaults. A row click passes that row's current selection
 * to showFilter, and filters arriving on filterEvents open the matching dialog, whose choice goes
 * to filterSelected. Each new state redraws the toolbar title, the list or its empty placeholder,
 * and the three row values.
 */
package face.yoga.skincare.app.pelralor.v2.targetsessions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.course.ui.VideoTrainingAdapter
import app.course.ui.problemTitleRes
import profile.labelRes
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.training.more.intensityLabel
import app.training.more.subtypeLabel
import app.binding.VideoListBinding as MoreTargetSessionsFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.MoreTargetedSessionsFilter
import face.yoga.skincare.domain.entity.SubtypeFilter
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.TargetSession
import face.yoga.skincare.domain.entity.userinfo.FacePart
import javax.inject.Inject
import kotlinx.coroutines.launch
import util2.empty

class MoreTargetSessionsFragment : BaseParamsFragment<MoreTargetSessionsViewModel, MoreTargetSessionsFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: MoreTargetSessionsViewModel.ViewModelFactory

    override val binding by viewBindingFragment(MoreTargetSessionsFragmentBinding::bind)

    override val layoutId = LayoutIds.more_target_sessions_fragment

    override val viewModel by viewModels<MoreTargetSessionsViewModel> { viewModelFactory }

    /**
     * Created anew for each view in setupRecyclerView, because it observes through that view's
     * viewLifecycleOwner.
     */
    private lateinit var videoCardsAdapter: VideoTrainingAdapter

    // Injects this fragment's dependencies through its Dagger subcomponent
    override fun initialize() {
        appComponent
            .moreTargetSessionsComponentBuilder().fragment(this).build().inject(this)
    }


    override fun onStart() {
        super.onStart()
        // Adding the observer in onStart and removing it in onStop means the view model gets
        // lifecycle callbacks only while the fragment is started, and each start/stop pair adds
        // and removes it once.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)

        // This must run before observeViewModel, so that the lateinit adapter is assigned before
        // the state collector calls submitList on it.
        setupRecyclerView()

        observeViewModel()

        // These calls set placeholder "all" texts and hidden arrows; once the view is STARTED, the
        // first collected state overwrites them with the real selections.
        bindIntensityRow()
        bindTypeRow()
        bindDurationRow()
    }

    private fun setupRecyclerView() {
        videoCardsAdapter = VideoTrainingAdapter(
            onVideoClick = viewModel::videoClicked,
            networkState = viewModel.isOnline,
            lifecycleOwner = viewLifecycleOwner
        )
        with(binding.recyclerVideos) {
            // Span count 2 lays the video cards out two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = videoCardsAdapter
        }
    }

    private fun observeViewModel() {
        val stateFlow = viewModel.state
        val stateOwner = viewLifecycleOwner
        // Collection runs only while the view lifecycle is at least STARTED, is cancelled on stop
        // and relaunched on the next start, and ends with the view rather than the fragment.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    applyTitle(state.targetSession)
                    // Exactly one of the grid or the empty image and text is visible: with zero
                    // videos the placeholder shows, and with one or more the grid shows.
                    binding.recyclerVideos.isVisible = state.videos.isNotEmpty()
                    binding.imageEmpty.isVisible = state.videos.isEmpty()
                    binding.textEmpty.isVisible = state.videos.isEmpty()

                    videoCardsAdapter.submitList(state.videos)
                    val intensityRow = binding.filterIntensity
                    intensityRow.value.setText(getString(state.selectedIntensity.intensityLabel))
                    val subtypeRow = binding.filterType
                    subtypeRow.value.setText(getString(state.selectedSubtype.subtypeLabel))
                    val durationRow = binding.filterDuration
                    // When ALL is selected the arrow is hidden. Both time filters show the same
                    // "10 min" text and differ only by the arrow: down for LESS_THAN_10_MIN and up
                    // for MIN_10_AND_MORE.
                    when (state.selectedDuration) {
                        DurationFilter.ALL -> {
                            durationRow.imageArrow.isVisible = false
                            durationRow.value.setText(getString(StringResources.all))
                        }

                        DurationFilter.LESS_THAN_10_MIN -> {
                            durationRow.imageArrow.isVisible = true
                            durationRow.imageArrow.setImageResource(DrawableResources.ic_filter_down)
                            durationRow.value.setText(getString(StringResources._10_min))
                        }

                        DurationFilter.MIN_10_AND_MORE -> {
                            durationRow.imageArrow.isVisible = true
                            durationRow.imageArrow.setImageResource(DrawableResources.ic_filter_up)
                            durationRow.value.setText(getString(StringResources._10_min))
                        }
                    }
                }
            }
        }
        val filterFlow = viewModel.filterEvents
        val filterOwner = viewLifecycleOwner
        // This is a second, independent collector on the same view lifecycle, so filter events are
        // only handled while the view is started.
        filterOwner.lifecycleScope.launch {
            filterOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted filter opens a dialog, so two emissions in a row show two dialogs.
                filterFlow.collect { filter ->
                    openFilterDialog(filter)
                }
            }
        }
    }

    private fun applyTitle(targetSession: TargetSession) {
        // A ProblemType uses its own title. A FacePart fills area_template with the part's label.
        // Any other TargetSession leaves the toolbar title empty.
        val title = when (targetSession) {
            is ProblemType -> getString(targetSession.problemTitleRes())
            is FacePart -> getString(StringResources.area_template, getString(targetSession.labelRes()))
            else -> String.empty()
        }
        binding.toolbar.title = title
    }

    private fun openFilterDialog(filter: MoreTargetedSessionsFilter) {
        // The dialog is chosen by the filter's runtime type, and a filter matching none of the
        // three opens nothing. Each dialog gets the current filter and reports the user's choice
        // to viewModel.filterSelected.
        if (filter is IntensityFilter) {
            FilterIntensityDialog(filter, viewModel::filterSelected)
                .show(parentFragmentManager, "FilterIntensityDialog")
        } else if (filter is DurationFilter) {
            FilterDurationDialog(filter, viewModel::filterSelected)
                .show(parentFragmentManager, "FilterDurationDialog")
        } else if (filter is SubtypeFilter) {
            FilterTypeDialog(filter, viewModel::filterSelected)
                .show(parentFragmentManager, "FilterTypeDialog")
        }
    }

    private fun bindDurationRow() = with(binding.filterDuration) {
        title.setText(getString(StringResources.duration))
        value.setText(getString(StringResources.all))
        imageArrow.isVisible = false
        root.setOnClickListener { onDurationClicked(it) }
    }

    private fun onDurationClicked(view: View) {
        // The current selection is read synchronously from state.value, so the dialog opens with
        // what the duration row shows at the moment of the click.
        viewModel.showFilter(viewModel.state.value.selectedDuration)
    }

    private fun bindIntensityRow() = with(binding.filterIntensity) {
        title.setText(getString(StringResources.intensity))
        value.setText(getString(StringResources.all))
        imageArrow.isVisible = false
        root.setOnClickListener { onIntensityClicked(it) }
    }

    private fun onIntensityClicked(view: View) {
        // Same pattern as the duration row: the intensity dialog is requested with the intensity
        // currently held in state.
        viewModel.showFilter(viewModel.state.value.selectedIntensity)
    }

    private fun bindTypeRow() = with(binding.filterType) {
        title.setText(getString(StringResources.type))
        value.setText(getString(StringResources.all))
        imageArrow.isVisible = false
        root.setOnClickListener { onTypeClicked(it) }
    }

    private fun onTypeClicked(view: View) {
        // Same pattern again for the type row, passing the currently selected subtype.
        viewModel.showFilter(viewModel.state.value.selectedSubtype)
    }

}
