/*
 * Shows a vertical list of collections and forwards taps and back presses to
 * AllCollectionsViewModel, which comes from an injected factory. initialize must inject that
 * factory before viewModel is first read, because the viewModels delegate reads it then. While the
 * fragment is started, the view model observes its lifecycle and the collections flow fills the
 * adapter. Every scroll saves the header motion state into the view model, and onStart puts it
 * back on the layout.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CollectionsBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

class AllCollectionsFragment : BaseParamsFragment<AllCollectionsViewModel, CollectionsBinding>() {

    @Inject
    lateinit var viewModelFactory: AllCollectionsViewModel.Factory

    override val layoutId = LayoutIds.all_collections_fragment

    override val viewModel: AllCollectionsViewModel by viewModels { viewModelFactory }

    private val collectionsAdapter by lazy {
        // A tap on a list item calls openCollectionDetails through this method reference.
        CollectionEntityAdapter(viewModel::openCollectionDetails)
    }

    override val binding: CollectionsBinding by viewBindingFragment(CollectionsBinding::bind)
    override fun initialize() {
        (appComponent.collectionsComponentBuilder().fragment(this)).build().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The observer is added here and removed in onStop, so the view model gets lifecycle
        // events only while the fragment is started.
        lifecycle.addObserver(viewModel)
        // This is null until a scroll has saved a state; in that case the layout keeps its default
        // transition state.
        viewModel.motionState.value?.let {
            binding.motionLayout.transitionState = it
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)
        binding.backButton.setOnClickListener { viewModel.handleBackPress() }
        setupRecyclerView()
        observeViewModel()
        setupScrollListener()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerCollections) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = collectionsAdapter
        }
    }

    private fun setupScrollListener() {
        // Keeps the header motion state in the view model so onStart can restore it
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            viewModel.updateMotionState(binding.motionLayout.transitionState)
        })
    }

    private fun observeViewModel() {
        val collections = viewModel.collections
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops at onStop and restarts at onStart, so no list is pushed to a
            // stopped view. It runs on the view lifecycle, so it ends when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collections.collect { collectionsAdapter.submitList(it) }
            }
        }
    }

}
