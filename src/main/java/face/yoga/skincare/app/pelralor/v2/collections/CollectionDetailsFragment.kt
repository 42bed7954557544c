/*
 * Shows one collection, with a header tinted in the collection's primary color and a two-column
 * grid of its videos. Three view model flows carry the collection, the videos and the end-reached
 * events. Each is collected on the view lifecycle while STARTED and written into the binding or
 * the adapter. A ViewTreeObserver scroll listener calls onEndReached past a scroll threshold. It
 * is added in onStart and removed in onStop, in onDestroyView or when an end-reached event
 * arrives.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CollectionVideosBinding
import app.course.ui.VideoTrainingAdapter
import dev.chrisbanes.insetter.applyInsetter
import colors.isLightColor
import app.resources5.ColorRes2
import app.resources5.LayoutIds
import com.bumptech.glide.Glide
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CollectionDetailsFragment :
    BaseParamsFragment<CollectionDetailsViewModel, CollectionVideosBinding>() {

    override val layoutId: Int = LayoutIds.collection_details_fragment

    override val binding: CollectionVideosBinding by viewBindingFragment { CollectionVideosBinding.bind(it) }

    @Inject
    lateinit var viewModelFactory: CollectionDetailsViewModel.CollectionDetailsViewModelFactory

    override val viewModel by viewModels<CollectionDetailsViewModel> { viewModelFactory }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

    /**
     * Подписываемся на листенер скролла
     * Когда пользователь доскроллил до конца - сообщаем об этом viewModel
     * */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // The listener may still fire while the fragment is detaching, so it reads binding and
        // calls the view model only while the fragment is added and its root view has a window
        // token.
        if (isAdded && binding.root.windowToken != null) {
            with(binding) {
                // The limit uses the scroll view's own measured height: with measuredHeight 2000
                // the limit is 1900, so scrollY 1901 calls onEndReached and 1900 does not; every
                // later scroll event above the limit calls it again.
                if (scrollView.scrollY > scrollView.measuredHeight * SCROLL_END * 1f) {
                    viewModel.onEndReached()
                }
            }
        }
    }

    /**
     * Created in setupRecyclerView, called from onViewCreated, because viewLifecycleOwner only
     * exists once the view is created and changes with each new view.
     */
    private lateinit var videoCardsAdapter: VideoTrainingAdapter

    /**
     * Builds the collections component with this fragment and injects into it; viewModelFactory is
     * lateinit, so this injection has to happen before viewModel is first read.
     */
    override fun initialize() {
        appComponent.collectionsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * Настраиваем листы
     * */
    private fun setupRecyclerView() {
        // Video clicks go to viewModel.onVideoClicked; the adapter also receives the network state
        // and this view's lifecycle owner.
        videoCardsAdapter = VideoTrainingAdapter(
            onVideoClick = viewModel::onVideoClicked,
            networkState = viewModel.getNetworkConnected(),
            lifecycleOwner = viewLifecycleOwner
        )
        with(binding.videosRecycler) {
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = videoCardsAdapter
        }
    }

    private fun attachScrollListener() {
        // Every scroll stores contentLayout's current transition state in the view model, and
        // onStart reads it back to restore the motion layout.
        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            viewModel.updateMotionState(binding.contentLayout.transitionState)
        }
    }

    // Каждый флоу собираем, пока view находится в состоянии STARTED
    private fun observeViewModel() {
        // Each flow and the current viewLifecycleOwner are captured per view, so the collectors
        // end with that view's lifecycle and a recreated view starts new ones.
        val collectionFlow = viewModel.getCollection()
        val collectionOwner = viewLifecycleOwner
        collectionOwner.lifecycleScope.launch {
            collectionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectionFlow.collect {
                    // A null emission is skipped, leaving the header as it was last drawn.
                    it?.let { collection ->
                        with(binding) {
                            titleText.text = collection.name
                            // Color.parseColor throws IllegalArgumentException on an unparseable
                            // primaryColor. Light backgrounds get base_blue_dark text, others
                            // base_white_100.
                            val tint =
                                if (isLightColor(Color.parseColor(collection.primaryColor))) ColorRes2.base_blue_dark else ColorRes2.base_white_100
                            val colorInt = requireContext().getColor(tint)
                            // The same parsed primaryColor fills the top space, the toolbar and
                            // the wave background, while colorInt colors the title, the toolbar
                            // text and the navigation icon.
                            topSpace.setBackgroundColor(Color.parseColor(collection.primaryColor))
                            titleText.setTextColor(colorInt)
                            toolbar.title = collection.name
                            toolbar.setBackgroundColor(Color.parseColor(collection.primaryColor))
                            toolbar.setTitleTextColor(colorInt)
                            toolbar.setNavigationIconTint(colorInt)
                            descriptionText.text = collection.description
                            Glide.with(collectionImage).load(collection.previewImageUrl).into(collectionImage)
                            waveBackground.bgColor = Color.parseColor(collection.primaryColor)
                        }
                    }
                }
            }
        }

        val endReachedFlow = viewModel.getEndReachedEvents()
        val endReachedOwner = viewLifecycleOwner
        endReachedOwner.lifecycleScope.launch {
            endReachedOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                endReachedFlow.collect {
                    // Once the view model reports the end, the listener is detached so
                    // onEndReached stops repeating. It is added again in onStart.
                    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            }
        }

        val videosFlow = viewModel.getVideos()
        val videosOwner = viewLifecycleOwner
        videosOwner.lifecycleScope.launch {
            videosOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                videosFlow.collect {
                    // This relies on setupRecyclerView having run first, since videoCardsAdapter
                    // is lateinit.
                    videoCardsAdapter.submitList(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the scroll listener when the view is destroyed, so the scroll view's
        // ViewTreeObserver no longer calls it.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onStart() {
        super.onStart()
        // The view model is registered as a lifecycle observer only between onStart and onStop,
        // the same span in which the scroll listener is attached.
        lifecycle.addObserver(viewModel)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // A null value means no transition state has been stored yet, so the layout keeps its
        // default.
        viewModel.getMotionStateFlow().value?.let {
            binding.contentLayout.transitionState = it
        }
    }

    override fun onStop() {
        super.onStop()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)
        binding.backButton.setOnClickListener(::onActionClicked)

        // setupRecyclerView must precede observeViewModel because the videos collector submits
        // lists to the adapter it creates.
        setupRecyclerView()
        observeViewModel()
        attachScrollListener()
    }

    // region private
    private fun onActionClicked(view: View) {
        viewModel.handleBackPress()
    }

    private companion object {
        /**
         * При таком положении скрола понимаем что пользователь
         * дошел до конца
         * */
        private const val SCROLL_END = 0.95f

        /**
         * Количество колонок в recyclerview
         * */
        private const val SPAN_COUNT = 2
    }
    // endregion
}
