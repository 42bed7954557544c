/*
 * Renders the program overview in Compose inside a ComposeView and embeds the week list as a
 * RecyclerView through AndroidView. State flows one way: the view model's flows are collected with
 * lifecycle awareness in setContent and passed to ProgramOverviewScreen, and that screen's buttons
 * call back into the view model. A single ProgramWeekAdapter is shared across recompositions and
 * forwards week taps to openWeek. Network errors arrive as LiveData and show a dialog, and the
 * view model observes the lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.pp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.program.ProgramName
import app.resources5.StringResources
import app.viewmodel.factory2.ProgramOverviewItem
import app.viewmodel.factory2.ProgramWeekAdapter
import face.yoga.skincare.app.base.BaseComposeParamsFragment
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.domain.entity.userinfo.FacePart
import javax.inject.Inject

/**
 * PROGRAM_OVERVIEW: the program's name, the user's focus areas and the list of weeks. A week
 * row opens PROGRAM_OVERVIEW_WEEK through the view model.
 */
class ProgramOverviewFragment : BaseComposeParamsFragment<ProgramOverviewViewModel>() {

    @Inject
    lateinit var viewModelFactory: ProgramOverviewViewModel.Factory

    override val viewModel: ProgramOverviewViewModel by viewModels { viewModelFactory }

    /**
     * Lazy and held by the fragment, so every recomposition and every recreated RecyclerView
     * reuses one adapter and the list it was last given.
     */
    private val weekAdapter by lazy { ProgramWeekAdapter { viewModel.openWeek(it) } }

    override fun initialize() {
        appComponent
            .programOverviewComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting below STARTED, so the screen does
                // not update while the fragment is stopped.
                val programName by viewModel.programName.collectAsStateWithLifecycle()
                val weeks by viewModel.weeks.collectAsStateWithLifecycle()
                val expanded by viewModel.expanded.collectAsStateWithLifecycle()
                // The empty list is shown until the flow first emits, because this overload needs
                // an initial value of its own.
                val focusAreas by viewModel.focusAreas.collectAsStateWithLifecycle(emptyList())
                ProgramOverviewScreen(
                    programName = programName,
                    weeks = weeks,
                    expanded = expanded,
                    focusAreas = focusAreas,
                    weekAdapter = weekAdapter,
                    onBack = viewModel::handleBackPress,
                    onToggle = viewModel::toggleExpanded,
                    onEditAreas = viewModel::openEditProfile,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.noNetworkEvent.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a real event opens the no-internet dialog.
            if (it != null) requireContext().showNoInternetDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

@Composable
private fun ProgramOverviewScreen(
    programName: ProgramName,
    weeks: List<ProgramOverviewItem>,
    expanded: Boolean,
    focusAreas: List<FacePart>,
    weekAdapter: ProgramWeekAdapter,
    onBack: () -> Unit,
    onToggle: () -> Unit,
    onEditAreas: () -> Unit,
) {
    // Same fallback as the Today header: cohort name, then goal name, then the default title.
    val title = programName.cohortName
        ?: programName.goalNameRes?.let { stringResource(it) }
        ?: stringResource(StringResources.your_personal_program)
    // The whole column scrolls, including the embedded week list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(onClick = onBack) { Text(stringResource(StringResources.overview)) }
        Text(text = title, fontSize = 24.sp)
        Text(text = stringResource(StringResources.program_overview_description))
        Text(text = stringResource(StringResources.my_focus_areas), fontSize = 18.sp)
        // Each area's enum name is lower-cased, its underscores become spaces and its first letter
        // is capitalised, so a name like AB_CD reads "Ab cd"; the areas are then joined with
        // commas.
        Text(
            text = focusAreas.joinToString(", ") { area ->
                area.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            }
        )
        TextButton(onClick = onEditAreas) { Text(stringResource(StringResources.edit_profile_details)) }
        // This button only flips expanded in the view model; the week list below exists only while
        // that value is true.
        TextButton(onClick = onToggle) { Text(stringResource(StringResources.your_personal_program)) }
        if (expanded) {
            // Collapsing removes the RecyclerView from composition, and expanding again builds a
            // new one bound to the same adapter; update runs after factory and on later
            // recompositions, each time submitting the current weeks.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    RecyclerView(context).apply {
                        layoutManager = LinearLayoutManager(context)
                        // Turned off so that scroll gestures are left to the outer verticalScroll
                        // column.
                        isNestedScrollingEnabled = false
                        adapter = weekAdapter
                    }
                },
                update = { weekAdapter.submitList(weeks) }
            )
        }
    }
}
