/*
 * Shows a two-column grid of avatars, passing taps to the view model's selectAvatar and rendering
 * each list from its avatarItems flow. The lateinit viewModelFactory must be injected by
 * initialize before viewModel is first read, because the factory producer reads that field. The
 * view model observes the fragment lifecycle from onStart to onStop, and the toolbar's back click
 * goes to the view model.
 */
package face.yoga.skincare.app.profile.avatar

import face.yoga.skincare.app.utils.getAppComponent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import avatar.AvatarsAdapter
import app.binding.SettingsBinding as ProfileAvatarFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import kotlinx.coroutines.launch
import app.resources5.LayoutIds
import javax.inject.Inject

class ProfileAvatarFragment : BaseParamsFragment<ProfileAvatarViewModel, ProfileAvatarFragmentBinding>() {
    private companion object

    @Inject
    lateinit var viewModelFactory: ProfileAvatarViewModel.AvatarViewModelFactory

    override val binding: ProfileAvatarFragmentBinding by viewBindingFragment { ProfileAvatarFragmentBinding.bind(it) }

    override val layoutRes: Int = LayoutIds.profile_avatar_fragment

    override val viewModel: ProfileAvatarViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Lazy, so the adapter and the view model it captures are only created on first use, after
     * injection.
     */
    private val avatarsAdapter: AvatarsAdapter by lazy {
        AvatarsAdapter(viewModel::selectAvatar)
    }

    override fun initialize() {
        getAppComponent().profileAvatarComponentBuilder().build().inject(this)
    }

    override fun applyInsets() = Unit

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model gets lifecycle events only between
        // start and stop.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configToolbarWithNavController(binding.toolbar)
        // Set after configToolbarWithNavController so that this listener, which sends back presses
        // to the view model, replaces any listener set there.
        binding.toolbar.setNavigationOnClickListener { viewModel.handleBackPress() }

        binding.recyclerAvatars.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = avatarsAdapter
        }

        // Collect avatar items only while the view is at least started
        val avatarItems = viewModel.avatarItems
        // Tied to the view's lifecycle rather than the fragment's, so collection ends when the
        // view is destroyed and restarts on each return to STARTED.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                avatarItems.collect {
                    avatarsAdapter.submitList(it)
                }
            }
        }
    }
}
