/*
 * Shows a swipeable week calendar above a photo area that switches among three layouts. The view
 * model's week list feeds a WeekAdapter in a ViewPager2. When the pager settles, the view model
 * gets the page index, the month label is set from that page's end time, and the pager jumps back
 * to page 1. A second flow of ProgressPhotoState chooses which of the empty, preview or filled
 * layouts is shown. The view model observes the lifecycle from onStart to onStop, and the camera
 * preview is bound again on every resume.
 */
package face.yoga.skincare.app.progress

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.binding.WeekCalendarBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import progress.WeekAdapter

class ProgressFragment : BaseParamsFragment<ProgressViewModel, WeekCalendarBinding>() {
    @Inject
    lateinit var viewModelFactory: ProgressViewModel.ProgressViewModelFactory

    override val viewModel: ProgressViewModel by viewModels {
        viewModelFactory
    }
    override val binding: WeekCalendarBinding by viewBindingFragment(WeekCalendarBinding::bind)
    override val layoutRes: Int
        get() = LayoutIds.progress_fragment

    /**
     * Shared by the pager callback and the first-data setup; it only turns a page's end time in
     * millis into a long month name.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

    private val weeksAdapter by lazy { WeekAdapter { viewModel.onDayClicked(it) } }
    /**
     * Registered in setupPager and again in onStart, so onStart unregisters it first to keep a
     * single registration.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                lifecycleScope.launchWhenResumed {
                    viewModel.onPageChanged(binding.calendarPager.currentItem)
                    calendar.timeInMillis =
                        weeksAdapter.currentList[binding.calendarPager.currentItem].endMillis
                    binding.monthText.text =
                        calendar.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            Locale.getDefault()
                        )
                    // Snap back to the middle page
                    binding.calendarPager.post {
                        // Returning to the middle page without animation leaves a neighbouring
                        // week on each side, so the next swipe can go either way.
                        binding.calendarPager.setCurrentItem(CURRENT_PAGE, false)
                    }
                }
            }
        }
    }

    override fun initialize() {
        // viewModels reads the lateinit viewModelFactory lazily, so this injection must run before
        // viewModel is first accessed.
        appComponent.progressComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applyInsets() {
        //do nothing
    }

    override fun onResume() {
        super.onResume()
        // The preview view is bound again on every resume.
        viewModel.runWithCameraXManager {
            it.bind(binding.layoutPreview.previewView)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
        // onViewCreated runs before onStart and setupPager has already registered the callback
        // there, so it is removed first to avoid firing it twice.
        binding.calendarPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.calendarPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
        binding.calendarPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupPager()
        observeViewModel()
    }

    private fun setupClickListeners() {
        // Both the edit button and a tap on the photo lead to the same onPhotoActionClicked call.
        binding.layoutPreview.buttonTakePhoto.setOnClickListener { firstButtonListener(it) }
        binding.layoutTodayFilled.buttonEdit.setOnClickListener { secondButtonListener(it) }
        binding.layoutTodayFilled.imagePhoto.setOnClickListener { thirdButtonListener(it) }
    }

    private fun firstButtonListener(view: View) {
        viewModel.openProgressCamera()
    }

    private fun secondButtonListener(view: View) {
        viewModel.onPhotoActionClicked()
    }

    private fun thirdButtonListener(view: View) {
        viewModel.onPhotoActionClicked()
    }

    private fun observeViewModel() {
        val weeks = viewModel.weeks
        val weeksOwner = viewLifecycleOwner
        weeksOwner.lifecycleScope.launch {
            weeksOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                weeks.collect {
                    // This is read before submitList, and empty lists return early without
                    // submitting. So it is true only for the first non-empty list to arrive.
                    val isFirstData = weeksAdapter.currentList.isEmpty()
                    if (it.isEmpty()) return@collect
                    weeksAdapter.submitList(it)
                    if (isFirstData) {
                        // Posted so the pager sees the new items before setCurrentItem. getOrNull
                        // gives null when the emitted list has only one week, and the month label
                        // is then left unchanged.
                        binding.calendarPager.post {
                            binding.calendarPager.setCurrentItem(CURRENT_PAGE, false)
                            it.getOrNull(CURRENT_PAGE)?.endMillis?.also { endMillis ->
                                calendar.timeInMillis = endMillis
                                binding.monthText.text =
                                    calendar.getDisplayName(
                                        Calendar.MONTH,
                                        Calendar.LONG,
                                        Locale.getDefault()
                                    )
                            }
                        }
                    }
                }
            }
        }

        // Null values are dropped, so nothing is shown until the view model has a state.
        val selectedPage = viewModel.selectedPage
            .filterNotNull()
        val pageOwner = viewLifecycleOwner
        pageOwner.lifecycleScope.launch {
            pageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedPage.collect { state ->
                    when (state) {
                        is ProgressPhotoState.Empty -> {
                            showDate(state)
                        }

                        is ProgressPhotoState.Filled -> {
                            showImage(state)
                        }

                        is ProgressPhotoState.Today -> {
                            showPlaceholder(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each show method sets the visibility of the empty, preview and filled layouts, so that
     * exactly one of them is visible.
     */
    private fun showDate(state: ProgressPhotoState.Empty) {
        binding.layoutPreview.root.isVisible = false
        binding.layoutTodayFilled.root.isVisible = false
        binding.layoutEmpty.root.isVisible = true
        binding.layoutEmpty.textDate.text = dateFormat.format(state.timeMillis)
    }

    /**
     * The photo is loaded straight from the stored uri string.
     */
    private fun showImage(state: ProgressPhotoState.Filled) {
        binding.layoutEmpty.root.isVisible = false
        binding.layoutPreview.root.isVisible = false
        binding.layoutTodayFilled.root.isVisible = true
        binding.layoutTodayFilled.textDate.text = dateFormat.format(state.timeMillis)
        binding.layoutTodayFilled.imagePhoto.setImageURI(Uri.parse(state.uri))
    }

    private fun showPlaceholder(state: ProgressPhotoState.Today) {
        binding.layoutEmpty.root.isVisible = false
        // With no photo for today the camera preview is shown, and once a uri exists the filled
        // layout replaces it.
        binding.layoutPreview.root.isVisible = state.uri == null
        binding.layoutTodayFilled.root.isVisible = state.uri != null
        // With no photo and permission granted, only the overlay is hidden and the placeholder
        // visibility stays as it was. With no photo and no permission, the avatar placeholder and
        // overlay are shown. With a photo, it is shown under the "today" label instead of a date.
        when {
            state.uri == null && state.isPermissionGranted -> {
                binding.layoutPreview.imagePlaceholderOverlay.isVisible = false
            }
            state.uri == null -> {
                binding.layoutPreview.imagePlaceholder.isVisible = true
                binding.layoutPreview.imagePlaceholderOverlay.isVisible = true
                binding.layoutPreview.imagePlaceholder.setImageResource(state.avatarRes)
            }
            else -> {
                binding.layoutTodayFilled.textDate.text = getString(StringResources.today)
                binding.layoutTodayFilled.imagePhoto.setImageURI(Uri.parse(state.uri))
            }
        }
    }

    private fun setupPager() {
        with(binding.calendarPager) {
            adapter = weeksAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // With the middle page current, this keeps the pages on both sides already built.
            offscreenPageLimit = 1
        }
    }

    companion object {
        /**
         * The middle of the three pages that the pager keeps returning to.
         */
        const val CURRENT_PAGE = 1
    }
}
