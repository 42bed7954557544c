/*
 * Shows a completion screen: after the component injects the view-model factory, the view plays a
 * looping Lottie animation, sets up a two-column areas grid and collects the view model's complete
 * info while the view is at least STARTED. Each non-null value switches between the grid and a
 * single area card, totals the result points, and picks a fresh random title, subtitle and image.
 * The continue button forwards clicks to the view model.
 */
package face.yoga.skincare.app.pelralor.v2

import app.viewmodel.factory2.AreasAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import face.yoga.skincare.app.R
import face.yoga.skincare.app.R as CoreR
import app.binding.AreasBinding as FaceCareCompleteFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import kotlinx.coroutines.launch
import app.profile.ui.SpacingItemDecoration
import app.profile.ui.imageAreaRes
import ui.labelRes
import java.util.Locale
import javax.inject.Inject

class PelraLorCompleteFragment :
    BaseParamsFragment<PelraLorCompleteViewModel, FaceCareCompleteFragmentBinding>() {

    private companion object

    @Inject
    lateinit var viewModelFactory: PelraLorCompleteViewModel.PelraLorCompleteViewModelFactory

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected by
     * then or the lateinit read throws.
     */
    override val viewModel: PelraLorCompleteViewModel by viewModels {
        viewModelFactory
    }

    override val binding: FaceCareCompleteFragmentBinding by viewBindingFragment {
        FaceCareCompleteFragmentBinding.bind(it)
    }

    override val layoutRes: Int = R.layout.face_care_complete_fragment

    override fun applyInsets() {}

    /**
     * Created once per fragment, so the same adapter instance is reattached whenever the view is
     * recreated.
     */
    private val areasAdapter by lazy {
        AreasAdapter()
    }

    override fun initialize() {
        // Fills viewModelFactory; this has to happen before viewModel is first read.
        getAppComponent().pelraLorCompleteComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lottieLines.apply {
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }

            buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
        }
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerAreas) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = areasAdapter
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(CoreR.dimen.spacing_8)))
        }
    }

    private fun randomImageRes(): Int {
        return listOf(
            R.drawable.face_care_complete_img_1,
            R.drawable.face_care_complete_img_2,
            R.drawable.face_care_complete_img_3
        ).random()
    }

    private fun randomTitleSubtitle(): Pair<Int, Int> {
        return listOf(
            R.string.fc_complete_title_1 to R.string.fc_complete_subtitle_1,
            R.string.fc_complete_title_2 to R.string.fc_complete_subtitle_2,
            R.string.fc_complete_title_3 to R.string.fc_complete_subtitle_3,
            R.string.fc_complete_title_4 to R.string.fc_complete_subtitle_4,
            R.string.fc_complete_title_5 to R.string.fc_complete_subtitle_5,
            R.string.fc_complete_title_6 to R.string.fc_complete_subtitle_6,
            R.string.fc_complete_title_7 to R.string.fc_complete_subtitle_7,
            R.string.fc_complete_title_8 to R.string.fc_complete_subtitle_8,
            R.string.fc_complete_title_9 to R.string.fc_complete_subtitle_9,
            R.string.fc_complete_title_10 to R.string.fc_complete_subtitle_10,
            R.string.fc_complete_title_11 to R.string.fc_complete_subtitle_11,
            R.string.fc_complete_title_12 to R.string.fc_complete_subtitle_12,
            R.string.fc_complete_title_13 to R.string.fc_complete_subtitle_13
        ).random()
    }

    private fun observeViewModel() {
        // Fetched once per view, so the same flow is reused each time collection restarts.
        val completeInfo = viewModel.getCompleteInfo()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                completeInfo.collect { ui ->
                    if (ui == null) return@collect

                    // Several areas go into the grid, a single one into its own card.
                    binding.recyclerAreas.isVisible = ui.areas.size > 1
                    // With an empty list the card is shown but nothing below fills it, so it keeps
                    // whatever content it already had, and the total becomes 0.
                    binding.areaItem.root.isVisible = ui.areas.size <= 1

                    if (ui.areas.size > 1) {
                        areasAdapter.submitList(ui.areas)
                    } else {
                        binding.areaItem.apply {
                            ui.areas.firstOrNull()?.let { item ->
                                imageArea.setImageResource(ui.areas.first().area.imageAreaRes())
                                textTitle.text = root.context.getString(item.area.labelRes())
                                // The full-points label only appears when points were reduced,
                                // e.g. points 10 and resultPoints 7 show "(10)" beside "+7".
                                textPointsAll.isVisible = item.resultPoints != item.points
                                textPointsAll.text = String.format(Locale.getDefault(), "(%d)", item.points)
                                textPointsResult.text = String.format(Locale.getDefault(), "+%d", item.resultPoints)
                            }
                        }
                    }

                    // Total of resultPoints across all areas, e.g. 3 and 5 give "8", not the sum
                    // of points.
                    val countPoints = ui.areas.sumOf { it.resultPoints }
                    binding.textPointsCount.text = countPoints.toString()

                    // Chosen anew for each collected value, so the header can change whenever the
                    // flow emits again, including after the view returns to STARTED.
                    val (title, subtitle) = randomTitleSubtitle()
                    binding.textTitle.text = getString(title)
                    binding.textSubtitle.text = getString(subtitle)
                    binding.imageComplete.setImageResource(randomImageRes())
                }
            }
        }
    }
}
